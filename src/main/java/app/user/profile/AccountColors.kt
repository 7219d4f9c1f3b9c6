/*
 * Resolves the badge's text colour and six tints from colour resources each time they are asked
 * for. The tints are named by lucky-number length: 1–3, 4, 5, 6, 7–8 and other.
 */
package app.user.profile

import app.common.AppGlobals
import com.draratra.android.R

/** Colours of the account ("ID:") badge; lucky numbers are tinted by their length. */
object AccountColors {
    /**
     * Reads through the application context rather than a screen's, and nothing is cached.
     */
    private fun color(res: Int): Int = AppGlobals.appContext.getColor(res)

    fun defaultTextColor(): Int = color(R.color.color_room_luckynumber_text_1)
    fun tint1To3(): Int = color(R.color.color_room_luckynumber_2)
    fun tint4(): Int = color(R.color.color_room_luckynumber_3)
    fun tint5(): Int = color(R.color.color_room_luckynumber_4)
    fun tint6(): Int = color(R.color.color_room_luckynumber_5)
    fun tint7To8(): Int = color(R.color.color_room_luckynumber_6)
    fun tintOther(): Int = color(R.color.black20)
}
