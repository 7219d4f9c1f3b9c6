/*
 * Reports page, lifecycle and custom events to Umeng only, through MobclickAgent, and adds the
 * same user, device and version fields to each custom event. obtainInstance creates one shared
 * instance under the class lock and switches Umeng logging off at that first creation.
 */
package analytics2

import android.content.Context
import app.common.AppGlobals
import app.annotations.DeviceIdUtil as DeviceUtils
import com.tencent.liteav.basic.UserModelManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class UmengTracker : AnalyticsTracker{

    /**
     * Changes the caller's map through a cast, so a read-only map throws and existing keys with
     * the same names are replaced. Unlike the Amplitude tracker, it adds no userName.
     */
    private fun addCommonParams(data: Map<String, String>) {
        // A missing user model gives the text "null".
        val userId = UserModelManager.getInstance().getUserModel()?.userId.toString()
        (data as MutableMap<String, String>).put("userId", userId + "")
        data.put("deviceId", "" + DeviceUtils.getDeviceId())
        data.put("versionName", "1.1.0")
        data.put("versionCode", "52")
        data.put("platform", "android")
    }

    override fun onPageStart(page: String) {

        MobclickAgent.onPageStart(page)
    }

    override fun onPageEnd(page: String) {

        MobclickAgent.onPageEnd(page)
    }

    override fun onResume(context: Context) {

        MobclickAgent.onResume(context)
    }

    override fun onPause(context: Context) {

        MobclickAgent.onPause(context)
    }

    override fun onEvent(context: Context?, eventId: String, segmentation: Map<String, String>) {
        addCommonParams(segmentation);
        MobclickAgent.onEvent(context, eventId, segmentation)
    }

    override fun onEventWithKey(context: Context?, eventId: String, key: String, s: String?) {
        val segmentation = HashMap<String, String>()
        // A null value becomes the text "null".
        segmentation.put(key, s + "");
        addCommonParams(segmentation);
        MobclickAgent.onEvent(context, eventId, segmentation);
    }

    override fun setLogEnabled(b: Boolean) {
        UMConfigure.setLogEnabled(b)
    }

    /**
     * eventId is passed on as given, with no empty or null check, and only the common fields are
     * sent.
     */
    override fun onSimpleEvent(context: Context?, eventId: String?) {
        val segmentation = HashMap<String, String>()
        addCommonParams(segmentation);
        MobclickAgent.onEvent(context, eventId, segmentation);
    }

    override fun onEventValue(context: Context?, eventId: String, segmentation: Map<String, String>, i: Int) {
        addCommonParams(segmentation);
        MobclickAgent.onEventValue(context, eventId, segmentation, i)
    }

    companion object {
        @Volatile
        private var instance: UmengTracker? = null

        fun getInstance(): UmengTracker? {
            return instance
        }

        fun setInstance(instance: UmengTracker?) {
            Companion.instance = instance
        }

        fun obtainInstance(): UmengTracker? {
            // The null test and the creation both run under the class lock, so only one tracker is
            // created; the inner check repeats the outer one.
            synchronized(UmengTracker::class.java) {
                if (getInstance() == null) {
                    if (instance == null) {
                        val tracker = UmengTracker()
                        setInstance(tracker)
                        UMConfigure.setLogEnabled(false)
                    }

                }
            }
            return getInstance()
        }
    }

}
