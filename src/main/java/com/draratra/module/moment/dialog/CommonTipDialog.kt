/*
 * Shows a centered confirmation dialog with a title, a scrollable message and up to two buttons,
 * set up by chained setters before it is shown. The title, button labels and cancelable flag go
 * into the fragment's arguments bundle. The message, its gravity and both click callbacks are held
 * in plain fields. When the view is created, initView reads these values back. It substitutes
 * default text for a blank title or positive label, hides a blank negative button, and wires each
 * button to run its callback and then dismiss.
 */
package com.draratra.module.moment.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import bundle.BundleFactory
import com.draratra.modules.moment.MomentResources
import com.draratra.support.base.dialog.DataBindingDialogFragment
import com.draratra.support.sources.utils.exts.getBooleanArgument
import com.draratra.support.sources.utils.exts.getStringArgument
import moment.binding.DialogCommonMomentBinding

class CommonTipDialog : DataBindingDialogFragment<DialogCommonMomentBinding>() {

    private var positiveCallback : (() -> Unit)? = null
    private var negativeCallback : (() -> Unit)? = null

    private var content : CharSequence = ""
    private var contentGravity = Gravity.CENTER

    /**
     * Creates the arguments bundle up front so the setters, which write through arguments?.,
     * actually store their values when called before the dialog is shown instead of silently doing
     * nothing.
     */
    init {
        if (arguments == null) arguments = BundleFactory.newBundle()
    }

    fun setContent(text: String = "", gravity: Int = Gravity.CENTER): CommonTipDialog {
        this.content = text
        this.contentGravity = gravity
        return this
    }

    fun setCancelable2(cancel: Boolean) : CommonTipDialog {
        arguments?.putBoolean("cancelable", cancel)
        return this
    }

    fun setNegativeButton(text : String = "", callback : (() -> Unit) ? = null) : CommonTipDialog {
        arguments?.putString("negative", text)
        negativeCallback = callback
        return this
    }

    fun setPositiveButton(text : String = "", callback : (() -> Unit) ? = null) : CommonTipDialog {
        arguments?.putString("positive", text)
        positiveCallback = callback
        return this
    }

    private fun updateNegativeButton(text: String) {
        binding.idCancel.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
        binding.idCancel.text = text
    }

    private fun updateContent(text: String) {
        // A non-blank content field takes precedence; the "content" argument is shown only when
        // that field is blank.
        binding.textView.text = if (content.isBlank()) text else content
        binding.textView.gravity = contentGravity
        binding.textView.movementMethod = ScrollingMovementMethod.getInstance()
    }

    private fun applyCancelable() {
        // Defaults to true, so the dialog closes on back press or an outside tap unless
        // setCancelable2(false) was called; the same flag is applied to the Dialog and to the
        // fragment's isCancelable.
        getBooleanArgument("cancelable", true).apply {
            dialog?.setCanceledOnTouchOutside(this)
            dialog?.setCancelable(this)
            isCancelable = this
        }
    }

    private fun updatePositiveButton(text: String) {
        binding.submit.text = if(text.isBlank()) getString(MomentResources.Strings.confirm) else text
    }

    private fun updateTitle(text: String) {
        binding.titleText.text = if(text.isBlank()) getString(MomentResources.Strings.tips) else text
    }

    fun setTitle(text: String = "") : CommonTipDialog {
        arguments?.putString("title", text)
        return this
    }



    override fun getContentLayoutResId(): Int =
        MomentResources.Layout.dialog_common_moement

    override fun getDialogHeight(): Int =
        ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int =
        (resources.displayMetrics.widthPixels * 0.75f).toInt()

    override fun getGravity(): Int =
        Gravity.CENTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        applyCancelable()
        updateTitle(getStringArgument("title", ""))
        updateContent(getStringArgument("content"))
        updateNegativeButton(getStringArgument("negative"))
        updatePositiveButton(getStringArgument("positive"))
        binding.idCancel.setOnClickListener(::onNegativeClick)
        binding.submit.setOnClickListener(::onPositiveClick)
    }

    private fun onNegativeClick(v: View) {
        // The callback runs before dismissal; with a null callback the button just closes the
        // dialog.
        negativeCallback?.invoke()
        dismissAllowingStateLoss()
    }

    private fun onPositiveClick(v: View) {
        positiveCallback?.invoke()
        dismissAllowingStateLoss()

    }
}
