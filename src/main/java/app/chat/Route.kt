/*
 * Defines a closed set of destinations in which each variant carries its own arguments and
 * argument-free ones are singleton objects, so a `when` over Route can be exhaustive.
 */
package app.chat

import app.user.profile.VipLevel2

sealed class Route {
    data class UserCenter(val userId: String) : Route()

    data object Medal : Route()

    data object FriendApply : Route()

    data class Rank(val index: Int) : Route()

    data object Store : Route()

    data object Backpack : Route()

    data object Wallet : Route()

    data class Level(val index: Int, val userId: String) : Route()

    data class FollowList(val type: Int) : Route()

    /**
     * startIndex defaults to 0, the first position in photos.
     */
    data class BrowsePhotos(val photos: List<String>, val startIndex: Int = 0) : Route()

    data class BrowsePhoto(val photo: String) : Route()

    data class BrowseAppWeb(val link: String) : Route()

    data class VipStore(val level: VipLevel2, val vipExpireTime: Long) : Route()

    data class VisitorList(val level: VipLevel2, val vipExpireTime: Long) : Route()

    /**
     * Keys is not a Route subtype; it only holds a string key constant.
     */
    data object Keys {
        const val USER_ID = "userId"
    }
}
