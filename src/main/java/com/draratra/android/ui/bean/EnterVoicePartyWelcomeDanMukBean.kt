/*
 * Barrage message holding an avatar URL, user name, tip text, background and vipLevel, built on
 * BarrageMessage with argument 0.
 */
package com.draratra.android.ui.bean

import com.airland.simpledanmuku.message.BarrageMessage

class EnterVoicePartyWelcomeDanMukBean : BarrageMessage(0) {

    var avatarUrl: String? = null
    var userName: String? = null
    var tips: String? = null
    var background: String? = null
    var vipLevel = 0

    /**
     * Lists only the five fields declared here, none from BarrageMessage.
     */
    override fun toString(): String {
        return "EnterVoicePartyWelcomeDanMukBean(avatarUrl=$avatarUrl, userName=$userName, tips=$tips, background=$background, vipLevel=$vipLevel)"
    }

}
