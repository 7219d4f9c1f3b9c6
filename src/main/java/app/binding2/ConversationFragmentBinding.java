/*
 * Binds the conversation_fragment layout to typed references: a NestedScrollView root holding a
 * ConversationLayout and a RecyclerView. inflate creates the tree without attaching it, optionally
 * adds it to the parent, and calls bind. bind looks each child up by id and builds the binding
 * only when both are found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  /**
   * Bound from the rv_sys_top id. The field name differs from the id, so searches by id name will
   * not find this field.
   */
  @NonNull
  public final RecyclerView sysTopList;

  public ConversationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull RecyclerView rvSysTop) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.sysTopList = rvSysTop;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same root object as getRoot, returned as plain View.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. This keeps the
    // returned view as the NestedScrollView root and not the parent.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ConversationLayout is checked before rv_sys_top, so if both are absent the exception names
      // conversation_layout.
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = (ConversationLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.rv_sys_top;
      RecyclerView rvSysTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSysTop == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; it is cast without a check.
      return new ConversationFragmentBinding((NestedScrollView) rootView, conversationLayout,
          rvSysTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
