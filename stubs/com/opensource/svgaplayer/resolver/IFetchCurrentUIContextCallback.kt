// Stand-in for SVGAPlayer-Android (customised fork): lets the parser ask the app for a UI context.
package com.opensource.svgaplayer.resolver

import android.content.Context

interface IFetchCurrentUIContextCallback {
    fun getUiContext(): Context?
}
