/*
 * Checks that DialogQueue, obtained per activity, shows queued dialogs one at a time in the order
 * they were queued and refuses a dialog that is already showing. When the owning activity is
 * destroyed, the queue dismisses its dialog, empties its pending list and is replaced by a fresh
 * instance on the next getInstance. Each test builds its own activity through Robolectric, so no
 * queue is shared between tests.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import base.BaseDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogQueueTest {

    @Test
    public void showsOneDialogAtATimeInOrder() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogQueue queue = DialogQueue.getInstance(activity);
        BaseDialog first = new BaseDialog(activity);
        BaseDialog second = new BaseDialog(activity);

        queue.enqueue(first);
        queue.enqueue(second);
        // Enqueuing into an idle queue shows the dialog at once, while the second one waits.
        assertTrue(first.isShowing());
        assertFalse(second.isShowing());

        first.dismiss();
        // Drains the main looper so that work posted by the dismissal runs before the next dialog
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isShowing());
        // One entry is still left in pending while the second dialog is on screen.
        assertEquals(1, queue.pending.size());
    }

    /**
     * Enqueuing a dialog that is already on screen is expected to throw IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void rejectsADialogAlreadyShowing() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseDialog dialog = new BaseDialog(activity);
        dialog.show();
        DialogQueue.getInstance(activity).enqueue(dialog);
    }

    @Test
    public void destroyingTheOwnerDismissesAndForgetsTheQueue() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        DialogQueue queue = DialogQueue.getInstance(activity);
        BaseDialog dialog = new BaseDialog(activity);
        queue.enqueue(dialog);
        queue.enqueue(new BaseDialog(activity));

        // Driving the lifecycle through to destroy is what triggers the cleanup. The waiting
        // second dialog is dropped along with the showing one.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        assertTrue(queue.pending.isEmpty());
        // After destruction, the same activity gets a new queue rather than the old one.
        assertNotSame(queue, DialogQueue.getInstance(activity));
    }
}
