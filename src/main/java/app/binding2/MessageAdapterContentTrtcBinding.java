/*
 * Binds message_adapter_content_trtc, a LinearLayout with two TextViews for a live name and a live
 * status. inflate builds the tree and delegates to bind, which resolves both labels by id in
 * order. bind either returns a binding with all fields set or throws a NullPointerException naming
 * the first absent id.
 */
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

public final class MessageAdapterContentTrtcBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView msgTvLiveName;

  @NonNull
  public final TextView msgTvLiveStatus;

  public MessageAdapterContentTrtcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgTvLiveName, @NonNull TextView msgTvLiveStatus) {
    this.rootView = rootView;
    this.msgTvLiveName = msgTvLiveName;
    this.msgTvLiveStatus = msgTvLiveStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTrtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout attributes have no container to produce
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_trtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTrtcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.msg_tv_live_name;
      // Searches under rootView by id; if the layout lacks this id, the result is null and control
      // jumps to the shared exit.
      TextView msgTvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (msgTvLiveName == null) {
        break missingId;
      }

      id = R.id.msg_tv_live_status;
      TextView msgTvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgTvLiveStatus == null) {
        break missingId;
      }

      return new MessageAdapterContentTrtcBinding((LinearLayout) rootView, msgTvLiveName,
          msgTvLiveStatus);
    }
    // Example: with msg_tv_live_name present but msg_tv_live_status absent, id was reassigned to
    // R.id.msg_tv_live_status before the break, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
