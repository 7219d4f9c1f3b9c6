/*
 * Holds a room's summary profile decoded by Gson; several Kotlin names differ from their JSON
 * keys, for example account reads "code", roomCover reads "coverUrl" and ownerOwnerUserId reads
 * "ownerId".
 */
package app.room.bean

import com.google.gson.annotations.SerializedName

/**
 * Only luckyNumber, announcement and roomMode are nullable types, but Gson's reflective decoding
 * does not enforce Kotlin nullability, so a key absent from the JSON can still leave null in the
 * others.
 */
data class RoomSimpleProfileBean(
    @SerializedName("code") val account: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("coverUrl") val roomCover: String,
    @SerializedName("heat") val heat: String,
    @SerializedName("id") val roomId: String,
    @SerializedName("name") val roomName: String,
    @SerializedName("ownerId") val ownerOwnerUserId: String,
    @SerializedName("status") val status: String,
    @SerializedName("type") val type: String,
    @SerializedName("luckyNumber") val luckyNumber: String?,
    @SerializedName("announcement") val announcement: String?,
    @SerializedName("roomMode") val roomMode: String?,
) {
    override fun toString(): String {
        return "RoomSimpleProfileBean(" +
                "account=$account, " +
                "countryCode=$countryCode, " +
                "roomCover=$roomCover, " +
                "heat=$heat, " +
                "roomId=$roomId, " +
                "roomName=$roomName, " +
                "ownerOwnerUserId=$ownerOwnerUserId, " +
                "status=$status, " +
                "type=$type, " +
                "luckyNumber=$luckyNumber, " +
                "announcement=$announcement, " +
                "roomMode=$roomMode)"
    }
}
