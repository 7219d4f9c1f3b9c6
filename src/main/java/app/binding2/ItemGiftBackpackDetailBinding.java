/*
 * Gives typed access to one gift backpack item layout: a ConstraintLayout root with nested
 * layouts, four images and three texts. Both inflate overloads route the inflated root into bind.
 * bind resolves ten child ids in a fixed order, reusing the root as clGift, and passes everything
 * to the constructor. The first id not found stops the lookups and becomes the message of a
 * NullPointerException. The root is exposed twice, as rootView and as clGift, so a change made
 * through either field affects the same view.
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

public final class ItemGiftBackpackDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiamondCostLayout;

  @NonNull
  public final ConstraintLayout clForegroundLayout;

  /**
   * Holds the root view itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clGiftContentLayout;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView imgGiftPic;

  @NonNull
  public final ImageView imgGiftPicAnimation;

  @NonNull
  public final ImageView ivGiftTag;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftQuantity;

  @NonNull
  public final TextView tvPaymentCurrentAmount;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees each one was
   * found.
   */
  public ItemGiftBackpackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiamondCostLayout, @NonNull ConstraintLayout clForegroundLayout,
      @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clGiftContentLayout,
      @NonNull ImageView imgDiamond, @NonNull ImageView imgGiftPic,
      @NonNull ImageView imgGiftPicAnimation, @NonNull ImageView ivGiftTag,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftQuantity,
      @NonNull TextView tvPaymentCurrentAmount) {
    this.rootView = rootView;
    this.clDiamondCostLayout = clDiamondCostLayout;
    this.clForegroundLayout = clForegroundLayout;
    this.clGift = clGift;
    this.clGiftContentLayout = clGiftContentLayout;
    this.imgDiamond = imgDiamond;
    this.imgGiftPic = imgGiftPic;
    this.imgGiftPicAnimation = imgGiftPicAnimation;
    this.ivGiftTag = ivGiftTag;
    this.tvGiftName = tvGiftName;
    this.tvGiftQuantity = tvGiftQuantity;
    this.tvPaymentCurrentAmount = tvPaymentCurrentAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBackpackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBackpackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_gift_backpack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBackpackDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id held in `id`.
    int id;
    missingId: {
      // Ids are checked in this order. If img_diamond and tv_gift_name are both absent, the
      // exception names img_diamond, because the lookups stop at it.
      id = R.id.cl_diamond_cost_layout;
      ConstraintLayout clDiamondCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDiamondCostLayout == null) {
        break missingId;
      }

      id = R.id.cl_foreground_layout;
      ConstraintLayout clForegroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (clForegroundLayout == null) {
        break missingId;
      }

      // clGift is not looked up and sets no id, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view message.
      ConstraintLayout clGift = (ConstraintLayout) rootView;

      id = R.id.cl_gift_content_layout;
      ConstraintLayout clGiftContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGiftContentLayout == null) {
        break missingId;
      }

      id = R.id.img_diamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.img_gift_pic;
      ImageView imgGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftPic == null) {
        break missingId;
      }

      // The animation image has its own id, separate from img_gift_pic, and both must be present
      // for the binding to be built.
      id = R.id.img_gift_pic_animation;
      ImageView imgGiftPicAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftPicAnimation == null) {
        break missingId;
      }

      id = R.id.iv_gift_tag;
      ImageView ivGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTag == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // TextView throws ClassCastException instead of being treated as missing.
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_quantity;
      TextView tvGiftQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftQuantity == null) {
        break missingId;
      }

      id = R.id.tv_payment_current_amount;
      TextView tvPaymentCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCurrentAmount == null) {
        break missingId;
      }

      // The root cast repeats the one made for clGift, so rootView and clGift end up the same
      // object.
      return new ItemGiftBackpackDetailBinding((ConstraintLayout) rootView, clDiamondCostLayout,
          clForegroundLayout, clGift, clGiftContentLayout, imgDiamond, imgGiftPic,
          imgGiftPicAnimation, ivGiftTag, tvGiftName, tvGiftQuantity, tvPaymentCurrentAmount);
    }
    // `id` still holds the failed lookup here, and getResourceName turns it into the
    // "package:id/entry" form, for example ending in "id/iv_gift_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
