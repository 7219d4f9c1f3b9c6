/*
 * Checks that BarrageQueueManager deals enter-party welcomes over its channels in turn, and that
 * release empties both the views and the channel list passed to init. Three welcome views serve as
 * the channels, built from the application after it is given the app theme.
 */
package com.draratra.android.manager.svga;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.draratra.android.ui.bean.SenderInfoBean;
import com.draratra.android.widget.EnterPartySimpleWelcomeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import barrage.BarrageChannel;
import danmaku.EnterVoiceWelcomeView;

@RunWith(RobolectricTestRunner.class)
public class BarrageQueueManagerTest {

    @Test
    public void welcomesGoRoundRobinOverTheChannelsWithTheSenderName() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(com.draratra.android.R.style.AppTheme);
        EnterPartySimpleWelcomeView a = new EnterPartySimpleWelcomeView(context);
        EnterPartySimpleWelcomeView b = new EnterPartySimpleWelcomeView(context);
        EnterPartySimpleWelcomeView c = new EnterPartySimpleWelcomeView(context);
        // Wrapped in an ArrayList because release empties this very list, which a fixed-size
        // Arrays.asList view would reject.
        List<BarrageChannel> channels = new ArrayList<>(Arrays.asList(a, b, c));
        BarrageQueueManager manager = new BarrageQueueManager();
        manager.init(context, channels);

        // Four senders over three channels go Ann to a, Bob to b, Cid to c and Dee back to a,
        // which gives the counts 2, 1 and 1 checked below.
        for (String name : new String[]{"Ann", "Bob", "Cid", "Dee"}) {
            SenderInfoBean sender = new SenderInfoBean();
            sender.userName = name;
            manager.showEnterParty(sender, null);
        }

        assertEquals(2, a.getItems().size());
        assertEquals(1, b.getItems().size());
        assertEquals(1, c.getItems().size());
        // The second item of channel a is Dee's welcome, and its name view shows the sender's
        // userName.
        EnterVoiceWelcomeView last = (EnterVoiceWelcomeView) a.getItems().get(1);
        assertEquals("Dee", last.senderNameText.getText().toString());

        manager.release();
        assertEquals(0, a.getItems().size());
        assertEquals(0, channels.size());
    }
}
