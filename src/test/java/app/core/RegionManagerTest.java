/*
 * Checks RegionManager's lookup from a region key to its dialing code and flag, which relies on
 * the key, code and flag arrays lining up index by index.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class RegionManagerTest {

    @Before
    public void setUp() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        // Clears the cached singleton so it is rebuilt against the application context set just
        // above.
        RegionManager.instance = null;
    }

    @Test
    public void keysMapToTheCodeAndFlagAtTheSameIndex() {
        String[] keys = RegionManager.getRegionKeys();
        for (int i = 0; i < keys.length; i++) {
            assertEquals(RegionManager.getRegionCodes()[i], RegionManager.getCodeByKey(keys[i]));
            assertEquals(RegionManager.getRegionFlags()[i], RegionManager.getFlagByKey(keys[i]));
        }
        assertEquals("966", RegionManager.getCodeByKey("SA"));
        // An unknown key and a null key both return null instead of throwing.
        assertNull(RegionManager.getCodeByKey("XX"));
        assertNull(RegionManager.getFlagByKey(null));
    }
}
