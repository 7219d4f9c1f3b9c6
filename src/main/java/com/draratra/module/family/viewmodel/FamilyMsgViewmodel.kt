/*
 * Loads and answers application messages for one family. familyId must be assigned on the instance
 * before getMsgList or handlerMsg runs, because both read it inside the request.
 */
package com.draratra.module.family.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draratra.module.family.model.FamilyModel
import com.draratra.support.base.BaseViewModel
import family.FamilyMessageItem

class FamilyMsgViewmodel : BaseViewModel() {

    private val repository = FamilyModel()

    val messageListLive = MutableLiveData<List<FamilyMessageItem>>()
    var familyId: String = ""
    /**
     * Posted as (messageId, isAgree) only after handleApplyMessage returns, so observers can
     * update that single message entry.
     */
    val handleResultLive = MutableLiveData<Pair<String, Boolean>>()

    fun getMsgList() {

        request(
            doRequest = {
                val list = repository.getFamilyMessage(familyId)
                messageListLive.postValue(list)
            }
        )
    }

    fun handlerMsg(messageId: String, isAgree: Boolean,memberUserId:String) {
        request(
            doRequest = {
                repository.handleApplyMessage(familyId, isAgree, messageId,memberUserId)
                handleResultLive.postValue(Pair(messageId, isAgree))
            }
        )
    }


}
