/*
 * Sends backpack requests through BackpackApi. Each method puts its arguments into a Gson
 * JsonObject as the request body, awaits the suspend call and returns the response's data field.
 * getVipList turns a null data into an empty list, and useVip reads data but returns nothing. The
 * class holds no state besides the api handle, so the calls need no particular order.
 */
package com.draratra.android.attach.props.backpack

import com.google.gson.JsonObject
import com.draratra.android.ui.bean.BackpackBean
import app.user.profile.DecorationType
import app.user.profile.toDecorationKey
import app.annotations.ApiServiceLazy
import app.annotations.Tagged

class BackpackModel : Tagged.Refined {
    /**
     * Provided by the ApiServiceLazy property delegate; every request below goes through this one
     * instance.
     */
    val api: BackpackApi by ApiServiceLazy(BackpackApi::class)

    /**
     * 背包道具列表
     */
    suspend fun getPropsList(userId: String, type: DecorationType) =
        api.listBackpack(JsonObject().apply {
            addProperty("userId", userId)
            // The category is sent as the string from toDecorationKey, not as the enum name.
            addProperty("categoryName", type.toDecorationKey())
        }).data

    /**
     * 使用道具
     */
    suspend fun useProps(wearingId: String, toWearId: String): Boolean =
        api.wearItem(JsonObject().apply {
            addProperty("wearingId", wearingId)
            addProperty("toWearId", toWearId)
        }).data

    /**
     * 卸载道具
     */
    suspend fun cancelUseProps(wearingId: String): Boolean =
        api.takeOff(JsonObject().apply {
            addProperty("wearingId", wearingId)
        }).data

    /**
     * VIP 背包列表
     */
    suspend fun getVipList(): List<BackpackVipBean> =
        api.listVipBackpack().run { data ?: emptyList() }

    /**
     * 使用 VIP 卡片
     * @param operation true：使用 false:不使用
     * @param merchandiseId 物品 id
     * @param vipLevel VIP 会员等级
     */
    suspend fun useVip(operation: Boolean, vipLevel: Int, merchandiseId: String) {
        // The data value is read and dropped, so callers get no success flag from this call.
        api.useItem(JsonObject().apply {
            addProperty("operation", operation)
            addProperty("merchandiseId", merchandiseId)
            addProperty("vipLevel", vipLevel)
        }).data
    }

    /**
     * 赠送 VIP 卡
     * @param id 道具 id
     * @param userId 用户 id
     */
    suspend fun sendVip(id: String, userId: String) =
        api.sendItem(JsonObject().apply {
            addProperty("id", id)
            addProperty("userId", userId)
        }).run { data }
}
