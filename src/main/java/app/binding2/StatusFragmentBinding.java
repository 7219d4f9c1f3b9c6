/*
 * Binds the status_fragment layout: a FrameLayout root containing a SmartRefreshLayout and a
 * WrapRecyclerView. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * finds both children by id and builds the binding, or throws NullPointerException naming the
 * first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from rl_status_refresh; typed as SmartRefreshLayout, so the view under that id must be
   * that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from rv_status_list and typed as WrapRecyclerView, a RecyclerView variant from the hjq
   * widget library.
   */
  @NonNull
  public final WrapRecyclerView listView;

  public StatusFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull WrapRecyclerView rvStatusList) {
    this.rootView = rootView;
    this.refreshLayout = rlStatusRefresh;
    this.listView = rvStatusList;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same FrameLayout as getRoot, returned as plain View.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but attachToRoot stays false, so the returned view is the
    // FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh layout is looked up first. If both children are missing, the exception names
      // rl_status_refresh.
      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.rv_status_list;
      WrapRecyclerView rvStatusList = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check; any other root type throws
      // ClassCastException.
      return new StatusFragmentBinding((FrameLayout) rootView, rlStatusRefresh, rvStatusList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
