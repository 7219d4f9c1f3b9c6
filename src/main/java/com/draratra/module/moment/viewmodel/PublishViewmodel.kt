/*
 * Backs a publish screen. checkPublishRule loads an amount from MomentModel into amount.
 * publishMoment uploads each picked image through UploadProvider, one after another, then
 * publishes the text with the strings those uploads return. Progress goes to loading, which
 * isLoading exposes as the same object. The outcome goes to publishSuccess as true or false, and
 * both calls run through BaseViewModel's launch.
 */
package com.draratra.module.moment.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.moment.MomentSettings
import com.draratra.module.moment.adapter.PublishDynamicImgAdapter
import com.draratra.module.moment.repository.MomentModel
import com.draratra.support.base.BaseViewModel
import app.core.ProviderManager
import provider.UploadProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PublishViewmodel : BaseViewModel() {
    val loading = ObservableBoolean(false)
    @JvmField
    val isLoading = loading

    private val postRepository = MomentModel()

    val amount = MutableLiveData<Int>()

    @JvmField
    val content = ObservableField("")

    @JvmField
    val maxLength = ObservableInt(200)

    @JvmField
    val imageAdapter = PublishDynamicImgAdapter()

    val publishSuccess = MutableLiveData<Boolean>()

    private val service = ProviderManager.get<UploadProvider>()


    fun checkPublishRule() {
        launch({
            amount.postValue(postRepository.changePublishMomentAmount())
        })
    }

    fun publishMoment() {
        // A null content becomes an empty string, so publishing never receives null text.
        val text = content.get().orEmpty()
        // leave out the "Empty" placeholder items
        val imgList = imageAdapter.data.filter { it != "Empty" }
        loading.set(true)
        launch(
            {
                // A failed upload adds an empty string instead of stopping the publish, so imgUrls
                // keeps one entry per image.
                val imgUrls = imgList.map {
                    uploadImage(it)
                }.toMutableList()
                postRepository.publishMoment(text, imgUrls)
                // This is reached only when publishMoment returns without throwing. An exception
                // skips it and goes to onError.
                MomentSettings.enabled = true
                publishSuccess.postValue(true)
            },
            onError = {
                publishSuccess.postValue(false)
            },
            onFinally = {
                loading.set(false)
            }
        )
    }

    // resolves with an empty string when the upload fails
    private suspend fun uploadImage(url: String): String = suspendCancellableCoroutine { cont ->
        service?.run {
            upload(url, "", onSuccess = {
                cont.resume(it)
            }, onError = { _, _ ->
                cont.resume("")
            })
        }
    }

}
