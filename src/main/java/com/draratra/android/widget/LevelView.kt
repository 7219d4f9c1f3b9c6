/*
 * Draws a level badge: an icon from one of two twelve-entry drawable tables, with the level number
 * shown as text. levelType selects the table: 1 means the wealth icons and any other value means
 * the charm icons. It is read from the first LevelView styleable attribute, or set later with
 * setLevelType. setLevel and setLevelDirect both pick the icon from the level divided by ten,
 * differ only in the index offset, and fall back to the first icon when the index is out of range.
 */
package com.draratra.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.draratra.android.R
import log.Logger

open class LevelView : FrameLayout {


    private var rootView: View? = null
    private var backgroundImage: ImageView? = null
    private  var  levelText:TextView? = null
    private var levelTag:String? = null
    /**
     * Defaults to 0, so without attributes or a setLevelType call the charm table is used.
     */
    private var levelType = 0

    val charmLevelIcons = intArrayOf(
        R.drawable.flag_charm_level_1,
        R.drawable.flag_charm_level_2,
        R.drawable.flag_charm_level_3,
        R.drawable.flag_charm_level_4,
        R.drawable.flag_charm_level_5,
        R.drawable.flag_charm_level_6,
        R.drawable.flag_charm_level_7,
        R.drawable.flag_charm_level_8,
        R.drawable.flag_charm_level_9,
        R.drawable.flag_charm_level_10,
        R.drawable.flag_charm_level_11,
        R.drawable.flag_charm_level_12
    )
    val wealthLevelIcons = intArrayOf(
        R.drawable.flag_wealth_level_1,
        R.drawable.flag_wealth_level_2,
        R.drawable.flag_wealth_level_3,
        R.drawable.flag_wealth_level_4,
        R.drawable.flag_wealth_level_5,
        R.drawable.flag_wealth_level_6,
        R.drawable.flag_wealth_level_7,
        R.drawable.flag_wealth_level_8,
        R.drawable.flag_wealth_level_9,
        R.drawable.flag_wealth_level_10,
        R.drawable.flag_wealth_level_11,
        R.drawable.flag_wealth_level_12
    )
    constructor(context: Context) : super(context) {
        initView(null)
    }

    private fun initView(attrs: AttributeSet?) {

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.LevelView
            )
            // Reads index 0 of the obtained array, the first attribute of the LevelView styleable,
            // and defaults to 0 when it is unset; the array is recycled right after.
            levelType = typedArray.getInteger(0, 0)
            typedArray.recycle() // 释放资源
        }
        rootView = View.inflate(context, R.layout.layout_level_view, null)
        backgroundImage = rootView?.findViewById(R.id.ivBackground)
        levelText = rootView?.findViewById(R.id.tvLevel)
        if (levelType == 1) {
            backgroundImage?.setImageResource(wealthLevelIcons[0])
        } else {
            backgroundImage?.setImageResource(charmLevelIcons[0])
        }
        addView(rootView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }


    public fun showDefaultLevel() {
        if (levelType == 1) {
            backgroundImage?.setImageResource(wealthLevelIcons[0])
        } else {
            backgroundImage?.setImageResource(charmLevelIcons[0])
        }
        // The text always reads 0 here, so setLevel(-5) shows 0 rather than -5.
        levelText?.setText("0")
    }

    public fun setLevel(level: Int) {
        if (level <= 0) {
            showDefaultLevel()
            return
        }
        // Example: level 37 gives levelValue 3 and index 2, the third icon. Levels 1 to 9 give
        // index -1 and fall back to the first icon. Level 120 gives index 11, the last icon, while
        // 130 and above give index 12 or more and also fall back.
        val levelValue = level / 10
        val lv = levelValue - 1
        Logger.i("level:$levelValue")

        // 2. 更新等级图标
        if (levelType == 1) {
            if (lv >= 0 && lv < wealthLevelIcons.size) {
                backgroundImage?.setImageResource(wealthLevelIcons[lv])
            } else {
                backgroundImage?.setImageResource(wealthLevelIcons[0])
            }
        } else {
            if (lv >= 0 && lv < charmLevelIcons.size) {
                backgroundImage?.setImageResource(charmLevelIcons[lv])
            } else {
                backgroundImage?.setImageResource(charmLevelIcons[0])
            }
        }
        // 3. 更新等级文本
        levelText?.setText(level.toString())
    }

    /**
     * Only stores the type; the icon changes on the next setLevel, setLevelDirect or
     * showDefaultLevel call.
     */
    fun setLevelType(type: Int) {
        levelType = type
    }

    public fun setLevelDirect(level: Int) {

        if (level <= 0) {
            showDefaultLevel()
            return
        }
        // Here the tens value is itself the index. Level 37 gives index 3, the fourth icon, and
        // levels 1 to 9 give index 0. Level 119 gives index 11, while 120 and above fall back to
        // index 0.
        val levelValue = level / 10
        Logger.i("level:$levelValue")

        // 2. 更新等级图标
        if (levelType == 1) {
            if (levelValue >= 0 && levelValue < wealthLevelIcons.size) {
                backgroundImage?.setImageResource(wealthLevelIcons[levelValue])
            } else {
                backgroundImage?.setImageResource(wealthLevelIcons[0])
            }
        } else {
            if (levelValue >= 0 && levelValue < charmLevelIcons.size) {
                backgroundImage?.setImageResource(charmLevelIcons[levelValue])
            } else {
                backgroundImage?.setImageResource(charmLevelIcons[0])
            }
        }
        // 3. 更新等级文本
        levelText?.setText(level.toString())
    }

    /**
     * There is no init block, so each constructor calls initView itself. The attribute-taking ones
     * pass attrs on, so levelType is read before the first icon is chosen.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initView(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyle2: Int
    ) : super(context, attrs, defStyle, defStyle2) {
        initView(attrs)
    }


}
