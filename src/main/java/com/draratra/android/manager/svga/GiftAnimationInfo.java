/*
 * Describes one gift animation's state: a writable playing flag, duration and start time,
 * finished, invalid and loaded flags, a play count, identifying strings such as resource id, URL
 * and name, a timestamp and a gift type.
 */
package com.draratra.android.manager.svga;

import org.jetbrains.annotations.Nullable;

public interface GiftAnimationInfo {

    public abstract void setPlaying(boolean playing);

    public abstract long getDuration();

    public abstract long getStartTime();

    public abstract boolean isFinished();

    public abstract boolean isInvalid();

    public abstract boolean isLoaded();

    public abstract int getPlayCount();

    @Nullable
    public abstract String getResourceId();

    @Nullable
    public abstract String getAnimationUrl();

    @Nullable
    public abstract String getName();

    public abstract long getTimeStamp();

    public abstract int getGiftType();
}
