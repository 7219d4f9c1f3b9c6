/*
 * Loads the moment notification messages into messagesLive and clears them through the repository;
 * both calls run inside launchRequest.
 */
package com.draratra.module.moment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.NotifyMessageEntity
import com.draratra.module.moment.repository.MomentModel
import com.draratra.support.base.BaseViewModel

class MomentMessageVM : BaseViewModel() {
    private val repository = MomentModel()

    private val messages = MutableLiveData<List<NotifyMessageEntity>>()
    val messagesLive: LiveData<List<NotifyMessageEntity>> = messages


    fun getMessageList(pageNumber: Int) {
        launchRequest({
            // This local val shadows the field, which is why the next line posts through
            // this.messages.
            val  messages = repository.getMomentMessageList()
            this.messages.postValue(messages)
        })
    }
    fun deleteAllMessage() {
        launchRequest({
            repository.removeMomentMessage()
        })

    }
}
