package state

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.user.profile.VipLevel
import app.user.profile.VipLevel2

/**
 * State of the home screen's user centre: the signed-in user's profile summary, role red dots and
 * loading flags, read by the user-centre binding through [com.draratra.main.viewmodel.ProfileViewModel].
 */
class UiState {
    val nickname = ObservableField("")
    val avatar = ObservableField("")
    val account = ObservableField("")
    val fanCount = ObservableField("0")
    val followsCount = ObservableField("0")
    val totalVisitorCount = ObservableField("0")
    val hasLuckyNumber = ObservableBoolean(false)
    val svipLevelType = ObservableField<VipLevel>(VipLevel.None)
    val vipLevelType = ObservableField<VipLevel2>()
    val levelTag = ObservableInt(0)
    val merchantTag = ObservableField("")

    val agencyRedDot = ObservableBoolean(false)
    val bdRedDot = ObservableBoolean(false)
    val rechargeRedDot = ObservableBoolean(false)
    val guildHostRedDot = ObservableBoolean(false)
    val createFamilyCommand = ObservableBoolean(false)

    val userInfoLoading = ObservableBoolean(false)
    val familyLoading = ObservableBoolean(false)

    private val customerId = MutableLiveData<String>()
    val levelName: LiveData<String> = customerId

    private val familyId = MutableLiveData<String>()
    val title: LiveData<String> = familyId

    /** The customer-service id to chat with ("contact us"). */
    fun setNickname(customerId: String) {
        this.customerId.postValue(customerId)
    }

    /** The family of the user, blank when there is none. */
    fun setNotice(familyId: String) {
        this.familyId.postValue(familyId)
    }
}
