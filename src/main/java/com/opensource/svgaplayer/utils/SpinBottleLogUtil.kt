/*
 * Writes messages to Android Logcat only while display is true. Each public level method hands its
 * text to printLong, which turns null into "null" and cuts long text into MAX_LENGTH-character
 * pieces. printLog prefixes each piece with ">>>" and sends it at the matching level, under a tag
 * built from the caller's file, method and line.
 */
package com.opensource.svgaplayer.utils

import android.util.Log

object SpinBottleLogUtil {
    var display: Boolean = false
    private const val VERBOSE = 2
    private const val DEBUG = 3
    private const val INFO = 4
    private const val WARN = 5
    private const val ERROR = 6
    private const val ASSERT = 7
    private const val MAX_LENGTH = 3 * 1024
    private const val TAG = "SpinBottle"

    private fun printLog(Level: Int, msg: String) {
        var msg = msg
        msg = ">>>$msg"
        // ASSERT shares Log.e with ERROR, and any other level is sent as a warning under a fixed
        // tag.
        when (Level) {
            DEBUG -> Log.d(generateTag(), msg)
            INFO -> Log.i(generateTag(), msg)
            WARN -> Log.w(generateTag(), msg)
            ERROR, ASSERT -> Log.e(generateTag(), msg)
            VERBOSE -> Log.v(generateTag(), msg)
            else -> Log.w("LogTips", "没有预设的输出等级$msg")
        }
    }

    // Long messages are logged in chunks of MAX_LENGTH characters
    private fun printLong(Level: Int, msg: Any?) {
        if (!display) return
        var msg = msg ?: "null"
        msg = "" + msg
        val strLength = msg.length
        var start = 0
        var end = MAX_LENGTH
        if (strLength >= MAX_LENGTH) {
            val sb = StringBuilder(msg)
            while (true) {
                val sub = sb.substring(start, end)
                printLog(Level, sub)
                // For 7000 characters: piece 0–3072, then 6144 < 7000 gives piece 3072–6144, then
                // 9216 >= 7000 breaks, and the tail 6144–7000 is printed after the loop; exactly
                // 3072 characters ends with an empty tail piece.
                if (end + MAX_LENGTH >= strLength) break
                start = end
                end += MAX_LENGTH
            }
            val sub = sb.substring(end, strLength)
            printLog(Level, sub)
        } else {
            printLog(Level, msg)
        }
    }

    fun debug(str: String?) {
        printLong(DEBUG, str)
    }

    fun info(str: String?) {
        printLong(INFO, str)
    }

    fun warn(str: String?) {
        printLong(WARN, str)
    }

    fun error(str: String?) {
        printLong(ERROR, str)
    }

    fun verbose(str: String?) {
        printLong(VERBOSE, str)
    }

    /**
     * The tag depends on stack depth, so it names the right caller only when reached through
     * printLog, printLong and one public level method.
     */
    fun generateTag(): String? {
        val stacktrace: Array<StackTraceElement> = Thread.currentThread().getStackTrace()
        // Frame 6 is the code that called one of the public log methods
        val stackTraceElement = stacktrace[6]
        return String.format(
            "%s.%s(L:%d)",
            stackTraceElement.fileName,
            stackTraceElement.methodName,
            stackTraceElement.lineNumber
        )
    }
}
