package com.draratra.effects.eva;

/** Turns the EVA effects on (EvaSettings.enabled). */
public final class EvaInitializer {
    private EvaInitializer() {
    }

    public static void initialize() {
        EvaSettings.setEnabled(true);
    }
}
