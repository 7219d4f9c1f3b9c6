/*
 * LruCache of parsed SVGA animations whose capacity and entry sizes depend on the cache type.
 * Count-based types hold a fixed number of entries, each of size 1; other types get a kilobyte
 * budget derived from the heap. The maxSize passed to the constructor is only a starting limit
 * that init replaces through resize. Evicted animations are cleared to free their data.
 */
package app.svga

import android.util.LruCache
import log.Logger
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaMemoryCache(initialType: Int, maxSize: Int) : LruCache<String, SVGAVideoEntity>(maxSize) {

    /**
     * sizeOf reads this on each insert and removal, so changing it while entries are cached mixes
     * entry counts with kilobyte sizes.
     */
    var cacheType = initialType

    init {
        // 动态容量配置：根据缓存类型调整最大容量
        val effectiveMaxCount = when {
            CacheType.isCountBased(cacheType) -> {
                Logger.i("当前申请了多大的内存 11111 ： mCacheType=${describe()}")
                when (cacheType) {
                    5 -> 25
                    7, 18 -> 1
                    8 -> 6
                    9, 16 -> 4
                    10, 11, 12, 13, 14 -> 12
                    15, 17 -> 150
                    else -> DEFAULT_SIZE
                }
            }
            else -> {
                // 按内存计算：最大内存(KB)除以 maxSize
                val maxMemory = Runtime.getRuntime().maxMemory() / 1024
                val mCacheSize = if (maxSize < 4) DEFAULT_SIZE else maxSize
                val maxCount = maxMemory / TWENTY_MB
                // The budget in KB is the heap in KB divided by the divisor, where a maxSize below
                // 4 becomes 8; a 262144 KB heap with maxSize 8 allows 32768 KB.
                val maxCache = maxMemory / mCacheSize
                val maxCache2 = maxMemory / (mCacheSize * 1024)
                Logger.i("当前申请了多大的内存 11111111111： MemoryLRUCache(mCacheType=${describe()}, maxMemory=$maxCount" +
                        "MB, cache size=$maxCache === $maxCache2 MB)${this}")
                Logger.i("当前申请了多大的内存 22222222222： MemoryLRUCache(mCacheType=${describe()}, maxMemory=$maxMemory" +
                        ", cache size=$maxCache === $maxCache2 MB)${this}")
                maxCache.toInt()
            }
        }
        resize(effectiveMaxCount)
    }

    override fun sizeOf(key: String, value: SVGAVideoEntity): Int {
        return if (CacheType.isCountBased(cacheType)) {
            // Each entry counts as 1, matching the entry counts chosen in init.
            1
        } else {
            (value.bytesCount / KILOBYTE).toInt()
        }
    }

    override fun entryRemoved(
        evicted: Boolean,
        key: String?,
        oldValue: SVGAVideoEntity?,
        newValue: SVGAVideoEntity?
    ) {
        super.entryRemoved(evicted, key, oldValue, newValue)
        Logger.i("MemoryLRUCache(evicted=${evicted}, key=${key})")
        if (evicted) {
            Logger.i("MemoryLRUCache(evicted=${evicted}, key=${key}, 当前超出了内存，在被主动移除之前 oldValue=${oldValue?.bytesCount}, ${oldValue?.getResourceInfo()})")
            // Only evictions clear the old entity; entries that are replaced or removed directly
            // are not cleared here.
            oldValue?.clear(false)
            Logger.i("MemoryLRUCache(evicted=${evicted}, key=${key}, 当前超出了内存，在被主动移除之后 oldValue=${oldValue?.bytesCount}, ${oldValue?.getResourceInfo()})")
        }
    }

    fun describe(): String {
        return "MemoryLRUCache(mCacheType=${CacheType.typeName(cacheType)})${this}"
    }

    companion object {
        const val KILOBYTE = 1024
        const val MEGABYTE = KILOBYTE * 1024
        const val TWENTY_MB = 20 * MEGABYTE // 20MB
        const val DEFAULT_SIZE = 8
    }
}
