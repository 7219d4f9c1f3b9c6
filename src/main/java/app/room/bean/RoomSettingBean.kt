/*
 * Holds a room's settings decoded by Gson, each property bound to its JSON key, with a toString
 * for logging; every property except roomMode is mutable, so a decoded instance can be edited in
 * place.
 */
package app.room.bean

import com.google.gson.annotations.SerializedName

/**
 * The defaults apply only when the bean is built from Kotlin: roomMode and roomGameUrl have none,
 * so no no-argument constructor exists, and instances decoded by Gson do not take these defaults
 * for keys missing from the JSON.
 */
data class RoomSettingBean(
        @SerializedName("id") var id: String? = null,
        @SerializedName("announcement") var announcement: String? = null,
        @SerializedName("micCount") var micCount: Int = 10,
        @SerializedName("maxMember") var maxMember: String? = null,
        @SerializedName("maxAdmin") var maxAdmin: String? = null,
        @SerializedName("membershipFees") var membershipFees: String? = null,
        @SerializedName("micRole") var micRole: String? = "ALL",
        @SerializedName("allowMessage") var allowMessage: Boolean = true,
        @SerializedName("allowAdminMusic") var allowAdminMusic: Boolean = true, // 是否允许管理员点歌
        @SerializedName("roomMode") val roomMode: String?,
        @SerializedName("allowAdminLudo") var allowAdminLudo: Boolean = true,
        @SerializedName("roomGameUrl") var roomGameUrl: String?,
) {
    override fun toString(): String {
        return "RoomSettingBean(id=$id, " +
                "announcement=$announcement, " +
                "micCount=$micCount, " +
                "maxMember=$maxMember, " +
                "maxAdmin=$maxAdmin, " +
                "membershipFees=$membershipFees, " +
                "micRole=$micRole, " +
                "allowMessage=$allowMessage, " +
                "allowAdminMusic=$allowAdminMusic, " +
                "roomMode=$roomMode, " +
                "allowAdminLudo=$allowAdminLudo, " +
                "roomGameUrl=$roomGameUrl)"
    }
}
