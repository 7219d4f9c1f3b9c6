package data

import com.draratra.android.R

/** The messages of the status toasts (shown with ToastUtils). */
object ToastType {
    object Status {
        val successful = R.string.toast_successful
    }
}
