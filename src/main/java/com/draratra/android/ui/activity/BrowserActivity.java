/*
 * Opens a URL in an in-app WebView. It adds a language parameter to the URL, shows load progress,
 * follows the page title and icon, and supports pull-to-refresh and back navigation inside the
 * page. start builds the final URL and passes it as the "url" extra, which initData reads to
 * configure and load the view. ChromeClient sends progress, title and icon to the activity.
 * PageClient shows the progress bar while a page loads and switches to content when it finishes.
 * On a load error it shows an error state whose retry reloads the page.
 */
package com.draratra.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import action.StatusAction;
import androidx.annotation.NonNull;
import aop.Route;
import aop.Trace;
import base.BaseActivity;
import web.bridge.JsBridge;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.BrowserView;
import com.draratra.android.widget.StatusLayout;

import helper.ExtraHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import log.Logger;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import text.UrlBuilder;

import app.common.TextFormatter;

public final class BrowserActivity extends BaseActivity implements StatusAction, OnRefreshListener {

    public static final String URL_EXTRA = "url";

    @Trace
    @Route
    public static void start(Context context,  String url) {
        // Null or empty URLs are ignored silently and no screen opens.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final UrlBuilder builder = UrlBuilder.build(url);
        // The language parameter is built from the original URL and appended to it. The final
        // string is what both the intent and the debug log receive.
        builder.append(TextFormatter.INSTANCE.appendLanguageParam(url));
        final String value = builder.toString();
        final Intent starter = new Intent(context, BrowserActivity.class);
        starter.putExtra(URL_EXTRA, value);
        if (!(context instanceof Activity)) {
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity, such as an application or service context.
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
        Logger.debug("url: %s", value);
    }

    public StatusLayout statusLayout;
    public ProgressBar progressBar;
    public SmartRefreshLayout refreshLayout;
    public BrowserView webView;

    public BrowserActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_activity;
    }

    @Override
    public void initView() {
        statusLayout = (StatusLayout) findViewById(R.id.hl_browser_hint);
        progressBar = (ProgressBar) findViewById(R.id.pb_browser_progress);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.sl_browser_refresh);
        webView = (BrowserView) findViewById(R.id.wv_browser_view);
        webView.setListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        final WebSettings settings = webView.getSettings();
        // Every load skips the WebView cache, so a reload always goes back to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setBrowserActions(new PageClient());
        webView.setChromeClient(new ChromeClient(webView));
        // Exposes a JsBridge object to page scripts as window.JsBridge.
        webView.addJavascriptInterface(new JsBridge(getContext()), "JsBridge");
        webView.loadUrl(ExtraHelper.getStringExtra(this, URL_EXTRA));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Pull-to-refresh reloads the page. PageClient.onPageFinished ends the refresh indicator.
        reload();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView's history first and only falls through to normal handling, which
        // closes the activity, when the page has no history.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's left button follows the same rule as the back key.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        finish();
    }

    public class ChromeClient extends BrowserView.BaseChromeClient {

        public ChromeClient(BrowserView browser) {
            super(browser);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // WebView reports progress from 0 to 100, which is sent straight to the progress bar.
            BrowserActivity.getProgressBar(BrowserActivity.this).setProgress(newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            // Null icons and titles are ignored so the current title bar contents stay in place.
            if (icon == null) {
                return;
            }
            BrowserActivity.this.setTitleIcon(new BitmapDrawable(BrowserActivity.this.getResources(), icon));
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (title == null) {
                return;
            }
            BrowserActivity.this.setTitle(title);
        }
    }

    public class PageClient extends BrowserView.BrowserActions {

        public PageClient() {
            super(0);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            BrowserActivity.getProgressBar(BrowserActivity.this).setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            BrowserActivity.getProgressBar(BrowserActivity.this).setVisibility(View.GONE);
            // Ends any active pull-to-refresh and swaps the status layout back to content, which
            // also clears an earlier error state once a retry succeeds.
            refreshLayout.finishRefresh();
            showContent();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Posted to run later through the activity rather than immediately in the callback.
            BrowserActivity.this.post(PageClient.this::showRetryHint);
        }

        public final void showRetryHint() {
            // The error state's retry action reloads the current page.
            BrowserActivity.this.showError(PageClient.this::retry);
        }

        public final void retry(StatusLayout layout) {
            BrowserActivity.reloadPage(BrowserActivity.this);
        }
    }

    /**
     * Static accessors let the inner client classes reach the activity's views and its private
     * reload.
     */
    public static ProgressBar getProgressBar(BrowserActivity activity) {
        return activity.progressBar;
    }

    public static SmartRefreshLayout getRefreshLayout(BrowserActivity activity) {
        return activity.refreshLayout;
    }

    public static void reloadPage(BrowserActivity activity) {
        activity.reload();
    }

    @Trace
    private void reload() {
        webView.reload();
    }

}
