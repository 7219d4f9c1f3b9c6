/*
 * Mutable per-user combo record holding the current gift id, a running count and the time of the
 * last add; isExpired measures age from that time.
 */
package app.gift;

public class GiftCombo {
    public String userId;
    /** 当前 combo 的 giftId（礼物ID） */
    public String giftId;
    public int count;
    public long lastUpdateTime; // ms

    public GiftCombo(String userId, String giftId, int initialCount) {
        this.userId = userId;
        this.count = initialCount;
        this.lastUpdateTime = System.currentTimeMillis();
        this.giftId = giftId;
    }

    public int getCount() {
        return count;
    }

    public String getGiftId() {
        return giftId;
    }

    public void addCount(int syncCount) {
        count+=syncCount;
        lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Strictly greater, so an age exactly equal to expireMs, e.g. 4000 ms with expireMs 4000, is
     * not yet expired.
     */
    public boolean isExpired(long now, long expireMs) {
        return (now - lastUpdateTime) > expireMs;
    }

    /**
     * Resets count to 1 whatever sync count came with the gift and leaves lastUpdateTime
     * unchanged, so expiry still counts from the previous add.
     */
    public void switchGift(String newGiftId) {
        this.giftId = newGiftId;
        this.count = 1;
    }
}
