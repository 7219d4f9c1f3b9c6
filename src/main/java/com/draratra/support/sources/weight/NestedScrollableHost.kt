package com.draratra.support.sources.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a ViewPager2.
 * Pages of ViewPager2 may have nested scrollable elements that scroll in the same
 * direction as ViewPager2; this host decides whether the child or the pager handles a gesture.
 * The scrollable element needs to be the immediate child of this host layout.
 */
internal class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {
    private var touchSlop = 0
    private var touchStartX = 0f
    private var touchStartY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private val firstChild: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the ancestors to the nearest ViewPager2. Returns null when there is none.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? =
                parent as? View ?: return null
            while (v != null && v !is ViewPager2) {
                val parent = v.parent
                v = parent as? View
            }
            return v as? ViewPager2
        }

    private fun canScroll(orientation: Int, delta: Float): Boolean {
        // delta is finger movement, so content scrolls the opposite way. A drag right (positive
        // dx) asks whether the child can scroll left (-1).
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientations. Any other value
            // throws.
            0 -> firstChild?.canScrollHorizontally(direction) ?: false
            1 -> firstChild?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * handleTouch only adjusts parent interception. The result is always FrameLayout's own answer.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = handleTouch(e).run {
        super.onInterceptTouchEvent(e)
    }

    private fun handleTouch(e: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation
        // If the child can't scroll either way, gestures go to the pager unchanged.
        if (!canScroll(orientation, -1f) && !canScroll(orientation, 1f)) return

        // Up, cancel and other actions change nothing.
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = e.x
                touchStartY = e.y
                // Parents are blocked on down until the drag direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - touchStartX
                val dy = e.y - touchStartY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the pager's axis counts half. On a horizontal pager, dx 40 and dy
                // 30 become 20 vs 30, which reads as perpendicular.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
                // Nothing is decided until one scaled delta passes the touch slop.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == scaledDy > scaledDx) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

}
