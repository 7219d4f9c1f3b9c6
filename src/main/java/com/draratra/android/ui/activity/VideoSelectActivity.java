package com.draratra.android.ui.activity;

/**
 * The video picker's types: the picked video and the listener that receives picks.
 */
public final class VideoSelectActivity {

    public interface VideoSelectListener {
    }

    /**
     * 视频 bean: file path, duration (ms) and size (bytes).
     */
    public static final class VideoItem {

        public final String path;
        public final long duration;
        public final long size;

        public VideoItem(String path, long duration, long size) {
            this.path = path;
            this.duration = duration;
            this.size = size;
        }

        public String getPath() {
            return path;
        }

        public long getDuration() {
            return duration;
        }

        public long getSize() {
            return size;
        }
    }
}
