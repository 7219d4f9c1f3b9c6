// Stand-in for TUIKit's ConversationLayout (the conversation list screen view); TUIKit is not served. Lists the
// signed-in user's one-to-one conversations that IM holds (peer's name, last message or its summary), the latest first, kept
// up to date while it is on screen; a tap opens the chat with that peer.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ChatHelperKt;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

public class ConversationLayout extends LinearLayout {

    private final V2TIMSimpleMsgListener onMessage = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            post(ConversationLayout.this::loadConversations);
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            post(ConversationLayout.this::loadConversations);
        }
    };

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void loadConversations() {
        removeAllViews();
        for (V2TIMConversation c : V2TIMManager.getInstance().getConversationList()) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(VERTICAL);
            TextView name = new TextView(getContext());
            name.setText(c.getShowName());
            TextView last = new TextView(getContext());
            V2TIMMessage m = c.getLastMessage();
            // a custom message (red envelope, system notification) shows the app's summary of it
            last.setText(m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? m.getText() : ChatHelperKt.getMessageSummary(m, "[unknown message]"));
            row.addView(name);
            row.addView(last);
            row.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), TUIC2CChatActivity.class)
                    .putExtra("chatId", c.getUserID()).putExtra("chatName", c.getShowName())));
            addView(row);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getInstance().addSimpleMsgListener(onMessage);
        loadConversations();
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getInstance().removeSimpleMsgListener(onMessage);
        super.onDetachedFromWindow();
    }
}
