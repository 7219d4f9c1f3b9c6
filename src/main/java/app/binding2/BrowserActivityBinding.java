/*
 * Binds the browser screen layout: a LinearLayout root holding a status hint layout, a progress
 * bar, a refresh layout and a BrowserView. inflate builds the tree from the browser_activity
 * layout and passes it to bind. bind resolves the four children in a fixed order and stops at the
 * first one absent, throwing with that view's resource name. The resulting object holds only final
 * references to the views it found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.BrowserView;
import com.draratra.android.widget.StatusLayout;

/**
 * 浏览器界面
 */
public final class BrowserActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StatusLayout hlBrowserHint;

    @NonNull
    public final ProgressBar pbBrowserProgress;

    @NonNull
    public final SmartRefreshLayout slBrowserRefresh;

    @NonNull
    public final BrowserView wvBrowserView;

    public BrowserActivityBinding(@NonNull LinearLayout rootView,
            @NonNull StatusLayout hlBrowserHint, @NonNull ProgressBar pbBrowserProgress,
            @NonNull SmartRefreshLayout slBrowserRefresh, @NonNull BrowserView wvBrowserView) {
      this.rootView = rootView;
      this.hlBrowserHint = hlBrowserHint;
      this.pbBrowserProgress = pbBrowserProgress;
      this.slBrowserRefresh = slBrowserRefresh;
      this.wvBrowserView = wvBrowserView;
    }

    @NonNull
    public LinearLayout getRootView() {
      return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // A parent, when given, only supplies layout params here. Passing attachToRoot false keeps
      // the returned view as the layout root that bind needs.
      View root = inflater.inflate(R.layout.browser_activity, parent, false);
      // With attachToParent true the parent must be non-null, or this addView call throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static BrowserActivityBinding bind(@NonNull View rootView) {
      // Leaving the block early keeps the id of the missing view for the error message.
      int id;
      missingId: {
        // Lookups run in this order and the first null ends the search. If only sl_browser_refresh
        // is absent, the first two are found, id is left at R.id.sl_browser_refresh and the
        // message reads "Missing required view with ID: <package>:id/sl_browser_refresh".
        id = R.id.hl_browser_hint;
        StatusLayout hlBrowserHint = ViewBindings.findChildViewById(rootView, id);
        if (hlBrowserHint == null) {
          break missingId;
        }

        id = R.id.pb_browser_progress;
        ProgressBar pbBrowserProgress = ViewBindings.findChildViewById(rootView, id);
        if (pbBrowserProgress == null) {
          break missingId;
        }

        id = R.id.sl_browser_refresh;
        SmartRefreshLayout slBrowserRefresh = ViewBindings.findChildViewById(rootView, id);
        if (slBrowserRefresh == null) {
          break missingId;
        }

        id = R.id.wv_browser_view;
        BrowserView wvBrowserView = ViewBindings.findChildViewById(rootView, id);
        if (wvBrowserView == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new BrowserActivityBinding((LinearLayout) rootView, hlBrowserHint, pbBrowserProgress,
            slBrowserRefresh, wvBrowserView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
