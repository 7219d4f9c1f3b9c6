/*
 * Binds the browser_fragment layout, whose root is a StatusLayout, to typed references. The layout
 * contains a SmartRefreshLayout and a BrowserView. The root serves both as rootView and as
 * hintLayout, and only the two children are searched for. inflate builds the tree and passes its
 * root to bind. bind either returns a complete binding or throws NullPointerException naming the
 * first child it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.BrowserView;
import com.draratra.android.widget.StatusLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrowserFragmentBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  /**
   * Holds the same StatusLayout object as rootView, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final StatusLayout hintLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BrowserView browserView;

  public BrowserFragmentBinding(@NonNull StatusLayout rootView,
      @NonNull StatusLayout hlBrowserHint, @NonNull SmartRefreshLayout slBrowserRefresh,
      @NonNull BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.hintLayout = hlBrowserHint;
    this.refreshLayout = slBrowserRefresh;
    this.browserView = wvBrowserView;
  }

  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the root typed as plain View, the same object getRoot and hintLayout return.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts to
    // StatusLayout. Attaching, when asked for, happens in the next step through addView.
    View root = inflater.inflate(R.layout.browser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the hint layout.
      StatusLayout hlBrowserHint = (StatusLayout) rootView;

      // Because the root is taken directly and not looked up, the id reported on failure can only
      // be sl_browser_refresh or wv_browser_view. The refresh layout is checked first.
      id = R.id.sl_browser_refresh;
      SmartRefreshLayout slBrowserRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (slBrowserRefresh == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView wvBrowserView = (BrowserView) ViewBindings.findChildViewById(rootView, id);
      if (wvBrowserView == null) {
        break missingId;
      }

      // The cast needs the root to be a StatusLayout; any other root type makes the earlier cast
      // to hlBrowserHint throw ClassCastException before any lookup runs.
      return new BrowserFragmentBinding((StatusLayout) rootView, hlBrowserHint, slBrowserRefresh,
          wvBrowserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
