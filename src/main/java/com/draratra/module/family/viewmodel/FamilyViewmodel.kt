/*
 * Backs a family home screen. initFamilyInfo loads one family by id, copies its fields into
 * data-binding observables, derives the level progress and the tier theme, and records the
 * viewer's role. It then starts the follow-up loads that depend on that role: pending
 * applications, role flags, the first member page, the joined check and the chat-unlock price.
 * User actions either call FamilyModel and update observables, or emit a navigation string through
 * navigateToNativeEvent for the view to act on. originFamilyId, originFamilyRole and
 * originFamilyCode are set here and read by later calls, so initFamilyInfo has to run before any
 * of them.
 */
package com.draratra.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.draratra.module.family.R
import com.draratra.module.family.model.FamilyModel
import com.draratra.support.base.BaseViewModel
import com.draratra.support.sources.utils.exts.orDefault

import bus.LiveEvents

import family.FamilyMember

import family2.LevelIconResolver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import membership.Role
import membership.Tier
import membership.isManagement

import toast.ToastUtils2

class FamilyViewmodel : BaseViewModel() {
    private val familyModel = FamilyModel()

    var originFamilyId: String = ""
        private set

    /**
     * Starts as TouristRole, so until initFamilyInfo finishes every role check treats the viewer
     * as not belonging to the family.
     */
    var originFamilyRole: Role = Role.TouristRole
        private set
    val familyAdvantage = ObservableField<String>()
    var originFamilyCode = ""
        private set

    var fansLevelPrefix: Tier = Tier.BlackIronTier
        private set

    val createFamilyAmountObservable = ObservableBoolean(false)
    val createFamilyObservable = ObservableBoolean(false)
    val joinedFamilyObservable = ObservableBoolean(false)
    val themeColorObservable = ObservableInt(R.color.color_family_iron)
    val bgTopObservable = ObservableInt(R.drawable.bg_family_main_top_1)
    val bgCenterObservable = ObservableInt(R.drawable.bg_family_main_center_1)
    val bgBottomObservable = ObservableInt(R.drawable.bg_family_main_bottom_1)
    val familyNameObservable = ObservableField<String>("")
    val familyCodeObservable = ObservableField<String>("")
    val familyAvatarObservable = ObservableField<String>("")
    val familyRandomText = ObservableField<String>("")
    val familyNextLevelMemberCount = ObservableInt(0)
    val familyMemberCount = ObservableInt(0)
    val familyLevelProgress = ObservableFloat(0f)
    val memNoticeContent = ObservableField<String>("")
    val nextFamilyLevelTarget = ObservableInt(0)
    val currentFamilyLevelTarget = ObservableInt(0)
    val currentFamilyNameObservable = ObservableInt()
    val nextLevelFamilyNameObservable = ObservableInt()

    val hostManagement = ObservableBoolean(false)
    val hostMember = ObservableBoolean(false)
    val amountObservable: ObservableInt = ObservableInt()
    val needInputFamilyName: ObservableBoolean = ObservableBoolean(true)
    val enterObservable: ObservableBoolean = ObservableBoolean(false)

    /**
     * Starts true and is cleared only by the onFinally blocks of getFamilyChatInfo and unlockChat.
     */
    val isLoadingObservable: ObservableBoolean = ObservableBoolean(true)

    private val jumpNativeEvent = MutableLiveData<String>()
    /**
     * Carries navigation strings such as "JUMP_TO_FAMILY_CHAT" for the view to act on. Because it
     * is fed with postValue, two events posted before the main thread dispatches reach observers
     * only as the last one.
     */
    val navigateToNativeEvent: LiveData<String> = jumpNativeEvent

    private val memberListMutableLiveData = MutableLiveData<List<FamilyMember>>()
    /**
     * Holds only the most recently fetched page. Each fetch replaces the value, so building a
     * longer list is left to the observer.
     */
    val memberListLiveData: LiveData<List<FamilyMember>> = memberListMutableLiveData

    fun onChatButtonClicked() {
        // needInputFamilyName starts true and stays true while the family has no group id, so a
        // click before loading or before unlocking emits UNLOCK_FAMILY.
        if (needInputFamilyName.get()) {
            // group chat not unlocked yet
            emitEvent("UNLOCK_FAMILY")
        }else {
            emitEvent("JUMP_TO_FAMILY_CHAT")
        }
    }

    /**
     * init family info
     */
    fun initFamilyInfo(familyId: String) {
        originFamilyId = familyId
        launch({
            // The !! throws if the model returns null, so none of the fields below or the
            // follow-up calls run.
            val familyInfoByFamilyId = familyModel.getFamilyInfoByFamilyId(familyId)!!
            fansLevelPrefix = familyInfoByFamilyId.levelPrefixKey
            familyCodeObservable.set(familyInfoByFamilyId.familyAccount)
            originFamilyCode = familyInfoByFamilyId.groupId ?: ""
            // A blank group id means chat is still locked. onChatButtonClicked and the unlock flow
            // both read this flag.
            needInputFamilyName.set(originFamilyCode.isBlank())
            memNoticeContent.set(familyInfoByFamilyId.familyNotice)
            familyAvatarObservable.set(familyInfoByFamilyId.familyAvatar)
            familyNameObservable.set(familyInfoByFamilyId.familyName)

            val memberNum = familyInfoByFamilyId.familyNowLevel.memberCount.toIntOrNull().orDefault(0)
            val nextMemberNum = familyInfoByFamilyId.familyNextLevel.memberCount.toIntOrNull().orDefault(0)
            familyNextLevelMemberCount.set(nextMemberNum)
            familyMemberCount.set(memberNum)
            // Progress is current members over the next level's member count. For example, 12 of
            // 20 gives 0.6. A next count of 0, including a missing or non-numeric value, yields 0f
            // instead of dividing by zero.
            familyLevelProgress.set(if (nextMemberNum > 0) memberNum.toFloat() / nextMemberNum.toFloat() else 0f)

            // A null next-level name is passed as an empty string to the icon lookup.
            nextLevelFamilyNameObservable.set(LevelIconResolver.instance.getIconRes(familyInfoByFamilyId.familyNextLevel.levelName ?: ""))
            currentFamilyNameObservable.set(LevelIconResolver.instance.getIconRes(familyInfoByFamilyId.familyNowLevel.levelName))

            currentFamilyLevelTarget.set(familyInfoByFamilyId.familyNowLevel.levelTarget.toIntOrNull().orDefault(0))
            nextFamilyLevelTarget.set(familyInfoByFamilyId.memberNum?.toIntOrNull().orDefault(0))

            // update theme color
            parseFamilyAvatarTheme(familyInfoByFamilyId.levelPrefixKey)

            familyAdvantage.set(familyInfoByFamilyId.familyNowLevel.advantage.orEmpty())
            familyRandomText.set(familyInfoByFamilyId.familyNowLevel.randomText.orEmpty())

            // The role must be stored before the calls below, because checkApplyMessage,
            // updateJoinButtonUpdate and checkJoinedFamily all branch on originFamilyRole.
            originFamilyRole = familyInfoByFamilyId.memberRoleType

            joinedFamilyObservable.set(originFamilyRole != Role.TouristRole)

            checkApplyMessage()
            updateJoinButtonUpdate()
            getMemberList(familyId)
            checkJoinedFamily()
            getFamilyChatInfo()
        })
    }

    private fun emitEvent(event: String) {
        jumpNativeEvent.postValue(event)
    }

    fun joinFamily() {
        launch({
            familyModel.joinFamily(originFamilyId)
            // The toast is switched to the main thread, while the observable update after it runs
            // in the launch block's own context.
            withContext(Dispatchers.Main) {
                ToastUtils2.showToast(R.string.successful)
            }
            createFamilyObservable.set(false)
        })
    }

    fun leaveFamily() {
        launch({
            familyModel.leaveFamily(originFamilyId)
            emitEvent("LEAVE_FAMILY")
            // Also posts true on the shared LiveEvents bus under "event_key_family_leave", so
            // listeners outside this ViewModel learn of the leave.
            LiveEvents.get("event_key_family_leave", Any::class.java).post(true)
        })
    }

    /**
     * Maps each tier to a matching colour and three background drawables. Platinum uses set 5,
     * Gold 4, Silver 3 and Bronze 2. Any other tier, such as the BlackIronTier default, falls
     * through to the iron colour and set 1.
     */
    fun parseFamilyAvatarTheme(tier: Tier) {
        if (tier == Tier.PlatinumTier) {
            themeColorObservable.set(R.color.color_family_platinum)
            bgBottomObservable.set(R.drawable.bg_family_main_bottom_5)
            bgCenterObservable.set(R.drawable.bg_family_main_center_5)
            bgTopObservable.set(R.drawable.bg_family_main_top_5)
        } else if (tier == Tier.GoldTier) {
            themeColorObservable.set(R.color.color_family_gold)
            bgBottomObservable.set(R.drawable.bg_family_main_bottom_4)
            bgCenterObservable.set(R.drawable.bg_family_main_center_4)
            bgTopObservable.set(R.drawable.bg_family_main_top_4)
        } else if (tier == Tier.SilverTier) {
            themeColorObservable.set(R.color.color_family_silver)
            bgBottomObservable.set(R.drawable.bg_family_main_bottom_3)
            bgCenterObservable.set(R.drawable.bg_family_main_center_3)
            bgTopObservable.set(R.drawable.bg_family_main_top_3)
        } else if (tier == Tier.BronzeTier) {
            themeColorObservable.set(R.color.color_family_bronze)
            bgBottomObservable.set(R.drawable.bg_family_main_bottom_2)
            bgCenterObservable.set(R.drawable.bg_family_main_center_2)
            bgTopObservable.set(R.drawable.bg_family_main_top_2)
        } else {
            themeColorObservable.set(R.color.color_family_iron)
            bgBottomObservable.set(R.drawable.bg_family_main_bottom_1)
            bgCenterObservable.set(R.drawable.bg_family_main_center_1)
            bgTopObservable.set(R.drawable.bg_family_main_top_1)
        }
    }

    fun loadMoreMember(page: Int) {
        launch({
            // Fetches 20 members per page for originFamilyId, so it needs initFamilyInfo to have
            // set that id.
            val memberList = familyModel.getMemberList(originFamilyId, page, 20)
            memberListMutableLiveData.postValue(memberList)
        })
    }

    fun navigateToFireRankingEvent() {
        emitEvent("JUMP_TO_FAMILY_RANK")
    }

    fun navigateToMsgListEvent() {
        emitEvent("JUMP_TO_MESSAGE_LIST")
    }

    /**
     * The loading flag is raised before the request and cleared in onFinally, which is passed
     * alongside the main block.
     */
    fun unlockChat() {
        isLoadingObservable.set(true)
        // group id
        launch({
            familyModel.unlockChat(originFamilyId)
            originFamilyCode = "opa-test-${familyCodeObservable.get()}"
            needInputFamilyName.set(false)
        }, onFinally = {
            isLoadingObservable.set(false)
        })
    }

    fun navigateToQaEvent() {
        emitEvent("JUMP_TO_QUESTION")
    }

    fun navigateToSecSettingEvent() {
        emitEvent("JUMP_TO_FAMILY_SETTING")
    }

    fun navigateToFansLevelDetailEvent() {
        emitEvent("JUMP_TO_FAMILY_LEVEL_DETAILS")
    }

    fun navigateToFamilyMemList() {
        emitEvent("JUMP_TO_FAMILY_MEMBER_LIST")
    }

    fun checkApplyMessage() {
        // Roles that fail isManagement make no request and get the flag cleared right away.
        if (!originFamilyRole.isManagement()) {
            createFamilyAmountObservable.set(false)
            return
        }
        launch({
            // Comparing with true makes a null result count as no pending applications.
            createFamilyAmountObservable.set(familyModel.checkApplyJoinMessage(originFamilyId) == true)
        }, onError = {
            createFamilyAmountObservable.set(false)
        })
    }

    fun updateJoinButtonUpdate() {
        // Owner sets both flags. Manager sets only hostManagement. Member, tourist and any other
        // role clear both flags.
        if (originFamilyRole == Role.OwnerRole) {
            hostManagement.set(true)
            hostMember.set(true)
            return
        }
        if (originFamilyRole == Role.ManagerRole) {
            hostManagement.set(true)
            hostMember.set(false)
        } else if (originFamilyRole == Role.MemberRole) {
            hostManagement.set(false)
            hostMember.set(false)
        } else {
            hostManagement.set(false)
            hostMember.set(false)
        }
    }

    fun checkJoinedFamily() {
        // Only a tourist can be offered family creation, and only if getMyFamilySimpleInfo reports
        // a null or blank familyId, meaning the viewer belongs to no family.
        if (originFamilyRole != Role.TouristRole) {
            createFamilyObservable.set(false)
            return
        }
        launch({
            val myFamilyInfoSimple = familyModel.getMyFamilySimpleInfo()!!
            createFamilyObservable.set(myFamilyInfoSimple.familyId.isNullOrBlank())
        })
    }

    /**
     * Clears the group id and sets the chat flag back to true, so the next chat click emits
     * UNLOCK_FAMILY again.
     */
    fun inputFamilyName() {
        originFamilyCode = ""

        needInputFamilyName.set(true)
    }

    fun getFamilyChatInfo() {
        isLoadingObservable.set(true)

        // async starts the price request at once in viewModelScope. launch then awaits it, so the
        // request is already under way before the awaiting block begins.
        val chatAmount = viewModelScope.async {
            familyModel.getUnlockFamilyChatPrice()
        }
        launch({
            val result = chatAmount.await()
            amountObservable.set(result.orDefault(0))
        }, onFinally = {
            isLoadingObservable.set(false)
        })
    }

    fun getMemberList(familyId: String) {
        launch({
            // Always requests page 0 with 20 items, which replaces whatever page
            // memberListLiveData held before.
            val memberList = familyModel.getMemberList(familyId, 0, 20)
            memberListMutableLiveData.postValue(memberList)
        })
    }

    fun getMyFamilyInfo() {
        launch({
            val myFamilyInfoSimple = familyModel.getMyFamilySimpleInfo()!!

            // The notice is overwritten only when the new one has text, so a blank notice keeps
            // the current content. Avatar and name below are overwritten unconditionally.
            if (!myFamilyInfoSimple.familyNotice.isNullOrBlank()) {
                memNoticeContent.set(myFamilyInfoSimple.familyNotice)
            }

            familyAvatarObservable.set(myFamilyInfoSimple.familyAvatar)
            familyNameObservable.set(myFamilyInfoSimple.familyName)
        })
    }

}
