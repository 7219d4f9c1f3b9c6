/*
 * Holds one daily sign-in prize entry: image, name, prize number, id and two integer status
 * fields.
 */
package com.draratra.android.ui.bean

class DailySignBean {

    var imgUrl: String? = ""
    var name: String? = ""
    var prizeNumber = 0

    var id = 0

    var status = 0

    var received = 0

}
