package app.moment

object MomentSettings {
    const val KEY_MOMENT = "key_moment"

    var momentId: String = ""
    var userId: String = ""
    var pageId: String = ""
    var extraId: String = ""
    var hideMoment: Boolean = false
    var enabled: Boolean = false

    // the signed-in user, as a comment written on this device shows it (momentId holds its id)
    val currentMomentId: String get() = momentId
    var currentAvatar: String = ""
    var currentNickname: String = ""


    const val EVENT_HIDE_MOMENT = "event_hide_moment"

    /**
     * A null or blank id never matches, even while momentId is empty.
     */
    fun isCurrentMoment(id: String?): Boolean {
        return id?.isNotBlank() == true && momentId == id
    }
}
