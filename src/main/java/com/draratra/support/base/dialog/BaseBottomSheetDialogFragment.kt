/*
 * Base for bottom-sheet dialogs where a subclass supplies a layout and initViews and may override
 * theme, size and gravity. onCreate sets the style, onCreateDialog builds a BottomSheetDialog that
 * skips the collapsed state, onCreateView inflates the layout and onViewCreated calls initViews.
 * onStart then sizes the window, clears the sheet's background and expands it. onResume calls
 * onSheetShown on the first resume of this instance only.
 */
package com.draratra.support.base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var loaded = false
    /**
     * Resolved on first access and cached, including a null result, so it should first be read
     * once the dialog's window holds the sheet view, as onStart does.
     */
    private val bottomSheetBehavior by lazy {
        dialog?.window?.findViewById<View>(com.draratra.support.base.R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it) }
    }
    fun getBehavior(): BottomSheetBehavior<View>? {
        return bottomSheetBehavior
    }

    /**
     * True from the first onResume onward; the flag is never reset.
     */
    fun isLoad(): Boolean {
        return loaded
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    @StyleRes
    open fun getThemeResId(): Int {
        return com.draratra.support.base.R.style.CustomBottomSheetDialogTheme
    }

    abstract fun initViews()


    open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun getDialogHeight(): Int {
        // Example: a 2000 px tall screen gives 1700 px.
        return (resources.displayMetrics.heightPixels * 0.85).roundToInt()
    }

    open fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateDialog runs, so the theme is in place when the dialog is built.
        setStyle(STYLE_NORMAL, getThemeResId())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context the superclass dialog is returned and configureBehavior is not
        // applied.
        if (context == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        val dialog = BottomSheetDialog(requireContext(), getThemeResId())
        configureBehavior(dialog.behavior)
        return dialog
    }

    fun configureBehavior(behavior: BottomSheetBehavior<FrameLayout>) {
        // Dragging the sheet down hides it instead of stopping at the collapsed height.
        behavior.skipCollapsed = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        if (loaded.not()) {
            loaded = true
            onSheetShown()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Size and gravity are applied to the window once the dialog is shown, after its own
            // create step.
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getGravity())
            // Clearing the container background lets the inflated layout's own background show at
            // the sheet edges.
            findViewById<View>(com.draratra.support.base.R.id.design_bottom_sheet)?.background =
                ColorDrawable(
                    Color.TRANSPARENT
                )
        }
        // Opens fully each time the fragment starts, after the window has been sized.
        getBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    open fun onSheetShown() {}
    /**
     * Has no effect while the dialog does not exist yet.
     */
    fun setDialogCancelable(cancelable: Boolean) {
        dialog?.setCancelable(cancelable)
    }
    fun setDialogCanceledOnTouchOutside(canceled: Boolean) {
        dialog?.setCanceledOnTouchOutside(canceled)
    }
}
