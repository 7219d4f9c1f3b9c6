package com.draratra.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draratra.android.R;
import com.draratra.android.ui.activity.CopyActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SystemNotificationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.SystemNotificationMessageHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;

/** Job #62: a system notification in the chat shows its title and text; its link opens the browser. */
@RunWith(RobolectricTestRunner.class)
public class SystemNotificationTest {

    @Test
    public void notificationShowsItsTextAndItsLinkOpensTheBrowser() {
        CopyActivity a = Robolectric.buildActivity(CopyActivity.class).setup().get();
        V2TIMManager system = new V2TIMManager();
        system.login("system", "", null);
        String body = "{\"businessID\":\"SYSTEM_NOTIFICATION\",\"message\":"
                + "\"{\\\"title\\\":\\\"Weekend event\\\",\\\"content\\\":\\\"Double coins today\\\",\\\"url\\\":\\\"https://web.example/event\\\"}\"}";
        V2TIMMessage[] received = new V2TIMMessage[1];
        system.sendC2CCustomMessage(body.getBytes(StandardCharsets.UTF_8), "me", new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                received[0] = message;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        SystemNotificationMessageBean bean = new SystemNotificationMessageBean();
        bean.onProcessMessage(received[0]);
        assertEquals("Weekend event", bean.onGetDisplayString());

        SystemNotificationMessageHolder holder = new SystemNotificationMessageHolder(new FrameLayout(a));
        holder.layoutViews(bean, 0);
        assertEquals("Double coins today", ((TextView) holder.itemView.findViewById(R.id.tv_message_desc)).getText().toString());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tv_message_link).getVisibility());
        holder.msgContentFrame.performClick();
        Intent browser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(browser.getComponent().getClassName().endsWith("BrowserActivity"));
        assertTrue(browser.getStringExtra("url"), browser.getStringExtra("url").startsWith("https://web.example/event"));
    }
}
