/*
 * Checks the builder-driven common dialogs on a CopyActivity. JUnit makes a new instance for each
 * test method, so the activity and the calls list are fresh each time. Every listener appends to
 * calls, so the order of callbacks is asserted as one whole list. Only the tips dialog needs the
 * main looper's clock advanced; the others are shown and clicked directly.
 */
package com.draratra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.draratra.android.R;
import com.draratra.android.ui.activity.CopyActivity;
import com.draratra.android.ui.dialog.ConfirmDialog;
import com.draratra.android.ui.dialog.InputDialog;
import com.draratra.android.ui.dialog.MessageDialog;
import com.draratra.android.ui.dialog.TipsDialog;
import com.draratra.android.ui.dialog.UpdateDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import base.BaseDialog;

/** The rules of the common dialogs that the jobs (room password, guild, admin, reset) rest on. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogsTest {

    private final CopyActivity activity = Robolectric.setupActivity(CopyActivity.class);
    private final List<String> calls = new ArrayList<>();

    @Test
    public void inputDialogHandsTheTypedTextToItsListener() {
        // The field starts with old and the typed 1234 replaces it, so the listener gets what the
        // field holds when confirm is clicked.
        InputDialog.InputBuilder builder = new InputDialog.InputBuilder(activity).setText("old");
        builder.setListener(new InputDialog.InputListener() {
            @Override
            public void onConfirm(BaseDialog dialog, String content) {
                calls.add("confirm:" + content);
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                calls.add("cancel");
            }
        });
        builder.show();
        ((EditText) builder.findViewById(R.id.tv_input_message)).setText("1234");
        builder.findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals(List.of("confirm:1234"), calls);
        // Confirm also closes the dialog, so it is shown again before cancel is tried.
        assertFalse(builder.isShowing());

        builder.show();
        builder.findViewById(R.id.tv_ui_cancel).performClick();
        assertEquals(List.of("confirm:1234", "cancel"), calls);
    }

    @Test
    public void confirmDialogCallsConfirmOrCancel() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
        builder.messageView.setText("Remove?");
        // The listener and the views are builder fields here, set and used directly.
        builder.listener = new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                calls.add("confirm");
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                calls.add("cancel");
            }
        };
        builder.show();
        builder.confirmView.performClick();
        builder.show();
        builder.cancelView.performClick();
        assertEquals(List.of("confirm", "cancel"), calls);
    }

    @Test
    public void tipsDialogClosesAfterItsDurationAndTellsDismissListeners() {
        TipsDialog.TipDialogBuilder builder = new TipsDialog.TipDialogBuilder(activity).setMessage("Saved");
        builder.dismissListeners.add(dialog -> calls.add("dismissed"));
        builder.show();
        assertTrue(builder.isShowing());
        // Advancing 100 ms past the builder's own duration gives its timed dismissal room to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(builder.duration + 100));
        assertFalse(builder.isShowing());
        assertEquals(List.of("dismissed"), calls);
    }

    @Test
    public void forcedUpdateCannotBeClosedAndOpensTheStorePage() {
        UpdateDialog.UpdateBuilder builder = new UpdateDialog.UpdateBuilder(activity)
                .setVersionName("1.2.0").setForceUpdate(true).setContent("Fixes");
        builder.show();
        assertEquals(View.GONE, builder.closeView.getVisibility());
        // A forced update hides the close view and ignores back, so the dialog stays up.
        builder.getDialog().onBackPressed();
        assertTrue(builder.isShowing());

        builder.updateView.performClick();
        // The update button's start is read from the application's shadow; it is a market details
        // link for this app's package, and the forced dialog stays showing after it.
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(builder.isShowing());
    }

    @Test(expected = IllegalArgumentException.class)
    public void messageDialogNeedsAMessage() {
        // create without a message throws IllegalArgumentException.
        new MessageDialog.Builder(activity).create();
    }
}
