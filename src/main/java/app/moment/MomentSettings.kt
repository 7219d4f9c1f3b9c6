package app.moment

import app.common.AppConstants
import com.draratra.android.http.api.LoginApi
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object MomentSettings {
    const val KEY_MOMENT = "key_moment"

    var momentId: String = ""
        get() = field.ifBlank { signedIn()?.id.orEmpty() }
    var userId: String = ""
    var pageId: String = ""
    var extraId: String = ""
    var hideMoment: Boolean = false
    var enabled: Boolean = false

    // the signed-in user, as a comment written on this device shows it (momentId holds its id)
    val currentMomentId: String get() = momentId
    val currentAvatar: String get() = signedIn()?.avatar.orEmpty()
    val currentNickname: String get() = signedIn()?.nickname.orEmpty()

    /** The signed-in user as login saved it (what UserSession.getUserInfo reads), or null. */
    private fun signedIn(): LoginApi.Bean? = MMKV.defaultMMKV().decodeString(AppConstants.USER_INFO_KEY)
        ?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, LoginApi.Bean::class.java) }


    const val EVENT_HIDE_MOMENT = "event_hide_moment"

    /**
     * A null or blank id never matches, even while momentId is empty.
     */
    fun isCurrentMoment(id: String?): Boolean {
        return id?.isNotBlank() == true && momentId == id
    }
}
