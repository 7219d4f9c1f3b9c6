@file:JvmName("ListExtsKt")
package com.draratra.support.sources.utils.exts

/** Replaces the whole content of this list with the given items. */
fun <T> MutableList<T>.replaceAll(items: Collection<T>) {
    clear()
    addAll(items)
}
