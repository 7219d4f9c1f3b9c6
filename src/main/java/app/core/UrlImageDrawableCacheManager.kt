/*
 * Keeps process-wide in-memory maps of drawables and bitmaps keyed by string, and starts Glide
 * loads into image views or custom targets. Each drawable load first asks getResourceDrawable,
 * which treats a BitmapDrawable whose bitmap is recycled as a miss. On a miss,
 * ImageLoader.loadDrawableInto fetches the image, and the target may store it before invoking the
 * DrawableLoadCallback. Keys cached through cacheGiftDrawable are also recorded in keyCache, so
 * printGiftUrlCacheSize can evict just those and total their bytes. clearAll recycles the cached
 * bitmaps and empties the icon and resource maps.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.draratra.android.R
import app.common.ImageLoader
import app.common.StringUtils
import log.Logger

object UrlImageDrawableCacheManager {

    /**
     * Maps a group key to an inner map whose keys isCacheIncomplete looks up in iconDrawableCache;
     * the inner values are never read.
     */
    private val urlGroupCache = HashMap<String, HashMap<String, String>>()
    /**
     * Written by cacheIconDrawable and read through getIconDrawable, which hides entries whose
     * bitmap was recycled.
     */
    private val iconDrawableCache = HashMap<String, Drawable>()
    /**
     * Shared by cacheDrawable and cacheGiftDrawable, so the same key string stored through either
     * one replaces the other's entry.
     */
    private val resourceDrawableCache = HashMap<String, Drawable>()

    /**
     * clearAll recycles every bitmap here, so a bitmap handed to cacheBitmap must not still be
     * drawn elsewhere after that call.
     */
    private val bitmapCache: HashMap<String, Bitmap> = HashMap()
    /**
     * Used as a set of gift keys: each key maps to itself, and only the keys are iterated.
     */
    private val keyCache = HashMap<String, String>()


    /**
     * Loads url as a center-cropped bitmap into AlphaBitmapImageTarget; the alpha argument reaches
     * the target, which passes it to setCornerRadius.
     */
    fun loadGlideImageWithAlpha(
        context: Context,
        url: Any?,
        imageView: ImageView?,
        alpha: Float,
        @ColorRes borderColor: Int,
        borderWidth: Int
    ) {
        // Only exceptions thrown while building the request are caught here, for example
        // Glide.with on a destroyed Activity; later load failures go through Glide's own target
        // callbacks.
        try {
            val cropTransform = com.bumptech.glide.load.resource.bitmap.CenterCrop()
            // The later transform call sets CenterCrop as well, so the bitmap is center-cropped
            // either way.
            Glide.with(context).asBitmap().load(url).centerCrop().transform(cropTransform).into(
                AlphaBitmapImageTarget(imageView, context, borderWidth, borderColor, alpha)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private class AlphaBitmapImageTarget(
        private val view: ImageView?,
        private val context: Context,
        private val borderWidth: Int,
        private val borderColor: Int,
        private val alpha: Float
    ) : BitmapImageViewTarget(view) {

        /**
         * With borderWidth 0 the decoded bitmap is wrapped as is; with a positive width it first
         * goes through ImageLoader.createBorderedCircleWithColor. A null view leaves the result
         * undisplayed.
         */
        override fun setResource(resource: Bitmap?) {
            val res = context.resources
            var roundedDrawable: RoundedBitmapDrawable
            val resource2 = if (borderWidth > 0)
                ImageLoader.createBorderedCircleWithColor(resource, context, borderColor, borderWidth)
            else
                resource
            roundedDrawable = RoundedBitmapDrawableFactory.create(res, resource2)
            roundedDrawable.setCornerRadius(alpha)
            view?.setImageDrawable(roundedDrawable)
        }
    }

    /**
     * urlGroupCache and keyCache are left untouched, so keyCache may still list keys whose
     * drawables are gone; printGiftUrlCacheSize then adds 0 for them.
     */
    fun clearAll() {
        recycleAndClearBitmaps(bitmapCache)
        clearDrawableMap(iconDrawableCache)
        clearDrawableMap(resourceDrawableCache)
    }

    /**
     * Recycles before clearing, so any view still drawing one of these bitmaps would draw a
     * recycled bitmap; a null map does nothing.
     */
    fun recycleAndClearBitmaps(map: HashMap<String, Bitmap>?) {
        map?.let {
            for (entry in map.entries) {
                entry.value?.recycle()
            }
        }
        map?.clear()
    }

    /**
     * Setting each callback to null detaches the drawable from the view it was drawing into;
     * unlike recycleAndClearBitmaps, the underlying bitmaps are not recycled.
     */
    fun clearDrawableMap(map: HashMap<String, Drawable>?) {
        map?.let {
            for (entry in map.entries) {
                (entry.value is BitmapDrawable)
                entry.value?.run {
                    this.callback = null
                }
            }
        }
        map?.clear()
    }

    /**
     * A null key is ignored; otherwise the key is registered in keyCache so printGiftUrlCacheSize
     * can later evict it from resourceDrawableCache.
     */
    fun cacheGiftDrawable(cacheKey: String?, resource: Drawable) {
        cacheKey?.let {
            keyCache[cacheKey] = cacheKey
            resourceDrawableCache[cacheKey] = resource
        }
    }

    // Drops every gift drawable from the resource cache and logs the bitmap bytes released
    fun printGiftUrlCacheSize() {
        Logger.info("###### clearGiftUrlCache 调用了生命周期  #######${keyCache.size}")
        var totalSize = 0
        // keyCache is emptied after the second log, so a later call walks only gift keys cached
        // since then.
        for ((cacheKey) in keyCache) {
            // Adds the bitmap bytes of each removed BitmapDrawable; misses and non-bitmap
            // drawables add 0.
            val result = removeResourceDrawable(cacheKey)
            totalSize += result
        }
        // totalSize / 1024 / 1024 is integer division: 1,500,000 bytes gives 1464, then 1, so the
        // log shows 1 MB. keyCache.size still counts the keys here because the clear comes after
        // this line.
        Logger.info("###### clearGiftUrlCache 调用了生命周期  #######resource count=${keyCache.size}, totalSize=$totalSize bytes, ==> ${totalSize / 1024 / 1024} MB")
        keyCache.clear()
    }

    /**
     * A null key is ignored; an existing entry under the same key is replaced.
     */
    fun cacheIconDrawable(cacheKey: String?, resource: Drawable) {
        cacheKey?.let {
            iconDrawableCache[cacheKey] = resource
        }
    }

    fun cacheDrawable(cacheKey: String?, resource: Drawable) {
        cacheKey?.let {
            resourceDrawableCache[cacheKey] = resource
        }
    }

    fun cacheBitmap(cacheKey: String?, resource: Bitmap) {
        cacheKey?.let {
            bitmapCache[cacheKey] = resource
        }
    }



    /**
     * Returns Bitmap.allocationByteCount of the removed drawable's bitmap, for example 40,000 for
     * a 100x100 ARGB_8888 bitmap. It returns 0 when the key is absent, the drawable is not a
     * BitmapDrawable (such as a GifDrawable), or the bitmap is null.
     */
    fun removeResourceDrawable(cacheKey: String): Int {
        val drawable = resourceDrawableCache.remove(cacheKey)
        var size = 0
        if (drawable is BitmapDrawable) {
            drawable.bitmap?.let {
                size = it.allocationByteCount
            }
        }
        return size
    }

    // Removes the entry from the icon cache; always returns null
    fun removeIconDrawable(cacheKey: String): Drawable? {
        val drawable = iconDrawableCache.remove(cacheKey)
        if (drawable is BitmapDrawable) {
            return null
        }
        return null
    }

    /**
     * A recycled BitmapDrawable is reported as null but stays in the map, so each later lookup
     * logs again and returns null.
     */
    fun getIconDrawable(key: String?): Drawable? {
        if (key == null)
            return null
        val drawable = iconDrawableCache[key]
        if (drawable is BitmapDrawable) {
            drawable.bitmap?.run {
                if (this.isRecycled) {
                    Logger.info("#########$key 的图标资源被回收了, 直接进行释放#######")
                    return null
                }
            }
        }
        return drawable
    }

    /**
     * The load methods below treat a null result as a miss and start a new request, so a recycled
     * entry is reloaded rather than drawn.
     */
    fun getResourceDrawable(key: String?): Drawable? {
        if (key == null)
            return null
        val drawable = resourceDrawableCache[key]
        if (drawable is BitmapDrawable) {
            drawable.bitmap?.run {
                if (this.isRecycled) {
                    Logger.info("#########$key 的图标资源被回收了, 直接进行释放#######")
                    return null
                }
            }
        }
        return drawable

    }
    /**
     * Only the bitmap's isRecycled flag is checked; a recycled entry stays in bitmapCache.
     */
    fun getBitmap2(key: String?): Bitmap? {
        if (key == null)
            return null
        val bitmap = bitmapCache[key]
        bitmap?.run {
            if (this.isRecycled) {
                return null
            }
        }
        return bitmap
    }

    /**
     * Same request as loadGlideImageWithAlpha, but RoundedBitmapImageTarget renders the result as
     * a circle instead of with a corner radius.
     */
    fun loadGlideImage(
        context: Context,
        url: Any?,
        imageView: ImageView?,
        @ColorRes borderColor: Int,
        borderWidth: Int
    ) {
        try {
            Glide.with(context).asBitmap().load(url).centerCrop().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop()).into(
                RoundedBitmapImageTarget(imageView, context, borderWidth, borderColor)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Passes a fixed border color resource; with borderWidth 0 no border is drawn and the color
     * goes unused.
     */
    fun loadGlideImageDefault(
        context: Context,
        url: Any?,
        imageView: ImageView?,
        borderWidth: Int
    ) {
        loadGlideImage(
            context,
            url,
            imageView,
            R.color.color_7b8ccc,
            borderWidth
        )
    }

    private class RoundedBitmapImageTarget(
        private val view: ImageView?,
        private val context: Context,
        private val borderWidth: Int,
        private val borderColor: Int
    ) : BitmapImageViewTarget(view) {

        override fun setResource(resource: Bitmap?) {
            val res = context.resources
            var roundedDrawable: RoundedBitmapDrawable
            val resource2 = if (borderWidth > 0)
                ImageLoader.createBorderedCircleWithColor(resource, context, borderColor, borderWidth)
            else
                resource
            roundedDrawable = RoundedBitmapDrawableFactory.create(res, resource2)
            // setCircular makes the drawable a circle whose diameter is the shorter side of the
            // bitmap.
            roundedDrawable.setCircular(true)
            view?.setImageDrawable(roundedDrawable)
        }
    }
    /**
     * Only a BitmapDrawable with a recycled bitmap yields true; null, non-bitmap drawables and
     * BitmapDrawables without a bitmap yield false.
     */
    fun isRecycledDrawable(key:String?, drawable: Drawable?):Boolean {
        if (drawable is BitmapDrawable) {
            drawable.bitmap?.run {
                if (this.isRecycled) {
                    Logger.info("#########$key 的图标资源被回收了, 直接进行释放#######")
                    return true
                }
            }
        }
        return false;
    }
    /**
     * Checks only that a group exists; use isCacheIncomplete to check its icons.
     */
    fun hasNestedCache(cacheKey: String?): Boolean {
        if (cacheKey == null || StringUtils.isBlank(cacheKey))
            return false

        return urlGroupCache[cacheKey] != null
    }

    /**
     * Returns true for a blank key, a missing group, or any inner key whose icon is absent or
     * recycled. For example, in group {a, b} with a cached and b recycled, the check for b returns
     * null, so the result is true.
     */
    fun isCacheIncomplete(cacheKey: String?): Boolean {
        if (StringUtils.isBlank(cacheKey))
            return true

        val group = urlGroupCache[cacheKey] ?: return true
        for ((cacheKey2) in group) {
            if (getIconDrawable(cacheKey2) == null)
                return true
        }
        return false
    }

    /**
     * The callback is only called with true when the GIF is ready; GifTarget does not override
     * onLoadFailed, so a failed load never calls it.
     */
    fun loadGifPlay(context: Context?, url: String?, callback: GifLoadCallback?=null ) {
        Logger.info("loadImageAsGifPlay 加载指定的图标地址=${url}")
        loadIntoTarget(context, url, GifTarget(url, callback))
    }

    /**
     * A destroyed Activity returns silently, while other contexts skip that check. A null context
     * makes the !! throw, which the catch prints, so nothing loads.
     */
    fun loadIntoTarget(context: Context?, url: String?, target: CustomTarget<GifDrawable>) {
        try {
            if (context is Activity) {
                if (context.isDestroyed) {
                    return
                }
            }
            // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk for
            // later loads of the same url.
            Glide.with(context!!).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(url).into(target)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

   private class GifTarget(val url: String?, val callback: GifLoadCallback?) : CustomTarget<GifDrawable>() {
        override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
            Logger.info("loadImageAsGifPlay 成功加载指定的图标地址=${url}， resource=${resource}")
            callback?.onGifLoaded(true, resource)
        }

        override fun onLoadCleared(drawable: Drawable?) {
        }
    }

    /**
     * Target.SIZE_ORIGINAL asks Glide for the image at its own dimensions.
     */
    fun loadDrawable(context: Context, imageUrl: String, callback: DrawableLoadCallback?) {
        loadDrawableWithSize(context, imageUrl, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, callback)
    }

    fun loadDrawableWithSize(
        context: Context,
        imageUrl: String,
        width: Int,
        height: Int,
        callback: DrawableLoadCallback?
    ) {
        // On a cache hit the callback runs synchronously, before this method returns, and no
        // request is started.
        val drawable = getResourceDrawable(imageUrl)
        if (drawable != null) {
            callback?.onDrawableLoaded(true, drawable)
            return
        }
        ImageLoader.loadDrawableInto(context, imageUrl, SizedCachingDrawableTarget(width, height, imageUrl, callback))
    }

    /**
     * cacheKey doubles as the URL passed to ImageLoader; with cache true the result is stored as a
     * gift drawable.
     */
    fun loadSizedDrawable(
        context: Context?,
        cacheKey: String?,
        width: Int,
        height: Int,
        cache: Boolean,
        callback: DrawableLoadCallback?
    ) {
        val drawable = getResourceDrawable(cacheKey)
        if (drawable != null) {
            callback?.onDrawableLoaded(true, drawable)
            return
        }
        ImageLoader.loadDrawableInto(context, cacheKey, SizedDrawableTarget(width, height, cache, cacheKey, callback))
    }

    private class SizedCachingDrawableTarget(
        width: Int,
        height: Int,
        val url: String,
        val callback: DrawableLoadCallback?
    ) : CustomTarget<Drawable>(width, height) {
        /**
         * Always caches under the url before reporting success, so the next loadDrawableWithSize
         * call for it is a synchronous hit.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            cacheDrawable(url, resource)

            callback?.onDrawableLoaded(true, resource)
        }

        /**
         * Glide calls this when the target is cleared, so a caller that already got success may
         * receive a second call with false and the placeholder drawable.
         */
        override fun onLoadCleared(drawable: Drawable?) {
            callback?.onDrawableLoaded(false, drawable)
        }

    }

    /**
     * With cache false the loaded drawable is handed to the callback but never stored, so every
     * call for that url issues a new request.
     */
    fun loadUnsizedDrawable(context: Context, imageUrl: String, cache: Boolean, callback: DrawableLoadCallback?) {
        val drawable = getResourceDrawable(imageUrl)
        if (drawable != null) {
            callback?.onDrawableLoaded(true, drawable)
            return
        }
        ImageLoader.loadDrawableInto(context, imageUrl, UnsizedDrawableTarget(cache, imageUrl, callback))
    }

    private class SizedDrawableTarget(
        width: Int,
        height: Int,
        val cache: Boolean,
        val url: String?,
        val callback: DrawableLoadCallback?
    ) : CustomTarget<Drawable>(width, height) {
        /**
         * With cache true the url is also added to keyCache, making it subject to
         * printGiftUrlCacheSize eviction.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (cache)
                cacheGiftDrawable(url, resource)
            callback?.onDrawableLoaded(true, resource)
        }

        override fun onLoadCleared(drawable: Drawable?) {
        }
    }

    private class UnsizedDrawableTarget(
        val cache: Boolean,
        val url: String?,
        val callback: DrawableLoadCallback?
    ) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (cache) {
                cacheDrawable(url, resource)
            }
            callback?.onDrawableLoaded(true, resource)
        }

        override fun onLoadCleared(drawable: Drawable?) {
        }
    }


    /**
     * Behaves like loadUnsizedDrawable but accepts a nullable context, which
     * ImageLoader.loadDrawableInto receives as is.
     */
    fun loadFlaggedDrawable(context: Context?, imageUrl: String, cache: Boolean, callback: DrawableLoadCallback?) {
        val drawable = getResourceDrawable(imageUrl)
        if (drawable != null) {
            callback?.onDrawableLoaded(true, drawable)
            return
        }
        ImageLoader.loadDrawableInto(context, imageUrl, FlaggedDrawableTarget(cache, imageUrl, callback))
    }

    private class FlaggedDrawableTarget(
        val cache: Boolean,
        val url: String?,
        val callback: DrawableLoadCallback?
    ) : CustomTarget<Drawable>() {
        /**
         * Caches only when cache is true, through cacheDrawable, so these entries are not tracked
         * in keyCache.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (cache) {
                cacheDrawable(url, resource)
            }
            callback?.onDrawableLoaded(true, resource)
        }

        override fun onLoadCleared(drawable: Drawable?) {
        }
    }


    /**
     * success is true with the loaded or cached drawable; SizedCachingDrawableTarget alone also
     * sends false with the placeholder when cleared.
     */
    interface DrawableLoadCallback {
        fun onDrawableLoaded(success: Boolean, drawable: Drawable?)
    }

    interface GifLoadCallback {
        fun onGifLoaded(success: Boolean, resource: GifDrawable?)
    }

    interface BitmapLoadCallback {
        fun onBitmapLoaded(success: Boolean, resource: Bitmap?)
    }

}
