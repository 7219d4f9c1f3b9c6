/*
 * Sorts points into eight numbered areas plus a centre value and a none value, and decides whether
 * a move from one point to another runs forward or backward. The points are measured from an
 * origin that fetchPointInAreaType reports as the centre. A pack call fills a map of fixed
 * boundary points keyed by area number, either from dp offsets and the view size or from a
 * caller's map, and then caches each point's y/x slope. fetchPointInAreaType reads those cached
 * slopes, so a pack call must come first. It picks the quadrant from the point's signs, then
 * compares the point's slope with the two boundary slopes of that quadrant. Direction finding
 * needs no packed state, and isLogEnable switches the print helpers.
 */
package com.opensource.svgaplayer.resolver

import android.content.Context
import android.graphics.PointF
import com.opensource.svgaplayer.utils.SpinBottleLogUtil
import com.opensource.svgaplayer.utils.log.LogUtils
import java.util.HashMap

class BottleAreaNumberManager {

    companion object {
        /**
         * Multiplies by display density and adds 0.5 so that truncation in dip2pxInt rounds
         * positive values to the nearest pixel. With density 2, 44f gives 88.5 and -18.67f gives
         * -36.84.
         */
        fun dip2pxFloat(context: Context, dpValue: Float): Float {
            val scale = context.resources.displayMetrics.density
            return dpValue * scale + 0.5f
        }

        fun dip2pxInt(context: Context, dpValue: Float): Int {
            // toInt truncates toward zero: with density 3, 10.1 dp gives 30.3 + 0.5 = 30.8, which
            // becomes 30.
            return dip2pxFloat(context, dpValue).toInt()
        }
    }

    interface IAreaNumberType {
        companion object {
            /**
             * NONE and CENTER use the same numbers as the map keys 99 and 100, which the context
             * pack places at the origin, so both cache a slope of 0.
             */
            const val TYPE_AREA_NUMBER_NONE = 99;
            const val TYPE_AREA_NUMBER_00 = 0;
            const val TYPE_AREA_NUMBER_01 = 1;
            const val TYPE_AREA_NUMBER_02 = 2;
            const val TYPE_AREA_NUMBER_03 = 3;
            const val TYPE_AREA_NUMBER_04 = 4;
            const val TYPE_AREA_NUMBER_05 = 5;
            const val TYPE_AREA_NUMBER_06 = 6;
            const val TYPE_AREA_NUMBER_07 = 7;
            const val TYPE_AREA_NUMBER_CENTER = 100;
        }
    }

    interface ISpinBottleDirectionType {
        companion object {
            /**
             * Forward means moving through the quadrants in the order A, B, C, D, A; see
             * fetchSpinDirectionType.
             */
            val TYPE_SPINE_BOTTLE_FORWARD = 0
            val TYPE_SPINE_BOTTLE_BACKWARD = 1
        }
    }

    private val TAG = "BottleAreaNumberManager"

    /**
     * Holds boundary points keyed by area number. mKRatioPoints holds the y/x of each and is
     * filled only by cacheAllPointRatio, so after a pack both maps share one key set.
     */
    private val mAllFixedPoints = HashMap<Int, PointF>()
    private val mKRatioPoints = java.util.HashMap<Int, Float>()

    val allFixedPoints: HashMap<Int, PointF>
        get() = mAllFixedPoints

    /**
     * 获取点对应的k比例，k= y/x
     */
    fun fetchKRatio(target: PointF?): Float {
        target?.let {
            // A null point or x equal to 0 yields 0, which avoids dividing by zero but gives
            // y-axis points the same slope as x-axis points. For example, (2, -6) gives -3.
            return if (it.x != 0f) {
                it.y / it.x
            } else 0f
        }
        return 0f
    }

    /**
     * 计算k的比例部分
     */
    private fun cacheAllPointRatio() {
        mAllFixedPoints.forEach {
            // Runs for every entry, including keys 99 and 100, whose origin points cache 0.
            mKRatioPoints[it.key] = fetchKRatio(it.value)
            printErrorLog(
                TAG,
                "it.key=${it.key}, mKRatioPoints[${it.key}]=${mKRatioPoints[it.key]}, it.value=${it.value}"
            )
        }
    }

    /**
     * 获取固定点对应的区域的kRatio的值
     */
    fun fetchKRatio(fixedPointIndex: Int): Float {
        printErrorLog(TAG, "fixedPointIndex=$fixedPointIndex, mKRatioPoints.size =${mKRatioPoints.size}")
        // This tests the index against the cache size, not against the keys. After the ten-entry
        // context pack, indices 0 to 9 pass and 99 and 100 return 0 here. An index that passes but
        // has no point gives null, and fetchKRatio(PointF?) turns that into 0. The slope is
        // recomputed from the point rather than read from the cache.
        if (fixedPointIndex >= mKRatioPoints.size) {
            return 0f
        }
        val fixedPoint = mAllFixedPoints[fixedPointIndex]
        printErrorLog(
            TAG,
            "fixedPointIndex=$fixedPointIndex, mKRatioPoints.size =${mKRatioPoints.size}, fixedPoint=$fixedPoint"
        )
        return fetchKRatio(fixedPoint)
    }

    /**
     * 打包，要获取的点的顺序，
     * 0 瓶子和箭头的交点，上，这个点的坐标是固定，所以在瓶子大小和ImgView大小确定时，能获取到
     * 1 (左 下)
     * 2 (左 上)
     * 3 瓶子和箭头交点（左）
     * 4 瓶子和箭头交点（右）
     * 5 (右 上)
     * 6 (右 下)
     * 7 瓶子和箭头交点，下，这个点的坐标是固定，所以在瓶子大小和ImgView大小确定时，能获取到
     */
    fun packBottleAreaNumber(
        context: Context,
        width: Int,
        height: Int,
        targetCenter: PointF
    ) {
        // Both maps are cleared first so points and slopes from an earlier pack don't survive.
        // cacheAllPointRatio must run after all the puts.
        mAllFixedPoints.clear()
        mKRatioPoints.clear()
        mAllFixedPoints[99] = PointF(0f, 0f)//这个点主要是区域为空时使用的
        mAllFixedPoints[100] = PointF(0f, 0f)//获取到中心点时的显示，这个是固定的点
        // Worked example with density 2, targetCenter (100, 150) and height 300. Point 0 is (-100,
        // -36.84), slope about 0.368. Point 4 is (100, 97.62), slope about 0.976. Point 5 is
        // (90.5, 150), slope about 1.657.
        mAllFixedPoints[0] = PointF(-targetCenter.x, dip2pxFloat(context, -18.67f))//特殊 上
        mAllFixedPoints[1] = PointF(dip2pxFloat(context, -46.38f), -targetCenter.y)			                //（左 下）
        mAllFixedPoints[2] = PointF(dip2pxFloat(context, 44.27f), -targetCenter.y)			                //  （左 上）
        mAllFixedPoints[3] = PointF(targetCenter.x, dip2pxFloat(context, -19.3f))			                //特殊
        mAllFixedPoints[4] = PointF(targetCenter.x, dip2pxFloat(context, 48.56f))			                //特殊
        mAllFixedPoints[5] = PointF(dip2pxFloat(context, 45f), height.toFloat() - targetCenter.y)    //（右 上）
        mAllFixedPoints[6] = PointF(dip2pxFloat(context, -49.33f), height.toFloat() - targetCenter.y) //（右 下）
        mAllFixedPoints[7] = PointF(-targetCenter.x, dip2pxFloat(context, 44f))//特殊 下
        cacheAllPointRatio()
    }

    /**
     * 根据点信息，获取当前点位于哪个区域
     *
     * @param target 待判断点信息
     * @return 区域的序号；在中心点返回 TYPE_AREA_NUMBER_CENTER，没有匹配到返回 TYPE_AREA_NUMBER_NONE
     */
    fun fetchPointInAreaType(target: PointF?): Int {
        // A null point returns NONE before any slope work.
        if(target == null){
            printWarnLog(TAG, "fetchPointInAreaType 当前点传入的点无数据, target=$target")
            return IAreaNumberType.TYPE_AREA_NUMBER_NONE
        }
        printWarnLog(
            TAG,
            "fetchPointInAreaType target=$target, inAScopePoint =${inAScopePoint(target)}, " +
                    "inBScope =${inBScopePoint(target)}, " +
                    "inCScope =${inCScopePoint(target)}, " +
                    "inDScope =${inDScopePoint(target)}"
        )
        // Axis points are handled before the slope tests because their slope is 0 and the strict
        // quadrant tests reject them. The origin gives CENTER, the y axis gives 02 below zero and
        // 06 above, and the x axis gives 00 when negative and 04 otherwise.
        if (target.x == 0f && target.y == 0f) {
            SpinBottleLogUtil.warn("fetchPointInAreaType 当前点在瓶子中心点了")
            return IAreaNumberType.TYPE_AREA_NUMBER_CENTER
        } else if (target.x == 0f) {
            if (target.y < 0) {
                printWarnLog(
                    TAG,
                    "当前点在第二个区域(索引为1、2两条线之间) 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_02}"
                )
                return IAreaNumberType.TYPE_AREA_NUMBER_02
            } else {
                SpinBottleLogUtil.warn("当前点在第二个区域(索引为5、6两条线之间) 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_06}")
                return IAreaNumberType.TYPE_AREA_NUMBER_06
            }

        } else if (target.y == 0f) {
            return if (target.x < 0) {
                SpinBottleLogUtil.warn("当前点在第二个区域(索引为0、7两条线之间) 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_00}")
                IAreaNumberType.TYPE_AREA_NUMBER_00
            } else {
                SpinBottleLogUtil.warn("当前点在第二个区域(索引为3、4两条线之间) 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_04}")
                IAreaNumberType.TYPE_AREA_NUMBER_04
            }

        }

        // Each branch below sorts the point by its slope: below the first boundary's slope, above
        // the second's, or between them, which is the middle area. The middle area can only be
        // returned when the first boundary slope does not exceed the second.
        val currentKRatio = fetchKRatio(target)
        when {
            // With the slopes from the pack example (point 4 about 0.976, point 5 about 1.657):
            // (50, 60) has slope 1.2 and gives 05, (100, 50) has 0.5 and gives 04, and (20, 60)
            // has 3 and gives 06. After clear() every threshold reads 0, so any point here has a
            // positive slope and returns 06.
            inAScopePoint(target) -> {
                //x > 0, y > 0，与4、5号固定点的k比较
                val kRatioPoint04 = fetchKRatioFromCache(4)
                if (currentKRatio < kRatioPoint04) {
                    printErrorLog("在4到5之间  currentKRatio=$currentKRatio, kRatioPoint04=$kRatioPoint04 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_04}")
                    return IAreaNumberType.TYPE_AREA_NUMBER_04
                }
                val kRatioPoint05 = fetchKRatioFromCache(5)
                if (currentKRatio > kRatioPoint05) {
                    printErrorLog("在6到7之间  currentKRatio=$currentKRatio, kRatioPoint05=$kRatioPoint05 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_06}")
                    return IAreaNumberType.TYPE_AREA_NUMBER_06
                }
                printErrorLog("在5到6之间  currentKRatio=$currentKRatio 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_05}")
                return IAreaNumberType.TYPE_AREA_NUMBER_05
            }

            // Slopes in this quadrant are negative, so the thresholds from points 6 and 7 are
            // compared as negative numbers.
            inBScopePoint(target) -> {
                //x < 0, y > 0，与6、7号固定点的k比较
                val kRatioPoint06 = fetchKRatioFromCache(6)
                if (currentKRatio < kRatioPoint06) {
                    printErrorLog("在6到7之间 currentKRatio=$currentKRatio, kRatioPoint06=$kRatioPoint06 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_06}")
                    return IAreaNumberType.TYPE_AREA_NUMBER_06
                }
                val kRatioPoint07 = fetchKRatioFromCache(7)
                if (currentKRatio > kRatioPoint07) {
                    printErrorLog("在8到1之间  currentKRatio=$currentKRatio, kRatioPoint07=$kRatioPoint07 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_00}")
                    return IAreaNumberType.TYPE_AREA_NUMBER_00
                }
                printErrorLog("在7到8之间  currentKRatio=$currentKRatio 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_07}")
                return IAreaNumberType.TYPE_AREA_NUMBER_07
            }

            // Both coordinates are negative here, so slopes are positive, just as in quadrant A.
            inCScopePoint(target) -> {
                // x < 0, y < 0，与0、1号固定点的k比较
                val kRatioPoint00 = fetchKRatioFromCache(0)
                if (currentKRatio < kRatioPoint00) {
                    printErrorLog("在8到1之间  currentKRatio=$currentKRatio, kRatioPoint00=$kRatioPoint00 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_00}")
                    return IAreaNumberType.TYPE_AREA_NUMBER_00
                }
                val kRatioPoint01 = fetchKRatioFromCache(1)
                if (currentKRatio > kRatioPoint01) {
                    printErrorLog("在2到3之间  currentKRatio=$currentKRatio, kRatioPoint01=$kRatioPoint01 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_02}")
                    return IAreaNumberType.TYPE_AREA_NUMBER_02
                }
                SpinBottleLogUtil.error("在1到2之间 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_01}")
                return IAreaNumberType.TYPE_AREA_NUMBER_01
            }

            // Slopes here are negative. The returned area, not the text of the log line, decides
            // the result.
            inDScopePoint(target) -> {
                //x > 0, y < 0，与2、3号固定点的k比较
                val kRatioPoint02 = fetchKRatioFromCache(2)
                if (currentKRatio < kRatioPoint02) {
                    SpinBottleLogUtil.error("在2到3之间  currentKRatio=$currentKRatio, kRatioPoint02=$kRatioPoint02 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_00}")
                    return IAreaNumberType.TYPE_AREA_NUMBER_02
                }
                val kRatioPoint03 = fetchKRatioFromCache(3)
                if (currentKRatio > kRatioPoint03) {
                    SpinBottleLogUtil.error("在4到5之间  currentKRatio=$currentKRatio, kRatioPoint03=$kRatioPoint03 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_04}")
                    return IAreaNumberType.TYPE_AREA_NUMBER_04
                }
                printErrorLog("在3到4之间  currentKRatio=$currentKRatio 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_03}")
                return IAreaNumberType.TYPE_AREA_NUMBER_03
            }
            else -> {
                // Reached only with a NaN coordinate, since every finite point has already matched
                // an axis test or a quadrant test.
                SpinBottleLogUtil.warn("没有找到合适的区域")
                return IAreaNumberType.TYPE_AREA_NUMBER_NONE
            }
        }
    }

    /*在A区域（坐标系的第一象限）*/
    fun inAScopePoint(target: PointF): Boolean {
        // These tests are strict, so points on either axis belong to no quadrant.
        return (target.x > 0f && target.y > 0f)
    }

    /*在B区域（坐标系的第二象限）*/
    fun inBScopePoint(target: PointF): Boolean {
        return (target.x < 0f && target.y > 0f)
    }

    /*在C区域（坐标系的第三象限）*/
    fun inCScopePoint(target: PointF): Boolean {
        return (target.x < 0f && target.y < 0f)
    }

    /*在D区域（坐标系的第四象限）*/
    fun inDScopePoint(target: PointF): Boolean {
        return (target.x > 0f && target.y < 0f)
    }

    /**
     * Turns a direction code into a name for log output only.
     */
    private fun getSpinDirectionType(spinDirectionType: Int): String {
        if (spinDirectionType == ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD) {
            return "TYPE_SPINE_BOTTLE_FORWARD"
        } else if (spinDirectionType == ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD) {
            return "TYPE_SPINE_BOTTLE_BACKWARD"
        }
        return "TYPE_SPINE_BOTTLE_UnKnown"
    }

    fun clear() {
        // After clearing, slope lookups through fetchKRatioFromCache return 0 until the next pack.
        mKRatioPoints.clear()
        mAllFixedPoints.clear()
    }

    fun isSpinBottleReverse(startPointF: PointF, endPointF: PointF): Boolean {
        // Returns true only for BACKWARD. Every case that fetchSpinDirectionType cannot place
        // comes back as FORWARD, so it counts as not reversed.
        val spinDirectionType = fetchSpinDirectionType(startPointF, endPointF)
        printWarnLog(TAG, "spinDirectionType =$spinDirectionType, ${getSpinDirectionType(spinDirectionType)}")
        return spinDirectionType == ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD
    }

    /**
     * 根据起点和终点所在的A、B、C、D区域及k比例，判断旋转方向
     */
    fun fetchSpinDirectionType(startPointF: PointF, endPointF: PointF): Int {
        // Each flag is true only when both points lie strictly inside the same quadrant.
        val inAScope = startPointF.x > 0f && endPointF.x > 0f && startPointF.y > 0 && endPointF.y > 0
        val inBScope = startPointF.x < 0f && endPointF.x < 0f && startPointF.y > 0 && endPointF.y > 0
        val inCScope = startPointF.x < 0f && endPointF.x < 0f && startPointF.y < 0 && endPointF.y < 0
        val inDScope = startPointF.x > 0f && endPointF.x > 0f && startPointF.y < 0 && endPointF.y < 0
        val startKRatio = fetchKRatio(startPointF)
        val endKRatio = fetchKRatio(endPointF)
        printWarnLog(
            TAG,
            "spineDirectionType inAScope =$inAScope, inBScope =$inBScope, inCScope =$inCScope, inDScope =$inDScope, " +
                    "startKRatio=$startKRatio, endKRatio=$endKRatio"
        )
        if (inAScope || inBScope || inCScope || inDScope) {
            // Within any quadrant, a rising slope moves toward the next quadrant in A, B, C, D
            // order. For example, (1, 1) with slope 1 to (1, 2) with slope 2 gives FORWARD, and
            // the reverse gives BACKWARD. Equal slopes count as FORWARD.
            return if (endKRatio >= startKRatio) {
                ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD
            } else {
                ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD
            }
        } else {
            printErrorLog(TAG, "spineDirectionType startPointF inAScopePoint =${inAScopePoint(startPointF)}, " +
                    "inBScope =${inBScopePoint(startPointF)}, " +
                    "inCScope =${inCScopePoint(startPointF)}, " +
                    "inDScope =${inDScopePoint(startPointF)}")
            printErrorLog(TAG, "spineDirectionType endPointF inAScopePoint =${inAScopePoint(endPointF)}, " +
                    "inBScope =${inBScopePoint(endPointF)}, " +
                    "inCScope =${inCScopePoint(endPointF)}, " +
                    "inDScope =${inDScopePoint(endPointF)}")
            // For different quadrants, one step along A→B→C→D→A is FORWARD and one step against it
            // is BACKWARD, which agrees with the same-quadrant slope rule.
            if (inAScopePoint(startPointF)) {
                if (inBScopePoint(endPointF)) {
                    return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD
                } else if (inDScopePoint(endPointF)) {
                    return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD
                }
            }
            if (inBScopePoint(startPointF)) {
                if (inCScopePoint(endPointF)) {
                    return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD
                } else if (inAScopePoint(endPointF)) {
                    return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD
                }
            }
            if (inCScopePoint(startPointF)) {
                if (inDScopePoint(endPointF)) {
                    return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD
                } else if (inBScopePoint(endPointF)) {
                    return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD
                }
            }
            if (inDScopePoint(startPointF)) {
                if (inAScopePoint(endPointF)) {
                    return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD
                } else if (inCScopePoint(endPointF)) {
                    return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD
                }
            }
            // Opposite quadrants, points on an axis, and NaN coordinates all fall through to
            // FORWARD.
            return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD
        }
    }

    fun packBottleAreaNumber(allFixedPoints: HashMap<Int, PointF>) {
        // The caller's entries are copied into this instance's map, but the PointF objects are
        // shared, so later edits to them move the points without updating the cached slopes.
        // Passing this instance's own allFixedPoints leaves both maps empty, because clear runs
        // before putAll.
        mAllFixedPoints.clear()
        mKRatioPoints.clear()
        mAllFixedPoints.putAll(allFixedPoints)
        cacheAllPointRatio()
    }

    /**
     *从缓存中获取k的比例
     */
    fun fetchKRatioFromCache(fixedPointIndex: Int): Float = mKRatioPoints[fixedPointIndex] ?: fetchKRatio(fixedPointIndex)


    /**
     * This flag gates only the print helpers below; SpinBottleLogUtil calls log regardless.
     * Message strings are built before the check, so the scope tests inside log arguments still
     * run when logging is off.
     */
    var isLogEnable = true

    fun printInfoLog(tag: String, msg: String) {
        if (!isLogEnable) return
        LogUtils.info(tag, msg)
    }

    fun printWarnLog(tag: String, msg: String) {
        if (!isLogEnable) return
        LogUtils.warn(tag, msg)
    }

    /**
     * This overload always logs under the class TAG.
     */
    fun printErrorLog(msg: String) {
        if (!isLogEnable) return
        LogUtils.error(TAG, msg)
    }


    fun printErrorLog(tag: String, msg: String) {
        if (!isLogEnable) return
        LogUtils.error(tag, msg)
    }
}
