/*
 * Backs the settings screen. It relays UI event strings to observers and runs sign-out through
 * launchRequest, tracking progress in loading.
 */
package com.draratra.main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draratra.module.request.api.model.main.AccountModel as MainApiModel
import com.draratra.support.base.BaseViewModel

class SettingViewmodel : BaseViewModel() {

    private val api = MainApiModel()

    private val eventSource = MutableLiveData<String>()
    val eventLiveData: LiveData<String> = eventSource

    /**
     * 退出成功
     */
    val signOutSuccess = MutableLiveData<Boolean>()


    /**
     * 加载中
     */
    val loading = ObservableBoolean(false)

    val enabled = MutableLiveData(true)

    val displayText = ObservableField("--")

    fun postEvent(event: String) {
        // Events are dropped, not queued, while sign-out is in progress.
        if (loading.get())
            return
        eventSource.postValue(event)
    }

    fun signOut() {
        loading.set(true)
        // signOutSuccess is posted from the pComplete callback together with clearing loading, not
        // after api.signOut inside the request block.
        launchRequest({
            api.signOut()
        }, pComplete = {
            signOutSuccess.postValue(true)
            loading.set(false)
        })
    }
}
