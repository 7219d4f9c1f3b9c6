package com.draratra.android.ui.event;

import com.draratra.android.http.api.RankApi;

/**
 * The viewer's own entry on a ranking board (rank/item) has arrived; the ranking header shows it.
 */
public class RankItemEvent implements IEventEntity {

    private final RankApi.RankInfoBean data;

    public RankItemEvent(RankApi.RankInfoBean data) {
        this.data = data;
    }

    public RankApi.RankInfoBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RankItemEvent{data=" + data + "}";
    }
}
