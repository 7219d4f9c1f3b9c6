/*
 * Draws a visual overlay for a bottle layout onto a supplied canvas: the view bounds, an oval and
 * a rectangle inset vertically by dp paddings, two centre markers, and a line plus dot for each
 * fixed point held by areaNumberManager. initDrawRect must run before onDraw while isOpenTestModel
 * is true, because onDraw force-unwraps every paint. Fixed points are stored relative to the real
 * centre, so onDraw adds that centre to each one before drawing. Nothing is drawn when
 * isOpenTestModel is false.
 */
package com.opensource.svgaplayer.resolver

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF

/**
 * width and height are the box in pixels that the outer rectangle and oval span; centerPoint may
 * be passed as null, but onDraw force-unwraps it whenever isOpenTestModel is true.
 */
class BottlePointDrawer(
        val context: Context,
        val width: Int,
        val height: Int,
        centerPoint: PointF?,
        realCenterPointF: PointF,
        private val areaNumberManager: BottleAreaNumberManager) {

    /**
     * Origin that every fixed point is offset from, and the start of every connecting line.
     */
    private var mRealCenterPointF: PointF? = realCenterPointF
    /**调试的打开标志位**/
    var isOpenTestModel = true

    /**
     * Paddings are in dp and are converted with dip2pxFloat on each draw; at 0 the oval and inner
     * rectangle fill the full height.
     */
    var DEFAULT_PADDING_TOP_DISTANCE = 0f
    var DEFAULT_PADDING_BOTTOM_DISTANCE = 0f

    /**
     * The paints stay null until initDrawRect assigns them.
     */
    var mInnerRectPaint: Paint? = null
    var mOuterRectPaint: Paint? = null
    var mOuterOvalRectPaint: Paint? = null
    var mCenterPointPaint: Paint? = null
    var mOuterRealRectPaint: Paint? = null

    var mPointsPaint: Paint? = null

    private var mCenterPointF: PointF? = centerPoint

    /**
     * One Path is reused for every connecting line; each segment starts with moveTo at the real
     * centre.
     */
    var linePath = Path()


    /**
     * Builds stroke-only, anti-aliased paints whose colours and widths tell the shapes apart: red
     * 2px outer bounds, yellow inner rectangle, thick blue oval, and 16px green or blue dots.
     */
    fun initDrawRect(){
        //创建画笔
        mOuterRectPaint = Paint().apply {
            color = Color.RED
        }
        mOuterRectPaint!!.style = Paint.Style.STROKE //设置画笔的风格，空心或者实心
        mOuterRectPaint!!.strokeWidth = 2f //设置空心边框的宽度
        mOuterRectPaint!!.isAntiAlias = true

        mInnerRectPaint = Paint().apply {
            color = Color.YELLOW
        }
        mInnerRectPaint!!.style = Paint.Style.STROKE
        mInnerRectPaint!!.strokeWidth = 2f
        mInnerRectPaint!!.isAntiAlias = true


        mOuterOvalRectPaint = Paint().apply {
            color = Color.BLUE
        }
        mOuterOvalRectPaint!!.style = Paint.Style.STROKE
        mOuterOvalRectPaint!!.strokeWidth = 12f
        mOuterOvalRectPaint!!.isAntiAlias = true


        mPointsPaint = Paint().apply {
            color = Color.GREEN
        }
        mPointsPaint!!.style = Paint.Style.STROKE
        mPointsPaint!!.strokeWidth = 16f
        mPointsPaint!!.isAntiAlias = true

        mCenterPointPaint = Paint().apply {
            color = Color.BLUE
        }
        mCenterPointPaint!!.style = Paint.Style.STROKE
        mCenterPointPaint!!.strokeWidth = 16f
        mCenterPointPaint!!.isAntiAlias = true

        mOuterRealRectPaint = Paint().apply {
            color = Color.RED
        }
        mOuterRealRectPaint!!.style = Paint.Style.STROKE //设置画笔的风格，空心或者实心
        mOuterRealRectPaint!!.strokeWidth = 6f //设置空心边框的宽度
        mOuterRealRectPaint!!.isAntiAlias = true

    }

    /**
     * Returns the same canvas it was given, so calls can be chained; with a null canvas the safe
     * calls skip every draw.
     */
    @SuppressLint("DrawAllocation")
    fun onDraw(canvas: Canvas?): Canvas? {
        if (isOpenTestModel) {
            canvas?.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), 5f, 5f, mOuterRectPaint!!)

            // The oval and inner rectangle share vertical bounds, from the top padding down to
            // height minus the bottom padding; for example, height 400 with paddings of 0 gives 0
            // to 400.
            canvas?.drawOval(0f, BottleAreaNumberManager.dip2pxFloat(context, DEFAULT_PADDING_TOP_DISTANCE), width.toFloat(), height.toFloat() - BottleAreaNumberManager.dip2pxFloat(context, DEFAULT_PADDING_BOTTOM_DISTANCE), mOuterOvalRectPaint!!)
            canvas?.drawRoundRect(0f, BottleAreaNumberManager.dip2pxFloat(context, DEFAULT_PADDING_TOP_DISTANCE), width.toFloat(), height.toFloat() - BottleAreaNumberManager.dip2pxFloat(context, DEFAULT_PADDING_BOTTOM_DISTANCE), 5f, 5f, mInnerRectPaint!!)

            canvas?.drawPoint(mRealCenterPointF!!.x, mRealCenterPointF!!.y, mOuterRealRectPaint!!)
            canvas?.drawPoint(mCenterPointF!!.x, mCenterPointF!!.y, mCenterPointPaint!!)

            // Each entry's value is shifted by the real centre: a fixed point (30, -20) with a
            // real centre of (100, 200) is drawn at (130, 180).
            areaNumberManager.allFixedPoints?.iterator()?.forEach {
                var centerPoint: PointF? = transformConvertPointPlus(it.value, mRealCenterPointF)
                // A null result skips only this entry, not the rest of the loop.
                if (centerPoint == null) {
                    return@forEach
                }
                linePath.moveTo(mRealCenterPointF!!.x, mRealCenterPointF!!.y)
                linePath.lineTo(centerPoint.x, centerPoint.y)
                // close adds a segment back to the real centre, so each line is traced out and
                // back.
                linePath.close()
                canvas?.drawPath(linePath, mOuterRectPaint!!)
                canvas?.drawPoint(centerPoint.x, centerPoint.y, mPointsPaint!!)
            }
        }
        return canvas
    }

    /**
     * 转换为实际的坐标值
     * 加法
     * **/
    private fun transformConvertPointPlus(target: PointF?, centerPoint: PointF?): PointF? {
        // Returning null when either point is missing lets onDraw skip that point.
        if (target == null || centerPoint == null) {
            return null
        }
        return PointF(target.x + centerPoint.x, target.y + centerPoint.y)
    }

}
