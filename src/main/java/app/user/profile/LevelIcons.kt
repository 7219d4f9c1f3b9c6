package app.user.profile

import android.graphics.Color

/**
 * The colours that show super-VIP levels 3 to 6.
 */
object LevelIcons {
    fun level3Color(): Int = Color.parseColor("#B36BFF")
    fun level4Color(): Int = Color.parseColor("#FF9D2B")
    fun level5Color(): Int = Color.parseColor("#FF5A5A")
    fun level6Color(): Int = Color.parseColor("#FFC83D")
}
