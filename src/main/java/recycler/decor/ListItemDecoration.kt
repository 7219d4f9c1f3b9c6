/*
 * Adds spacing after every item but the last in a linear list and, when a divider color is given,
 * paints into that gap. getItemOffsets stores the adapter position in a shared field and reserves
 * space at the bottom for vertical lists or on the right otherwise. onDraw then fills the gap
 * after each attached child except the final one. Only the color constructor creates the paint, so
 * the other two constructors reserve space but draw nothing.
 */
package recycler.decor

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.ColorInt
import kotlin.math.floor

@Suppress("MemberVisibilityCanBePrivate", "unused")
class ListItemDecoration : RecyclerView.ItemDecoration {

    /**
     * Set only by the color constructor; onDraw returns early while it is uninitialized.
     */
    private lateinit var mPaint: Paint
    private var spacing: Int = 0
    private var startOffset = 0
    /**
     * Written by getItemOffsets and read at once by the apply helpers, so it only holds the view
     * being measured.
     */
    private var position = 0
    private var endOffset = 0
    /**
     * -1 means the full spacing gap is filled; any other value draws a thinner bar near the gap's
     * middle.
     */
    private var dividerHeight: Int = -1

    constructor(s: Int) {
        spacing = s
    }

    constructor(spacing: Int, startOffset: Int, endOffset: Int) {
        this.spacing = spacing
        this.startOffset = startOffset
        this.endOffset = endOffset
    }

    /**
     * @param startOffset and @param endOffset inset the divider from the list's horizontal padding
     */
    constructor(
            spacing: Int,
            startOffset: Int,
            endOffset: Int,
            @ColorInt dividerColor: Int,
            dividerHeight: Int = -1
    ) {
        this.spacing = spacing
        this.startOffset = startOffset
        this.endOffset = endOffset
        this.dividerHeight = if (dividerHeight == -1)
            -1
        else
            dividerHeight
        mPaint = Paint().let {
            it.isAntiAlias = true
            it.color = dividerColor
            it
        }
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        position = parent.getChildAdapterPosition(view)
        val layoutManager = (parent.layoutManager as? LinearLayoutManager)
        // A horizontal LinearLayoutManager, or any other manager type, takes the right-edge
        // branch. With itemCount 0 the last position is -1, so a view at NO_POSITION (-1) gets no
        // offset.
        if (layoutManager?.orientation == RecyclerView.VERTICAL)
            applyBottomOffset(outRect, (parent.adapter?.itemCount ?: 0) - 1)
        else
            applyRightOffset(outRect, (parent.adapter?.itemCount ?: 0) - 1)
    }

    private fun applyRightOffset(outRect: Rect, lastItemPosition: Int) {
        if (position != lastItemPosition) {
            outRect.right = spacing
        }
    }

    /**
     * With 5 items, positions 0 to 3 get spacing below and position 4 none, so no gap trails the
     * list.
     */
    private fun applyBottomOffset(outRect: Rect, lastItemPosition: Int) {
        if (position != lastItemPosition) {
            outRect.bottom = spacing
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!this::mPaint.isInitialized) return
        if (parent.childCount <= 0) return
        c.save()
        val lastIndex = parent.childCount - 1
        val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL
        // Stops before the last attached child, which is the last one on screen, not necessarily
        // the adapter's last item.
        for (index in 0 until lastIndex) {
            val view = parent.getChildAt(index) ?: continue
            // Horizontal lists fill the gap to each child's right, from the top padding down to
            // the bottom padding.
            if (vertical) drawLineAtOffset(c, view.bottom.toFloat(), parent)
            else c.drawRect(view.right.toFloat(), parent.paddingTop.toFloat(),
                    view.right.toFloat() + spacing, parent.height.toFloat() - parent.paddingBottom, mPaint)
        }
        c.restore()
    }

    /**
     * Computes the same rectangles as drawLineAtOffset.
     */
    private fun drawLineAt(
            canvas: Canvas,
            y: Float,
            view: RecyclerView
    ) {
        if (dividerHeight != -1) {
            val dy = y + floor(spacing / 2f /* in center */)
            canvas.drawRect(
                    view.paddingStart.toFloat() + startOffset,

                    dy - dividerHeight / 2f,

                    view.width.toFloat() - view.paddingEnd - endOffset,

                    dy + dividerHeight,

                    mPaint
            )
        } else
            canvas.drawRect(
                    view.paddingStart.toFloat() + startOffset,

                    y,

                    view.width.toFloat() - view.paddingEnd - endOffset,

                    y + /*item divider spacing*/spacing,

                    mPaint
            )
    }

    private fun drawLineAtOffset(
            canvas: Canvas,
            y: Float,
            view: RecyclerView
    ) {
        if (dividerHeight != -1) {
            // With spacing 9, dividerHeight 2 and y 100, dy is 104 (floor of 4.5); the bar spans
            // 103 to 106.
            val dy = y + floor(spacing / 2f /* in center */)
            canvas.drawRect(

                    view.paddingStart.toFloat() + startOffset,

                    dy - dividerHeight / 2f,

                    view.width.toFloat() - view.paddingEnd - endOffset,

                    dy + dividerHeight,

                    mPaint
            )
        } else
            canvas.drawRect(
                    view.paddingStart.toFloat() + startOffset,

                    y,

                    view.width.toFloat() - view.paddingEnd - endOffset,

                    y + /*item divider spacing*/spacing,

                    mPaint
            )
    }

}
