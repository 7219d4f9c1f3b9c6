package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Field names differ from the view IDs: refreshLayout is rl_status_refresh and listView is
 * rv_status_list.
 */
public final class StatusFragmentBinding implements b_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final SmartRefreshLayout refreshLayout;

  @o0_2
  public final WrapRecyclerView listView;

  public StatusFragmentBinding(@o0_2 FrameLayout rootView,
      @o0_2 SmartRefreshLayout rlStatusRefresh, @o0_2 WrapRecyclerView rvStatusList) {
    this.rootView = rootView;
    this.refreshLayout = rlStatusRefresh;
    this.listView = rvStatusList;
  }

  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static StatusFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the root is added to parent at most once, here.
   * A null parent with attachToParent true fails at addView.
   */
  @o0_2
  public static StatusFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static StatusFragmentBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = (SmartRefreshLayout) c_2.a(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      // Checked after the refresh layout, so the error names rl_status_refresh when both are
      // missing.
      id = R.id.rv_status_list;
      WrapRecyclerView rvStatusList = (WrapRecyclerView) c_2.a(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      return new StatusFragmentBinding((FrameLayout) rootView, rlStatusRefresh, rvStatusList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
