/*
 * Gives each feed tab the label that FeedTab.fromLabel compares against.
 */
@file:JvmName("FeedTabKt")
package app.data

fun FeedTab.toLabel() = if (this == FeedTab.FeedTabFollow) "Follow" else
    if (this == FeedTab.FeedTabHot) "Hot" else "new"
