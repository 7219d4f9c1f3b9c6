/*
 * Holds the state of the family level screen. loadAllLevels fetches the level config into levels
 * and derives progress from it. applyLevelStyle swaps the color and bottom drawables bound to the
 * view. The fields start with the iron style, the same values applyLevelStyle sets for unknown
 * levels, and the two calls share no state, so they can run in either order.
 */
package com.draratra.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.draratra.module.family.FamilyResourceIds
import com.draratra.module.family.model.FamilyModel
import com.draratra.support.base.BaseViewModel
import com.draratra.support.sources.utils.exts.orDefault
import com.draratra.support.sources.utils.exts.replaceAll
import family.FamilyLevelInfoBean
import java.util.ArrayList

class FamilyLevelViewmodel : BaseViewModel() {

    private val familyModel: FamilyModel = FamilyModel()

    val loaded = MutableLiveData<Boolean>()
    val progress = ObservableInt(0)
    val loading = ObservableBoolean(false)
    val levelColor = ObservableInt(FamilyResourceIds.ColorIds.color_family_iron)
    val bottomBackground = ObservableInt(FamilyResourceIds.DrawableIds.bg_family_main_bottom_1)
    val bottomBackgroundAccent = ObservableInt(FamilyResourceIds.DrawableIds.bg_family_main_bottom_21)
    val levelIcon = ObservableInt(FamilyResourceIds.DrawableIds.family_level_icon_default)
    val defaultLevelIcon = ObservableInt(FamilyResourceIds.DrawableIds.family_level_icon_default)

    /**
     * The same list instance for the ViewModel's lifetime; it is not observable itself, so loaded
     * is posted after each refill.
     */
    val levels: MutableList<FamilyLevelInfoBean> = ArrayList()

    fun loadAllLevels() {
        loading.set(true)
        launch({
            familyModel.getLevelConfig().also { list ->
                levels.replaceAll(list)
                // Posted even when the config is empty; postValue can be called from any thread,
                // unlike setValue.
                loaded.postValue(true)
                // With no levels at all, progress is not touched and keeps its previous value.
                levels.firstOrNull()?.also { level ->
                    // 没有等级条目时进度回到0
                    val lv = level.levelInfoList.firstOrNull()?.levelExp.orDefault(0)
                    // Example: if the first entry of the first level has levelExp 300, progress
                    // becomes 300.
                    progress.set(lv)
                }
            }
        }, onFinally = { loading.set(false) })
    }

    /**
     * Only levelColor and the two backgrounds change; levelIcon and defaultLevelIcon are left as
     * they were.
     */
    fun applyLevelStyle(level: Int) {
        // Levels 1 to 4 map to bronze, silver, gold and platinum, with backgrounds 2 to 5 and
        // accents 22 to 25; 0, negative values and anything above 4 fall back to the iron set.
        when (level) {
            1 -> {
                levelColor.set(FamilyResourceIds.ColorIds.color_family_bronze)
                bottomBackground.set(FamilyResourceIds.DrawableIds.bg_family_main_bottom_2)
                bottomBackgroundAccent.set(FamilyResourceIds.DrawableIds.bg_family_main_bottom_22)
            }

            2 -> {
                levelColor.set(FamilyResourceIds.ColorIds.color_family_silver)
                bottomBackground.set(FamilyResourceIds.DrawableIds.bg_family_main_bottom_3)
                bottomBackgroundAccent.set(FamilyResourceIds.DrawableIds.bg_family_main_bottom_23)
            }

            3 -> {
                levelColor.set(FamilyResourceIds.ColorIds.color_family_gold)
                bottomBackground.set(FamilyResourceIds.DrawableIds.bg_family_main_bottom_4)
                bottomBackgroundAccent.set(FamilyResourceIds.DrawableIds.bg_family_main_bottom_24)
            }

            4 -> {
                levelColor.set(FamilyResourceIds.ColorIds.color_family_platinum)
                bottomBackground.set(FamilyResourceIds.DrawableIds.bg_family_main_bottom_5)
                bottomBackgroundAccent.set(FamilyResourceIds.DrawableIds.bg_family_main_bottom_25)
            }

            else -> {
                levelColor.set(FamilyResourceIds.ColorIds.color_family_iron)
                bottomBackground.set(FamilyResourceIds.DrawableIds.bg_family_main_bottom_1)
                bottomBackgroundAccent.set(FamilyResourceIds.DrawableIds.bg_family_main_bottom_21)
            }
        }
    }
}
