/*
 * Holds the state of the moment-feed screen. It loads pages of moments, likes, deletes and reports
 * them, and keeps the text and image state used when publishing. Each action runs its repository
 * call inside launchRequest and returns results through LiveData with postValue, which can be
 * called from any thread. Deleting and reporting both post to the same deleted-id stream, so one
 * observer can drop the item from the list in either case.
 */
package com.draratra.module.moment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.DynamicEntity
import com.draratra.module.moment.adapter.PublishDynamicImgAdapter
import com.draratra.module.moment.repository.MomentModel
import com.draratra.modules.moment.MomentResources
import com.draratra.support.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtils2 as ToastUtil

class DynamicVM : BaseViewModel() {
    private val repository = MomentModel()

    private val pageResult = MutableLiveData<Triple<Int, String, List<DynamicEntity>>>()
    val pageResultLive: LiveData<Triple<Int, String, List<DynamicEntity>>> = pageResult
    val loading: ObservableBoolean = ObservableBoolean(false)
    fun loadMomentList(flag: Int, pageNumber: Int = 1, userId: String = "") {
        // If the request fails, the second block posts the same page and flag with an empty list,
        // so the page still gets a result.
        launchRequest({
            // A blank user id loads the general feed, otherwise that user's moments
            val result = if (userId.isBlank()) repository.getMomentList(pageNumber, flag)
            else repository.getMomentListByUserId(pageNumber, userId)
            // Only the first entity is tagged with the flag it was loaded under; for example, flag
            // 1 sets result[0].position to 1, and an empty page skips this step.
            result.firstOrNull()?.position = flag
            // For example, page 2 loaded with flag 1 posts (2, "1", items).
            pageResult.postValue(Triple(pageNumber, flag.toString(), result))
        }, { _ ->
            pageResult.postValue(Triple(pageNumber, flag.toString(), emptyList()))
        })
    }

    fun approveDynamic(dynamicId: String, action: Int) {
        launchRequest({
            repository.likeMoment(dynamicId)
        })
    }
    fun deleteDynamic(id:String)
    {
        launchRequest({
         repository.removeMoment(id)
            // The id is posted only after removeMoment returns without throwing, so observers
            // never drop a moment the repository failed to remove.
            deletedId.postValue(id)
        })
    }
    val keyword = ObservableField("")
    val maxLength = ObservableInt(200)
    val adapter = PublishDynamicImgAdapter()

    /**
     * Both deleteDynamic and reportDynamic write this stream.
     */
    private val deletedId = MutableLiveData<String>()
    val deletedIdLive: LiveData<String> = deletedId



    fun reportDynamic(dynamicId: String, reportType: Int, reportedContent: String = "") {
        launchRequest({
            repository.reportMoment(dynamicId, reportType, reportedContent)
            deletedId.postValue(dynamicId)
            // The toast is shown from the main dispatcher. By this point the reported id has
            // already been posted as deleted, so a reported moment leaves the list just like a
            // deleted one.
            withContext(Dispatchers.Main){
                ToastUtil.show(MomentResources.Strings.report_success)
            }
        })
    }
}
