/*
 * Loads the signed-in user's profile and related home-page data through `request` calls and copies
 * the results into a private `UiState`, whose observable fields the `ProfileViewModel` overrides
 * hand straight to bindings. `loadUserInfo` fills `userId` from `ContextProvider` when it is
 * blank, fetches the profile, passes it to `applyUserInfo` (caching plus UI fields), then calls
 * `initMain` to start the home-page requests. Navigation is a string event sent through
 * `navigator`. `refreshUserInfo` and `loadImUserSig` read `userId` without filling it, so they
 * only reach the right user once `loadUserInfo` has set it.
 */
package com.draratra.main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.room.bean.UserProfile
import app.user.profile.GroupType
import app.user.profile.VipLevel
import app.user.profile.VipLevel2
import app.user.profile.getLevelTag
import com.draratra.module.family.model.FamilyModel
import com.draratra.support.base.BaseViewModel
import com.draratra.support.base.model.UserModel2
import com.draratra.support.sources.utils.TextLiveDataHolder
import support.data.DataCache
import app.core.AppHolder
import app.core.ContextProvider
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import bus.LiveEvents
import tabs.viewpager.StringEventSource
import state.UiState
import store.CpcStore

class MainViewmodel : BaseViewModel(), TextLiveDataHolder,
    ProfileViewModel {

    val navigator = StringEventSource()
    private val uiState: UiState = UiState()
    private val familyModel = FamilyModel()
    private val userRepository = UserModel2()
    var userInfo: UserProfile? = null
    private var userId: String = ""

    override fun handleError(errorType: String?, throwable: Throwable) {
        // Errors tagged "userRole" skip the base handling; `initMain`'s role request uses this
        // tag, and its own `onError` turns debug off instead.
        if(errorType == "userRole"){
            return
        }
        super.handleError(errorType, throwable)
    }

    fun applyRedDots(info: UserProfile){
        // Each extra role picks at most one red-dot flag and sets it to true; None, SuperAdmin and
        // unmatched types give null, so `?.set` is skipped. For example, roles ["BD", "Agency"]
        // set `bdRedDot` and `agencyRedDot`. Null `extraRoles` sets nothing, and no flag is ever
        // cleared here.
        info.extraRoles?.forEach {role ->
            val groupType = GroupType.fromTypeName(role)
            when (groupType) {
                GroupType.Agency -> uiState.agencyRedDot
                GroupType.BD, GroupType.BDLeader -> uiState.bdRedDot
                GroupType.GuileHost -> uiState.guildHostRedDot
                GroupType.None -> null
                GroupType.RechargeAgency -> uiState.rechargeRedDot
                GroupType.SuperAdmin -> null
                else -> null
            }?.set(true)
        }
    }

    fun applyUserInfo(info: UserProfile){
        // The profile is written to `ContextProvider` (if one is registered) and `DataCache`
        // before the UI fields, so other readers see it even when nothing observes `uiState`.
        AppHolder.get<ContextProvider>()?.saveUserProfile(info)
        DataCache.setProfile(info)
        DataCache.setUserId(info.userId)
        DataCache.setAccount(info.account)
        userInfo = info
        uiState.nickname.set(info.userNickname)
        uiState.avatar.set(info.avatar)
        uiState.account.set(info.effectiveAccount)
        uiState.fanCount.set(info.fanCount)
        uiState.followsCount.set(info.followsCount)
        uiState.totalVisitorCount.set(info.totalVisitorCount)
        uiState.hasLuckyNumber.set(info.hasLuckyNumber())
        uiState.svipLevelType.set(info.svipLevelType)
        uiState.vipLevelType.set(info.vipLevelType)
        //红点目前都是隐藏的
        uiState.agencyRedDot.set(false)
        // These resets run before `applyRedDots`, so a role dropped since the last load no longer
        // leaves its dot set.
        uiState.bdRedDot.set(false)
        uiState.rechargeRedDot.set(false)
        uiState.guildHostRedDot.set(false)
        // `levelTag` is derived from the SVIP level, not the VIP level.
        uiState.levelTag.set(info.svipLevelType.getLevelTag())
        applyRedDots(info)

    }

    /**
     * These go* methods only emit a fixed string on `navigator`; whatever observes `titleLiveData`
     * decides what opens.
     */
    fun gotoUserCenter() {
        setTitle("MY_USER_CENTER")
    }

    fun gotoFollows() {
        setTitle("GOTO_FOLLOWS")
    }

    fun gotoFans() {
        setTitle("GOTO_FANS")
    }

    fun gotoVisitors() {
        setTitle("GOTO_VISITORS")
    }

    /** Opens the page named by the user centre's row (WALLET, STORE, SETTING, ...). */
    fun navigateTo(page: String) {
        setTitle(page)
    }

    fun refreshUserInfo() {
        // Waits 1000 ms, then refetches with the stored `userId`. Unlike `loadUserInfo`, it
        // neither resolves the id nor calls `initMain`. `onFinally` clears the loading flag.
        uiState.userInfoLoading.set(true)
        request(
            doRequest = {
                kotlinx.coroutines.delay(1000)
                val fsUserInfo = userRepository.getUserInfo(userId)
                applyUserInfo(fsUserInfo.userProfile)
            },
            onFinally = { uiState.userInfoLoading.set(false) },
            errorType = "refreshUserInfo"
        )
    }

    fun reloadUserInfo() {
        loadUserInfo()
    }

    fun loadUserInfo() {
        val provider2 = AppHolder.get<ContextProvider>()
        uiState.userInfoLoading.set(true)
        // `userId` is resolved only once and kept on later calls; it stays "" when no provider is
        // registered or the provider returns null.
        if (userId.isBlank()) {
            userId = provider2?.getUserId() ?: ""
        }

        // The profile request and the SuperVip config request are independent, so the config is
        // fetched and announced even if the profile load fails. `initMain` runs only after a
        // successful profile apply.
        request(
            doRequest = {
                val userInfoData = userRepository.getUserInfo(userId)
                applyUserInfo(userInfoData.userProfile)
                initMain()
            } ,
            onFinally = {
                uiState.userInfoLoading.set(false)
            },
            errorType = "initUserInfo"
        )
        //获取SuperVip配置
        request(
            doRequest = {
                val svipConfig = userRepository.getSuperVipConfig()
                DataCache.cachedList = svipConfig
                LiveEvents.with("event_changed_super_vip_configs", Any::class.java).post(true)
            }, errorType = "svipConfig"
        )
    }

    fun getUserIdValue(): String = userId

    fun loadImUserSig() {
        request(
            doRequest = {
                val data = userRepository.getImUserSig(userId)
                AppHolder.get<ContextProvider>()?.onLogin(data)
            },
            errorType = "userSig"
        )
    }

    fun loadFamilyInfo() {
        // The `familyLoading` flag stops overlapping family requests: a call made while one is
        // running returns at once. A failure sets the notice to "", the same as a null family id.
        if(uiState.familyLoading.get()){
            return
        }else{
            uiState.familyLoading.set(true)
        }
        request(
            doRequest = {
                val familyData = familyModel.getMyFamilyId()
                setNotice(familyData ?: "")
            },
            onError = {
                setNotice(familyId = "")
            },
            onFinally = {
                uiState.familyLoading.set(false)
            },
            errorType = "family"
        )
    }

    //所有首页相关的接口和UI设置放在这里
    fun initMain() {
        val provider2 = AppHolder.get<ContextProvider>()
        // The role check starts after a 1 s delay. Debug is enabled only when the list contains
        // exactly "ROOT".
        request(
            doRequest = {
                delay(1.seconds)
                val roles: List<String?> = userRepository.getRole()
                provider2?.setDebugEnabled(roles.contains("ROOT"))
            },
            onError = { provider2?.setDebugEnabled(false) },
            errorType = "userRole"
        )

        // System config and daily-task info start at once on IO, in parallel. They are awaited
        // later in the 1.5 s delayed request, so their results wait there until that block runs.
        val systemAsync = viewModelScope.async(Dispatchers.IO) { userRepository.getSystemConfig() }

        val checkInAsync = viewModelScope.async(Dispatchers.IO) { userRepository.getDailyTaskInfo()}

        // A null update result ends the block early via `return@request`; otherwise the three
        // parts of the result go to `showUpdateDialog` on the main thread.
        request(doRequest = {
            val version = userRepository.checkUpdateVersion() ?: return@request
            //获取App版本候切换到主线程进行UI显示
            kotlinx.coroutines.withContext(Dispatchers.Main) {
                provider2?.showUpdateDialog(version.first, version.second, version.third)
                    ?.show()
            }
        })

        request(
            doRequest = {
                kotlinx.coroutines.delay(1.5.seconds)
                val config = systemAsync.await()
                val checkInInfo = checkInAsync.await()
                kotlinx.coroutines.withContext(Dispatchers.Main) {
                    provider2?.applySystemConfig(config)
                    // When the config has no "cpc" entry, `CpcStore` receives "".
                    CpcStore.save(config.get("cpc")?.asString ?: "")
                    provider2?.showDailyTaskDialog(checkInInfo)?.show()
                }
            },
            errorType = "init2"
        )

        // Takes at most the first three weekly rank entries as (familyId, familyAvatar) pairs, so
        // a shorter list is posted when fewer exist.
        request(doRequest = {
            val rankData = familyModel.getFamilyRank()!!.weekDataList.take(3).map { Pair(it.familyId, it.familyAvatar) }
            LiveEvents.with("event_home_family_top3", Any::class.java).post(rankData)
        })

        request(
            doRequest = {
                val tagEntity = userRepository.getUserTag(userId)
                withContext(Dispatchers.Main){
                    // The merchant tag is set on the main thread after the tag fetch for the
                    // current `userId`.
                    uiState.merchantTag.set(tagEntity.merchantTag)
                }
            }
        )
    }

    /**
     * These overrides return `uiState`'s own field instances, so bindings observe the same objects
     * that `applyUserInfo` and the requests update.
     */
    override fun getCreateFamilyCommand(): ObservableBoolean {
        return uiState.createFamilyCommand
    }

    override fun getJoinCommand(): ObservableBoolean {
        return uiState.familyLoading
    }

    override fun getExitCommand(): ObservableBoolean {
        return uiState.guildHostRedDot
    }

    override fun setNickname(customerId: String) {
        return uiState.setNickname(customerId)
    }

    override fun getSaveCommand(): ObservableBoolean {
        return uiState.bdRedDot
    }

    override fun getMemberList(): ObservableField<VipLevel2> {
        return uiState.vipLevelType
    }

    override fun getRankList(): ObservableField<VipLevel> {
        return uiState.svipLevelType
    }

    override fun getLevelName(): LiveData<String> {
        return uiState.levelName
    }

    override fun getFamilyLevel(): ObservableField<String> {
        return uiState.nickname
    }

    override fun getTitle(): LiveData<String> {
        return uiState.title
    }

    override fun getFamilyId(): ObservableField<String> {
        return uiState.merchantTag
    }

    override fun getChatCommand(): ObservableBoolean {
        return uiState.userInfoLoading
    }

    override fun getMemberCommand(): ObservableBoolean {
        return uiState.agencyRedDot
    }

    override fun getLeaderName(): ObservableField<String> {
        return uiState.totalVisitorCount
    }

    override fun getIntro(): ObservableField<String> {
        return uiState.followsCount
    }

    override fun setNotice(familyId: String) {
        return uiState.setNotice(familyId)
    }

    override fun getObservableState(): ObservableInt {
        return uiState.levelTag
    }

    override fun setTitle(event: String) {
        // `navigator` is also the source behind `getTitleLiveData`, while `getTitle` returns
        // `uiState.title`, which is a separate value.
        navigator.setTitle(event)
    }

    override fun getBadge(): ObservableField<String> {
        return uiState.fanCount
    }

    override fun getTitleLiveData(): LiveData<String> {
        return navigator.titleLiveData
    }

    override fun getRankCommand(): ObservableBoolean {
        return uiState.rechargeRedDot
    }

    override fun getMsgCommand(): ObservableBoolean {
        return uiState.hasLuckyNumber
    }

    override fun getAccount(): ObservableField<String> {
        return uiState.account
    }

    override fun getAvatar(): ObservableField<String> {
        return uiState.avatar
    }

    // Passes the provider's customer id to the UI state
    fun syncCustomerId() {
        val provider2 = AppHolder.get<ContextProvider>()
        // Falls back to "" when no provider is registered or it returns null.
        val customerId = provider2?.getContactUsUrl() ?: ""
        setNickname(customerId)
    }
}
