/*
 * Finds the cached entry whose level index matches this VipLevel's index, takes its extension
 * items, and returns the resource for a given propType. Each string getter falls back to an empty
 * string when the index is below 1, the cache is null, no entry matches, or no item has that type.
 * Every getter runs the cache search again on each call.
 */
@file:JvmName("SuperVipInfoBeanKt")
package app.room.bean

import app.user.profile.VipLevel
import app.user.profile.getLevelIndex
import support.data.DataCache

fun VipLevel.getPropItems(): List<SuperVipInfoItemBean>? {
    // Indices below 1 return null without touching the cache.
    if (getLevelIndex() < 1) {
        return null
    }
    // If several cached entries share the level index, only the first one counts.
    val propItems = DataCache.cachedList?.firstOrNull {
        it.getLevelInfo().getLevelIndex() == getLevelIndex()
    }?.extensions
    return propItems
}

fun VipLevel.getProfileDecoration(): String {
    // If two items share a type, the first one wins here.
    return getPropItems()?.firstOrNull {
        it.propType == "PROFILE_DECORATION"
    }?.resource ?: ""
}

fun VipLevel.getProfileButtons(): Map<String, String> {
    val propItems = getPropItems()
    // All five keys are always present, so callers get empty strings rather than missing keys.
    val buttons = mutableMapOf(
        "FOLLOW" to "",
        "UNFOLLOW" to "",
        "ROOM" to "",
        "FRIEND" to "",
        "CHAT" to "",
    )
    if (propItems != null) {
        for (propItem in propItems) {
            // Unknown types are skipped, and a repeated type overwrites the earlier value: two
            // PROFILE_FOLLOW items leave the second resource in FOLLOW.
            when (propItem.propType) {
                "PROFILE_FOLLOW" -> buttons["FOLLOW"] = propItem.resource
                "PROFILE_UNFOLLOW" -> buttons["UNFOLLOW"] = propItem.resource
                "PROFILE_ROOM" -> buttons["ROOM"] = propItem.resource
                "PROFILE_ADD_FRIEND" -> buttons["FRIEND"] = propItem.resource
                "PROFILE_SEND_MESSAGE" -> buttons["CHAT"] = propItem.resource
            }
        }
    }
    return buttons
}

fun VipLevel.getProfileBackground(): String {
    return getPropItems()?.firstOrNull {
        it.propType == "PROFILE_BACKGROUND"
    }?.resource ?: ""
}

fun VipLevel.getSvipTag(): String {
    return getPropItems()?.firstOrNull {
        it.propType == "SVIP_TAG"
    }?.resource ?: ""
}

fun VipLevel.getOnlineList(): String {
    return getPropItems()?.firstOrNull {
        it.propType == "ONLINE_LIST"
    }?.resource ?: ""
}

fun VipLevel.getHomepageRoomStyle(): String {
    return getPropItems()?.firstOrNull {
        it.propType == "HOMEPAGE_ROOM_STYLE"
    }?.resource ?: ""
}

fun VipLevel.getHornBackground(): String {
    return getPropItems()?.firstOrNull {
        it.propType == "HORN_BACKGROUND"
    }?.resource ?: ""
}
