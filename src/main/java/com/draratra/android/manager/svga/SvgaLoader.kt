/*
 * Plays SVGA animations on SVGAImageView instances through one shared, lazily created manager.
 * Most entry points set the view's clearing flags and fill a builder taken from
 * SvgaPlayOption.POOL_HELPER. They then either call play directly with an entity that is already
 * decoded, or go through dispatchPlay, which first gets the entity from
 * performDecodeAnimationData. That method looks in SVGADataCacheManager by url and loopCount and
 * only falls back to SVGAParser.decodeFromURL on a miss, caching the result. play installs a
 * finish callback that notifies the caller's listener and returns the builder to the pool, while
 * the two asset methods skip the cache and the pool and decode straight from the app's assets.
 */
package com.draratra.android.manager.svga

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import app.common.AppGlobals
import app.svga.CacheType
import com.blankj.utilcode.util.StringUtils
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import log.Logger
import java.net.URL

/** SVGA动画加载与播放管理器 */
class SVGASinglePlayerManager {

    companion object {
        /**
         * Set once under the class lock in getInstance and never reset in this class.
         */
        private var instance: SVGASinglePlayerManager? = null

        fun getInstance(): SVGASinglePlayerManager {
            synchronized(SVGASinglePlayerManager::class.java) {
                if (instance == null) {
                    // The cache manager gets the application context before the first instance
                    // exists, so any code that obtained the manager through here finds the cache
                    // already initialised.
                    SVGADataCacheManager.instance.initialize(AppGlobals.appContext)
                    instance = SVGASinglePlayerManager()
                }
            }
            // The non-null assertion holds because the block above assigns instance whenever it
            // was still null.
            return instance!!
        }
    }

    /**
     * 播放动画
     * @param animView 动画视图
     * @param animationPlayOptionBuilder 播放配置
     */
    fun play(animView: SVGAImageView?, animationPlayOptionBuilder: SvgaPlayOption.SvgaPlayOptionBuilder) {
        // The builder is kept alongside the built option because it is handed back to the pool
        // when playback finishes.
        val animationPlayOption = animationPlayOptionBuilder.build()
        // This replaces any callback already on the view, so an earlier play call on the same view
        // stops receiving finish events.
        animView?.callback = object : SVGACallback {
            override fun onFinished() {
                Logger.i("onFinished ${animationPlayOption.svgaUrl}")
                // The listener is told first, then the builder goes back to the pool; recycle
                // receives the negation of autoPlay, so a non-autoplay option passes true.
                animationPlayOption.callback?.onPlayFinished()
                // 回收动画资源
                SvgaPlayOption.POOL_HELPER.recycle(
                    animationPlayOptionBuilder,
                    !animationPlayOption.autoPlay
                )
                // The callback is detached only if no later play call has installed its own, so a
                // newer playback's finish handling stays in place.
                if (animView?.callback === this) animView?.callback = null
            }

            override fun onRepeat() {
            }

            override fun onPause() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
        // The entity comes from the caller for playInLayout, playEntity and playVideoEntity, or
        // from a decode in dispatchPlay and playDynamicEntityWithOptions, together with any
        // dynamic replacement content.
        animView?.setVideoItem(animationPlayOption.videoEntity, animationPlayOption.dynamicEntity)
        animView?.loops = animationPlayOption.startFrame
        try {
            // A scale type is chosen only when an entity exists; a null svgaUrl makes the !!
            // throw, which the catch below absorbs, leaving the view's current scale type
            // unchanged.
            animationPlayOption.videoEntity?.let { videoEntity ->
                animView?.scaleType = chooseScaleType(
                    animationPlayOption.svgaUrl!!,
                    videoEntity.videoSize.width.toDouble(),
                    videoEntity.videoSize.height.toDouble()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        animView?.startAnimation()
        // onPlayStart fires right after startAnimation, once the finish callback is already
        // installed.
        animationPlayOption.callback?.onPlayStart()
    }

    /**
     * 根据不同分辨率与视频大小,选择不同的缩放模式
     * @param svgaUrl String 动画地址
     * @param videoWidth Double 视频原始宽度
     * @param videoHeight Double 视频原始高度
     */
    fun chooseScaleType(svgaUrl: String, videoWidth: Double, videoHeight: Double): ImageView.ScaleType {
        // Checks run in order and the first match wins. An empty url gives FIT_CENTER. A url
        // containing loveletter.svga at 1080x2340 or larger also gives FIT_CENTER, although the
        // size rule below would have cropped it. Any url containing Starrynight.svga crops
        // whatever its size. Otherwise a 750x1334 video crops, and a 720x1280 one fails both tests
        // and fits. Name matching uses contains, so it is case-sensitive and can match anywhere in
        // the url.
        return if (StringUtils.isEmpty(svgaUrl)) {
            Logger.i("播放动画, 动画地址为空 url= $svgaUrl 默认采用小屏填充模式进行播放...")
            ImageView.ScaleType.FIT_CENTER
        } else if (svgaUrl.contains("loveletter.svga") && videoWidth >= 1080 && videoHeight >= 2340) {
            Logger.i("播放动画, url= $svgaUrl  采用小屏填充模式进行播放...")
            ImageView.ScaleType.FIT_CENTER
        } else if (svgaUrl.contains("Starrynight.svga")) {
            Logger.i("播放动画, url= $svgaUrl  采用全屏模式进行播放...")
            ImageView.ScaleType.CENTER_CROP
        } else if (videoWidth >= 750 && videoHeight >= 1334) {
            Logger.i("播放动画, url= $svgaUrl  采用全屏模式进行播放...")
            ImageView.ScaleType.CENTER_CROP
        } else {
            // 其他不兼容的手机及分辨率，均采用小屏填充
            Logger.i("播放动画, url= $svgaUrl  采用小屏填充模式进行播放...")
            ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * 获取播放动画视图
     * @param animView SVGAImageView 动画视图
     * @param flView FrameLayout 动画容器
     * @param svgaUrl String 动画地址
     * @param videoItem SVGAVideoEntity? 动画实体
     * @param cycleCount Int 播放次数
     * @param listener PlayStateListener 播放状态监听器
     */
    fun playInLayout(flView: FrameLayout, animView: SVGAImageView?, svgaUrl: String?, videoItem: SVGAVideoEntity?, cycleCount: Int = -1, listener: PlayStateListener? = null) {
        // A missing view is reported as an immediate finish, so the caller's flow continues
        // without any playback.
        if (animView == null) {
            listener?.onPlayFinished()
            return
        }
        Logger.i(msg = "############### width=" + animView.width + ", height=" + animView.height)
        // The last frame is kept after stop and after detach, unlike the url-based methods, which
        // clear.
        animView.clearsAfterStop = false
        animView.clearsAfterDetached = false
        // Emptying the container first also detaches animView if it was already a child there, so
        // addView does not receive a view that still has a parent.
        flView.removeAllViews()
        flView.addView(animView)
        // This builder returns to the pool in play's onFinished callback.
        val builder = SvgaPlayOption.POOL_HELPER.pool // 从对象池里面获取实例对象
        builder.svgaUrl = svgaUrl
        builder.videoEntity = videoItem
        // The cycle count goes into startFrame, which play copies into the view's loops;
        // loopCount, the field used as the cache key, stays unset because no decode happens.
        builder.startFrame = cycleCount
        builder.callback = listener
        // play is called directly, so videoItem must already be decoded; a null videoItem skips
        // scale type selection.
        play(animView, builder)
    }

    /**
     * 获取播放动画视图
     * @param animView SVGAImageView 动画视图
     * @param svgaUrl String 动画地址
     * @param videoItem SVGAVideoEntity? 动画实体
     * @param cycleCount Int 播放次数
     * @param listener PlayStateListener 播放状态监听器
     */
    fun playEntity(animView: SVGAImageView?, svgaUrl: String?, videoItem: SVGAVideoEntity?, cycleCount: Int = -1, listener: PlayStateListener? = null) {
        if (animView == null) {
            listener?.onPlayFinished()
            return
        }
        // Same retained-frame setup as playInLayout, without moving the view into a container.
        animView.clearsAfterStop = false
        animView.clearsAfterDetached = false
        Logger.i(msg = "############### width=" + animView.width + ", height=" + animView.height)
        val builder = SvgaPlayOption.POOL_HELPER.pool // 从对象池里面获取实例对象
        builder.svgaUrl = svgaUrl
        builder.startFrame = cycleCount
        builder.videoEntity = videoItem
        builder.callback = listener
        play(animView, builder)
    }

    /**
     * 获取播放动画视图
     * @param animView SVGAImageView 动画视图
     * @param svgaUrl String 动画地址
     * @param cycleCount Int 播放次数
     * @param startFrame Int 开始帧
     * @param autoPlay Boolean 是否自动播放
     * @param listener PlayStateListener 播放状态监听器
     */
    fun playUrlWithFillMode(animView: SVGAImageView?, svgaUrl: String?, cycleCount: Int, startFrame: Int = -1, autoPlay: Boolean = true, listener: PlayStateListener? = null) {
        // Unlike the entity-based variants, a null url also ends early, because dispatchPlay needs
        // it to decode.
        if (animView == null || svgaUrl == null) {
            listener?.onPlayFinished()
            return
        }
        // The canvas is cleared after stop and after detach, and FillMode.Clear blanks the view
        // when the animation ends rather than holding a frame.
        animView.clearsAfterStop = true
        animView.clearsAfterDetached = true
        animView.fillMode = SVGAImageView.FillMode.Clear
        Logger.i(msg = "###############2222 width=" + animView.width + ", height=" + animView.height + ", url=" + svgaUrl)
        val builder = SvgaPlayOption.POOL_HELPER.pool // 从对象池里面获取实例对象
        builder.svgaUrl = svgaUrl
        builder.startFrame = startFrame
        // loopCount is set separately from startFrame; performDecodeAnimationData uses it as the
        // cache type when it looks up and stores the decoded entity.
        builder.loopCount = cycleCount
        builder.autoPlay = autoPlay
        builder.callback = listener
        // Playback starts only after dispatchPlay has found the entity in the cache or decoded it.
        dispatchPlay(animView, builder)
    }

    /**
     * 分发播放动画
     * @param animView SVGAImageView? 动画视图
     * @param animationPlayOptionBuilder SvgaPlayOptionBuilder 动画播放配置项构建器
     */
    fun dispatchPlay(animView: SVGAImageView?, animationPlayOptionBuilder: SvgaPlayOption.SvgaPlayOptionBuilder) {
        val animationPlayOption = animationPlayOptionBuilder.build()
        // A null view or url is reported as finished without decoding; the listener is read from a
        // second build of the same builder.
        if (animView == null || animationPlayOption.svgaUrl == null) {
            animationPlayOptionBuilder.build().callback?.onPlayFinished()
            return
        }
        performDecodeAnimationData(animationPlayOption, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // The entity is written into the builder rather than the option built above,
                // because play builds a fresh option from the builder.
                animationPlayOptionBuilder.videoEntity = videoItem
                play(animView, animationPlayOptionBuilder)
            }

            override fun onError() {
                // A decode failure reaches the listener only as a finish; onPlayStart is never
                // called on this path.
                animationPlayOption.callback?.onPlayFinished()
            }
        })
    }

    /**
     * 在布局容器控件,获取播放动画
     * @param flView FrameLayout 动画容器
     * @param animView SVGAImageView? 动画视图
     * @param svgaUrl String? 动画地址
     * @param loopCount Int 播放次数
     * @param autoPlay Boolean 是否自动播放
     * @param listener PlayStateListener? 播放监听器
     */
    fun playUrlInLayout(flView: FrameLayout, animView: SVGAImageView?, svgaUrl: String?, loopCount: Int, startFrame: Int = -1, autoPlay: Boolean = true, listener: PlayStateListener? = null) {
        if (animView == null || svgaUrl == null) {
            listener?.onPlayFinished()
            return
        }
        animView.clearsAfterStop = true
        animView.clearsAfterDetached = true
        animView.fillMode = SVGAImageView.FillMode.Clear
        // The view is placed in the container before decoding starts, so it is already in the
        // layout while the entity loads.
        flView.removeAllViews()
        flView.addView(animView)
        Logger.i(msg = "############### width=" + animView.width + ", height=" + animView.height + ", url=" + svgaUrl)
        val builder = SvgaPlayOption.POOL_HELPER.pool // 从对象池里面获取实例对象
        builder.svgaUrl = svgaUrl
        builder.startFrame = startFrame
        builder.loopCount = loopCount
        builder.autoPlay = autoPlay
        builder.callback = listener
        dispatchPlay(animView, builder)
    }

    /**
     * 使用已解码的动画实体播放,播放结束后不清除画面
     * @param animView SVGAImageView 动画视图
     * @param svgaUrl String 动画地址
     * @param videoItem SVGAVideoEntity? 动画实体
     * @param cycleCount Int 播放次数
     * @param listener PlayStateListener 播放状态监听器
     */
    fun playVideoEntity(animView: SVGAImageView?, svgaUrl: String?, videoItem: SVGAVideoEntity?, cycleCount: Int = -1, listener: PlayStateListener? = null) {
        if (animView == null) {
            listener?.onPlayFinished()
            return
        }
        Logger.i(msg = "############### width=" + animView.width + ", height=" + animView.height)
        // Same retained-frame behaviour as playEntity; the given entity is played as is, with no
        // cache lookup.
        animView.clearsAfterStop = false
        animView.clearsAfterDetached = false
        val builder = SvgaPlayOption.POOL_HELPER.pool // 从对象池里面获取实例对象
        builder.svgaUrl = svgaUrl
        builder.startFrame = cycleCount
        builder.videoEntity = videoItem
        builder.callback = listener
        play(animView, builder)
    }

    /**
     * Plays a family icon in a loop (no start frame), clearing the view first; a null url or view
     * plays nothing.
     */
    fun playFamilyIcon(animView: SVGAImageView?, svgaUrl: String?) {
        // The third argument lands in loopCount, so this icon is looked up in and stored to the
        // cache under CacheType.AVATAR_FRAME; autoPlay keeps playClearing's default of false.
        playClearing(animView, svgaUrl, CacheType.AVATAR_FRAME, -1)
    }

    /**
     * 释放动画资源
     * @param animView SVGAImageView? 动画视图
     */
    fun release(animView: SVGAImageView?) {
        // Stopping with clear, then clearing both the View-level animation and the SVGA content;
        // the cache manager is not touched here.
        animView?.stopAnimation(true)
        animView?.clearAnimation()
        animView?.clear()
    }

    /**
     * 配置缓存类型
     */
    fun configureCacheTypes() {
        val cacheManager = SVGADataCacheManager.instance
        // 移除以下类型的缓存数据
        cacheManager.removeCacheOfType(2)
        cacheManager.removeCacheOfType(1)
        cacheManager.removeCacheOfType(4)
        cacheManager.removeCacheOfType(12)
    }

    /**
     * 准备动画
     * @param svgaUrl String 动画地址
     * @param loopCount Int 播放次数
     * @param frameInfo ISVGAFrameInfoData? 动画数据
     * @param autoPlay Boolean 是否自动播放
     */
    fun prepareAnimation(svgaUrl: String, loopCount: Int, frameInfo: SVGAParser.ISVGAFrameInfoData? = null, autoPlay: Boolean = true, completion: SVGAParser.ParseCompletion?) {
        // The entity is decoded or found without touching any view, and a successful decode is
        // stored, so a later play with the same url and loopCount can hit the cache.
        val builder = SvgaPlayOption.POOL_HELPER.pool // 从对象池里面获取实例对象
        builder.svgaUrl = svgaUrl
        builder.loopCount = loopCount
        builder.frameInfo = frameInfo
        builder.autoPlay = autoPlay
        performDecodeAnimationData(builder.build(), completion)
    }

    /**
     * 执行解析动画数据
     * @param animationPlayOption SvgaPlayOption 动画参数
     * @param completion ParseCompletion? 解析回调
     */
    private fun performDecodeAnimationData(animationPlayOption: SvgaPlayOption, completion: SVGAParser.ParseCompletion?) {
        val cacheManager = SVGADataCacheManager.instance
        // The lookup passes url and loopCount, and the store after decoding passes the same pair,
        // so loopCount acts as the cache type here.
        val cacheVideoItem = cacheManager.getCachedEntity(animationPlayOption.svgaUrl, animationPlayOption.loopCount)
        // Logging happens only for loopCount values outside CacheType.CACHE_TYPE_LIST.
        if (!CacheType.CACHE_TYPE_LIST.contains(animationPlayOption.loopCount)) {
            Logger.i(msg = "svg url=${animationPlayOption.svgaUrl}， cacheType= ${CacheType.dictionary(animationPlayOption.loopCount)}, cacheVideoItem imageMaps size =${cacheVideoItem?.imageMapSize}")
        }
        // An entry with zero images counts as a miss and triggers a fresh decode, just like having
        // no entry at all.
        if (cacheVideoItem == null || cacheVideoItem.imageMapSize == 0) {
            // 如果解码数据为空，才需要请重新加载解码
            try {
                // A null or malformed url makes the URL constructor throw, which lands in the
                // catch below and reports onError without reaching the parser.
                SVGAParser.shareParser().decodeFromURL(URL(animationPlayOption.svgaUrl), animationPlayOption.frameInfo, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        CacheType.CACHE_TYPE_LIST.contains(animationPlayOption.loopCount)
                        val count = cacheManager.getCachedEntity(animationPlayOption.svgaUrl, animationPlayOption.loopCount)?.imageMapSize
                        // The entity is stored before completion runs, so a completion that plays
                        // the same url and loopCount again finds the entry.
                        cacheManager.pushToCache(animationPlayOption.svgaUrl, videoItem, animationPlayOption.loopCount, animationPlayOption.autoPlay) // 缓存
                        completion?.onComplete(videoItem)
                    }

                    override fun onError() {
                        // A failure drops both the parser's file cache for the url and the
                        // manager's entry, so the next attempt downloads and decodes from scratch.
                        animationPlayOption.svgaUrl?.let { SVGACache.deleteCacheFile(it) }
                        // 缓存中移出已经加载的动画
                        cacheManager.removeFromCache(animationPlayOption.svgaUrl, animationPlayOption.loopCount)
                        Logger.i(msg = "svga加载出错 svgUrl=${animationPlayOption.svgaUrl},  cacheType= ${CacheType.dictionary(animationPlayOption.loopCount)}")
                        completion?.onError()
                    }
                })
            } catch (e: Exception) {
                // Exceptions thrown synchronously get the same cleanup and onError as asynchronous
                // decode failures.
                animationPlayOption.svgaUrl?.let { SVGACache.deleteCacheFile(it) }
                // 缓存中移出已经加载的动画
                cacheManager.removeFromCache(animationPlayOption.svgaUrl, animationPlayOption.loopCount)
                Logger.i(msg = "解码播放动画异常, svgUrl=${animationPlayOption.svgaUrl},  cacheType= ${CacheType.dictionary(animationPlayOption.loopCount)}")
                completion?.onError()
                e.printStackTrace()
            }
        } else {
            // 使用已经加载好的动画缓存
            if (!CacheType.CACHE_TYPE_LIST.contains(animationPlayOption.loopCount)) {
                Logger.i(msg = "已经加载过svg 直接返回数据....svgUrl=${animationPlayOption.svgaUrl}, cacheType= ${CacheType.dictionary(animationPlayOption.loopCount)}, cacheVideoItem=${cacheVideoItem.imageMapSize}， total=${cacheVideoItem.bytesCount}")
            }
            // A cache hit completes synchronously, before this method returns, whereas a miss
            // completes only when the parser calls back.
            completion?.onComplete(cacheVideoItem)
        }
    }

    /**
     * 清空再重新缓存播放
     * @param animView SVGAImageView?
     * @param svgaUrl String?
     * @param cycleCount Int
     * @param startFrame Int
     * @param callback PlayStateListener?
     * @param autoPlay Boolean true 自动播放
     */
    fun playClearing(animView: SVGAImageView?, svgaUrl: String?, cycleCount: Int, startFrame: Int = -1, frameInfo: SVGAParser.ISVGAFrameInfoData? = null, callback: PlayStateListener? = null, autoPlay: Boolean = false) {
        // A null view is accepted: the view setup is skipped and dispatchPlay reports the missing
        // view to the callback.
        animView?.clearsAfterStop = true
        animView?.fillMode = SVGAImageView.FillMode.Clear
        animView?.clearsAfterDetached = true
        // Stopping with clear and clearing the view drop the previous animation before the new one
        // is decoded, so nothing old shows while loading.
        animView?.stopAnimation(true)
        animView?.clear()
        val builder = SvgaPlayOption.POOL_HELPER.pool // 从对象池里面获取实例对象
        builder.svgaUrl = svgaUrl
        builder.startFrame = startFrame
        builder.loopCount = cycleCount
        builder.frameInfo = frameInfo
        builder.callback = callback
        // autoPlay defaults to false here, unlike most url-based methods, and it is also passed to
        // the cache store after decoding.
        builder.autoPlay = autoPlay
        dispatchPlay(animView, builder)
    }

    /**
     * 立即重新从头开始播放当前正在播放的动画
     * @param animView SVGAImageView?
     * @param svgaUrl String?
     * @param startFrame Int
     * @param frameInfo ISVGAFrameInfoData?
     * @param callback PlayStateListener?
     * @param autoPlay Boolean true 自动播放
     */
    fun restartPlay(animView: SVGAImageView?, svgaUrl: String?, startFrame: Int = -1, frameInfo: SVGAParser.ISVGAFrameInfoData? = null, callback: PlayStateListener? = null, autoPlay: Boolean = false) {
        animView?.stopAnimation(true)
        animView?.clear()
        // loopCount is fixed at 1, and playClearing repeats the stop and clear before dispatching.
        playClearing(animView, svgaUrl, 1, startFrame, frameInfo, callback, autoPlay)
    }

    /**
     * 保留最后一帧,再播放其他动画
     * @param animView SVGAImageView?
     * @param svgaUrl String?
     * @param cycleCount Int
     * @param startFrame Int
     * @param callback PlayStateListener?
     * @param autoPlay Boolean true 自动播放
     */
    fun playRetainingFrames(animView: SVGAImageView?, svgaUrl: String?, cycleCount: Int, startFrame: Int = -1, frameInfo: SVGAParser.ISVGAFrameInfoData? = null, callback: PlayStateListener? = null, autoPlay: Boolean = true) {
        // The last frame is kept after stop but cleared on detach, and nothing showing is stopped
        // or cleared, so the old frame stays visible until play sets the new entity.
        animView?.clearsAfterStop = false
        animView?.clearsAfterDetached = true
        val builder = SvgaPlayOption.POOL_HELPER.pool // 从对象池里面获取实例对象
        builder.svgaUrl = svgaUrl
        builder.startFrame = startFrame
        builder.loopCount = cycleCount
        builder.frameInfo = frameInfo
        builder.callback = callback
        builder.autoPlay = autoPlay
        dispatchPlay(animView, builder)
    }

    /**
     * 保留最后一帧,再播放其他动画
     * @param animView SVGAImageView?
     * @param svgaUrl String?
     * @param startFrame Int
     * @param frameInfo ISVGAFrameInfoData?
     * @param callback PlayStateListener?
     * @param autoPlay Boolean true 自动播放
     */
    fun playRetainingFramesWithData(animView: SVGAImageView?, svgaUrl: String?, startFrame: Int = -1, frameInfo: SVGAParser.ISVGAFrameInfoData? = null, callback: PlayStateListener? = null, autoPlay: Boolean = true) {
        animView?.clearsAfterStop = false
        animView?.clearsAfterDetached = true
        // Delegates with loopCount 1; playRetainingFrames sets the same two flags again.
        playRetainingFrames(animView, svgaUrl, 1, startFrame, frameInfo, callback, autoPlay)
    }

    /**
     * 播放动态SVGA动画实体
     * @param svgView
     * @param dynamicEntity
     * @param svgaUrl
     */
    fun playDynamicEntityWithOptions(svgView: SVGAImageView?, svgaUrl: String?, dynamicEntity: SVGADynamicEntity? = null,
                                     startFrame: Int = -1, loopCount: Int = 1, autoPlay: Boolean = false,
                                     callback: VideoItemCallback? = null) {
        // A missing view or url reports a finish through the same callback that otherwise receives
        // onVideoItemLoaded.
        if (svgView == null || svgaUrl == null) {
            callback?.onPlayFinished()
            return
        }
        svgView.clearsAfterStop = true
        svgView.clearsAfterDetached = true
        svgView.fillMode = SVGAImageView.FillMode.Clear
        svgView.stopAnimation(true)
        svgView.clear()
        val builder = SvgaPlayOption.POOL_HELPER.pool // 从对象池里面获取实例对象
        builder.svgaUrl = svgaUrl
        builder.startFrame = startFrame
        builder.loopCount = loopCount
        builder.dynamicEntity = dynamicEntity
        builder.callback = callback
        builder.autoPlay = autoPlay
        // This decodes directly rather than through dispatchPlay, so onVideoItemLoaded can run
        // before playback starts.
        performDecodeAnimationData(builder.build(), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // The caller receives the entity before play applies the dynamic entity and starts
                // the view.
                callback?.onVideoItemLoaded(videoItem)
                // The entity is written to the builder because play rebuilds the option from it;
                // the dynamicEntity set above reaches play the same way.
                builder.videoEntity = videoItem
                play(svgView, builder)
            }

            override fun onError() {
                callback?.onPlayFinished()
            }
        })
    }

    /**
     * 播放动态SVGA动画文件
     * @param svgView SVGAImageView? 图片动画视图
     * @param dynamicEntity SVGADynamicEntity? 动态数据实体
     * @param svgaUrl String? 动画地址
     * @param loopCount Int 循环次数
     * @param autoPlay Boolean true 自动播放
     * @param callback SvgaPlayListener 播放监听器
     */
    fun playDynamicEntity(svgView: SVGAImageView?, svgaUrl: String?, dynamicEntity: SVGADynamicEntity? = null, loopCount: Int = 1, autoPlay: Boolean = false, callback: VideoItemCallback? = null) {
        // Always passes 1 as startFrame; loopCount, autoPlay and the callback pass through
        // unchanged.
        playDynamicEntityWithOptions(svgView, svgaUrl, dynamicEntity, 1, loopCount, autoPlay, callback)
    }

    /**
     * 播放assets资源中动画的图
     * @param context Context? 上下文
     * @param animView SVGAImageView? 动画视图
     * @param fileName String? 动画文件名
     * @param loopCount Int 循环次数
     */
    fun playAssetAnimation(context: Context?, animView: SVGAImageView?, fileName: String?,
                           loopCount: Int = 1) {
        // Returns silently on any null argument, since this method has no listener to notify.
        if (context == null || animView == null || fileName == null) return
        try {
            val parser = SVGAParser.shareParser()
            // 解码assets本地动画资源
            parser.decodeFromInputStream(context.assets.open(fileName), fileName, object : SVGAParser.ParseCompletion {
                // This path skips SVGADataCacheManager, the builder pool and chooseScaleType, so
                // the view keeps whatever scale type and clearing flags it already had.
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    Logger.i(msg = "############### width=" + animView.width + ", height=" + animView.height)
                    val drawable = SVGADrawable(videoItem)
                    animView.imageDrawable = drawable
                    animView.loops = loopCount
                    animView.startAnimation()
                }
                override fun onError() {
                    // Decode errors are only logged, and the view is left unchanged.
                    Logger.i(msg = "############### onError")
                }
            }, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 播放assets资源中动画的图
     * @param context Context? 上下文
     * @param animView SVGAImageView? 动画视图
     * @param fileName String? 动画文件名
     * @param loopCount Int 循环次数
     */
    fun playAssetWithDynamicItem(context: Context?, animView: SVGAImageView?, fileName: String?,
                                 loopCount: Int = 1, dynamicItem : SVGADynamicEntity) {
        if (context == null || animView == null || fileName == null) return
        try {
            val parser = SVGAParser.shareParser()
            // 解码assets本地动画资源
            parser.decodeFromInputStream(context.assets.open(fileName), fileName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    Logger.i(msg = "############### width=" + animView.width + ", height=" + animView.height)
                    // Same as playAssetAnimation, except that the dynamic item is bound into the
                    // drawable to supply replacement content for this playback.
                    val drawable = SVGADrawable(videoItem, dynamicItem)
                    animView.imageDrawable = drawable
                    animView.loops = loopCount
                    animView.startAnimation()
                }
                override fun onError() {
                    Logger.i(msg = "############### onError")
                }
            }, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 以清除填充模式播放动画
     * @param view SVGAImageView? 动画视图
     * @param svgaUrl String? 动画地址
     * @param loopCount Int 循环次数
     * @param startFrame Int 开始帧
     * @param callback PlayStateListener 播放监听器
     * @param autoPlay Boolean true 自动播放
     */
    fun playWithFillClear(view: SVGAImageView?, svgaUrl: String?,loopCount: Int,
                          startFrame: Int = -1, callback: PlayStateListener? = null, autoPlay: Boolean = true) {
        // There is no early null check: a null view skips setup and dispatchPlay reports the
        // missing view or url, and the current animation is not stopped before decoding.
        view?.clearsAfterStop = true
        view?.clearsAfterDetached = true
        view?.fillMode = SVGAImageView.FillMode.Clear
        val builder = SvgaPlayOption.POOL_HELPER.pool // 从对象池里面获取实例对象
        builder.svgaUrl = svgaUrl
        builder.loopCount = loopCount
        builder.startFrame = startFrame
        builder.callback = callback
        builder.autoPlay = autoPlay
        dispatchPlay(view, builder)
    }

    /**
     * 以清除填充模式播放动画
     * @param view SVGAImageView? 动画视图
     * @param svgaUrl String? 动画地址
     * @param startFrame Int 开始帧
     * @param callback PlayStateListener 播放监听器
     * @param autoPlay Boolean true 自动播放
     */
    fun playWithFixedLoops(view: SVGAImageView?, svgaUrl: String?, startFrame: Int = -1,
                           callback: PlayStateListener? = null, autoPlay: Boolean = true) {
        view?.clearsAfterStop = true
        view?.clearsAfterDetached = true
        view?.fillMode = SVGAImageView.FillMode.Clear
        val builder = SvgaPlayOption.POOL_HELPER.pool // 从对象池里面获取实例对象
        builder.svgaUrl = svgaUrl
        builder.startFrame = startFrame
        // loopCount is fixed at 3, and as in the other dispatch paths it is also the value
        // performDecodeAnimationData passes to the cache manager.
        builder.loopCount = 3
        builder.callback = callback
        builder.autoPlay = autoPlay
        dispatchPlay(view, builder)
    }
}
