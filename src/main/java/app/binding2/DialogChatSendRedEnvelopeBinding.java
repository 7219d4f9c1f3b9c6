/*
 * Binds the red-envelope send dialog layout: a ConstraintLayout root holding an AppCompat text
 * input, a send button and three image views. The inflate overloads inflate the layout unattached
 * and pass its root to bind. bind looks up the five children in a fixed order, casts each to its
 * AppCompat type, and builds the binding only when all of them are present. The first child that
 * cannot be found stops binding with a NullPointerException carrying that child's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class DialogChatSendRedEnvelopeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText chatRedEnvelopePanelInput;

  @NonNull
  public final AppCompatButton chatRedEnvelopePanelSend;

  @NonNull
  public final AppCompatImageView idCancel;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivRecord;

  public DialogChatSendRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText chatRedEnvelopePanelInput,
      @NonNull AppCompatButton chatRedEnvelopePanelSend, @NonNull AppCompatImageView idCancel,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivRecord) {
    this.root = rootView;
    this.chatRedEnvelopePanelInput = chatRedEnvelopePanelInput;
    this.chatRedEnvelopePanelSend = chatRedEnvelopePanelSend;
    this.idCancel = idCancel;
    this.ivBg = ivBg;
    this.ivRecord = ivRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChatSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so the returned binding still
    // wraps the dialog root. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_send_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSendRedEnvelopeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each found view stays in a local until the end, so nothing is assigned unless all five
    // lookups succeed. For instance, a missing iv_record is detected only after the first four
    // succeed, and id then names iv_record.
    missingId: {
      id = R.id.chat_red_envelope_panel_input;
      // A view with this ID but another class, such as a plain EditText, throws ClassCastException
      // here instead of the missing-view exception.
      AppCompatEditText chatRedEnvelopePanelInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (chatRedEnvelopePanelInput == null) {
        break missingId;
      }

      id = R.id.chat_red_envelope_panel_send;
      AppCompatButton chatRedEnvelopePanelSend = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (chatRedEnvelopePanelSend == null) {
        break missingId;
      }

      id = R.id.id_cancel;
      AppCompatImageView idCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (idCancel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new DialogChatSendRedEnvelopeBinding((ConstraintLayout) rootView,
          chatRedEnvelopePanelInput, chatRedEnvelopePanelSend, idCancel, ivBg, ivRecord);
    }
    // Resolves the ID of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
