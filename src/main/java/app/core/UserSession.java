/*
 * Stores the logged-in user's JSON in the default MMKV store under user_info and reads it back as
 * a LoginApi.Bean. On logout it blanks the stored token and user info, then tears down voice room
 * and activity state before opening the login screen.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.draratra.android.http.api.LoginApi;
import com.draratra.android.main.login.LoginActivity;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.mmkv.MMKV;

public final class UserSession {

    public static void saveUserInfoJson(String jsonString){
        MMKV.defaultMMKV().encode("user_info", jsonString);
    }

    public static LoginApi.Bean getUserInfo() {
        // A missing or empty value returns null, so the empty string written by logout reads as no
        // user; otherwise Gson parses the stored JSON.
        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("user_info"))) {
            return null;
        }
        return new Gson().fromJson(MMKV.defaultMMKV().decodeString("user_info"), LoginApi.Bean.class);
    }

    public static void logout(Context context) {
        // Stored credentials are blanked before the teardown calls, and the login screen is
        // started last, after all activities are finished.
        MMKV.defaultMMKV().encode("app_token", "");
        UserSession.saveUserInfoJson("");

        TRTCVoiceRoom.sharedInstance(context).logout(null);
        UserModelManager.getInstance().clearUserModel();
        VoiceRoomManager.getInstance().doDestory();
        FileSizeFormatter.reset();
        ActivityStack.getInstance().finishAll();
        LoginActivity.start(context);
    }
}
