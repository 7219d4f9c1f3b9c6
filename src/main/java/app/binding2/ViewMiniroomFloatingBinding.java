/*
 * Binds view_miniroom_floating: a LinearLayout root with an avatar ImageView, a cancel ImageView
 * and an SVGAImageView named ivVoice. inflate builds the tree and passes it to bind. bind finds
 * the three children by id in that order and throws with the resource name of the first one
 * absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;

public final class ViewMiniroomFloatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The view with id iv_voice must be an SVGAImageView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivVoice;

  public ViewMiniroomFloatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCancel, @NonNull SVGAImageView ivVoice) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivVoice = ivVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniroomFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniroomFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.view_miniroom_floating, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewMiniroomFloatingBinding bind(@NonNull View rootView) {
    int id;
    // If iv_avatar resolves but iv_cancel does not, the break leaves id as R.id.iv_cancel, and
    // iv_voice is never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      SVGAImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // With all three found, the root cast is the last possible failure and throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ViewMiniroomFloatingBinding((LinearLayout) rootView, ivAvatar, ivCancel, ivVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
