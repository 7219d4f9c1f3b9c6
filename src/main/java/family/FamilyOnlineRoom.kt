/*
 * Describes a family room where only roomId is a constructor field, so equality, hashing and copy
 * ignore the mutable display properties.
 */
package family

data class FamilyOnlineRoom(
    val roomId: String
) {
    var coverUrl: String? = null
    var live: Boolean = false
    var ownerAvatar: String? = null
    var ownerName: String? = null
    var streamUrl: String? = null
    var roomTitle: String? = ""
    
    override fun toString(): String {
        return "FamilyOnlineRoomBean(roomId=$roomId)"
    }
}
