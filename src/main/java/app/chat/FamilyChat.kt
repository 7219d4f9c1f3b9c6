/*
 * Models family screens as Route subclasses: data classes carry the id or chat account a screen
 * opens with, FamilyRule takes no arguments and is also an Option, and Keys, which is not a
 * subclass, holds event and argument name strings.
 */
package app.chat

sealed class FamilyChat : Route() {
    // 家族排行榜
    data class FamilyRank(val familyId: String? = null) : FamilyChat()
    // 家族主页
    data class FamilyMain(val familyId: String) : FamilyChat()
    // 家族聊天设置

    data class FamilyChatSetting(val familyId: String) : FamilyChat()
    // 家族聊天页
    data class FamilyGroupChat(
        val familyChatAccount: String,
        val familyName: String,
        val isAgreeChat: Boolean = false,
        val unreadCount: Int = 0,
        val familyId: String = ""
    ) : FamilyChat() {
        /**
         * Declared in the body, so equals, hashCode and toString ignore it, and copy drops it back
         * to null.
         */
        var alias: String? = null
    }

    // 家族规则
    data object FamilyRule : FamilyChat(),Option {
        override fun toString(): String = "Rule"
    }


    // 内部使用的事件 Key
    data object Keys {
    const val EVENT_KEY_FAMILY_CREATED = "event_key_family_created"
    const val EVENT_KEY_FAMILY_DISMISS_CHAT = "event_key_family_dismiss_chat"
    const val EVENT_KEY_FAMILY_LEAVE = "event_key_family_leave"
        const val FAMILY_ID = "familyId"
        const val FAMILY_ROLE = "familyRole"
        override fun toString(): String = "Keys"
    }
}
