package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ConversationNullLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView conversationNullText;

  public ConversationNullLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationNullText) {
    this.rootView = rootView;
    this.conversationNullText = conversationNullText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationNullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument inflate with no parent and no attachment, so the root
    // carries no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationNullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not the parent, comes back and can be
    // handed to bind.
    View root = inflater.inflate(R.layout.conversation_null_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationNullLayoutBinding bind(@NonNull View rootView) {
    // Searches below the root for the id; a null result means the inflated layout has no view with
    // that id.
    TextView conversationNullText =
        (TextView) ViewBindings.findChildViewById(rootView, R.id.conversation_null_text);
    if (conversationNullText == null) {
      // The resource name goes into the message instead of the raw integer, so the failure names
      // the missing view readably.
      String missingId = rootView.getResources().getResourceName(R.id.conversation_null_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, or the cast throws a ClassCastException.
    return new ConversationNullLayoutBinding((LinearLayout) rootView, conversationNullText);
  }
}
