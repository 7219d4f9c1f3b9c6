/*
 * Helpers for checking whether the default locale is right-to-left, for tagged logging that drops
 * messages with a null or blank owner, and for building an interface instance whose calls do
 * nothing.
 */
@file:JvmName("ToolsKt")
package com.draratra.support.sources.utils.exts

import android.text.TextUtils
import android.view.View
import log.Logger
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Locale

/**
 * Read again on each access, so it follows changes to the default locale.
 */
val isRtl: Boolean
    get() {
        val locale = Locale.getDefault()
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
    }

fun logInfo(owner: String?, log: String) {
    // A null or blank owner means nothing is logged; otherwise the owner becomes the log tag.
    owner?.takeIf { it.isNotBlank() }?.let {
        Logger.tag(it).i(log)
    }
}

fun logWithThrowable(owner: String?, throwable: Throwable?, log: String) {
    owner?.takeIf { it.isNotBlank() }?.let {
        val logger = Logger.tag(it)
        // With a throwable the message is logged at error level together with it; without one it
        // falls back to debug level.
        if (throwable != null) logger.e(throwable, log) else logger.d(log)
    }
}

fun logTrace(owner: String?, log: String) {
    owner?.takeIf { it.isNotBlank() }?.let {
        Logger.tag(it).v(log)
    }
}

fun logWarning(owner: String?, log: String) {
    owner?.takeIf { it.isNotBlank() }?.let {
        Logger.tag(it).w(log)
    }
}

/**
 * Builds a dynamic proxy implementing only T with T's class loader, so T must be an interface;
 * every call on it goes to NoOpHandler.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Any> noOpDelegate(): T = Proxy.newProxyInstance(
    T::class.java.classLoader, arrayOf(T::class.java), NoOpHandler
) as T

// Answers every proxied call with Unit
internal object NoOpHandler : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any = Unit
}
