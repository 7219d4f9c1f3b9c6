/*
 * Binds the message_adapter_content_audio layout, a LinearLayout whose root is itself the audio
 * content row and holds a play ImageView and a time TextView. Both inflate overloads end in bind.
 * bind builds the object only once both children are found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class MessageAdapterContentAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built by bind this is always the same object as rootView, since the root is the content
   * row.
   */
  @NonNull
  public final LinearLayout audioContent;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final TextView audioTime;

  public MessageAdapterContentAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioContentLl, @NonNull ImageView audioPlayIv,
      @NonNull TextView audioTimeTv) {
    this.rootView = rootView;
    this.audioContent = audioContentLl;
    this.audioPlay = audioPlayIv;
    this.audioTime = audioTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false returns the inflated row itself, so bind receives it.
    // addView then attaches the row only when asked.
    View root = inflater.inflate(R.layout.message_adapter_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // The content row is the root, so it is taken by a cast. ViewBindings.findChildViewById
      // looks only below rootView and would never return the root itself. A root that is not a
      // LinearLayout throws ClassCastException here, before id is ever assigned.
      LinearLayout audioContentLl = (LinearLayout) rootView;

      id = R.id.audio_play_iv;
      ImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      // The play image is checked before the time text. If both are missing, the exception names
      // audio_play_iv.
      id = R.id.audio_time_tv;
      TextView audioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

      return new MessageAdapterContentAudioBinding((LinearLayout) rootView, audioContentLl,
          audioPlayIv, audioTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
