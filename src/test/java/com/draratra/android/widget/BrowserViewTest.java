package com.draratra.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.draratra.android.R;
import com.draratra.android.ui.activity.CopyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Web pages (#96): links open in place, other schemes only after the user agrees. */
@RunWith(RobolectricTestRunner.class)
public class BrowserViewTest {

    private final CopyActivity activity = Robolectric.setupActivity(CopyActivity.class);
    private final BrowserView view = new BrowserView(activity);
    private final BrowserView.BrowserActions client = new BrowserView.BrowserActions(0);

    @Test
    public void webLinksLoadInTheSameView() {
        assertTrue(client.shouldOverrideUrlLoading(view, "http://127.0.0.1:8080/terms.html"));
        assertEquals("http://127.0.0.1:8080/terms.html", shadowOf(view).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherLinksOpenAnotherAppAfterConfirming() {
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:10086"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("tel:10086", opened.getDataString());
    }
}
