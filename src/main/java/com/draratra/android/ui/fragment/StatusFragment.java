package com.draratra.android.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Template list page. Its deferred update and cleanup steps hold no work of their own.
 */
public final class StatusFragment extends Fragment {

    public static void runDeferredUpdate() {
    }

    public static void runDeferredCleanup() {
    }
}
