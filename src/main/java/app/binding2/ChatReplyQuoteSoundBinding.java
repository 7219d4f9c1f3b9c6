package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Typed references for chat_reply_quote_sound_layout: the icon, its container and the time label.
 * bind creates an instance only when all three are found.
 */
public final class ChatReplyQuoteSoundBinding implements b_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final ImageView soundMsgIconIv;

  @o0_2
  public final LinearLayout soundMsgLayout;

  @o0_2
  public final TextView soundMsgTimeTv;

  public ChatReplyQuoteSoundBinding(@o0_2 FrameLayout rootView,
      @o0_2 ImageView soundMsgIconIv, @o0_2 LinearLayout soundMsgLayout,
      @o0_2 TextView soundMsgTimeTv) {
    this.rootView = rootView;
    this.soundMsgIconIv = soundMsgIconIv;
    this.soundMsgLayout = soundMsgLayout;
    this.soundMsgTimeTv = soundMsgTimeTv;
  }

  @o0_2
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static ChatReplyQuoteSoundBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ChatReplyQuoteSoundBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind receives it rather than parent.
    View root = inflater.inflate(R.layout.chat_reply_quote_sound_layout, parent, false);
    // parent must be non-null when attachToParent is true. If bind fails, the root remains
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ChatReplyQuoteSoundBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The first of the three ids found missing ends the block and is the one reported.
    missingId: {
      id = R.id.sound_msg_icon_iv;
      ImageView soundMsgIconIv = (ImageView) c_2.a(rootView, id);
      if (soundMsgIconIv == null) {
        break missingId;
      }

      id = R.id.sound_msg_layout;
      LinearLayout soundMsgLayout = (LinearLayout) c_2.a(rootView, id);
      if (soundMsgLayout == null) {
        break missingId;
      }

      id = R.id.sound_msg_time_tv;
      TextView soundMsgTimeTv = (TextView) c_2.a(rootView, id);
      if (soundMsgTimeTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new ChatReplyQuoteSoundBinding((FrameLayout) rootView, soundMsgIconIv, soundMsgLayout,
          soundMsgTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
