/*
 * Shows room "entered" notices one at a time, each for five seconds, on a background chosen by the
 * user's VIP level, and hides itself once none are left. On attach it observes the
 * EVENT_ROOM_COMMAND bus, and each Entry command is turned into a WelcomeMessage and queued. The
 * first message starts showNext, and each timer's onFinish calls showNext again to work through
 * the queue. On detach the observer is removed and the timer cancelled, and queued messages resume
 * on the next attach.
 */
package com.draratra.module.voice.room.weight

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.draratra.module.voice.room.R
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import model.WelcomeMessage
import bus.LiveEvents
import ui.image.WeakReferenceDelegate
import voice.room.message.MessageContent
import app.user.profile.VipLevel

class RoomWelcomeMsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs, 0) {

    /**
     * Holds only waiting messages, in arrival order, because showNext removes the head before
     * showing it.
     */
    private val pendingMessages = arrayListOf<WelcomeMessage>()
    private var mCountDownTimer by WeakReferenceDelegate<CountDownTimer>()

    private fun enqueueCommand(command: MessageContent.Entry) {
        val text = context.getString(R.string.tv_enter_room, command.userNickname)
        val name = getLevelBackground(command.superVipLevel)
        val item = WelcomeMessage(text, name)
        pendingMessages.add(item)
        // A second waiting item means a display cycle is already running and will reach this one.
        if (pendingMessages.size > 1) {
            return
        }
        // A live timer means a message is on screen, and its onFinish will show this one.
        if (mCountDownTimer != null) {
            return
        }
        showNext()
    }

    @DrawableRes
    private fun getLevelBackground(superVipLevel: VipLevel): Int {
        // Covers every VipLevel, and None gets the plain background.
        val id = when (superVipLevel) {
            VipLevel.Level1 -> R.drawable.room_enter_room_notify_bg_v1
            VipLevel.Level2 -> R.drawable.room_enter_room_notify_bg_v2
            VipLevel.Level3 -> R.drawable.room_enter_room_notify_bg_v3
            VipLevel.Level4 -> R.drawable.room_enter_room_notify_bg_v4
            VipLevel.Level5 -> R.drawable.room_enter_room_notify_bg_v5
            VipLevel.Level6 -> R.drawable.room_enter_room_notify_bg_v6
            VipLevel.None -> R.drawable.room_enter_room_notify_bg_normal
        }
        return id
    }

    // Shows the next queued message for five seconds, or hides the view once the queue is empty.
    private fun showNext() {
        val message = pendingMessages.firstOrNull()
        if (message == null) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
            visibility = GONE
            return
        }
        // Taking the message out first lets the empty check above end the cycle after the last
        // one.
        pendingMessages.remove(message)
        // Dropping the old timer makes ensureTimer build a new one for this message.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        // Five seconds becomes a 5000 ms countdown.
        ensureTimer(5L.toDuration(DurationUnit.SECONDS)).start()
        visibility = VISIBLE
        this.setBackgroundResource(message.background)
        this.text = message.text
    }

    private fun ensureTimer(overTime: Duration): CountDownTimer {
        if (mCountDownTimer == null) {
            // Ticks every 1000 ms do nothing, since only onFinish moves the queue forward.
            mCountDownTimer = object : CountDownTimer(overTime.inWholeMilliseconds, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    showNext()
                }
            }
        }
        return mCountDownTimer!!
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode.not()) {
            // Registered on every attach and removed on every detach, so the view is registered at
            // most once while attached.
            commandObserver.also {
                LiveEvents.get("EVENT_ROOM_COMMAND", Any::class.java).observeForever(it as Observer<Any>)
            }
            // Messages left queued by a detach resume their display cycle.
            if (pendingMessages.isNotEmpty() && mCountDownTimer == null) {
                showNext()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode.not()) {
            commandObserver.also {
                LiveEvents.get("EVENT_ROOM_COMMAND", Any::class.java).removeObserver(it as Observer<Any>)
            }
        }
        // Stops onFinish from firing while detached, and queued messages stay in the list.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    /**
     * Only Entry commands queue a notice, and every other MessageContent is ignored.
     */
    private val commandObserver = Observer<MessageContent> {
        when (it) {
            is MessageContent.Entry -> enqueueCommand(it)
            else -> {}
        }
    }
}
