/*
 * Static helper that null-checks its argument before handing back a new empty JsonObject.
 */
package com.draratra.android.attach.props.backpack;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class BackpackJsonUtil {
    /**
     * 创建一个空的JsonObject
     */
    public static JsonObject createEmptyJson(Object obj) {
        // Throws NullPointerException when obj is null.
        Intrinsics.checkNotNull(obj);
        return new JsonObject();
    }
}
