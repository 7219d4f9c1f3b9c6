/*
 * Provides a generic centred dialog builder with a title, a content container and cancel and
 * confirm buttons. B is the concrete builder type, so each setter returns the subclass and chained
 * calls keep its methods. The cancel text also drives a divider, which is hidden when the text is
 * null or empty. Content is added with setContentLayout or addContent, and dismissIfRequested
 * dismisses only while dismissOnSelect is true.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.draratra.android.R;

import action.AnimAction;
import base.BaseDialog;

public final class UiDialogs {

    public static class UiDialog<B extends UiDialog<?>> extends BaseDialog.CommonDialogBuilder<B> {

        public final ViewGroup container;
        public final TextView titleView;
        public final TextView cancelView;
        public final View lineView;
        public final TextView confirmView;

        public boolean dismissOnSelect = true;

        public UiDialog(Context context) {
            super(context);
            setContentView(R.layout.ui_dialog);
            setAnimStyle(AnimAction.ANIM_DIALOG);
            setGravity(Gravity.CENTER);

            container = findViewById(R.id.ll_ui_container);
            titleView = findViewById(R.id.tv_ui_title);
            cancelView = findViewById(R.id.tv_ui_cancel);
            lineView = findViewById(R.id.v_ui_line);
            confirmView = findViewById(R.id.tv_ui_confirm);

            // Registers the cancel and confirm views for the builder's click handling.
            setOnClickListener(cancelView, confirmView);
        }

        /**
         * Dismisses only while dismissOnSelect is true, which is the default.
         */
        public void dismissIfRequested() {
            if (dismissOnSelect) {
                dismiss();
            }
        }

        @SuppressWarnings("unchecked")
        public B setDismissOnSelect(boolean dismissOnSelect) {
            this.dismissOnSelect = dismissOnSelect;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setCancelText(@StringRes int id) {
            return setCancelText(getString(id));
        }

        @SuppressWarnings("unchecked")
        public B setCancelText(CharSequence text) {
            cancelView.setText(text);
            // Setting an empty string or null hides the divider; any other text, such as a
            // one-word label, shows it.
            lineView.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setConfirmText(@StringRes int id) {
            return setConfirmText(getString(id));
        }

        @SuppressWarnings("unchecked")
        public B setConfirmText(CharSequence text) {
            confirmView.setText(text);
            return (B) this;
        }

        /** setCancelText / setConfirmText under the names most callers use. */
        public B setCancel(@StringRes int id) {
            return setCancelText(id);
        }

        public B setCancel(CharSequence text) {
            return setCancelText(text);
        }

        public B setConfirm(@StringRes int id) {
            return setConfirmText(id);
        }

        public B setConfirm(CharSequence text) {
            return setConfirmText(text);
        }

        @SuppressWarnings("unchecked")
        public B setContentLayout(@LayoutRes int id) {
            // Inflates against the container so the root's layout params resolve, without
            // attaching it, then adds it through addContent.
            View view = LayoutInflater.from(getContext()).inflate(id, container, false);
            return addContent(view);
        }

        @SuppressWarnings("unchecked")
        public B addContent(View view) {
            // Inserts at index 1, after the container's first child; addView throws if the
            // container has no children, and a second call places its view above the one added
            // earlier.
            container.addView(view, 1);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        @SuppressWarnings("unchecked")
        public B setTitle(CharSequence text) {
            titleView.setText(text);
            return (B) this;
        }
    }
}
