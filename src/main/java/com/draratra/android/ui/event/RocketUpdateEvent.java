package com.draratra.android.ui.event;

import com.draratra.android.http.api.RoomRocketMissionApi;

import java.util.List;

/**
 * The room rocket missions changed (progress or level): the rocket centre redraws them.
 */
public class RocketUpdateEvent implements IEventEntity {

    private List<RoomRocketMissionApi.Bean> rocketItem;

    public RocketUpdateEvent(List<RoomRocketMissionApi.Bean> rocketItem) {
        this.rocketItem = rocketItem;
    }

    public List<RoomRocketMissionApi.Bean> getRocketItem() {
        return rocketItem;
    }
}
