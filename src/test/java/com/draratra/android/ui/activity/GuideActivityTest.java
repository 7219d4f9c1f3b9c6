/*
 * Drives the first-run guide in Robolectric. It builds the guide screen, checks that its pager
 * holds three pages with the complete button hidden, and moves to the last page. It then lets the
 * main looper run so the page change settles, taps complete, and expects the main screen to start
 * next.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job #2: the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest extends AccountTestSupport {

    @Test
    public void guideShowsCompleteOnTheLastPageAndOpensMain() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vp_guide_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_guide_complete).getVisibility());
        pager.setCurrentItem(2);
        // Forty idles of 50 ms each, two seconds of main-looper time, give the pager's scroll and
        // page callback time to show the button.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_guide_complete).getVisibility());
        click(activity, R.id.btn_guide_complete);
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
    }
}
