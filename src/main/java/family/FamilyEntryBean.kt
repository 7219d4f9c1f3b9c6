/*
 * Pairs a family's Gson-parsed profile with the member's optional roles string.
 */
package family

import com.google.gson.annotations.SerializedName

data class FamilyEntryBean(
    @SerializedName("profile")
    val profile: FamilyInfoBean,
    @SerializedName("roles")
    val roles: String?
)
