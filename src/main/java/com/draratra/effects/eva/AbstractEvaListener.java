/*
 * No-op implementations of VideoPlaybackListener callbacks, so subclasses override only the events
 * they handle; canPlay keeps the interface's default decision through its DefaultImpls helper.
 */
package com.draratra.effects.eva;

import config.EvaAnimConfig;

import app.video.VideoPlaybackListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractEvaListener implements VideoPlaybackListener {

    @Override
    public void onItemChanged(int index, @Nullable EvaAnimConfig evaAnimConfig) { }

    @Override
    public void onPlayerReady() { }

    @Override
    public void onError(int errorCode, @Nullable String message) { }

    @Override
    public void onVideoStart() { }

    @Override
    public void onVideoStop() { }

    @Override
    public void onVideoComplete(boolean success) { }

    @Override
    public boolean canPlay(@NotNull EvaAnimConfig evaAnimConfig) {
        return VideoPlaybackListener.DefaultImpls.canPlay(this, evaAnimConfig);
    }

    public AbstractEvaListener() { }

    /**
     * The argument is ignored; this builds the same listener as the no-argument constructor.
     */
    public AbstractEvaListener(int i) { }
}
