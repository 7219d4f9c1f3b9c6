/*
 * Shows a dialog as wide as the screen that hosts a game page in a WebView. The page is loaded
 * with the user's id, stored token, language and room id appended to the game URL. While the
 * dialog is open, AppConstants.isSpeaking stays true. onShow subscribes the builder to EventBus,
 * so a CloseGameDialogEvent can close it and an UpdateCoinsEvent can call into the page. onDismiss
 * tears the WebView down, clears the flag, posts GameSwitchStatusEvent(0) and unsubscribes.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.StringRes;

import aop.ClickDebounce;
import base.BaseDialog;
import web.bridge.JsBridge;
import app.common.AppConstants;
import app.common.StringUtils;
import log.Logger;

import com.blankj.utilcode.util.LanguageUtils;
import com.draratra.android.R;
import com.draratra.android.ui.event.CloseGameDialogEvent;
import com.draratra.android.ui.event.GameSwitchStatusEvent;
import com.draratra.android.ui.event.UpdateCoinsEvent;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameBrowserDialogHolder {


    public static final class GameBrowserDialog extends BaseDialog.Builder<GameBrowserDialog> implements Runnable, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        /**
         * Set in the constructor and nulled in onDismiss; null means the page is gone, which
         * onUpdateCoinsEvent and a repeated onDismiss both check.
         */
        public WebView webView;
        public String gameCpId;

        public GameBrowserDialog(Context context, String gameUrl, String gameCpId, String roomId) {
            super(context);
            this.gameCpId = gameCpId;
            setContentView(R.layout.dialog_room_game_browser);
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            setWidth(screenWidth);

            // 获取 WebView 并设置属性
            webView = findViewById(R.id.web_view_game);


            // 首先获取 WebView 的设置对象
            WebSettings webSettings = webView.getSettings();

            // 启用 JavaScript
            webSettings.setJavaScriptEnabled(true);

            // 设置 WebView 是否支持 DOM 存储 API
            webSettings.setDomStorageEnabled(true);

            // 设置 WebView 是否支持 Database 存储 API
            webSettings.setDatabaseEnabled(true);

            webSettings.setMediaPlaybackRequiresUserGesture(true);

            // 设置 Web 视图客户端
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Logger.d("shouldOverrideUrlLoading:" + url);

                    // Returning true cancels the navigation, so a link loads in place only when
                    // its host equals the game URL's host. For example, a link to another host
                    // returns true and is dropped. Two URLs without a host compare as equal.
                    return !TextUtils.equals(Uri.parse(gameUrl).getHost(), Uri.parse(url).getHost());
                }
            });

            // 设置 Web Chrome 客户端
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    Logger.d("onProgressChanged:" + newProgress);
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    Logger.d("webview message=" + consoleMessage.message() +
                            "   ,lineNumber= " + consoleMessage.lineNumber() + " sourceId " + consoleMessage.sourceId());
                    // Returning true marks the message handled once it has been logged here.
                    return true;
                }
            });


            String language = LanguageUtils.getSystemLanguage().getLanguage();
            // For this provider id, StringUtils' locale tag replaces the bare system language
            // code.
            if (TextUtils.equals("1002", this.gameCpId)) {
                language = StringUtils.getLocaleTag();
            }


            // Page scripts reach the bridge under the name JsBridge, which needs the JavaScript
            // setting enabled above.
            webView.addJavascriptInterface(new JsBridge(context), "JsBridge");
            // Parameters follow gameUrl with no separator before uid, so gameUrl must already end
            // in ? or &. The token is read from the app_token key of the default MMKV store, empty
            // if absent.
            String requestUrl = gameUrl + "uid=" + UserModelManager.getInstance().getUserModel().userId +
                    "&token=" + MMKV.defaultMMKV().decodeString("app_token", "") +
                    "&lang=" + language + "&roomId=" + roomId;
            Logger.i("gameUrl:" + gameUrl);
            webView.loadUrl(requestUrl);

            AppConstants.isSpeaking = true;
            register(this);
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // Subscription begins only once the dialog is shown and ends in onDismiss, so the two
            // event handlers run only in between.
            EventBus.getDefault().register(this);
        }

        @Override
        public void onDismiss(BaseDialog dialog) {
            if (webView != null) {
                Logger.i("RoomGameBroswerDialog onDismiss");
                // Loading a blank page before destroy stops the game's scripts and media. Nulling
                // the field afterwards makes later calls skip this block.
                webView.loadUrl("about:blank");
                webView.stopLoading();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
                AppConstants.isSpeaking = false;
                EventBus.getDefault().post(new GameSwitchStatusEvent(0));
            }
            // Runs even when the WebView was already gone, pairing with the register call in
            // onShow.
            EventBus.getDefault().unregister(this);
        }

        public GameBrowserDialog setTitleRes(@StringRes int id) {
            return setTitleText(getString(id));
        }

        public GameBrowserDialog setTitleText(CharSequence text) {
            return this;
        }

        @Override
        @ClickDebounce
        public void onClick(View view) {
        }

        /**
         * Handled on the main thread; the isShowing check keeps a repeated event from dismissing
         * twice.
         */
        @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
        public void onCloseGameDialogEvent(CloseGameDialogEvent event) {
            Logger.i("CloseGameDialogEvent");
            if (isShowing()) {
                dismiss();
            }
        }

        @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
        public void onUpdateCoinsEvent(UpdateCoinsEvent event) {
            Logger.e("UpdateCoinsEvent:" + event.toString());
            if (webView == null || !isShowing()) {
                return;
            }

            // Calls the page's global rechargeSuccess function through a javascript: URL.
            webView.loadUrl("javascript:rechargeSuccess()");
        }


        /**
         * Lets anything that accepts a Runnable close the dialog; it does nothing once the dialog
         * is hidden.
         */
        @Override
        public void run() {
            if (isShowing()) {
                dismiss();
            }
        }
    }
}
