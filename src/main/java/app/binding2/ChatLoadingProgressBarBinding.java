/*
 * Wraps the root RelativeLayout of the chat_loading_progress_bar layout in a ViewBinding. Both
 * inflate overloads build the view tree and pass it to bind, which casts the root and stores it.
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

public final class ChatLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ChatLoadingProgressBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view, while the parent still supplies layout
    // params. Any attachment happens on the next line, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLoadingProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatLoadingProgressBarBinding((RelativeLayout) rootView);
  }
}
