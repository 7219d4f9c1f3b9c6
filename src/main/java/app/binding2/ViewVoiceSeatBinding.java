/*
 * Binds the view_voice_seat layout through the data binding library and exposes twelve views as
 * final fields. They include a ConstraintLayout, a LinearLayout, five ImageViews, two
 * SVGAImageView players, a TextView, a VoiceSeatAvatarView and a plain View. Every static inflate
 * and bind method routes to ViewDataBinding with R.layout.view_voice_seat. The shorter overloads
 * supply the library's default component, and the deprecated ones accept one explicitly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.widget.VoiceSeatAvatarView;

public abstract class ViewVoiceSeatBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout seat;

  @androidx.annotation.NonNull
  public final ImageView muteState;

  @androidx.annotation.NonNull
  public final ImageView roleTag;

  @androidx.annotation.NonNull
  public final ImageView roleTag2;

  @androidx.annotation.NonNull
  public final SVGAImageView seatImage;

  @androidx.annotation.NonNull
  public final ImageView seatEmoji;

  @androidx.annotation.NonNull
  public final LinearLayout memberInfoLayout;

  @androidx.annotation.NonNull
  public final TextView name;

  @androidx.annotation.NonNull
  public final VoiceSeatAvatarView avatar;

  @androidx.annotation.NonNull
  public final ImageView avatarBorder;

  @androidx.annotation.NonNull
  public final SVGAImageView emoji;

  @androidx.annotation.NonNull
  public final View position;

  /**
   * The twelve views are assigned by position, not by name. For example, clSeat goes to seat,
   * llRoomMemberInfoHierarcy to memberInfoLayout and vPosition to position. The argument order
   * must match this list exactly. Five arguments share the ImageView type, so a reordered call
   * among them still compiles while binding the wrong views.
   */
  public ViewVoiceSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSeat, ImageView imgMuteSate, ImageView imgRoleTag, ImageView imgRoleTag2,
      SVGAImageView imgSeat, ImageView imgSeatEmoji, LinearLayout llRoomMemberInfoHierarcy, TextView tvName,
      VoiceSeatAvatarView vAvatar, ImageView vAvatarBorder, SVGAImageView vEmoji, View vPosition) {
    // _bindingComponent and _localFieldCount pass unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.seat = clSeat;
    this.muteState = imgMuteSate;
    this.roleTag = imgRoleTag;
    this.roleTag2 = imgRoleTag2;
    this.seatImage = imgSeat;
    this.seatEmoji = imgSeatEmoji;
    this.memberInfoLayout = llRoomMemberInfoHierarcy;
    this.name = tvName;
    this.avatar = vAvatar;
    this.avatarBorder = vAvatarBorder;
    this.emoji = vEmoji;
    this.position = vPosition;
  }

  @androidx.annotation.NonNull
  public static ViewVoiceSeatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewVoiceSeatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ViewVoiceSeatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal is generic in its return type, so no cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_voice_seat, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ViewVoiceSeatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_voice_seat, null, false, component);
  }

  public static ViewVoiceSeatBinding bind(@androidx.annotation.NonNull View view) {
    // Fills in the library's default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVoiceSeatBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the library returns a binding of this class for this layout id. A view from
    // another layout surfaces as ClassCastException.
    return (ViewVoiceSeatBinding) ViewDataBinding.bind(component, view, R.layout.view_voice_seat);
  }
}
