/*
 * Process-wide static settings: an on/off flag with a getter and setter, and a count read through
 * getCount.
 */
package com.draratra.effects.eva;

public final class EvaSettings {

    public static boolean enabled;

    public static int count;

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final void setEnabled(boolean enabled) {
        EvaSettings.enabled = enabled;
    }

    public static final int getCount() {
        return count;
    }
}
