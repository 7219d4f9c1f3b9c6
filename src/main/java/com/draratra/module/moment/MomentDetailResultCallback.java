/*
 * Activity-result callback that hands each String result straight to
 * MomentDetailActivity.handleActivityResult; it keeps no fields, so every instance behaves the
 * same.
 */
package com.draratra.module.moment;

import androidx.activity.result.ActivityResultCallback;

public final class MomentDetailResultCallback implements ActivityResultCallback<String> {

    public MomentDetailResultCallback() {
    }

    @Override
    public void onActivityResult(String result) {
        MomentDetailActivity.handleActivityResult(result);
    }

    public MomentDetailResultCallback(int i) {
    }
}
