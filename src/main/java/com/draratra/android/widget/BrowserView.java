/*
 * A WebView subclass set up at construction with JavaScript, DOM storage and width-fitted pages.
 * Once setListener registers it with a LifecycleOwner, it pauses, resumes and is destroyed along
 * with that owner; without that call, none of this happens. BrowserActions takes every navigation:
 * http and https load again in this view, other schemes open a confirmation dialog, and openUrl
 * sends the link out as an ACTION_VIEW intent.
 */
package com.draratra.android.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.draratra.android.R;
import com.draratra.android.ui.dialog.MessageDialog;

import base.BaseDialog;
import danmaku.BrowserConfirmListener;

/**
 * 基于 WebView 的浏览器控件: JavaScript on, pauses and resumes with its owner and is destroyed with
 * it. Links that are not http(s) are opened in another app after the user confirms.
 */
public final class BrowserView extends WebView implements LifecycleEventObserver {

    public BrowserView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with wide viewport mode, a page is laid out at its viewport width and zoomed
        // out to fit the view.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }

    /**
     * Ties the view to the owner's lifecycle.
     */
    public void setListener(LifecycleOwner owner) {
        // A standard LifecycleRegistry sends a new observer the events up to the owner's current
        // state, so registering with an already resumed owner delivers ON_RESUME at once.
        owner.getLifecycle().addObserver(this);
    }

    public void setBrowserActions(BrowserActions client) {
        setWebViewClient(client);
    }

    public void setChromeClient(WebChromeClient client) {
        setWebChromeClient(client);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                // resumeTimers and pauseTimers act on the JavaScript timers of every WebView in
                // the process, not only this one.
                resumeTimers();
                break;
            case ON_PAUSE:
                onPause();
                pauseTimers();
                break;
            case ON_DESTROY:
                // The observer is removed before destroy so no later event reaches a destroyed
                // WebView; loading is stopped first.
                source.getLifecycle().removeObserver(this);
                stopLoading();
                destroy();
                break;
            default:
                break;
        }
    }

    /**
     * Page client of the browser. http and https load in place; any other link is offered to
     * another app.
     */
    public static class BrowserActions extends WebViewClient {

        /** The int argument is ignored. */
        public BrowserActions(int i) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String scheme = Uri.parse(url).getScheme();
            // A URL without a scheme is swallowed: returning true keeps the WebView from loading
            // it, and nothing else is done.
            if (scheme == null) {
                return true;
            }
            switch (scheme.toLowerCase()) {
                case "http":
                case "https":
                    view.loadUrl(url);
                    break;
                default:
                    new MessageDialog.Builder(view.getContext())
                            .setMessageRes(R.string.browser_open_app_tips)
                            .setListener(new BrowserConfirmListener(url, view.getContext()))
                            .show();
                    break;
            }
            // Every branch returns true, so the WebView never follows a link on its own; http(s)
            // goes through the explicit loadUrl above.
            return true;
        }

        /**
         * Opens the link in whatever app handles it.
         */
        public static void openUrl(String url, Context context, BaseDialog dialog) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                // Starting an activity from a non-Activity context needs a new task, or Android
                // throws; with no app for the link, ActivityNotFoundException reaches the caller.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Chrome client of the browser.
     */
    public static class BaseChromeClient extends WebChromeClient {

        public final BrowserView browserView;

        public BaseChromeClient(BrowserView view) {
            browserView = view;
        }
    }
}
