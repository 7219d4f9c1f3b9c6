// Stand-in for the floating "magnet" view library (package magnetview): keeps one MagnetView and
// attaches it to the content frame of the activity it is shown in.
package magnetview

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

class MagnetWindowManager private constructor() {

    private var view: MagnetView? = null
    private var layoutParams: FrameLayout.LayoutParams? = null

    fun getView(): MagnetView? = view

    fun setLayout(layout: CustomLayout) {
        remove()
        view = layout
    }

    fun setLayoutParams(params: FrameLayout.LayoutParams) {
        layoutParams = params
        view?.layoutParams = params
    }

    fun setDraggable(draggable: Boolean) {
        view?.setDraggable(draggable)
    }

    fun setListener(listener: MagnetListener?) {
        view?.listener = listener
    }

    fun show(activity: Activity) {
        val magnet = view ?: return
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (magnet.parent === content) return
        (magnet.parent as? ViewGroup)?.removeView(magnet)
        content.addView(magnet, layoutParams ?: FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    fun detach(activity: Activity) {
        val magnet = view ?: return
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (magnet.parent === content) content.removeView(magnet)
    }

    fun remove() {
        val magnet = view ?: return
        (magnet.parent as? ViewGroup)?.removeView(magnet)
        view = null
    }

    companion object {
        @JvmStatic
        val instance: MagnetWindowManager by lazy { MagnetWindowManager() }
    }
}
