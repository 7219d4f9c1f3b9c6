/*
 * Keeps decoded SVGAVideoEntity objects in per-type memory caches keyed by URL, and sets up the
 * SVGA player library. The companion holds one map from an integer cache type to an
 * SvgaMemoryCache, which pushToCache creates on first use and getCachedEntity reads.
 * removeFromCache, releaseFromCache, removeCacheOfType and removeAllCaches clear each entity
 * before dropping it. onLowMemory and onTrimMemory route into removeCacheOfType, and initialize
 * installs the HTTP response cache and prepares the sound manager and shared parser.
 */
package com.draratra.android.manager.svga

import android.content.Context
import android.net.http.HttpResponseCache
import app.annotation.DebugLog
import app.common.AppConstants
import app.common.AppGlobals
import log.Logger
import app.svga.CacheType
import app.svga.SvgaDataItem
import app.svga.SvgaMemoryCache
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.resolver.IFetchCurrentUIContextCallback
import com.opensource.svgaplayer.utils.ResourceLogUtil
import com.opensource.svgaplayer.utils.log.SVGALogger
import java.io.File

class SVGADataCacheManager {


    companion object{

        val instance = SVGADataCacheManager()
        /**
         * Only pushToCache adds entries here and only removeAllCaches removes them; clearing a
         * single type leaves its empty cache registered.
         */
        private val typeCacheMap = HashMap<Int, SvgaMemoryCache>()
        private val dataItemCacheMap = HashMap<SVGAVideoEntity, SvgaDataItem>()
        private val pendingDataItemMap = HashMap<SVGAVideoEntity, SvgaDataItem>()

        /**
         * Position in SvgaUrls.GIFT_SVGA_NAMES read and advanced by nextImageUrl.
         */
        private var urlIndex = 0

        /**
         * Runs once, when the companion is first used, such as the first access to instance.
         */
        init {
            ResourceLogUtil.setDisplay(false)
        }
    }

    @DebugLog
    fun logCacheItems(){
        Logger.i("\n svga inner memory mSvgDataItemCacheMap 开始查看所有的数据\n")
    }

    /**
     * Sums bytesCount over every entry of every type's snapshot, logging the per-type count and
     * byte total on the way.
     */
    fun countCacheBytes(): Long{
        Logger.i("svga inner cache svgDataCacheMap 开始统计svga内存缓存的字节数  ")
        var totalCacheByteCount = 0L
        typeCacheMap.entries.forEach {
            var currentCacheByteCount = 0L

            it.value?.snapshot()?.entries?.forEach {
                currentCacheByteCount += it.value.bytesCount
                totalCacheByteCount += it.value.bytesCount

            }
            val cacheType = CacheType.describe(it.key)
            val currentCacheType = it.value.snapshot()
            val cacheSize = currentCacheType.size
            Logger.i("svga inner cache svgDataCacheMap cacheType =$cacheType, currentCacheType cacheMap size=$cacheSize" +
                    " currentCacheType Total Size=$currentCacheByteCount ")
        }
        Logger.i("svga inner cache svgDataCacheMap 结束统计（单位：字节数） totalCacheByteCount=$totalCacheByteCount bytes")
        return totalCacheByteCount

    }

    fun logMemoryUsage() {

        // 输出当前已分配的堆内存大小
        val m = 1024 * 1024L
        val totalMemory = Runtime.getRuntime().totalMemory() / m

        // 输出当前最大可分配的堆内存大小
        val maxMemory = Runtime.getRuntime().maxMemory() / m

        // 输出当前已分配的堆内存中的空闲内存大小
        val freeMemory = Runtime.getRuntime().freeMemory() / m

        // svga的cache
        val svgaMemoryCache = countCacheBytes()

        //其他
        val otherMemory = (Runtime.getRuntime().totalMemory() - svgaMemoryCache)

        // Integer division truncates, so 3670016 cached bytes shows as 3 MB, while otherMemory
        // stays in raw bytes.
        val svgaCacheMemory = svgaMemoryCache / m
        Logger.i("当前进程内存占用状况 freeMemory=${freeMemory}MB,  ##### totalMemory=$totalMemory MB, == svga cache= $svgaMemoryCache bytes, other remain size= $otherMemory bytes,  svga equal to =${svgaCacheMemory}MB, maxMemory=${maxMemory} MB,")
    }

    @DebugLog
    @Synchronized
    fun removeAllCaches(){
        val mSvgDataTypeCacheMap = typeCacheMap
        Logger.i("remove all svga inner cache mSvgDataTypeCacheMap size =${mSvgDataTypeCacheMap.size} ")

        mSvgDataTypeCacheMap.entries.forEach {
            clearCacheMap(it.value)
        }

        // With the type entries gone, the next pushToCache for any type builds a fresh cache with
        // its default maxSize.
        typeCacheMap.clear()
    }

    @DebugLog
    @Synchronized
    fun removeCacheOfType(cacheType: Int){
        val cacheMap = typeCacheMap[cacheType]
        // A type with no cache gives null, which clearCacheMap ignores, so the call does nothing.
        clearCacheMap(cacheMap)
    }

    @DebugLog
    fun clearCacheMap(cacheMap: SvgaMemoryCache?){
        // Walks a snapshot while removing from cacheMap itself; each entity is cleared with
        // clear(false) before its key is removed.
        cacheMap?.snapshot()?.entries?.forEach {entity ->
            val cacheType = cacheMap.cacheType
            Logger.i("###########remove from cacheType="+ CacheType.describe(cacheType) +", cacheKey=${entity.key} ")
            entity.value?.clear(false)
            cacheMap.remove(entity.key)
        }
        ResourceLogUtil.setDisplay(false)
    }

    fun newCacheMap(type: Int, maxSize: Int): SvgaMemoryCache{
        return SvgaMemoryCache(type, maxSize)
    }

    fun getCachedEntity(url: String?, type: Int): SVGAVideoEntity?{
        if(url == null)
            return null

        var cacheMap = typeCacheMap[type]
        // Types in QUIET_TYPES are read without logging.
        if(!CacheType.QUIET_TYPES.contains(type))
            Logger.i("####fetch svga =$url from cache, type =${CacheType.describe(type)}, after add size =${cacheMap?.snapshot()?.size}")
        return cacheMap?.get(url)
    }

    fun setUrlIndex(index: Int){
        urlIndex = index
    }

    fun getUrlIndex(): Int{
        return urlIndex
    }

    fun buildSvgaUrl(svgaName: String): String{
        return "https://img.cdn.example/svga/${svgaName}"
    }

    /**
     * Returns the name at urlIndex, then advances and wraps: with 3 names and urlIndex 2 it
     * returns the third name and resets urlIndex to 0.
     */
    fun  nextImageUrl(): String{
        val randomSize = SvgaUrls.GIFT_SVGA_NAMES.size
        val url = "https://img.cdn.example/${SvgaUrls.GIFT_SVGA_NAMES[urlIndex]}"
        if (++urlIndex >= randomSize) urlIndex = 0
        return url
    }

    fun initialize(context: Context) {
        try {
            val httpCacheDir = File(context.cacheDir, "http")
            val httpCacheSize = AppGlobals.maxCacheBytes
            HttpResponseCache.install(httpCacheDir, httpCacheSize)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        SVGALogger.setLogEnabled(false)
        SVGASoundManager.init()
        SVGAParser.shareParser()?.also {
            it.init(context, SVGACache.Type.FILE)
            it.setFetchCurrentUiContextCallback(object : IFetchCurrentUIContextCallback {
                // The parser always receives the application context from this callback.
                override fun getUiContext(): Context? {
                    return context.applicationContext
                }
            })
        }
    }

    fun initialize() {
        initialize(AppGlobals.appContext)
    }

    fun onLowMemory() {
        Logger.i("############onLowMemory 清理掉全部的内存缓存 ？？？ ###############")
        // Only type 8 is emptied; other types keep their entries.
        removeCacheOfType(8)
    }

    fun onTrimMemory(level: Int) {
        Logger.i("############onTrimMemory level=$level, ###############")
        // Level 40 or above takes the first branch; 20 or 15 takes the second; 10 matches neither
        // branch and nothing is cleared. Both branches currently empty the same type.
        if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            Logger.i("############onTrimMemory level=$level, 清理掉公屏头像的内存缓存 ###############")
            removeCacheOfType(8)
        } else if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            Logger.i("############onTrimMemory level=$level, 清理掉部分内存缓存 ###############")
            removeCacheOfType(8)
        }
    }




    /**
     * Keeps [videoItem] in the memory cache of [cacheType] under [url], unless it is too large,
     * already cached with data, or the type is not kept in memory.
     */
    @Synchronized
    fun pushToCache(url: String?, videoItem: SVGAVideoEntity, cacheType: Int, keepInInnerCache: Boolean = true) {
        // A null url stores nothing, not even on the entity.
        if (url == null) return

        // With keepInInnerCache false or a BYPASS_TYPES type, the else branch only sets
        // videoItem.url and logs.
        if(keepInInnerCache && !CacheType.BYPASS_TYPES.contains(cacheType)){
            val videoBytesCount = videoItem.bytesCount
            // Entities over 20971520 bytes are refused and never replace an existing entry.
            if (videoBytesCount > 20971520L) {
                if(!CacheType.QUIET_TYPES.contains(cacheType))
                    Logger.i("push svga =$url to cache failed , type =${CacheType.describe(cacheType)}, current video size=$videoBytesCount overflow 20971520MB")
                return
            }

            var cacheMap = typeCacheMap[cacheType]
            if(cacheMap == null){
                // Type 5 gets maxSize 4 and every other type 8; the size is fixed when the cache
                // is first created.
                val cacheMapMaxSize = if(cacheType == 5) 4 else 8
                cacheMap = newCacheMap(cacheType, cacheMapMaxSize)
                typeCacheMap[cacheType] = cacheMap

            }
            val cached = getCachedEntity(url, cacheType)

            // An entry with imageMapSize 0 counts as empty and is overwritten; one that still has
            // images makes the push a no-op, so the new videoItem is not saved.
            if(cached == null || cached.imageMapSize == 0){

                videoItem.save(url, keepInInnerCache)
                val resultCached = cacheMap.put(url,videoItem)
                if(!CacheType.QUIET_TYPES.contains(cacheType))
                    Logger.i("push svga =$url to cache , type =${CacheType.describe(cacheType)}, after add size =${cacheMap.snapshot()?.size}, oldCached?.resource map size =${resultCached?.imageMapSize}")

                // put returns the entry previously under url, which is cleared with clear(false)
                // once replaced.
                resultCached?.clear(false)
            }
            else{
                if(!CacheType.QUIET_TYPES.contains(cacheType))
                    Logger.i("内存中当前已经缓存，并且数据仍然有效, targetUrl=$url, ${CacheType.describe(cacheType)}， size =${cached.imageMapSize}")
                return
            }
        }
        else{
            videoItem.url = url
            if(!CacheType.QUIET_TYPES.contains(cacheType))
                Logger.i("当前数据 [$url] 不进入内存管理 isKeepInInnerCache=$keepInInnerCache, cacheType=${CacheType.describe(cacheType)} ")
        }
    }

    @DebugLog
    @Synchronized
    fun releaseFromCache(urlList: List<String>?,cacheType: Int) {
        // A null or empty list means no URL is still wanted, so the whole type is emptied.
        if (urlList == null || urlList.isEmpty()) {
            Logger.i("########### 当前数据源无数据，清空此类型的全部数据 cacheType=${CacheType.describe(cacheType)}" )
            removeCacheOfType(cacheType)
            return
        }
        val cacheMap = typeCacheMap[cacheType]
        val cacheSnapshot = cacheMap?.snapshot()

        Logger.i("########### release from cacheType="+ CacheType.describe(cacheType) +", cacheHashMap size =${cacheSnapshot?.size} ")
        // Keys to drop are gathered during the scan and removed in a second pass: with cached keys
        // a, b, c and urlList [a], b and c are cleared, then removed.
        val willQuoteCacheKeyList = HashMap<String, String>()


        cacheSnapshot?.entries?.forEach {entity ->

            if(!urlList.contains(entity.key)){
                Logger.i("###########remove from cacheType="+ CacheType.describe(cacheType) +", cacheKey=${entity.key} ")
                entity.value?.clear(false)
                willQuoteCacheKeyList[entity.key] = entity.key
            }
        }

        willQuoteCacheKeyList.entries.forEach {
            cacheMap?.remove(it.key)
        }
    }


    @Synchronized
    fun removeFromCache(url: String?, cacheType: Int) {
        if (url == null) return
        val cacheMap = typeCacheMap[cacheType]
        if(cacheMap != null) {
            // Removing a url that is not cached gives null and nothing is cleared; the log below
            // runs only when the type has no cache at all.
            val cached = cacheMap.remove(url)
            cached?.clear(false)

        }else{
            Logger.i("remove svga =$url from inner cache, cacheType =${CacheType.describe(cacheType)}")
        }
    }

    fun describeCacheType(cacheType: Int): String {
        return CacheType.describe(cacheType)
    }

}
