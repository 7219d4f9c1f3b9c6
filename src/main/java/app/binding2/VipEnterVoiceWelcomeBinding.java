/*
 * Binds the view_danmuk_vip_enter_voice_welcome layout, a ConstraintLayout root holding an
 * SVGAImageView, an ImageView and two TextView labels. inflate builds the tree and calls bind,
 * which resolves the children in order and throws on the first absent one. clRoot is not looked up
 * but set to the root, so after bind it and rootView refer to the same ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipEnterVoiceWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView animEntryEffect;

  /**
   * This is the same reference as rootView. bind assigns both from the single root it receives.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the arguments without checking them. Only bind ensures they are non-null and that
   * clRoot and rootView are the same object.
   */
  public VipEnterVoiceWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView animEntryEffect, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivAvatar, @NonNull TextView tvSenderName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.animEntryEffect = animEntryEffect;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.tvSenderName = tvSenderName;
    this.tvTips = tvTips;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEnterVoiceWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEnterVoiceWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_danmuk_vip_enter_voice_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEnterVoiceWelcomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.anim_entry_effect;
      SVGAImageView animEntryEffect = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (animEntryEffect == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is left at anim_entry_effect. A root of
      // the wrong type therefore throws ClassCastException here, not the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // This id and the next two use camelCase resource names, and they appear that way in the
      // error, for example ending in id/tvSenderName.
      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new VipEnterVoiceWelcomeBinding((ConstraintLayout) rootView, animEntryEffect, clRoot,
          ivAvatar, tvSenderName, tvTips);
    }
    // Reached only when one of the four lookups returned null. id still holds that lookup's
    // resource id, which is turned into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
