/*
 * Binds item_vr_emoji_tab: a ConstraintLayout root, exposed both as rootView and as clRoot, plus
 * the imgTab image view found by id. inflate creates the tree and calls bind. bind casts the root
 * first and then requires imgTab, throwing with the id's resource name if it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ItemVrEmojiTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgTab;

  public ItemVrEmojiTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgTab) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgTab = imgTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrEmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrEmojiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, and only when attachToParent is true.
    View view = inflater.inflate(R.layout.item_vr_emoji_tab, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemVrEmojiTabBinding bind(@NonNull View rootView) {
    // The root doubles as clRoot, so no lookup is made. If the root is another type, this cast
    // fails with ClassCastException before imgTab is searched.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.imgTab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      return new ItemVrEmojiTabBinding((ConstraintLayout) rootView, clRoot, imgTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
