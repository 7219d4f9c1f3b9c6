package common

import android.content.Context
import android.telephony.TelephonyManager

/**
 * The country of the SIM card ("" without one).
 */
object SimInfo {
    @JvmStatic
    fun getSimCard(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simCountryIso.orEmpty()
}
