package com.draratra.android.ui.bean

/**
 * The reply to sending a chat red envelope: its id and how long it stays open (milliseconds).
 */
data class SendChatRedEnvelopeBean(
    val redEnvelopeId: String? = null,
    val expiredTime: Long? = null
)
