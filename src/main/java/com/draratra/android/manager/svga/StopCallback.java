/*
 * Lets a caller ask an implementer to stop its animation.
 */
package com.draratra.android.manager.svga;

public interface StopCallback {

    public abstract void stopAnimation();
}
