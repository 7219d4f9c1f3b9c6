// Stand-in for TUIKit's one-to-one chat screen (com.tencent.qcloud.tuikit.tuichat, not served): a
// plain chat screen for the user in the "chatId" extra: the peer's id as title, the messages sent
// in this session, an input and a send button.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TUIC2CChatActivity extends Activity {

    public String chatId;
    public int chatType;
    public boolean isChatVip;
    public TextView titleView, messagesView;
    public EditText inputView;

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
        titleView.setText(chatId);
        messagesView = new TextView(this);
        inputView = new EditText(this);
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            String text = inputView.getText().toString();
            if (!text.trim().isEmpty()) {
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
}
