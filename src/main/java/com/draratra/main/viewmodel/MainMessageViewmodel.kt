/*
 * Backs the message screen. Each public method starts a friend request through launchRequest and
 * publishes the result through observable fields or LiveData. Title text is delegated to
 * messageSource. Mutating actions set loading before launching and clear it in the completion
 * callback. Delete and accept also post operationSuccess after a success toast.
 */
package com.draratra.main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draratra.main.repository.FriendModel
import com.draratra.support.base.BaseViewModel
import com.draratra.support.sources.utils.TextLiveDataHolder
import friend.bean.FriendApplyBean
import toast.ToastUtils2 as ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import data.ToastType
import tabs.viewpager.StringEventSource

class MainMessageViewmodel : BaseViewModel(), TextLiveDataHolder {

    /**
     * Owns the title state that setTitle writes and getTitleLiveData exposes.
     */
    private val messageSource = StringEventSource()

    override fun setTitle(event: String) {
        messageSource.setTitle(event)
    }

    override fun getTitleLiveData(): LiveData<String> =
        messageSource.titleLiveData

    private val repository = FriendModel()

    //好友申请数量
    val friendCount = ObservableInt(0)

    private val friendApplyList = MutableLiveData<List<FriendApplyBean>>()
    val friendApplyListLiveData: LiveData<List<FriendApplyBean>> = friendApplyList

    private val friendList = MutableLiveData<List<FriendApplyBean>>()
    val friendListLiveData: LiveData<List<FriendApplyBean>> = friendList

    /**
     * 操作成功
     */
    private val operationSuccess = MutableLiveData<Boolean>()
    val operationSuccessLiveData: LiveData<Boolean> = operationSuccess


    /**
     * 加载中
     */
    val loading = ObservableBoolean(false)

    //获取好友申请信息
    fun getFriendApplyList() {
        launchRequest({
            val list = repository.getFriendApplyList()
            // Only the size of the list is kept. For example, three pending applications set
            // friendCount to 3.
            friendCount.set(list.size)
        })
    }

    //获取好友列表
    fun getFriendList() {
        launchRequest({
            val list = repository.getFriendList()
            // postValue is used so the list can be published from whatever thread launchRequest
            // runs the block on.
            friendList.postValue(list)
        })
    }

    /**
     * 删除好友
     * @param account 好友account
     */
    fun deleteFriend(account: String?) {
        // Set before launching so the UI shows loading at once. The pComplete callback clears it
        // again.
        loading.set(true)
        launchRequest({
            repository.deleteFriend(account)
            // Only the toast is switched to the main dispatcher. The rest of the block stays in
            // the request's context.
            withContext(Dispatchers.Main) {
                ToastUtils.showToast(ToastType.Status.successful)
            }
            // Reached only if deleteFriend returns without throwing, because an exception skips
            // the toast and this post. Observers can therefore react to a completed change.
            operationSuccess.postValue(true)
        }, pComplete = {
            loading.set(false)
        })
    }

    /**
     * 接受好友申请
     * @param account 申请人account
     */
    fun acceptFriendApply(account: String) {
        loading.set(true)
        launchRequest({
            repository.acceptFriendApply(account)
            withContext(Dispatchers.Main) {
                ToastUtils.showToast(ToastType.Status.successful)
            }
            // Same order as in deleteFriend: the repository call, then the toast, then the success
            // signal.
            operationSuccess.postValue(true)
        }, pComplete = {
            loading.set(false)
        })
    }

    /**
     * 邀请成为代理
     * @param account 好友account
     */
    fun invitationToAgency(account: String) {
        // Unlike delete and accept, both invitation methods only show a toast on success and post
        // nothing to operationSuccess.
        loading.set(true)
        launchRequest({
            repository.invitationToAgency(account)
            withContext(Dispatchers.Main) {
                ToastUtils.showToast(ToastType.Status.successful)
            }
        }, pComplete = {
            loading.set(false)
        })
    }

    //邀请成为公会
    fun invitationToBD(account: String) {
        loading.set(true)
        launchRequest({
            repository.invitationToBD(account)
            withContext(Dispatchers.Main) {
                ToastUtils.showToast(ToastType.Status.successful)
            }
        }, pComplete = {
            loading.set(false)
        })
    }
}
