/*
 * Turns an incoming custom IM message into a system notification. onProcessMessage decodes the
 * custom element's bytes as JSON, reads the nested "message" string and parses it into a
 * SystemMessage. getTitle, getDesc and getUrl read from that parsed object, and the display string
 * is the title. If the data is empty or parsing fails, no SystemMessage is stored and a "not
 * supported" string resource becomes the extra, which getTitle then returns instead.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.draratra.android.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.SystemMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class SystemNotificationMessageBean extends TUIMessageBean {


    private SystemMessage systemNotificationMessage;

    @Override
    public String onGetDisplayString() {
        return getTitle();
    }

    public String getTitle() {
        if (systemNotificationMessage != null) {
            return systemNotificationMessage.title;
        }
        // Falls back to the extra set at the end of onProcessMessage.
        return getExtra();
    }

    public String getDesc() {
        if (systemNotificationMessage != null) {
            return systemNotificationMessage.content;
        }
        return "";
    }


    public String getUrl() {
        if (systemNotificationMessage != null) {
            return systemNotificationMessage.url;
        }
        return "";
    }




    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                TUIChatLog.e("SystemNotificationMessageBean", "data = " + data);
                JsonParser parser = new JsonParser();
                // Malformed JSON, a non-object root or a missing "message" key all throw here or
                // just below, and the catch swallows it.
                JsonObject element = parser.parse(data).getAsJsonObject();
                Gson gson = new Gson();
                // The "message" field carries the notification as a nested JSON string
                String jsonStr = element.get("message").getAsString();
                systemNotificationMessage = gson.fromJson(jsonStr, SystemMessage.class);
            } catch (Exception e) {
                e.printStackTrace();
                TUIChatLog.e("SystemNotificationMessageBean", "exception e = " + e);
            }
        }

        // Runs even after a parse failure, so the extra is always set to either the title or the
        // fallback text.
        String extra = systemNotificationMessage == null ? ServiceInitializer.getAppContext().getString(R.string.no_support_msg) :
                systemNotificationMessage.title;
        setExtra(extra);
    }
}
