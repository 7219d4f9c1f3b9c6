/*
 * Keeps one shared floating banner, held by the MiniRoomFloatView singleton, attached to whichever
 * activity is in front. register attaches it to the current activity and then listens to lifecycle
 * callbacks; each resume either moves the banner into the resumed activity or, for a blacklisted
 * activity class, detaches it there. detach removes the banner and stops listening. The chained
 * setters and the listeners live in companion state shared by every manager instance, so they
 * should be set before register, because attach reads them.
 */
package app.belderen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.magnet.MagnetListener
import app.magnet.MagnetView

class BeldeRenManager : Application.ActivityLifecycleCallbacks {

    /**
     * Full-width, wrap-content params pinned to the top-start corner; used as the initial value of
     * defaultLayoutParams.
     */
    private fun createDefaultLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.gravity = Gravity.START or Gravity.TOP
            it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
        }
    }

    /**
     * Only consulted when the singleton has no view yet, so setting it after the first attach has
     * no effect.
     */
    fun setDefaultLayout(layout: GiftBroadcastView): BeldeRenManager {
        defaultLayout = layout
        return this
    }

    fun setAdsorbMode(mode: Int): BeldeRenManager {
        adsorbMode = mode
        return this
    }

    /**
     * Appends without removing duplicates; isInBlackList compares exact classes, so a subclass of
     * a listed activity is not matched.
     */
    fun addBlackList(blackList: List<Class<*>>): BeldeRenManager {
        BeldeRenManager.blackList.addAll(blackList)
        return this
    }

    /**
     * Reapplied on every attach, so new params show up at the next resume.
     */
    fun setLayoutParams(layoutParams: FrameLayout.LayoutParams): BeldeRenManager {
        defaultLayoutParams = layoutParams
        return this
    }

    /**
     * Leaving either argument out clears that listener, since both default to null.
     */
    fun setListeners(
        attach: ((View) -> Unit)? = null,
        detach: ((View) -> Unit)? = null
    ): BeldeRenManager {
        onAttachListener = attach
        onDetachListener = detach
        return this
    }

    /**
     * Reads the companion callbacks when each event fires, so listeners changed after attach still
     * take effect.
     */
    class MagnetStateListener : MagnetListener {
        override fun onMagnetAttached(magnetView: MagnetView) {
            onAttachListener?.invoke(magnetView)
        }

        override fun onMagnetDetached(magnetView: MagnetView) {
            onDetachListener?.invoke(magnetView)
        }
    }

    fun isInBlackList(activity: Activity): Boolean {
        return blackList.contains(activity::class.java)
    }

    /**
     * The view is created once and then reused, so each later attach moves the same view into the
     * new activity.
     */
    fun attach(activity: Activity) {
        if (MiniRoomFloatView.getInstance().view == null) {
            MiniRoomFloatView.getInstance().setView(defaultLayout ?: GiftBroadcastView(activity))
        }
        MiniRoomFloatView.getInstance().also {
            it.setLayoutParams(defaultLayoutParams)
            it.attachToActivity(activity)
            // Leaving the previous activity's frame detached the banner from the gift queue.
            it.view?.register()
            // A fresh listener object is set on every attach.
            it.setMagnetListener(MagnetStateListener())
        }
    }

    fun detach(activity: Activity) {
        MiniRoomFloatView.getInstance().remove()
        MiniRoomFloatView.getInstance().detachFromActivity(activity)
        // After unregistering, later resumes no longer re-attach the banner.
        activity.application.unregisterActivityLifecycleCallbacks(this)
    }

    fun register(activity: Activity) {
        // Lifecycle callbacks only report later events, so the activity that is already showing is
        // attached directly.
        attach(activity)
        activity.application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    /**
     * A blacklisted activity loses the banner; any other resumed activity takes it over from the
     * previous one.
     */
    override fun onActivityResumed(activity: Activity) {
        if (isInBlackList(activity)) {
            MiniRoomFloatView.getInstance().detachFromActivity(activity)
        } else {
            attach(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    companion object {
        @JvmField
        var adsorbMode: Int = 0

        var onAttachListener: ((MagnetView) -> Unit)? = null
        var onDetachListener: ((MagnetView) -> Unit)? = null

        @JvmField
        var defaultLayout: GiftBroadcastView? = null

        /**
         * Declared before defaultLayoutParams, which calls it during companion initialisation, so
         * this order must stay.
         */
        @JvmField
        val instance = BeldeRenManager()

        @JvmField
        var defaultLayoutParams: FrameLayout.LayoutParams = instance.createDefaultLayoutParams()

        @JvmField
        val blackList = mutableListOf<Class<*>>()
    }
}
