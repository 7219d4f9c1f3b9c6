/*
 * Holds a user's profile as parsed from JSON, where each @SerializedName maps a wire key onto a
 * differently named property, and as a Parcelable generated by @Parcelize for passing between
 * Android components. Some fields arrive as raw strings or ints, and the getters in the body turn
 * them into typed values or fallbacks on every read. Those getters have no backing field, so they
 * are neither parsed nor parcelled, and only the constructor properties carry data.
 */
package app.room.bean

import android.os.Parcelable
import app.user.profile.Gender
import app.user.profile.UserStatus
import app.user.profile.VipLevel
import app.user.profile.VipLevel2
import com.google.gson.annotations.SerializedName
import com.draratra.android.ui.bean.MedalBean
import wearing.WearingItem as WearingBean
import kotlinx.parcelize.Parcelize

/**
 * 个人資料
 */
@Parcelize
data class UserProfile(
    @SerializedName("id") val userId: String,
    @SerializedName("nickname") val userNickname: String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("code") val account: String,
    @SerializedName("loginType") val loginType: String,
    @SerializedName("luckyNumber") val specialAccount: String?,
    @SerializedName("status") val _status: String,
    @SerializedName("gender") val _gender: String,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("langCode") val languageCode: String,
    @SerializedName("vipLevel") val _vipLevel: Int,
    @SerializedName("svipLevel") val _sVipLevel: Int,
    @SerializedName("announcement") val announcement: String?,
    @SerializedName("areaCode") val areaCode: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("charmLevel") val charmLevel: Int,
    @SerializedName("extraRoles") val extraRoles: List<String>? = null,
    @SerializedName("familyId") val familyId: Int,
    @SerializedName("familyLevel") val familyLevel: Int,
    @SerializedName("fanCount") val fanCount: String,
    @SerializedName("giftReceive") val giftReceive: Long,
    @SerializedName("giftSent") val giftSent: Long,
    @SerializedName("guardianCount") val guardianCount: Int,
    @SerializedName("idolCount") val followsCount: String,
    @SerializedName("medals") val medals: List<MedalBean>? = null,
    @SerializedName("medalsV2") val medalsV2: List<MedalBean2>,
    @SerializedName("totalVisitorCount") val totalVisitorCount: String,
    @SerializedName("wealthLevel") val wealthLevel: Int,
    @SerializedName("wealthUpgradeNeed") val wealthUpgradeNeed: Long,
    @SerializedName("charmUpgradeNeed") val charmUpgradeNeed: Long,
    @SerializedName("charm") val charm: String?,
    @SerializedName("wealth") val wealth: String?,
    @SerializedName("roles") val roomRoles: List<RoomRoleItemBean>? = null,
    @SerializedName("vipExpireTime") val vipExpireTime: Long = 0,
    @SerializedName("wearings") val wearings: List<WearingBean>?
) : Parcelable {
    // Recomputed on each access from the raw _gender string, so the stored value stays exactly
    // what was parsed and parcelled.
    val genderType: Gender get() = Gender.fromValue(_gender)
    // The two VIP tiers map into different types: _vipLevel goes through VipLevel2 and _sVipLevel
    // through VipLevel.
    val vipLevelType: VipLevel2 get() = VipLevel2.fromValue(_vipLevel)
    val svipLevelType: VipLevel get() = VipLevel.fromLevel(_sVipLevel)
    val statusType: UserStatus get() = UserStatus.fromStatus(_status)
    // A null or blank specialAccount falls back to account, so "  " gives account while "8888"
    // gives "8888". This returns specialAccount exactly when hasLuckyNumber() is true.
    val effectiveAccount: String get() = specialAccount.takeUnless { it.isNullOrBlank() } ?: account
    // A null avatar becomes an empty string for callers that need a non-null value.
    val avatarOrEmpty: String get() = avatar.orEmpty()

    /**
     * Whether [specialAccount] is set and not blank.
     */
    fun hasLuckyNumber(): Boolean = !specialAccount.isNullOrBlank()
}
