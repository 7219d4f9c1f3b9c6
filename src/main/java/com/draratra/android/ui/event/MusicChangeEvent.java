package com.draratra.android.ui.event;

/**
 * The room music player changed (its action, e.g. play state or "com.android.music.exitPlayer").
 */
public class MusicChangeEvent implements IEventEntity {

    private String musicState;

    public String getMusicState() {
        return musicState;
    }

    public void setMusicState(String musicState) {
        this.musicState = musicState;
    }

    @Override
    public String toString() {
        return "MusicChangeEvent{musicState=" + musicState + "}";
    }
}
