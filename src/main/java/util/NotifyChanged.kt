package util

import androidx.databinding.BaseObservable

/** Tells the bindings that read this object to read all of it again (nothing for null). */
fun BaseObservable?.notifyChanged() {
    this?.notifyChange()
}
