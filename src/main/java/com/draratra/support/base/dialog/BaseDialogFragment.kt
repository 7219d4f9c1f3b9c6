/*
 * Base for framed-less dialogs: onCreate applies STYLE_NO_FRAME with the theme hook, onCreateView
 * inflates getContentLayoutResId, and onStart hides the soft keyboard, clears the window
 * background and applies width, height and gravity. show adds the fragment in a transaction, and
 * onDismiss forwards to one optional listener after the superclass runs.
 */
package com.draratra.support.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlin.math.roundToInt

abstract class BaseDialogFragment : DialogFragment() {

    protected open fun getDialogHeight(): Int {
        // Example: a 1920 px tall screen gives 1632 px.
        return (resources.displayMetrics.heightPixels * 0.85F).roundToInt()
    }

    @StyleRes
    protected open fun getThemeResId(): Int {
        return android.R.style.Theme_Dialog
    }

    @LayoutRes
    protected abstract fun getContentLayoutResId(): Int

    private var onDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Returns this for chaining; each call replaces the previous listener, and a recreated
     * fragment starts without one.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener): BaseDialogFragment {
        onDismissListener = listener
        return this
    }

    protected open fun getDialogWidth(): Int {
        return resources.displayMetrics.widthPixels
    }

    protected open fun getGravity() = Gravity.BOTTOM


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME, getThemeResId()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getContentLayoutResId(), container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Uses commit rather than commitNow, so the dialog appears only when the transaction is
        // executed.
        manager.beginTransaction().add(this, tag)
            .commit()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window: Window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setLayout(
                getDialogWidth(),  getDialogHeight()
            )
            window.setGravity(getGravity())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the superclass has handled the dismissal.
        onDismissListener?.onDismiss(dialog)
    }
}
