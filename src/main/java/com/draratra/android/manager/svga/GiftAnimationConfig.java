/*
 * Extends an animation source with gift-specific settings: optional special gift data, a flag to
 * skip the empty-URL check, a repeat count and a direct type. A nested companion holds a shared
 * instance and a loop count of 1, and a defaults class supplies fallback values an implementation
 * may return.
 */
package com.draratra.android.manager.svga;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GiftAnimationConfig extends GiftAnimationSource {

    @NotNull
    public static final GiftAnimationConfig.GiftAnimationConfigCompanion Companion = GiftAnimationConfig.GiftAnimationConfigCompanion.instance;
    public static final int DEFAULT_LOOP_COUNT = 1;

    @Nullable
    public abstract SpecialGiftData getSpecialGiftAnimationData();

    public abstract boolean isIgnoreEmptyAnimationUrlCheck();

    public abstract int getRepeatCount();

    public abstract int getGiftDirectType();

    public static final class GiftAnimationConfigCompanion {
        public static final int LOOP_COUNT = 1;
        public static final GiftAnimationConfig.GiftAnimationConfigCompanion instance = new GiftAnimationConfig.GiftAnimationConfigCompanion();

        public GiftAnimationConfigCompanion() {
        }
    }

    public static final class GiftAnimationConfigDefaults {

        /**
         * Returns 0 for any config passed in.
         */
        public static int getGiftDirectTypeDefault(@NotNull GiftAnimationConfig $this) {
            return 0;
        }

        /**
         * Returns 1, the same value as DEFAULT_LOOP_COUNT and LOOP_COUNT.
         */
        public static int getRepeatCountDefault(@NotNull GiftAnimationConfig $this) {
            return 1;
        }



    }
}
