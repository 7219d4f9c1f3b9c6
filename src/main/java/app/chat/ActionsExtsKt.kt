/*
 * Turns a Route value into an Intent limited to this app's package and starts it. navigate picks
 * an action string and extras for each route type, handing family, room, settings, search and web
 * routes to the apply helpers, which change the shared Intent in place. Helpers that finish the
 * Intent themselves return early, which skips the common final step. A caller-supplied block sees
 * the built Intent just before startActivity, and getCurrentUserId reads the user id from the
 * ContextProvider held by AppHolder.
 */
@file:JvmName("ActionsExtsKt")
package app.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.AppConstants
import app.core.AppHolder
import app.core.ContextProvider
import app.core.FreeLevelRule
import app.core.PaidLevelRule
import app.user.profile.VipLevelFormatter
import com.draratra.support.sources.utils.exts.getCurrentLocale

/**
 * Sets the action for each FamilyChat case, then attaches familyId at the end, so cases that
 * return early skip that shared step. FamilyRule sets nothing here; applyWebAction is where its
 * URL is built.
 */
fun applyFamilyAction(chat: FamilyChat, intent: Intent) {
    val familyId = when (chat) {
        is FamilyChat.FamilyMain -> {
            intent.action = "com.module.family.main"
            chat.familyId
        }
        FamilyChat.FamilyRule -> return
        is FamilyChat.FamilyRank -> {
            intent.action = "com.module.family.ranking"
            // A null or blank familyId returns with the ranking action already set but no familyId
            // extra.
            chat.familyId.takeIf { !it.isNullOrBlank() } ?: return
        }
        is FamilyChat.FamilyGroupChat -> {
            intent.action = "com.draratra.chat.group"
            intent.putExtra("chatType", 2)
            intent.putExtra("chatId", chat.familyChatAccount)
            intent.putExtra("familyId", chat.familyId)
            intent.putExtra("groupName", chat.familyName)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Returns so the shared familyId put below is not repeated, since this case already
            // puts familyId along with its chat extras.
            return
        }
        is FamilyChat.FamilyChatSetting -> {
            intent.action = "com.draratra.chat.family.chat.setting"
            chat.familyId
        }
    }

    intent.putExtra("familyId", familyId)
}

fun applySearchAction(page: HomePage, intent: Intent) {
    if (page == HomePage.Search) {
        intent.action = "com.draratra.opa.search.room"
    }
}

/**
 * Most pages map only to an action string applied at the end. ContractUs opens a one-to-one chat
 * with the customer id, and Policy and SuperVipStore go through applyWebAction; each of these
 * returns before the shared setAction.
 */
fun applyMainAction(page: SettingsPage, intent: Intent) {
    val action = when (page) {
        SettingsPage.Security -> "com.draratra.main.setting.security"
        SettingsPage.Setting -> "com.draratra.main.setting"
        SettingsPage.Blacklist -> "com.draratra.opa.blacklist"
        is SettingsPage.ContractUs -> {
            intent.action = "com.draratra.chat.c2c"
            intent.putExtra("chatType", 1)
            intent.putExtra("chatId", page.customerId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return
        }

        SettingsPage.Feedback -> "com.draratra.opa.feedback"
        SettingsPage.Language -> "com.draratra.opa.switch.language"
        SettingsPage.Policy -> {
            intent.applyWebAction(page as WebAction)
            return
        }

        SettingsPage.AboutUs -> "com.draratra.opa.about.us"
        SettingsPage.SuperVipStore -> {
            intent.applyWebAction(page as WebAction)
            return
        }
    }
    intent.setAction(action)
}

fun applyRoomAction(page: RoomPage, intent: Intent) {
    if (page is RoomPage.Room) {
        intent.action = "com.draratra.module.room.main"
        intent.putExtra("roomId", page.roomId)
    }
}

/**
 * Sets the shared web action first, so an option with no URL mapping returns with that action but
 * no url extra or flags. The FamilyRule and SuperVipStore URLs carry the current locale's language
 * code as appLanguage.
 */
fun Intent.applyWebAction(option: WebAction) {
    action = "com.draratra.opa.web.common"
    val url = when (option) {
        FamilyChat.FamilyRule -> "${AppConstants.webBaseUrl}/family-rule?appLanguage=${getCurrentLocale().language}"
        SettingsPage.Policy -> "https://app.example/privacy.html"
        SettingsPage.SuperVipStore -> "${AppConstants.webBaseUrl}/noble-svip?appLanguage=${getCurrentLocale().language}"
        else -> return
    }
    putExtra("url", url)
    flags = Intent.FLAG_ACTIVITY_NEW_TASK
}

fun getCurrentUserId(): String {
    // Picks the instance that AppHolder keeps for the ContextProvider type
    val providerClass: Class<*> = ContextProvider::class.java
    val provider: Any? = when (providerClass) {
        FreeLevelRule::class.java -> AppHolder.freeLevelRule
        ContextProvider::class.java -> AppHolder.contextProvider
        PaidLevelRule::class.java -> AppHolder.paidLevelRule
        else -> null
    }
    // A missing instance, or one that is not a ContextProvider, gives an empty string instead of
    // null.
    return (provider as? ContextProvider)?.userId.orEmpty()
}

fun Route.navigate(context: Context?, block: ((Intent) -> Unit)? = null) {
    // With a null context nothing is built or started.
    context ?: return
    val route = this
    val intent = Intent().apply {
        // Limits the implicit action to activities in this app's own package.
        setPackage(context.packageName)
    }
    // WebAction is tested first, so a route that is also a FamilyChat or SettingsPage takes the
    // applyWebAction branch here.
    when (route) {
        is WebAction -> intent.applyWebAction(route)
        is FamilyChat -> applyFamilyAction(route, intent)
        is Route.UserCenter -> {
            intent.action = "com.module.main.user.center"
            intent.putExtra("userId", route.userId)
        }

        is RoomPage -> applyRoomAction(route, intent)
        is SettingsPage -> applyMainAction(route, intent)
        is HomePage -> applySearchAction(route, intent)
        is Route.BrowsePhoto -> {
            intent.setAction("com.draratra.tool.browse.image").setPackage(context.packageName)
                .putExtra("imageList", arrayListOf(route.photo)).putExtra("imageIndex", 0)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // while from an Activity it joins the caller's task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        is Route.BrowsePhotos -> {
            intent.setAction("com.draratra.tool.browse.image")
                .putExtra("imageList", ArrayList(route.photos)).putExtra("imageIndex", route.startIndex)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        is Route.BrowseAppWeb -> {
            // Appends appLanguage with & when the link already has a query and with ? otherwise,
            // so p?x=1 becomes p?x=1&appLanguage=en and p becomes p?appLanguage=en.
            val url =
                if (route.link.contains("?")) "${route.link}&appLanguage=${getCurrentLocale().language}" else "${route.link}?appLanguage=${getCurrentLocale().language}"
            // setFlags replaces any flags already set instead of adding to them.
            intent.setAction("com.draratra.opa.web.common").putExtra("url", url)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        is Route.Wallet -> {
            intent.setAction("com.soula.app.wallet")
        }

        is Route.Rank -> {
            intent.setAction("com.draratra.main.rank")
            intent.putExtra("index", route.index)
        }

        Route.FriendApply -> {
            intent.setAction("com.draratra.relationship.friend.apply")
        }

        is Route.FollowList -> {
            intent.setAction("com.draratra.opa.relationship.fans").putExtra("pageType", route.type)
        }

        is Route.VisitorList -> {
            intent.setAction("com.draratra.opa.relationship.visitor")
                .putExtra("vipLevelValue", VipLevelFormatter.format(route.level))
                .putExtra("vipExpiredTime", route.vipExpireTime)
        }

        is Route.Store -> {
            intent.setAction("com.draratra.opa.props.store")
        }

        is Route.Backpack -> {
            intent.setAction("com.draratra.opa.props.baclpack")
        }

        is Route.Level -> {
            intent.setAction("com.draratra.opa.main.level").putExtra("index", route.index)
                .putExtra("userId", route.userId)
        }

        is Route.VipStore -> {
            intent.setAction("com.draratra.opa.props.vip")
                .putExtra("vipLevelValue", VipLevelFormatter.format(route.level))
                .putExtra("vipExpiredTime", route.vipExpireTime)
        }

        is Route.Medal -> {
            intent.setAction("com.draratra.opa.props.medal")
        }
    }
    // The block runs after route setup, so it can add or override extras and flags right before
    // launch.
    block?.invoke(intent)
    context.startActivity(intent)
}
