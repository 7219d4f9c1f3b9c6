/*
 * Wraps the conversation_loading_progress_bar layout, whose binding exposes only its
 * RelativeLayout root and no child views. inflate creates the tree unattached, adds it to the
 * parent on request, and bind checks for a null root before casting.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draratra.android.R;

public final class ConversationLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ConversationLoadingProgressBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationLoadingProgressBarBinding bind(@NonNull View rootView) {
    // With no children to look up there is no id to report, so a null root is rejected here with
    // the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new ConversationLoadingProgressBarBinding((RelativeLayout) rootView);
  }
}
