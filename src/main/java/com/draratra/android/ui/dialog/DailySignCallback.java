/*
 * Shared HTTP lifecycle for the daily sign-in requests. Start, end and success do nothing here. On
 * failure, a DataException goes to the builder's showError, and any other exception's message is
 * shown as a toast.
 */
package com.draratra.android.ui.dialog;

import callback.HttpLifecycle;
import app.exception.DataException;
import okhttp3.Call;
import toast.ToastUtils2;

public class DailySignCallback implements HttpLifecycle {

    public final DailySignDialog.DailySignDialogBuilder builder;

    public DailySignCallback(DailySignDialog.DailySignDialogBuilder builder) {

        this.builder = builder;
    }

    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onSucceed(Object data, boolean cache) {
        // The cache flag is dropped, so cached and fresh results take the same path.
        onSucceed(data);
    }

    @Override
    public void onSucceed(Object data) {

    }

    @Override
    public void onFail(Exception e) {
        if (e instanceof DataException) {
            builder.showError(((DataException) e));
        } else {
            ToastUtils2.show(e.getMessage());
        }
    }

    @Override
    public void onEnd(Call call) {

    }
}
