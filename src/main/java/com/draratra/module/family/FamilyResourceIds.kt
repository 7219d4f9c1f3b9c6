/*
 * Copies resource ids from this module's R class into compile-time constants, grouped by resource
 * type in nested objects, so screens can name them through one object. Each value equals its R
 * field, so renaming or removing a resource breaks compilation here. The lower-case drawable
 * object holds the tier icon sets, while DrawableIds holds backgrounds, role and gender icons.
 */
package com.draratra.module.family

/** Resource ids the family module's screens name (from this module's R). */
object FamilyResourceIds {
    /**
     * String resources; each name matches its R name one to one, so getString(StringIds.create)
     * resolves to R.string.create.
     */
    object StringIds {
        const val administrator = R.string.administrator
        const val confirm_delete_friend = R.string.confirm_delete_friend
        const val create = R.string.create
        const val create_family = R.string.create_family
        const val create_family_price = R.string.create_family_price
        const val exclusive_frame = R.string.exclusive_frame
        const val exclusive_theme = R.string.exclusive_theme
        const val family_member_number = R.string.family_member_number
        const val id_format = R.string.id_format
        const val input_content_tips = R.string.input_content_tips
        const val level_badge = R.string.level_badge
        const val member = R.string.member
        const val save = R.string.save
        const val setting = R.string.setting
        const val text_ratio = R.string.text_ratio
    }
    /**
     * Layout ids for activities, list adapters, a dialog and a fragment; the prefixes activity_,
     * adapter_, dialog_ and fragment_ follow the R names.
     */
    object LayoutIds {
        const val activity_create_family = R.layout.activity_create_family
        const val activity_family = R.layout.activity_family
        const val activity_family_chat_setting = R.layout.activity_family_chat_setting
        const val activity_family_level_info = R.layout.activity_family_level_info
        const val activity_family_member = R.layout.activity_family_member
        const val activity_family_msg = R.layout.activity_family_msg
        const val activity_family_rank = R.layout.activity_family_rank
        const val adapter_family_group_chat_member = R.layout.adapter_family_group_chat_member
        const val adapter_family_level = R.layout.adapter_family_level
        const val adapter_family_main_member = R.layout.adapter_family_main_member
        const val adapter_family_member = R.layout.adapter_family_member
        const val adapter_family_msg = R.layout.adapter_family_msg
        const val adapter_family_online_room = R.layout.adapter_family_online_room
        const val adapter_family_rank = R.layout.adapter_family_rank
        /**
         * adapter_image_family_madel is spelled as in the layout file name; renaming the file
         * means renaming this constant too.
         */
        const val adapter_image_family_madel = R.layout.adapter_image_family_madel
        /**
         * dialog_common_unlock and layout_empty_wrap carry no family prefix but are reached
         * through this module's R like the rest.
         */
        const val dialog_common_unlock = R.layout.dialog_common_unlock
        const val fragment_family_rank = R.layout.fragment_family_rank
        const val layout_empty_wrap = R.layout.layout_empty_wrap
    }
    /**
     * View ids from the layouts above; a generic name such as id_submit or recycler_view may occur
     * in several layouts, and one constant then serves them all, since Android keeps one id per
     * name, not per layout.
     */
    object ViewIds {
        const val family_rank_item_exp = R.id.family_rank_item_exp
        const val guide_line_1 = R.id.guide_line_1
        const val id_appbar_layout = R.id.id_appbar_layout
        const val id_avatar = R.id.id_avatar
        const val id_cancel = R.id.id_cancel
        const val id_card_view = R.id.id_card_view
        const val id_frame_layout = R.id.id_frame_layout
        const val id_image_view = R.id.id_image_view
        const val id_submit = R.id.id_submit
        const val id_tab_layout = R.id.id_tab_layout
        const val id_text_view = R.id.id_text_view
        const val id_title_view = R.id.id_title_view
        const val id_tool_1 = R.id.id_tool_1
        const val id_tool_2 = R.id.id_tool_2
        const val id_tool_3 = R.id.id_tool_3
        const val id_tool_bar = R.id.id_tool_bar
        const val id_user_name = R.id.id_user_name
        const val id_view_pager = R.id.id_view_pager
        const val iv_adapter_family_member_setting = R.id.iv_adapter_family_member_setting
        const val iv_adapter_room_lock = R.id.iv_adapter_room_lock
        const val iv_family_question = R.id.iv_family_question
        const val layout_family_rank_top_three = R.id.layout_family_rank_top_three
        const val recycler_view = R.id.recycler_view
        const val tv_adapter_family_member_exp = R.id.tv_adapter_family_member_exp
        const val tv_create_family_name_length = R.id.tv_create_family_name_length
        const val tv_create_family_notice_length = R.id.tv_create_family_notice_length
    }
    /**
     * Drawable ids other than the tier icons: numbered bottom backgrounds, level and item icons,
     * role icons and gender icons.
     */
    object DrawableIds {
        /**
         * The bottom backgrounds run 1 to 5 and 21 to 25; each number is its own resource, so a
         * lookup by index must map to these names rather than to a range of ints, because R values
         * are not guaranteed to be consecutive.
         */
        const val bg_family_main_bottom_1 = R.drawable.bg_family_main_bottom_1
        const val bg_family_main_bottom_2 = R.drawable.bg_family_main_bottom_2
        const val bg_family_main_bottom_21 = R.drawable.bg_family_main_bottom_21
        const val bg_family_main_bottom_22 = R.drawable.bg_family_main_bottom_22
        const val bg_family_main_bottom_23 = R.drawable.bg_family_main_bottom_23
        const val bg_family_main_bottom_24 = R.drawable.bg_family_main_bottom_24
        const val bg_family_main_bottom_25 = R.drawable.bg_family_main_bottom_25
        const val bg_family_main_bottom_3 = R.drawable.bg_family_main_bottom_3
        const val bg_family_main_bottom_4 = R.drawable.bg_family_main_bottom_4
        const val bg_family_main_bottom_5 = R.drawable.bg_family_main_bottom_5
        /**
         * family_level_icon_default also appears in the drawable object below; both constants hold
         * the same R value.
         */
        const val family_level_icon_default = R.drawable.family_level_icon_default
        const val ic_family_level_item_manage = R.drawable.ic_family_level_item_manage
        const val ic_family_level_item_member = R.drawable.ic_family_level_item_member
        /**
         * Four role icons, admin, manager, owner and patriarch, named as in the drawable files.
         */
        const val ic_family_role_admin = R.drawable.ic_family_role_admin
        const val ic_family_role_manager = R.drawable.ic_family_role_manager
        const val ic_family_role_owner = R.drawable.ic_family_role_owner
        const val ic_family_role_patriarch = R.drawable.ic_family_role_patriarch
        const val ic_gender_female = R.drawable.ic_gender_female
        const val ic_gender_male = R.drawable.ic_gender_male
    }
    /**
     * Colors for five tiers: bronze, gold, iron, platinum and silver.
     */
    object ColorIds {
        const val color_family_bronze = R.color.color_family_bronze
        const val color_family_gold = R.color.color_family_gold
        const val color_family_iron = R.color.color_family_iron
        const val color_family_platinum = R.color.color_family_platinum
        const val color_family_silver = R.color.color_family_silver
    }
    /**
     * Tier icons, five each for bronze, gold, platinum and silver, plus the default level icon;
     * unlike the other nested objects, this one is named in lower case and is referred to as
     * FamilyResourceIds.drawable.
     */
    object drawable {
        /**
         * Example: the third gold icon is family_gold_icon_3; each tier's icons are numbered 1 to
         * 5 with no zero, so a zero-based index needs one added before choosing.
         */
        const val family_bronze_icon_1 = R.drawable.family_bronze_icon_1
        const val family_bronze_icon_2 = R.drawable.family_bronze_icon_2
        const val family_bronze_icon_3 = R.drawable.family_bronze_icon_3
        const val family_bronze_icon_4 = R.drawable.family_bronze_icon_4
        const val family_bronze_icon_5 = R.drawable.family_bronze_icon_5
        const val family_gold_icon_1 = R.drawable.family_gold_icon_1
        const val family_gold_icon_2 = R.drawable.family_gold_icon_2
        const val family_gold_icon_3 = R.drawable.family_gold_icon_3
        const val family_gold_icon_4 = R.drawable.family_gold_icon_4
        const val family_gold_icon_5 = R.drawable.family_gold_icon_5
        const val family_level_icon_default = R.drawable.family_level_icon_default
        const val family_platinum_icon_1 = R.drawable.family_platinum_icon_1
        const val family_platinum_icon_2 = R.drawable.family_platinum_icon_2
        const val family_platinum_icon_3 = R.drawable.family_platinum_icon_3
        const val family_platinum_icon_4 = R.drawable.family_platinum_icon_4
        const val family_platinum_icon_5 = R.drawable.family_platinum_icon_5
        const val family_silver_icon_1 = R.drawable.family_silver_icon_1
        const val family_silver_icon_2 = R.drawable.family_silver_icon_2
        const val family_silver_icon_3 = R.drawable.family_silver_icon_3
        const val family_silver_icon_4 = R.drawable.family_silver_icon_4
        const val family_silver_icon_5 = R.drawable.family_silver_icon_5
    }
}
