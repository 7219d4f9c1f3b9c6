// Stand-in for the TRTC SDK's TXAudioEffectManager (com.tencent.liteav.audio, native engine, can't
// load on a JVM): background music of the voice engine. A plain device stand-in: it accepts the
// calls and keeps the settings, plays nothing and so reports no start, progress or completion.
package com.tencent.liteav.audio;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys started tracks, observers and seek positions by music id in maps.
 */
public class TXAudioEffectManager {

    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public boolean isShortFile;
        public long startTimeMS;
        public long endTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    public interface TXMusicPreloadObserver {
        void onLoadProgress(int id, int progress);

        void onLoadError(int id, int errorCode);
    }

    private int allMusicVolume = 100;
    private TXMusicPreloadObserver preloadObserver;
    private final Map<Integer, Long> positions = new HashMap<>();
    private final Map<Integer, AudioMusicParam> playing = new HashMap<>();
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();

    public void setAllMusicVolume(int volume) {
        allMusicVolume = volume;
    }

    public boolean startPlayMusic(AudioMusicParam param) {
        playing.put(param.id, param);
        return true;
    }

    public void stopPlayMusic(int id) {
        playing.remove(id);
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        observers.put(id, observer);
    }

    public void setPreloadObserver(TXMusicPreloadObserver observer) {
        preloadObserver = observer;
    }

    public void pausePlayMusic(int id) {
    }

    public void resumePlayMusic(int id) {
    }

    public void seekMusicToPosInMS(int id, int pts) {
        positions.put(id, (long) pts);
    }

    /**
     * Returns the last seek target for a started id; it never advances as the real engine's
     * playback position does.
     */
    public long getMusicCurrentPosInMS(int id) {
        Long pos = positions.get(id);
        return playing.containsKey(id) && pos != null ? pos : 0;
    }

    /**
     * Always 0, where the real engine gives the file's length.
     */
    public long getMusicDurationInMS(String path) {
        return 0;
    }
}
