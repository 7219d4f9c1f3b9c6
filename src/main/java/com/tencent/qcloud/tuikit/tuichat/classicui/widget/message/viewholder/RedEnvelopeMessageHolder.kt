package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView
import com.draratra.android.R
import com.draratra.android.ui.bean.ChatRedEnvelopeMessage
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder

class RedEnvelopeMessageHolder(itemView: View) : MessageContentHolder<ChatRedEnvelopeMessage>(itemView) {

    var mImageView: ImageView? = null
        private set

    init {
        // Looked up once per holder; findViewById returns null when itemView holds no view with
        // this id.
        mImageView = itemView.findViewById(R.id.adapter_red_envelope_message_cover_view)
    }

    override fun getVariableLayout(): Int {
        return R.layout.adapter_chat_red_envelope_message
    }

    /**
     * Nothing is bound per message or position.
     */
    override fun layoutVariableViews(msg: ChatRedEnvelopeMessage?, position: Int) {}
}
