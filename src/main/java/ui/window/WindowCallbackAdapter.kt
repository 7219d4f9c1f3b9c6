/*
 * Implements every Window.Callback method with an empty body or a constant result. It can be
 * installed or subclassed wherever a callback is required, and a subclass overrides only the
 * events it cares about.
 */
package ui.window

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

/**
 * No-op [Window.Callback]: every method does nothing and returns false or null.
 */
class WindowCallbackAdapter : Window.Callback {

    constructor()

    /**
     * The Int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    constructor(ignored: Int)

    /**
     * A false return from a dispatch method tells the caller the event was not consumed.
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent?) = false

    override fun dispatchKeyEvent(event: KeyEvent?) = false

    override fun dispatchKeyShortcutEvent(event: KeyEvent?) = false

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?) = false

    override fun dispatchTouchEvent(event: MotionEvent?) = false

    override fun dispatchTrackballEvent(event: MotionEvent?) = false

    override fun onActionModeFinished(mode: ActionMode?) {}

    override fun onActionModeStarted(mode: ActionMode?) {}

    override fun onAttachedToWindow() {}

    override fun onContentChanged() {}

    /**
     * Returning false here means no panel menu is created, so none is shown.
     */
    override fun onCreatePanelMenu(featureId: Int, menu: Menu) = false

    override fun onCreatePanelView(featureId: Int): View? = null

    override fun onDetachedFromWindow() {}

    override fun onMenuItemSelected(featureId: Int, item: MenuItem) = false

    override fun onMenuOpened(featureId: Int, menu: Menu) = false

    override fun onPanelClosed(featureId: Int, menu: Menu) {}

    /**
     * A false return keeps the panel from being displayed.
     */
    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu) =
        false

    override fun onSearchRequested() = false

    override fun onSearchRequested(searchEvent: SearchEvent?) = false

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {}

    override fun onWindowFocusChanged(hasFocus: Boolean) {}

    /**
     * Returning null from either overload lets the system start the action mode itself.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? =
        null

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? =
        null
}
