/*
 * Loads the VIP backpack list, sends a VIP item to another user, and uses or removes a VIP item
 * through BackpackModel, running each call through the base class launch. Results reach observers
 * through postValue on the list and send-result LiveData; useProps publishes nothing.
 */
package com.draratra.android.attach.props.backpack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draratra.support.base.BaseViewModel

class VipBackpackViewmodel : BaseViewModel() {


    private val repository = BackpackModel()
    private fun launch(block: suspend () -> Unit) = launch(block, null)

    private val vipList = MutableLiveData<List<BackpackVipBean>>()
    val vipListLiveData: LiveData<List<BackpackVipBean>> = vipList

    private val sendResult = MutableLiveData<Boolean>()
    val sendResultLiveData: LiveData<Boolean> = sendResult

    fun getVipList() {
        launch {
            val data = repository.getVipList()
            vipList.postValue(data)
        }
    }

    fun sendVip(id: String, userId: String) {
        launch {
            val data = repository.sendVip(id, userId)
            sendResult.postValue(data)
        }
    }

    fun useProps(isUse: Boolean, level: Int, id: String) {
        launch { repository.useVip(isUse, level, id) }
    }


}
