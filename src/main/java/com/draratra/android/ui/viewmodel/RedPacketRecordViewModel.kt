/*
 * Loads one direction of red packet records, received or sent, from HomeRoomModel inside the base
 * launch block. The list is then exposed through the LiveData that getRecordList returns.
 */
package com.draratra.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draratra.android.http.model.HomeRoomModel
import com.draratra.android.ui.bean.RedPacketRecordEntity
import com.draratra.support.base.BaseViewModel

class RedPacketRecordViewModel: BaseViewModel() {
    companion object {
        const val TYPE_RECEIVE = "RECEIVE"
        const val TYPE_SEND = "SEND"
    }

    private val roomModel = HomeRoomModel()

    var type: String = TYPE_RECEIVE

    private val recordListLiveData = MutableLiveData<List<RedPacketRecordEntity>>()

    fun loadRecords(type: String = TYPE_RECEIVE) {
        launch({
            this@RedPacketRecordViewModel.type = type
            val getReceive = this@RedPacketRecordViewModel.type == TYPE_RECEIVE
            // TYPE_RECEIVE maps to request code 1, and any other string, TYPE_SEND included, maps
            // to 2.
            val recordList = roomModel.getRedPacketRecordList(if (getReceive) 1 else 2)
            recordListLiveData.postValue(recordList)
        })
    }

    fun getRecordList(): MutableLiveData<List<RedPacketRecordEntity>> = recordListLiveData
}
