/*
 * Binds the dialog_receive_chat_red_envelope layout: a ConstraintLayout root with an amount text,
 * an ImageFilterView avatar, a nickname text and a submit button. Both inflate overloads end in
 * bind. bind finds the four children in a fixed order and passes them to the constructor, which
 * only stores them. The class name and the layout name differ, so the layout must be searched for
 * under its dialog_ name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ReceiveChatRedEnvelopeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatButton submit;

  /**
   * The parameters carry the full receive_chat_red_envelope_ prefix of their IDs, while the fields
   * drop it. For example, amount holds the view from receive_chat_red_envelope_amount.
   */
  public ReceiveChatRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView receiveChatRedEnvelopeAmount,
      @NonNull ImageFilterView receiveChatRedEnvelopeAvatar,
      @NonNull AppCompatTextView receiveChatRedEnvelopeNickname,
      @NonNull AppCompatButton receiveChatRedEnvelopeSubmit) {
    this.rootView = rootView;
    this.amount = receiveChatRedEnvelopeAmount;
    this.avatar = receiveChatRedEnvelopeAvatar;
    this.nickname = receiveChatRedEnvelopeNickname;
    this.submit = receiveChatRedEnvelopeSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveChatRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveChatRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false sizes the root for that parent and still returns the
    // root itself, which bind needs. A true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_receive_chat_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveChatRedEnvelopeBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The block ends in a return, so the code after it is reached only by a break. For example,
    // with the avatar missing, the amount lookup has already succeeded and id holds
    // receive_chat_red_envelope_avatar when the exception is built.
    missingId: {
      id = R.id.receive_chat_red_envelope_amount;
      AppCompatTextView receiveChatRedEnvelopeAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiveChatRedEnvelopeAmount == null) {
        break missingId;
      }

      id = R.id.receive_chat_red_envelope_avatar;
      ImageFilterView receiveChatRedEnvelopeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (receiveChatRedEnvelopeAvatar == null) {
        break missingId;
      }

      id = R.id.receive_chat_red_envelope_nickname;
      AppCompatTextView receiveChatRedEnvelopeNickname = ViewBindings.findChildViewById(rootView, id);
      if (receiveChatRedEnvelopeNickname == null) {
        break missingId;
      }

      id = R.id.receive_chat_red_envelope_submit;
      AppCompatButton receiveChatRedEnvelopeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (receiveChatRedEnvelopeSubmit == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. Any other type throws ClassCastException
      // even when all four children were found.
      return new ReceiveChatRedEnvelopeBinding((ConstraintLayout) rootView,
          receiveChatRedEnvelopeAmount, receiveChatRedEnvelopeAvatar, receiveChatRedEnvelopeNickname,
          receiveChatRedEnvelopeSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
