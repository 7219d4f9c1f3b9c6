/*
 * Sends each event to Umeng through MobclickAgent and, for most event kinds, also to Amplitude,
 * after adding shared user, device and version fields. obtainInstance creates the singleton, runs
 * initAmplitude with the application context, then turns Umeng logging off. Until initAmplitude
 * succeeds, the amplitude field is null and Amplitude calls are skipped. Page, resume and pause
 * callbacks and onEventValue go to Umeng only.
 */
package analytics2

import android.content.Context
import android.text.TextUtils
import app.common.AppGlobals
import app.annotations.DeviceIdUtil as DeviceUtils
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.autocaptureOptions
import com.amplitude.core.ServerZone
import com.tencent.liteav.basic.UserModelManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import log.Logger

class UmengAmplitudeTracker : AnalyticsTracker {

    private var amplitude: Amplitude? = null
    fun getAmplitude(): Amplitude? {
        return amplitude
    }

    fun setAmplitude(amplitude: Amplitude?) {
        this.amplitude = amplitude
    }

    /**
     * Builds the Amplitude client with session and app-lifecycle autocapture, the EU server zone
     * and debug logging, then binds the logged-in user. Any exception is printed and swallowed; if
     * the constructor throws, amplitude keeps its previous value.
     */
    fun initAmplitude(ctx: Context){
        try {
            val autocapture = autocaptureOptions {
                +sessions
                +appLifecycles
            }
            val config = Configuration(
                "YOUR_AMPLITUDE_API_KEY"
                ,ctx
                ,serverZone = ServerZone.EU
                ,autocapture = autocapture
            )
            amplitude = Amplitude(config)

            amplitude?.logger?.logMode = com.amplitude.common.Logger.LogMode.DEBUG
            val userManager = UserModelManager.getInstance()
            if(userManager!=null&&userManager.getUserModel()!=null&& !TextUtils.isEmpty(userManager.getUserModel().userId)){
                // The Amplitude user id joins userId and userCode with "@", so userId 42 and
                // userCode ab give "42@ab". Nothing is set when there is no user model or the
                // userId is empty.
                amplitude?.setUserId(userManager.getUserModel().userId+ "@"+userManager.userModel.userCode);
                Logger.i("setUserId "+userManager.getUserModel().userId)
            }


        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes into the caller's map by casting it to MutableMap. Callers must pass a mutable map,
     * since an immutable one throws, and any existing userName, userId, deviceId, versionName,
     * versionCode or platform keys are overwritten.
     */
    fun addCommonParams(data: Map<String, String>) {
        val userModel = UserModelManager.getInstance().getUserModel()
        // With no user model this is the text "null", while userName falls back to "".
        val userId = userModel?.userId.toString()
        val userName = userModel?.userName?:""
        (data as MutableMap<String?, String>).put("userName", userName)
        data.put("userId", userId + "")
        data.put("deviceId", "" + DeviceUtils.getDeviceId())
        // The version fields are fixed literals in this method.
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
        // Amplitude receives the same map Umeng did, which already carries the common fields.
        amplitude?.track(eventId, segmentation)
    }

    /** onEvent under the name the Java screens call. */
    fun logEvent(context: Context?, eventId: String, segmentation: Map<String, String>) = onEvent(context, eventId, segmentation)

    override fun onEventWithKey(context: Context?, eventId: String, key: String, s: String?) {
        val segmentation = HashMap<String, String>()
        // A null value is sent as the text "null".
        segmentation.put(key, s + "");
        addCommonParams(segmentation);
        MobclickAgent.onEvent(context, eventId, segmentation);
        amplitude?.track(eventId, segmentation)
    }

    override fun setLogEnabled(b: Boolean) {
        UMConfigure.setLogEnabled(b)
    }

    override fun onSimpleEvent(context: Context?, eventId: String?) {
        // Null or empty ids are dropped before they reach either SDK.
        if (TextUtils.isEmpty(eventId)) {
            return
        }
        val segmentation = HashMap<String, String>()
        addCommonParams(segmentation);
        MobclickAgent.onEvent(context, eventId, segmentation);
        if (eventId != null) {
            amplitude?.track(eventId, segmentation);
        }

    }

    override fun onEventValue(context: Context?, eventId: String, segmentation: Map<String, String>, i: Int) {
        addCommonParams(segmentation);
        // The numeric value goes to Umeng only; Amplitude gets nothing for this event.
        MobclickAgent.onEventValue(context, eventId, segmentation, i)
    }

    companion object {
        @Volatile
        private var instance: UmengAmplitudeTracker? = null

        fun getInstance(): UmengAmplitudeTracker? {
            return instance
        }

        /**
         * 初始化 Amplitude 统计.
         *
         */
        fun initialize(sdk: UmengAmplitudeTracker,context:Context) {
            sdk.initAmplitude(context)
        }

        fun setInstance(instance: UmengAmplitudeTracker?) {
            UmengAmplitudeTracker.instance = instance
        }

        /**
         * Builds and initializes the tracker once under the class lock, using AppGlobals.appContext.
         * Umeng logging is switched off only at that first creation.
         */
        fun obtainInstance(): UmengAmplitudeTracker? {
            synchronized(UmengAmplitudeTracker::class.java) {
                if (getInstance() == null) {
                    if (instance == null) {
                        val tracker = UmengAmplitudeTracker()
                        // The instance is published before initialize runs, so getInstance on
                        // another thread can return it while amplitude is still null.
                        setInstance(tracker)
                        initialize(tracker,AppGlobals.appContext)
                        UMConfigure.setLogEnabled(false)
                    }

                }
            }
            return getInstance()
        }
    }


}
