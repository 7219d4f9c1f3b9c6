/*
 * Property delegate that holds its value only weakly, so reads return null once the object has
 * been garbage collected.
 */
package ui.image

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakReferenceDelegate<T>(initializer: () -> T? = { null }) {

    private var referent = WeakReference(initializer.invoke())

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return referent.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        referent = WeakReference(value)
    }
}
