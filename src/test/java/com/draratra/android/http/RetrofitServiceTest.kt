/*
 * Calls a Retrofit service built by AppHolder.createService against the local test server. The
 * tests check the request it sent and how a failed reply surfaces as ApiError. Before each service
 * call, the token is put in MMKV under "app_token". Suspend calls run inside runBlocking. A last
 * test counts download attempts made by FileDownloadManager for a file that never arrives.
 */
package com.draratra.android.http

import api.ApiError
import app.common.AppGlobals
import app.core.AppHolder
import com.draratra.android.http.model.UserDetailAPIServices
import com.draratra.android.ui.activity.AccountTestSupport
import com.draratra.module.request.api.download.FileDownloadManager
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.AccountRoutes

/** Retrofit services created by AppHolder.createService against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RetrofitServiceTest : AccountTestSupport() {
    @Before
    fun setUp() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun userInfoReachesTheServerWithTokenAndLevel() = runBlocking {
        val user = server.accounts().create("userId", null, "secret123", "Tester", null)
        // issueToken yields a token the server accepts for this user, and storing it lets the
        // client attach it.
        MMKV.defaultMMKV().encode("app_token", server.accounts().issueToken(user))
        val service = AppHolder.createService(UserDetailAPIServices::class.java)

        val result = service.getUserInfo(JsonObject().apply { addProperty("userId", user.id) })

        assertEquals("Tester", result.data.base.nickname)
        val sent = server.last("user/info")
        assertEquals("POST", sent.method)
        // Besides the token, the client is expected to send a level header of "3".
        assertEquals("3", sent.header("level"))
        assertEquals(user.id, sent.str("userId"))
    }

    @Test
    fun failedEnvelopeIsThrownAsApiError() = runBlocking {
        // With the token set to "expired", the server answers with a failed envelope. The service
        // call throws that as ApiError carrying the envelope's code, TOKEN_UNAVAILABLE.
        MMKV.defaultMMKV().encode("app_token", "expired")
        try {
            AppHolder.createService(UserDetailAPIServices::class.java).getUserInfo(JsonObject())
            fail("expected ApiError")
        } catch (e: ApiError) {
            assertEquals(AccountRoutes.TOKEN_UNAVAILABLE, e.errorCode)
        }
    }

    @Test
    fun aDownloadThatKeepsFailingIsNotQueuedForever() {
        val dir = RuntimeEnvironment.getApplication().cacheDir.path
        FileDownloadManager.download(dir, "gone.png", server.baseUrl() + "res/gone.png")
        // The test waits a fixed two seconds rather than for a result, because it must show that
        // further attempts stop arriving.
        val end = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper() // the worker deletes the failed file on the main thread
            Thread.sleep(25)
        }
        assertEquals(2, server.received().count { it.path == "res/gone.png" }) // the try and one retry
    }
}
