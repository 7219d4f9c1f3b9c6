/*
 * Builds a centered update dialog on BaseDialog.Builder. The setters fill in the version name and
 * change text, and setForceUpdate decides whether the close button and cancelling are allowed.
 * onClick either dismisses or sends an ACTION_VIEW intent for the market link of the running
 * package.
 */
package com.draratra.android.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.draratra.android.R;

import base.BaseDialog;

/**
 * 升级弹窗: new version name, what changed, and an update button that opens the app's store page.
 * A forced update hides the close button and cannot be cancelled.
 */
public final class UpdateDialog {

    public static final class UpdateBuilder extends BaseDialog.Builder<UpdateBuilder> {

        public final TextView nameView;
        public final TextView contentView;
        public final TextView updateView;
        public final TextView closeView;

        /**
         * Read by onClick to keep a forced dialog open after the store link is sent; set it
         * through setForceUpdate so the close button and cancelability stay in step.
         */
        public boolean forceUpdate;

        public UpdateBuilder(Context context) {
            super(context);
            setContentView(R.layout.update_dialog);
            setGravity(Gravity.CENTER);

            nameView = findViewById(R.id.tv_update_name);
            contentView = findViewById(R.id.tv_update_content);
            updateView = findViewById(R.id.tv_update_update);
            closeView = findViewById(R.id.tv_update_close);

            setOnClickListener(updateView, closeView);
        }

        public TextView getVersionView() {
            return nameView;
        }

        public UpdateBuilder setVersionName(CharSequence name) {
            nameView.setText(name);
            return this;
        }

        public UpdateBuilder setContent(CharSequence text) {
            contentView.setText(text);
            // A null text hides the content view, while an empty string still shows it.
            contentView.setVisibility(text != null ? View.VISIBLE : View.GONE);
            return this;
        }

        public UpdateBuilder setForceUpdate(boolean force) {
            forceUpdate = force;
            closeView.setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view == closeView) {
                dismiss();
            } else if (view == updateView) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getContext().getPackageName()));
                // NEW_TASK lets the activity start from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app can open the store link on this device
                }
                // A forced update stays open after the store opens, and also when no app could
                // handle the link, so returning to the app still shows it.
                if (!forceUpdate) {
                    dismiss();
                }
            }
        }
    }
}
