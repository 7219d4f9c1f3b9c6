/*
 * Binds the dialog_input_text layout: a RelativeLayout root holding a confirm area with its
 * button, an edit text, an image view and an inner LinearLayout. The inflate overloads inflate the
 * layout and pass the root to bind. Bind looks up the five children in a fixed order and fails on
 * the first one that is absent. Unlike the other fields, rlOutsideView is the root itself, so the
 * binding holds the same RelativeLayout under two fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout confirmArea;

  @NonNull
  public final Button confrimBtn;

  @NonNull
  public final AppCompatEditText etInputMessage;

  @NonNull
  public final AppCompatImageView ivRoomSendPhoto;

  @NonNull
  public final LinearLayout rlInputdlgView;

  /**
   * Same object as rootView: bind assigns the root to this field and does not search for it.
   */
  @NonNull
  public final RelativeLayout rlOutsideView;

  public DialogInputTextBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout confirmArea,
      @NonNull Button confrimBtn, @NonNull AppCompatEditText etInputMessage,
      @NonNull AppCompatImageView ivRoomSendPhoto, @NonNull LinearLayout rlInputdlgView,
      @NonNull RelativeLayout rlOutsideView) {
    this.rootView = rootView;
    this.confirmArea = confirmArea;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.ivRoomSendPhoto = ivRoomSendPhoto;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attach is false gives the root its layout params from parent, and addView
   * then attaches it. Because of that call, attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The order of the checks decides which name is reported when several views are missing. For
    // example, with both confirm_area and et_input_message absent, the error names confirm_area.
    missingId: {
      id = R.id.confirm_area;
      LinearLayout confirmArea = ViewBindings.findChildViewById(rootView, id);
      if (confirmArea == null) {
        break missingId;
      }

      id = R.id.confrim_btn;
      Button confrimBtn = ViewBindings.findChildViewById(rootView, id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      AppCompatEditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.iv_room_send_photo;
      AppCompatImageView ivRoomSendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSendPhoto == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      LinearLayout rlInputdlgView = ViewBindings.findChildViewById(rootView, id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // The root is used as this view directly, because findChildViewById searches beneath the
      // root's children and does not match the root itself.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      return new DialogInputTextBinding((RelativeLayout) rootView, confirmArea, confrimBtn,
          etInputMessage, ivRoomSendPhoto, rlInputdlgView, rlOutsideView);
    }
    // getResourceName turns id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
