/*
 * Holds one process-wide AnalyticsManager that passes app-level events and the user id to an
 * UmengAmplitudeTracker. obtainInstance creates the manager under the class lock and, through
 * initTracker, gets the tracker singleton. Every later method reads the tracker field, so events
 * are dropped without notice while it is null.
 */
package analytics2

import app.common.AppGlobals
import app.common.DateUtils2
import app.common.StringUtils

class AnalyticsManager {
    @JvmField var tracker: UmengAmplitudeTracker? = null

    fun getTracker(): UmengAmplitudeTracker? {
        return tracker
    }
    fun initTracker(){
        tracker = UmengAmplitudeTracker.obtainInstance()
    }

    fun setTracker(tracker: UmengAmplitudeTracker?) {
        this.tracker = tracker
    }

    /**
     * 绑定用户id
     * @param userId
     */
    fun setUserId(userId: String) {
        // Blank ids are ignored, so this method never clears an existing Amplitude user id. The
        // raw id is sent without the "@userCode" suffix that the tracker adds at start-up.
        if (StringUtils.isBlank(userId)) {
            return
        }
        val amplitude = tracker?.getAmplitude()
        amplitude?.setUserId(userId)
    }

    fun trackAppStart() {
        // Exceptions from date formatting or sending are printed and swallowed, so an analytics
        // failure never breaks app start.
        try {
            val currentDate =  System.currentTimeMillis().let { DateUtils2.formatDateFromLong(it) }
            val param: MutableMap<String, String> = HashMap()
            param["currentDate"] = currentDate
            tracker?.onEvent(AppGlobals.appContext, "app_start", param)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clear() {
    }

    fun onStop() {
    }

    companion object {
        @Volatile
        private var instance: AnalyticsManager? = null

        fun getInstance(): AnalyticsManager? {
            return instance
        }

        /**
         * 初始化SDK
         */
        fun initialize(sdk: AnalyticsManager) {
            sdk.initTracker()
        }

        fun setInstance(instance: AnalyticsManager?) {
            AnalyticsManager.instance = instance
        }

        fun obtainInstance(): AnalyticsManager {
            // The null test and the creation both run under the class lock, so concurrent callers
            // share one manager; the final !! holds because the instance was set inside the block.
            synchronized(AnalyticsManager::class.java) {
                if (getInstance() == null) {
                    setInstance(AnalyticsManager())
                    getInstance()?.initTracker()
                }
            }
            return getInstance()!!
        }
    }
}
