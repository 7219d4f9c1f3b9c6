/*
 * Tests the app's web view and its client. The client loads web links in the same view, and it
 * shows a confirm dialog before any other scheme leaves the app as ACTION_VIEW. A failed page load
 * shows the status layout's error with a working retry, both in the fragment and in the browser
 * screen. The two failure tests share failToLoad, which calls the installed client's callbacks by
 * hand in the order WebView uses.
 */
package com.draratra.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.draratra.android.R;
import com.draratra.android.ui.activity.BrowserActivity;
import com.draratra.android.ui.activity.CopyActivity;
import com.draratra.android.ui.fragment.BrowserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Web pages (#96): links open in place, other schemes only after the user agrees. */
@RunWith(RobolectricTestRunner.class)
public class BrowserViewTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own activity, view and
     * client.
     */
    private final CopyActivity activity = Robolectric.setupActivity(CopyActivity.class);
    private final BrowserView view = new BrowserView(activity);
    /**
     * The client is built directly and called by hand, so routing is checked without any page
     * load.
     */
    private final BrowserView.BrowserActions client = new BrowserView.BrowserActions(0);

    @Test
    public void webLinksLoadInTheSameView() {
        // true means the client handled the URL itself, here by loading it in the same view, and
        // no activity is started.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://127.0.0.1:8080/terms.html"));
        assertEquals("http://127.0.0.1:8080/terms.html", shadowOf(view).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherLinksOpenAnotherAppAfterConfirming() {
        // A tel link is also handled, but nothing starts until the dialog's confirm button is
        // tapped.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:10086"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("tel:10086", opened.getDataString());
    }

    @Test
    public void aPageThatFailsToLoadInTheFragmentShowsTheErrorWithRetry() {
        BrowserFragment fragment = BrowserFragment.newInstance("http://127.0.0.1:9/none");
        // commitNow attaches the fragment at once, so its browserView and statusLayout exist when
        // failToLoad reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        failToLoad(fragment.browserView, fragment.statusLayout);
    }

    @Test
    public void aPageThatFailsToLoadInTheBrowserScreenShowsTheErrorWithRetry() {
        Intent open = new Intent().putExtra(BrowserActivity.URL_EXTRA, "http://127.0.0.1:9/none");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().get();
        failToLoad(browser.webView, browser.statusLayout);
    }

    /** The page fails as WebView reports it (error, then finished); the error shows with a retry that reloads. */
    private static void failToLoad(BrowserView web, StatusLayout status) {
        // The client the view installed, driven by hand below.
        WebViewClient pages = shadowOf(web).getWebViewClient();
        pages.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "http://127.0.0.1:9/none");
        // The finish callback comes after the error, as WebView sends them. The error must still
        // be showing after the page reports it has finished.
        pages.onPageFinished(web, "http://127.0.0.1:9/none");
        ShadowLooper.idleMainLooper();
        assertTrue(status.isVisible());
        assertEquals(web.getContext().getString(R.string.status_layout_error), status.titleView.getText().toString());
        assertEquals(View.VISIBLE, status.retryView.getVisibility());
        // Counts reloads before the tap, so the check measures exactly the one reload the retry
        // causes.
        int reloads = shadowOf(web).getReloadInvocations();
        status.retryView.performClick();
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());
    }
}
