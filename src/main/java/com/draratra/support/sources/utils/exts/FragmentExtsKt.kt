/*
 * Reads typed values from a fragment's arguments bundle, falling back to a default when the bundle
 * or the key is absent; the float and int readers can also remove the key after reading, so a
 * later call gets the default.
 */
@file:JvmName("FragmentExtsKt")
package com.draratra.support.sources.utils.exts

import androidx.fragment.app.Fragment
import java.io.Serializable

inline fun Fragment.getBooleanArgument(key: String, defaultValue: Boolean = false) = arguments?.getBoolean(key, defaultValue) ?: defaultValue

inline fun Fragment.getFloatArgument(key: String, defaultValue: Float = 0.0f, remove: Boolean = false): Float {
    // The value is read first and the key removed afterwards, so the call that removes it still
    // returns the stored value.
    return arguments?.getFloat(key, defaultValue).orDefault(defaultValue).also {
        if (remove) {
            arguments?.remove(key)
        }
    }
}

inline fun Fragment.getIntArgument(key: String, defaultValue: Int = -1, remove: Boolean = false): Int {
    return arguments?.getInt(key, defaultValue).orDefault(defaultValue).also {
        if (remove) {
            arguments?.remove(key)
        }
    }
}

inline fun Fragment.getLongArgument(key: String, defaultValue: Long = -1L) =
    arguments?.getLong(key, defaultValue).orDefault(defaultValue)

inline fun <reified T: Serializable> Fragment.getSerializableArgument(key: String) : T?{
    return (arguments?.getSerializable(key) as? T)
}

fun Fragment.getStringListArgument(key: String, def: ArrayList<String> = arrayListOf()) =
    arguments?.getStringArrayList(key) ?: def

inline fun Fragment.getStringArgument(key: String, defValue: String = "") =
    (arguments?.getString(key,defValue) ?: "").takeIf { it.isNotBlank() } ?: defValue
