/*
 * Shows a chat red-envelope message as a cover image. Tapping it posts an open request for that
 * envelope id, then shows the receive dialog or toasts the error. The image view is looked up
 * once, in init, and the click listener is set again on each bind.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import app.common.showDialogFragment
import com.draratra.android.R
import com.draratra.android.http.api.OpenChatRedEnvelopeApi
import com.draratra.android.http.model.HttpData
import com.draratra.android.ui.bean.ChatRedEnvelopeMessage
import com.draratra.android.ui.bean.RedPacketRecordEntity
import com.draratra.android.ui.dialog.ReceiveChatRedEnvelopeDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder

class RedEnvelopeMessageHolder(itemView: View) : MessageContentHolder<ChatRedEnvelopeMessage>(itemView) {

    /**
     * Assigned only in init; if the layout has no view with that id, it stays null and no listener
     * is attached.
     */
    var mImageView: ImageView? = null
        private set

    init {
        mImageView = itemView.findViewById(R.id.adapter_red_envelope_message_cover_view)
    }

    override fun getVariableLayout(): Int {
        return R.layout.adapter_chat_red_envelope_message
    }

    /**
     * A tap on the cover opens the envelope: the server gives its coins to the receiver, and
     * ReceiveChatRedEnvelopeDialog shows who sent it and how many.
     */
    override fun layoutVariableViews(msg: ChatRedEnvelopeMessage?, position: Int) {
        // With no message or envelope id, the bind stops here and no new listener is set.
        val redEnvelopeId = msg?.redEnvelopeId ?: return
        // The view's context must be a LifecycleOwner, because the request is bound to it;
        // otherwise the cast throws when the image is tapped.
        mImageView?.setOnClickListener { v ->
            EasyHttp.post(v.context as LifecycleOwner).api(OpenChatRedEnvelopeApi(redEnvelopeId))
                .request(object : OnHttpListener<HttpData<RedPacketRecordEntity>?> {
                    override fun onSucceed(data: HttpData<RedPacketRecordEntity>?) {
                        val sender = data?.data?.sendUserProfileValue
                        showDialogFragment(v.context, ReceiveChatRedEnvelopeDialog().apply {
                            // The amount falls back to 0 when the response or its data is null,
                            // while avatar and nickname may go in as null.
                            arguments = bundleOf("avatar" to sender?.avatar, "nickname" to sender?.nickname, "amount" to (data?.data?.amount ?: 0))
                        })
                    }

                    override fun onFail(e: Exception?) {
                        // A null exception or message is passed to the toast as it is.
                        ToastUtils.show(e?.message)
                    }
                })
        }
    }
}
