/*
 * Pairs a family message's id with its non-null user profile, both read under their serialized
 * names and re-exposed through read-only getters.
 */
package family

import com.google.gson.annotations.SerializedName

import app.room.bean.UserProfile

data class FamilyMessageItem(
    @SerializedName("messageId")
    val msgId: String,
    
    @SerializedName("user")
    val familyUser: UserProfile
) {
    // the names the family screens read these by
    val messageId: String get() = msgId
    val user: UserProfile get() = familyUser
    override fun toString(): String {
        return "FamilyMessageItem(msgId=$msgId, familyUser=$familyUser)"
    }
}
