/*
 * Binds the item_gift_detail layout, holding its ConstraintLayout root and eleven views: four
 * ConstraintLayouts, four ImageViews and three TextViews. clGift is the root itself, so rootView
 * and clGift refer to one object. inflate builds the tree and hands it to bind, which resolves the
 * other ten by id in a fixed order and throws on the first one absent. Only a fully resolved set
 * yields an instance.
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

public final class ItemGiftDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiamondCostLayout;

  @NonNull
  public final ConstraintLayout clForegroundLayout;

  /**
   * This is the same object as rootView, and bind fills it by a cast rather than an id lookup.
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
  public final TextView tvPaymentCurrentActivitie;

  @NonNull
  public final TextView tvPaymentCurrentAmount;

  /**
   * Every argument is stored as given. bind passes the root both as rootView and as clGift.
   */
  public ItemGiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiamondCostLayout,
      @NonNull ConstraintLayout clForegroundLayout,
      @NonNull ConstraintLayout clGift,
      @NonNull ConstraintLayout clGiftContentLayout,
      @NonNull ImageView imgDiamond, @NonNull ImageView imgGiftPic,
      @NonNull ImageView imgGiftPicAnimation, @NonNull ImageView ivGiftTag,
      @NonNull TextView tvGiftName, @NonNull TextView tvPaymentCurrentActivitie,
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
    this.tvPaymentCurrentActivitie = tvPaymentCurrentActivitie;
    this.tvPaymentCurrentAmount = tvPaymentCurrentAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while false keeps the inflater
    // from attaching. The addView below attaches instead and needs a non-null parent.
    View view = inflater.inflate(R.layout.item_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemGiftDetailBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name it. For example, if the first six
    // lookups succeed and iv_gift_tag is absent, the block exits with id equal to
    // R.id.iv_gift_tag, and the later text views are never searched.
    int id;
    missingId: {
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

      // This cast sits between lookups. If either of the first two views is missing, the
      // missing-view exception comes first. If both are found, a root of the wrong type throws
      // ClassCastException here.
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
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_payment_current_activitie;
      TextView tvPaymentCurrentActivitie = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCurrentActivitie == null) {
        break missingId;
      }

      id = R.id.tv_payment_current_amount;
      TextView tvPaymentCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCurrentAmount == null) {
        break missingId;
      }

      return new ItemGiftDetailBinding((ConstraintLayout) rootView, clDiamondCostLayout,
          clForegroundLayout, clGift, clGiftContentLayout, imgDiamond, imgGiftPic,
          imgGiftPicAnimation, ivGiftTag, tvGiftName, tvPaymentCurrentActivitie,
          tvPaymentCurrentAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
