/*
 * Holds the state of one moment's detail screen and runs each user action through launchRequest
 * and the repository. The loaded entity lives in detailObservable; like, comment and
 * delete-comment change it in place, then call notifyChanged so bound views refresh, while detail
 * mirrors it as LiveData on load. dynamicId is posted after a moment is deleted or reported, and
 * replyComment carries the comment found after posting. likeMoment and the count updates act only
 * once loadMomentDetail or setCurrentDetail has set a detail.
 */
package com.draratra.module.moment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DynamicCommentEntity
import app.data.DynamicEntity
import util.notifyChanged
import com.draratra.module.moment.repository.MomentModel
import com.draratra.modules.moment.R
import com.draratra.support.base.BaseViewModel
import toast.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MomentDetailViewModel : BaseViewModel() {

    private val repository = MomentModel()

    private val mutableDetail = MutableLiveData<DynamicEntity>()

    val detail: LiveData<DynamicEntity> = mutableDetail

    private val mutableDynamicId = MutableLiveData<String>()

    val dynamicId: LiveData<String> = mutableDynamicId

    private val mutableReplyComment = MutableLiveData<DynamicCommentEntity>()

    val replyComment: LiveData<DynamicCommentEntity> = mutableReplyComment

    @JvmField
    val detailObservable = ObservableField<DynamicEntity?>()

    fun loadMomentDetail(dynamicId: String) = launchRequest {
        // The async result is awaited at once, so the fetch completes before either field is set.
        val momentDetails = viewModelScope.async { repository.getMomentDetails(dynamicId) }.await()
        detailObservable.set(momentDetails)
        mutableDetail.postValue(momentDetails)
        detailObservable.get().notifyChanged()
    }

    fun deleteMoment(id: String) = launchRequest {
        repository.removeMoment(id)
        // Deletion and report both post to this same LiveData, so observers see only the id.
        mutableDynamicId.postValue(id)
    }

    fun likeMoment() = launchRequest {
        val entity = detailObservable.get() ?: return@launchRequest
        // The flag is flipped locally from the old state (false becomes true), while the count
        // comes from the server result.
        val isLike = !entity.like
        val result = repository.likeMoment(momentId = entity.id)
        entity.likeQuantity = result
        entity.like = isLike
        entity.notifyChanged()
    }

    fun comment(dynamicId: String, content: String, toUserId: String? = null, rootCommentId: String?) = launchRequest {
        val list: List<DynamicCommentEntity> = repository.publishComment(dynamicId, content, toUserId, rootCommentId)
        val detailEntity: DynamicEntity? = detailObservable.get()
        // The count is the size of the returned list, e.g. three comments gives "3"; with no
        // detail set, nothing changes.
        detailEntity?.commentQuantity = list.size.toString()

        // Reload the detail and pick out the comment matching what was just posted
        val momentDetail: DynamicEntity = repository.getMomentDetails(dynamicId)
        // Matching is by text alone, so the first comment with equal content is posted, and none
        // is posted when nothing matches.
        momentDetail.comments?.find {
            content == it.content
        }?.also {
            mutableReplyComment.postValue(it)
        }
        detailObservable.get().notifyChanged()
    }

    fun deleteComment(id: String) = launchRequest {
        val result = repository.removeComment(id)
        // The returned list's size becomes the new count.
        detailObservable.get()?.commentQuantity = result.size.toString()
        detailObservable.get().notifyChanged()
    }

    fun setCurrentDetail(detail: DynamicEntity?) {
        detailObservable.set(detail)
        detailObservable.get().notifyChanged()
    }

    fun report(
        dynamicId: String,
        reportType: Int,
        reportedContent: String = "",
    ) = launchRequest {
        repository.reportMoment(
            dynamicId,
            reportType,
            reportedContent
        )
        mutableDynamicId.postValue(dynamicId)
        // withContext runs the toast on the main dispatcher, whatever dispatcher the request
        // itself uses.
        withContext(Dispatchers.Main) {
            ToastUtils2.showToast(R.string.report_success)
        }
    }
}
