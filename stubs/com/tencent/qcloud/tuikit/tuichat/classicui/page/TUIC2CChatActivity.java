// Stand-in for TUIKit's one-to-one chat screen (com.tencent.qcloud.tuikit.tuichat, not served): a
// plain chat screen for the user in the "chatId" extra: the peer's name ("chatName", else the id) as title,
// the messages IM holds with the peer and those arriving, an input and a send button that sends over IM.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

public class TUIC2CChatActivity extends Activity {

    public String chatId;
    public int chatType;
    public boolean isChatVip;
    public TextView titleView, messagesView;
    public EditText inputView;

    private final V2TIMSimpleMsgListener onMessage = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            if (chatId.equals(sender.getUserID())) {
                runOnUiThread(() -> messagesView.append(text + "\n"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");
        chatType = getIntent().getIntExtra("chatType", 1);
        isChatVip = getIntent().getBooleanExtra("isChatVip", false);
        if (chatId == null || chatId.isEmpty()) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        String chatName = getIntent().getStringExtra("chatName");
        titleView.setText(chatName == null ? chatId : chatName);
        messagesView = new TextView(this);
        for (V2TIMMessage m : V2TIMManager.getInstance().getC2CHistory(chatId)) {
            messagesView.append(m.getText() + "\n");
        }
        V2TIMManager.getInstance().addSimpleMsgListener(onMessage);
        inputView = new EditText(this);
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            String text = inputView.getText().toString();
            if (!text.trim().isEmpty()) {
                V2TIMManager.getInstance().sendC2CTextMessage(text, chatId, null);
                messagesView.append(text + "\n");
                inputView.setText("");
            }
        });
        root.addView(titleView);
        root.addView(messagesView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(inputView);
        root.addView(send);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getInstance().removeSimpleMsgListener(onMessage);
        super.onDestroy();
    }
}
