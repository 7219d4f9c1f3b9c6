/*
 * Checks GiftComboManager's per-user combos: repeats of the same gift add up, a different gift
 * restarts the count, and a combo older than expireMs starts over or is removed by removeExpired.
 * The tests age entries by lowering lastUpdateTime directly, so nothing has to wait for real time.
 */
package app.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftComboManagerTest {

    @Test
    public void sameGiftAddsUpAndAnotherGiftRestartsTheCombo() {
        GiftComboManager manager = new GiftComboManager();
        manager.recordGift("u1", "rose", 1);
        // A single send is not yet a combo. A user never seen counts 0.
        assertFalse(manager.hasCombo("u1", "rose"));
        assertEquals(1, manager.getComboCount("u1"));

        manager.recordGift("u1", "rose", 2);
        // 1 plus 2 gives 3, and the rose now counts as a combo, but only for that gift.
        assertEquals(3, manager.getComboCount("u1"));
        assertTrue(manager.hasCombo("u1", "rose"));
        assertFalse(manager.hasCombo("u1", "car"));
        assertEquals(0, manager.getComboCount("u2"));

        manager.recordGift("u1", "car", 4);
        // The new gift restarts the count at 1, even though 4 were sent.
        assertEquals(1, manager.getComboCount("u1"));
        assertFalse(manager.hasCombo("u1", "car"));
    }

    @Test
    public void anExpiredComboStartsAgainAndIsSweptAway() {
        GiftComboManager manager = new GiftComboManager();
        manager.recordGift("u1", "rose", 2);
        manager.recordGift("u2", "rose", 1);
        // Pushes the last update just past the expiry window, so the next send of 2 starts over at
        // 2 instead of adding up to 4.
        manager.combos.get("u1").lastUpdateTime -= manager.expireMs + 1;

        manager.recordGift("u1", "rose", 2);
        assertEquals(2, manager.getComboCount("u1"));

        manager.combos.get("u2").lastUpdateTime -= manager.expireMs + 1;
        // Only u2's entry has been aged, so the sweep removes it and keeps u1's recent one.
        manager.removeExpired();
        assertFalse(manager.combos.containsKey("u2"));
        assertTrue(manager.combos.containsKey("u1"));
    }
}
