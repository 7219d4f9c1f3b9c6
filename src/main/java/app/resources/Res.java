/*
 * Holds integer resource identifiers as compile-time constants, grouped into nested classes by
 * kind (attributes, booleans, colors, dimensions, drawables, view ids, integers, layouts, strings,
 * styles) so code can name them instead of writing numbers. Every int field is a constant that the
 * Java compiler copies into each caller, so a changed value only takes effect once callers are
 * recompiled. StyleableRes pairs two arrays of attribute IDs with index constants that give each
 * attribute's position in its array.
 */
package app.resources;

/**
 * Identity class 'Res'
 * This class maps identifiers defined in your XML files to
 * Java compatible identities that you can directly reference in your Java code.
 */
public final class Res {


    /**
     * Class defining IDs of 'attr' resources
     */
    public static final class AttrRes {
        /**
         * Each attribute ID here starts with 0x7f04, a prefix no other group in this class uses,
         * so IDs from different groups cannot collide. These same values reappear inside the
         * StyleableRes arrays: font, fontStyle and fontWeight in FontFamilyFont, and the six
         * fontProvider IDs in FontFamily.
         */
        public static final int font = 0x7f040292;
        /**
         * Equals FontFamily[0], the slot named by StyleableRes.FontFamily_fontProviderAuthority =
         * 0; the next five provider IDs fill slots 1 to 5 in the same order.
         */
        public static final int fontProviderAuthority = 0x7f040294;
        public static final int fontProviderCerts = 0x7f040295;
        public static final int fontProviderFetchStrategy = 0x7f040296;
        public static final int fontProviderFetchTimeout = 0x7f040297;
        public static final int fontProviderPackage = 0x7f040298;
        public static final int fontProviderQuery = 0x7f040299;
        public static final int fontStyle = 0x7f04029b;
        public static final int fontWeight = 0x7f04029d;
    }


    /**
     * Class defining IDs of 'bool' resources
     */
    public static final class BoolRes {
        /**
         * The only bool ID, in the 0x7f05 range, which sits between the attribute and color
         * ranges.
         */
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }


    /**
     * Class defining IDs of 'color' resources
     */
    public static final class ColorRes {
        /**
         * Callers should refer to colors by name rather than by arithmetic on the values: the step
         * from 0x7f060594 to 0x7f0605ac shows the numbers are not consecutive.
         */
        public static final int notification_action_color_filter = 0x7f060593;
        public static final int notification_icon_bg_color = 0x7f060594;
        public static final int ripple_material_light = 0x7f0605ac;
        public static final int secondary_text_default_material_light = 0x7f0605af;
    }


    /**
     * Class defining IDs of 'dimen' resources
     */
    public static final class DimenRes {
        public static final int compat_button_inset_horizontal_material = 0x7f070089;
        public static final int compat_button_inset_vertical_material = 0x7f07008a;
        public static final int compat_button_padding_horizontal_material = 0x7f07008b;
        public static final int compat_button_padding_vertical_material = 0x7f07008c;
        public static final int compat_control_corner_material = 0x7f07008d;
        /**
         * The fifteen notification dimensions run consecutively from 0x7f0704df to 0x7f0704ed,
         * while the compat ones above sit in a separate block starting at 0x7f070089.
         */
        public static final int notification_action_icon_size = 0x7f0704df;
        public static final int notification_action_text_size = 0x7f0704e0;
        public static final int notification_big_circle_margin = 0x7f0704e1;
        public static final int notification_content_margin_start = 0x7f0704e2;
        public static final int notification_large_icon_height = 0x7f0704e3;
        public static final int notification_large_icon_width = 0x7f0704e4;
        public static final int notification_main_column_padding_top = 0x7f0704e5;
        public static final int notification_media_narrow_margin = 0x7f0704e6;
        public static final int notification_right_icon_size = 0x7f0704e7;
        public static final int notification_right_side_padding_top = 0x7f0704e8;
        public static final int notification_small_icon_background_padding = 0x7f0704e9;
        public static final int notification_small_icon_size_as_large = 0x7f0704ea;
        public static final int notification_subtext_size = 0x7f0704eb;
        public static final int notification_top_pad = 0x7f0704ec;
        public static final int notification_top_pad_large_text = 0x7f0704ed;
    }


    /**
     * Class defining IDs of 'drawable' resources
     */
    public static final class DrawableRes {
        /**
         * Ascending in name order, but 0x7f0803ae is skipped between notification_icon_background
         * and notification_template_icon_bg, so no drawable ID can be derived from another by
         * adding one.
         */
        public static final int notification_action_background = 0x7f0803a6;
        public static final int notification_bg = 0x7f0803a7;
        public static final int notification_bg_low = 0x7f0803a8;
        public static final int notification_bg_low_normal = 0x7f0803a9;
        public static final int notification_bg_low_pressed = 0x7f0803aa;
        public static final int notification_bg_normal = 0x7f0803ab;
        public static final int notification_bg_normal_pressed = 0x7f0803ac;
        public static final int notification_icon_background = 0x7f0803ad;
        public static final int notification_template_icon_bg = 0x7f0803af;
        public static final int notification_template_icon_low_bg = 0x7f0803b0;
        public static final int notification_tile_bg = 0x7f0803b1;
        public static final int notify_panel_notification_icon_bg = 0x7f0803b2;
    }


    /**
     * Class defining IDs of 'id' resources
     */
    public static final class IdRes {
        /**
         * View IDs are unique and ascending from 0x7f09004f to 0x7f090663, so a lookup by one of
         * these values matches exactly one name in this group.
         */
        public static final int action_container = 0x7f09004f;
        public static final int action_divider = 0x7f090051;
        public static final int action_image = 0x7f090052;
        public static final int action_text = 0x7f090058;
        public static final int actions = 0x7f090059;
        public static final int async = 0x7f090074;
        public static final int blocking = 0x7f090090;
        public static final int chronometer = 0x7f0900f2;
        public static final int forever = 0x7f09021b;
        public static final int icon = 0x7f090257;
        public static final int icon_group = 0x7f090258;
        public static final int info = 0x7f0902d1;
        public static final int italic = 0x7f0902d8;
        public static final int line1 = 0x7f0903ea;
        public static final int line3 = 0x7f0903eb;
        public static final int normal = 0x7f0904c0;
        public static final int notification_background = 0x7f0904c5;
        public static final int notification_main_column = 0x7f0904c6;
        public static final int notification_main_column_container = 0x7f0904c7;
        public static final int right_icon = 0x7f09055a;
        public static final int right_side = 0x7f09055b;
        public static final int tag_transition_group = 0x7f090637;
        public static final int text = 0x7f090643;
        public static final int text2 = 0x7f090644;
        public static final int time = 0x7f09065d;
        public static final int title = 0x7f090663;
    }


    /**
     * Class defining IDs of 'integer' resources
     */
    public static final class IntegerRes {
        /**
         * The only integer ID, in the 0x7f0a range.
         */
        public static final int status_bar_notification_info_maxnum = 0x7f0a004b;
    }


    /**
     * Class defining IDs of 'layout' resources
     */
    public static final class LayoutRes {
        /**
         * Layout IDs use the 0x7f0c range; like all the other groups, their values are spread with
         * gaps rather than numbered from zero.
         */
        public static final int notification_action = 0x7f0c01c6;
        public static final int notification_action_tombstone = 0x7f0c01c7;
        public static final int notification_template_custom_big = 0x7f0c01ce;
        public static final int notification_template_icon_group = 0x7f0c01cf;
        public static final int notification_template_part_chronometer = 0x7f0c01d3;
        public static final int notification_template_part_time = 0x7f0c01d4;
    }


    /**
     * Class defining IDs of 'string' resources
     */
    public static final class StringRes {
        /**
         * The only string ID, in the 0x7f12 range, just below the style range.
         */
        public static final int status_bar_notification_info_overflow = 0x7f1208ee;
    }


    /**
     * Class defining IDs of 'style' resources
     */
    public static final class StyleRes {
        /**
         * Style IDs share the 0x7f13 prefix; the two Widget_ entries are adjacent (0x7f130436,
         * 0x7f130437).
         */
        public static final int TextAppearance_Compat_Notification = 0x7f1302bb;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f1302bc;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1302be;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f1302c1;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f1302c3;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f130436;
        public static final int Widget_Compat_NotificationActionText = 0x7f130437;
    }


    /**
     * Class defining IDs of styleable resources
     */
    public static final class StyleableRes {
        /**
         * These are array positions, not resource IDs: for example, FontFamilyFont_fontWeight = 8
         * selects FontFamilyFont[8] = 0x7f04029d, which equals AttrRes.fontWeight.
         */
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        /**
         * android_fontWeight is 1 while android_fontStyle is 2 because the indices follow the
         * ascending order of the array's values, not the alphabetical order of the names;
         * FontFamilyFont[1] is 0x01010533.
         */
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        /**
         * FontFamilyFont_font = 5 selects 0x7f040292, the same value as AttrRes.font; the five
         * android_ entries hold the smaller 0x0101 values and therefore take slots 0 to 4.
         */
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        /**
         * FontFamily indices restart at 0 and are independent of the FontFamilyFont ones, so an
         * index only means something together with the array its name prefix matches.
         */
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
        /**
         * Slot 6 holds 0x7f04029a, the largest value in FontFamily.
         */
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00000006;


        /**
         * Seven attribute IDs in strictly ascending order, one for each FontFamily_ index from 0
         * to 6. Adding an attribute means inserting it at its sorted position and renumbering
         * every index constant after it.
         */
        public static final int[] FontFamily = {
                0x7f040294, 0x7f040295, 0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029a
        };


        /**
         * Ten IDs in strictly ascending order, from 0x01010532 to 0x7f040658, matched one-to-one
         * by the ten FontFamilyFont_ index constants 0 to 9.
         */
        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040292, 0x7f04029b, 0x7f04029c,
                0x7f04029d, 0x7f040658
        };
    }
}
