/*
 * Wraps the forward_layout tree, exposing its root LinearLayout, a ConversationListLayout and a
 * TitleBarLayout as typed fields. inflate builds the tree and passes its root to bind. bind looks
 * up both children by id and throws, naming the id, if either is absent; the constructor just
 * stores the references.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

public final class ForwardLayoutBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull public final LinearLayout rootView;

  @androidx.annotation.NonNull public final ConversationListLayout conversationList;

  @androidx.annotation.NonNull public final TitleBarLayout conversationTitle;

  public ForwardLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ConversationListLayout conversationList,
      @androidx.annotation.NonNull TitleBarLayout conversationTitle) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.conversationTitle = conversationTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ForwardLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ForwardLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself when asked, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.forward_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ForwardLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming that view; conversation_list is checked first, so
    // it is the one reported when both are missing.
    missingId: {
      id = R.id.conversation_list;
      ConversationListLayout conversationList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TitleBarLayout conversationTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ForwardLayoutBinding((LinearLayout) rootView, conversationList, conversationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
