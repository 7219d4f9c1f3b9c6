package com.draratra.module.moment

/** Receives the result of the image browser opened from the moment list; there is nothing to act on. */
object MomentResultHost {
    @JvmStatic
    fun handleActivityResult(result: String?) {
    }
}
