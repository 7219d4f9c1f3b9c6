/*
 * Shares one SVGAImageKeyResolver and replaces it when it is missing or inactive; both methods are
 * synchronized, and cancel forces a fresh one on the next call.
 */
package com.draratra.android.manager.svga

import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

object SvgaScopeHolder {

    private var scope: SVGAImageKeyResolver? = null

    @Synchronized
    fun cancel() {
        scope?.cancel()
        scope = null
    }

    @Synchronized
    fun getScope(): SVGAImageKeyResolver {
        val current = scope
        if (current == null || !current.isActive) {
            scope = SVGAImageKeyResolver()
        }
        return scope!!
    }
}
