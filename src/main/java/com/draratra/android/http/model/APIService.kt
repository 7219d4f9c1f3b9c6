/*
 * Builds a fresh header map and a fresh device description map for each request. The values come
 * from the current user, the stored token, the locale and platform data. Both builders read the
 * user id from UserModelManager and the device and SIM data through AppGlobals.appContext, so both
 * must be ready before either builder is called. getInstance hands out one shared instance, which
 * keeps no per-request state.
 */
package com.draratra.android.http.model

import android.os.Build
import android.text.TextUtils

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.hjq.language.MultiLanguages
import com.tencent.liteav.basic.UserModelManager
import com.tencent.mmkv.MMKV

import device.DeviceInfo

import app.common.AppGlobals
import common.AppInfo
import common.SimInfo

import java.util.UUID

class APIService {
    fun buildHeaders(): HashMap<String, Any?> {
        val headers = HashMap<String, Any?>()
        // Adding the id to an empty string turns it into text, so a user id of 42 is sent as "42".
        headers["UserId"] = "" + UserModelManager.getInstance().userModel.userId
        val token = MMKV.defaultMMKV().decodeString("app_token", "")
        // With no token stored under app_token, both auth headers are left out. A token of abc
        // gives token=abc and Authorization=Bearer abc.
        if (!TextUtils.isEmpty(token)) {
            headers["token"] = token
            headers["Authorization"] = "Bearer $token"
        }
        headers["imei"] = DeviceInfo.imei
        // The version and versionCode are fixed literals here, while buildDeviceInfo reads the
        // version name and code through AppInfo.
        headers["version"] = "1.1.0"
        headers["versionCode"] = 52.toString()
        headers["os"] = "android"
        // For example, release 13 on SDK 33 produces 13_33.
        headers["osInfo"] = Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT
        headers["channel"] = "offical"
        headers["osLanguage"] = LanguageUtils.getSystemLanguage().language
        headers["appLanguage"] = MultiLanguages.getAppLanguage(AppGlobals.appContext)
        headers["country"] = LanguageUtils.getSystemLanguage().country
        headers["sim"] = SimInfo.getSimCard(AppGlobals.appContext)
        headers["mac"] = DeviceUtils.getMacAddress()
        headers["brand"] = Build.MANUFACTURER
        headers["deviceId"] = AppInfo.getDeviceId(AppGlobals.appContext)
        headers["Accept-Encoding"] = "gzip"
        headers["Content-Type"] = "application/json;charset=UTF-8"
        return headers
    }

    fun buildDeviceInfo(): HashMap<String, Any?> {
        val deviceInfo = HashMap<String, Any?>()
        deviceInfo["OS"] = "android"
        deviceInfo["AppVersionName"] = AppInfo.getAppVersionName(AppGlobals.appContext)
        deviceInfo["AppVersion"] = AppInfo.getAppVersionCode(AppGlobals.appContext)
        deviceInfo["DeviceId"] = AppInfo.getDeviceId(AppGlobals.appContext)
        deviceInfo["DeviceName"] = Build.MODEL
        deviceInfo["SystemVersion"] = Build.VERSION.RELEASE
        deviceInfo["UserId"] = "" + UserModelManager.getInstance().userModel.userId
        // TimeStamp and SerialNo change on every call, because each build reads the current
        // milliseconds and makes a new random UUID.
        deviceInfo["TimeStamp"] = System.currentTimeMillis()
        deviceInfo["SerialNo"] = UUID.randomUUID()
        deviceInfo["simCard"] = SimInfo.getSimCard(AppGlobals.appContext)
        return deviceInfo
    }

    companion object {
        @Volatile
        private var instance: APIService? = null

        fun getInstance(): APIService {
            if (instance == null) {
                instance = APIService()
            }
            return instance!!
        }
    }
}
