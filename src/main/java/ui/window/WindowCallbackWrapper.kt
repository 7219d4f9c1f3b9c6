package ui.window

import android.view.Window

/**
 * A window callback that forwards every event to the window's original callback; its Listener
 * type is what observes the wrapped window (see copyMotionEvent).
 */
class WindowCallbackWrapper(private val delegate: Window.Callback) : Window.Callback by delegate {
    interface Listener
}
