/*
 * Extensions that read a Cursor column by name and turn any failure, such as a missing column or a
 * failed read, into an IllegalStateException that names the column and keeps the original cause.
 */
@file:JvmName("CursorExtsKt")
package app.common

import android.database.Cursor

fun Cursor.getIntColumn(columnName: String): Int {
    return try {
        // Catching Throwable also wraps the IllegalArgumentException that getColumnIndexOrThrow
        // raises for an unknown column name.
        val columnIndex = getColumnIndexOrThrow(columnName)
        getInt(columnIndex)
    } catch (e: Throwable) {
        throw IllegalStateException(
            "invalid column $columnName",
            e,
        )
    }
}

fun Cursor.getLongColumn(columnName: String): Long {
    return try {
        val columnIndex = getColumnIndexOrThrow(columnName)
        getLong(columnIndex)
    } catch (e: Throwable) {
        throw IllegalStateException(
            "invalid column $columnName",
            e,
        )
    }
}

/**
 * A SQL NULL value fails Kotlin's non-null return check inside the try block and surfaces as the
 * same IllegalStateException.
 */
fun Cursor.getStringColumn(columnName: String): String {
    return try {
        val columnIndex = getColumnIndexOrThrow(columnName)
        getString(columnIndex)
    } catch (e: Throwable) {
        throw IllegalStateException(
            "invalid column $columnName",
            e,
        )
    }
}

/**
 * Returns null only for a NULL value; an unknown column still throws.
 */
fun Cursor.getStringColumnOrNull(columnName: String): String? {
    return try {
        val columnIndex = getColumnIndexOrThrow(columnName)
        getString(columnIndex)
    } catch (e: Throwable) {
        throw IllegalStateException(
            "invalid column $columnName",
            e,
        )
    }
}
