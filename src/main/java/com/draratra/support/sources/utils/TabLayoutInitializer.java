/*
 * Declares a contract for building a text tab strip that links a MagicIndicator to a ViewPager2,
 * with callbacks for the title views, an optional custom action and the line indicator. A nested
 * helper bridges Kotlin-style default arguments: it clears the optional callback when its mask bit
 * is set, then forwards the call to the interface method.
 */
package com.draratra.support.sources.utils;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Sets up a text tab strip over a ViewPager2 driven by a MagicIndicator.
 */
public interface TabLayoutInitializer {

    /**
     * customViewAction is the only parameter marked nullable, and it is the one the helper below
     * may replace with null.
     */
    void initTextTabLayout(
            @NotNull MagicIndicator pagerController,
            @NotNull ViewPager2 viewPager,
            @NotNull Integer[] bagsDescriptions,
            @NotNull Function2<? super SimplePagerTitleView, ? super Integer, Unit> showBagFragment,
            @Nullable Function4<? super SimplePagerTitleView, ? super Boolean, ? super Integer, ? super Integer, Unit> customViewAction,
            @NotNull Function1<? super LinePagerIndicator, Unit> configureTitle
            );

   final class TabLayoutInitializerDefaultsKt {
        // Bit 8 of the mask means customViewAction was omitted and defaults to null.
        public static void initTextTabLayout(TabLayoutInitializer tabLayoutInitializer, MagicIndicator pagerController, ViewPager2 viewPager, Integer[] integers, Function2 function2, Function4 function4, Function1 function1, int i, Object object) {
            // A non-null trailing object is rejected with UnsupportedOperationException before
            // anything is forwarded.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initTextTabLayout");
            } else {
                if ((8 & i) != 0) {
                    function4 = null;
                }

                // Every argument except function4 is forwarded unchanged. With mask 8, a supplied
                // function4 still arrives as null; with mask 0, it passes through.
                tabLayoutInitializer.initTextTabLayout(pagerController,viewPager,integers, function2,function4,function1);
            }
        }
    }

}
