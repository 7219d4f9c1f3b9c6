/*
 * Binds the wallet diamond item: a ConstraintLayout root holding two image views, a LinearLayout
 * and two number text views. inflate builds the layout, optionally attaches it to a parent, and
 * hands the root to bind. bind takes the root itself as clRankList, then looks up the five
 * children in order, stops at the first one missing and throws naming its id; otherwise it builds
 * the binding with every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ItemWalletDiamondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root rather than looking this view up.
   */
  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final LinearLayout layoutDiamond;

  @NonNull
  public final AppCompatTextView tvDiamondNumber;

  @NonNull
  public final AppCompatTextView tvGoldNumber;

  public ItemWalletDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivDiamond,
      @NonNull AppCompatImageView ivGold, @NonNull LinearLayout layoutDiamond,
      @NonNull AppCompatTextView tvDiamondNumber, @NonNull AppCompatTextView tvGoldNumber) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.ivDiamond = ivDiamond;
    this.ivGold = ivGold;
    this.layoutDiamond = layoutDiamond;
    this.tvDiamondNumber = tvDiamondNumber;
    this.tvGoldNumber = tvGoldNumber;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, as addView is called on it; with
    // false the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_wallet_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDiamondBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes first in the block, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup runs.
      ConstraintLayout clRankList = (ConstraintLayout) rootView;

      // Lookups go diamond image, gold image, diamond layout, diamond number, gold number; the
      // first null breaks out with id left on that view.
      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.layout_diamond;
      LinearLayout layoutDiamond = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_number;
      AppCompatTextView tvDiamondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNumber == null) {
        break missingId;
      }

      id = R.id.tv_gold_number;
      AppCompatTextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      // The root is passed as both rootView and clRankList, so the two fields are one view.
      return new ItemWalletDiamondBinding((ConstraintLayout) rootView, clRankList, ivDiamond, ivGold,
          layoutDiamond, tvDiamondNumber, tvGoldNumber);
    }
    // Only reached after a break, so id names the view that was missing, for example
    // tv_gold_number when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
