/*
 * Tests the ranking and one-at-a-time playback of GiftQueueManager. poll works on the queue the
 * manager exposes: among gifts whose push time has come, own gifts and entry animations go first,
 * then the highest worth, and the other ready gifts are dropped. Playback tests hook in an
 * interceptor or a listener, enqueue gifts and idle the main looper, which is where play starts.
 * The next gift plays only after notifyPlayNext reports the current one.
 */
package com.draratra.android.manager.svga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftQueueManagerTest {

    private static GiftSvgaPlayData gift(String user, long worth) {
        // Builds a distinct URL from user and worth; a push time of 0 makes the gift ready at
        // once.
        GiftSvgaPlayData data = new GiftSvgaPlayData(user, "https://cdn.test/" + user + worth + ".svga", worth);
        data.setPushQueueTimes(0L);
        return data;
    }

    /** Plays through an interceptor that records each gift and ends it at once. */
    private static List<GiftSvgaPlayData> recordPlays(GiftQueueManager queue) {
        List<GiftSvgaPlayData> played = new ArrayList<>();
        // shouldIntercept returns true, so every gift goes to playAnimation, which only records
        // it. Nothing reports the end, so the tests call notifyPlayNext themselves.
        queue.setOnAnimationPlayInterceptor(new GiftAnimationQueue.PlayInterceptor<GiftSvgaPlayData>() {
            @Override
            public boolean shouldIntercept(int type, GiftSvgaPlayData data) {
                return true;
            }

            @Override
            public void playAnimation(GiftSvgaPlayData data) {
                played.add(data);
            }
        });
        return played;
    }

    @Test
    public void pollTakesTheMostValuableReadyGiftAndDropsTheOtherReadyOnes() {
        GiftQueueManager queue = new GiftQueueManager(null);
        queue.getGiftSVGAQueue().add(gift("a", 100));
        queue.getGiftSVGAQueue().add(gift("b", 500));
        queue.getGiftSVGAQueue().add(gift("c", 300));
        GiftSvgaPlayData later = gift("d", 900);
        // A push time of Long.MAX_VALUE is never reached, so d is not ready despite its worth of
        // 900 and stays queued.
        later.setPushQueueTimes(Long.MAX_VALUE);
        queue.getGiftSVGAQueue().add(later);

        // Of the ready gifts a (100), b (500) and c (300), b wins on worth; a and c are dropped,
        // which leaves only d.
        assertEquals(500, queue.poll().getGiftWorth());
        assertEquals(1, queue.getGiftSVGAQueue().size());
        assertTrue(queue.getGiftSVGAQueue().contains(later));
    }

    @Test
    public void ownGiftsAndEntryAnimationsGoFirst() {
        GiftQueueManager queue = new GiftQueueManager(null);
        GiftSvgaPlayData own = gift("me", 10);
        // An own gift worth 10 beats another worth 1000, and below an entry animation worth 1 does
        // the same.
        own.setSelfGiveGift(true);
        queue.getGiftSVGAQueue().add(gift("other", 1000));
        queue.getGiftSVGAQueue().add(own);
        assertEquals(own, queue.poll());

        GiftSvgaPlayData entry = gift("car", 1);
        entry.setEntryAnimation(true);
        // A fresh other gift is added because the first poll dropped the ready one that remained.
        queue.getGiftSVGAQueue().add(gift("other", 1000));
        queue.getGiftSVGAQueue().add(entry);
        assertEquals(entry, queue.poll());
    }

    @Test
    public void giftsAreRejectedWithoutUrlAndPlayedOneAtATime() {
        GiftQueueManager queue = new GiftQueueManager(null);
        List<GiftSvgaPlayData> played = recordPlays(queue);
        // An empty animation URL is refused.
        assertFalse(queue.enqueueGift("u", "", 0L, 0, false, 0, null));

        assertTrue(queue.enqueueGift("u", "https://cdn.test/a.svga", 0L, 0, false, 0, null));
        // Play starts from the main looper, so idling it is what plays the first gift.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, played.size());

        // The second gift waits while the first has not been reported done.
        assertTrue(queue.enqueueGift("u", "https://cdn.test/b.svga", 0L, 0, false, 0, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a still plays", 1, played.size());

        queue.notifyPlayNext(played.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, played.size());
        assertEquals("https://cdn.test/b.svga", played.get(1).getGiftAnimation());
    }

    @Test
    public void aGiftQueuedWithSpecialDataPlaysWithIt() {
        GiftQueueManager queue = new GiftQueueManager(null);
        List<GiftSvgaPlayData> played = recordPlays(queue);
        // An empty anonymous subclass is enough, because only its identity is compared on the
        // played data.
        SpecialGiftData special = new SpecialGiftData() { };
        assertTrue(queue.enqueueGift("u", "https://cdn.test/a.svga", 0L, 0, false, 0, special));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(special, played.get(0).getSpecialGiftSvgaPlayData());
    }

    @Test
    public void theListenerHearsOfEachGiftThatStarts() {
        GiftQueueManager queue = new GiftQueueManager(null);
        List<GiftSvgaPlayData> started = new ArrayList<>();
        queue.setOnAnimationPlayListener(new GiftAnimationQueue.PlayListener<GiftSvgaPlayData>() {
            @Override
            public void onAnimationStart(GiftSvgaPlayData data) {
                started.add(data);
            }

            @Override
            public boolean onAnimationCheck(GiftSvgaPlayData data) {
                // Even with onAnimationCheck answering false, the gift still starts and is
                // reported exactly once.
                return false;
            }
        });
        GiftSvgaPlayData a = gift("a", 100);
        assertTrue(queue.enqueueGiftData(false, a));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(a), started);
    }

    @Test
    public void aGiftArrivingWhileTwoQueuedTogetherPlayWaitsItsTurn() {
        GiftQueueManager queue = new GiftQueueManager(null);
        List<GiftSvgaPlayData> played = recordPlays(queue);
        // a and b both arrive before the looper runs, yet only one plays; the message below names
        // b, the higher worth, as the one playing.
        queue.enqueueGiftData(false, gift("a", 100));
        queue.enqueueGiftData(false, gift("b", 500));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, played.size());

        // c, though queued, does not play while b has not been reported done.
        queue.enqueueGiftData(false, gift("c", 300));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b still plays", 1, played.size());
    }
}
