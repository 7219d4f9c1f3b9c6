/*
 * Reads a Typeface from a TypedArray index on API 26+, throwing if none is set.
 */
package app.font

import android.content.res.TypedArray
import android.graphics.Typeface
import androidx.annotation.RequiresApi

@RequiresApi(26)
object FontLoader {
    @JvmStatic
    fun loadFont(array: TypedArray, index: Int): Typeface {
        val font = array.getFont(index)
        return font!!
    }
}
