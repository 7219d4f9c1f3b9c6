/*
 * Checks that a system notification reaches the C2C chat screen as a row with a title, text and a
 * link. A separate V2TIMManager instance signs in as "system", sends one custom message to "me"
 * and signs out. The chat activity then opens on the "system" conversation, and the last row's
 * views and its click are checked.
 */
package com.draratra.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

/** Job #62: a system notification in the chat shows its title and text; its link opens the browser. */
@RunWith(RobolectricTestRunner.class)
public class SystemNotificationTest {

    @Test
    public void notificationShowsInTheChatAndItsLinkOpensTheBrowser() {
        // The default manager is signed in as the receiver before the separate "system" manager
        // sends.
        V2TIMManager.getInstance().login("me", "", null);
        V2TIMManager system = new V2TIMManager();
        system.login("system", "", null);
        // The outer object holds a businessID and a message field whose value is itself a JSON
        // string, hence the doubly escaped quotes. The row's title, text and link come from that
        // inner object.
        String body = "{\"businessID\":\"SYSTEM_NOTIFICATION\",\"message\":"
                + "\"{\\\"title\\\":\\\"Weekend event\\\",\\\"content\\\":\\\"Double coins today\\\",\\\"url\\\":\\\"https://web.example/event\\\"}\"}";
        system.sendC2CCustomMessage(body.getBytes(StandardCharsets.UTF_8), "me", null);
        system.logout(null);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), TUIC2CChatActivity.class).putExtra("chatId", "system");
        ActivityController<TUIC2CChatActivity> chat = Robolectric.buildActivity(TUIC2CChatActivity.class, open).setup().visible();
        LinearLayout rows = chat.get().messagesView;
        // The newest message is the last child of the message list.
        View row = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals("Weekend event", ((TextView) row.findViewById(R.id.tv_message_title)).getText().toString());
        assertEquals("Double coins today", ((TextView) row.findViewById(R.id.tv_message_desc)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_message_link).getVisibility());
        row.performClick();
        // The row click starts the app's browser screen with the link in its url extra. startsWith
        // leaves room for anything appended to the link.
        Intent browser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(browser.getComponent().getClassName().endsWith("BrowserActivity"));
        assertTrue(browser.getStringExtra("url"), browser.getStringExtra("url").startsWith("https://web.example/event"));
        // Destroys the chat and signs the default manager out, so the next test starts signed out.
        chat.pause().stop().destroy();
        V2TIMManager.getInstance().logout(null);
    }
}
