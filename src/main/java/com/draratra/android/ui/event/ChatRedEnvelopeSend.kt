package com.draratra.android.ui.event

import kotlin.time.Duration

/**
 * A chat red envelope was sent: its id and how long it stays open (the chat posts it as a message).
 */
data class ChatRedEnvelopeSend(val redEnvelopeId: String, val expiredTime: Duration) : IEventEntity
