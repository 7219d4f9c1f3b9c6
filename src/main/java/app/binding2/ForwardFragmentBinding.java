package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ForwardSelectLayout;

/**
 * Binding for the forward screen: a confirm button, a conversation selector, a list and the list's
 * RelativeLayout container, all under a RelativeLayout root.
 */
public final class ForwardFragmentBinding implements u3.b_2 {
  @f.o0_2
  public final RelativeLayout rootView;

  @f.o0_2
  public final TextView btnMsgOk;

  @f.o0_2
  public final ForwardSelectLayout forwardConversationLayout;

  @f.o0_2
  public final RecyclerView forwardSelectList;

  @f.o0_2
  public final RelativeLayout forwardSelectListLayout;

  /**
   * The root and forwardSelectListLayout share the type RelativeLayout, so swapping them still
   * compiles.
   */
  public ForwardFragmentBinding(@f.o0_2 RelativeLayout rootView,
      @f.o0_2 TextView btnMsgOk,
      @f.o0_2 ForwardSelectLayout forwardConversationLayout,
      @f.o0_2 RecyclerView forwardSelectList,
      @f.o0_2 RelativeLayout forwardSelectListLayout) {
    this.rootView = rootView;
    this.btnMsgOk = btnMsgOk;
    this.forwardConversationLayout = forwardConversationLayout;
    this.forwardSelectList = forwardSelectList;
    this.forwardSelectListLayout = forwardSelectListLayout;
  }

  @f.o0_2
  public RelativeLayout getRootView() {
    return rootView;
  }
  
  @Override
  @f.o0_2
  public View h() {
    return rootView;
  }

  @f.o0_2
  public static ForwardFragmentBinding inflate(@f.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.o0_2
  public static ForwardFragmentBinding inflate(@f.o0_2 LayoutInflater inflater,
      @f.q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.forward_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, and the first missing one is reported. The root must be a
   * RelativeLayout, or the final cast throws.
   */
  @f.o0_2
  public static ForwardFragmentBinding bind(@f.o0_2 View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_msg_ok;
      TextView btnMsgOk = (TextView) u3.c_2.a(rootView, id);
      if (btnMsgOk == null) {
        break missingId;
      }

      id = R.id.forward_conversation_layout;
      // A view with this id that is not a ForwardSelectLayout throws ClassCastException here
      // instead of being reported as missing.
      ForwardSelectLayout forwardConversationLayout = (ForwardSelectLayout) u3.c_2.a(rootView, id);
      if (forwardConversationLayout == null) {
        break missingId;
      }

      id = R.id.forward_select_list;
      RecyclerView forwardSelectList = (RecyclerView) u3.c_2.a(rootView, id);
      if (forwardSelectList == null) {
        break missingId;
      }

      id = R.id.forward_select_list_layout;
      RelativeLayout forwardSelectListLayout = (RelativeLayout) u3.c_2.a(rootView, id);
      if (forwardSelectListLayout == null) {
        break missingId;
      }

      return new ForwardFragmentBinding((RelativeLayout) rootView, btnMsgOk,
          forwardConversationLayout, forwardSelectList, forwardSelectListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
