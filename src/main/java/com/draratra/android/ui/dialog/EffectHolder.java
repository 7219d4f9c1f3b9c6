/*
 * Adapts RoomUserInfoDialog.defaultUnitCompat to a Kotlin Function1 by casting each argument to
 * Event and returning the call's result.
 */
package com.draratra.android.ui.dialog;

import app.event.Event;
import kotlin.jvm.functions.Function1;

public final class EffectHolder implements Function1 {
    public EffectHolder() {}

    @Override
    public final Object invoke(Object o) {
        return RoomUserInfoDialog.defaultUnitCompat((Event) o);
    }

    public EffectHolder(int i) {}
}
