/*
 * Backs a broadcast-sending form: content holds the bound text, loadSendPrice fills the shown
 * price, and sendBroadcast publishes the text while sending flags the request in progress. success
 * emits true once publishing completes.
 */
package com.draratra.android.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draratra.android.R
import com.draratra.android.http.model.HomeRoomModel
import com.draratra.support.base.BaseViewModel
import toast.ToastUtils2

class RoomBroadcastViewModel: BaseViewModel() {
    private val roomModel: HomeRoomModel = HomeRoomModel()

    val content = ObservableField("")

    val sendPriceLiveData = ObservableInt(0)

    val maxLength = ObservableInt(50)

    private val successLiveData = MutableLiveData<Boolean>()

    val success: LiveData<Boolean> = successLiveData

    fun notifySuccess() {
        successLiveData.postValue(true)
    }

    val sending = ObservableBoolean(false)

    fun loadSendPrice() {
        launch({
            sendPriceLiveData.set(roomModel.getPublishBroadcastPrice().toInt())
        })
    }

    fun sendBroadcast() {
        val content = this.content.get() ?: ""
        // Null and whitespace-only content are both rejected with a toast before any request
        // starts.
        if (content.isBlank()) {
            ToastUtils2.showToast(R.string.please_enter_broadcast_content)
            return
        }
        launch(
            {
                sending.set(true)
                roomModel.publishBroadcast(content)
                // This line is reached only if publishBroadcast returns without throwing.
                // onFinally clears sending on both success and failure.
                successLiveData.postValue(true)
            },
            onFinally = {
                sending.set(false)
            }
        )
    }

}
