/*
 * Holds typed references to the views of the fragment_wallet_gold layout, a LinearLayout root
 * containing a banner, a recharge list, card images and text rows. inflate inflates that layout
 * without attaching it through the inflater and then calls bind. bind can also wrap an existing
 * root. bind finds ten child views by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The root is cast to LinearLayout only when the binding is built, so
 * a root of the wrong type fails with ClassCastException only after all ten lookups have
 * succeeded.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.draratra.android.R;

public final class WalletGoldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerContent;

  @NonNull
  public final ConstraintLayout clRechargeWeb;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivCardType1;

  @NonNull
  public final ImageView ivCardType2;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldBonus;

  @NonNull
  public final TextView tvOrderVerify;

  /**
   * Assigns fields only; bind is what guarantees that none of them is null.
   */
  public WalletGoldBinding(@NonNull LinearLayout rootView, @NonNull BGABanner bannerContent,
      @NonNull ConstraintLayout clRechargeWeb, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivCardType1, @NonNull ImageView ivCardType2,
      @NonNull RecyclerView rvRecharge, @NonNull TextView tvFaq, @NonNull TextView tvGold,
      @NonNull TextView tvGoldBonus, @NonNull TextView tvOrderVerify) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
    this.clRechargeWeb = clRechargeWeb;
    this.ivArrowDown = ivArrowDown;
    this.ivCardType1 = ivCardType1;
    this.ivCardType2 = ivCardType2;
    this.rvRecharge = rvRecharge;
    this.tvFaq = tvFaq;
    this.tvGold = tvGold;
    this.tvGoldBonus = tvGoldBonus;
    this.tvOrderVerify = tvOrderVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs; attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.fragment_wallet_gold, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletGoldBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.banner_content;
      // The first lookup; unlike the other bindings here, no root cast precedes it.
      BGABanner bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.cl_recharge_web;
      ConstraintLayout clRechargeWeb = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeWeb == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_card_type_1;
      ImageView ivCardType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType1 == null) {
        break missingId;
      }

      id = R.id.iv_card_type_2;
      ImageView ivCardType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType2 == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_bonus;
      TextView tvGoldBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBonus == null) {
        break missingId;
      }

      // This id is camelCase, unlike the underscore ids above; look it up by this exact name.
      id = R.id.tvOrderVerify;
      TextView tvOrderVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderVerify == null) {
        break missingId;
      }

      // The only cast of the root, reached after every lookup has passed.
      return new WalletGoldBinding((LinearLayout) rootView, bannerContent, clRechargeWeb,
          ivArrowDown, ivCardType1, ivCardType2, rvRecharge, tvFaq, tvGold, tvGoldBonus,
          tvOrderVerify);
    }
    // Example: if rv_recharge is absent, the five lookups before it pass, id is left at
    // R.id.rv_recharge, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
