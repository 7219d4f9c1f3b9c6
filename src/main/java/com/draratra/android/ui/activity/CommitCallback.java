/*
 * Handles the response to the phone-reset commit request. On success it shows a tips dialog with a
 * finish icon and the success message for 2000 ms. When that dialog is dismissed, the owning
 * PhoneResetActivity finishes.
 */
package com.draratra.android.ui.activity;

import com.draratra.android.R;
import com.draratra.android.ui.dialog.TipsDialog;

import callback.HttpCallback;
import callback.HttpLifecycle;

import helper.ActivityHelper;

public class CommitCallback extends HttpCallback<com.draratra.android.http.model.HttpData<Void>> {
    public final PhoneResetActivity activity;
    public CommitCallback(final PhoneResetActivity activity, HttpLifecycle lifecycle) {
        super(lifecycle);
        this.activity = activity;
    }

    @Override
    public void onSucceed(com.draratra.android.http.model.HttpData<Void> data) {
        TipsDialog.TipDialogBuilder builder = new TipsDialog.TipDialogBuilder(ActivityHelper.getActivity(this.activity));
        builder.iconView.setImageResource(R.drawable.tips_finish_ic);
        TipsDialog.TipDialogBuilder messageBuilder = builder.setMessage(R.string.phone_reset_commit_succeed);
        messageBuilder.duration = 2000;
        // The activity finishes only after the dialog is dismissed, so the user sees the success
        // message before the screen closes.
        messageBuilder.dismissListeners.add(d -> {
            this.activity.finish();
        });
        messageBuilder.show();
    }
}
