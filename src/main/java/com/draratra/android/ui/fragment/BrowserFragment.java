/*
 * Hosts a web page inside a status layout and a pull-to-refresh container. newInstance stores the
 * target URL in the arguments. initView binds the three views and registers the fragment as the
 * refresh listener; initData then installs the callbacks, loads the stored URL and shows the
 * loading state. WebViewCallback ends the refresh and shows the content when a page finishes, and
 * switches to a retry error view when loading fails. It also intercepts every link navigation so
 * the WebView never follows one itself, opening http and https links in a new BrowserActivity
 * instead. Pull-to-refresh and retry both go through reloadPage.
 */
package com.draratra.android.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import aspect.FragmentFactory;
import aspect.UiAction;

import base.BaseActivity;
import app.BaseFragment;

import text.UrlBuilder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.ui.activity.BrowserActivity;
import com.draratra.android.widget.BrowserView;
import com.draratra.android.widget.StatusLayout;

import app.common.TextFormatter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import action.StatusAction;

public final class BrowserFragment extends BaseFragment<BaseActivity> implements StatusAction, OnRefreshListener {

    // 网页地址
    public static final String URL_KEY = "url";

    public StatusLayout statusLayout;
    public SmartRefreshLayout refreshLayout;
    public BrowserView browserView;

    @FragmentFactory
    public static BrowserFragment newInstance(String url) {
        final BrowserFragment fragment = new BrowserFragment();
        final Bundle bundle = new Bundle();
        // The stored value is the given url passed through UrlBuilder with the result of
        // TextFormatter.INSTANCE.appendLanguageParam(url) appended, so initData loads this built
        // string rather than the raw argument.
        bundle.putString(URL_KEY, UrlBuilder.of(url).append(TextFormatter.INSTANCE.appendLanguageParam(url)).toString());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_fragment;
    }

    @Override
    public void initData() {
        // Relies on browserView having been assigned in initView; if this ran first, the call
        // would throw a NullPointerException.
        browserView.setBrowserActions(new WebViewCallback());
        browserView.setChromeClient(new BrowserView.BaseChromeClient(browserView));
        browserView.loadUrl(getArgument(URL_KEY));
        // The loading state stays until onPageFinished calls showLayout or onReceivedError swaps
        // in the retry view.
        showLoading();
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_browser_hint);
        refreshLayout = findViewById(R.id.sl_browser_refresh);
        browserView = findViewById(R.id.wv_browser_view);
        browserView.setListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        reloadPage();
    }

    /**
     * 加载页面
     */
    @UiAction
    private void reloadPage() {
        browserView.reload();
    }

    public class WebViewCallback extends BrowserView.BrowserActions {

        public WebViewCallback() {
            super(0);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // Uri.getScheme returns null for strings without a scheme; such links are still
            // consumed by returning true, so the WebView does not load them.
            String scheme = Uri.parse(url).getScheme();
            // Null pointer check
            if (scheme == null) {
                return true;
            }
            // Lower-casing lets variants such as HTTP or Https reach the same cases.
            switch (scheme.toLowerCase()) {
                case "http":
                case "https":
                    // 使用内部浏览器打开网页
                    BrowserActivity.start(getAttachActivity(), url);
                    // 消费掉这个链接
                    break;
                default:
                    // 这里必须要消费掉，WebView 默认会调用系统浏览器打开
                    break;
            }
            // Every branch returns true, so this WebView never navigates on a link by itself;
            // pages change only through loadUrl or reload.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 隐藏刷新动画
            refreshLayout.finishRefresh();
            // 显示内容界面
            showLayout();
        }

        @Override
        public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
            // Posted rather than run inline; it shows the error status layout with a retry that
            // reloads the page.
            post(() -> showRetry());
        }

        private void showRetry() {
            showError(layout -> onRetry(layout));
        }

        /**
         * The layout argument is ignored; the current page is simply reloaded, and a successful
         * load ends in onPageFinished showing the content again.
         */
        private void onRetry(StatusLayout layout) {
            reloadPage();
        }
    }
}
