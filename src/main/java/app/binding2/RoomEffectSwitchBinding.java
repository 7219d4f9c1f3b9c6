/*
 * Gives typed access to the room effect switch dialog layout: a ConstraintLayout root with three
 * SwitchButtons, a title TextView and a LinearLayout. The inflate overloads pass the inflated root
 * to bind. bind casts the root to fill both rootView and clGiftPopRoot, then resolves five child
 * ids in order. A missing one stops the process with a NullPointerException that names its
 * resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SwitchButton;
import com.draratra.android.R;

public final class RoomEffectSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clGiftPopRoot;

  @NonNull
  public final SwitchButton sbEnterEffect;

  @NonNull
  public final SwitchButton sbGiftEffect;

  @NonNull
  public final SwitchButton sbGiftMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vpDetail;

  public RoomEffectSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGiftPopRoot, @NonNull SwitchButton sbEnterEffect,
      @NonNull SwitchButton sbGiftEffect, @NonNull SwitchButton sbGiftMessage,
      @NonNull TextView tvTitle, @NonNull LinearLayout vpDetail) {
    this.rootView = rootView;
    this.clGiftPopRoot = clGiftPopRoot;
    this.sbEnterEffect = sbEnterEffect;
    this.sbGiftEffect = sbGiftEffect;
    this.sbGiftMessage = sbGiftMessage;
    this.tvTitle = tvTitle;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomEffectSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEffectSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is dialog_room_effect_switch, even though the class name says otherwise.
    // The parent only supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_room_effect_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomEffectSwitchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id held in `id`.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup.
      ConstraintLayout clGiftPopRoot = (ConstraintLayout) rootView;

      // The switches are checked in this order. Missing sb_gift_effect and tv_title together
      // report sb_gift_effect.
      id = R.id.sb_enter_effect;
      SwitchButton sbEnterEffect = ViewBindings.findChildViewById(rootView, id);
      if (sbEnterEffect == null) {
        break missingId;
      }

      id = R.id.sb_gift_effect;
      SwitchButton sbGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (sbGiftEffect == null) {
        break missingId;
      }

      id = R.id.sb_gift_message;
      SwitchButton sbGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (sbGiftMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      // vpDetail is typed as a LinearLayout; a view with this id of another type throws
      // ClassCastException at this assignment.
      LinearLayout vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      // rootView and clGiftPopRoot receive the same cast root.
      return new RoomEffectSwitchBinding((ConstraintLayout) rootView, clGiftPopRoot, sbEnterEffect,
          sbGiftEffect, sbGiftMessage, tvTitle, vpDetail);
    }
    // The message gives the full resource name of the first missing view, for example ending in
    // "id/sb_gift_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
