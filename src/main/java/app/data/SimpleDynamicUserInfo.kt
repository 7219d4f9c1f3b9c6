/*
 * Carries a user's base profile from JSON, keeping raw gender, VIP level and SVIP info and turning
 * them into typed values through computed getters; it extends BaseObservable for data binding and
 * is parcelled through @Parcelize.
 */
package app.data

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.room.bean.SuperVipInfoBean as SuperVipInfo
import app.user.profile.Gender
import app.user.profile.VipLevel
import app.user.profile.VipLevel2
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleDynamicUserInfo(
    @SerializedName("id")
    val userId: String,
    @SerializedName("avatar")
    @JvmField
    val avatar: String = "",
    @SerializedName("gender")
    val _gender: String = "",
    @Bindable
    @SerializedName("nickname")
    val userNickname: String,
    @SerializedName("vipLevel")
    val _vipLevel: Int = 0,
    @SerializedName("svipInfo")
    val superVipInfo: SuperVipInfo? = null,
) : BaseObservable(),
    Parcelable {
    // the names the moment screens read
    val nickname: String get() = userNickname
    val name: String get() = userNickname
    /**
     * Each read converts again; nothing is cached.
     */
    val gender: Gender get() = getGenderType()
    val vip: VipLevel2 get() = getVipLevelType()
    val level: VipLevel get() = getSvipType()

    /**
     * Without SVIP info, or if getLevelInfo gives null, the level is VipLevel.None.
     */
    fun getSvipType(): VipLevel {
        return superVipInfo?.getLevelInfo() ?: VipLevel.None
    }

    fun getVipLevelType(): VipLevel2 {
        // _vipLevel is 0 unless the JSON supplies one.
        return VipLevel2.valueOf(_vipLevel)
    }


    fun getGenderType(): Gender {
        // _gender is empty unless the JSON supplies one.
        return Gender.fromValue(_gender)
    }
}
