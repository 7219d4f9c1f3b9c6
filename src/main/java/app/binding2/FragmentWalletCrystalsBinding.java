/*
 * Binds fragment_wallet_crystals, a LinearLayout holding a ClearEditText, a WrapRecyclerView, a
 * TextView and an AppCompatTextView, into final fields. inflate builds the layout, leaving
 * attachment to attachToParent, then bind resolves the four children in the order et_diamond,
 * rv_list, tv_coins, tv_diamond_exchange. The first lookup that returns null stops the search, and
 * bind throws a NullPointerException naming that id. No partially filled instance is ever created.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.hjq.widget.view.ClearEditText;
import com.draratra.android.R;

public final class FragmentWalletCrystalsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText diamondInput;

  @NonNull
  public final WrapRecyclerView listView;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final AppCompatTextView diamondExchangeText;

  /**
   * Parameters keep the layout's id-based names while the fields use other names. The mapping is
   * purely positional.
   */
  public FragmentWalletCrystalsBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etDiamond, @NonNull WrapRecyclerView rvList, @NonNull TextView tvCoins,
      @NonNull AppCompatTextView tvDiamondExchange) {
    this.rootView = rootView;
    this.diamondInput = etDiamond;
    this.listView = rvList;
    this.coinsText = tvCoins;
    this.diamondExchangeText = tvDiamondExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletCrystalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletCrystalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_crystals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletCrystalsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_diamond;
      // findChildViewById infers its return type from the assignment. A view with this id but of
      // another type would fail with ClassCastException here.
      ClearEditText etDiamond = ViewBindings.findChildViewById(rootView, id);
      if (etDiamond == null) {
        break missingId;
      }

      id = R.id.rv_list;
      WrapRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_diamond_exchange;
      AppCompatTextView tvDiamondExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondExchange == null) {
        break missingId;
      }

      return new FragmentWalletCrystalsBinding((LinearLayout) rootView, etDiamond, rvList, tvCoins,
          tvDiamondExchange);
    }
    // For example, if rv_list is missing, id still holds R.id.rv_list here, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
