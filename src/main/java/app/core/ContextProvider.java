package app.core;

import android.app.Dialog;
import android.content.Context;

import com.google.gson.JsonObject;

import app.room.bean.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.common.AppGlobals;

/**
 * What the app shell provides to the modules (AppProviderImpl implements it; AppHolder keeps the
 * instance). Imported under several packages; this is the one home.
 */
public interface ContextProvider {
    /** The signed-in user's id ("" when none). */
    String getUserId();

    /** A context for content resolvers and resources: the application's. */
    default Context provideContext() {
        return AppGlobals.appContext;
    }

    // Members the home module (P06) calls; AppProviderImpl (P05) implements them under these names.
    void saveUserProfile(UserProfile profile);

    void onLogin(String imUserSig);

    void setDebugEnabled(boolean enabled);

    Dialog showUpdateDialog(String newVersionName, String updateContent, boolean forceUpdate);

    void applySystemConfig(JsonObject jsonObject);

    Dialog showDailyTaskDialog(String lastCheckInDate);

    String getContactUsUrl();

    Dialog showInputDialog(int titleRes, Function1<String, Unit> input);

    Dialog showConfirmDialog(Integer title, Integer messageRes, Integer confirmText, Integer cancelText,
            boolean cancelable, Function1<Boolean, Unit> callback);

    void joinRoom(String roomId);

    void release();

    JsonObject getUserInfoJson();

    String getVersionName();

    int getBuildNumber();

    String getCountryFlagUrl(String countryCode);

    void uploadFile(String filePath, String fileName, Function1<String, Unit> onSuccess,
            Function2<Integer, String, Unit> onFail);
}
