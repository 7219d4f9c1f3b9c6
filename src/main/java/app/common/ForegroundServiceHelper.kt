/*
 * Starts a service in the foreground, passing the media playback type on Android 14 and later.
 */
package app.common

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build

object ForegroundServiceHelper {

    private const val TAG = "ForegroundServiceHelper"

    private val isAndroid14OrLater: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    fun startForegroundCompat(service: Service, id: Int, notification: Notification) {
        if (isAndroid14OrLater) {
            // On newer versions a failed start is caught and printed, so the service keeps running
            // without being in the foreground.
            try {
                service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            service.startForeground(id, notification)
        }
    }
}
