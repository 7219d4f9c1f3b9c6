/*
 * Reads the app's version name and code from the package manager, turning any failure into an
 * empty string or zero, and returns the device id from DeviceIdUtil.
 */
package common

import android.content.Context
import android.os.Build
import app.annotations.DeviceIdUtil

/**
 * The app's version and the device id sent with each request.
 */
object AppInfo {
    @JvmStatic
    fun getDeviceId(context: Context): String = DeviceIdUtil.getDeviceId()

    @JvmStatic
    fun getAppVersionName(context: Context): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""

    @JvmStatic
    fun getAppVersionCode(context: Context): Long = runCatching {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28; older systems give only the int versionCode, widened
        // to Long.
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }.getOrDefault(0L)
}
