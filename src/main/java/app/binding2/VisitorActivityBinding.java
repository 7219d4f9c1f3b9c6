/*
 * Binds a ConstraintLayout-rooted layout with a status layout, a refresh container, a list, a
 * title bar and a text view. The inflate overloads build the tree and delegate to bind, which
 * resolves the five children by id in sequence. Any absent child stops binding with a
 * NullPointerException naming its id. A successful bind hands back typed final fields that callers
 * use in place of repeated lookups.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

public final class VisitorActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final WrapRecyclerView rvStatusList;

  @NonNull
  public final TitleBar tbStatus;

  @NonNull
  public final TextView tvBuyVip;

  public VisitorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull WrapRecyclerView rvStatusList, @NonNull TitleBar tbStatus,
      @NonNull TextView tvBuyVip) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvStatusList = rvStatusList;
    this.tbStatus = tbStatus;
    this.tvBuyVip = tvBuyVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no parent LayoutParams and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; whether the root is added to it depends
    // on the flag below.
    View root = inflater.inflate(R.layout.activity_vistor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, so if tb_status and tv_buy_vip are both absent, the message
      // names tb_status because it is tried first.
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.rv_status_list;
      WrapRecyclerView rvStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      id = R.id.tb_status;
      // The TitleBar type on this assignment causes a cast, so a view with this id of another
      // class raises ClassCastException instead of a missing-view error.
      TitleBar tbStatus = ViewBindings.findChildViewById(rootView, id);
      if (tbStatus == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for a root of another type,
      // after all the child lookups have already succeeded.
      return new VisitorActivityBinding((ConstraintLayout) rootView, hlStatusHint, rlStatusRefresh,
          rvStatusList, tbStatus, tvBuyVip);
    }
    // Only a break reaches this point, with id set to the failed lookup; its full resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
