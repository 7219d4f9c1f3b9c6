/*
 * Activity-result callback that hands each String result straight to
 * PublishMomentActivity.handleActivityResult; it keeps no fields, so every instance behaves the
 * same.
 */
package com.draratra.module.moment.view;

import androidx.activity.result.ActivityResultCallback;

public final class PublishMomentResultCallback implements ActivityResultCallback<String> {

    public PublishMomentResultCallback() {
    }

    @Override
    public void onActivityResult(String result) {
        PublishMomentActivity.handleActivityResult(result);
    }

    public PublishMomentResultCallback(int i) {
    }
}
