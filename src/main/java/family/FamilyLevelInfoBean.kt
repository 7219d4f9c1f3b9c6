/*
 * Wraps a parsed family level list and resolves its raw level type string to a Tier each time it
 * is read.
 */
package family

import com.google.gson.annotations.SerializedName
import membership.Tier

data class FamilyLevelInfoBean(
    @SerializedName("list")
    val levelInfoList: List<FamilyLevelInfo>,
    @SerializedName("levelType")
    private val levelType: String
) {

    val levelTypeKind: Tier
        get() = Tier.fromName(levelType)
}
