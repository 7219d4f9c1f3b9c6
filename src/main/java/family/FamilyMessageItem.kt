package family

import com.google.gson.annotations.SerializedName

import app.room.bean.UserProfile

/**
 * familyUser is declared non-null even though it comes straight from "user".
 */
data class FamilyMessageItem(
    @SerializedName("messageId")
    val msgId: String,
    
    @SerializedName("user")
    val familyUser: UserProfile
) {
    override fun toString(): String {
        return "FamilyMessageItem(msgId=$msgId, familyUser=$familyUser)"
    }
}
