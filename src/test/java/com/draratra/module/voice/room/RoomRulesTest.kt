/*
 * Checks room rules at two layers: the HTTP room model against the server's room routes (password
 * and kick), and the seat logic of TRTCVoiceRoom instances, each over its own V2TIMManager. Before
 * each model call the acting user's token is written under app_token in the default MMKV, which
 * decides who the request is made as. Seat tests collect callback codes in a list in call order, 0
 * meaning success as the first three calls show. guestOfAnEndedRoom logs the guest's IM out before
 * the owner ends the room, so the guest's seat writes meet a missing group; kick sends a block
 * request and polls the main looper for its reply.
 */
package com.draratra.module.voice.room

import api.ApiError
import app.common.AppGlobals
import com.draratra.android.ui.activity.AccountTestSupport
import com.draratra.module.voice.room.repository.RoomModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.exception.DataException
import callback.HttpCallback
import com.draratra.android.http.api.RoomBlockApi
import com.draratra.android.http.model.HttpData
import request.HttpRequest
import java.util.concurrent.atomic.AtomicReference
import server.RoomRoutes

/** Room rules: a locked room wants its password; a locked seat can't be taken; only the owner or an admin kicks. */
@RunWith(RobolectricTestRunner::class)
class RoomRulesTest : AccountTestSupport() {
    @Before
    fun setUp() {
        // Points the app-wide context at the Robolectric application before any test code reads
        // it.
        AppGlobals.appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun wrongPasswordIsRefusedRightOneEnters() = runBlocking {
        val owner = server.accounts().create("userId", null, "secret123", "Owner", null)
        val room = server.home().createRoom(owner, "Locked")
        // The room stores the hash made by the model's own md5Hex, so entering with "1234" matches
        // it.
        server.rooms().of(room.id).passwordMd5 = RoomModel().md5Hex("1234")
        val guest = server.accounts().create("userId", null, "secret123", "Guest", null)
        MMKV.defaultMMKV().encode("app_token", server.accounts().issueToken(guest))

        try {
            // "9999" hashes to something else, so the route answers with PASSWORD_NEEDED.
            RoomModel().enterRoom(room.id, "9999")
            fail("expected the password to be refused")
        } catch (e: ApiError) {
            assertEquals(RoomRoutes.PASSWORD_NEEDED, e.errorCode)
        }
        RoomModel().enterRoom(room.id, "1234")
        // A successful entry adds the guest to the room's online set.
        assertTrue(server.rooms().of(room.id).online.contains(guest.id))
    }

    @Test
    fun lockedSeatCantBeTakenAndSeatsReachTheOthers() {
        val owner = TRTCVoiceRoom(V2TIMManager())
        val guest = TRTCVoiceRoom(V2TIMManager())
        owner.login(0, "u-owner", "", null)
        guest.login(0, "u-guest", "", null)
        val codes = mutableListOf<Int>()
        // Create, enter and close each append one code, which the first three entries check as 0.
        owner.createRoom("room-1", TRTCVoiceRoomDef.RoomParam().apply { roomName = "R"; seatCount = 8 }) { c, _ -> codes += c }
        guest.enterRoom("room-1") { c, _ -> codes += c }
        owner.closeSeat(1, true) { c, _ -> codes += c }

        // Seat 1 was closed by the owner, so the guest gets a non-zero code.
        guest.enterSeat(1) { c, _ -> codes += c }
        assertNotEquals(0, codes.last())
        // Closing a seat is refused for the guest, so seat 2 stays open.
        guest.closeSeat(2, true) { c, _ -> codes += c }
        assertNotEquals(0, codes.last())
        guest.enterSeat(2) { c, _ -> codes += c }

        assertEquals(listOf(0, 0, 0), codes.take(3))
        assertEquals(0, codes.last())
        // The owner's own seat list shows the guest on seat 2, so the guest's seat change reached
        // the other room instance.
        assertEquals("u-guest", owner.seatInfoList[2].userId)
        assertEquals(TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE, guest.seatInfoList[1].status)
    }

    /** A guest of [roomId] (on [seat] if given) whose IM connection drops, so the room's end doesn't reach it: its seat writes are refused. */
    private fun guestOfAnEndedRoom(roomId: String, seat: Int?): TRTCVoiceRoom {
        val owner = TRTCVoiceRoom(V2TIMManager())
        val guestIm = V2TIMManager()
        val guest = TRTCVoiceRoom(guestIm)
        owner.login(0, "u-owner", "", null)
        guest.login(0, "u-guest", "", null)
        owner.createRoom(roomId, TRTCVoiceRoomDef.RoomParam().apply { roomName = "R"; seatCount = 8 }, null)
        guest.enterRoom(roomId, null)
        if (seat != null) guest.enterSeat(seat, null)
        // Logging out before the room ends means the guest still holds the room and seat it knew.
        guestIm.logout(null)
        owner.destroyRoom(null)
        return guest
    }

    @Test
    fun aSeatWriteTheServiceRefusesIsReportedAsAFailure() {
        val guest = guestOfAnEndedRoom("room-2", null)
        val codes = mutableListOf<Int>()
        guest.enterSeat(3) { c, _ -> codes += c }
        // Exactly one callback, carrying the group-not-found error.
        assertEquals(listOf(V2TIMManager.ERR_GROUP_NOT_FOUND), codes)
    }

    @Test
    fun leavingOrMovingSeatTheServiceRefusesIsReportedAsAFailure() {
        val guest = guestOfAnEndedRoom("room-3", 3)
        val codes = mutableListOf<Int>()
        guest.moveSeat(4) { c, _ -> codes += c }
        guest.leaveSeat { c, _ -> codes += c }
        // Each refused call reports once, move first and leave second.
        assertEquals(listOf(V2TIMManager.ERR_GROUP_NOT_FOUND, V2TIMManager.ERR_GROUP_NOT_FOUND), codes)
    }

    @Test
    fun onlyOwnerOrAdminCanKick() = runBlocking {
        val owner = server.accounts().create("userId", null, "secret123", "Owner", null)
        val guest = server.accounts().create("userId", null, "secret123", "Guest", null)
        val other = server.accounts().create("userId", null, "secret123", "Other", null)
        val room = server.home().createRoom(owner, "Room")

        val refused = kick(server.accounts().issueToken(guest), room.id, other.id)
        // A guest's kick comes back as a DataException whose HttpData holds NO_RIGHT.
        assertEquals(RoomRoutes.NO_RIGHT, ((refused as DataException).data as HttpData<*>).code)
        assertTrue(kick(server.accounts().issueToken(owner), room.id, other.id) is HttpData<*>)

        // The kicked user tries to enter and must be turned away with KICKED.
        MMKV.defaultMMKV().encode("app_token", server.accounts().issueToken(other))
        try {
            RoomModel().enterRoom(room.id, null)
            fail("expected the kicked user to stay out")
        } catch (e: ApiError) {
            assertEquals(RoomRoutes.KICKED, e.errorCode)
        }
    }

    /**
     * Sends a block of userId for duration "60" as the token's owner and returns the HttpData on
     * success or the exception on failure.
     */
    private fun kick(token: String, roomId: String, userId: String): Any {
        MMKV.defaultMMKV().encode("app_token", token)
        val reply = AtomicReference<Any>()
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, and the RESUMED state gives the request an
            // active owner.
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        HttpRequest<HttpData<Any>>(owner, 0)
            .api(RoomBlockApi().setRoomId(roomId).setUserId(userId).setDuration("60"))
            .request(object : HttpCallback<HttpData<Any>>(null) {
                override fun onSucceed(data: HttpData<Any>) = reply.set(data)
                override fun onFail(e: Exception) = reply.set(e)
            })
        // At most 500 rounds of 10 ms, about five seconds, idling the main looper so the callback
        // can run.
        for (i in 0 until 500) {
            if (reply.get() != null) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return reply.get()
    }
}
