/*
 * Defines the three feed tabs as singletons. fromLabel turns a label back into a tab by comparing
 * it with each tab's toLabel.
 */
package app.data

sealed class FeedTab {
    data object FeedTabFollow : FeedTab() {
        override fun toString(): String {
            return "Follow"
        }
    }

    data object FeedTabHot : FeedTab() {
        override fun toString(): String {
            return "Hot"
        }
    }

    data object FeedTabNew : FeedTab() {
        override fun toString(): String {
            return "New"
        }
    }

    companion object{
        /**
         * Null or any unmatched label falls back to FeedTabNew.
         */
        fun fromLabel(label: String?) = when (label) {
            FeedTabFollow.toLabel() -> FeedTabFollow
            FeedTabHot.toLabel() -> FeedTabHot
            else -> FeedTabNew
        }
    }
}
