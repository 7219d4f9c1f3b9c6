package com.draratra.android.ui.bean

class VoiceRoomTypeRt {
    /**
     * id : 1
     * name : Test 1
     * avatar : https://xxx.png
     * imgUrl : https://xxx.png
     * svgaUrl : https://xxx.svga
     * gender :  int 类型 性别 0-未知 1-男 2-女
     * birthday : yyyy-MM-dd
     * accountId : 5
     */
    var id: Long = 0
    var name: String? = ""
    var avatar: String? = ""
    /**
     * The two URLs default to null while name, avatar and birthday default to empty strings, so
     * check for both.
     */
    var imgUrl: String? = null
    var svgaUrl: String? = null
    var gender = 0
    var birthday: String? = ""
    var accountId: Long = 0
    override fun toString(): String {
        return "VoiceRoomTypeRt(id=$id, name=$name, avatar=$avatar, imgUrl=$imgUrl, svgaUrl=$svgaUrl, gender=$gender, birthday=$birthday, accountId=$accountId)"
    }
}
