/*
 * Binds the item_room_gif_msg layout: a ConstraintLayout root with an inner content layout, a gift
 * image and two text views. bind fetches the four children in a fixed order, each time storing the
 * id first, and builds the binding only after all are found. Any failure throws with the resource
 * name of the id that failed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomGifMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by id_content_layout, so it is a child view, not rootView itself.
   */
  @NonNull
  public final ConstraintLayout idContentLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvMsgContent;

  public ItemRoomGifMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idContentLayout, @NonNull ImageView ivGift,
      @NonNull TextView tvGiftNumber, @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.idContentLayout = idContentLayout;
    this.ivGift = ivGift;
    this.tvGiftNumber = tvGiftNumber;
    this.tvMsgContent = tvMsgContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGifMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGifMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching so bind gets the item's own ConstraintLayout; a caller
    // that passes a parent with attachToParent false keeps the parent's layout params without
    // adding the view.
    View root = inflater.inflate(R.layout.item_room_gif_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGifMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.id_content_layout;
      ConstraintLayout idContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // Example: if iv_gift exists but tv_gift_number does not, id is set to tv_gift_number here,
      // the break skips the constructor, and the message names tv_gift_number; tv_msg_content is
      // never checked.
      id = R.id.tv_gift_number;
      TextView tvGiftNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // Every local is non-null by now because each failed lookup left the block early.
      return new ItemRoomGifMsgBinding((ConstraintLayout) rootView, idContentLayout, ivGift,
          tvGiftNumber, tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
