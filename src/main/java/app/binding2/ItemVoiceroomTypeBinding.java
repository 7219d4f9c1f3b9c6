/*
 * Binds item_voiceroom_type, a ConstraintLayout whose root is also exposed as clRoot, with a
 * single TextView label. bind casts the root, looks up the label by id and throws a
 * NullPointerException naming tv_label if it is absent. inflate just builds the tree and hands it
 * to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ItemVoiceroomTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvLabel;

  public ItemVoiceroomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceroomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceroomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voiceroom_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceroomTypeBinding bind(@NonNull View rootView) {
    // No lookup is needed: clRoot is the same object as rootView, so only the label can be
    // missing.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id = R.id.tv_label;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvLabel == null) {
      // Converts the numeric id to its resource name, so the exception message identifies the view
      // by name rather than by number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemVoiceroomTypeBinding((ConstraintLayout) rootView, clRoot, tvLabel);
  }
}
