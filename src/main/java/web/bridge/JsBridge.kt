/*
 * Exposes JavaScript-callable methods that open app screens, post a CloseGameDialogEvent on the
 * default EventBus, finish the hosting activity or return app info as a JSON string. Each method
 * reads the public nullable context field at call time. closeGame, quit, recharge, pay,
 * openHomePage, openWhatsapp and closeWebView skip their action when it is null. The friend-list,
 * invite, wallet-route and user-detail calls pass it on as is.
 */
package web.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface

import app.chat.Route
import router.navigate

import org.greenrobot.eventbus.EventBus

import com.draratra.android.attach.MainActivity
import com.draratra.android.http.model.APIService
import com.draratra.android.ui.activity.FriendsListActivity
import com.draratra.android.ui.activity.UserDetailActivity
import com.draratra.android.ui.activity.WalletActivity
import com.draratra.android.ui.event.CloseGameDialogEvent

import app.core.RoomEntryManager

import base.HostActivity

import org.json.JSONException
import org.json.JSONObject

import log.Logger

/** Methods that web pages call through the JavaScript interface. */
open class JsBridge(@JvmField var context: Context?) {

    @JavascriptInterface
    fun closeGame() {
        Logger.i("BaseJsInterface closeGame")
        // Nothing is closed here; closing is left to subscribers of CloseGameDialogEvent on the
        // default EventBus.
        if (context != null) {
            EventBus.getDefault().post(CloseGameDialogEvent())
        }
    }

    @JavascriptInterface
    fun closeGameSplash() {
    }

    @JavascriptInterface
    fun loadComplete() {
    }

    @JavascriptInterface
    fun closeWebView() {
        // The is check also rejects null, so finish runs only for a HostActivity context.
        if (context is HostActivity) {
            (context as HostActivity?)!!.finish()
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getAppInfo(): String {
        val json = JSONObject()
        // Headers become top-level keys first, so a header named roomId would be replaced by the
        // room value put below.
        val headers: Map<String, Any?> = APIService.getInstance().buildHeaders()
        if (headers.isNotEmpty()) {
            for ((key, value) in headers) {
                // A header that fails to serialise is printed and skipped rather than aborting the
                // rest.
                try {
                    json.put(key, value)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // Null or blank room fields are omitted, so outside a room the result holds only the
        // headers.
        if (!RoomEntryManager.getInstance().roomId.isNullOrBlank()) {
            json.put("roomId", RoomEntryManager.getInstance().roomId)
        }
        if (!RoomEntryManager.getInstance().roomOwnerId.isNullOrBlank()) {
            json.put("roomOwnerUserId", RoomEntryManager.getInstance().roomOwnerId)
        }
        Logger.i("BaseJsInterface getAppInfo: $json")
        return json.toString()
    }

    @JavascriptInterface
    fun openFriendList() {
        FriendsListActivity.start(context, 1)
    }

    @JavascriptInterface
    fun inviteGuild() {
        FriendsListActivity.start(context, 2)
    }

    @JavascriptInterface
    fun inviteBD() {
        // Opens the list in the same mode, 1, as openFriendList.
        FriendsListActivity.start(context, 1)
    }

    @JavascriptInterface
    fun openHomePage() {
        if (context != null) {
            context!!.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    @JavascriptInterface
    fun openWalletPage() {
        navigate(Route.Wallet, context)
    }

    @JavascriptInterface
    fun openPersonPage(userId: String?) {
        UserDetailActivity.start(context, userId)
    }

    @JavascriptInterface
    fun openWhatsapp(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (context != null) {
            context!!.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun quit() {
        Logger.i("BaseJsInterface quit")
        // Same effect as closeGame: only the event is posted.
        if (context != null) {
            EventBus.getDefault().post(CloseGameDialogEvent())
        }
    }

    @JavascriptInterface
    fun recharge() {
        Logger.i("BaseJsInterface recharge")
        if (context != null) {
            WalletActivity.start(context)
        }
    }

    @JavascriptInterface
    fun pay() {
        Logger.i("BaseJsInterface pay")
        // Like recharge, opens WalletActivity directly rather than through navigate with
        // Route.Wallet.
        if (context != null) {
            WalletActivity.start(context)
        }
    }
}
