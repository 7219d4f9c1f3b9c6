/*
 * Thin wrappers over LiveEvents that post to, observe and detach from channels keyed by string and
 * typed as Any. observeEvent casts each value to the reified T, so a value of another type throws
 * at delivery. The delayed post passes the delay to postDelay in whole milliseconds.
 */
@file:JvmName("EventBusExtsKt")
package com.draratra.support.sources.utils.exts

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.time.Duration
import bus.LiveEvents

inline fun <reified T> LifecycleOwner.observeEvent(event: String, crossinline observer: (T) -> Unit) {
    LiveEvents.with(event, Any::class.java).observe(this, Observer<Any> { observer(it as T) })
}

inline fun <reified T> Observer<T>.observeForever(key: String) {
    LiveEvents.with(key, Any::class.java).observeForever(this as Observer<Any>)
}

fun <T : Any> T.postEvent(key: String) {
    LiveEvents.with(key, Any::class.java).post(this)
}

fun <T : Any> T.postEvent(key: String, delay: Duration) {
    LiveEvents.with(key, Any::class.java).postDelay(this, delay.inWholeMilliseconds)
}

inline fun <reified T> Observer<T>.removeObserver(key: String) {
    // Detaches an observer that was registered through observeForever; pass the same Observer
    // instance and key.
    LiveEvents.with(key, Any::class.java).removeObserver(this as Observer<Any>)
}
