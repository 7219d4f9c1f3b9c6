/*
 * Bridges the shared ContextProvider interface to this app's own singletons: the IM user model and
 * session, the activity stack, app dialogs, MMKV settings, the COS upload service and the global
 * AppConstants. Most UI methods first resolve the top activity through getCurrentActivity and
 * return null, or do nothing, when no usable activity exists. Mutable state is small: one
 * in-flight upload task, the COS service built for it, and the last progress dialog, which
 * dismissDialog closes. getRoleServiceUrl reads AppConstants fields that applySystemConfig fills,
 * so the server config must be applied before those roles are looked up.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.core.ActivityStack
import app.core.CosClientFactory
import app.core.FileSizeFormatter
import app.core.RegionManager
import app.core.RoomEntryManager
import app.core.UserSession
import app.moment.MomentSettings
import app.pay.PayManager
import app.room.bean.UserProfile
import app.user.profile.GroupType
import base.BaseDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.draratra.android.R
import com.draratra.android.http.api.SystemConfigApi
import com.draratra.android.ui.dialog.DailySignDialog
import com.draratra.android.ui.dialog.InputDialog
import com.draratra.android.ui.dialog.LoadingDialog
import com.draratra.android.ui.dialog.MessageDialog
import com.draratra.android.ui.dialog.UpdateDialog
import com.draratra.support.sources.utils.exts.logWithThrowable
import com.draratra.support.sources.utils.exts.toJsonObject
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.cos.xml.transfer.TransferState
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.ConversationFragment
import base.HostActivity
import java.io.File
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import app.core.ContextProvider
import toast.ToastUtils2
import app.common.StringUtils.buildCustomDomainUrl
import common.isMeaningful

class AppProviderImpl : ContextProvider {
    /**
     * Used to start the IM login in onLogin and to detach the message listener in release.
     */
    private val session = VoiceRoomImManager()
    /**
     * Non-null while an upload is running or paused, and serves as the guard that allows only one
     * upload at a time.
     */
    private var uploadTask: COSXMLUploadTask? = null
    private var cosService: CosXmlSimpleService? = null

    /**
     * Holds only the dialog from showProgressDialog; a second call replaces the reference and the
     * earlier dialog can no longer be reached through dismissDialog.
     */
    private var dialog: Dialog? = null

    override fun onLogin(imUserSig: String) {
        // A blank signature leaves the stored user model untouched, but the IM login below still
        // runs with whatever signature it already holds.
        if (imUserSig.isNotBlank()){
            UserModelManager.getInstance().setUserModel(UserModelManager.getInstance().userModel.apply { userSig = imUserSig })
        }
        session.login2()

        // The unconsumed-purchase query needs a live activity, so it is skipped when none is
        // available; the login call above has already been made by then.
        val context = getCurrentActivity() ?: return
        PayManager.getInstance().queryUnconsumedPurchases(context)
    }

    override fun onStartup() {

    }

    override fun showDeleteAccountDialog(callback: ((Boolean) -> Unit)?): Dialog? {
        return showConfirmDialog(
            null, R.string.dialog_title_delete_account,
            R.string.common_ok, R.string.common_cancel, false, callback
        )
    }

    override fun getCountryDisplayName(countryCode: String): String {
        // Returns an empty string when the region table has no entry for the key, so callers never
        // receive null.
        return RegionManager.getFlagByKey(countryCode)?: ""
    }

    /**
     * Uses the same lookup as getCountryDisplayName, so both methods return identical values for a
     * code.
     */
    override fun getCountryFlagUrl(countryCode: String): String = getCountryDisplayName(countryCode)

    override fun getContactUsUrl(): String = AppConstants.currentChatPeerId?:""

    override fun showUpdateDialog(newVersionName: String, updateContent: String, forceUpdate: Boolean): Dialog? {
        val activity = getCurrentActivity() ?: return null
        val builder = UpdateDialog.UpdateBuilder(activity)
        builder.getVersionView().text = newVersionName
        return builder
            .setForceUpdate(forceUpdate)
            .setContent(updateContent)
            .build()
    }

    override fun getUserId(): String = UserModelManager.getInstance().userModel.userId

    /**
     * The reference holds null when the top activity is not a HostActivity, not only after garbage
     * collection.
     */
    override fun getCurrentActivityRef(): WeakReference<HostActivity> = WeakReference(ActivityStack.getInstance().currentActivity as? HostActivity)

    private fun getCurrentActivity(): Activity? {
        val activity = ActivityStack.getInstance().currentActivity
        // An activity that is finishing or destroyed counts as no activity, so dialogs are never
        // built on a window that is going away.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return null
        return activity
    }

    /**
     * Order matters: message listeners are removed and the voice room is torn down before every
     * activity is finished.
     */
    override fun release() {
        session.removeMsgListener()
        VoiceRoomManager.getInstance().doDestory()
        ActivityStack.getInstance().finishAll()
    }

    override fun setDebugEnabled(enabled: Boolean) {
        AppConstants.isFirstLaunch = enabled
        MomentSettings.hideMoment = enabled
    }

    override fun setGiftRibbonNotice(enabled: Boolean) {
        val mmkv = MMKV.defaultMMKV()
        // Same MMKV key that isGiftRibbonNoticeEnabled reads back.
        mmkv.encode("switch_gift_ribbon_notice", enabled)
    }


    override fun getVersionName(): String = "1.1.0"

    override fun getSupportedRange(): Pair<Int, Int> = Pair(AppConstants.unreadRideCount, AppConstants.unreadFrameCount)

    override fun showProgressDialog(): Dialog? {
        val activity = getCurrentActivity()
        // The built dialog is kept in the field so that dismissDialog can close it later.
        dialog = LoadingDialog.Builder(activity)
            .setCancelable(true)
            .build()
        return dialog
    }

    override fun joinRoom(roomId: String) {
        val activity = getCurrentActivity() ?: return
        RoomEntryManager.getInstance().enterRoomWithPermission(activity, roomId, null)
    }

    override fun getApplication(): Application = AppConstants.application

    override fun isDebugBuild(): Boolean = false

    override fun uploadFile(
        filePath: String,
        fileName: String,
        onSuccess: (String) -> Unit,
        onFail: (Int, String) -> Unit,
    ) {
        // A fresh service for the fixed region is created and stored on every call, even when the
        // guard below rejects the upload.
        cosService =
            CosClientFactory.getService(
                getApplication(),
                "ap-singapore",
                true
            )
        val builder = TransferConfig.Builder()
        val transferConfig: TransferConfig = builder.build()
        val transferManager = TransferManager(cosService, transferConfig)

        // A second call while a task is running or paused fails at once with code 1 and does not
        // queue.
        if (uploadTask != null) {
            onFail.invoke(1, "有正在进行中的任务")
            return
        }

        val file: File = File(filePath)

        // A blank fileName falls back to the file's own name, so path "/x/a.jpg" with fileName ""
        // uploads under key "a.jpg".
        uploadTask = transferManager.upload(
            "YOUR_COS_BUCKET", fileName.ifBlank { file.name }, file.path, null // requestHeaders 是初始化请求头，如果不知道有什么用，则不用设置
        )?.also { it.setTransferStateListener(::onUploadState) }

        // 设置上传分块的进度回调
        uploadTask?.setCosXmlProgressListener(::onUploadProgress)
        uploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                val uploadResult: COSXMLUploadTask.COSXMLUploadTaskResult? =
                    result as? COSXMLUploadTask.COSXMLUploadTaskResult

                // The slot is cleared before onSuccess runs, so the callback is free to start the
                // next upload.
                uploadTask = null
                // Rewrites the storage access URL onto the custom domain before it is handed to
                // the caller.
                val resultUrl = buildCustomDomainUrl(uploadResult?.accessUrl, "https://cdn.example")
                onSuccess.invoke(resultUrl!!)
            }

            override fun onFail(request: CosXmlRequest?, clientException: CosXmlClientException?, serviceException: CosXmlServiceException?) {
                // A paused task keeps the slot so it can be resumed, and new uploads stay blocked
                // until then; any other failure frees the slot.
                if (uploadTask?.taskState != TransferState.PAUSED) {
                    uploadTask = null
                }
                // Each non-null exception triggers its own onFail call, so onFail may run once,
                // twice, or not at all for a single failure.
                clientException?.let {
                    it.printStackTrace()
                    onFail.invoke(it.errorCode, it.message ?: "")
                }
                serviceException?.let {
                    it.printStackTrace()
                    onFail.invoke(it.statusCode, it.message ?: "")
                }
            }
        })
    }

    override fun isGiftRibbonNoticeEnabled(): Boolean {
        val mmkv = MMKV.defaultMMKV()
        // Defaults to true when the switch has never been stored.
        return mmkv.decodeBool("switch_gift_ribbon_notice", true)
    }

    override fun showLogoutDialog(callback: ((Boolean) -> Unit)?): Dialog? {
        return showConfirmDialog(
            null, R.string.dialog_title_logout,
            R.string.common_ok, R.string.common_cancel, false, callback
        )
    }

    override fun applySystemConfig(jsonObject: JsonObject) {
        val gson = GsonBuilder().setPrettyPrinting().create()
        // The JSON is parsed into the config bean by Gson; each bean field is then copied into the
        // AppConstants field listed beside it.
        val config = gson.fromJson<SystemConfigApi.Bean>(jsonObject, object : TypeToken<SystemConfigApi.Bean>() {}.type)

        AppConstants.isRoomLocked = config.gc
        AppConstants.huaweiGameCenter = config.hwGc
        AppConstants.currentChatPeerId = config.contactUs
        AppConstants.debugHostUrl = config.gdc
        AppConstants.lastLoginToken = config.cpc
        AppConstants.cachedUserId = config.lh
        AppConstants.cachedNickname = config.lw
        AppConstants.cachedSessionId = config.rechargeCenter
        AppConstants.cachedAvatarUrl = config.bdCenter
        AppConstants.mArea = config.roomContribution
        AppConstants.pendingRoomCode = config.hostCenter
        AppConstants.cachedCountryCode = config.merchant

        // defaultSampleRate is overwritten only when isMeaningful accepts the value; otherwise the
        // earlier value stays in place.
        if (config.customizeThemePrice.isMeaningful()) {
            AppConstants.defaultSampleRate = config.customizeThemePrice
        }
    }

    override fun showConfirmDialog(
        title: Int?,
        messageRes: Int?,
        confirmText: Int?,
        cancelText: Int?,
        cancelable: Boolean,
        callback: ((Boolean) -> Unit)?
    ): Dialog? {
        // Any null resource id leaves that builder default unchanged, and the callback receives
        // true on confirm and false on cancel.
        return MessageDialog.Builder(getCurrentActivity())
            .setListener(ConfirmListener(callback))
            .setCancelable(cancelable)
            .also {
                title?.let { t -> it.setTitle(t) }
                messageRes?.let { mr -> it.setMessageRes(mr) }
                cancelText?.let { ct -> it.setCancelText(ct) }
                confirmText?.let { ct -> it.setConfirmText(ct) }
            }
            .build()
    }

    override fun showInputDialog(titleRes: Int, input: (String) -> Unit): Dialog? {
        val context: Context? = getCurrentActivity()
        if (context == null) {
            return null
        }

        // Input reaches the caller only through handlePasswordInput, which rejects empty text.
        return InputDialog.InputBuilder(context)
            .setTitle(titleRes)
            .setConfirmText(context.getString(R.string.common_confirm))
            .setCancelText(context.getString(R.string.common_cancel))
            .setListener(object : InputDialog.InputListener {
                override fun onConfirm(dialog: BaseDialog?, password: String?) {
                    handlePasswordInput(input, dialog, password)
                }

                // Cancel is silent: the input callback is never invoked.
                override fun onCancel(dialog: BaseDialog?) {

                }
            }).build()
    }

    /**
     * Turns the two dialog buttons into a single Boolean callback; a null callback makes both
     * buttons no-ops here.
     */
    private class ConfirmListener(val callback: ((Boolean) -> Unit)?) :
            MessageDialog.ButtonListener {

        override fun onCancel(dialog: BaseDialog?) {
            callback?.let {
                it(false)
            }
        }

        override fun onConfirm(dialog: BaseDialog?) {
            callback?.let {
                it(true)
            }
        }
    }

    private fun handlePasswordInput(input: (String) -> Unit, dialog: BaseDialog?, password: String?) {
        // Null or empty input shows a toast and returns without calling input, so the caller only
        // ever receives non-empty text.
        if (password.isNullOrEmpty()) {
            ToastUtils2.showToast(R.string.enter_password)
            return
        }
        input(password)

    }

    override fun getRoleServiceUrl(role: GroupType):  String =
        when (role) {
            GroupType.Agency -> ""
            GroupType.GuileHost -> AppConstants.pendingRoomCode!!
            GroupType.RechargeAgency -> AppConstants.cachedCountryCode!!
            GroupType.BD,
            GroupType.BDLeader -> AppConstants.cachedAvatarUrl!!
            GroupType.None -> ""
            GroupType.SuperAdmin -> ""
        }

    override fun dismissDialog() {
        // The field is cleared after dismissing so a repeated call does nothing.
        dialog?.dismiss()
        dialog = null
    }

    override fun showDailyTaskDialog(lastCheckInDate: String): Dialog? {
        val activity = getCurrentActivity() ?: return null
        var dialog: BaseDialog? = null
        // With no stored check-in date the sign dialog is always built.
        if (TextUtils.isEmpty(lastCheckInDate)) {
            dialog = DailySignDialog.DailySignDialogBuilder(activity)
                .build()
        } else {
            // Both dates are parsed with the same day-only pattern, so the comparison ignores time
            // of day: a stored date equal to today compares as 0 and the method returns null.
            val f: DateFormat = SimpleDateFormat("yyyy-MM-dd",  Locale.ENGLISH)
            try {
                val parse = f.parse(lastCheckInDate)
                val parse2 = f.parse(DateUtils2.formatDateFromLong(System.currentTimeMillis()))
                if (parse!!.compareTo(parse2) < 0) {
                    dialog = DailySignDialog.DailySignDialogBuilder(activity)
                        .build()
                }
            } catch (e: Exception) {
                // A parse failure is logged and no dialog is built, so the method returns null.
                logWithThrowable("TAG.Debug", e, "dailyTask")
            }
        }
        return dialog
    }

    override fun getInviteAppUrl(): String = AppConstants.INVITE_APP_URL

    override fun getUserInfoJson(): JsonObject {
        val userInfo = FileSizeFormatter.getUserInfo()
        // Returns an empty JsonObject when no user info is stored.
        return userInfo?.let { toJsonObject(it) }?: JsonObject()
    }

    override fun getAppName(): String = "OPA Live"

    override fun getBuildNumber(): Int = 52

    override fun getAgencyPanelUrl(): String = "https://server.example/agencypanel/#/"

    override fun dismissDialogs(ctx: WeakReference<HostActivity>) {
        // Passes the referenced activity, which may be null once it has been collected.
        UserSession.logout(ctx.get())
    }

    override fun saveUserProfile(profile: UserProfile) {
        // The profile is serialized with Gson and stored through FileSizeFormatter.
        val gson = GsonBuilder().setPrettyPrinting().create()
        val json = gson.toJson(profile)
        FileSizeFormatter.saveUserInfoJson(json)
    }

    override fun createChatFragment(): Fragment = ConversationFragment()

    companion object {
        // Both companion functions are passed as method references in uploadFile and intentionally
        // do nothing.
        private fun onUploadState(state: TransferState?) {
            // 任务状态回调，可以根据个性化需求进行开发
        }

        private fun onUploadProgress(complete: Long, target: Long) {
            // 任务进度回调，可以根据个性化需求进行开发
        }
    }
}
