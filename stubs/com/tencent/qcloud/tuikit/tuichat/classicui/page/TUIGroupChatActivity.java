// Stand-in for TUIKit's group chat screen (com.tencent.qcloud.tuikit.tuichat, not served): a plain
// chat in the IM group of the "chatId" extra, titled "groupName". The signed-in user enters the group
// on opening (the real backend adds the family's members); it shows the group's text messages as they
// arrive, sends the input to the group over IM, closes when the group is dismissed, and its settings
// entry opens the family's chat settings (route FamilyChat.FamilyChatSetting, extra "familyId").
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;

import app.chat.ActionsExtsKt;
import app.chat.FamilyChat;

public class TUIGroupChatActivity extends Activity {

    public String chatId;
    public TextView titleView, messagesView;
    public EditText inputView;
    public Button sendView, settingsView;

    private final V2TIMSimpleMsgListener onMessage = new V2TIMSimpleMsgListener() {
        // Only text messages reach the screen; images, voice, custom and other kinds sent to the
        // group are not shown, whereas TUIKit gives each its own row.
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            if (chatId.equals(groupID)) {
                runOnUiThread(() -> messagesView.append(text + "\n"));
            }
        }
    };

    private final V2TIMGroupListener onGroup = new V2TIMGroupListener() {
        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            if (chatId.equals(groupID)) {
                runOnUiThread(() -> finish());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");
        if (chatId == null || chatId.isEmpty()) {
            finish();
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        im.joinGroup(chatId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        im.addSimpleMsgListener(onMessage);
        im.addGroupListener(onGroup);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        String groupName = getIntent().getStringExtra("groupName");
        titleView.setText(groupName == null ? chatId : groupName);
        settingsView = new Button(this);
        settingsView.setText(com.draratra.android.R.string.setting_title);
        String familyId = getIntent().getStringExtra("familyId");
        settingsView.setOnClickListener(v -> ActionsExtsKt.navigate(new FamilyChat.FamilyChatSetting(familyId == null ? "" : familyId), this, null));
        // One text view collects the lines, and no earlier history is loaded, so the screen starts
        // empty each time it opens, unlike TUIKit, whose group chat loads the group's past
        // messages.
        messagesView = new TextView(this);
        inputView = new EditText(this);
        sendView = new Button(this);
        sendView.setText(android.R.string.ok);
        sendView.setOnClickListener(v -> {
            String text = inputView.getText().toString();
            if (!text.trim().isEmpty()) {
                im.sendGroupTextMessage(text, chatId, 0, null);
                messagesView.append(text + "\n");
                inputView.setText("");
            }
        });
        root.addView(titleView);
        root.addView(settingsView);
        root.addView(messagesView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(inputView);
        root.addView(sendView);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getInstance().removeSimpleMsgListener(onMessage);
        V2TIMManager.getInstance().removeGroupListener(onGroup);
        super.onDestroy();
    }
}
