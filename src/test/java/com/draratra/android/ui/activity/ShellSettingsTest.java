/*
 * Checks the about, language and region screens. Both choice screens use the helpers here: a row
 * of rv_language_list is scrolled to, laid out and fetched; it is chosen by clicking it; it shows
 * as chosen when iv_select is visible; and the choice is confirmed by the title bar's right view.
 * The language screen stores the chosen index under MMKV "settings_language", applies it through
 * MultiLanguages and restarts MainActivity in a cleared task. The region screen stores its index
 * under the same key and only finishes.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;
import com.draratra.android.attach.MainActivityTest;
import com.hjq.bar.TitleBar;
import com.hjq.language.MultiLanguages;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Jobs #92 (language), #93 (region) and #95 (about) of the settings hub. */
@RunWith(RobolectricTestRunner.class)
public class ShellSettingsTest extends AccountTestSupport {

    private static View row(Activity a, int row) {
        RecyclerView list = a.findViewById(R.id.rv_language_list);
        // Scrolling and then laying out binds the row first, because
        // findViewHolderForAdapterPosition returns null for a row with no bound holder.
        list.scrollToPosition(row);
        MainActivityTest.layout(a);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static void pick(Activity a, int row) {
        row(a, row).performClick();
    }

    private static void confirm(Activity a) {
        ((TitleBar) a.findViewById(R.id.tb_language)).getRightView().performClick();
    }

    /**
     * A row counts as chosen when its iv_select tick is visible.
     */
    private static boolean checked(Activity a, int row) {
        return row(a, row).findViewById(R.id.iv_select).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void choosingALanguageAppliesItAndRestartsTheHome() {
        SwitchLanguageActivity screen = Robolectric.buildActivity(SwitchLanguageActivity.class).setup().get();
        MainActivityTest.layout(screen); // the rows, 48 dp each, all show on a 480 x 1600 screen
        assertTrue(MainActivityTest.texts(screen).containsAll(java.util.Arrays.asList("English", "العربية", "فارسی")));
        // With nothing stored, the first row ("follow system") is ticked.
        assertTrue(checked(screen, 0));
        pick(screen, 2);
        assertTrue(checked(screen, 2));
        confirm(screen);
        // Picking row 2 stores index 2 and sets the app language to Arabic ("ar").
        assertEquals(2, MMKV.defaultMMKV().decodeInt("settings_language", 0));
        assertEquals("ar", MultiLanguages.getAppLanguage(screen).getLanguage());
        Intent restart = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must carry FLAG_ACTIVITY_CLEAR_TASK, so the home comes back in a cleared
        // task.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());

        // Back on the screen, the saved choice is ticked; "follow system" clears the app language again.
        SwitchLanguageActivity again = Robolectric.buildActivity(SwitchLanguageActivity.class).setup().get();
        assertTrue(checked(again, 2));
        pick(again, 0);
        confirm(again);
        // The default of 2 in this read means a result of 0 can only come from the stored choice.
        assertEquals(0, MMKV.defaultMMKV().decodeInt("settings_language", 2));
        assertTrue(MultiLanguages.isSystemLanguage(again));
    }

    @Test
    public void choosingARegionOnlyStoresIt() {
        // Index 3 is stored before the screen opens, so the region screen ticks row 3 from that
        // same key.
        MMKV.defaultMMKV().encode("settings_language", 3);
        SwitchRegionActivity screen = Robolectric.buildActivity(SwitchRegionActivity.class).setup().get();
        assertTrue(checked(screen, 3));
        pick(screen, 5);
        confirm(screen);
        assertEquals(5, MMKV.defaultMMKV().decodeInt("settings_language", 0));
        assertTrue(screen.isFinishing());
        // Choosing a region starts no screen and leaves the app language following the system.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertTrue(MultiLanguages.isSystemLanguage(screen));
    }
}
