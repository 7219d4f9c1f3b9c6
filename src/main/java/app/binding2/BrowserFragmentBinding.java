package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.BrowserView;
import com.draratra.android.widget.StatusLayout;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * rootView and hintLayout hold the same StatusLayout object, so anything done through one field
 * affects the other.
 */
public final class BrowserFragmentBinding implements b_2 {
  @o0_2
  public final StatusLayout rootView;

  @o0_2
  public final StatusLayout hintLayout;

  @o0_2
  public final SmartRefreshLayout refreshLayout;

  @o0_2
  public final BrowserView browserView;

  public BrowserFragmentBinding(@o0_2 StatusLayout rootView,
      @o0_2 StatusLayout hlBrowserHint, @o0_2 SmartRefreshLayout slBrowserRefresh,
      @o0_2 BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.hintLayout = hlBrowserHint;
    this.refreshLayout = slBrowserRefresh;
    this.browserView = wvBrowserView;
  }

  @o0_2
  public StatusLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static BrowserFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static BrowserFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static BrowserFragmentBinding bind(@o0_2 View rootView) {
    // The hint layout is never looked up, so it has no ID here. Only the two children below set
    // this.
    int id;
    missingId: {
      // The root view itself is the hint layout.
      StatusLayout hlBrowserHint = (StatusLayout) rootView;

      id = R.id.sl_browser_refresh;
      SmartRefreshLayout slBrowserRefresh = (SmartRefreshLayout) c_2.a(rootView, id);
      if (slBrowserRefresh == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView wvBrowserView = (BrowserView) c_2.a(rootView, id);
      if (wvBrowserView == null) {
        break missingId;
      }

      return new BrowserFragmentBinding((StatusLayout) rootView, hlBrowserHint, slBrowserRefresh,
          wvBrowserView);
    }
    // id holds sl_browser_refresh or wv_browser_view, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
