package app.common

import androidx.core.content.ContextCompat
import com.draratra.android.R

/**
 * Picks the display style for a lucky number string.
 */
object LuckyNumberStyler {

    /**
     * Returns a pair of the text color and the flag drawable resource
     * (0 when there is no flag) for the given lucky number.
     */
    fun styleFor(luckyNumber: String): Pair<Int, Int> {
        val context = AppConstants.application
        return when {
            // The letter check comes first, so any string with a letter gets flag 6 whatever its
            // length, e.g. "ab12" gives text_1 rather than text_3.
            luckyNumber.matches(Regex(".*[a-zA-Z].*")) -> {
                ContextCompat.getColor(context, R.color.color_room_luckynumber_text_1) to R.mipmap.ic_id_flag_6
            }
            // An empty string also lands here and gets flag 1.
            luckyNumber.length <= 3 -> {
                ContextCompat.getColor(context, R.color.color_room_luckynumber_text_2) to R.mipmap.ic_id_flag_1
            }
            luckyNumber.length == 4 -> {
                ContextCompat.getColor(context, R.color.color_room_luckynumber_text_3) to R.mipmap.ic_id_flag_2
            }
            luckyNumber.length == 5 -> {
                ContextCompat.getColor(context, R.color.color_room_luckynumber_text_4) to R.mipmap.ic_id_flag_3
            }
            luckyNumber.length == 6 -> {
                ContextCompat.getColor(context, R.color.color_room_luckynumber_text_5) to R.mipmap.ic_id_flag_4
            }
            // Lengths of 9 or more fall through to white text with no flag (0).
            luckyNumber.length == 7 || luckyNumber.length == 8 -> {
                ContextCompat.getColor(context, R.color.color_room_luckynumber_text_6) to R.mipmap.ic_id_flag_5
            }
            else -> ContextCompat.getColor(context, R.color.white) to 0
        }
    }
}
