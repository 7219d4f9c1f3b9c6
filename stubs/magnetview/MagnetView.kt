// Stand-in for the floating "magnet" view library (package magnetview): a view that can be dragged
// around its parent, snaps to the nearer side edge when let go (when adsorb is on), and reports
// clicks and drags to its MagnetListener.
package magnetview

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

open class MagnetView(context: Context) : FrameLayout(context) {

    private var draggable = true
    private var adsorbEnabled = true
    var listener: MagnetListener? = null
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setDraggable(draggable: Boolean) {
        this.draggable = draggable
    }

    fun isDraggable(): Boolean = draggable

    fun setAdsorbEnabled(adsorbEnabled: Boolean) {
        this.adsorbEnabled = adsorbEnabled
    }

    fun isAdsorbEnabled(): Boolean = adsorbEnabled

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startX = x
                startY = y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (draggable && (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true
                    x = startX + dx
                    y = startY + dy
                    listener?.onDrag(this)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    if (adsorbEnabled) snapToEdge()
                } else {
                    listener?.onClick(this)
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    private fun snapToEdge() {
        val parent = parent as? View ?: return
        val center = x + width / 2f
        x = if (center < parent.width / 2f) 0f else (parent.width - width).toFloat()
    }
}
