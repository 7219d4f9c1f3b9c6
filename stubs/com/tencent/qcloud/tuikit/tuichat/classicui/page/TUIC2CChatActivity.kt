// Stand-in for TUIKit's one-to-one chat screen (com.tencent.qcloud.tuikit.tuichat, not served): a
// plain chat screen for the user in the "chatId" extra: the peer's name ("chatName", else the id) as title,
// the messages IM holds with the peer, shown again as they arrive (text as text; red envelopes and system
// notifications through their message holders), an input and a send button that sends over IM, and the
// input's red-envelope unit: the app's send panel for the peer, whose envelope goes out as a custom message.
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.common.parseCustomElem
import app.common.redEnvelopeToJson
import app.common.showDialogFragment
import com.draratra.android.R
import com.draratra.android.ui.bean.ChatRedEnvelopeMessage
import com.draratra.android.ui.dialog.ChatRedEnvelopeSendPanelDialog
import com.draratra.android.ui.event.ChatRedEnvelopeSend
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.qcloud.tuikit.tuichat.bean.SystemNotificationMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.SystemNotificationMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.RedEnvelopeMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.SystemNotificationMessageHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TUIC2CChatActivity : AppCompatActivity() {

    @JvmField var chatId: String? = null
    @JvmField var chatType = 1
    @JvmField var isChatVip = false
    @JvmField var titleView: TextView? = null
    /** One row per message, oldest first. */
    @JvmField var messagesView: LinearLayout? = null
    @JvmField var inputView: EditText? = null

    private val onMessage = object : V2TIMSimpleMsgListener() {
        override fun onRecvC2CTextMessage(msgID: String, sender: V2TIMUserInfo, text: String) {
            if (chatId == sender.userID) runOnUiThread { loadMessages() }
        }

        override fun onRecvC2CCustomMessage(msgID: String, sender: V2TIMUserInfo, customData: ByteArray) {
            if (chatId == sender.userID) runOnUiThread { loadMessages() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatId = intent.getStringExtra("chatId")
        chatType = intent.getIntExtra("chatType", 1)
        isChatVip = intent.getBooleanExtra("isChatVip", false)
        if (chatId.isNullOrEmpty()) {
            finish()
            return
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        titleView = TextView(this).apply { text = intent.getStringExtra("chatName") ?: chatId }
        messagesView = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        loadMessages()
        V2TIMManager.getInstance().addSimpleMsgListener(onMessage)
        EventBus.getDefault().register(this)
        inputView = EditText(this)
        val send = Button(this)
        send.setText(android.R.string.ok)
        send.setOnClickListener {
            val text = inputView!!.text.toString()
            if (text.isNotBlank()) {
                V2TIMManager.getInstance().sendC2CTextMessage(text, chatId, null)
                loadMessages()
                inputView!!.setText("")
            }
        }
        val redEnvelope = Button(this)
        redEnvelope.setText(R.string.chat_input_red_envelope)
        redEnvelope.setOnClickListener {
            showDialogFragment(this, ChatRedEnvelopeSendPanelDialog().apply { arguments = bundleOf("key_userId" to chatId) })
        }
        root.addView(titleView)
        root.addView(ScrollView(this).apply { addView(messagesView) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(inputView)
        root.addView(send)
        root.addView(redEnvelope)
        setContentView(root)
    }

    /** The panel's envelope was sent: it goes to the peer as a red envelope message. */
    @Subscribe
    fun onRedEnvelopeSent(sent: ChatRedEnvelopeSend) {
        val message = ChatRedEnvelopeMessage()
        message.redEnvelopeId = sent.redEnvelopeId
        message.expiredTime = sent.expiredTime.inWholeMilliseconds
        V2TIMManager.getInstance().sendC2CCustomMessage(message.redEnvelopeToJson().toByteArray(), chatId, null)
        loadMessages()
    }

    private fun loadMessages() {
        messagesView!!.removeAllViews()
        // The whole history is read and every row rebuilt on each call, which happens after each
        // send and each incoming message from the peer, whereas TUIKit's chat list loads messages
        // page by page and updates only the rows that change.
        V2TIMManager.getInstance().getC2CHistory(chatId).forEachIndexed { i, m -> messagesView!!.addView(row(m, i)) }
    }

    private fun row(m: V2TIMMessage, position: Int): View {
        if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            return TextView(this).apply { text = m.text }
        }
        val frame = FrameLayout(this)
        when (m.customElem.parseCustomElem()?.first) {
            "red_envelope_message" ->
                RedEnvelopeMessageHolder(frame).layoutViews(ChatRedEnvelopeMessage().apply { onProcessMessage(m) }, position)
            SystemNotificationMessage().businessID ->
                SystemNotificationMessageHolder(frame).layoutViews(SystemNotificationMessageBean().apply { onProcessMessage(m) }, position)
            else -> return TextView(this).apply { setText(R.string.no_support_msg) }
        }
        return frame
    }

    override fun onDestroy() {
        V2TIMManager.getInstance().removeSimpleMsgListener(onMessage)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
