/*
 * Builds AlertDialogs for simple prompts, either as a bare Dialog or wrapped in a DialogFragment,
 * from optional text and click lambdas. Buttons and the dismiss listener are added only when their
 * lambda is non-null. Every handler goes through a private helper that ignores the dialog and
 * button index and just runs the lambda.
 */
package support.data

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

object DialogHelper {

    /**
     * This is an extension on Context, yet the builder uses the context argument, not the
     * receiver, and the title is always the tips string.
     */
    fun Context.createAlertDialog(
        context: Context,
        content: String,
        positive: (() -> Unit)? = null,
        negative: (() -> Unit)? = null,
    ): Dialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(content)
            .setTitle(R.string.tips)
        if (null != positive) builder.setPositiveButton(
            R.string.confirm,
            { dialog, which -> clickPositive(positive, dialog, which) }
        )
        if (null != negative) builder.setNegativeButton(
            R.string.cancel,
            { dialog, which -> clickNegative(negative, dialog, which) }
        )
        return builder.create()
    }

    @SuppressLint("RestrictedApi")
    fun createDialogFragment(
        context: Context,
        @StringRes titleRes: Int = 0,
        title: String? = null,
        @StringRes messageRes: Int = 0,
        message: String? = null,
        cancelable: Boolean = true,
        positive: (() -> Unit)? = null,
        negative: (() -> Unit)? = null,
        @StringRes negativeTextRes: Int = R.string.cancel,
        @StringRes positiveTextRes: Int = R.string.confirm,
        onDismiss: (() -> Unit)? = null
    ): DialogFragment {
        val builder = AlertDialog.Builder(context)
            .setCancelable(cancelable)
        if (null != positive) {
            builder.setPositiveButton(positiveTextRes, { dialog, which -> clickPositive(positive, dialog, which) })
        }
        if (null != negative) {
            builder.setNegativeButton(negativeTextRes, { dialog, which -> clickNegative(negative, dialog, which) })
        }
        // A non-zero resource wins over the plain string: titleRes 0 with title "Hi" shows Hi, and
        // leaving both at their defaults passes null, so no title is set.
        if (titleRes != 0) builder.setTitle(titleRes) else builder.setTitle(title)
        if (messageRes != 0) builder.setMessage(messageRes) else builder.setMessage(message)
        if (null != onDismiss) builder.setOnDismissListener({ dialog -> dismissCallback(onDismiss, dialog) })
        // The fragment creates and shows the prebuilt AlertDialog.
        return object : DialogFragment() {
            // A new AlertDialog is created from the same builder each time the fragment asks for
            // one.
            override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = builder.create()
            override fun onDismiss(dialog: DialogInterface) {
                super.onDismiss(dialog)
                // The onDismiss lambda runs after the fragment's own dismissal handling.
                onDismiss?.let { dismissCallback(it, dialog) }
            }
        }.apply { isCancelable = cancelable }
    }

    private fun clickPositive(listener: () -> Unit, dialog: DialogInterface, which: Int) =
        listener.invoke()

    private fun clickNegative(listener: () -> Unit, dialog: DialogInterface, which: Int) =
        listener.invoke()

    private fun dismissCallback(listener: () -> Unit, dialog: DialogInterface) =
        listener.invoke()
}
