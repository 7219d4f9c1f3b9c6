package app.ui.adapter;

import java.util.Objects;

public final class ObjectUtils {
    /**
     * Never returns null. If both arguments are null, it throws.
     */
    public static Object firstNonNull(final Object obj, final Object defaultObj) {
        // 如果 obj 不为 null，则返回 obj；否则，检查 defaultObj 是否为 null
        if (obj != null) {
            return obj;
        }
        // 如果 defaultObj 为 null，则抛出 NullPointerException，否则返回 defaultObj
        return Objects.requireNonNull(defaultObj, "defaultObj");
    }
}
