/*
 * Holds typed references to the root LinearLayout and the title TextView of one inflated
 * audio_bgm_entry_item layout. Both inflate overloads create the views and pass the root to bind.
 * bind looks up the child by ID and either builds the binding or throws with the missing ID's
 * name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioBgmEntryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBgmTitle;

  public AudioBgmEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBgmTitle) {
    this.rootView = rootView;
    this.tvBgmTitle = tvBgmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioBgmEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioBgmEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned View is the layout root
    // rather than the parent. The parent only shapes its layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.audio_bgm_entry_item, parent, false);
    // A true flag with a null parent throws here, so callers who attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioBgmEntryItemBinding bind(@NonNull View rootView) {
    // id is set before the lookup, so the throw after the block names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_bgm_title;
      TextView tvBgmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmTitle == null) {
        break missingId;
      }

      return new AudioBgmEntryItemBinding((LinearLayout) rootView, tvBgmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
