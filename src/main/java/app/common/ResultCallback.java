/*
 * Single-method callback that receives a Kotlin function taking Object and returning Unit.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public interface ResultCallback {
    void onResult(@NotNull Function1<Object, Unit> callback);
}
