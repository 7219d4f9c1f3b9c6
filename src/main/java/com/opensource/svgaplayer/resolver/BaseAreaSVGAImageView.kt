/*
 * Makes an SVGAImageView report which numbered area around a fixed point near the top of the view
 * (the bottle mouth) the finger is in, for each down, move, up and cancel touch. onSizeChanged
 * must run first. It places the view center and the mouth center from the measured size and dp
 * offsets, then fills the BottleAreaNumberManager either from a subclass-supplied map or from the
 * manager's own defaults. Each touch is then made relative to the mouth center and classified by
 * the manager. It is also checked against a bound around the view center, then passed to the
 * overridable onParsePointAreaScope hook and afterwards to an optional listener. In test mode a
 * BottlePointDrawer paints the areas over the animation.
 */
package com.opensource.svgaplayer.resolver

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.utils.SpinBottleLogUtil
import kotlin.math.abs

/**
 * 转瓶子的 SVGAImageView，解析触摸点所在瓶口的区域
 */
open class BaseAreaSVGAImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {
    
    /**
     * Holders for the down, move and up/cancel positions; onTouchEvent passes the matching one
     * through copyValue with the event's coordinates before parsing it.
     */
    private var mStartDownPoint: PointF = PointF(0f, 0f)
    private var mTouchMovePointF: PointF = PointF(0f, 0f)
    private var mLastUpPoint: PointF = PointF(0f, 0f)
    
    /**9宫格区域管理类*/
    val bottleAreaNumberManager: BottleAreaNumberManager = BottleAreaNumberManager()
    
    /**
     * These 11.6 dp together are subtracted from the measured height before halving it, to get the
     * y of mCenterPointF.
     */
    private val DEFAULT_PADDING_TOP_DISTANCE: Float = 6f
    private val DEFAULT_PADDING_BOTTOM_DISTANCE: Float = 5.6f
    
    /**
     * Listener counterpart of onParsePointAreaScope; performAreaScopeCodeParser calls it right
     * after that hook with the same six values.
     */
    interface IonTouchAreaScopeParser {
        /**
         * 解析手势点在瓶口9宫格中的哪个区域
         * @param centerPoint  view的中心点
         * @param realCenterPoint view 上半部分中心点 即瓶口的中心点
         * @param touchPointF         点击的点
         * @param convertPointF      转成瓶子口坐标系下的点
         * @param isTouchInView       点击的点是否在瓶子内部
         * @param areaScopeNumberIndex   解析点所在瓶口的区域
         */
        fun onParseAreaScopeCallback(
                centerPoint: PointF?,
                realCenterPoint: PointF?,
                touchPointF: PointF?,
                convertPointF: PointF?,
                isTouchInView: Boolean,
                areaScopeNumberIndex: Int
        )
    }
    
    /**
     * 需要计算点所在瓶口的区域  通过事件回调
     */
    private fun performAreaScopeCodeParser(originTouchPoint: PointF): PointF {
        val oldPoint: PointF = originTouchPoint
        val startPoint: PointF = mCenterPointF
        val targetPoint: PointF = mRealCenterPointF
        // The !! throws a NullPointerException if transformConvertPointMinus returns null; the
        // manager classifies this mouth-relative point, not the raw touch.
        val newPoint: PointF = originTouchPoint.transformConvertPointMinus(targetPoint)!!
        
        // Unlike the area lookup, the in-view check uses the raw touch point against the view
        // center.
        val isTouchInView: Boolean = isTouchPointInView(originTouchPoint, mCenterPointF)
        
        val areaScopeNumberIndex: Int = bottleAreaNumberManager.fetchPointInAreaType(newPoint)
        
        onParsePointAreaScope(
                startPoint,
                targetPoint,
                oldPoint,
                newPoint,
                isTouchInView,
                areaScopeNumberIndex
        )
        
        mOnTouchAreaScopeParser?.apply {
            onParseAreaScopeCallback(
                    startPoint,
                    targetPoint,
                    oldPoint,
                    newPoint,
                    isTouchInView,
                    areaScopeNumberIndex
            )
        }
        // startPoint转起点view的center  originTouchPoint转人工点击的点 targetPoint转瓶口的中心点
        SpinBottleLogUtil.info(
                "ScopeCodeParser, mCenterPointF=$mCenterPointF, oldPoint= $originTouchPoint," +
                        " newPoint=$newPoint,  isTouchPointInView=$isTouchInView, areaNumber=$areaScopeNumberIndex"
        )
        
        return newPoint
    }
    
    
    private fun initAreaView() {
        // Being clickable makes View.onTouchEvent return true for the down event, so the view
        // keeps receiving the move, up and cancel events that onTouchEvent parses.
        isFocusableInTouchMode = true
        isClickable = true
    }
    
    init {
        initAreaView()
    }
    
    /**区域回调方法*/
    open fun onParsePointAreaScope(
            centerPoint: PointF?,
            realCenterPoint: PointF?,
            touchPointF: PointF?,
            convertPointF: PointF?,
            isTouchInView: Boolean,
            areaScopeNumberIndex: Int
    ) {
    
    }
    
    /**设置回调回调的事件*/
    private var mOnTouchAreaScopeParser: IonTouchAreaScopeParser? = null
    
    /**瓶口的中心点*/
    var mRealCenterPointF = PointF(0f, 0f)
        private set
    
    /**view的中间点*/
    var mCenterPointF = PointF(0f, 0f)
        /**
         * Both centers stay at (0, 0) until the first onSizeChanged. After that they are replaced
         * with new PointF objects on each size change, so a reference taken earlier keeps the old
         * values.
         */
        private set
    
    
    /**重新设置区域的9宫格log控制的开关*/
    fun setAreaManagerLog(isLogEnable: Boolean) {
        bottleAreaNumberManager.isLogEnable = isLogEnable
    }
    
    /**是否打开9宫格区域打印的开关*/
    var isOpenTestModel = false
    
    /**瓶口区域的画板*/
    var mBottlePointDrawer: BottlePointDrawer? = null
    
    /**
     * 9宫格区域的数据获取
     */
    open fun getPackAreaNumberIndexDataMap(
            width: Int, height: Int,
            targetCenter: PointF
    ): HashMap<Int, PointF>? {
        // Returning null makes onSizeChanged let the manager build the areas from the view size
        // and mouth center; a subclass can return an Int-to-PointF map that is handed to the
        // manager instead.
        return null
    }
    
    /**
     * The drawer is allocated on the first draw after test mode is turned on or after a size
     * change, using the size at that moment.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        if (isOpenTestModel) {
            if (mBottlePointDrawer == null) {
                mBottlePointDrawer = BottlePointDrawer(
                        context,
                        width, height, mCenterPointF, mRealCenterPointF, bottleAreaNumberManager
                )
                mBottlePointDrawer?.initDrawRect()
            }
            mBottlePointDrawer?.onDraw(canvas)
        }
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        
        // E.g. measuredWidth 300, measuredHeight 400 and a padding of 30 px put mCenterPointF at
        // (150, 185); the mouth center keeps x = 150 and sits 62.11 dp, converted by dip2pxFloat,
        // from the top.
        val PADDING_DISTANCE_BOTTOM =
                BottleAreaNumberManager.dip2pxFloat(context, DEFAULT_PADDING_TOP_DISTANCE + DEFAULT_PADDING_BOTTOM_DISTANCE)
        
        val startPoint = PointF(
                measuredWidth / 2f,
                ((measuredHeight - PADDING_DISTANCE_BOTTOM) / 2f)
        )
        
        /**瓶口的坐标*/
        val targetPoint =
                PointF(measuredWidth / 2f, BottleAreaNumberManager.dip2pxFloat(context, 62.11f))
        
        mRealCenterPointF = targetPoint
        mCenterPointF = startPoint
        // The old drawer was built with the previous size and PointF objects, so dropping it makes
        // the next onDraw in test mode build one for the new layout.
        mBottlePointDrawer = null
        //设置瓶口的区域
        val packAreaNumberIndexDataMap: HashMap<Int, PointF>? =
                getPackAreaNumberIndexDataMap(w, h, mRealCenterPointF)
        
        if (packAreaNumberIndexDataMap == null) {
            //获取view的中间点
            bottleAreaNumberManager.packBottleAreaNumber(
                    context,
                    w, h, targetPoint
            )
        } else {
            bottleAreaNumberManager.packBottleAreaNumber(
                    packAreaNumberIndexDataMap
            )
        }
        
        printInfoLog("onSizeChanged mCenterPointF=$mCenterPointF,  mRealCenterPointF=$mRealCenterPointF")
    }
    
    /**
     * 设置回调事件的方法
     */
    fun setOnParseAreaScopeCallback(onTouchAreaScopeParser: IonTouchAreaScopeParser?) {
        this.mOnTouchAreaScopeParser = onTouchAreaScopeParser
    }
    
    /**
     * 是否是反方向的
     */
    fun isSpinBottleReverse(startPointF: PointF, endPointF: PointF): Boolean {
        return bottleAreaNumberManager.isSpinBottleReverse(startPointF, endPointF)
    }
    
    /**
     * 包含的区域
     * @param target 点击的坐标  ,centerPoint view的中间点
     */
    fun isTouchPointInView(target: PointF?, centerPoint: PointF?): Boolean {
        // A missing point counts as outside.
        if (target == null || centerPoint == null) {
            return false
        }
        // On an axis through the center only the other coordinate's offset from the center is
        // compared, e.g. x == centerPoint.x accepts any |y - centerPoint.y| <= centerPoint.y.
        if (target.x == centerPoint.x) {
            return abs(target.y - centerPoint.y) <= centerPoint.y  //如果在Y轴上，纵坐标落在[-r,r]之间
        }
        
        if (target.y == centerPoint.y) {
            return abs(target.x - centerPoint.x) <= centerPoint.x   //如果在是X轴上， 横坐标落在[-a,a]之间
        }
        //横坐标或纵坐标到中心点的距离超出范围
        val isOutOfRange: Boolean = abs(target.x - centerPoint.x) > centerPoint.x ||
                abs(target.y - centerPoint.y) > centerPoint.y
        return when {
            //点超出范围
            isOutOfRange -> {
                printInfoLog("BaseAreaSVGAImageView onTouchEvent isTouchPointInView twoPoint ======超出范围了=====")
                false
            }
            else -> {
                val transformPoint = PointF(
                        target.x.transformConvertPointDistance(centerPoint.x),
                        target.y.transformConvertPointDistance(centerPoint.y)
                )
                //计算前后距离
                var isInView = false
                val targetIn =
                        target.x.transformConvertPointDistance(

                                centerPoint.x
                        ) + (target.x - centerPoint.x) * (target.x - centerPoint.x) / (centerPoint.x * centerPoint.x) + (target.y - centerPoint.y) * (target.y - centerPoint.y) / (centerPoint.y * centerPoint.y) + target.y.transformConvertPointDistance(centerPoint.y)
                
                // Each axis offset is squared and divided by the squared center coordinate. E.g.
                // center (150, 200) and touch (225, 300) give 0.25 and 0.25, and this pair is then
                // combined with transformPoint through pack before the 2f test.
                val target1 = (
                        PointF(
                                (target.x - centerPoint.x) * (target.x - centerPoint.x) / (centerPoint.x * centerPoint.x),
                                (target.y - centerPoint.y) * (target.y - centerPoint.y) / (centerPoint.y * centerPoint.y)
                        )).pack(
                        transformPoint
                )
                
                if (target1 <= 2f) {  //经验参考值
                    isInView = true
                }
                printInfoLog("BaseAreaSVGAImageView onTouchEvent isTouchPointInView ======$transformPoint========targetIn=$targetIn===isInView=$isInView")
                isInView
            }
        }
        
    }
    
    
    /**
     * 日志输出，默认不输出，子类可覆盖
     */
    open fun printErrorLog(msg: String) {
    
    }
    
    open fun printInfoLog(msg: String) {
    
    }
    
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event goes straight to the superclass without parsing.
        event ?: return super.onTouchEvent(event)
        
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                performAreaScopeCodeParser(mStartDownPoint.copyValue(event.x, event.y))
                printInfoLog("onTouchEvent ACTION_DOWN=====this.mStartDownPoint=$mStartDownPoint ")
                
            }
            MotionEvent.ACTION_MOVE -> {
                performAreaScopeCodeParser(mTouchMovePointF.copyValue(event.x, event.y))
                printInfoLog("onTouchEvent ACTION_MOVE, mCenterPointF=$mCenterPointF, oldPoint= $mTouchMovePointF")
                
            }
            MotionEvent.ACTION_UP -> {
                performAreaScopeCodeParser(mLastUpPoint.copyValue(event.x, event.y))
                printInfoLog("onTouchEvent ACTION_UP=====this.mLastUpPoint=$mLastUpPoint ")
                
            }
            // Cancel is parsed the same way as up, through the same holder.
            MotionEvent.ACTION_CANCEL -> {
                performAreaScopeCodeParser(mLastUpPoint.copyValue(event.x, event.y))
                printInfoLog("onTouchEvent ACTION_CANCEL=====this.mLastUpPoint=$mLastUpPoint ")
                
            }
        }
        // Other actions, such as secondary pointers, are not parsed, but every event still reaches
        // the superclass's handling, and its result is returned.
        return super.onTouchEvent(event)
    }
    
}
