/*
 * Backs a user profile screen: requestUserInfo fetches a user record, applyUserInfo spreads it
 * into data-binding observables and posts wearing URLs through LiveData, and click handlers either
 * post action strings on actionLive for the screen to handle or launch follow, friend, block, ban
 * and room calls through UserDetailModel and RoomModel. State lives in mutable fields shared
 * across calls: isSelf should be set before a profile loads, baseInfo must be loaded before
 * onFollowClick acts, and isFollowed, isRootUser and isFriend change as results arrive. Entering a
 * password-protected room loops through an input dialog, and failures of the room lookup are
 * silenced through its error tag.
 */
package com.draratra.android.ui.viewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.AppConstants
import app.common.DateUtils2
import app.common.LuckyNumberStyler
import app.common.TextFormatter
import common.getDrawableCompat
import common.getStringCompat
import bean.getProfileBackground
import bean.getProfileButtons
import bean.getProfileDecoration
import bean.getSvipTag
import app.user.profile.VipLevel
import app.user.profile.VipLevel2
import app.user.profile.VipLevelFormatter
import app.moment.MomentSettings
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.ToastUtils
import com.draratra.android.R
import com.draratra.android.http.api.UserInfoApi
import com.draratra.android.http.model.UserDetailModel
import com.draratra.android.ui.bean.BackpackBean
import com.draratra.android.ui.event.FollowUserEvent
import com.draratra.module.voice.room.repository.RoomModel
import com.draratra.support.base.BaseViewModel
import app.core.ContextProvider
import app.core.ProviderManager
import api.ApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cache.EnterRoomCache

class UserDetailViewModel : BaseViewModel() {

    /**
     * Set only by applyAgencyRole when the roles contain ROOT and never reset to false, so once
     * set it keeps isFriend true for later loads in this instance.
     */
    private var isRootUser = false
    /**
     * Mirrors followedState; onFollowClick reads it to choose unfollow or follow, and
     * updateFollowed keeps both in step.
     */
    private var isFollowed = false
    private var isFriend = false
    /**
     * Holds base.currentRoomId only when the room entry is shown; otherwise it keeps its earlier
     * value.
     */
    var roomRank = 0
    /**
     * Read by applyUserInfo to take the own-profile branch and by applyAgencyRole to decide
     * whether global flags change, so it must be set before the load finishes.
     */
    var isSelf = false

    /**
     * Assigned on each successful requestUserInfo; while null, onFollowClick does nothing.
     */
    var baseInfo : UserInfoApi.Bean? = null
    var cpInfo : UserInfoApi.CPBean? = null

    private val model = UserDetailModel()
    private val roomModel = RoomModel()

    /**
     * Uses postValue, so several actions posted before the main thread runs can reach observers as
     * only the last one.
     */
    private val actionEvent = MutableLiveData<String>()
    val actionLive: LiveData<String> = actionEvent

    private val userInfoEvent = MutableLiveData<UserInfoApi.ResultBean>()
    val userInfoLive: LiveData<UserInfoApi.ResultBean> = userInfoEvent

    private val cpFrameEvent = MutableLiveData<String>()
    val cpFrameLive: LiveData<String> = cpFrameEvent

    private val userFrameEvent = MutableLiveData<String>()
    val userFrameLive: LiveData<String> = userFrameEvent

    private val profileDecorationEvent = MutableLiveData<String>()
    val profileDecorationLive: LiveData<String> = profileDecorationEvent

    private val operationEvent = MutableLiveData<String>()
    val operationLive: LiveData<String> = operationEvent

    private val merchantTagEvent = MutableLiveData<String>()
    val merchantTagLive: LiveData<String> = merchantTagEvent

    var userId = ""
    var cpUserId = ""

    val displayId = ObservableField("")
    /**
     * -1 is also the value applyLuckyNumber writes when the user has no lucky number.
     */
    val luckyNumberColor = ObservableField<Int>(-1)
    val luckyNumberStyle = ObservableInt(0)

    val genderIcon = ObservableField(getDrawableCompat(R.drawable.ic_simple_male))
    val avatarBackground = ObservableField(getDrawableCompat(R.drawable.shape17_male))
    val isAgency = ObservableBoolean(false)
    val agencyIcon = ObservableField<Drawable>()
    val hasMerchantTag = ObservableBoolean(false)

    val fansCount = ObservableField("0")
    val followingCount = ObservableField("0")
    val starCount = ObservableField("0")
    val wealthText = ObservableField("0")
    val charmText = ObservableField("0")
    val signature = ObservableField("")
    val vipIcon = ObservableInt()
    val showVipBadge = ObservableBoolean()
    val hasMedals = ObservableBoolean()
    val hasCpUser = ObservableBoolean()
    val cpDaysText = ObservableField("")

    val showAddFriend = ObservableBoolean()
    val showChat = ObservableBoolean()
    val followedState = ObservableBoolean()
    /**
     * NO_LOAD is the placeholder applyUserInfo writes back whenever the matching button entry is
     * missing or blank.
     */
    val followButton = ObservableField("NO_LOAD")
    val unfollowButton = ObservableField("NO_LOAD")
    val chatButton = ObservableField("NO_LOAD")
    val friendButton = ObservableField("NO_LOAD")
    val roomButton = ObservableField("NO_LOAD")
    val showRoomEntry = ObservableBoolean()
    val showActions = ObservableBoolean()
    val hasOpenRoom = ObservableBoolean()
    val svipTag = ObservableField("")
    val familyMember = ObservableField<VipLevel>()
    val vipLevelInfo = ObservableField<VipLevel2>()
    val profileBackground = ObservableField<String?>()
    val profileDecoration = ObservableField<String?>()
    /**
     * Starts as "--" until applyUserInfo fills it with the nickname.
     */
    val rankText = ObservableField("--")

    /**
     * roomOwnerId takes currentRoomCode when the room entry is shown; roomId is filled by
     * requestRoomInfo.
     */
    var roomOwnerId = ""
    var roomId = ""

    /**
     * requestRoomInfo launches with the roomInfo tag, so a failed room lookup leaves hasOpenRoom
     * untouched with no error shown; every other tag, including enterRoom, goes to the base
     * handler.
     */
    override fun handleError(tag: String?, e: Throwable) {
        if (tag == "roomInfo") {
            return
        }
        super.handleError(tag, e)
    }

    fun addBlackUser(userId: String) {
        launch({
            model.addBlackUser(userId)
            // requestBanUser posts the same Success string, so operationLive observers can't tell
            // which call finished.
            operationEvent.postValue("Success")
        })
    }

    fun addFriend(friendId: String) {
        launch({
            model.addFriend(friendId)
            ToastUtils.showShort(getStringCompat(R.string.tips_success))
        })
    }

    fun addCurrentFriend() {
        addFriend(userId)
    }

    fun onAvatarClick() {
        emitAction("CLICK_TO_AVATAR")
    }

    fun onChatClick() {
        // Ignored until a userId is set, and always on one's own profile.
        if (userId.isBlank() || isSelf) {
            return
        }
        emitAction("JUMP_TO_CHAT")
    }

    fun onCpAvatarClick() {
        emitAction("CLICK_TO_CP_AVATAR")
    }

    fun onFollowClick() {
        // isFollowed flips only after the server call succeeds, so until then every tap sends the
        // same direction again.
        if (baseInfo == null) {
            return
        }
        if (isFollowed) {
            unfollowUser(userId)
        } else {
            followUser(userId)
        }
    }

    fun onFollowMeClick() {
        emitAction("CLICK_TO_FOLLOW_ME")
    }

    fun onMyRoomClick() {
        emitAction("CLICK_TO_MY_ROOM")
    }

    fun enterRoom(roomId: String, password: String) {
        launch({
            enterRoomInternal(roomId, password)
        })
    }

    /**
     * Returns the first non-empty contentUrl among items whose categoryName contains the category;
     * e.g. [frame with empty url, frame with url A] gives A, while a null list or no match gives
     * null.
     */
    private fun findWearingUrl(list: List<BackpackBean>?, category: String): String? {
        return list.orEmpty().firstNotNullOfOrNull { item ->
            item.takeIf { it.categoryName.contains(category) }?.contentUrl?.takeIf { it.isNotEmpty() }
        }
    }

    private fun emitAction(action: String) {
        actionEvent.postValue(action)
    }

    /**
     * Errors are caught here instead of by launch; the handling switches to the main thread
     * because it may show a dialog.
     */
    private suspend fun enterRoomInternal(roomId: String, password: String) {
        try {
            val profile = roomModel.enterRoom(roomId, password)
            // The profile is cached before the provider is asked to join the room.
            EnterRoomCache.profile = profile
            ProviderManager.getProvider<ContextProvider>()?.joinRoom(roomId)
        } catch (throwable: Exception) {
            withContext(Dispatchers.Main) {
                // The room is password protected: ask for the password and try again
                if (throwable is ApiError && throwable.errorCode == 103201) {
                    showRoomPasswordDialog(roomId)
                } else {
                    ProviderManager.getProvider<ContextProvider>()?.dismissDialog()
                    handleError("enterRoom", throwable)
                }
            }
        }
    }

    /**
     * Each submitted password starts a new enterRoom call, so another password error code opens
     * this dialog again.
     */
    private fun showRoomPasswordDialog(roomId: String) {
        val dialog = ProviderManager.getProvider<ContextProvider>()?.showInputDialog(
            R.string.room_edit_password_tips
        ) { password ->
            enterRoom(roomId, password)
        }
        dialog?.show()
    }

    fun followUser(userId: String) {
        launch({
            // The flag, toast and event follow only after the server call returns; a thrown error
            // skips the rest of the block.
            model.followUser(userId)
            updateFollowed(true)
            ToastUtils.showShort(getStringCompat(R.string.follow_successfully))
            // unfollowUser posts the same FollowUserEvent(0), so listeners learn only that follow
            // state changed.
            EventBus.getDefault().post(FollowUserEvent(0))
        })
    }

    fun requestBanUser(userId: String, duration: String, type: String) {
        launch({
            model.requestBanUser(userId, duration, type)
            operationEvent.postValue("Success")
        })
    }

    fun requestMerchantTag() {
        launch({
            // A null response and a null merchantTag both clear the flag; merchantTagLive then
            // keeps its last value.
            val merchant = model.requestUserTag(userId)?.merchantTag
            if (merchant != null) {
                merchantTagEvent.postValue(merchant)
                hasMerchantTag.set(true)
            } else {
                hasMerchantTag.set(false)
            }
        })
    }

    fun requestRoomInfo(ownerCode: String) {
        launch({
            // Only a non-null base sets roomId and hasOpenRoom; nothing here ever sets hasOpenRoom
            // back to false.
            model.requestRoomInfo(ownerCode)?.base?.let { roomInfo ->
                roomId = roomInfo.id
                hasOpenRoom.set(true)
            }
        }, tag = "roomInfo")
    }

    fun requestUserInfo(userId: String) {
        // A blank id returns without a request.
        if (userId.isBlank()) {
            return
        }
        launch({
            val userInfo = model.requestUserInfo(userId)
            // baseInfo and cpInfo are stored before applyUserInfo, so if applying throws they are
            // set but userInfoLive gets no value.
            baseInfo = userInfo.base
            cpInfo = userInfo.cp
            applyUserInfo(userInfo)
            userInfoEvent.postValue(userInfo)
        })
    }

    fun requestVisitor(visitorId: String, visitedId: String) {
        launch({
            // The empty onError drops any failure of the visit record.
            model.requestVisitor(visitorId, visitedId)
        }, onError = {})
    }

    private fun updateFollowed(followed: Boolean) {
        isFollowed = followed
        followedState.set(followed)
    }

    private fun applyGender(bean: UserInfoApi.Bean) {
        // Any gender value other than MALE, unknown ones included, gets the female icon and
        // background.
        if (bean.gender == AppConstants.Gender.MALE.value) {
            genderIcon.set(getDrawableCompat(R.drawable.ic_simple_male))
            avatarBackground.set(getDrawableCompat(R.drawable.shape17_male))
        } else {
            genderIcon.set(getDrawableCompat(R.drawable.ic_simple_female))
            avatarBackground.set(getDrawableCompat(R.drawable.shape17_female))
        }
    }

    fun unfollowUser(userId: String) {
        launch({
            model.unfollowUser(userId)
            updateFollowed(false)
            ToastUtils.showShort(getStringCompat(R.string.tips_success))
            EventBus.getDefault().post(FollowUserEvent(0))
        })
    }

    private fun applyUserInfo(bean: UserInfoApi.ResultBean) {
        // Expects a loaded base and a non-null vipInfo; either being null throws inside the
        // launch block and goes to the normal error handling.
        val base = bean.base!!
        applyLuckyNumber(base)
        applyGender(base)
        applyAgencyRole(base)

        rankText.set(base.nickname)
        val member = base.vipInfo
        val level = base.vipLevelType
        familyMember.set(member)
        vipLevelInfo.set(level)
        profileDecoration.set(getProfileDecoration(member!!))
        profileBackground.set(getProfileBackground(member))
        svipTag.set(getSvipTag(member))

        val buttons = getProfileButtons(member)
        // A missing key and an empty string both give NO_LOAD; e.g. FOLLOW mapped to "" sets
        // followButton to NO_LOAD.
        followButton.set(buttons["FOLLOW"].orEmpty().ifBlank { "NO_LOAD" })
        unfollowButton.set(buttons["UNFOLLOW"].orEmpty().ifBlank { "NO_LOAD" })
        chatButton.set(buttons["CHAT"].orEmpty().ifBlank { "NO_LOAD" })
        friendButton.set(buttons["FRIEND"].orEmpty().ifBlank { "NO_LOAD" })
        roomButton.set(buttons["ROOM"].orEmpty().ifBlank { "NO_LOAD" })

        fansCount.set(base.fansCount.orEmpty().ifBlank { "0" })
        followingCount.set(base.followCount.orEmpty().ifBlank { "0" })
        // visitorCount goes through toString, so the "0" default applies only if that string is
        // blank.
        starCount.set(base.visitorCount.toString().ifBlank { "0" })
        signature.set(base.announcement.orEmpty().ifBlank { getStringCompat(R.string.empty_signature) })
        wealthText.set(TextFormatter.formatCount(base.wealthExp))
        charmText.set(TextFormatter.formatCount(base.charmExp))
        // The badge shows for any nobleLevel that forLevel does not map to Empty.
        showVipBadge.set(VipLevel2.forLevel(base.nobleLevel) !is VipLevel2.Empty)
        vipIcon.set(VipLevelFormatter.iconFor(VipLevel2.forLevel(base.nobleLevel)))
        hasMedals.set(!base.medals.isNullOrEmpty())
        hasCpUser.set(bean.cp?.partner?.base != null)
        // Without a cp record the bind time falls back to 0L before daysSince.
        cpDaysText.set(DateUtils2.daysSince(bean.cp?.bindTime ?: 0L))
        cpUserId = bean.cp?.partner?.base?.id.orEmpty()
        // These posts carry null when no matching wearing is found.
        userFrameEvent.postValue(findWearingUrl(bean.wearings, "frame"))
        cpFrameEvent.postValue(findWearingUrl(bean.cp?.partner?.wearings, "frame"))
        profileDecorationEvent.postValue(findWearingUrl(bean.wearings, "profile_decoration"))

        // On one's own profile the actions and room entry are hidden and nobleLevel, wealthLevel
        // and charmLevel are copied into the three unread counters; the return skips room lookup
        // and follow and friend state.
        if (isSelf) {
            showActions.set(false)
            showRoomEntry.set(false)
            AppConstants.unreadGiftCount = base.nobleLevel
            AppConstants.unreadRideCount = base.wealthLevel
            AppConstants.unreadFrameCount = base.charmLevel
            return
        }

        val roomOwnerCode = base.userCode
        // requestRoomInfo runs in its own launch, so hasOpenRoom may change after this method
        // returns.
        if (roomOwnerCode.isNotBlank()) {
            requestRoomInfo(roomOwnerCode)
        }

        val visibleRoomId = base.currentRoomCode
        // The entry shows only when nobleLevel is below 4, currentRoomId is positive and
        // currentRoomCode is non-blank; any other case hides it.
        if (base.nobleLevel < 4 && base.currentRoomId > 0 && visibleRoomId.isNotBlank()) {
            showRoomEntry.set(true)
            // roomRank takes the numeric currentRoomId while roomOwnerId takes the currentRoomCode
            // string.
            roomRank = base.currentRoomId
            roomOwnerId = visibleRoomId
        } else {
            showRoomEntry.set(false)
        }

        showActions.set(true)
        updateFollowed(bean.followed == true)
        // applyAgencyRole ran earlier in this method, so isRootUser already reflects these roles;
        // showChat and showAddFriend always end up opposite here.
        isFriend = bean.friend == true || isRootUser || AppConstants.isFirstLaunch
        showChat.set(isFriend)
        showAddFriend.set(!isFriend)
    }

    private fun applyLuckyNumber(bean: UserInfoApi.Bean) {
        val lucky = bean.luckyNumber
        if (lucky.isNullOrBlank()) {
            // Without a lucky number the userCode is shown with color -1; luckyNumberStyle keeps its
            // previous value.
            displayId.set(bean.userCode)
            luckyNumberColor.set(-1)
            return
        }
        displayId.set(lucky)
        // styleFor's result is destructured into a color and a style, both written to the
        // observables.
        LuckyNumberStyler.styleFor(lucky).let { (color, style) ->
            luckyNumberColor.set(color)
            luckyNumberStyle.set(style)
        }
    }

    private fun applyAgencyRole(bean: UserInfoApi.Bean) {
        val roles = bean.roles
        // A null or empty role list clears isAgency but leaves agencyIcon and isRootUser as they
        // were.
        if (roles.isNullOrEmpty()) {
            isAgency.set(false)
            return
        }
        when {
            roles.contains(AppConstants.AgencyRole.GUILD_LEADER.value) -> {
                isAgency.set(true)
                agencyIcon.set(getDrawableCompat(R.drawable.ic_agency_tag))
            }
            roles.contains(AppConstants.AgencyRole.GUILD_HOST.value) -> {
                isAgency.set(true)
                agencyIcon.set(getDrawableCompat(R.drawable.ic_host_tag))
            }
        }
        if (roles.contains(AppConstants.AgencyRole.ROOT.value)) {
            isRootUser = true
            // The global first-launch and moment flags change only when the root user is viewing
            // their own profile.
            if (isSelf) {
                AppConstants.isFirstLaunch = true
                MomentSettings.hideMoment = true
            }
        }
    }

    fun userApplyStrangerChat(userId: String) {
        launch({
            // A true result posts the chat action and returns; false, like any failure through
            // onError, switches the buttons to add-friend.
            if (model.userApplyStrangerChat(userId)) {
                emitAction("JUMP_TO_VIP_CHAT")
                return@launch
            }
            showChat.set(false)
            showAddFriend.set(true)
        }, onError = { _ ->
            showChat.set(false)
            showAddFriend.set(true)
        })
    }
}
