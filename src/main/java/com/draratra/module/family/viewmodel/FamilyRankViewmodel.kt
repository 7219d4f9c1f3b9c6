/*
 * Drives the family ranking screen. changeIsCreated looks up the caller's family and reuses
 * loading as a no-family flag. initFamilyRankData fills the two ranking lists, and setFamilyId and
 * markCreated relay values to observers. Each public LiveData is a read-only view of a private
 * MutableLiveData, so only this class can publish.
 */
package com.draratra.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draratra.module.family.model.FamilyModel
import com.draratra.support.base.BaseViewModel
import family.FamilyInfoBean

class FamilyRankViewModel : BaseViewModel() {

    private val repository = FamilyModel()

    // 未查询到“我的家族”时为 true
    val loading = ObservableBoolean(false)
    /**
     * Holds 0 for visible and 1 for hidden, as set by setPlaceholderVisible; bindings must read it
     * with that mapping.
     */
    val placeholderVisibility = ObservableInt(0)
    // 数据LiveData
    private val rankItems = MutableLiveData<List<FamilyInfoBean>>()
    private val myRank = MutableLiveData<List<FamilyInfoBean>>()
    val rankItemsLive: LiveData<List<FamilyInfoBean>> = rankItems
    val myRankLive: LiveData<List<FamilyInfoBean>> = myRank


    private val familyIdInput = MutableLiveData<String>()
    val familyIdLive: LiveData<String> = familyIdInput
    private val createdFlag = MutableLiveData<Boolean>()
    val createdFlagLive: LiveData<Boolean> = createdFlag

    // 1. 检查是否有家族ID（是检查家族，不是单独的userId）
    fun changeIsCreated() {
        // For example, a familyId of "  " is blank, so hasFamilyId is false and loading becomes
        // true. onError clears loading, so a failed lookup does not show the no-family state.
        request(
            doRequest = {
                val familyInfo = repository.getMyFamilySimpleInfo()
                // null或空白字符串都算无效
                val hasFamilyId = !familyInfo?.familyId.isNullOrBlank()
                loading.set(!hasFamilyId)
            },
            onError = {

                loading.set(false)
            },
            errorType = "existsFamily"
        )
    }

    fun setPlaceholderVisible(visible: Boolean) {

        placeholderVisibility.set(if (visible) 0 else 1)
    }

    // 标记已创建家族
    fun markCreated() {
        // postValue can be called from any thread; several posts before the main thread runs
        // deliver only the last value.
        createdFlag.postValue(true)
    }

    // 2. 加载排行榜数据
    fun initFamilyRankData() {
        // rankItems receives weekDataList and myRank receives monthDataList. A null response posts
        // null to both, so observers must accept a null list.
        request(
            doRequest = {
                val response = repository.getFamilyRank()
                rankItems.postValue(response?.weekDataList)
                myRank.postValue(response?.monthDataList)
            },
        )
    }

    // 3. 设置家族ID
    fun setFamilyId(familyId: String) {
        // 通过 PostValue 触发 LiveData 更新（自动通知 DataBinding UI）
        familyIdInput.postValue(familyId)
    }

}
