package com.draratra.android.ui.event;

/**
 * The H5 game page opened or closed (status 0: the game browser was dismissed).
 */
public class GameSwitchStatusEvent implements IEventEntity {

    public int status;

    public GameSwitchStatusEvent(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "GameSwitchStatusEvent{status=" + status + "}";
    }
}
