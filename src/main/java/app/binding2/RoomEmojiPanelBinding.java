/*
 * Binds the room emoji panel, a ConstraintLayout root holding a LinearLayout container and two
 * RecyclerViews, one for emoji and one for tabs. inflate builds the layout and passes its root to
 * bind, which looks up the three children in order and returns a binding only when each is
 * present; otherwise it throws naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class RoomEmojiPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout clEmoji;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final RecyclerView rvEmojiTab;

  public RoomEmojiPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clEmoji,
      @NonNull RecyclerView rvEmoji, @NonNull RecyclerView rvEmojiTab) {
    this.root = rootView;
    this.clEmoji = clEmoji;
    this.rvEmoji = rvEmoji;
    this.rvEmojiTab = rvEmojiTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_emoji_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomEmojiPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup result is typed by the variable it is assigned to; a view of a different type
      // under this id would fail with ClassCastException.
      id = R.id.clEmoji;
      LinearLayout clEmoji = ViewBindings.findChildViewById(rootView, id);
      if (clEmoji == null) {
        break missingId;
      }

      id = R.id.rvEmoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.rvEmojiTab;
      RecyclerView rvEmojiTab = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiTab == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast requires the layout root to be
      // a ConstraintLayout.
      return new RoomEmojiPanelBinding((ConstraintLayout) rootView, clEmoji, rvEmoji, rvEmojiTab);
    }
    // Converts the remembered id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
