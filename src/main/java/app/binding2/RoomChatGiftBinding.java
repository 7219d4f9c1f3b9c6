/*
 * Binds a room chat gift item whose ConstraintLayout root contains a nested gift layout with an
 * image, a count and a name. Both inflate overloads route into bind, which resolves the four child
 * views in declaration order and either constructs the binding with all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class RoomChatGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clGiftLayout;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  public RoomChatGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGiftLayout, @NonNull ImageView ivGiftImage,
      @NonNull TextView tvGiftCount, @NonNull TextView tvGiftName) {
    this.root = rootView;
    this.clGiftLayout = clGiftLayout;
    this.ivGiftImage = ivGiftImage;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root the parent's layout
    // parameters without adding it; addView then attaches only when requested.
    View root = inflater.inflate(R.layout.item_room_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomChatGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clGiftLayout is found by id among the root's descendants rather than taken from the root,
      // so it is a separate ConstraintLayout from root.
      id = R.id.cl_gift_layout;
      ConstraintLayout clGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGiftLayout == null) {
        break missingId;
      }

      id = R.id.iv_gift_image;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      return new RoomChatGiftBinding((ConstraintLayout) rootView, clGiftLayout, ivGiftImage,
          tvGiftCount, tvGiftName);
    }
    // id still holds the failed lookup; e.g. a missing tv_gift_count yields a message ending in
    // :id/tv_gift_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
