/*
 * Settings screens as Route subclasses; most are data objects that override toString with their
 * own name, SuperVipStore and Policy also implement Option, and Keys holds event name strings
 * rather than being a screen.
 */
package app.chat

sealed class SettingsPage : Route() {
    // 安全设置
    data object Security : SettingsPage() {
        override fun toString(): String = "Security"
    }

    // 语言设置
    data object Language : SettingsPage() {
        override fun toString(): String = "Language"
    }

    // 设置页面
    data object Setting : SettingsPage() {
        override fun toString(): String = "Setting"
    }

    // 超级会员商店页面
    data object SuperVipStore :SettingsPage() ,Option{
        override fun toString(): String = "SuperVipStore"
    }
    // 关于我们页面
    data object AboutUs : SettingsPage() {
        override fun toString(): String = "AboutUs"
    }

    /**
     * The only settings route with an argument, a customer id; as a data class its toString and
     * equality come from that id.
     */
    data class ContractUs(val customerId: String):SettingsPage()
    // 意见反馈页面
    data object Feedback : SettingsPage() {
        override fun toString(): String = "Feedback"
    }

    data object Policy : SettingsPage(), Option {
        override fun toString(): String = "Policy"
    }

    // 黑名单列表
    data object Blacklist : SettingsPage() {
        override fun toString(): String = "Blacklist"
    }

    // 内部/事件 key
    data object Keys {
        /**
         * These values are lowercase with no separators, unlike the snake_case keys in the other
         * route files.
         */
        const val EVENT_UNREAD_COUNT_CHANGED = "eventunreadcountchanged"
        const val UPDATE_USER_DATA = "updateuserdata"
        const val TOKEN_UNAVAILABLE = "tokenunavailable"

        override fun toString(): String = "Keys"
    }
}
