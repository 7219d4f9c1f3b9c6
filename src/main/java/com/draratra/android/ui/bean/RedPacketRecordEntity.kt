/*
 * Holds one red packet record mapped from JSON by Gson: sender and receiver profiles, amount, a
 * nullable status code, and creation, update and expiry times.
 */
package com.draratra.android.ui.bean

import app.data.SimpleDynamicUserInfo
import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass updatedTime and expireTime, because every other property has a default.
 */
data class RedPacketRecordEntity(

    @SerializedName("id")
    val redPacketId: String = "",

    @SerializedName("userInfo")
    val sendUserProfileValue: SimpleDynamicUserInfo? = null,

    @SerializedName("acceptUserInfo")
    val receiveUserProfileValue: SimpleDynamicUserInfo? = null,

    @SerializedName("amount")
    val amount: Int = 0,

    @SerializedName("status")
    val statusValue: Int? = null,

    @SerializedName("createdTime")
    val createTimeValue: Long = 0,

    @SerializedName("updatedTime")
    val updatedTime: Long,

    @SerializedName("expireTime")
    val expireTime: String
)
