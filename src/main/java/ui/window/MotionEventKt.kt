/*
 * Gives WindowCallbackWrapper listeners a helper that copies a MotionEvent with
 * MotionEvent.obtain, so the original is left untouched.
 */
@file:JvmName("MotionEventKt")
package ui.window

import android.view.MotionEvent

fun WindowCallbackWrapper.Listener.copyMotionEvent(origin: MotionEvent): MotionEvent =
    MotionEvent.obtain(origin)
