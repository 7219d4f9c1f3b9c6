/*
 * Represents one page of posts from a paged response: current page, page size, total records, page
 * count and that page's records. It is Gson-parsed and Parcelable.
 */
package app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class DynamicListEntity(
    @SerializedName("current")
    val current: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val dynamicList: List<DynamicEntity>,
) : Parcelable{
    /**
     * Alias of dynamicList under its JSON key name.
     */
    val records: List<DynamicEntity> get() = dynamicList
    override fun toString(): String {
        return "DynamicListEntity(" +
                "current=$current, " +
                "size=$size, " +
                "total=$total, " +
                "pages=$pages, " +
                "dynamicList=$dynamicList)"
    }
}
