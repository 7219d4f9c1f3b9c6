/*
 * Keeps one Channel per key, created on first use by with or get and cast to the requested type
 * without a check. Each Channel pairs a MutableLiveData with a version that post raises on the
 * main thread. It wraps each observer so that it forwards only versions newer than the one current
 * when it subscribed, and the wrappers map lets removeObserver find that wrapper again.
 */
package bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.time.Duration

/**
 * Keyed in-app event channels on LiveData (imported as bus.LiveEvents, livebus.LiveDataBus,
 * t9.EventBus, event.EventHub.with). One channel per key; an observer receives only the events
 * posted after it started observing (no replay of the last one), while its owner is active.
 */
object LiveEvents {
    private val channels = HashMap<String, Channel<Any?>>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): Channel<T> = synchronized(channels) {
        channels.getOrPut(key) { Channel() } as Channel<T>
    }

    @JvmStatic
    fun <T> get(key: String, type: Class<T>): Channel<T> = with(key, type)

    inline fun <reified T> with(key: String): Channel<T> = with(key, T::class.java)

    class Channel<T> {
        private val data = MutableLiveData<T>()
        private var version = 0
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private val wrappers = HashMap<Observer<in T>, Observer<T>>()

        /** Sends value to the current observers (on the main thread). */
        fun post(value: T) {
            // Other threads hand the post to the main looper, so version and value change
            // together; setting value directly delivers each post, where postValue could merge
            // them.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                version++
                data.value = value
            } else {
                mainHandler.post { post(value) }
            }
        }

        fun postValue(value: T) = post(value)

        fun postDelay(value: T, delayMillis: Long) {
            mainHandler.postDelayed({ post(value) }, delayMillis)
        }

        fun postDelay(value: T, delay: Duration) = postDelay(value, delay.inWholeMilliseconds)

        private fun wrap(observer: Observer<in T>): Observer<T> {
            val startVersion = version
            val wrapper = object : Observer<T> {
                private var seen = startVersion
                override fun onChanged(value: T) {
                    // Example: an observer that subscribes at version 3 gets the LiveData's replay
                    // of its current value on activation, sees 3, which is not above seen 3, and
                    // drops it; the next post makes 4, which is forwarded and becomes seen.
                    if (version > seen) {
                        seen = version
                        observer.onChanged(value)
                    }
                }
            }
            wrappers[observer] = wrapper
            return wrapper
        }

        fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            val wrapper = wrap(observer)
            data.observe(owner, wrapper)
            // On destroy, the map entry is dropped only if it still belongs to this subscription,
            // so a newer observe of the same observer keeps its wrapper.
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && wrappers[observer] === wrapper) {
                    wrappers.remove(observer)
                }
            })
        }

        fun observeForever(observer: Observer<in T>) {
            data.observeForever(wrap(observer))
        }

        fun removeObserver(observer: Observer<in T>) {
            wrappers.remove(observer)?.let { data.removeObserver(it) }
        }
    }
}
