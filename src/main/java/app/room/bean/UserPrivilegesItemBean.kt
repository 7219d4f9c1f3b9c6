/*
 * One privilege entry from JSON: a feature name, an enabled flag and an integer value.
 */
package app.room.bean

import com.google.gson.annotations.SerializedName

data class UserPrivilegesItemBean(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("feature") val feature: String,
    @SerializedName("value") val value: Int
)
