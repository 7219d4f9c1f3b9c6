package vip

import android.graphics.Color

/**
 * Nickname colours of the VIP levels: the top levels paint the name with [GRADIENT_COLORS], and
 * [gradientColor] is the colour value that stands for "use the gradient".
 */
object VipColors {

    /** Seven colours, one per stop of the nickname gradient. */
    @JvmField
    val GRADIENT_COLORS: List<Int> = listOf(
        Color.parseColor("#FFFF1493"),
        Color.parseColor("#FFFF8C00"),
        Color.parseColor("#FFFFD700"),
        Color.parseColor("#FF00FF7F"),
        Color.parseColor("#FF00BFFF"),
        Color.parseColor("#FF8A2BE2"),
        Color.parseColor("#FFFF1493")
    )

    @JvmStatic
    fun gradientColor(): Int = GRADIENT_COLORS[0]
}
