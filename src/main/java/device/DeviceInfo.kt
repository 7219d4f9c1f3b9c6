package device

import app.annotations.DeviceIdUtil

/**
 * Device identifiers sent with each request; the IMEI itself is not readable by apps, so the
 * device id stands in for it.
 */
object DeviceInfo {
    val imei: String get() = DeviceIdUtil.getDeviceId()
}
