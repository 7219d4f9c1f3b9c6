/*
 * Helper extensions for bitmaps, doubles, floats, views and points, used for rounding,
 * snapshotting a view into a bitmap, shifting points by a centre, and measuring distances. The
 * point helpers either return a new PointF or, for copyValue, mutate and return the receiver.
 */
package com.opensource.svgaplayer.resolver

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup

import com.opensource.svgaplayer.utils.log.LogUtils

import java.math.BigDecimal

/**
 * Reports the bytes allocated for the bitmap, which can exceed what its current pixels need.
 */
fun Bitmap.byteDataCount(): Int {
    // 字节总长度
    return this.getAllocationByteCount()
}


fun Double.roundTo2DecimalPlaces(): Double {
    // BigDecimal(Double) keeps the exact binary value, so a value stored just below a half, like
    // 2.675, rounds down to 2.67.
    return BigDecimal(this).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
}

/**
 * 计算1条边的理想理论轨道值
 * 简化法
 * **/
fun Float.transformConvertPointDistance(bottomValue: Float): Float {
    if (bottomValue == 0f) {
        return bottomValue
    }
    // This equals ((this - bottomValue) / bottomValue)², so 5 with a bottom of 10 gives 0.25; a
    // bottom of 0 returns 0 instead of dividing.
    return ((this * this - 2f * this * bottomValue) / (bottomValue * bottomValue)) + 1f
}

fun View.getDrawingViewBitmap(): Bitmap? {
    var v = this
    // The bitmap is sized from the measured dimensions, so the view must already be measured;
    // createBitmap throws on a width or height of 0.
    var b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
            Bitmap.Config.ARGB_8888)
    b?.let {
        var c = Canvas(it)
        v.draw(c)
        // Detaches the bitmap from the canvas once drawing ends.
        c.setBitmap(null)
    }
    return b
}

fun ViewGroup.getDrawingViewBitmap(): Bitmap? {
    var v = this
    // Same snapshot as the View overload, selected for ViewGroup receivers.
    var b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
            Bitmap.Config.ARGB_8888)
    b?.let {
        var c = Canvas(it)
        v.draw(c)
        c.setBitmap(null)
    }
    return b
}
/**
 * 转换为实际的坐标值
 * 减法
 * **/
fun PointF.transformConvertPointMinus(centerPoint: PointF?): PointF? {
    if (centerPoint == null) {
        return null
    }
    // Subtracts the centre, so (10, 20) minus (4, 5) gives (6, 15).
    var newPoint = PointF(x - centerPoint!!.x, y - centerPoint!!.y)
    LogUtils.warn("transformConvertPointMinus", "transformConvertPointMinus ======newPoint ${newPoint} ")
    return PointF(x - centerPoint!!.x, y - centerPoint!!.y)
}

/**
 * 转换为实际的坐标值
 * 加法
 * **/
fun PointF.transformConvertPointPlus(centerPoint: PointF?): PointF? {
    if (centerPoint == null) {
        return null
    }
    return PointF(x + centerPoint.x, y + centerPoint.y)
}

/**
 * Sums all four coordinates of both points into one float.
 */
fun PointF.pack(other: PointF): Float {
    return this.x + this.y + other.x + other.y
}

/**
 * 获取2点间距离
 * 点4点间距离
 * **/
fun PointF.fetchDistance(endPointF: PointF): Double {
    // Euclidean distance: from (0, 0) to (3, 4) it is 5.0.
    var pow1 = Math.pow(((endPointF.x) - (x)).toDouble(), 2.0)
    var pow2 = Math.pow(((endPointF.y) - (y)).toDouble(), 2.0)
    var sqrt = Math.sqrt(pow1 + pow2)
    return sqrt
}

/**
 * 获取2点间距离
 * 点4点间距离
 * **/
fun PointF.fetchDistance(startPointF: PointF, endPointF: PointF): Double {
    // The receiver is not used; the distance is measured between the two arguments.
    var pow1 = Math.pow(((endPointF.x) - (startPointF.x)).toDouble(), 2.0)
    var pow2 = Math.pow(((endPointF.y) - (startPointF.y)).toDouble(), 2.0)
    var sqrt = Math.sqrt(pow1 + pow2)
    return sqrt
}

/**
 * 转换为实际的坐标值
 * 副本法
 * **/
fun PointF.copyValue(targetPointF: PointF): PointF {
    set(targetPointF.x, targetPointF.y)
    // Returns the mutated receiver itself, not a new point, so calls can be chained.
    return (this@copyValue)
}

/**
 * 转换为实际的坐标值
 * 副本法
 * **/
fun PointF.copyValue(x: Float, y: Float): PointF {
    set(x, y)
    return (this@copyValue)
}
