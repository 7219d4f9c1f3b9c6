package vip

import android.graphics.Color

/** Nickname colours of the VIP levels; the top level is drawn as a running gradient. */
object VipColors {
    /** The seven stops of the top level's nickname gradient. */
    val GRADIENT_COLORS: List<Int> = listOf(
        "#FF5A5A", "#FF9D2B", "#FFC83D", "#1DEB48", "#2CA1FF", "#B36BFF", "#FF5A5A"
    ).map { Color.parseColor(it) }

    /** The colour value that stands for "draw the gradient". */
    fun gradientColor(): Int = Color.parseColor("#FFFFC83E")

    /** The nickname colour of a VIP level (1 to 6); -1 for a level that has none. */
    fun levelColor(level: Int): Int = when (level) {
        1 -> Color.parseColor("#2CA1FF")
        2 -> Color.parseColor("#1DEB48")
        3 -> Color.parseColor("#B36BFF")
        4 -> Color.parseColor("#FF9D2B")
        5 -> Color.parseColor("#FF5A5A")
        in 6..Int.MAX_VALUE -> gradientColor()
        else -> -1
    }
}
