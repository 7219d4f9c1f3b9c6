/*
 * Data class for a main message option: a fixed type plus a mutable unread count and description.
 */
package com.draratra.android.ui.bean

data class MainMessageOptions(val type: String, var unreadCountInt: Int, var desc: String?)
