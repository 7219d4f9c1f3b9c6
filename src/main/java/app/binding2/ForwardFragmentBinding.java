/*
 * Binds the forward screen layout: a RelativeLayout root holding a text button, a
 * ForwardSelectLayout, and a RecyclerView inside its own RelativeLayout. Callers either inflate,
 * which creates the tree and hands its root to bind, or call bind on an existing root. bind
 * resolves all four children in a fixed order before building the object. The constructor checks
 * nothing, so the non-null promise on the fields rests on bind having found each view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ForwardSelectLayout;

public final class ForwardFragmentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView btnMsgOk;

  @androidx.annotation.NonNull
  public final ForwardSelectLayout forwardConversationLayout;

  @androidx.annotation.NonNull
  public final RecyclerView forwardSelectList;

  /**
   * Both this field and rootView are RelativeLayouts; this one is the child with id
   * forward_select_list_layout, not the root.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout forwardSelectListLayout;

  public ForwardFragmentBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView btnMsgOk,
      @androidx.annotation.NonNull ForwardSelectLayout forwardConversationLayout,
      @androidx.annotation.NonNull RecyclerView forwardSelectList,
      @androidx.annotation.NonNull RelativeLayout forwardSelectListLayout) {
    this.rootView = rootView;
    this.btnMsgOk = btnMsgOk;
    this.forwardConversationLayout = forwardConversationLayout;
    this.forwardSelectList = forwardSelectList;
    this.forwardSelectListLayout = forwardSelectListLayout;
  }

  @androidx.annotation.NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }
  
  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ForwardFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML produce no layout params until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ForwardFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The view is added after inflation
      // so that the value passed to bind is the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ForwardFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_msg_ok;
      // Each step overwrites id before its lookup so that, on a break, id holds the one that
      // failed.
      TextView btnMsgOk = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnMsgOk == null) {
        break missingId;
      }

      id = R.id.forward_conversation_layout;
      // The cast requires the view with this id to be a ForwardSelectLayout; any other class
      // throws ClassCastException instead of reaching the missing-view message.
      ForwardSelectLayout forwardConversationLayout = (ForwardSelectLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (forwardConversationLayout == null) {
        break missingId;
      }

      id = R.id.forward_select_list;
      RecyclerView forwardSelectList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (forwardSelectList == null) {
        break missingId;
      }

      id = R.id.forward_select_list_layout;
      RelativeLayout forwardSelectListLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (forwardSelectListLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast still requires the inflated root
      // to be a RelativeLayout.
      return new ForwardFragmentBinding((RelativeLayout) rootView, btnMsgOk,
          forwardConversationLayout, forwardSelectList, forwardSelectListLayout);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so a missing
    // forward_select_list yields a message ending in id/forward_select_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
