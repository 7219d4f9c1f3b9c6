/*
 * Keeps a priority queue of gift animations and plays them one at a time. enqueue checks an item,
 * offers it and posts a play message. On the main thread, playNext checks the GiftPlayTimeRecord
 * flags, polls the head and hands it either to an interceptor or to the listener and transformer.
 * The queue moves on only when onResult, skipCurrent, notifyPlayNext or requestNextPlay calls
 * endPlay on the record and posts another message.
 */
package com.draratra.android.manager.svga

import android.text.TextUtils
import log.Logger
import java.util.PriorityQueue
import java.util.concurrent.PriorityBlockingQueue

abstract class GiftAnimationQueue<T : GiftAnimationConfig> : BaseSvgaPlayer<T>(),
    ResultCallback<T?> {

    interface PlayInterceptor<T> {
        fun shouldIntercept(type: Int, data: T?): Boolean
        fun playAnimation(animationPlayData: T?)
    }

    interface PlayListener<T> {
        fun onAnimationStart(animationPlayData: T?)
        fun onAnimationCheck(animationPlayData: T?): Boolean
    }


    /**
     * Items leave in T's natural ordering, not in arrival order, and the queue can be offered to
     * from any thread.
     */
    private val mGiftSVGAQueue = PriorityBlockingQueue<T?>()

    private var mOnAnimationPlayInterceptor: PlayInterceptor<T>? = null
    private var mOnAnimationPlayTransformer: DataFilter<T>? = null
    private var mOnAnimationPlayListener: PlayListener<T>? = null

    protected var mPlayState = GiftPlayTimeRecord()

    override fun release() {
        super.release()

        mGiftSVGAQueue.clear()
        mOnAnimationPlayInterceptor = null
        mOnAnimationPlayTransformer = null
        mOnAnimationPlayListener = null
    }

    override fun onPlayMessage() {
        playNext()
    }

    /**
     * 添加要播放的动画数据
     */
    fun enqueue(animationPlayData: T?): Boolean {
        // An item is refused only when its URL is null or empty and its ignore flag is false; for
        // example, url "" with the flag false returns false and posts no message.
        if (animationPlayData != null && !animationPlayData.isIgnoreEmptyAnimationUrlCheck
            && TextUtils.isEmpty(animationPlayData.giftAnimationUrl)
        ) {
            Logger.i("收到需要播放的礼物, 但是地址不合法，不排队, url = ${animationPlayData.giftAnimationUrl}")
            return false
        }

        Logger.i("收到需要播放的礼物,是否忽略对动画地址的检测=${animationPlayData?.isIgnoreEmptyAnimationUrlCheck}, 加入排队, url = ${animationPlayData?.giftAnimationUrl}")

        // The queue is unbounded, so offer returns true; playing starts later, when the posted
        // message reaches playNext.
        val result = mGiftSVGAQueue.offer(animationPlayData)

        Logger.i("收到需要播放的礼物, 加入队列是否成功 queuedSuccess=$result, 当前队列中的数量为：${mGiftSVGAQueue.size}, 队列中的数据mGiftSVGAQueue=$mGiftSVGAQueue")

        //增加状态的管理，根据状态来播放
        sendPlayMessage()
        return result
    }

    /**
     * 获取要播放的动画数据
     */
    open fun poll(): T? {
        // playNext treats a null result from this method, or from an override, as an empty queue.
        return mGiftSVGAQueue.poll()
    }

    /**
     * 获取当前队列中的播放状态描述
     */
    fun getPlayStateInfo(): String {
        return mPlayState.describe()
    }

    /**
     * 获取等待播放的动画队列
     */
    fun getGiftSVGAQueue(): PriorityBlockingQueue<T?> {
        // Returns the live queue, not a copy, so a caller's changes alter what plays next.
        return mGiftSVGAQueue
    }

    /**
     * 是否已经超时
     */
    fun isTimeUp(currentMillis: Long): Boolean {
       // Reads the current record; after playNext replaces it on an empty queue, the answer comes
       // from the new one.
       return mPlayState.isFinishedAt(currentMillis)
    }

    /**
     * 请求播放下一个动画
     */
    fun requestNextPlay() {
        Logger.i("发出信号，从队列中检索下一个礼物动画的数据，是否播放由队列中的逻辑来断定")
        mPlayState.endPlay()
        sendPlayMessage()
    }

    /**
     * 播放下一个动画
     */
    fun playNext() {
        Logger.i("收到播放消息，去播放")

        // An empty queue with nothing playing replaces the record, which clears all timing
        // state. While a gift plays the record is kept, so its playing flag still holds back
        // the next one.
        if (mGiftSVGAQueue.size == 0 && !mPlayState.isPlaying) {
            mPlayState = GiftPlayTimeRecord()
            Logger.i("当前队列中的动画已全部播放完毕, 重置记录的时间点 队列中等待播放的动画数  = ${mGiftSVGAQueue.size}")
            return
        }

        if (mPlayState.isPlaying) {
            Logger.i("当前有正在播放的动画, 队列中等待播放的动画 size = ${mGiftSVGAQueue.size}, mGiftSVGAQueue=$mGiftSVGAQueue")
            return
        }

        // The flag is held only around poll, so a playNext call made while poll runs stops here.
        if (mPlayState.isFetchingData) {
            Logger.i("当前正在从队列中获取数据播放动画的数据, 队列中等待播放的动画数  = ${mGiftSVGAQueue.size}, mGiftSVGAQueue=$mGiftSVGAQueue")
            return
        }

        mPlayState.isFetchingData = true
        Logger.i("动画在播放的过程花费时间了吗 isHaveWaitTime  = ${mPlayState.hasDuration()}, isHaveWaitTimeData  = ${mPlayState.getElapsedText()}")

        val animationPlayData = poll()
        if (animationPlayData == null) {
            Logger.i("当前等待队列中的动画已全部播放完毕, 大队列中等待播放的动画数  = ${mGiftSVGAQueue.size}")
            mPlayState.isFetchingData = false
            // With nothing polled, the start time is set equal to the finish time, and onResult
            // posts another message that finds the queue empty.
            mPlayState.startTime = mPlayState.finishTime
            onResult(null)
            return
        }

        Logger.i("结束数据的查找")
        mPlayState.isFetchingData = false
        // The record is started before the hand-off, so it already covers this item if the
        // interceptor or transformer calls back at once.
        mPlayState.startPlay()
        Logger.i("如果符合外部拦截的条件，就交由外部执行")

        // Comparing with true means a missing interceptor counts as no interception.
        if (mOnAnimationPlayInterceptor?.shouldIntercept(
                animationPlayData.giftAnimationResourceType, animationPlayData
            ) == true
        ) {
            Logger.i("采用外部的拦截逻辑进行播放")
            mOnAnimationPlayInterceptor?.playAnimation(animationPlayData)
        } else {
            //如果存在播放转换器的话，先转换数据再进行播放
            Logger.i("采用内部的逻辑进行播放 当前动画解码播放转发器 mOnAnimationPlayTransformer=$mOnAnimationPlayTransformer")
            // The listener hears of each gift the queue plays itself; an intercepted one is the
            // interceptor's to play and advance.
            mOnAnimationPlayListener?.onAnimationStart(animationPlayData)
            // The transformer receives this queue as its ResultCallback. If it returns false, the
            // item is finished at once. With no transformer the expression is null rather than
            // false, so onResult is not called here, and the item stays current until one of the
            // advance methods runs.
            if (mOnAnimationPlayTransformer?.accept(
                    animationPlayData.giftAnimationUrl, animationPlayData, this
                ) == false
            ) {
                onResult(animationPlayData)
            }
        }
    }

    /**
     * 发出播放下一个动画的信号
     */
    fun notifyPlayNext(animationPlayData: T? = null) {
        requestNextPlay()
    }

    /**
     * 移除队列中的数据
     */
    fun removeFromQueue(subQueue: PriorityQueue<T>) {
        // Removed items are dropped without playing, and no message is posted.
        mGiftSVGAQueue.removeAll(subQueue)
    }

    override fun onResult(data: T?) {
        Logger.i("通知播放下一个动画...animationPlayData=$data")
        requestNextPlay()
    }

    /**
     * 跳过当前礼物的播放
     */
    fun skipCurrent() {
        // Follows the same path as a finished item: the record is ended and a play message is
        // posted.
        onResult(null)
    }

    fun setOnAnimationPlayTransformer(transformer: DataFilter<T>?) {
        mOnAnimationPlayTransformer = transformer
    }

    fun setOnAnimationPlayInterceptor(interceptor: PlayInterceptor<T>?) {
        mOnAnimationPlayInterceptor = interceptor
    }

    fun setOnAnimationPlayListener(listener: PlayListener<T>?) {
        mOnAnimationPlayListener = listener
    }

}
