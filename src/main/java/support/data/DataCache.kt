/*
 * Keeps the signed-in account, user id and profile in one MMKV store, with an in-memory copy of
 * each so repeated reads skip decoding. Getters fill their copy from storage on first use. Setters
 * update the copy and the storage together, and clear() resets the copies and wipes the store.
 */
package support.data

import app.room.bean.SuperVipInfoBean as SuperVipInfo
import app.room.bean.UserProfile
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object DataCache {

    fun getAccount(): String {
        // A blank value counts as not cached, so an empty stored account is decoded again on every
        // call.
        if (cachedAccount.isNotBlank()) return cachedAccount
        cachedAccount = mClient.decodeString("myaccount", "")!!
        return cachedAccount
    }

    fun getUserId(): String {
        if (cachedUserId.isNotBlank()) return cachedUserId
        cachedUserId = mClient.decodeString("myuserid", "")!!
        return cachedUserId
    }

    fun getProfile(): UserProfile? {
        if (null != cachedProfile) return cachedProfile
        try {
            // With nothing stored, the default "{}" parses to a profile with unset fields, so null
            // comes back only when parsing throws.
            val string = mClient.decodeString("userprofile", "{}")
            val type = object : TypeToken<UserProfile>() {}.type
            val gson = GsonBuilder().setPrettyPrinting().create()
            cachedProfile = gson.fromJson(string, type)
        } catch (e: Exception) {
            // Unreadable data: fall back to what is cached
        }
        return cachedProfile
    }

    fun getClient(): MMKV = mClient

    fun setAccount(userId: String) {
        cachedAccount = userId
        mClient.encode("myaccount", userId)
    }

    fun setUserId(userId: String) {
        cachedUserId = userId
        mClient.encode("myuserid", userId)
    }

    fun setProfile(profile: UserProfile) {
        cachedProfile = profile
        val gson = GsonBuilder().setPrettyPrinting().create()
        mClient.encode("userprofile", gson.toJson(profile))
    }

    fun clear() {
        // The memory copies are reset so later getters reload from the emptied store; cachedList
        // is left unchanged.
        cachedUserId = ""
        cachedAccount = ""
        cachedProfile = null
        mClient.clearMemoryCache()
        mClient.clearAll()

    }

    /**
     * This default MMKV instance runs in single-process mode and backs every getter, setter and
     * clear().
     */
    private val mClient = MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, "CRYPT_KEY_PLACEHOLDER")
    private var cachedUserId: String = ""
    private var cachedAccount: String = ""
    private var cachedProfile: UserProfile? = null
    var cachedList: List<SuperVipInfo>? = null


}
