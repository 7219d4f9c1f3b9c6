/*
 * Shows a family badge: a background chosen by level, the family name as text, and an icon played
 * by the shared SVGA player manager. The views are looked up once at construction, and bindFamily
 * rebinds them on each call.
 */
package com.draratra.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.draratra.android.R
import com.draratra.android.manager.svga.SVGASinglePlayerManager

class FamilyTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView from the init block, so they are set before any bindFamily call.
     */
    private lateinit var mFamilyIconView: SVGAImageView
    private lateinit var mFamilyNameView: AppCompatTextView
    private lateinit var mFamilyBackgroundView: ConstraintLayout

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {

        val root = inflate(context, R.layout.layout_family_tag, null)
        mFamilyIconView = root.findViewById<SVGAImageView>(R.id.iv_family_icon)!!
        mFamilyNameView = root.findViewById<AppCompatTextView>(R.id.tv_family_name)!!
        mFamilyBackgroundView = root.findViewById<ConstraintLayout>(R.id.cl_parent)!!
        addView(root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun bindFamily(level: Int, familyName: String, familyIcon: String?) {
        // Levels 1 to 5 pick their own drawable. Any other level, such as 0 or 6, gives 0, which
        // clears the background.
        val bgRes = when (level) {
            1 -> R.drawable.bg_family_level_1
            2 -> R.drawable.bg_family_level_2
            3 -> R.drawable.bg_family_level_3
            4 -> R.drawable.bg_family_level_4
            5 -> R.drawable.bg_family_level_5
            else -> 0
        }
        mFamilyBackgroundView.setBackgroundResource(bgRes)
        mFamilyNameView.text = familyName
        // familyIcon may be null and is passed on without a check.
        SVGASinglePlayerManager.getInstance().playFamilyIcon(mFamilyIconView, familyIcon)
    }
}
