package wearing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A prop a user wears (frame, ride, profile decoration, ...): its category and art.
 */
@Parcelize
data class WearingItem(
    val id: String? = null,
    val categoryName: String? = null,
    val coverUrl: String? = null,
    val contentUrl: String? = null
) : Parcelable
