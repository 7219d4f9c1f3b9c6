/*
 * Binds the activity_roomadmin_list layout, exposing its LinearLayout root plus a StatusLayout, a
 * SmartRefreshLayout and a WrapRecyclerView found by id. Callers either inflate, which creates the
 * tree and then delegates to bind, or call bind on an existing root. bind resolves the three
 * children in a fixed order and throws on the first one not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

public final class ActivityRoomadminListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final WrapRecyclerView rvBlockList;

  public ActivityRoomadminListBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull WrapRecyclerView rvBlockList) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvBlockList = rvBlockList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomadminListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomadminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_roomadmin_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityRoomadminListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null exits the block with id still set to that
    // lookup. For example, if hl_status_hint and rl_status_refresh resolve but rv_block_list does
    // not, id is R.id.rv_block_list when the exception below is built.
    missingId: {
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

      id = R.id.rv_block_list;
      WrapRecyclerView rvBlockList = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockList == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, and only after all three lookups have succeeded.
      return new ActivityRoomadminListBinding((LinearLayout) rootView, hlStatusHint,
          rlStatusRefresh, rvBlockList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
