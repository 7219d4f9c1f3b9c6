/*
 * Keeps blocked moment ids in an MMKV store, caching the set in memory after the first read and
 * writing the whole set back after each change.
 */
package app.moment

import com.tencent.mmkv.MMKV

object BlockedMomentStore {

    private const val STORE_KEY = "dynamic_black"
    private val mmkv by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.mmkvWithID("dynamicBlack")
    }
    private var blockedIds: MutableSet<String> = mutableSetOf()

    fun getBlockedIds(): Set<String> = loadBlockedIds()

    fun block(momentId: String) {
        loadBlockedIds().add(momentId)
        mmkv.encode(STORE_KEY, loadBlockedIds())
    }

    fun unblock(userId: String) {
        loadBlockedIds().remove(userId)
        mmkv.encode(STORE_KEY, loadBlockedIds())
    }

    fun loadBlockedIds(): MutableSet<String> {
        // An empty cache is re-read from storage on every call, so with nothing blocked each call
        // hits MMKV again.
        if (blockedIds.isEmpty()) {
            blockedIds = mmkv.decodeStringSet(STORE_KEY) ?: mutableSetOf()
        }
        return blockedIds
    }
}
