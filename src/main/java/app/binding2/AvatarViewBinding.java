/*
 * Wraps view_avatar, a ConstraintLayout root holding a ShapeableImageView picture and two
 * SVGAImageView overlays. inflate builds the layout and passes it to bind, which looks up the
 * three children in a fixed order. bind throws a NullPointerException naming the first absent id,
 * so a returned instance has every field non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;

public final class AvatarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final SVGAImageView avatarFrame;

  @NonNull
  public final SVGAImageView avatarWaveFrame;

  public AvatarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ShapeableImageView imgAvatar,
      @NonNull SVGAImageView svgAAvatarFrame, @NonNull SVGAImageView svgAAvatarWaveFrame) {
    this.rootView = rootView;
    this.avatarLayout = clAvatar;
    this.avatarImage = imgAvatar;
    this.avatarFrame = svgAAvatarFrame;
    this.avatarWaveFrame = svgAAvatarWaveFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // avatarLayout is not looked up by id: it is the root itself, so avatarLayout and rootView
      // refer to the same object. The root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      ConstraintLayout clAvatar = (ConstraintLayout) rootView;
      id = R.id.imgAvatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Lookup order fixes which id is reported. If both frames were absent, the message would
      // name svgAAvatarFrame, since the check stops at the first null.
      id = R.id.svgAAvatarFrame;
      SVGAImageView svgAAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgAAvatarFrame == null) {
        break missingId;
      }

      id = R.id.svgAAvatarWaveFrame;
      SVGAImageView svgAAvatarWaveFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgAAvatarWaveFrame == null) {
        break missingId;
      }

      return new AvatarViewBinding((ConstraintLayout) rootView, clAvatar, imgAvatar, svgAAvatarFrame,
          svgAAvatarWaveFrame);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
