// Stand-in for SVGAPlayer-Android (customised fork): loads .svga bytes from a URL (HTTP or file,
// kept in SVGACache when the file cache is on), an input stream or an asset, reads them into an
// SVGAVideoEntity on a worker thread and answers the ParseCompletion on the main looper
// (onComplete with the entity, onError when loading or reading fails).
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.opensource.svgaplayer.resolver.IFetchCurrentUIContextCallback
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

class SVGAParser(context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /** Size the caller wants the movie's images decoded at. */
    interface ISVGAFrameInfoData {
        val frameWidth: Int
        val frameHeight: Int
    }

    interface PlayCallback

    /** Pool the bitmap decoder may take reusable bitmaps from. */
    interface BitmapResourceDispatcher {
        fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap?
    }

    private var mContext: Context? = context?.applicationContext
    private var uiContextCallback: IFetchCurrentUIContextCallback? = null
    var mBitmapResourceDispatcher: BitmapResourceDispatcher? = null

    fun init(context: Context) {
        init(context, SVGACache.Type.DEFAULT)
    }

    fun init(context: Context, cacheType: SVGACache.Type) {
        mContext = context.applicationContext
        SVGACache.onCreate(mContext, cacheType)
    }

    fun setFetchCurrentUiContextCallback(callback: IFetchCurrentUIContextCallback?) {
        uiContextCallback = callback
    }

    @JvmOverloads
    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        decodeFromURL(url, null as ISVGAFrameInfoData?, callback)
    }

    fun decodeFromURL(url: URL, frameInfo: ISVGAFrameInfoData?, callback: ParseCompletion?) {
        val urlString = url.toString()
        threadPool.execute {
            try {
                // Only the FILE cache type is read or written here, so under DEFAULT every call
                // downloads again, while the library also caches under DEFAULT, as unpacked files.
                val cacheFile = if (SVGACache.isFileCache()) SVGACache.buildSvgaFile(SVGACache.buildCacheKey(urlString)) else null
                val bytes = if (cacheFile != null && cacheFile.isFile) {
                    cacheFile.readBytes()
                } else {
                    val downloaded = download(url)
                    cacheFile?.let { writeCache(it, downloaded) }
                    downloaded
                }
                val entity = SVGAVideoEntity.decode(bytes)
                entity.url = urlString
                complete(entity, callback)
            } catch (e: Exception) {
                fail(callback)
            }
        }
    }

    @JvmOverloads
    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false
    ) {
        threadPool.execute {
            try {
                val bytes = readAll(inputStream)
                val entity = SVGAVideoEntity.decode(bytes)
                entity.url = cacheKey
                complete(entity, callback)
            } catch (e: Exception) {
                fail(callback)
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close()
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val context = mContext ?: uiContextCallback?.getUiContext()
        if (context == null) {
            fail(callback)
            return
        }
        try {
            // The key passed here is the plain path-like string, which becomes the entity's url,
            // where the library passes an MD5 cache key built from it.
            decodeFromInputStream(context.assets.open(name), "file:///assets/$name", callback, true)
        } catch (e: Exception) {
            fail(callback)
        }
    }

    /** Eases progress [input] (0..1) out with the given [factor]: fast start, slow stop. */
    fun performForwardResolve(input: Float, factor: Float): Double {
        val t = input.coerceIn(0f, 1f).toDouble()
        return 1.0 - Math.pow(1.0 - t, factor.toDouble())
    }

    /** Same easing for a backward spin, whose frames are walked from the end. */
    fun performBackResolve(input: Float, factor: Float): Double {
        val t = input.coerceIn(0f, 1f).toDouble()
        return 1.0 - Math.pow(1.0 - t, factor.toDouble())
    }

    private fun download(url: URL): ByteArray {
        val connection = url.openConnection()
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        if (connection is HttpURLConnection) {
            val code = connection.responseCode
            if (code !in 200..299) {
                connection.disconnect()
                throw java.io.IOException("HTTP $code for $url")
            }
        }
        return connection.getInputStream().use { readAll(it) }
    }

    private fun writeCache(file: File, bytes: ByteArray) {
        try {
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
        } catch (ignored: Exception) {
        }
    }

    private fun readAll(inputStream: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        val buf = ByteArray(8192)
        while (true) {
            val n = inputStream.read(buf)
            if (n < 0) break
            out.write(buf, 0, n)
        }
        return out.toByteArray()
    }

    private fun complete(entity: SVGAVideoEntity, callback: ParseCompletion?) {
        Handler(Looper.getMainLooper()).post { callback?.onComplete(entity) }
    }

    private fun fail(callback: ParseCompletion?) {
        Handler(Looper.getMainLooper()).post { callback?.onError() }
    }

    companion object {
        private val threadPool = Executors.newCachedThreadPool(ThreadFactory { r ->
            Thread(r, "SVGAParser").apply { isDaemon = true }
        })
        private val mShareParser = SVGAParser(null)

        @JvmStatic
        fun shareParser(): SVGAParser = mShareParser
    }
}
