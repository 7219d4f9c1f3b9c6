package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

/**
 * Binding for forward_layout: the LinearLayout root, a ConversationListLayout and a
 * TitleBarLayout. A binding returned by bind has no null field.
 */
public final class ForwardLayoutBinding implements u3.ViewBinding {

  @f.NonNull public final LinearLayout rootView;

  @f.NonNull public final ConversationListLayout conversationList;

  @f.NonNull public final TitleBarLayout conversationTitle;

  public ForwardLayoutBinding(@f.NonNull LinearLayout rootView,
      @f.NonNull ConversationListLayout conversationList,
      @f.NonNull TitleBarLayout conversationTitle) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.conversationTitle = conversationTitle;
  }

  @Override
  @f.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @f.NonNull
  public static ForwardLayoutBinding inflate(@f.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.NonNull
  public static ForwardLayoutBinding inflate(@f.NonNull LayoutInflater inflater,
      @f.Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of parent. parent only supplies layout
    // params before the explicit addView, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.forward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.NonNull
  public static ForwardLayoutBinding bind(@f.NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw with id set to the missing view's id. The first miss
    // in this order is the one reported.
    missingId: {
      id = R.id.conversation_list;
      ConversationListLayout conversationList = u3.ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TitleBarLayout conversationTitle = u3.ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ForwardLayoutBinding((LinearLayout) rootView, conversationList, conversationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
