/*
 * Wraps the dialog_audio_main_entry_item layout in typed fields: a LinearLayout root holding a
 * CircleImageView and a title TextView. inflate creates the tree and hands its root to bind. bind
 * finds img_item, then tv_title, and throws naming the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAudioMainEntryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItem;

  @NonNull
  public final TextView tvTitle;

  public DialogAudioMainEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioMainEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioMainEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so bind sees the layout root. The optional addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audio_main_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioMainEntryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_item;
      // If a view with this ID exists but is not a CircleImageView, the assignment throws
      // ClassCastException instead of the missing-ID error.
      CircleImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAudioMainEntryItemBinding((LinearLayout) rootView, imgItem, tvTitle);
    }
    // Reached only through a break; getResourceName turns the failing int ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
