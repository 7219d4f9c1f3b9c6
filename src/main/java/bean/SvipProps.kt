/*
 * Top-level functions compiled into class SvipProps so Java can call them statically; each returns
 * one profile prop of a super-VIP level by calling the aliased VipLevel extension of the same
 * name.
 */
@file:JvmName("SvipProps")
package bean

import app.room.bean.getProfileBackground as profileBackgroundOf
import app.room.bean.getProfileButtons as profileButtonsOf
import app.room.bean.getProfileDecoration as profileDecorationOf
import app.room.bean.getSvipTag as svipTagOf
import app.user.profile.VipLevel

/** The profile props of a super-VIP level (see app.room.bean.SuperVipInfoBeanKt). */
fun getProfileDecoration(level: VipLevel): String = level.profileDecorationOf()

fun getProfileBackground(level: VipLevel): String = level.profileBackgroundOf()

fun getSvipTag(level: VipLevel): String = level.svipTagOf()

fun getProfileButtons(level: VipLevel): Map<String, String> = level.profileButtonsOf()
