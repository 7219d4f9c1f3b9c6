package recycler.decor

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.ColorInt

@Suppress("unused")
class GridItemDecoration : RecyclerView.ItemDecoration {

    private lateinit var hPaint: Paint
    private var horizontalPaint: Paint? = null
    private var itemCount: kotlin.Int = 0
    private var spanCount: kotlin.Int = 0
    var spacing: kotlin.Int = 0
    var topSpacing: kotlin.Int = 0
    var verticalLineWidth = -1
    var horizontalLineWidth = -1
    var itemPosition: kotlin.Int = 0

    val spanCount2: kotlin.Int
        get() = this.spanCount


    //region : setter
    fun setVerticalDivider(
            s: kotlin.Int,
            @ColorInt verticalColor: kotlin.Int,
            verticalLineWidth: kotlin.Int
    ) {
        this.spacing = s
        this.verticalLineWidth = verticalLineWidth

        // A color of 0 leaves hPaint uninitialized, and onDraw then draws no vertical lines.
        if (verticalColor == 0)
            return
        // if user set color on spacing, use this
        hPaint = Paint().let { pt ->
            pt.isAntiAlias = true
            pt.color = verticalColor
            pt
        }
    }

    fun setHorizontalDivider(
            s: kotlin.Int,
            @ColorInt horizontalColor: kotlin.Int,
            horizontalLineWidth: kotlin.Int
    ) {
        this.topSpacing = s
        this.horizontalLineWidth = horizontalLineWidth

        // A color of 0 leaves horizontalPaint null, and onDraw then draws no horizontal lines.
        if (horizontalColor == 0)
            return

        horizontalPaint = Paint().let { pt ->
            pt.isAntiAlias = true
            pt.color = horizontalColor
            pt
        }
    }

    //endregion

    //region : ctor.s
    constructor(s: kotlin.Int, horizontalSpace: kotlin.Int) {
        // Both colors are 0, so this decoration only adds space.
        setVerticalDivider(s, 0, -1)
        setHorizontalDivider(horizontalSpace, 0, -1)
    }

    constructor(
            s: kotlin.Int,
            topSpacing: kotlin.Int,
            @ColorInt dividerColor: kotlin.Int,
            dividerHeight: kotlin.Int
    ) {
        setVerticalDivider(s, dividerColor, dividerHeight)
        setHorizontalDivider(topSpacing, dividerColor, dividerHeight)
    }

    constructor(
            s: kotlin.Int,
            topSpacing: kotlin.Int,
            @ColorInt verticalColor: kotlin.Int,
            @ColorInt horizontalColor: kotlin.Int,
            verticalLineWidth: kotlin.Int = -1,
            horizontalLineWidth: kotlin.Int = -1
    ) {
        setVerticalDivider(s, verticalColor, verticalLineWidth)
        setHorizontalDivider(topSpacing, horizontalColor, horizontalLineWidth)
    }
    //endregion

    fun setSpanCount(spanCount: kotlin.Int) {
        // getItemOffsets overwrites this with the layout manager's span count.
        this.spanCount = spanCount
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A removed view gives -1 here. -1 is not in the first-row range, so that view gets
        // topSpacing.
        itemPosition = parent.getChildAdapterPosition(view)
        itemCount = parent.adapter?.itemCount ?: 0

        // Throws if the layout manager is not a GridLayoutManager.
        val layoutManager = parent.layoutManager as GridLayoutManager

        spanCount = layoutManager.spanCount
        val column = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex

        // only put topSpacing
        outRect.top = if (itemPosition in 0 until spanCount) 0 else topSpacing

        // Example with spanCount 3 and spacing 30: columns get left/right of 0/20, 10/10 and 20/0.
        // Each gap between columns is 30 and the outer edges get 0. In RTL the same values are
        // mirrored so column 0 sits flush right.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // span_index=0 are more on the right side, and right side is greater value
            outRect.left = spacing - (column + 1) * spacing / spanCount;
            outRect.right = column * spacing / spanCount;
        } else {
            // span_index=0 are more on the left side, and left side is less value
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }

    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!this::hPaint.isInitialized && horizontalPaint == null) return
        // The last child never gets lines, so fewer than two children leaves nothing to draw.
        if (parent.childCount <= 1) return
        c.save()
        // i is the child index among laid-out views, not the adapter position. spanCount comes
        // from the last getItemOffsets call.
        for (i in 0 until parent.childCount - 1) {
            val childAt = parent.getChildAt(i) ?: continue
            val layoutManager = parent.layoutManager as? GridLayoutManager
            if (layoutManager?.orientation != RecyclerView.VERTICAL) continue

            // No vertical line after the last column of a row, where (i + 1) is a multiple of
            // spanCount.
            if (verticalLineWidth > 0 && this::hPaint.isInitialized && (i + 1) % spanCount != 0)
                drawVertical(c, childAt)

            // Skips the final spanCount items. For example, with itemCount 10 and spanCount 3,
            // only adapter positions below 7 get a line.
            if (horizontalLineWidth > 0 && itemCount - spanCount > parent.getChildAdapterPosition(childAt))
                drawHorizontal(c, childAt)
        }
        c.restore()
    }

    //region : Draw..
    private fun drawHorizontal(canvas: Canvas, item: View) {

        // The line is centred on the item's bottom edge and filled with horizontalPaint.
        val paint = horizontalPaint ?: return
        canvas.drawRect(

                item.left.toFloat() /* start */,
                item.bottom - horizontalLineWidth / 2f,

                item.right.toFloat()/* end */,
                item.bottom + horizontalLineWidth / 2f,

                paint
        )
    }

    private fun drawVertical(canvas: Canvas, item: View) {

        // Direction comes from the item's resolved layout direction. The line sits on the item's
        // left edge in RTL and on its right edge otherwise. It extends topSpacing above and below
        // to span the row gap.
        if (item.layoutDirection == View.LAYOUT_DIRECTION_RTL) {

            canvas.drawRect(

                    item.left - verticalLineWidth / 2f /* in left near end of view */,
                    item.top.toFloat() - topSpacing,

                    item.left + verticalLineWidth / 2f /* in right near end of view */,
                    item.bottom.toFloat() + topSpacing,

                    hPaint
            )
        } else {

            canvas.drawRect(

                    item.right - verticalLineWidth / 2f /* in left near end of view */,
                    item.top.toFloat() - topSpacing,

                    item.right + verticalLineWidth / 2f /* in right near end of view */,
                    item.bottom.toFloat() + topSpacing,

                    hPaint
            )
        }

    }
    //endregion


}
