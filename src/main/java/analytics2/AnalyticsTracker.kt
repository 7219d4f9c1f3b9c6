package analytics2

import android.content.Context

/** An analytics back end: page and lifecycle tracking and custom events with parameters. */
interface AnalyticsTracker {
    fun onPageStart(page: String)
    fun onPageEnd(page: String)
    fun onResume(context: Context)
    fun onPause(context: Context)
    fun onEvent(context: Context?, eventId: String, segmentation: Map<String, String>)
    fun onEventWithKey(context: Context?, eventId: String, key: String, s: String?)
    fun setLogEnabled(b: Boolean)
    fun onSimpleEvent(context: Context?, eventId: String?)
    fun onEventValue(context: Context?, eventId: String, segmentation: Map<String, String>, i: Int)
}
