/*
 * Activity helpers: starting activities restricted to the app's own package, reading intent extras
 * with fallback defaults, querying single columns through a ContentResolver, copying a content Uri
 * into app storage, hiding the keyboard and showing dialogs. The extra readers turn a missing
 * extra or null intent into the given default, and the Parcelable ones choose the typed or untyped
 * lookup by API level. copyUriToFile takes its file name from the Uri's display name and checks
 * the resolved path before writing.
 */
package com.draratra.support.sources.utils.exts

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.Parcelable
import android.provider.OpenableColumns
import android.util.SparseArray
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.File

inline fun <reified T : Activity> Activity.jumpTo(block: Intent.() -> Unit = {}) {
    val target = Intent(this, T::class.java)
    target.block()
    // Applied after block, so the caller's block cannot widen resolution beyond this app's
    // package.
    target.setPackage(packageName)
    startActivity(target)
}

fun Activity.jumpTo(clazz: Class<out Activity>, block: Intent.() -> Unit) {
    val target = Intent(this, clazz)
    target.block()
    target.setPackage(packageName)
    startActivity(target)
}

inline fun <reified T:Parcelable> Intent?.getParcelableExtra(
    key: String,
    defaultValue: T?=null
): T? {
    // API 33 and later use the class-typed overload; older versions use the generic one. A null
    // intent or missing key yields defaultValue.
    val parcelTem = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
        this?.getParcelableExtra(key, T::class.java)
    }else{
        this?.getParcelableExtra<T>(key)
    }
    return parcelTem?:defaultValue
}


inline fun <reified T:Parcelable> Activity.getParcelableExtra(
    key: String,
    defaultValue: T?=null
): T?  = intent.getParcelableExtra(key, defaultValue)

inline fun <reified T : Parcelable> Intent?.getParcelableArrayListExtra(
    key: String,
    def: List<T> = arrayListOf()
):List<T>{
    val parcelTem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelableArrayListExtra(key, T::class.java)
    } else {
        this?.getParcelableArrayListExtra<T>(key)
    }
    return parcelTem?: def
}
inline fun <reified T: Parcelable> Activity.getParcelableArrayListExtra(
    key: String,
    def: List<T> = arrayListOf()
): List<T> {
    return intent.getParcelableArrayListExtra(key, def)
}

fun Activity.getStringArrayExtra2(key: String, def: Array<String> = arrayOf()): Array<String> {
    return this.intent.getStringArrayExtra(key)?:def
}

fun Activity.getStringArrayListExtra2(key: String, def: List<String> = arrayListOf()): List<String> {
    // The returned list is copied with toList.
    return this.intent.getStringArrayListExtra(key)?.toList()?:def
}

fun Activity.getBooleanExtra2(key: String, defaultValue: Boolean = false): Boolean {
    return this.intent.getBooleanExtra(key,defaultValue)
}
fun Activity.getByteArrayExtra2(key: String, def: ByteArray = byteArrayOf()): ByteArray {
    return this.intent.getByteArrayExtra(key)?:def
}
fun Activity.getStringExtra2(key: String, def: String = ""): String {
    return intent.getStringExtra(key)?: def
}
fun Activity.getLongExtra2(key: String, defaultValue: Long = -1): Long {
    return intent.getLongExtra(key, defaultValue)
}
fun Activity.getFloatExtra2(key: String, defaultValue: Float = 0f): Float {
    return intent.getFloatExtra(key, defaultValue)
}
fun Activity.getIntExtra2(key: String, defaultValue: Int = -1): Int {
    return intent.getIntExtra(key, defaultValue)
}

// Returns the key of the first entry holding the given value, or -1
fun SparseArray<String>.keyOfValue(value: String): Int {
    val size = size()
    for (i in 0 until size) {
        val key = keyAt(i)
        // SparseArray keeps its keys ascending, so with duplicate values this returns the smallest
        // key.
        if (valueAt(i) == value) {
            return key
        }
    }
    return -1
}

fun Activity.hideKeyboard(binder: IBinder?): Boolean {
    if (binder != null) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns whatever the manager reports; a null binder skips the call and gives false.
        return inputMethodManager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS)
    }
    return false
}

fun ContentResolver.queryColumn(columnName: String, uri: Uri): String{
    return query(uri, arrayOf(columnName),null,null, null)?.use {cursor->
        if (cursor.count <= 0) {
            return@use ""
        }
        cursor.moveToFirst()
        // A null cursor, no rows or a null column value all end as "" through the elvis below.
        return@use if (cursor.isNull(0)) null else cursor.getString(0)
    } ?: ""
}

fun ContentResolver.queryDisplayName(uri: Uri): String = queryColumn(OpenableColumns.DISPLAY_NAME,uri)

// Copies the content at uri into the app's pictures folder under its display name; an existing file is reused
fun copyUriToFile(application: Application?, uri: Uri?): File? {
    if (application == null || uri == null) {
        return null
    }

    return application.contentResolver.query(
        uri,
        arrayOf<String>(OpenableColumns.DISPLAY_NAME),
        null, null, null
    )?.use { cursor ->
        if (cursor.count <= 0) {
            return@use null
        }
        cursor.moveToFirst()
        // When this is null, File(null, name) and isInsideDir both resolve against the process
        // working directory.
        val baseDir = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val outFile =
            File(baseDir, cursor.getString(0))
        // Rejects display names that canonicalize outside baseDir, e.g. "../x" under /a/Pictures
        // becomes /a/x and gives null.
        if (!isInsideDir(baseDir, outFile)) {
            return@use null
        }
        // An existing file is returned without comparing its content to the Uri.
        if (outFile.exists()) {
            return@use outFile
        }
        // Reads the whole input into memory; any exception, including the !! on a null output
        // stream, deletes the partial file and returns null, while a null input stream returns
        // null without deleting.
        runCatching {
            application.contentResolver.openInputStream(uri)?.use { whole ->
                application.contentResolver.openOutputStream((Uri.fromFile(outFile)))!!.use {
                    it.write(whole.readBytes())
                }
                outFile
            }
        }.onFailure { outFile.delete() }.getOrNull()
    }
}

private fun isInsideDir(baseDir: File?, file: File): Boolean = runCatching {
    val basePath = (baseDir ?: File("")).canonicalPath
    // Appending the separator stops a sibling like /a/Pictures2/x from matching /a/Pictures;
    // trimEnd avoids a doubled separator for a root base. Errors resolving paths give false.
    file.canonicalPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
}.getOrDefault(false)

fun DialogFragment.showDialog(fragmentManager: FragmentManager) {
    // The tag joins the class name and current time in milliseconds, so shows at different
    // milliseconds get different tags.
    this.show(fragmentManager, this::class.java.name + System.currentTimeMillis())
}
