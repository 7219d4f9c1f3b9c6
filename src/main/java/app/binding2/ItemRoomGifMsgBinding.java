package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the five views of item_room_gif_msg. The root is a ConstraintLayout distinct from
 * idContentLayout.
 */
public final class ItemRoomGifMsgBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ConstraintLayout idContentLayout;

  @o0_2
  public final ImageView ivGift;

  @o0_2
  public final TextView tvGiftNumber;

  @o0_2
  public final TextView tvMsgContent;

  /**
   * No checks are made here, so callers other than bind() must pass views they know exist.
   */
  public ItemRoomGifMsgBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ConstraintLayout idContentLayout, @o0_2 ImageView ivGift,
      @o0_2 TextView tvGiftNumber, @o0_2 TextView tvMsgContent) {
    this.rootView = rootView;
    this.idContentLayout = idContentLayout;
    this.ivGift = ivGift;
    this.tvGiftNumber = tvGiftNumber;
    this.tvMsgContent = tvMsgContent;
  }

  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static ItemRoomGifMsgBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemRoomGifMsgBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params without adding it. The addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_room_gif_msg, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemRoomGifMsgBinding bind(@o0_2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first null, so only that id is reported and later views are never
    // searched.
    missingId: {
      id = R.id.id_content_layout;
      ConstraintLayout idContentLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) c_2.a(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      TextView tvGiftNumber = (TextView) c_2.a(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = (TextView) c_2.a(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemRoomGifMsgBinding((ConstraintLayout) rootView, idContentLayout, ivGift,
          tvGiftNumber, tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
