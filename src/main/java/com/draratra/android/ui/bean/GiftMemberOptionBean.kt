/*
 * Pairs an optional display title with an integer type for a gift member option.
 */
package com.draratra.android.ui.bean

class GiftMemberOptionBean(
    var title:String?,
    var type:Int
)
