/*
 * Gson-mapped VIP item in the backpack; isUse is a var so the adapter can flip it in place when
 * the in-use item changes.
 */
package com.draratra.android.attach.props.backpack

import com.google.gson.annotations.SerializedName

data class BackpackVipBean(
        @SerializedName("expireTime") val expireTime: Long,
        @SerializedName("image") val cover: String,
        @SerializedName("isUse") var isUse: Boolean,
        @SerializedName("merchandiseId") val merchandiseId: String,
        @SerializedName("vipLevel") val vipLevel: Int,
        @SerializedName("allowSend") val allowSend: Boolean,
        @SerializedName("id") val id: String
)
