package com.draratra.support.data

/** Resource ids the support module's shared item layouts name (from the app's R). */
object SupportResourceIds {
    object ViewIds {
        const val id_avatar = com.draratra.android.R.id.id_avatar
        const val id_cancel = com.draratra.android.R.id.id_cancel
        const val id_image_view = com.draratra.android.R.id.id_image_view
        const val id_submit = com.draratra.android.R.id.id_submit
        const val id_text_view = com.draratra.android.R.id.id_text_view
        const val id_title_view = com.draratra.android.R.id.id_title_view
        const val id_user_name = com.draratra.android.R.id.id_user_name
    }
}
