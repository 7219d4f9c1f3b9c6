/*
 * Tracks one GiftCombo per user id in a shared map. recordGift starts, switches or extends a
 * user's combo, and the single-thread scheduler created by startCleanup drops entries idle longer
 * than expireMs (4000 ms) every CLEANUP_PERIOD_MS. recordGift and the scheduled cleanup lock the
 * map itself, while getComboCount, hasCombo and a direct removeExpired call take no lock.
 * getInstance lazily provides a shared instance.
 */
package app.gift;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.util.LogUtils;

public class GiftComboManager {
    public static GiftComboManager instance;
    public final HashMap<String, GiftCombo> combos = new HashMap<>();
    public final long expireMs;
    public ScheduledExecutorService scheduler;
    /** Period between cleanup executions. */
    public static final long CLEANUP_PERIOD_MS = 10_000;

    public GiftComboManager() {
        this.expireMs = 4000;
    }

    /**
     * Creates the shared instance on the first call, checking again inside the class lock so that
     * concurrent first calls build only one.
     */
    public static GiftComboManager getInstance()
    {
        if (instance == null)
        {
            synchronized (GiftComboManager.class)
            {
                if (instance == null)
                {
                    instance = new GiftComboManager();
                }
            }
        }
        return instance;
    }


    public void recordGift(String userId, String giftId, int syncCount) {
        synchronized (combos) {
        GiftCombo combo = combos.get(userId);

        long now = System.currentTimeMillis();

        // Example with expireMs 4000: a gift 5 s after the same user's last one starts a new combo
        // at syncCount instead of adding to the old count.
        if (combo == null || combo.isExpired(now, expireMs)) {
            // 第一次赠送或者已经过期，重新开始计数
            combo = new GiftCombo(userId, giftId, syncCount);
        } else {
            // 判断是否同一礼物
            if (!giftId.equals(combo.getGiftId())) {
                // 礼物不同 → combo 重新计数，并更新礼物ID
                combo.switchGift(giftId);
            } else {
                // 礼物相同 → 累加
                combo.addCount(syncCount);
            }
        }


        // Stores the new combo in that case; for an existing combo this replaces the entry with
        // itself.
        combos.put(userId, combo);

        LogUtils.i("TXRoomService 当前应该做:" + userId + " is sending gift " + giftId + " with combo " + combo.getCount());
        }

    }

    /**
     * Deletes through the iterator, which lets entries be removed while walking the HashMap's
     * values. It takes no lock itself; the scheduled task wraps it in the combos lock.
     */
    public void removeExpired() {
        long now = System.currentTimeMillis();
        Iterator<GiftCombo> it = combos.values().iterator();
        while (it.hasNext()) {
            GiftCombo c = it.next();
            if (c.isExpired(now, expireMs)) {
                it.remove();
            }
        }
    }

    public int getComboCount(String userId) {
        GiftCombo combo = combos.get(userId);
        return combo != null ? combo.getCount() : 0;
    }

    /**
     * True only when the user's current combo is this gift and its count exceeds 1; an expired
     * entry not yet cleaned up still counts.
     */
    public boolean hasCombo(String userId, String giftId) {
        GiftCombo combo = combos.get(userId);
        return combo != null && giftId.equals(combo.getGiftId()) && combo.getCount() > 1;
    }

    // 启动定时清理任务
    public void startCleanup() {
        stopCleanup();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(() -> {
            long tick = System.currentTimeMillis();
            synchronized (combos) {
                removeExpired();
            }
        }, 0, CLEANUP_PERIOD_MS, TimeUnit.MILLISECONDS);
    }

    // 停止清理任务
    public void stopCleanup() {
        ExecutorService current = this.scheduler;
        // The field is cleared after shutdown, so a later startCleanup builds a fresh executor.
        if(current != null && !current.isShutdown()){
            scheduler.shutdownNow();
            scheduler=null;
        }
    }

}
