package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Root is a NestedScrollView holding the conversation layout and the sys-top list. Both children
 * are required.
 */
public final class ConversationFragmentBinding implements b_2 {
  @o0_2
  public final NestedScrollView rootView;

  @o0_2
  public final ConversationLayout conversationLayout;

  @o0_2
  public final RecyclerView sysTopList;

  /**
   * rvSysTop is stored as sysTopList, while the parameter keeps the ID-derived name.
   */
  public ConversationFragmentBinding(@o0_2 NestedScrollView rootView,
      @o0_2 ConversationLayout conversationLayout, @o0_2 RecyclerView rvSysTop) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.sysTopList = rvSysTop;
  }

  @o0_2
  public NestedScrollView getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static ConversationFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the root takes layout parameters from it. It is added only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @o0_2
  public static ConversationFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ConversationFragmentBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = (ConversationLayout) c_2.a(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      // Looked up after conversation_layout, so that one is reported first when both are missing.
      id = R.id.rv_sys_top;
      RecyclerView rvSysTop = (RecyclerView) c_2.a(rootView, id);
      if (rvSysTop == null) {
        break missingId;
      }

      return new ConversationFragmentBinding((NestedScrollView) rootView, conversationLayout,
          rvSysTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
