/*
 * Loads one family's details and member list into observable fields for data binding, and sends
 * screen commands as strings through the same event source that supplies the title. getFamilyInfo
 * starts two fetches at once and waits for both inside launchRequest. If the id is blank, it first
 * looks up the user's own family id, which then calls getFamilyInfo again.
 */
package com.draratra.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draratra.module.family.model.FamilyModel
import com.draratra.support.base.BaseViewModel
import com.draratra.support.sources.utils.TextLiveDataHolder
import com.draratra.support.sources.utils.exts.orDefault
import tabs.viewpager.StringEventSource as TextEventSource
import family.FamilyMember
import kotlinx.coroutines.async
import membership.Role

class FamilyChatSettingViewModel : BaseViewModel(), TextLiveDataHolder {
    /**
     * Both postEvent and setTitle pass their strings to this source's setTitle.
     */
    private val eventBus = TextEventSource()
    override fun getTitleLiveData(): LiveData<String>
        = eventBus.titleLiveData

    val memberCount = ObservableInt(0)
    val maxMemberCount = ObservableInt(0)
    val hasGroupChat = ObservableBoolean(false)
    val isManager = ObservableBoolean(false)

    val members = MutableLiveData<List<FamilyMember>>()

    private val familyRepository  = FamilyModel()

    var familyId = ""
        private set

    fun getGroupId(): String {
        // For example, familyId "42" gives "group_FAMILY42".
        return "group_%s%s".format("FAMILY", familyId)
    }

    fun getFamilyInfo(familyId: String) {
        this.familyId = familyId
        // A blank id means the user's own family has to be looked up first
        if (familyId.isBlank()) {
            fetchMyFamilyId()
            return
        }

        // async starts at once in viewModelScope, so both requests run in parallel. A failure,
        // including a null info, is rethrown at its await.
        val infoAsync = viewModelScope.async {
            val info = familyRepository.getFamilyInfoByFamilyId(familyId)!!
            // A limit that is not numeric becomes 0; "50" becomes 50.
            maxMemberCount.set(info.familyNowLevel.memberLimit.toIntOrNull().orDefault(0))
            return@async info
        }

        val memberListAsync = viewModelScope.async {
            val familyMemberList = familyRepository.getMemberList(familyId)
            memberCount.set(familyMemberList.size)
            members.postValue(familyMemberList)
            return@async familyMemberList
        }

        launchRequest({
            val info = infoAsync.await()
            // The group chat is shown only to the owner, and only when a group id exists.
            hasGroupChat.set(info.memberRoleType == Role.OwnerRole && !info.groupId.isNullOrBlank())

            // Awaited so that a failed member request also reaches launchRequest.
            memberListAsync.await()
        })
    }

    fun fetchMyFamilyId() {
        launchRequest({
            val familyId = familyRepository.getMyFamilySimpleInfo()?.familyId.orEmpty()
            // A blank result stops here, so the two methods cannot call each other endlessly.
            if (familyId.isNotBlank()) getFamilyInfo(familyId)
        })
    }

    fun openFamilyMainPage() {
        postEvent("FAMILY_MAIN_PAGE")
    }

    fun showDismissGroupTip() {
        postEvent("SHOW_DISMISS_GROUP_TIP")
    }

    fun dismissGroup() {
        launchRequest({
            familyRepository.dismissGroup(familyId)
            postEvent("DISMISSED_GROUP")
        })
    }

    fun openFamilyMemberPage() {
        postEvent("FAMILY_MEMBER_PAGE")
    }

    fun resetState() {

    }

    fun onSwitchChanged(checked: Boolean) {

    }

    override fun setTitle(title: String) = postEvent(title)

    fun postEvent(event: String) {
        eventBus.setTitle(event)
    }
}
