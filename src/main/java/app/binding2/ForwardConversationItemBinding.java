/*
 * Wraps the forward_conversation_selector_item layout, whose root is a LinearLayout, and exposes
 * its one required conversation icon view as a typed field. The inflate overloads build the tree
 * and pass it to bind, which checks that the icon view exists before it builds the instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;

public final class ForwardConversationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConversationIconView conversationUserIconView;

  public ForwardConversationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationIconView conversationUserIconView) {
    this.rootView = rootView;
    this.conversationUserIconView = conversationUserIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so no parent exists to build layout params
    // for the root and its XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_conversation_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardConversationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conversation_user_icon_view;
      // findChildViewById searches below rootView, not rootView itself, so the icon view must be a
      // descendant of the root rather than the root.
      ConversationIconView conversationUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (conversationUserIconView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is given a view from another layout.
      return new ForwardConversationItemBinding((LinearLayout) rootView, conversationUserIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
