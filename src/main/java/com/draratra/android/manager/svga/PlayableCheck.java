/*
 * Reports whether something is currently able to play.
 */
package com.draratra.android.manager.svga;

public interface PlayableCheck {

    public abstract boolean canPlay();
}
