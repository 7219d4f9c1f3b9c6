/*
 * Binds an emoji item whose ConstraintLayout root carries an emoji image and a lock image. bind
 * first takes the root itself as clRoot, then looks up the two images in order and throws on the
 * first missing one; the inflate overloads reach bind after inflating the layout.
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

public final class VrEmojiItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ImageView imgLocked;

  public VrEmojiItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView imgEmoji, @NonNull ImageView imgLocked) {
    this.root = rootView;
    this.clRoot = clRoot;
    this.imgEmoji = imgEmoji;
    this.imgLocked = imgLocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VrEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vr_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrEmojiItemBinding bind(@NonNull View rootView) {
    // The root is reused as clRoot instead of being searched for, so root and clRoot end up as the
    // same object; this cast also fails first if the root is not a ConstraintLayout.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.imgEmoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      // Reached only if imgEmoji was found, so a layout missing both images reports imgEmoji.
      id = R.id.imgLocked;
      ImageView imgLocked = ViewBindings.findChildViewById(rootView, id);
      if (imgLocked == null) {
        break missingId;
      }

      return new VrEmojiItemBinding((ConstraintLayout) rootView, clRoot, imgEmoji, imgLocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
