/*
 * Holds the member list and role-change results for a family screen. getMemberList fetches one
 * page through FamilyModel and posts it paired with isMore, so observers can tell an appended page
 * from a fresh list. loading is raised before the request and cleared in onFinally. notifyRole
 * sends the role change, then posts (userId, role) so the UI can update just that member.
 */
package com.draratra.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.draratra.module.family.model.FamilyModel
import com.draratra.support.base.BaseViewModel
import family.FamilyMember
import membership.Role

class FamilyMemberViewModel : BaseViewModel() {

    private val repository = FamilyModel()

    // ================= 成员管理 =================
    val memberListLive = MutableLiveData<Pair<Boolean, List<FamilyMember>>>()
    val roleChangeLive = MutableLiveData<Pair<String, Role>>() // (userId, role)

    // ================= UI 状态 =================
    val loading = ObservableBoolean(false)

    /**
     * 加载成员列表
     */
    fun getMemberList(familyId: String, pageNo: Int = 0, pageSize: Int = 20, isMore: Boolean = false) {
        // 设置加载状态为 true
        loading.set(true)

        request(
            doRequest = {
                val list = repository.getMemberList(familyId, pageNo, pageSize)
                memberListLive.postValue(Pair(isMore, list))
            },
            onFinally = {
                // 恢复加载状态为 false
                loading.set(false)
            }
        )
    }

    /**
     * The postValue after repository.notifyRole is reached only if that call returns without
     * throwing, so a failed change leaves roleChangeLive unchanged.
     */
    fun notifyRole(userId: String, role: Role,familyId:String,memberId:String) {
        request(
            doRequest = {
                repository.notifyRole(familyId, userId, role,memberId)
                // 传递 Pair 数据给 roleChangeLive
                roleChangeLive.postValue(Pair(userId, role))
            }
        )
    }

}
