package toast

import androidx.annotation.StringRes

/** Shows this text as a toast (nothing for blank text). */
fun CharSequence?.show() = ToastUtils2.show(this)

/** Shows this string resource as a toast. */
fun @receiver:StringRes Int.ts() = ToastUtils2.show(this)
