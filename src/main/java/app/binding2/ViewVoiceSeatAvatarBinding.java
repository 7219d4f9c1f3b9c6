/*
 * Binds the voice seat avatar view: a ConstraintLayout root holding an avatar image, a static
 * frame image, an animated frame view and a voice wave view. inflate builds the layout, optionally
 * attaches it to a parent, and hands the root to bind. bind uses the root itself as clAvatar, then
 * looks up the four children in order, throwing at the first missing one with its resource name;
 * only if all are found does it build the binding.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.widget.VoiceWaveView;

public final class ViewVoiceSeatAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarFrame;

  @NonNull
  public final SVGAImageView svgAAvatarFrame;

  @NonNull
  public final VoiceWaveView voiceView;

  public ViewVoiceSeatAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgAvatarFrame, @NonNull SVGAImageView svgAAvatarFrame,
      @NonNull VoiceWaveView voiceView) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.imgAvatar = imgAvatar;
    this.imgAvatarFrame = imgAvatarFrame;
    this.svgAAvatarFrame = svgAAvatarFrame;
    this.voiceView = voiceView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceSeatAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceSeatAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_voice_seat_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceSeatAvatarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched for.
      ConstraintLayout clAvatar = (ConstraintLayout) rootView;

      // These ids are used exactly as spelled in the layout resource; a mismatch leaves the lookup
      // null and breaks out with this id.
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatarFrame;
      ImageView imgAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarFrame == null) {
        break missingId;
      }

      id = R.id.svgAAvatarFrame;
      SVGAImageView svgAAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgAAvatarFrame == null) {
        break missingId;
      }

      id = R.id.voiceView;
      VoiceWaveView voiceView = ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      // The root is passed as both rootView and clAvatar, so the two fields refer to one view.
      return new ViewVoiceSeatAvatarBinding((ConstraintLayout) rootView, clAvatar, imgAvatar,
          imgAvatarFrame, svgAAvatarFrame, voiceView);
    }
    // Reached only through a break; id is the first view not found, for example voiceView when the
    // three lookups before it succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
