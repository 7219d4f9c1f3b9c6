/*
 * Describes a topic from JSON plus a local selection flag.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class TopicEntity(
    @SerializedName("desc")
    val desc: String = "123",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("tag")
    val tag: String = "",
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var selected = false
}
