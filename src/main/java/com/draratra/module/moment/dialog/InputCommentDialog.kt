/*
 * Shows a full-height comment input dialog that focuses its text field and raises the soft
 * keyboard when it opens. The caller chains setUser, setOnSubmitCallback and, optionally,
 * setCancelAnimator before showing it. initView then styles the views, sets a reply hint from the
 * user name, and wires the submit and touch handlers. Submitting passes the trimmed text and the
 * stored userId to the callback and closes the dialog. Tapping the area around the input also
 * closes it, and on dismissal the stored user is reset.
 */
package com.draratra.module.moment.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.draratra.modules.moment.MomentResources
import com.draratra.support.base.dialog.DataBindingDialogFragment
import com.draratra.support.sources.utils.exts.setRoundedBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moment.binding.DialogInputCommentBinding

class InputCommentDialog : DataBindingDialogFragment<DialogInputCommentBinding>() {

    /**
     * Defaults to a no-op so onSubmitClick can call it without a null check.
     */
    private var onSubmitCallback: (String , String) -> Unit = { _ , _ ->}
    private var cancelAnimator = false
    private var userId = ""
    private var inputMethodManager: InputMethodManager? = null
    fun setOnSubmitCallback(callback: (content: String, userId:String) -> Unit) : InputCommentDialog {
        onSubmitCallback = callback
        return this
    }

    fun setCancelAnimator(isCancelAnimator: Boolean = false) : InputCommentDialog {
        this.cancelAnimator = isCancelAnimator
        return this
    }

    private var userName = ""

    fun setUser(userId: String, userName: String) : InputCommentDialog {
        this.userId = userId
        this.userName = userName
        return this
    }

    private fun onSubmitClick(v: View) {
        val content = binding.editText.text.toString().trim()
        // Empty or whitespace-only input is ignored, and the dialog stays open.
        if (content.isBlank()) return
        onSubmitCallback(content, userId)
        binding.editText.setText("")
        inputMethodManager?.showSoftInput(binding.editText, InputMethodManager.SHOW_FORCED)
        inputMethodManager?.hideSoftInputFromWindow(binding.editText.windowToken, 0)
        dismissAllowingStateLoss()
    }

    private fun onInputTouch(v: View, event: MotionEvent): Boolean {
        // Only the finger-up event closes the dialog; returning false leaves the touch unconsumed,
        // so the scroll view still receives it.
        if (event.action == MotionEvent.ACTION_UP) {
            inputMethodManager?.hideSoftInputFromWindow(binding.editText.windowToken, 0)
            dismissAllowingStateLoss()
        }

        return false
    }



    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        binding.idInputView.setRoundedBackground(MomentResources.Color2.color_f6, 23)
        binding.idSubmit.setRoundedBackground(MomentResources.Color2.color_5c4cff, 15)
        binding.editText.inputType = InputType.TYPE_CLASS_TEXT
        inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Clearing this flag lets the focused dialog window connect to the input method, so the
        // keyboard can appear over it.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        binding.editText.isFocusableInTouchMode = true
        binding.editText.requestFocus()
        // Without a user name, the hint defined in the layout is kept.
        if (userName.isNotBlank()){
            binding.editText.hint = getString(MomentResources.Strings.format_reply, userName)
        }
        // Show the keyboard shortly after the dialog is laid out
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { delay(100) }
            inputMethodManager?.showSoftInput(binding.editText, 0)
        }

        binding.idSubmit.setOnClickListener(::onSubmitClick)
        binding.scrollView.setOnTouchListener(::onInputTouch)
        // Passing 0 removes the window's enter and exit animations.
        if (cancelAnimator) dialog?.window?.setWindowAnimations(0)
    }

    override fun getContentLayoutResId(): Int =
        MomentResources.Layout.dialog_input_comment

    override fun getDialogHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT


    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the user here means a reused instance shows no stale reply target unless
        // setUser is called again.
        userId = ""
        userName = ""
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
