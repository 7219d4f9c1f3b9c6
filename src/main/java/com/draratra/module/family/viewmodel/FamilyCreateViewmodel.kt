/*
 * Supports both the create and the edit screens for a family. Data-bound fields hold the avatar,
 * name and notice, and each FamilyModel call runs through launch while loading is raised around
 * it. getFamilyInfo fills those fields and keeps the fetched bean so updateChangedState can
 * compare against it. createFamily and updateFamilyInfo read the same fields back and report
 * success through message.
 */
package com.draratra.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.draratra.module.family.FamilyResourceIds
import com.draratra.module.family.model.FamilyModel
import com.draratra.support.base.BaseViewModel
import toast.ToastUtils2
import app.core.AppHolder
import app.core.ContextProvider
import app.core.FreeLevelRule
import app.core.PaidLevelRule
import kotlin.math.roundToInt
import bus.LiveEvents
import family.FamilyInfoBean
import family2.LevelIconResolver

class FamilyCreateViewmodel : BaseViewModel() {

    private val familyModel: FamilyModel = FamilyModel()

    val loading = ObservableBoolean(false)
    val editMode = ObservableBoolean(false)
    /**
     * Starts as NO_LOAD, seven characters, so in edit mode updateChangedState reports no change
     * until a path of ten or more characters is set.
     */
    val avatarPath = ObservableField<String>("NO_LOAD")
    val name = ObservableField<String>("")
    val notice = ObservableField<String>("")
    val hasChanges = ObservableBoolean(false)
    val message = MutableLiveData<String>()
    var familyId = ""
    val price = ObservableInt()
    val free = ObservableBoolean(true)
    /**
     * Set only by getFamilyInfo; while null, the non-edit branch compares null with each field, so
     * any non-null field counts as a change.
     */
    private var familyInfo: FamilyInfoBean? = null

    fun updateChangedState() {
        val changed = if (editMode.get()) {
            // 编辑模式下，如果头像url低于10位，或者名字数为空，或者备注为空，则视为未改变
            !(avatarPath.get().orEmpty().length < 10 ||
                name.get().isNullOrBlank() ||
                notice.get().isNullOrBlank())
        } else {
            // 创建模式下，如果字段与原字段相同，则视为未改变
            familyInfo?.familyName != name.get() ||
                familyInfo?.familyNotice != notice.get() ||
                familyInfo?.familyAvatar != avatarPath.get()
        }
        hasChanges.set(changed)
    }

    /**
     * 创建家族
     */
    fun createFamily() {
        loading.set(true)
        // The created event is posted in onFinally, so it fires after the call whether or not an
        // id came back.
        launch({
            familyModel
                .createFamily(
                    avatarPath.get().orEmpty(),
                    name.get().orEmpty(),
                    notice.get().orEmpty(),
                ).also { id ->
                    LevelIconResolver.instance.setIconKey(id)
                    // The new id is posted here, while updateFamilyInfo posts an empty string, so
                    // observers can tell the two results apart.
                    message.postValue(id)
                }
        }, onFinally = {
            loading.set(false)
            LiveEvents.with("event_key_family_created", Any::class.java).post("CREATED")
        })
    }

    /**
     * 获取家族信息
     * @param familyId String
     */
    fun getFamilyInfo(familyId: String) {
        launch({
            // The !! makes a null bean throw inside the launched block, leaving familyInfo and the
            // fields untouched.
            familyModel.getFamilyInfoByFamilyId(familyId)!!.also {
                familyInfo = it
                avatarPath.set(it.familyAvatar)
                name.set(it.familyName)
                notice.set(it.familyNotice)
            }
        })
    }

    /**
     * 加载创建家族的价格
     */
    fun loadPrice() {
        // Outside edit mode nothing is queried, and price and free keep their current values,
        // which start as 0 and true.
        if (!editMode.get()) return
        launch({
            // 创建家族的价格
            val priceInfo = familyModel.queryCreateFamilyPrice()!!

            // The subject is always ContextProvider::class.java, and each branch casts with as?,
            // so a holder of another type gives null and lv falls back to 0.
            val c = when (ContextProvider::class.java) {
                FreeLevelRule::class.java -> AppHolder.freeLevelRule as? ContextProvider
                ContextProvider::class.java -> AppHolder.contextProvider as? ContextProvider
                PaidLevelRule::class.java -> AppHolder.paidLevelRule as? ContextProvider
                else -> null
            }

            // 获取到当前等级
            val lv = c?.supportedRange?.first ?: 0

            // 与阈值比较
            if (lv >= priceInfo.freeLimit) {
                //视为免费
                price.set(0)
                // Example: with freeLimit 5, level 5 or more sets price 0 and free true, while
                // level 3 with price 12.6 sets price 13 and free false.
                free.set(true)
            } else {
                //未超过阈值，则无论如何都需要支付该笔费用
                price.set(priceInfo.price.roundToInt())
                free.set(false)
            }
        })
    }

    /**
     * 更新家族信息
     */
    fun updateFamilyInfo() {
        val curAvatarPath = avatarPath.get().orEmpty()
        val n = name.get().orEmpty()
        val nc = notice.get().orEmpty()
        // A blank name or notice stops with a toast before any request, and the avatar path is not
        // checked; familyId must already be set.
        if (n.isBlank()) {
            ToastUtils2.show(FamilyResourceIds.StringIds.input_content_tips)
            return
        }
        if (nc.isBlank()) {
            ToastUtils2.show(FamilyResourceIds.StringIds.input_content_tips)
            return
        }
        loading.set(true)
        launch({
            familyModel.updateFamilyInfo(familyId, curAvatarPath, n, nc)
            message.postValue("")
        }, onFinally = { loading.set(false) })
    }
}
