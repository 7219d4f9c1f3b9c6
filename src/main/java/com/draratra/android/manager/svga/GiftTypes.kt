package com.draratra.android.manager.svga

/** Kinds of queued effects; GiftData.giftType holds the ordinal. */
interface GiftTypes {
    enum class GiftType { GIFT, ENTRY_EFFECT, RIDE }
}
