// Stand-in for the floating "magnet" view library (package magnetview): a MagnetView holding the
// layout resource given as its layout type (0: empty).
package magnetview

import android.content.Context
import android.view.LayoutInflater

open class CustomLayout(context: Context, val layoutType: Int) : MagnetView(context) {
    init {
        if (layoutType != 0) LayoutInflater.from(context).inflate(layoutType, this, true)
    }
}
