/*
 * Backs the voice room home screen. Each loader runs a repository call through the base class's
 * launch helper and publishes the result to a LiveData stream or an observable field for data
 * binding. RoomListModel supplies lists, banners, ranks and the user's own room, and RoomModel
 * handles entering a room and the CP profile. The user's own room passes through applyRoomInfo,
 * which fills roomIdText and the status fields; joinOrCreateRoom needs that id and loads it first
 * when it is blank. roomChecking is shared state: it is set while the own-room lookup runs, blocks
 * createRoom, and toggles refreshMineRoomPage.
 */
package com.draratra.module.voice.room.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiError
import paging.PageResult as ApiResponse
import app.room.bean.RoomInfoBean
import app.room.bean.UserProfile
import cache.EnterRoomCache
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.draratra.module.voice.room.repository.RoomListModel
import com.draratra.module.voice.room.repository.RoomModel
import com.draratra.support.base.BaseViewModel
import com.draratra.support.sources.utils.TextLiveDataHolder
import support.data.DataCache
import common.R
import tabs.viewpager.StringEventSource
import app.room.model.BannerItemBean as BannerItem
import app.room.model.FamilyTop3Model
import app.room.model.RoomBroadcastEntity
import app.room.model.RoomListItemBean as RoomListItem
import app.room.model.RoomOnlineEntity as RoomOnlineEntity2
import app.core.AppHolder
import app.core.ContextProvider
import toast.ToastUtils2 as MessageToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

class HomeViewmodel:BaseViewModel(),TextLiveDataHolder {

    private val eventBus = StringEventSource()
    private val roomRepository: RoomListModel= RoomListModel()
    private val entryRepository: RoomModel= RoomModel()

    /**
     * Starts true and is cleared only by applyRoomInfo and by the non-blank branch of
     * joinOrCreateRoom.
     */
    val busy = ObservableBoolean(true)
    /**
     * The initial "NULL" here and "NO_LOAD" in myRoomProfile stay until a load replaces them.
     */
    val statusState = ObservableField("NULL")
    val ownerNameState = ObservableField("")
    val roomNameState = ObservableField("")
    val mineLoading  = ObservableBoolean(false)
    /**
     * Set by getMyRoomInfo and refreshMineRoomPage and cleared in their onFinally blocks;
     * createRoom does nothing while it is set.
     */
    val roomChecking  = ObservableBoolean(false)

    val myRoomName = ObservableField("")
    val myRoomProfile = ObservableField("NO_LOAD")
    var ownerId = ""
        private set
    val pageIndex = ObservableInt(0)
    val hasOnlineRoom = ObservableBoolean(false)
    var sourceTag = ""

    private val roomPageLive = MutableLiveData<ApiResponse<RoomListItem>>()
    val roomPageLiveView: LiveData<ApiResponse<RoomListItem>> get() = roomPageLive
    /**
     * Carries room ids and names, and is separate from the eventBus title stream returned by
     * getTitleLiveData.
     */
    private val titleLive = MutableLiveData<String>()
    val titleLiveView: LiveData<String> get() = titleLive
    private val bannerList = MutableLiveData<List<BannerItem>>()
    val bannerListView: LiveData<List<BannerItem>> get() = bannerList
    private val hotRoomList = MutableLiveData<ApiResponse<RoomListItem>>()
    val hotRoomListView: LiveData<ApiResponse<RoomListItem>> get() = hotRoomList
    private val newRoomList = MutableLiveData<ApiResponse<RoomListItem>>()
    val newRoomListView: LiveData<ApiResponse<RoomListItem>> get() = newRoomList
    private val broadcastList = MutableLiveData<ApiResponse<RoomBroadcastEntity>>()
    val broadcastListView: LiveData<ApiResponse<RoomBroadcastEntity>> get() = broadcastList
    private val createdFlag = MutableLiveData<Boolean>()
    val createdFlagView: LiveData<Boolean> get() = createdFlag
    private val rankList = MutableLiveData<List<FamilyTop3Model>>()
    val rankListView: LiveData<List<FamilyTop3Model>> get() = rankList

    var roomIdText = ""
        private set

    private val onlineRoomList = MutableLiveData<List<RoomOnlineEntity2>>()
    val onlineRoomListView: LiveData<List<RoomOnlineEntity2>> get() = onlineRoomList





    /**
     * With a known room id, this clears busy and loading and posts the id to titleLive; otherwise
     * it loads the room first.
     */
    fun joinOrCreateRoom() {
        val open =roomIdText.isNotBlank()
       if (!open){
            mineLoading.set(true)
            // getMyRoomInfo(true) calls back into this method after applyRoomInfo sets roomIdText,
            // so the second pass takes the else branch once the id is non-blank.
            getMyRoomInfo(true)
        }else{
            busy.set(false)
            titleLive.postValue(roomIdText)
            mineLoading.set(false)
        }
    }

    fun postRoomName(roomName: String?) {
        // Null or blank names post nothing.
        roomName?.takeIf { it.isNotBlank() }?.let {
            titleLive.postValue(roomName?:"")
        }
    }

    fun applyProfile(profile: UserProfile) {
        myRoomProfile.set(profile.avatar)
        ownerId = profile.userId
    }
    fun refreshAll(){
        getMyRoomInfo()
        getRankData()
        getCpInfo()

    }
    override fun handleApiError(e: ApiError) {
        // Errors with codes 103204 and 103117 are dropped here; every other code goes to the base
        // handling.
        if (e.errorCode==103204) return
        if (e.errorCode==103117) return
        super.handleApiError(e)
    }
    override fun handleError(tag: String?, e: Throwable) {
        // The message is lowercased first, so "Not Found" also matches. The filter applies only to
        // failures tagged "getMyRoomInfo".
        if (tag == "getMyRoomInfo" && e is ApiError){
            val notfound=e.errorMsg.lowercase().contains("not found")
            if (notfound){
                return
            }
        }
        super.handleError(tag, e)


    }
    fun showOnlineRoomDialog() {
        setTitle("ONLINE_ROOM_DIALOG")
    }

    fun refreshMineRoomPage() {
        // A call while a check is still running only clears the flag
        if (roomChecking.get()){
            roomChecking.set(false)
            return
        }
        roomChecking.set(true)
        // Both requests start at once on IO and run alongside the one-second delay, so the wait is
        // the longer of the delay and the slower request.
        val roomInfo=viewModelScope.async(Dispatchers.IO){  roomRepository.getRoomInfo(DataCache.getAccount())}
        val followList=viewModelScope.async(Dispatchers.IO){ roomRepository.getFollowRoomList(1) }
         launch(
            {
                delay(1.seconds)
                applyRoomInfo(roomInfo.await())
                // Only the first page of the follow list is fetched here.
                roomPageLive.postValue(followList.await())},
            onFinally = {roomChecking.set(false)},
             tag = "refreshMineRoomPage",
        )


        }

    private fun applyRoomInfo(profile: RoomInfoBean?) {
        // A null bean throws at the !!. The room name goes to statusState and the room cover to
        // ownerNameState.
        roomIdText = profile!!.profile.roomId
        statusState.set(profile.profile.roomName)
        ownerNameState.set(profile.profile.roomCover)
        busy.set(false)
    }

    /**
     * Confirming the dialog calls entryRoom with the typed password, which starts a new attempt.
     * Another 103201 failure opens the dialog again.
     */
    private fun showPasswordDialog(roomId:String) {
        (AppHolder.from<ContextProvider>())?.showInputDialog(
            R.string.room_edit_password_tips,
            { password ->
                entryRoom(roomId,password)
            })?.show()
    }

    fun setPageIndex(i: Int) {
        pageIndex.set(i)

    }


    fun createRoom() {
        // The created room's info replaces the current room state through applyRoomInfo.
        if (roomChecking.get())return
        launch(
            block = {  applyRoomInfo( roomRepository.createRoom())},
        )
    }

    private suspend fun enterRoom(roomId: String, password: String) {
        try {
          val bean= entryRepository.enterRoom(roomId,password)
            // The cache is filled before joinRoom is called.
            EnterRoomCache.profile=bean
            AppHolder.from<ContextProvider>()?.joinRoom(roomId)
        } catch (e:Exception) {
            // The dialog calls run on the main thread because this coroutine may be on another
            // dispatcher.
            withContext(Dispatchers.Main) {
                // 103201: the room needs a password
                if (e is ApiError&&e.errorCode == 103201){
                      showPasswordDialog(roomId)
                }else{
                    AppHolder.from<ContextProvider>()?.dismissDialog()
                    // The "enterRoom" tag does not match the "not found" filter in handleError, so
                    // these errors reach the base handling.
                    handleError("enterRoom", e)
                }

            }
        }
    }

    fun entryRoom(roomId: String, password: String) {
        launch(
          block =   { enterRoom(roomId,password)}
        )
    }

    fun getBannerData() {
        launch({
            val rsp =roomRepository.getBannerList()
            bannerList.postValue(rsp)
        }
        )
    }
    fun getBroadcastList(page: Int) {
        launch({
            val rsp =  roomRepository.getBroadcastList(page)
            // createdFlag becomes true after every broadcast load, whether it succeeded or failed.
            broadcastList.postValue(rsp)
        },  onFinally = {createdFlag.postValue(true)})
        }

    fun getCpInfo() {
        launch({
            // A null result leaves the avatar and ownerId unchanged.
            entryRepository.getCpUserInfo()?.let { userInfo->
                myRoomProfile.set(userInfo.userProfile.avatar)
                ownerId = userInfo.userProfile.userId

            }
        })
        }

    fun getFollowRoomList(pageNumber: Int=1) {
        launch({
            val rsp =roomRepository.getFollowRoomList(pageNumber)
            roomPageLive.postValue(rsp)
        }, tag = "followRoomList")
    }

    fun getHotRoomList(pageNumber: Int=1) {
        launch({
            val rsp = roomRepository.getHotRoomList(pageNumber)
            hotRoomList.postValue(rsp)
            // The toast is shown after the page is posted, only when the response code equals 1.
            if (rsp.code==1) MessageToast.showMessage(rsp.message)
        })
    }

    fun getMyRoomInfo(isJump : Boolean =false) {
        roomChecking.set(true)
        launch({
            // The stored user JSON is parsed with Gson. With no JSON the profile is null and the
            // lookup uses an empty account.
            val myProfile: UserProfile? = AppHolder.from<ContextProvider>()?.getUserInfoJson()
                ?.let {
                    GsonBuilder().setPrettyPrinting().create()
                        .fromJson(it, object : TypeToken<UserProfile>() {}.type)
                }
            // myRoomName receives the avatar value, not a name.
            myRoomName.set(myProfile?.avatar)
            val rsp = roomRepository.getRoomInfo(myProfile?.account ?: "")
            applyRoomInfo(rsp)
            if (isJump)
                joinOrCreateRoom()

        },
            onError = {mineLoading.set(false)},
            tag = "getMyRoomInfo",
            onFinally = {
                roomChecking.set(false)
            })

            }
    /**
     * setTitle and getTitleLiveData implement TextLiveDataHolder through eventBus;
     * showOnlineRoomDialog sends its event string this way.
     */
    override fun setTitle(event : String){
        eventBus.setTitle(event)
    }

    override fun getTitleLiveData(): LiveData<String> =
        eventBus.titleLiveData

    fun getNewRoomList(pageNumber: Int=1) {
        launch({
            val rsp = roomRepository.getNewRoomList(pageNumber)
            newRoomList.postValue(rsp)
        })
    }

    fun getOnlineRoomList() {
        launch( {
            val rep = roomRepository.getRoomOnlineList()
            onlineRoomList.postValue(rep)
            // hasOnlineRoom is true only when at least one online room came back.
            hasOnlineRoom.set(rep.isNotEmpty())
        }, {
            onlineRoomList.postValue(emptyList())
            hasOnlineRoom.set(false)
        })
    }

    fun getRankData() {
        // The three rank requests for indices 0, 1 and 2 start in parallel. Awaiting them in order
        // keeps the posted list in that index order, whichever request finishes first.
        val rank1= viewModelScope.async( Dispatchers.IO ){ roomRepository.getRankList(0) }
        val rank2= viewModelScope.async( Dispatchers.IO ){ roomRepository.getRankList(1) }
        val rank3= viewModelScope.async( Dispatchers.IO ){ roomRepository.getRankList(2) }
        launch({
            val list = mutableListOf<FamilyTop3Model>().apply {
                add(rank1.await())
                add(rank2.await())
                add(rank3.await())
            }
            rankList.postValue(list)
        })
    }

}
