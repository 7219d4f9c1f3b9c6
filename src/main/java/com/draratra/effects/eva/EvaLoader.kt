package com.draratra.effects.eva

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.event.Event
import java.io.File
import java.net.URL
import java.security.MessageDigest

/**
 * Fetches EVA animation files: a URL is downloaded once into the cache folder "eva" (named by the
 * URL's MD5) and served from there afterwards. Listener calls arrive on the main looper.
 */
class EvaLoader(context: Context) {

    interface Listener {
        fun onSuccess(videoItem: Event)
        fun onError()
    }

    private val dir = File(context.cacheDir, "eva")

    fun cacheFile(url: URL): File {
        val digest = MessageDigest.getInstance("MD5").digest(url.toString().toByteArray())
        return File(dir, EvaFileUtil.toHex(digest) + ".mp4")
    }

    fun load(url: URL, listener: Listener) {
        val file = cacheFile(url)
        EvaThreads.newThread {
            val ok = try {
                if (!file.isFile || file.length() == 0L) {
                    dir.mkdirs()
                    val part = File.createTempFile(file.name, ".part", dir)
                    url.openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    part.length() > 0 && part.renameTo(file)
                } else {
                    true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            Handler(Looper.getMainLooper()).post {
                if (ok) listener.onSuccess(Event(url.toString(), file)) else listener.onError()
            }
        }.start()
    }
}
