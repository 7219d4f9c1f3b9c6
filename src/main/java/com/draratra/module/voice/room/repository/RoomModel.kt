/*
 * Sends room requests through a lazily obtained RoomApi and hashes passwords for them. enterRoom
 * builds a JSON body with the room id and, for a non-blank password, its MD5 hex, then returns the
 * response's data. getCpUserInfo returns the fetchMyCp response's body.
 */
package com.draratra.module.voice.room.repository

import app.room.bean.EnterRoomProfileBean
import app.room.bean.UserInfo
import com.google.gson.JsonObject
import app.annotations.ApiServiceLazy
import app.annotations.Tagged
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class RoomModel : Tagged.Refined {

    private val api by ApiServiceLazy(RoomApi::class)

    fun md5Hex(md5: String): String? {
        return try {
            val md = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8, so the same text always yields the same
            // 16-byte digest and a 32-character hex string.
            val bytes = md.digest(md5.toByteArray())
            val sb = StringBuffer()
            for (i in bytes) {
                // Two lowercase hex digits per byte, keeping the leading zero
                sb.append(Integer.toHexString(256 or (i.toInt() and 255)).substring(1, 3))
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }

    suspend fun enterRoom(roomId: String, password: String?): EnterRoomProfileBean? {
        val jsonObject = JsonObject()
        jsonObject.addProperty("roomId", roomId)
        // Null, empty and whitespace-only passwords are left out of the body instead of being
        // hashed.
        if (!password.isNullOrBlank()) {
            jsonObject.addProperty("password", md5Hex(password))
        }
        return api.enterRoom(jsonObject).data
    }

    suspend fun getCpUserInfo(): UserInfo? {
        return api.fetchMyCp().body
    }
}
