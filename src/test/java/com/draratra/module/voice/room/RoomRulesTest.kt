package com.draratra.module.voice.room

import api.ApiError
import app.common.AppConstants
import app.common.AppGlobals
import com.draratra.module.voice.room.repository.RoomModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RoomRoutes
import server.StandInServer

/** Room rules: a locked room wants its password; a locked seat can't be taken. */
@RunWith(RobolectricTestRunner::class)
class RoomRulesTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication()
        server = StandInServer.start()
        AppConstants.apiBaseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun wrongPasswordIsRefusedRightOneEnters() = runBlocking {
        val owner = server.accounts().create("userId", null, "secret123", "Owner", null)
        val room = server.home().createRoom(owner, "Locked")
        server.rooms().of(room.id).passwordMd5 = RoomModel().md5Hex("1234")
        val guest = server.accounts().create("userId", null, "secret123", "Guest", null)
        MMKV.defaultMMKV().encode("app_token", server.accounts().issueToken(guest))

        try {
            RoomModel().enterRoom(room.id, "9999")
            fail("expected the password to be refused")
        } catch (e: ApiError) {
            assertEquals(RoomRoutes.PASSWORD_NEEDED, e.errorCode)
        }
        RoomModel().enterRoom(room.id, "1234")
        assertTrue(server.rooms().of(room.id).online.contains(guest.id))
    }

    @Test
    fun lockedSeatCantBeTakenAndSeatsReachTheOthers() {
        val owner = TRTCVoiceRoom(V2TIMManager())
        val guest = TRTCVoiceRoom(V2TIMManager())
        owner.login(0, "u-owner", "", null)
        guest.login(0, "u-guest", "", null)
        val codes = mutableListOf<Int>()
        owner.createRoom("room-1", TRTCVoiceRoomDef.RoomParam().apply { roomName = "R"; seatCount = 8 }) { c, _ -> codes += c }
        guest.enterRoom("room-1") { c, _ -> codes += c }
        owner.closeSeat(1, true) { c, _ -> codes += c }

        guest.enterSeat(1) { c, _ -> codes += c }
        assertNotEquals(0, codes.last())
        guest.closeSeat(2, true) { c, _ -> codes += c }
        assertNotEquals(0, codes.last())
        guest.enterSeat(2) { c, _ -> codes += c }

        assertEquals(listOf(0, 0, 0), codes.take(3))
        assertEquals(0, codes.last())
        assertEquals("u-guest", owner.seatInfoList[2].userId)
        assertEquals(TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE, guest.seatInfoList[1].status)
    }
}
