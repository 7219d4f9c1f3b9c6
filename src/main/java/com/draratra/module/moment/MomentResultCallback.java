/*
 * Activity-result callback that hands each String result straight to
 * MomentResultHost.handleActivityResult; it keeps no fields, so every instance behaves the same.
 */
package com.draratra.module.moment;

import androidx.activity.result.ActivityResultCallback;

public final class MomentResultCallback implements ActivityResultCallback<String> {

    public MomentResultCallback() {
    }

    @Override
    public void onActivityResult(String result) {
        MomentResultHost.handleActivityResult(result);
    }

    public MomentResultCallback(int i) {
    }
}
