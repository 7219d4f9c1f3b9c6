/*
 * Holds family rankings split into weekly and monthly lists, read from the week and month JSON
 * keys, each defaulting to empty.
 */
package family

import com.google.gson.annotations.SerializedName

data class FamilyRankData(
    @SerializedName("week")
    val weekDataList: List<FamilyInfoBean> = emptyList(),

    @SerializedName("month")
    val monthDataList: List<FamilyInfoBean> = emptyList()
) {
    override fun toString(): String {
        return "FamilyRankData(weekDataList=$weekDataList, monthDataList=$monthDataList)"
    }
}
