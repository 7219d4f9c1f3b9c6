/*
 * Decodes SVGA animations one at a time from a priority queue of requests, reusing
 * SVGADataCacheManager entries that have images. enqueue offers a request and sends a play
 * message. onPlayMessage starts the next request only when busyFlag.fetchingData shows none is in
 * flight. Every outcome ends in onLoaded: a cache hit, a decode result, a parse error or an
 * exception. onLoaded notifies the request and listener, records the entity, clears the busy flag
 * and sends another play message, so the queue keeps draining. release drops pending requests and
 * recorded entities.
 */
package com.draratra.android.manager.svga

import android.content.Context
import android.text.TextUtils
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import log.Logger
import java.net.URL
import java.util.HashMap
import java.util.PriorityQueue

class SVGALoadQueueManager<T : GiftSvgaData?>(context: Context?) :
    BaseSvgaPlayer<T>() {
    /**
     * Keyed by the entity itself, so it works as a set of the entities served since the last
     * recycle. totalCachedBytes and recycleCache read it.
     */
    private val cachedVideos = HashMap<SVGAVideoEntity, SVGAVideoEntity>()
    private val pendingQueue = PriorityQueue<T>()
    private val busyFlag = LoadDataStatusRecorder()
    var listener: VideoEntityCallback<T>? = null

    override fun release() {
        recycleCache()
        super.release()
    }

    override fun onPlayMessage() {
        if (pendingQueue.size == 0) {
            Logger.i("当前队列已空，没有待执行的加载任务")
            return
        }
        if (busyFlag.fetchingData) {
            Logger.i("当前正在加载数据，需要继续等待")
            return
        }
        // Set before decoding so a play message that arrives mid-decode returns early. onLoaded
        // resets it.
        busyFlag.fetchingData = true
        val w = pendingQueue.poll()
        // decode returns false only for a null request or an empty url. onLoaded is called here so
        // the busy flag is released and the next request can start.
        if (!decode(w)) {
            onLoaded(w, null)
        }
    }

    fun totalCachedBytes(): Long {
        var bytesCount: Long = 0
        // Sums bytesCount over the recorded entities. The result is 0 when there are none.
        for ((_, value) in cachedVideos) {
            bytesCount += if (value != null) value.bytesCount else 0
        }
        return bytesCount
    }

    private fun recycleCache() {
        pendingQueue.clear()
        val sourceCount = cachedVideos.size
        Logger.i("准备回收当前资源sourceCount=$sourceCount")
        val videoCache = HashMap(cachedVideos)
        var sourceIndex = 0
        for (entry in videoCache.entries) {
            val url = if (entry.key != null) entry.key!!.url else null
            Logger.i("开始回收当前资源sourceCount=$sourceCount, sourceIndex=$sourceIndex, url =$url")
            val videoItem = entry.value
            videoItem?.clear(false)
            sourceIndex++
        }
        videoCache.clear()
        cachedVideos.clear()
        Logger.i("完成资源回收sourceCount=$sourceCount")
    }

    fun enqueue(w: T?): Boolean {
        // Rejected requests never reach the queue or the listener. A non-null request is still
        // told of the failure with a null entity.
        if (w == null || w.giftAnimationUrl == null || TextUtils.isEmpty(w.giftAnimationUrl)) {
            Logger.i("收到需要解码的数据, 但是地址不合法，不排队。 svgaData = $w")
            w?.onLoaded(w, null)
            return false
        }
        val result = pendingQueue.offer(w)
        sendPlayMessage()
        return result
    }

    private fun decode(w: T?): Boolean {
        if (w == null) {
            Logger.i("收到需要解码的svga数据, 但是源数据不合法，不进行解码， decodeData = $w")
            return false
        }

        val svgaUrl = w.giftAnimationUrl
        if (svgaUrl == null || TextUtils.isEmpty(svgaUrl)) {
            Logger.i("收到需要解码的svga数据, 但是地址不合法，不进行解码， decodeData = $w")
            return false
        }

        // The frame size is part of the key. For example, a url with a 300 by 200 frame gives
        // url_300_200, so the same file at another size is decoded separately.
        val cacheKey = "${svgaUrl}_${w.frameWidth}_${w.frameHeight}"

        val cacheVideoItem =
            SVGADataCacheManager.instance.getCachedEntity(cacheKey, w.cacheType)
        Logger.i("svg url=$svgaUrl，cacheKey=$cacheKey, cacheVideoItem imageMaps size =${cacheVideoItem?.imageMapSize}")

        // A cached entity with imageMapSize 0 counts as a miss and is decoded again.
        if (cacheVideoItem != null && cacheVideoItem.imageMapSize != 0) {
            val itemSize = cacheVideoItem.imageMapSize
            val sourceSize = cacheVideoItem.bytesCount
            Logger.i("已经加载过svg 直接进行返回....url=${svgaUrl}，cacheKey=$cacheKey,  cacheVideoItem=${itemSize}， total=${sourceSize}B")
            onLoaded(w, cacheVideoItem)
            return true
        }

        try {
            Logger.i("开始解码加载svga数据, cacheKey=$cacheKey,  decodeData = $w")
            // Completion arrives through the callbacks. decode returns true in the meantime, so
            // fetchingData stays set until one of them calls onLoaded.
            SVGAParser.shareParser().decodeFromURL(URL(svgaUrl), w, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val totalSize = videoItem.bytesCount
                    Logger.i("解码svga数据完成,  url = ${svgaUrl}，cacheKey=$cacheKey,  total=$totalSize, isKeepInnerCache=${w.isKeepInInnerCache}")

                    SVGADataCacheManager.instance.pushToCache(
                        cacheKey,
                        videoItem,
                        w.cacheType,
                        w.isKeepInInnerCache
                    )

                    onLoaded(w, videoItem)
                }

                // Drops both the memory entry and the cached file for this url, so the next
                // attempt does not reuse a bad copy.
                override fun onError() {
                    SVGADataCacheManager.instance.removeFromCache(cacheKey, w.cacheType)
                    SVGACache.deleteCacheFile(svgaUrl)
                    Logger.i("解码svga数据出错, url = ${svgaUrl}, cacheKey=$cacheKey, ")

                    onLoaded(w, null)
                }
            })
        } catch (e: Exception) {
            // Applies the same cleanup as onError when starting the decode throws, for example a
            // MalformedURLException from URL.
            SVGACache.deleteCacheFile(svgaUrl)
            SVGADataCacheManager.instance.removeFromCache(cacheKey, w.cacheType)
            Logger.i("解码svga数据异常 url = $svgaUrl ， cacheKey=$cacheKey, 准备解码下一个...")
            onLoaded(w, null)
            e.printStackTrace()
        }

        return true
    }

    /**
     * The request and listener are notified before fetchingData is cleared and the next play
     * message is sent.
     */
    private fun onLoaded(w: T?, videoItem: SVGAVideoEntity?) {
        w?.onLoaded(w, videoItem)

        videoItem?.apply {
            this.save(w?.giftAnimationUrl, true)

            Logger.i("prev video item data ${cachedVideos[this]}")
            cachedVideos[this] = this
        }

        var totalCachedSize = cachedVideos.size
        listener?.onLoaded(w, videoItem)
        busyFlag.fetchingData = false
        sendPlayMessage()
    }
}
