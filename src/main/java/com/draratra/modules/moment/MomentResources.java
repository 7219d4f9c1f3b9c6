/*
 * Gathers the resource ids used by the moment screens into nested holder classes, one per resource
 * kind: layouts, view ids, strings, colors and drawables. Each constant takes the value of the
 * like-named field of this package's R, so code can name an id through this holder instead of R.
 * The class keeps no state; it holds only these ints.
 */
package com.draratra.modules.moment;

/** The resource ids of the moment screens, grouped by kind (all from this module's R). */
public final class MomentResources {

    /**
     * The constructor is private because the class only groups its nested holders, and those are
     * reached statically.
     */
    private MomentResources() {
    }

    /**
     * Layout ids for the moment activities, list adapters, dialogs and fragments, passed wherever
     * a layout resource is inflated or set as content view. Each constant name matches its layout
     * resource's name.
     */
    public static final class Layout {
        public static final int activity_dynamic_detail = R.layout.activity_dynamic_detail;
        public static final int activity_notification = R.layout.activity_notification;
        public static final int activity_publish_moment = R.layout.activity_publish_moment;
        public static final int adapter_dynamic_comment = R.layout.adapter_dynamic_comment;
        public static final int adapter_dynamic_list_image = R.layout.adapter_dynamic_list_image;
        public static final int adapter_dynamic_notification = R.layout.adapter_dynamic_notification;
        public static final int adapter_moment = R.layout.adapter_moment;
        public static final int dialog_common_moement = R.layout.dialog_common_moement;
        public static final int dialog_dynamic_more = R.layout.dialog_dynamic_more;
        public static final int dialog_input_comment = R.layout.dialog_input_comment;
        public static final int dialog_list_item = R.layout.dialog_list_item;
        public static final int fragment_main_moment = R.layout.fragment_main_moment;
        public static final int layout_empty_common = R.layout.layout_empty_common;
        public static final int layout_moment = R.layout.layout_moment;
    }

    /**
     * View ids used by the moment layouts. R has one value per id name, so the same constant
     * serves every layout that declares that name, and a lookup by it finds whichever view with
     * that id is in the searched hierarchy.
     */
    public static final class Id {
        public static final int id_avatar = R.id.id_avatar;
        public static final int id_cancel = R.id.id_cancel;
        public static final int id_edit_text = R.id.id_edit_text;
        public static final int id_image_view = R.id.id_image_view;
        public static final int id_input_view = R.id.id_input_view;
        public static final int id_nested_scroll_view = R.id.id_nested_scroll_view;
        public static final int id_submit = R.id.id_submit;
        public static final int id_swipe_refresh = R.id.id_swipe_refresh;
        public static final int id_tab_layout = R.id.id_tab_layout;
        public static final int id_text_view = R.id.id_text_view;
        public static final int id_title_menu = R.id.id_title_menu;
        public static final int id_title_text = R.id.id_title_text;
        public static final int id_title_view = R.id.id_title_view;
        public static final int id_tool_bar = R.id.id_tool_bar;
        public static final int id_user_name = R.id.id_user_name;
        public static final int id_view_pager = R.id.id_view_pager;
        public static final int iv_dialog_dynamic_complain = R.id.iv_dialog_dynamic_complain;
        public static final int iv_dialog_dynamic_delete = R.id.iv_dialog_dynamic_delete;
        public static final int iv_dialog_dynamic_shield = R.id.iv_dialog_dynamic_shield;
        public static final int iv_publish_dynamic = R.id.iv_publish_dynamic;
        public static final int layout_dialog_dynamic_complain = R.id.layout_dialog_dynamic_complain;
        public static final int layout_dialog_dynamic_delete = R.id.layout_dialog_dynamic_delete;
        public static final int layout_dialog_dynamic_shield = R.id.layout_dialog_dynamic_shield;
        public static final int layout_dynamic_detail_input = R.id.layout_dynamic_detail_input;
        public static final int moment_adapter_view = R.id.moment_adapter_view;
        public static final int recycler_view = R.id.recycler_view;
        public static final int tv_adapter_dynamic_notification_time = R.id.tv_adapter_dynamic_notification_time;
        public static final int tv_dialog_dynamic_complain_content = R.id.tv_dialog_dynamic_complain_content;
        public static final int tv_dialog_dynamic_complain_title = R.id.tv_dialog_dynamic_complain_title;
        public static final int tv_dialog_dynamic_delete_content = R.id.tv_dialog_dynamic_delete_content;
        public static final int tv_dialog_dynamic_delete_title = R.id.tv_dialog_dynamic_delete_title;
        public static final int tv_dialog_dynamic_shield_content = R.id.tv_dialog_dynamic_shield_content;
        public static final int tv_dialog_dynamic_shield_title = R.id.tv_dialog_dynamic_shield_title;
        public static final int tv_dynamic_detail_input = R.id.tv_dynamic_detail_input;
        public static final int tv_dynamic_unread = R.id.tv_dynamic_unread;
    }

    /**
     * String resource ids, not the text itself. Each must be resolved through a Context or
     * Resources to get the string for the current locale.
     */
    public static final class Strings {
        public static final int a_moment_ago = R.string.a_moment_ago;
        public static final int confirm = R.string.confirm;
        public static final int format_reply = R.string.format_reply;
        public static final int home_flag_hot = R.string.home_flag_hot;
        public static final int home_flag_new = R.string.home_flag_new;
        public static final int more = R.string.more;
        public static final int report_success = R.string.report_success;
        public static final int tips = R.string.tips;
    }

    /**
     * Color resource ids. Like the others, they are ids and not ARGB values, so they must be
     * resolved, for example with ContextCompat.getColor, before they are used as a color int.
     */
    public static final class Color2 {
        public static final int color_5c4cff = R.color.color_5c4cff;
        public static final int color_918aab = R.color.color_918aab;
        public static final int color_d4 = R.color.color_d4;
        public static final int color_f6 = R.color.color_f6;
        public static final int color_ff6040 = R.color.color_ff6040;
    }

    /**
     * Holds a single drawable id, resolved through resources like the other entries before use.
     */
    public static final class RDrawable {
        public static final int ic_dynamic_publish_img_placeholder = R.drawable.ic_dynamic_publish_img_placeholder;
    }
}
