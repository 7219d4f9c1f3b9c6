package app.core;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;

import app.common.AppGlobals;
import app.room.bean.UserProfile;
import app.user.profile.GroupType;
import base.HostActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What the app shell provides to the modules (AppProviderImpl implements it; AppHolder keeps the
 * instance): the session, app facts, config URLs, shared dialogs and uploads. Imported under several
 * packages; this is the one home.
 */
public interface ContextProvider {
    /** The signed-in user's id ("" when none). */
    String getUserId();

    /** A context for content resolvers and resources: the application's. */
    default Context provideContext() {
        return AppGlobals.appContext;
    }

    void onLogin(String imUserSig);

    void onStartup();

    void release();

    Application getApplication();

    WeakReference<HostActivity> getCurrentActivityRef();

    /** The same as getCurrentActivityRef (the voice-room IM manager's name for it). */
    default WeakReference<HostActivity> getActivityRef() {
        return getCurrentActivityRef();
    }

    /** The same as provideContext. */
    default Context getContext() {
        return provideContext();
    }

    String getAppName();

    String getVersionName();

    int getBuildNumber();

    /** The version code the update check sends: the build number. */
    default long getVersionCode() {
        return getBuildNumber();
    }

    boolean isDebugBuild();

    void setDebugEnabled(boolean enabled);

    boolean isGiftRibbonNoticeEnabled();

    void setGiftRibbonNotice(boolean enabled);

    Pair<Integer, Integer> getSupportedRange();

    String getCountryDisplayName(String countryCode);

    /** The flag image of a country, shown on the home's room cards. */
    String getCountryFlagUrl(String countryCode);

    String getContactUsUrl();

    String getInviteAppUrl();

    String getAgencyPanelUrl();

    String getRoleServiceUrl(GroupType role);

    void applySystemConfig(JsonObject jsonObject);

    JsonObject getUserInfoJson();

    void saveUserProfile(UserProfile profile);

    void joinRoom(String roomId);

    Fragment createChatFragment();

    void uploadFile(String filePath, String fileName, Function1<String, Unit> onSuccess,
            Function2<Integer, String, Unit> onFail);

    Dialog showUpdateDialog(String newVersionName, String updateContent, boolean forceUpdate);

    Dialog showDeleteAccountDialog(Function1<Boolean, Unit> callback);

    Dialog showLogoutDialog(Function1<Boolean, Unit> callback);

    Dialog showProgressDialog();

    Dialog showConfirmDialog(Integer title, Integer messageRes, Integer confirmText, Integer cancelText,
            boolean cancelable, Function1<Boolean, Unit> callback);

    Dialog showInputDialog(int titleRes, Function1<String, Unit> input);

    Dialog showDailyTaskDialog(String lastCheckInDate);

    void dismissDialog();

    void dismissDialogs(WeakReference<HostActivity> ctx);
}
