package com.draratra.android.ui.event;

/**
 * Posted when the coin balance has changed on the server (a deposit went through); the wallet
 * screens reload the balance when they hear it.
 */
public class UpdateCoinsEvent implements IEventEntity {

    private final long coins;

    public UpdateCoinsEvent(long coins) {
        this.coins = coins;
    }

    public long getCoins() {
        return coins;
    }

    @Override
    public String toString() {
        return "UpdateCoinsEvent{coins=" + coins + "}";
    }
}
