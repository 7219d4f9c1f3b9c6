/*
 * A view that draws a filled, anti-aliased circle sized to the smaller of its width and height.
 * onMeasure forces a square and stores the radius that onDraw uses. Background-colour calls
 * recolour the paint instead of setting a real background.
 */
package com.draratra.support.sources.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec.getSize
import kotlin.math.min

internal class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs, 0) {
    private val paint: Paint = Paint().apply {
        color = color
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private var radius: Float = 0.0f

    override fun onDraw(canvas: Canvas) {
        // Both the centre coordinates and the radius equal radius, so the circle fills the square
        // from its top-left corner.
        canvas.drawCircle(radius, radius, radius, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the spec sizes, not the size super computed; for example, specs of 120 and 80 give
        // an 80×80 view with radius 40.
        val size = min(getSize(widthMeasureSpec), getSize(heightMeasureSpec))
        setMeasuredDimension(size, size)
        radius = size / 2.0f
    }

    override fun setBackground(background: Drawable?) {
        // Drawables other than ColorDrawable are ignored, and a ColorDrawable only triggers a
        // redraw; its colour is not copied into the paint.
        if (background !is ColorDrawable) return
        postInvalidate()
    }

    override fun setBackgroundColor(color: Int) {
        // postInvalidate allows this to be called off the UI thread.
        paint.color = color
        postInvalidate()
    }
}
