package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import app.common.AppGlobals
import com.draratra.android.R
import support.data.ErrorCodes

/**
 * The app's toast helper (imported as toast., support.data., util., g7., m9. ToastUtils2 and as
 * toast.ToastUtils). Blank texts show nothing; calls off the main thread are posted to it.
 */
object ToastUtils2 {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrBlank()) return
        val context = AppGlobals.appContext ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        val context = AppGlobals.appContext ?: return
        show(context.getString(resId))
    }

    @JvmStatic fun showRes(@StringRes resId: Int) = show(resId)
    @JvmStatic fun showToast(@StringRes resId: Int) = show(resId)
    @JvmStatic fun showToast(text: CharSequence?) = show(text)
    @JvmStatic fun showText(text: CharSequence?) = show(text)
    @JvmStatic fun showToastText(text: CharSequence?) = show(text)
    @JvmStatic fun showMessage(text: CharSequence?) = show(text)
    @JvmStatic fun showError(text: CharSequence?) = show(text)
    @JvmStatic fun showWarning(text: CharSequence?) = show(text)
    @JvmStatic fun showFailure(text: CharSequence?) = show(text)
    @JvmStatic fun showNetworkMessage(text: CharSequence?) = show(text)
    @JvmStatic fun showApiErrorMessage(text: CharSequence?) = show(text)

    /** Shows a value as text ("true", "42"). */
    @JvmStatic fun showValue(value: Any?) = show(value.toString())

    /** Shows a switch's new state as text ("true" / "false"). */
    @JvmStatic fun setSwitchState(checked: Boolean) = show(checked.toString())

    /** Shows the message for a request that failed before reaching the server (ErrorCodes.Request). */
    @JvmStatic
    fun showRequestErrorCode(code: Int) = show(
        when (code) {
            ErrorCodes.Request.request_network -> R.string.request_network
            ErrorCodes.Request.request_timeout -> R.string.request_timeout
            ErrorCodes.Request.request_illegal -> R.string.request_illegal
            else -> R.string.request_connect_fail
        }
    )
}
