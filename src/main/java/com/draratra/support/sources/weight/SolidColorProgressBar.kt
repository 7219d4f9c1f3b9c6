/*
 * Horizontal pill-shaped progress bar drawn on a Canvas: a rounded background, a filled part whose
 * width is progressWidth, and an optional percentage label. The init block reads colors and flags
 * from XML attributes, configures the paints and builds a 500 ms eased ValueAnimator. setProgress
 * converts a 0..1 fraction into pixels after posting to the view's queue, then either animates
 * progressWidth toward it through updateListener or sets it directly. Every change to
 * progressWidth goes through setProgressWidth, which clamps to the measured width and invalidates;
 * onDraw then renders background, fill and text in that order using radius from onMeasure.
 */
package com.draratra.support.sources.weight

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import support.R
import kotlin.jvm.JvmOverloads
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class SolidColorProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet, 0) {

    /**
     * Half of the smaller measure-spec dimension; the bar is drawn 2 * radius tall with fully
     * round ends.
     */
    private var radius = 0f
    /**
     * Filled width in pixels, kept within 0..measuredWidth by setProgressWidth.
     */
    private var progressWidth = 0f
    var secondaryPaint: Paint? = null
    private var targetProgress = 0f
    /**
     * Widest label measured so far; it only grows, so the label's offset from the fill edge does
     * not shrink as the digit count drops.
     */
    private var textWidth = 0f
    private var cornerRadius: Float = 12f
    private var backgroundColor: Int = Color.parseColor("#1A000000")
    private var progressColor: Int = Color.parseColor("#40FFFFFF")
    private var secondaryColor: Int = Color.parseColor("#FFFFFFFF")
    private val backgroundPaint: Paint = Paint()
    private val progressPaint: Paint = Paint()
    /**
     * Center alignment makes the x passed to drawText the middle of the label; the size is 14 sp
     * converted to pixels.
     */
    private val textPaint: TextPaint = TextPaint().apply {
        color = Color.RED
        style = Paint.Style.FILL_AND_STROKE
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f, resources.displayMetrics
        )
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }
    private var animationEnabled: Boolean

    private val path: Path
    private val animator: ValueAnimator
    private var showProgressText: Boolean
    private val updateListener: AnimatorUpdateListener

    /**
     * Draw background
     *
     * @param canvas canvas
     */
    private fun drawBackground(canvas: Canvas) {
        // draw background
        canvas.drawRoundRect(
            0f, 0f, measuredWidth.toFloat(), (radius * 2),
            radius, radius, backgroundPaint
        )
    }

    /**
     * Draw progress
     *
     * @param canvas canvas
     */
    private fun drawProgress(canvas: Canvas) {
        // The path starts with the left half circle, sweeping 180 degrees clockwise from 90
        // (bottom) through the left edge to 270 (top).
        path.reset()
        // EVEN_ODD lets a second overlapping arc cut a hole in the left cap when progress is
        // smaller than the radius.
        path.fillType = Path.FillType.EVEN_ODD
        path.arcTo(
            0F, 0F,
            radius * 2, radius * 2,
            90F, 180F, false
        )

        when {
            // 中间，里外都可以画矩形
            progressWidth > radius * 2 -> {

                // Flat middle between the two caps, e.g. radius 10 and progress 50 fill x 10..40.
                canvas.drawRect(
                    radius, 0F,
                    progressWidth - radius,
                    radius * 2, //整体高度
                    progressPaint
                )
                // Right cap over the last 2 * radius of the fill, added as a separate contour
                // because forceMoveTo is true.
                path.arcTo(
                    progressWidth - radius * 2,
                    0F,
                    progressWidth,
                    radius * 2,
                    270F,
                    180F,
                    true
                )
            }

            progressWidth <= radius -> {

                // A second left-facing half ellipse inside the first; even-odd filling leaves a
                // crescent progressWidth thick. Example radius 10, progress 4: box x 4..16,
                // visible band x 0..4 at mid-height; at 0 both arcs coincide and nothing shows.
                path.arcTo(
                    max(0f, progressWidth),
                    0f,
                    radius + max(0f, radius - progressWidth),
                    radius * 2,
                    90F, 180F, true
                )
            }

            else -> {
                // Right half ellipse centered at x = radius with half-width progressWidth -
                // radius, e.g. radius 10 and progress 15 give box 5..15 and a fill reaching x 15.
                path.arcTo(
                    radius - (progressWidth - radius).coerceAtLeast(0F),// 左边扣除多扣
                    0F,
                    progressWidth,
                    radius * 2,
                    270F,
                    180F,
                    true
                )
            }
        }
        path.close()
        canvas.drawPath(path, progressPaint)
    }


    /**
     * Draw progress text
     *
     * @param canvas canvas
     */
    private fun drawText(canvas: Canvas) {
        // The percent is floored from the pixel ratio, e.g. 73 px of 200 gives 36; with a zero
        // width the ratio is NaN and converts to 0.
        val progress = floor(100 * (progressWidth / measuredWidth)).toInt()
        val text = String.format("%d%%", progress)
        setTextWidth(textPaint.measureText(text))

        // When the fill is too short to hold the label, it is drawn in white to the right of the
        // fill; otherwise in red inside the fill's right end.
        val x: Float = if (progressWidth < radius + textWidth) {
            textPaint.color = Color.WHITE
            progressWidth + textWidth
        } else {
            textPaint.color = Color.RED
            progressWidth - textWidth
        }

        // Baseline that centers the font box vertically: height 40, top -15 and bottom 4 give (40
        // - 4 + 15) / 2 = 25 in integer math.
        val y: Float =
            (measuredHeight.minus(textPaint.fontMetricsInt.bottom)
                .minus(textPaint.fontMetricsInt.top)
                .div(2)).toFloat()

        canvas.drawText(text, x, y, textPaint)
    }

    /**
     * Init paints.
     */
    private fun initPaints() {
        // configurePaint changes the passed paint in place, so backgroundPaint and progressPaint
        // themselves are set up; the values assigned to paint are not used further.
        var paint: Paint = backgroundPaint
        paint = configurePaint(paint, backgroundColor)

        paint = progressPaint
        paint = configurePaint(paint, progressColor)


        // A secondary color of 0 returns early and leaves secondaryPaint null.
        secondaryPaint =
            configurePaint(Paint(), secondaryColor.takeIf { it != 0 } ?: return)
    }


    /**
     * Configure paint.
     *
     * @param paint Paint to configure.
     * @param color configure color
     * @return configured paint
     */
    private fun configurePaint(
        paint: Paint,
        @ColorInt color: Int
    ): Paint {
        paint.color = color
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        return paint
    }


    fun setProgressWidth(value: Float) {
        // Compares the raw value with the stored clamped width, so a repeated out-of-range value
        // is clamped again.
        if (this.progressWidth == value) {
            return
        }
        // Before measurement measuredWidth is 0, so every value clamps to 0.
        this.progressWidth = min(measuredWidth.toFloat(), max(0F, value))
        postInvalidate()
    }

    private fun setTextWidth(value: Float) {
        if (this.textWidth > value) return
        this.textWidth = value
    }

    fun setProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float) {
        // Runs later from the message queue, so measuredWidth is read then rather than at call
        // time.
        post {
            val startProgress = progressWidth
            // Cancelling first makes a new request start from the currently displayed width, e.g.
            // progress 0.5 on a 300 px bar animates to 150.
            animator.cancel()
            targetProgress = progress * measuredWidth
            if (animationEnabled) {
                animator.setFloatValues(startProgress, targetProgress)
                // Removing before adding keeps a single update listener after repeated calls or a
                // detach.
                animator.removeAllUpdateListeners()
                animator.addUpdateListener(updateListener)
                animator.start()
            } else {
                setProgressWidth(targetProgress)
                postInvalidate()
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listener removed here is added again by the next setProgress, so animation resumes
        // after reattaching.
        animator.removeAllUpdateListeners()
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        drawProgress(canvas)

        if (showProgressText) {
            drawText(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Uses spec sizes, e.g. 300 by 24 gives radius 12.
        radius =
            min(widthSize, heightSize) / 2f

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        postInvalidate()
    }

    init {

        // Attributes must be read before initPaints, because the paints take these colors.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SolidColorProgressBar)

        cornerRadius = typedArray.getDimension(
            R.styleable.SolidColorProgressBar_progressRadius, 6f
        )

        backgroundColor = typedArray.getColor(
            R.styleable.SolidColorProgressBar_progressBackgroundColor, Color.WHITE
        )

        progressColor = typedArray.getColor(
            R.styleable.SolidColorProgressBar_progressColor, Color.WHITE
        )


        secondaryColor = typedArray.getColor(
            R.styleable.SolidColorProgressBar_secondaryProgressColor, 0
        )


        // Enable progress animation
        animationEnabled = typedArray.getBoolean(
            R.styleable.SolidColorProgressBar_enableProgressAnimation, false
        )

        // Show progress number
        showProgressText = typedArray.getBoolean(
            R.styleable.SolidColorProgressBar_showProgressText, false
        )

        // The TypedArray goes back to the pool; no attribute may be read from it after this.
        typedArray.recycle()


        initPaints()
        postInvalidate()


        path = Path()
        // The 0-to-0 range is replaced by setFloatValues on every animated setProgress.
        animator = ValueAnimator.ofFloat(0F, 0F)
            .setDuration(500)

        animator.interpolator = AccelerateDecelerateInterpolator()
        // Each animation frame goes through setProgressWidth, which clamps and invalidates.
        updateListener = AnimatorUpdateListener { animation ->
            setProgressWidth(animation.animatedValue as Float)
        }
    }

}
