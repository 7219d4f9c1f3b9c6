/*
 * Queues gift animation requests and picks which one plays next, handing playback to an
 * AnimationDataDecodeDispatcher built on the given FrameLayout. enqueueGift and enqueueGiftData
 * refuse entries with an empty animation url unless the caller waives that check. poll gathers
 * every queued gift whose pushQueueTimes mPlayState reports as finished and takes all of them out
 * of the shared queue. It then returns one of them: self-sent gifts go first, then an entry
 * animation, then a gift the filter accepts, and otherwise the PriorityQueue head. The other
 * gathered gifts are not queued again.
 */
package com.draratra.android.manager.svga

import android.text.TextUtils
import android.widget.FrameLayout
import log.Logger
import java.util.PriorityQueue

class GiftQueueManager(frameLayout: FrameLayout?) : GiftAnimationQueue<GiftSvgaPlayData>() {
    private var frameLayout: FrameLayout? = frameLayout
    private var player: AnimationDataDecodeDispatcher<GiftSvgaPlayData>? = null
    var filter: PlayableFilter? = null

    /**
     * Gives the dispatcher to the base queue as its play transformer, right after construction.
     */
    init {
        player = AnimationDataDecodeDispatcher(this.frameLayout)
        setOnAnimationPlayTransformer(player)
    }

    /**
     * Detaches the dispatcher's views and then drops it. A second call finds player null and only
     * runs super.release().
     */
    override fun release() {
        super.release()
        if (player != null) {
            player?.detachViews()
        }
        player = null
    }

    fun enqueueGift(
        giftGiveUserId: String,
        url: String?,
        pushQueueTimes: Long = 0L,
        giftType: Int,
        ignoreEmptyAnimationUrlCheck: Boolean,
        giftResourceType: Int,
        specialGiftData: SpecialGiftData? = null
    ): Boolean {
        // A null or empty url with no waiver queues nothing and returns false. With the waiver,
        // even an empty url is queued.
        if (TextUtils.isEmpty(url) && !ignoreEmptyAnimationUrlCheck) {
            Logger.i("收到需要播放的礼物, 但是地址不合法，不排队。 url = $url")
            return false
        }
        val svgaData =
            GiftSvgaPlayData(
                giftGiveUserId,
                url,
                pushQueueTimes,
                giftType,
                ignoreEmptyAnimationUrlCheck,
                specialGiftData
            )
        // giftResourceType is not a constructor argument, so it is set here before the data is
        // queued.
        svgaData.giftResourceType = giftResourceType
        Logger.i("收到需要播放的礼物, 加入队列的礼物数据 url = $url, gift data = $svgaData")
        return enqueue(svgaData)
    }

    fun enqueueGiftData(
        ignoreEmptyAnimationUrlCheck: Boolean,
        giftData: GiftSvgaPlayData?
    ): Boolean {
        // Rejects null data. It also rejects data whose giftAnimation is null or empty, unless
        // ignoreEmptyAnimationUrlCheck is true. giftResourceType is used as the caller already set
        // it.
        return if (giftData == null || !(ignoreEmptyAnimationUrlCheck || !giftData.giftAnimation.isNullOrEmpty())) {
            Logger.i("收到需要播放的礼物, 但是地址不合法，不排队。 url = ${giftData?.giftAnimation}")
            false
        } else {
            Logger.i("收到需要播放的礼物, 加入队列的礼物数据 url = ${giftData.giftAnimation}, gift data = $giftData")
            enqueue(giftData)
        }
    }


    /**
     * Returns null when no queued gift is ready. Otherwise the chosen gift is the only one of the
     * gathered batch that survives the call.
     */
    override fun poll(): GiftSvgaPlayData? {
        val waitGiftData = PriorityQueue<GiftSvgaPlayData>()

        // Only gifts with a non-null pushQueueTimes that mPlayState.isFinishedAt accepts are
        // gathered. All others stay in the shared queue for a later poll.
        for (giftSvgaPlayData in getGiftSVGAQueue().filterNotNull()) {
            giftSvgaPlayData.pushQueueTimes?.apply {
                if (mPlayState.isFinishedAt(this)) {
                    waitGiftData.add(giftSvgaPlayData)
                }
            }
        }

        val waitCount = waitGiftData.size
        if (waitCount == 0) {
            Logger.i("在动画等待播放期间，当前大队列中没有等待播放的动画, ${mPlayState.describe()}")
            return null
        }

        val waitSelfSendGiftSVGAQueue = PriorityQueue<GiftSvgaPlayData>()

        waitGiftData.forEach {
            if (it.isSelfGiveGift) {
                waitSelfSendGiftSVGAQueue.add(it)
                Logger.i("当前队列中的动画 等待队列中有自己作为送礼者的数据, 数据为： giftSvgaPlayData = $it")
            }
        }

        Logger.i("查找礼物,并且是礼物价值最高的并清空等待队列waitGiftSVGAQueue之前 mGiftSVGAQueue= ${getGiftSVGAQueue()}")
        // Every gathered gift leaves the shared queue here, before a winner is picked.
        getGiftSVGAQueue().removeAll(waitGiftData)

        val selfSendGiftWaitCount = waitSelfSendGiftSVGAQueue.size
        var targetFilterQueue: PriorityQueue<GiftSvgaPlayData>? = null

        // Self-sent gifts narrow the search. If two of five gathered gifts are self-sent, only
        // those two are searched, and the other three are discarded with the batch.
        if (selfSendGiftWaitCount > 0) {
            Logger.i("当前队列中的动画 等待队列中有自己作为送礼者的数据 selfSendGiftWaitCount = $selfSendGiftWaitCount, waitSelfSendGiftSVGAQueue = $waitSelfSendGiftSVGAQueue")
            targetFilterQueue = waitSelfSendGiftSVGAQueue
        } else {
            targetFilterQueue = waitGiftData
        }

        // An entry animation is preferred over a filter-accepted gift. If the chosen queue holds
        // one of each, the entry animation is returned.
        var theMaxGiftSvgaData = pollEntryGift(targetFilterQueue)
        if (theMaxGiftSvgaData == null) {
            theMaxGiftSvgaData = pollB2Gift(targetFilterQueue)
        }

        Logger.i("当前队列中的动画 等待队列中有自己的, 并准备清空等待队列 waitCount = $waitCount, selfSendGiftWaitCount=$selfSendGiftWaitCount, 等待队列 waitGiftSVGAQueue = $targetFilterQueue")

        if (theMaxGiftSvgaData == null) {
            Logger.i("等待队列中没有自己作为送礼者的礼物，没有找到B2礼物, targetFilterQueue等待队列 = $targetFilterQueue")
            // Neither special kind matched, so the head of the chosen queue by GiftSvgaPlayData's
            // own ordering is taken.
            theMaxGiftSvgaData = targetFilterQueue.poll()
            Logger.i("等待队列中没有找到B2礼物, selfSendGiftWaitCount=${waitSelfSendGiftSVGAQueue.size}, 从targetFilterQueue等待队列取出价值最大的动画 = $theMaxGiftSvgaData")
        } else {
            Logger.i("等待队列中自己作为送礼者的礼物 selfSendGiftWaitCount=$selfSendGiftWaitCount,  但是找到B2礼物  = $theMaxGiftSvgaData")
        }

        //  清空等待队列
        waitSelfSendGiftSVGAQueue.clear()
        waitGiftData.clear()

        Logger.i("当前队列中的动画 等待队列中, 并且是礼物价值最高的并清空等待队列 waitCount = ${waitGiftData.size}, 有自己的 selfSendGiftWaitCount=${waitSelfSendGiftSVGAQueue.size}, 当前准备播放的动画数据  = $theMaxGiftSvgaData")

        return theMaxGiftSvgaData
    }
    
    /**
     * Returns null at once when no filter is set. Otherwise it returns the PriorityQueue head of
     * the gifts the filter accepts. The input queue is only read.
     */
    private fun pollB2Gift(queue: PriorityQueue<GiftSvgaPlayData>): GiftSvgaPlayData? {
        val tempPlayFilter = filter ?: return null

        var waitB2GiftData: GiftSvgaPlayData? = null

        val waitB2GiftSVGAQueue = PriorityQueue<GiftSvgaPlayData>()
        queue.forEach {
            if (filter?.accept(it) == true) {
                waitB2GiftSVGAQueue.add(it)
            }
        }

        val waitB2GiftSVGACount = waitB2GiftSVGAQueue.size
        if (waitB2GiftSVGACount > 0) {
            waitB2GiftData = waitB2GiftSVGAQueue.poll()
            Logger.i("等待队列中找到B2礼物,从mGiftSVGAQueue等待队列取出最大价值的礼物= $waitB2GiftData, 取出之前的大小size=$waitB2GiftSVGACount, 取出后的队列 waitB2GiftSVGAQueue=$waitB2GiftSVGAQueue")
        }

        return waitB2GiftData
    }

    /**
     * Returns the PriorityQueue head among entry animations, or null if there are none. The input
     * queue is not changed.
     */
    private fun pollEntryGift(queue: PriorityQueue<GiftSvgaPlayData>): GiftSvgaPlayData? {
        var waitEntryGiftData: GiftSvgaPlayData? = null

        val waitEntrySVGAQueue = PriorityQueue<GiftSvgaPlayData>()
        queue.forEach {
            if (it.isEntryAnimation) {
                waitEntrySVGAQueue.add(it)
            }
        }

        val waitEntrySVGACount = waitEntrySVGAQueue.size
        if (waitEntrySVGACount > 0) {
            waitEntryGiftData = waitEntrySVGAQueue.poll()
            Logger.i("等待队列中找到进场座驾, 从waitGiftSVGAQueue等待队列取出最大价值的礼物= $waitEntryGiftData, 取出之前的大小size=$waitEntrySVGACount, 取出后的队列 waitEntrySVGAQueue=$waitEntrySVGAQueue")
        }

        return waitEntryGiftData
    }
    
    /**
     * Decides which gifts count for the filter pass in poll. As a fun interface it can be given as
     * a lambda.
     */
    fun interface PlayableFilter {
        fun accept(data: GiftSvgaPlayData?): Boolean
    }
}
