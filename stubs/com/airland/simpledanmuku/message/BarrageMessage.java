// Stand-in for simpledanmuku: one danmaku message (type, how long, on which layer, display mode,
// priority).
package com.airland.simpledanmuku.message;

/**
 * Plain data holder: the constructor sets only type; every other field starts at 0.
 */
public class BarrageMessage {
    public int type;
    public int duration;
    public int layer;
    public int mode;
    public int priority;

    public BarrageMessage(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
