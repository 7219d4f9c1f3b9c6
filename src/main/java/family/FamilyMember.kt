/*
 * Wraps one family member read from JSON, keeping the role as its raw string and converting it to
 * and from a Role on each access, while missing profile fields fall back to empty strings.
 */
package family

import com.google.gson.annotations.SerializedName

import app.room.bean.UserProfile

import membership.Role
import membership.toDisplayName

data class FamilyMember(
    @SerializedName("user")
    val userProfile: UserProfile?,
    
    @SerializedName("balance")
    val memberExp: String,
    
    @SerializedName("memberId")
    val memberId: String,
    
    // Raw role string as received; exposed as a Role through getMemberRole/setMemberRole
    @SerializedName("memberRole")
    private var _memberRole: String
) {
    // the names the family screens read these by
    val user: UserProfile? get() = userProfile
    val memberRoleType: Role get() = getMemberRole()
    val userAvatarUrl: String get() = getUserUserId()
    val userDisplayName: String get() = getUserNickName()
    /**
     * A missing profile or nickname yields an empty string rather than null.
     */
    fun getUserNickName(): String = userProfile?.userNickname ?: ""
    fun getUserUserId(): String = userProfile?.userId ?: ""
    /**
     * Parsed anew on every call, so a change made through setMemberRole shows up on the next read.
     */
    fun getMemberRole(): Role = Role.fromName(_memberRole)
    
    fun setMemberRole(value: Role) {
        _memberRole = value.toDisplayName()
    }
    
    override fun toString(): String {
        return "FamilyMemberBean(userProfile=$userProfile, memberExp=$memberExp, memberId=$memberId, _memberRole=$_memberRole)"
    }
}
