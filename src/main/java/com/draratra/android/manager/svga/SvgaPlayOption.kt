/*
 * Collects playback settings for an SVGA animation in a pooled builder and copies them into an
 * SvgaPlayOption when build is called. Each builder creates its option once and reuses it, so
 * every build from the same builder returns the same object with its fields overwritten. Only the
 * builder can write the option's fields, because their setters are private. Callers should obtain
 * a builder, configure it, build, and pass the builder to recycle when done; recycle resets both
 * the builder and its option and returns the builder to a pool of up to 20.
 */
package com.draratra.android.manager.svga

import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * SVGA Play Option.
 */
class SvgaPlayOption {

    var startFrame: Int = -1
        private set

    var callback: PlayStateListener? = null
        private set

    var loopCount: Int = 1
        private set

    var svgaUrl: String? = null
        private set

    var autoPlay: Boolean = false
        private set

    var videoEntity: SVGAVideoEntity? = null
        private set

    var dynamicEntity: SVGADynamicEntity? = null
        private set

    var frameInfo: SVGAParser.ISVGAFrameInfoData? = null
        private set

    /**
     * Restores every field to its default; clearAudio picks clear(false) over clear() on the video
     * entity, and both entities are cleared before their references are dropped.
     */
    fun reset(clearAudio: Boolean = false) {
        this.svgaUrl = null
        this.callback = null
        this.startFrame = -1
        this.autoPlay = false
        this.loopCount = 1
        this.videoEntity?.let {
            if (clearAudio) {
                it.clear(false)
            } else {
                it.clear()
            }
        }
        this.videoEntity = null
        this.dynamicEntity?.clearDynamicObjects()
        this.dynamicEntity = null
        this.frameInfo = null
    }



    class SvgaPlayOptionBuilder {
        /**
         * Created on the first build and kept afterwards, even by reset, so a recycled builder
         * hands out the same option instance again.
         */
        private var option: SvgaPlayOption? = null

        @JvmField var startFrame: Int = -1
        @JvmField var callback: PlayStateListener? = null
        @JvmField var loopCount: Int = 1
        @JvmField var svgaUrl: String? = null
        @JvmField var autoPlay: Boolean = false
        @JvmField var frameInfo: SVGAParser.ISVGAFrameInfoData? = null
        @JvmField var videoEntity: SVGAVideoEntity? = null
        @JvmField var dynamicEntity: SVGADynamicEntity? = null

        fun callback(callback: PlayStateListener?): SvgaPlayOptionBuilder {
            this.callback = callback
            return this
        }

        fun svgaUrl(svgaUrl: String?): SvgaPlayOptionBuilder {
            this.svgaUrl = svgaUrl
            return this
        }

        fun build(): SvgaPlayOption {
            if (option == null) {
                option = SvgaPlayOption()
            }
            // The labelled this is needed because inside apply the bare names resolve to the
            // option's own properties.
            return option!!.apply {
                svgaUrl = this@SvgaPlayOptionBuilder.svgaUrl
                frameInfo = this@SvgaPlayOptionBuilder.frameInfo
                videoEntity = this@SvgaPlayOptionBuilder.videoEntity
                dynamicEntity = this@SvgaPlayOptionBuilder.dynamicEntity
                startFrame = this@SvgaPlayOptionBuilder.startFrame
                loopCount = this@SvgaPlayOptionBuilder.loopCount
                autoPlay = this@SvgaPlayOptionBuilder.autoPlay
                callback = this@SvgaPlayOptionBuilder.callback
            }
        }

        fun loopCount(loopCount: Int): SvgaPlayOptionBuilder {
            this.loopCount = loopCount
            return this
        }

        fun dynamicEntity(dynamicEntity: SVGADynamicEntity?): SvgaPlayOptionBuilder {
            this.dynamicEntity = dynamicEntity
            return this
        }

        fun autoPlay(autoPlay: Boolean): SvgaPlayOptionBuilder {
            this.autoPlay = autoPlay
            return this
        }

        fun startFrame(startFrame: Int): SvgaPlayOptionBuilder {
            this.startFrame = startFrame
            return this
        }

        /**
         * Resets the held option first, then the builder's copies of the same settings; the option
         * object itself is kept for reuse.
         */
        fun reset(clearAudio: Boolean = false) {
            this.option?.reset(clearAudio)
            this.callback = null
            this.svgaUrl = null
            this.startFrame = -1
            this.autoPlay = false
            this.loopCount = 1
            this.videoEntity?.let {
                if (clearAudio) {
                    it.clear(false)
                } else {
                    it.clear()
                }
            }
            this.videoEntity = null
            this.dynamicEntity?.clearDynamicObjects()
            this.dynamicEntity = null
            this.frameInfo = null
        }

        fun frameInfo(frameInfo: SVGAParser.ISVGAFrameInfoData?): SvgaPlayOptionBuilder {
            this.frameInfo = frameInfo
            return this
        }

        fun videoEntity(videoEntity: SVGAVideoEntity?): SvgaPlayOptionBuilder {
            this.videoEntity = videoEntity
            return this
        }

    }

    companion object POOL_HELPER {
        // Pool of reusable builders
        private val POOL = androidx.core.util.Pools.SimplePool<SvgaPlayOptionBuilder>(20)
        /**
         * Each read calls obtain, so two reads can return different builders; keep the returned
         * reference.
         */
        val pool: SvgaPlayOptionBuilder get() = obtain()

        fun obtain(): SvgaPlayOptionBuilder {
            return POOL.acquire() ?: SvgaPlayOptionBuilder()
        }

        /**
         * Resets before releasing so a pooled builder never carries old entities. Exceptions are
         * printed, not thrown, including the one SimplePool raises when a builder already in the
         * pool is released again.
         */
        fun recycle(playOption: SvgaPlayOptionBuilder, clearAudio: Boolean = false) {
            try {
                playOption.reset(clearAudio)
                POOL.release(playOption)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
