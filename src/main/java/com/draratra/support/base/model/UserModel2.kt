/*
 * Wraps remote calls on ApiService as suspend functions that build JsonObject request bodies and
 * turn the response data into app types. Every request method gets the service through
 * getApiService. Some calls return the response data as is, while others fall back to null, an
 * empty string or an empty list when a result or field is absent.
 */
package com.draratra.support.base.model

import api.ApiService
import app.room.bean.SuperVipInfoBean as SuperVipInfo
import app.room.bean.UserInfo
import app.room.bean.UserTagBean
import com.google.gson.JsonObject
import app.core.AppHolder
import app.core.ContextProvider
import app.core.FreeLevelRule
import app.core.PaidLevelRule
import app.annotations.ApiServiceLazy
import app.annotations.Tagged
import app.user.profile.VipLevel

class UserModel2 : Tagged.Refined {
    @JvmField
    val apiLazy = ApiServiceLazy(ApiService::class)
    /**
     * Each request method below reaches the service through this accessor rather than reading
     * apiLazy directly.
     */
    fun getApiService(): ApiService {
        return apiLazy.value
    }
    suspend fun checkUpdateVersion(): Triple<String, String, Boolean>? {
        val params = JsonObject()
        // The type is fixed to ContextProvider::class, so the when below resolves to
        // AppHolder.contextProvider.
        val providerType = ContextProvider::class
        // Picks the provider instance registered for the requested type
        val contextProvider = when (providerType) {
            FreeLevelRule::class -> AppHolder.freeLevelRule
            ContextProvider::class -> AppHolder.contextProvider
            PaidLevelRule::class -> AppHolder.paidLevelRule
            else -> null
        } as? ContextProvider ?: return null
        val versionCode = contextProvider.getBuildNumber()
        params.addProperty("versionCode", versionCode)
        params.addProperty("versionName", contextProvider.getVersionName())
        params.addProperty("os", "android")
        
        val res = getApiService().checkUpdateVersion(params)
        // Returns null if the call fails or carries no data. Otherwise, missing fields become
        // defaults: data with versionName "2.1" and no updateContent or forceUpdate yields
        // Triple("2.1", "", false).
        if (res.isSuccess()) {
            val data = res.getDataOrNull() ?: return null
            val newVersion = data.get("versionName")?.asString
            val updateMessage = data.get("updateContent")?.asString
            val enforce = data.get("forceUpdate")?.asBoolean
            return Triple(newVersion ?: "", updateMessage ?: "", enforce ?: false)
        }
        return null
    }
    
    suspend fun getRole() = getApiService().getRole().data

    suspend fun getUserInfo(userId: String): UserInfo {
        val params = JsonObject()
        params.addProperty("userId", userId)
        return getApiService().getUserInfo(params).data
    }

    suspend fun getImUserSig(userId: String): String {
        val params = JsonObject()
        params.addProperty("userId", userId)
        // Yields an empty string when the response data has no userSig field.
        return getApiService().getImUserSig(params).data.get("userSig")?.asString ?: ""
    }

    suspend fun getSystemConfig() =
        getApiService().getSystemConfig().data

    suspend fun getSuperVipConfig(): List<SuperVipInfo> {
        return getApiService().getSuperVipConfig().getDataOrNull() ?: emptyList()
    }

    suspend fun getSuperVipLevel(userId: String): VipLevel {
        val res = getApiService().getSuperVipLevel(userId)
        // The raw level in the response data is converted through VipLevel.fromLevel.
        return VipLevel.fromLevel(res.data)
    }

    suspend fun getUserTag(userId: String): UserTagBean {
        val params = JsonObject()
        params.addProperty("userId", userId)
        return getApiService().getUserTag(params).data
    }
    
    suspend fun getDailyTaskInfo(): String {
        val res = getApiService().getDailyTaskInfo()
        // Yields an empty string when no lastCheckInDate is present.
        return res.data.get("lastCheckInDate")?.asString ?: ""
    }
}
