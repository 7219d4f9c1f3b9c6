/*
 * Keeps one floating, draggable view shown across an app's activities. Chained setters store
 * settings in this object's fields, and `showMagnetView` copies them to the view each time it
 * runs; `setDraggable` and `setAdsorbEnabled` also push their flag to a view that already exists.
 * `install` shows the view on the given activity and registers this object for lifecycle
 * callbacks, so each non-blacklisted activity shows the view when started and detaches it when
 * stopped. `detach` removes the view and unregisters the callbacks. Click and drag events reach
 * the stored lambdas through `Callback`.
 */
package magnet

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import magnetview.CustomLayout
import magnetview.MagnetListener
import magnetview.MagnetView
import magnetview.MagnetWindowManager

/**
 * 悬浮磁力珠管理 - 支持吸边和拖动，提供单例 API 调用
 */
object FloatMagnetManager : Application.ActivityLifecycleCallbacks {

    /**
     * Built once when the object is first used; a value set through `setLayoutParams` only takes
     * effect on the next `showMagnetView` call.
     */
    private var layoutParams: FrameLayout.LayoutParams = createDefaultLayoutParams()
    /**
     * Used only when no view exists yet; otherwise a `CustomLayout` is built from `layoutType`.
     */
    private var customLayout: CustomLayout? = null
    /**
     * Matched by exact runtime class, so a subclass of a listed activity is not blacklisted.
     */
    private val blackList = mutableListOf<Class<*>>()
    /**
     * Read only when a view is first built and no `customLayout` is set.
     */
    private var layoutType: Int = 0
    private var onClickCallback: ((MagnetView) -> Unit)? = null
    private var onDragCallback: ((MagnetView) -> Unit)? = null
    private var draggable = true
    private var adsorbEnabled = true

    /**
     * 判断是否启用了拖动功能。
     */
    val isDraggable get() = draggable

    /**
     * 判断是否启用了吸边功能。
     */
    val isAdsorbEnabled get() = adsorbEnabled

    /**
     * 添加磁力珠黑名单，在此将隐藏展示磁力珠。
     */
    fun addBlackList(blackList: List<Class<*>>): FloatMagnetManager {
        this.blackList.addAll(blackList)
        return this
    }

    /**
     * 移除磁力珠。
     */
    fun detach(activity: Activity) {
        MagnetWindowManager.instance.remove()
        MagnetWindowManager.instance.detach(activity)
        // After this, started activities no longer show the view until `install` is called again.
        activity.application.unregisterActivityLifecycleCallbacks(this)
    }

    /**
     * 设置是否启用磁力珠拖动功能。
     */
    fun setDraggable(draggable: Boolean): FloatMagnetManager {
        this.draggable = draggable

        // Returns null before any view has been built; the stored flag is then applied by the next
        // `showMagnetView`.
        MagnetWindowManager.instance.getView()?.setDraggable(draggable)

        return this
    }

    /**
     * 设置是否启用磁力珠吸边功能。
     */
    fun setAdsorbEnabled(adsorbEnabled: Boolean): FloatMagnetManager {
        this.adsorbEnabled = adsorbEnabled
        MagnetWindowManager.instance.getView()?.setAdsorbEnabled(adsorbEnabled)

        return this
    }

    /**
     * 安装磁力珠。
     */
    fun install(activity: Activity) {
        showMagnetView(activity)
        activity.application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Builds the layout only while no view exists, so later `setCustomLayout` or `setLayoutType`
     * calls don't replace it. Every call reapplies the layout params, shows the view on the
     * activity, reapplies both flags and sets a fresh `Callback` listener.
     */
    fun showMagnetView(activity: Activity) {
        // 魔术按钮
        val magnetView = MagnetWindowManager.instance.getView()
        if (magnetView == null) {
            if (customLayout != null) {
                MagnetWindowManager.instance.setLayout(customLayout!!)
            } else {
                MagnetWindowManager.instance.setLayout(CustomLayout(activity, layoutType))
            }
        }
        MagnetWindowManager.instance.setLayoutParams(layoutParams)
        MagnetWindowManager.instance.show(activity)
        MagnetWindowManager.instance.setDraggable(draggable)
        MagnetWindowManager.instance.getView()?.setAdsorbEnabled(adsorbEnabled)
        MagnetWindowManager.instance.setListener(Callback())
    }

    /**
     * 判断是否为黑名单。
     */
    fun isBlacklisted(activity: Activity): Boolean {
        return blackList.contains(activity::class.java)
    }

    /**
     * 设置 LayoutType。
     */
    fun setLayoutType(layoutType: Int): FloatMagnetManager {
        this.layoutType = layoutType
        return this
    }

    /**
     * 设置自定义视图。
     */
    fun setCustomLayout(layout: CustomLayout): FloatMagnetManager {
        this.customLayout = layout
        return this
    }

    /**
     * 设置 LayoutParams。
     */
    fun setLayoutParams(layoutParams: FrameLayout.LayoutParams): FloatMagnetManager {
        this.layoutParams = layoutParams
        return this
    }

    /**
     * 创建默认的 LayoutParams。
     */
    fun createDefaultLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).also {
            // Anchors the view to the bottom-left corner. `setMargins` keeps the current top and
            // right margins, sets left to 0 and sets bottom to 500 px.
            it.gravity = Gravity.BOTTOM or Gravity.START
            val margin = it.topMargin
            it.setMargins(0, margin, it.rightMargin, 500)
        }
    }

    /**
     * 设置监听器。
     */
    fun setCallbacks(
        onClick: ((View) -> Unit)? = null,
        onDrag: ((View) -> Unit)? = null,
    ): FloatMagnetManager {
        // A null argument, which is the default, clears that callback, so passing only `onClick`
        // also drops an earlier `onDrag`.
        this.onClickCallback = onClick
        this.onDragCallback = onDrag
        return this
    }

    /**
     * Reads the stored lambdas when each event fires, so callbacks set after the view is shown
     * still run.
     */
    class Callback : MagnetListener {
        override fun onClick(magnetView: MagnetView) {
            onClickCallback?.let { it(magnetView) }
        }

        override fun onDrag(magnetView: MagnetView) {
            onDragCallback?.let { it(magnetView) }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isBlacklisted(activity)) {
        }
    }

    /**
     * Runs on every start, including a return from the background, so the view is shown again
     * whenever a non-blacklisted activity becomes visible.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!isBlacklisted(activity)) {
            showMagnetView(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Android starts the next activity before stopping the previous one, so the view is shown on
     * the new activity first and then `detach` receives the old one.
     */
    override fun onActivityStopped(activity: Activity) {
        if (!isBlacklisted(activity)) {
            MagnetWindowManager.instance.detach(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
}
