// Stand-in for the TRTC demo "basic" module's UserModelManager (com.tencent.liteav.basic; not
// served): keeps the signed-in UserModel and persists it as JSON in MMKV, so a restart finds it.
package com.tencent.liteav.basic;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

public class UserModelManager {
    private static final String KEY = "per_user_model";
    private static final UserModelManager INSTANCE = new UserModelManager();

    private UserModel userModel;

    public static UserModelManager getInstance() {
        return INSTANCE;
    }

    /** The stored user, or an empty model (null userId) when nobody is signed in. */
    public synchronized UserModel getUserModel() {
        if (userModel == null) {
            String json = MMKV.defaultMMKV().decodeString(KEY, null);
            if (json != null) {
                try {
                    userModel = new Gson().fromJson(json, UserModel.class);
                } catch (RuntimeException ignored) {
                }
            }
            if (userModel == null) userModel = new UserModel();
        }
        return userModel;
    }

    public synchronized void setUserModel(UserModel model) {
        userModel = model;
        MMKV.defaultMMKV().encode(KEY, model == null ? null : new Gson().toJson(model));
    }

    public synchronized void clearUserModel() {
        userModel = new UserModel();
        MMKV.defaultMMKV().removeValueForKey(KEY);
    }
}
