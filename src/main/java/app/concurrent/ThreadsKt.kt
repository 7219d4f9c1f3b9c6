/*
 * Helpers for per-thread values and for building threads with optional settings.
 */
@file:JvmName("ThreadsKt")
package app.concurrent

/**
 * A stored null counts as missing, so default runs again on the next call.
 */
inline fun <T> ThreadLocal<T>.getOrSetLocal(default: () -> T): T {
    return get() ?: default().also { set(it) }
}

fun newThread(
    start: Boolean = true,
    isDaemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    if (isDaemon) thread.isDaemon = true
    // The default of -1 leaves the priority inherited from the creating thread.
    if (priority > 0) thread.priority = priority
    if (name != null) thread.name = name
    if (contextClassLoader != null) thread.contextClassLoader = contextClassLoader
    if (start) thread.start()
    return thread
}
