/*
 * Loads the current user's backpack items for a DecorationType and publishes them to one of six
 * MutableLiveData fields, picked by selectLiveData. The work runs in coroutines through
 * BaseViewModel's launch. Wearing or taking off an item is followed by a fresh fetch of the same
 * type, so observers of that field see the updated list. getPropsLiveData hands the same mapping
 * to observers.
 */
package com.draratra.android.attach.props.backpack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draratra.android.ui.bean.BackpackBean
import com.draratra.support.base.BaseViewModel
import com.tencent.liteav.basic.UserModelManager
import app.user.profile.DecorationType

class BackpackViewmodel : BaseViewModel() {
    private val model = BackpackModel()

    /**
     * 装扮列表
     */
    val wornList = MutableLiveData<List<BackpackBean>>()

    /**
     * 拥有的
     */
    val ownedList = MutableLiveData<List<BackpackBean>>()

    /**
     * 忙碌锁定中
     */
    val lockedList = MutableLiveData<List<BackpackBean>>()

    /**
     * 已失效
     */
    val expiredList = MutableLiveData<List<BackpackBean>>()

    /**
     * 礼物列表
     */
    val giftList = MutableLiveData<List<BackpackBean>>()

    /**
     * vip 列表
     */
    val vipList = MutableLiveData<List<BackpackBean>>()

    /**
     * 加载道具
     */
    private suspend fun fetchPropsList(type: DecorationType): List<BackpackBean> =
        model.getPropsList(
            userId = UserModelManager.getInstance().userModel.userId,
            type = type
        )

    /**
     * 加载道具列表
     */
    fun getPropsList(type: DecorationType) {
        launch({
            selectLiveData(type)?.apply {
                // postValue is used because the fetch finishes inside a coroutine, possibly off
                // the main thread; the fetch only happens when the type has a field.
                postValue(fetchPropsList(type))
            }
        })
    }

    // Types without a backing list map to null and are never loaded.
    private fun selectLiveData(type: DecorationType): MutableLiveData<List<BackpackBean>>? {
        // Because this when is used as an expression, it must cover every DecorationType, so a new
        // constant will not compile until it gets a branch here.
        return when (type) {
            DecorationType.AvatarFrame -> ownedList
            DecorationType.Vip -> expiredList
            DecorationType.Bubble -> giftList
            DecorationType.EntryEffect -> vipList
            DecorationType.Theme -> lockedList
            DecorationType.Ride -> wornList
            DecorationType.Unknown -> null
        }
    }

    /**
     * Wears or takes off an item, then reloads the list of the given type.
     */
    fun useProps(use: Boolean, wearingId: String, toWearId: String, type: DecorationType) {
        launch({
            if (use) {
                model.useProps(wearingId, toWearId)
            } else {
                // The Boolean results of both calls are ignored, so the reload below runs whatever
                // the server answered, unless the call throws.
                model.cancelUseProps(wearingId)
            }
            selectLiveData(type)?.apply {
                postValue(fetchPropsList(type))
            }
        })
    }

    /**
     * Returns the very instance that getPropsList and useProps post to, or null for Unknown.
     */
    fun getPropsLiveData(type: DecorationType): LiveData<List<BackpackBean>>? =
        selectLiveData(type)
}
