/*
 * Holds static int constants copied from this module's R and grouped by resource kind into nested
 * classes, so callers such as HomeRoomFragment write AppResources.Layout.fragment_home_room
 * instead of using R. Each field equals the R field of the same name, and the class has no
 * behaviour. A new resource needs a field added to the matching nested class before callers can
 * use it this way.
 */
package com.draratra.module.voice.room;

/** The resource ids of the home room screens, grouped by kind (all from this module's R). */
public final class AppResources {

    /**
     * The private constructor prevents instances, leaving only the static fields.
     */
    private AppResources() {
    }

    /**
     * Layout resources for the home room lists, the room dialog and the home fragments, plus a
     * shared empty-state layout.
     */
    public static final class Layout {
        public static final int adapter_hot_page_ranking = R.layout.adapter_hot_page_ranking;
        public static final int adapter_room_list = R.layout.adapter_room_list;
        public static final int dialog_online_room_list = R.layout.dialog_online_room_list;
        public static final int fragment_home_broadcast = R.layout.fragment_home_broadcast;
        public static final int fragment_home_mine_rooms = R.layout.fragment_home_mine_rooms;
        public static final int fragment_home_popular = R.layout.fragment_home_popular;
        public static final int fragment_home_room = R.layout.fragment_home_room;
        public static final int fragment_online_room_list = R.layout.fragment_online_room_list;
        public static final int fragment_popular_room_list = R.layout.fragment_popular_room_list;
        public static final int item_home_broadcast = R.layout.item_home_broadcast;
        public static final int layout_empty_common = R.layout.layout_empty_common;
    }

    /**
     * Both Id and Ids hold R.id values. A caller must name whichever nested class declares the
     * field it needs.
     */
    public static final class Id {
        public static final int adapter_room_country_flag = R.id.adapter_room_country_flag;
        public static final int adapter_room_member_animation_view = R.id.adapter_room_member_animation_view;
        /**
         * The ranking header has three numbered slots, each with an avatar id and a matching
         * no-icon id.
         */
        public static final int hot_page_ranking_avatar1 = R.id.hot_page_ranking_avatar1;
        public static final int hot_page_ranking_avatar2 = R.id.hot_page_ranking_avatar2;
        public static final int hot_page_ranking_avatar3 = R.id.hot_page_ranking_avatar3;
        public static final int hot_page_ranking_no_icon1 = R.id.hot_page_ranking_no_icon1;
        public static final int hot_page_ranking_no_icon2 = R.id.hot_page_ranking_no_icon2;
        public static final int hot_page_ranking_no_icon3 = R.id.hot_page_ranking_no_icon3;
        public static final int id_avatar = R.id.id_avatar;
        public static final int id_room_mode = R.id.id_room_mode;
        public static final int iv_adapter_room_lock = R.id.iv_adapter_room_lock;
        public static final int room_list_adapter_frame = R.id.room_list_adapter_frame;
        public static final int room_list_adapter_frame2 = R.id.room_list_adapter_frame2;
        public static final int room_list_adapter_s_vip_tag = R.id.room_list_adapter_s_vip_tag;
    }

    /**
     * The banner, ranking, card and list container ids are kept apart from the row-level ids in
     * Id.
     */
    public static final class Ids {
        public static final int banner = R.id.banner;
        public static final int home_page_ranking = R.id.home_page_ranking;
        public static final int id_card_view = R.id.id_card_view;
        public static final int recycler_view = R.id.recycler_view;
    }

    /**
     * Fields are declared in alphabetical order, so ic_top_three comes before ic_top_two even
     * though the ranks run one, two, three.
     */
    public static final class Drawable {
        public static final int ic_casualgame_domino = R.drawable.ic_casualgame_domino;
        public static final int ic_casualgame_jackaroo = R.drawable.ic_casualgame_jackaroo;
        public static final int ic_casualgame_ludo = R.drawable.ic_casualgame_ludo;
        public static final int ic_top_one = R.drawable.ic_top_one;
        public static final int ic_top_three = R.drawable.ic_top_three;
        public static final int ic_top_two = R.drawable.ic_top_two;
    }

    /**
     * The class is named Strings because a nested class named String would shadow java.lang.String
     * inside AppResources.
     */
    public static final class Strings {
        public static final int home_create_room_hint = R.string.home_create_room_hint;
        public static final int home_mine_create_room = R.string.home_mine_create_room;
    }
}
