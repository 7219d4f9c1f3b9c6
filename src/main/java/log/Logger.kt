/*
 * Routes every log call through format and then android.util.Log, either under the fixed TAG via a
 * shared default Tagged or under a tag chosen with tag(). The many static aliases map onto the
 * five levels v, d, i, w and e; for example debugf, log and debug all end in Log.d.
 */
package log

import android.util.Log

/**
 * The app's log facade (imported as log., logging., qi., com.draratra.android.util., app.common. and
 * app.logging. Logger). Messages with arguments are formatted with String.format; a message with
 * arguments but no format specifier gets them appended. tag(..) gives a logger under another tag.
 */
object Logger {
    const val TAG = "Draratra"

    private val default = Tagged(TAG)

    /**
     * A null, empty or blank tag falls back to the shared default logger; any other tag gets a new
     * Tagged on each call.
     */
    @JvmStatic
    fun tag(tag: String?): Tagged = if (tag.isNullOrBlank()) default else Tagged(tag)

    @JvmStatic fun v(msg: String?, vararg args: Any?) = default.v(msg, *args)
    @JvmStatic fun d(msg: String?, vararg args: Any?) = default.d(msg, *args)
    @JvmStatic fun i(msg: String?, vararg args: Any?) = default.i(msg, *args)
    @JvmStatic fun w(msg: String?, vararg args: Any?) = default.w(msg, *args)
    @JvmStatic fun e(msg: String?, vararg args: Any?) = default.e(msg, *args)
    @JvmStatic fun e(t: Throwable?, msg: String?, vararg args: Any?) = default.e(t, msg, *args)
    @JvmStatic fun debug(msg: String?, vararg args: Any?) = default.d(msg, *args)
    @JvmStatic fun debugf(msg: String?, vararg args: Any?) = default.d(msg, *args)
    @JvmStatic fun info(msg: String?, vararg args: Any?) = default.i(msg, *args)
    @JvmStatic fun warn(msg: String?, vararg args: Any?) = default.w(msg, *args)
    @JvmStatic fun error(msg: String?, vararg args: Any?) = default.e(msg, *args)
    @JvmStatic fun print(msg: String?, vararg args: Any?) = default.i(msg, *args)
    @JvmStatic fun log(msg: String?, vararg args: Any?) = default.d(msg, *args)
    @JvmStatic fun logError(msg: String?, vararg args: Any?) = default.e(msg, *args)
    /**
     * The throwable's message becomes the text; a null throwable logs the text "null" with no
     * stack trace.
     */
    @JvmStatic fun logError(t: Throwable?) = default.e(t, t?.message)
    @JvmStatic fun f(t: Throwable?) = default.e(t, t?.message)

    @JvmStatic
    fun format(msg: String?, vararg args: Any?): String {
        val text = msg ?: "null"
        if (args.isEmpty()) return text
        // Without a '%', the arguments are appended space-separated: format("done", 3, "x") gives
        // "done 3 x".
        if (!text.contains('%')) return text + " " + args.joinToString(" ")
        // A malformed or mismatched pattern makes String.format throw an IllegalArgumentException
        // subtype, and the fallback appends the arguments instead, so format("%d", "x") gives "%d
        // x".
        return try {
            String.format(text, *args)
        } catch (e: IllegalArgumentException) {
            text + " " + args.joinToString(" ")
        }
    }

    /**
     * A logger bound to one tag; its alias methods forward to the level methods, which format the
     * message and then call Log.
     */
    class Tagged(val tag: String) {
        fun v(msg: String?, vararg args: Any?) { Log.v(tag, format(msg, *args)) }
        fun d(msg: String?, vararg args: Any?) { Log.d(tag, format(msg, *args)) }
        fun i(msg: String?, vararg args: Any?) { Log.i(tag, format(msg, *args)) }
        fun w(msg: String?, vararg args: Any?) { Log.w(tag, format(msg, *args)) }
        fun e(msg: String?, vararg args: Any?) { Log.e(tag, format(msg, *args)) }
        fun e(t: Throwable?, msg: String?, vararg args: Any?) { Log.e(tag, format(msg, *args), t) }
        fun debug(msg: String?, vararg args: Any?) = d(msg, *args)
        fun info(msg: String?, vararg args: Any?) = i(msg, *args)
        fun warn(msg: String?, vararg args: Any?) = w(msg, *args)
        fun error(msg: String?, vararg args: Any?) = e(msg, *args)
    }
}
