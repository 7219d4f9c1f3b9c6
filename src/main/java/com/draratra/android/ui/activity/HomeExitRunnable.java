/*
 * Runs HomeActivity.clearSession when executed and keeps no state of its own.
 */
package com.draratra.android.ui.activity;

public final class HomeExitRunnable implements Runnable {
    public HomeExitRunnable() {
    }

    @Override
    public final void run() {
        HomeActivity.clearSession();
    }

    public HomeExitRunnable(int i) {
    }
}
