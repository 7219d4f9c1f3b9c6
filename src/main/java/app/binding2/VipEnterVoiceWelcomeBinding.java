package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Typed references for view_danmuk_vip_enter_voice_welcome. When built by bind, clRoot and
 * rootView are the same view.
 */
public final class VipEnterVoiceWelcomeBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final SVGAImageView animEntryEffect;

  @o0_2
  public final ConstraintLayout clRoot;

  @o0_2
  public final ImageView ivAvatar;

  @o0_2
  public final TextView tvSenderName;

  @o0_2
  public final TextView tvTips;

  public VipEnterVoiceWelcomeBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 SVGAImageView animEntryEffect, @o0_2 ConstraintLayout clRoot,
      @o0_2 ImageView ivAvatar, @o0_2 TextView tvSenderName, @o0_2 TextView tvTips) {
    this.rootView = rootView;
    this.animEntryEffect = animEntryEffect;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.tvSenderName = tvSenderName;
    this.tvTips = tvTips;
  }

  @o0_2
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static VipEnterVoiceWelcomeBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static VipEnterVoiceWelcomeBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching is done separately so that bind
    // sees that root.
    View root = inflater.inflate(R.layout.view_danmuk_vip_enter_voice_welcome, parent, false);
    // parent must be non-null here. If bind then throws, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static VipEnterVoiceWelcomeBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.anim_entry_effect;
      SVGAImageView animEntryEffect = (SVGAImageView) c_2.a(rootView, id);
      if (animEntryEffect == null) {
        break missingId;
      }

      // clRoot is the root itself, so it needs no lookup and leaves id unchanged. If the root is
      // not a ConstraintLayout, the cast throws ClassCastException before ivAvatar is searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) c_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = (TextView) c_2.a(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) c_2.a(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new VipEnterVoiceWelcomeBinding((ConstraintLayout) rootView, animEntryEffect, clRoot,
          ivAvatar, tvSenderName, tvTips);
    }
    // id still holds the first child found missing. A root that lacks only tvTips is reported as
    // tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
