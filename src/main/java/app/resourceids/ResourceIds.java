/*
 * Holds integer resource identifiers as constants, grouped into nested classes by kind: font
 * attributes, booleans, colors, dimensions, drawables, view ids, integers, layouts, strings and
 * styles. StyleableIds adds two attribute arrays plus index constants giving each attribute's
 * position in its array. Each int field is a static final primitive set from a literal, so Java
 * copies its value into every class that reads it at compile time. A changed value therefore
 * reaches other code only after that code is recompiled.
 */
package app.resourceids;

/**
 * Contains only nested classes with static members, so there is no instance state.
 */
public final class ResourceIds {

    /**
     * fontProviderAuthority through fontProviderQuery reappear in order as StyleableIds.FontFamily
     * entries 0 to 5. font, fontStyle and fontWeight appear as FontFamilyFont entries 5, 6 and 8.
     */
    public static final class FontIds {
        public static final int font = 2130969234;
        public static final int fontProviderAuthority = 2130969236;
        public static final int fontProviderCerts = 2130969237;
        public static final int fontProviderFetchStrategy = 2130969238;
        public static final int fontProviderFetchTimeout = 2130969239;
        public static final int fontProviderPackage = 2130969240;
        public static final int fontProviderQuery = 2130969241;
        public static final int fontStyle = 2130969243;
        public static final int fontWeight = 2130969245;
    }

    public static final class BoolIds {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    /**
     * These are color ids, not color values. ItemViewHolder.setTextViewColorId resolves such an
     * id, whereas setters that take a color value would use the number as a color.
     */
    public static final class ColorIds {
        public static final int notification_action_color_filter = 2131101075;
        public static final int notification_icon_bg_color = 2131101076;
        public static final int ripple_material_light = 2131101100;
        public static final int secondary_text_default_material_light = 2131101103;
    }

    /**
     * Dimension ids; a pixel size comes from resolving them through Resources, not from the number
     * itself.
     */
    public static final class DimenIds {
        public static final int compat_button_inset_horizontal_material = 2131165321;
        public static final int compat_button_inset_vertical_material = 2131165322;
        public static final int compat_button_padding_horizontal_material = 2131165323;
        public static final int compat_button_padding_vertical_material = 2131165324;
        public static final int compat_control_corner_material = 2131165325;
        public static final int notification_action_icon_size = 2131166431;
        public static final int notification_action_text_size = 2131166432;
        public static final int notification_big_circle_margin = 2131166433;
        public static final int notification_content_margin_start = 2131166434;
        public static final int notification_large_icon_height = 2131166435;
        public static final int notification_large_icon_width = 2131166436;
        public static final int notification_main_column_padding_top = 2131166437;
        public static final int notification_media_narrow_margin = 2131166438;
        public static final int notification_right_icon_size = 2131166439;
        public static final int notification_right_side_padding_top = 2131166440;
        public static final int notification_small_icon_background_padding = 2131166441;
        public static final int notification_small_icon_size_as_large = 2131166442;
        public static final int notification_subtext_size = 2131166443;
        public static final int notification_top_pad = 2131166444;
        public static final int notification_top_pad_large_text = 2131166445;
    }

    /**
     * Drawable ids, of the kind ItemViewHolder setters with a resourceId parameter accept, such as
     * setViewBackgroundResource.
     */
    public static final class DrawableIds {
        public static final int notification_action_background = 2131231654;
        public static final int notification_bg = 2131231655;
        public static final int notification_bg_low = 2131231656;
        public static final int notification_bg_low_normal = 2131231657;
        public static final int notification_bg_low_pressed = 2131231658;
        public static final int notification_bg_normal = 2131231659;
        public static final int notification_bg_normal_pressed = 2131231660;
        public static final int notification_icon_background = 2131231661;
        public static final int notification_template_icon_bg = 2131231663;
        public static final int notification_template_icon_low_bg = 2131231664;
        public static final int notification_tile_bg = 2131231665;
        public static final int notify_panel_notification_icon_bg = 2131231666;
    }

    /**
     * View ids, usable as viewId arguments to ItemViewHolder.getView and its helpers. These look
     * the id up under the holder's item view and get null when the view is absent there.
     */
    public static final class ViewIds {
        public static final int action_container = 2131296335;
        public static final int action_divider = 2131296337;
        public static final int action_image = 2131296338;
        public static final int action_text = 2131296344;
        public static final int actions = 2131296345;
        public static final int async = 2131296372;
        public static final int blocking = 2131296400;
        public static final int chronometer = 2131296498;
        public static final int forever = 2131296795;
        public static final int icon = 2131296855;
        public static final int icon_group = 2131296856;
        public static final int info = 2131296977;
        public static final int italic = 2131296984;
        public static final int line1 = 2131297258;
        public static final int line3 = 2131297259;
        public static final int normal = 2131297472;
        public static final int notification_background = 2131297477;
        public static final int notification_main_column = 2131297478;
        public static final int notification_main_column_container = 2131297479;
        public static final int right_icon = 2131297626;
        public static final int right_side = 2131297627;
        public static final int tag_transition_group = 2131297847;
        public static final int text = 2131297859;
        public static final int text2 = 2131297860;
        public static final int time = 2131297885;
        public static final int title = 2131297891;
    }

    /**
     * Integer resource id; Resources.getInteger yields its value.
     */
    public static final class IntegerIds {
        public static final int status_bar_notification_info_maxnum = 2131361867;
    }

    /**
     * Layout ids, the kind ItemListAdapter hands to LayoutInflater.inflate, for example through
     * setHeader and setFooter.
     */
    public static final class LayoutIds {
        public static final int notification_action = 2131493318;
        public static final int notification_action_tombstone = 2131493319;
        public static final int notification_template_custom_big = 2131493326;
        public static final int notification_template_icon_group = 2131493327;
        public static final int notification_template_part_chronometer = 2131493331;
        public static final int notification_template_part_time = 2131493332;
    }

    /**
     * String resource id; the displayed text comes from resolving it through Resources.
     */
    public static final class StringIds {
        public static final int status_bar_notification_info_overflow = 2131888366;
    }

    /**
     * Style ids, for places that expect a style resource, such as TextView.setTextAppearance.
     */
    public static final class StyleIds {
        public static final int TextAppearance_Compat_Notification = 2131952315;
        public static final int TextAppearance_Compat_Notification_Info = 2131952316;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952318;
        public static final int TextAppearance_Compat_Notification_Time = 2131952321;
        public static final int TextAppearance_Compat_Notification_Title = 2131952323;
        public static final int Widget_Compat_NotificationActionContainer = 2131952694;
        public static final int Widget_Compat_NotificationActionText = 2131952695;
    }

    /**
     * Index constants are positions in the FontFamily and FontFamilyFont arrays below. For
     * example, FontFamily_fontProviderCerts is 1 because FontFamily[1] equals
     * FontIds.fontProviderCerts. Both arrays run in ascending numeric order, and the indices
     * follow that order rather than name order.
     */
    public static final class StyleableIds {
        /**
         * Declared out of numeric order: android_fontWeight is 1 while android_fontStyle is 2.
         * Each value must equal its attribute's position in FontFamilyFont, so inserting an array
         * entry means renumbering every index after it.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        /**
         * Unlike the int fields, these arrays are not compile-time constants and are read at run
         * time. The last entry, at index 6, is the one FontFamily_fontProviderSystemFontFamily
         * points to.
         */
        public static final int[] FontFamily = {2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242};
        /**
         * Ten entries, matching the FontFamilyFont index constants 0 through 9, so every index
         * stays within bounds.
         */
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969234, 2130969243, 2130969244, 2130969245, 2130970200};
    }
}
