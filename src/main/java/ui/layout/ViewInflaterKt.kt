/*
 * Inflates a layout resource with this ViewGroup supplying layout parameters, returning the view
 * without attaching it.
 */
@file:JvmName("ViewInflaterKt")
package ui.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

fun ViewGroup.inflate2(@LayoutRes layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
