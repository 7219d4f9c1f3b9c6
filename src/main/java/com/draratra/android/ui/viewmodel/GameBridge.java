/*
 * Connects native code with a game page running in a WebView, in both directions. buildGameUrl
 * prepares the page URL with room, token, language and screen-layout data. sendMessageToGame gives
 * each request a sequence-based id, stores its callback in the shared map and calls the page; the
 * page answers through onCallbackMessage, which runs the callback once and removes it. In the
 * other direction, onMessageFromGame hands page messages to the registered listener, whose reply
 * goes back through dispatchCallback under the page's own id.
 */
package com.draratra.android.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import app.common.AppConstants;
import app.common.ScreenUtils;
import app.common.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GameBridge {

    public final WebView webView;

    /**
     * 消息监听器
     */
    public MessageListener listener;

    // 用于存储 callbackId 与 回调
    public final HashMap<String, ResultCallback> callbacks = new HashMap<>();

    /**
     * Per-instance counter behind callback ids, giving "cb_Android_0", "cb_Android_1" and so on;
     * ids are only unique within one bridge.
     */
    public int callbackSeq = 0;

    public interface ResultCallback {
        void onResult(String result);
    }

    public GameBridge(WebView webView) {
        this.webView = webView;
    }

    /**
     * Returns "" for an empty url; if encoding fails, the url is returned with whatever parameters
     * were appended before the failure.
     */
    public String buildGameUrl(Context context, String url, String roomId) {
        if (TextUtils.isEmpty(url))
            return "";
        JsonObject json = new JsonObject();
        json.addProperty("http_url", AppConstants.cachedUserId);
        json.addProperty("ws_url", AppConstants.cachedNickname);
        // Layout values derive from the screen height: for a height of 2000 px, top is 360.0 and
        // bottom is 2000 - 1500 = 500.0, i.e. a quarter of the height.
        json.addProperty("top", ScreenUtils.getDisplayMetrics2(context).heightPixels * 0.18f);
        json.addProperty("bottom", ScreenUtils.getDisplayMetrics2(context).heightPixels - ScreenUtils.getDisplayMetrics2(context).heightPixels * 0.75f);
        json.addProperty("width", ScreenUtils.getDisplayMetrics2(context).widthPixels);
        json.addProperty("height", ScreenUtils.getDisplayMetrics2(context).heightPixels);
        json.addProperty("auto_scale", 1);
        StringBuilder params = new StringBuilder(url);

        try {
            String param = json.toString();
            // Newlines and tabs are stripped from the JSON before it is URL-encoded into the extra
            // parameter.
            param = param.replace("\n", "").replace("\t", "");
            param = URLEncoder.encode(param, "UTF-8");

            // Uses "&" when the url already holds a query string, otherwise starts one with "?".
            params.append(params.toString().contains("?") ? "&" : "?");

            // Token comes from the default MMKV store, empty if never saved; only the token and
            // extra are URL-encoded, while roomId and the language tag are appended as is.
            String token = MMKV.defaultMMKV().decodeString("app_token", "");
            String lang = StringUtils.getLocaleTag();

            params.append("room_id=").append(roomId);
            params.append("&token=").append(URLEncoder.encode(token, "UTF-8"));
            params.append("&language=").append(lang);
            params.append("&extra=").append(param);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params.toString();
    }

    // 发送消息给游戏，结果通过回调返回
    public void sendMessageToGame(String state, String json, ResultCallback callback) {
        // 为当前请求生成唯一回调 ID
        String callbackId = nextCallbackId();

        // 构造消息
        JSONObject message = new JSONObject();
        try {
            message.put("state", state);
            message.put("json", json);
            message.put("callbackId", callbackId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // 存储回调，等待 JS 端回调时触发
        callbacks.put(callbackId, callback);

        // 发送给 JS 端
        String jsonMessage = message.toString();
        // JSONObject.quote turns the whole message into a JavaScript string literal, so the page
        // receives a string to parse rather than an object.
        String jsCode = String.format("GameJSBridge.sendMsgToGame(%s)", JSONObject.quote(jsonMessage));
        webView.evaluateJavascript(jsCode, null);
    }

    // 生成唯一 callbackId
    public String nextCallbackId() {
        return "cb_Android_" + (callbackSeq++);
    }

    // JS 端通过这个方法回调 Java 端结果
    @JavascriptInterface
    public void onCallbackMessage(String callbackId, String result) {
        // JavascriptInterface calls arrive on a background thread; posting moves the map lookup
        // and the callback onto the UI thread. An unknown or already-used id is ignored.
        if (webView == null) return;
        webView.post(new Runnable() {
            @Override
            public void run() {
                // 获取并处理回调
                ResultCallback callback = callbacks.get(callbackId);
                if (callback != null) {
                    callback.onResult(result);  // 调用回调方法
                    // 删除回调
                    callbacks.remove(callbackId);
                }
            }
        });
    }

    public void setMessageListener(MessageListener listener) {
        this.listener = listener;
    }

    // JS 端调用此方法：游戏主动向 Java 发送消息
    @JavascriptInterface
    public void onMessageFromGame(String message) {
        // The listener is read once, so a later setMessageListener call cannot change the posted
        // task; with no listener set, the message is dropped.
        MessageListener currentListener = listener;
        if (currentListener == null || webView == null)
            return;
        webView.post(new Runnable() {
            @Override
            public void run() {
                String state = null, json = null, callbackId = null;
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // getString throws on a missing key, leaving later fields null, so the check
                    // below discards such a message.
                    state = jsonObject.getString("state");
                    json = jsonObject.getString("json");
                    callbackId = jsonObject.getString("callbackId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(state) && !TextUtils.isEmpty(json) && !TextUtils.isEmpty(callbackId)) {
                    // 回调消息监听器
                    String finalCallbackId = callbackId;
                    // The listener may reply at any later time; the reply is routed back under the
                    // id the game supplied.
                    currentListener.onMessage(state, json, new ReplyCallback() {
                        @Override
                        public void onReply(String backJson) {
                            dispatchCallback(finalCallbackId, backJson);
                        }
                    });
                }
            }
        });
    }

    /**
     * 回调结果到 JS
     */
    public void dispatchCallback(String callbackId, String backJson) {
        if (webView == null) return;
        // Both arguments are quoted as JavaScript string literals so arbitrary text reaches the
        // page intact.
        String js = String.format("GameJSBridge.onCallbackMessage(%s,%s)", JSONObject.quote(callbackId), JSONObject.quote(backJson));
        webView.evaluateJavascript(js, null);
    }

    // 定义消息监听器接口
    public interface MessageListener {
        void onMessage(String state, String json, ReplyCallback callback);
    }

    // 定义回调接口
    public interface ReplyCallback {
        void onReply(String json);
    }
}
