package com.draratra.module.family

/** Resource ids the family module's screens name (from this module's R). */
object FamilyResourceIds {
    object StringIds {
        val confirm_delete_friend = R.string.confirm_delete_friend
    }
}
