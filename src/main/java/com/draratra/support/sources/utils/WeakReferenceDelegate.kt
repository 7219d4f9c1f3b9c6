/*
 * Property delegate that holds its value only through a WeakReference, so reads return null once
 * the object is garbage-collected; initialize runs once at construction.
 */
package com.draratra.support.sources.utils

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakReferenceDelegate<T>(initialize: () -> T? = { null }) {
    private var ref: WeakReference<T?> = WeakReference(initialize.invoke())

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return ref.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        ref = WeakReference(value)
    }
}
