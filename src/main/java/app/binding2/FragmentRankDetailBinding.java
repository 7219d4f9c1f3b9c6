/*
 * Exposes the fragment_rank_detail layout as typed fields: a ConstraintLayout root with a
 * SmartRefreshLayout and a WrapRecyclerView. bind looks the two children up by id, refresh layout
 * first, and builds the binding only after both are found. Otherwise it throws
 * NullPointerException with the first missing id. Both inflate overloads end in bind, so a layout
 * change that drops or renames either id shows up as that exception when the layout is inflated.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRankDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final WrapRecyclerView rvRankList;

  public FragmentRankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull WrapRecyclerView rvRankList) {
    this.rootView = rootView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvRankList = rvRankList;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankDetailBinding bind(@NonNull View rootView) {
    // Because id is reassigned before each lookup, a missing list next to a present refresh layout
    // reports rv_rank_list.
    int id;
    missingId: {
      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.rv_rank_list;
      WrapRecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentRankDetailBinding((ConstraintLayout) rootView, rlStatusRefresh,
          rvRankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
