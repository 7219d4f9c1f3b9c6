/*
 * Binds the chat red-envelope message layout: a FrameLayout root holding one cover image. inflate
 * builds the layout and passes its root to bind. bind looks up the cover view and either wraps
 * both views or throws with the name of the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.draratra.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedEnvelopeMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The only child held; bind ensures it exists before the binding is built.
   */
  @NonNull
  public final AppCompatImageView adapterRedEnvelopeMessageCoverView;

  public RedEnvelopeMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView adapterRedEnvelopeMessageCoverView) {
    this.rootView = rootView;
    this.adapterRedEnvelopeMessageCoverView = adapterRedEnvelopeMessageCoverView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedEnvelopeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedEnvelopeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done separately below, and only on
    // request.
    View root = inflater.inflate(R.layout.adapter_chat_red_envelope_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedEnvelopeMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.adapter_red_envelope_message_cover_view;
      // Searches inside rootView for the cover id; a null result means the inflated layout lacks
      // it.
      AppCompatImageView adapterRedEnvelopeMessageCoverView =
          ViewBindings.findChildViewById(rootView, id);
      if (adapterRedEnvelopeMessageCoverView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the lookup succeeds, so a wrong root type throws
      // ClassCastException, while a missing cover throws the missing-view error.
      return new RedEnvelopeMessageBinding((FrameLayout) rootView,
          adapterRedEnvelopeMessageCoverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
