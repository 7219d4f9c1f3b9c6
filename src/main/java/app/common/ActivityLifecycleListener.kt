/*
 * Installs default app-wide providers whenever any activity is created and, for MainActivity only,
 * subscribes to the "tokenunavailable" LiveEvents channel so that an event shows a toast and logs
 * the user out. Resumed activities go to setCurrentResumeActivity, as null when they are not
 * AppCompatActivity; the other callbacks do nothing.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Observer
import app.core.UserSession
import app.moment.MomentManager
import app.plugin.PluginRegistry
import app.core.AppHolder
import com.draratra.android.attach.MainActivity
import toast.ToastUtils2
import androidx.appcompat.app.AppCompatActivity
import bus.LiveEvents

class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    private inner class TokenUnavailableObserver(private val Context: Activity) : Observer<Any> {

        /**
         * The payload is ignored: any post on the channel triggers logout, using the activity this
         * observer was built for.
         */
        override fun onChanged(data: Any) {
            ToastUtils2.show("Token unavailable")
            UserSession.logout(Context)
        }
    }

    /** Installs default implementations for any providers that are not set yet. */
    fun registerDefaults() {
        // Only null slots are filled, so running this on every activity creation keeps instances
        // that are already installed.
        if (AppHolder.provider == null) {

            AppHolder.provider = AppProviderImpl()
        }
        if (AppHolder.moment == null) {

            AppHolder.moment = MomentManager()
        }
        if (AppHolder.plugins == null) {

            AppHolder.plugins = PluginRegistry()
        }
    }

    fun observeTokenUnavailable(activity: Activity) {
        // Activities that are not AppCompatActivity get no token observer.
        val hostActivity = activity as? AppCompatActivity ?: return

        // The activity is the lifecycle owner, and each call adds a new observer, so a recreated
        // MainActivity subscribes again.
        LiveEvents.with("tokenunavailable", Any::class.java)
            .observe(hostActivity, TokenUnavailableObserver(activity))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        registerDefaults()
        if (activity is MainActivity) {
            observeTokenUnavailable(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Activities that are not AppCompatActivity are passed as null.
        setCurrentResumeActivity(activity as? AppCompatActivity)
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
