// Stand-in for SVGAPlayer-Android: the on-disk cache of downloaded .svga files (one file per URL).
package com.opensource.svgaplayer

import android.content.Context
import java.io.File
import java.security.MessageDigest

object SVGACache {
    enum class Type { DEFAULT, FILE }

    private var type = Type.DEFAULT
    private var cacheDir: File? = null

    fun onCreate(context: Context?, type: Type = Type.DEFAULT) {
        if (context == null) return
        this.type = type
        cacheDir = File(context.cacheDir, "svga").apply { mkdirs() }
    }

    fun isInitialized(): Boolean = cacheDir != null

    fun isFileCache(): Boolean = type == Type.FILE && cacheDir != null

    fun buildCacheKey(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun buildSvgaFile(cacheKey: String): File? = cacheDir?.let { File(it, "$cacheKey.svga") }

    /** Deletes the file kept for [url]; nothing happens when no cache is set up. */
    fun deleteCacheFile(url: String) {
        buildSvgaFile(buildCacheKey(url))?.delete()
    }
}
