package com.draratra.android.manager.svga

/**
 * SVGA URL catalog.
 */
interface SvgaUrls {

    /**
     * Members are read as SvgaUrls.NAME. The TEST_AVATAR_* and directory values are joined from
     * other const vals, so they stay compile-time constants. buildSvgaUrl only prepends BASE_URL
     * and adds no slash: "svga/x.svga" becomes BASE_URL + "svga/x.svga", while a leading "/" would
     * produce a double slash. The three lists are mutable ArrayLists shared by every caller.
     */
    companion object {

        // ── Animation Property URLs ──

        /** Spin bottle game animation */
        const val SPIN_BOTTLE_GAME_SVGA =
            "https://img.assets.example/room/spin_bottle_game/spin_bottle_game_v8/spin_bottle_game_v8.svga"

        /** Empty gift animation URL */
        const val GIFT_EMPTY_SVGA_URL =
            "https://img.assets.example/room/gift_effect/gift_empty_animation.svga"

        /** Empty gift animation file name */
        const val GIFT_EMPTY_SVGA_NAME = "gift_empty_animation.svga"

        /** Test avatar directory */
        const val TEST_AVATAR_DIR =
            "https://img.assets.example/user/test_avatar/avatar_svg/"

        /** Test avatar - boy */
        const val TEST_AVATAR_BOY =
            "${TEST_AVATAR_DIR}boy.svga"

        /** Test avatar - Supreme Glory */
        const val TEST_AVATAR_SUPREME_GLORY =
            "${TEST_AVATAR_DIR}Supreme_Glory.svga"

        /** Test avatar - Lv1 */
        const val TEST_AVATAR_LV1 =
            "${TEST_AVATAR_DIR}lv1.svga"

        /** Test avatar - Lv2-5 */
        const val TEST_AVATAR_LV2_5 =
            "${TEST_AVATAR_DIR}lv2_5.svga"

        /** Test avatar - ntx_half_five */
        const val TEST_AVATAR_NTX_HALF_FIVE =
            "${TEST_AVATAR_DIR}ntx_half_five.svga"

        /** Test avatar - nan_half_five */
        const val TEST_AVATAR_NAN_HALF_FIVE =
            "${TEST_AVATAR_DIR}nan_half_five.svga"

        /** Test avatar - official host */
        const val TEST_AVATAR_OFFICIAL_HOST =
            "${TEST_AVATAR_DIR}official_host.svga"

        /** boy.svga at the asset root */
        const val BOY_SVGA_URL =
            "https://img.assets.example/boy.svga"

        // ── Directory URLs ──

        /** Base asset directory */
        const val BASE_URL = "https://img.assets.example/"

        /** SVGA base directory URL */
        const val SVGA_DIR_URL = "${BASE_URL}svga/"

        /** Gift effect directory */
        const val GIFT_EFFECT_DIR_URL = "${BASE_URL}room/gift_effect/"

        // ── SVGA File Name Constants ──

        const val NEW_USER_GUIDE_ICON = "icon_board_view_new_user_guide.svga"

        /**
         * Unlike the bare file names below, this name carries its folder path.
         * buildSvgaUrl(BET_BOTTLE_ENTRANCE) resolves under BASE_URL + "room/moreTool/bet_bottle/".
         */
        const val BET_BOTTLE_ENTRANCE = "room/moreTool/bet_bottle/bet_bottle_entrance.svga"

        /**
         * From here on the names have no folder part. DEFAULT_SVGA_NAMES lists them in its own
         * order, not in the order they are declared here.
         */
        const val BTN_GAME_TURNTABLE = "btn_game_turntable.svga"

        const val CONVERSATION_FRIENDLY = "conversation_friendly.svga"

        const val COUNTDOWN = "countdown.svga"

        const val GIFT_BORDER = "gift_border.svga"

        const val GIFT_PLUS_1 = "gift_plus_1.svga"

        const val MATCH_FOLLOWED = "match_followed.svga"

        const val OPEN_BLUE_BOX = "openBlueBox.svga"

        const val OPEN_PURPLE_BOX = "openPurpleBox.svga"

        const val OPEN_RED_BOX = "openRedBox.svga"

        const val SEND_GIFT = "send_gift.svga"

        const val SIGN_IN_BG = "signinbg.svga"

        const val TREE_DIAMOND = "tree_diamond.svga"

        const val TREE_EMPTY = "tree_empty.svga"

        const val BTN_TASK = "btn_task.svga"

        const val TREE_REWARD = "tree_reward.svga"

        const val VOICEROOM_LIVE_PURPLE = "anim_voiceroom_live_purple.svga"

        const val VOICEROOM_LIVE_WHITE = "anim_voiceroom_live_white.svga"

        /**
         * Only the purple and white variants appear in DEFAULT_SVGA_NAMES. This fire variant is
         * not listed there.
         */
        const val VOICEROOM_LIVE_FIRE = "anim_voiceroom_live_fire.svga"

        /**
         * The two count-down clock names are not in DEFAULT_SVGA_NAMES, and neither is
         * NEW_USER_GUIDE_ICON.
         */
        const val COUNT_DOWN_CLOCK_BG = "count_down_clock_bg.svga"

        const val COUNT_DOWN_CLOCK_SHAKE = "count_down_clock_shake.svga"

        // ── Default SVGA Animation Names ──
        /** Default SVGA animation file names */
        val DEFAULT_SVGA_NAMES = arrayListOf(
            BTN_GAME_TURNTABLE,
            BTN_TASK,
            CONVERSATION_FRIENDLY,
            COUNTDOWN,
            GIFT_BORDER,
            GIFT_PLUS_1,
            MATCH_FOLLOWED,
            OPEN_BLUE_BOX,
            OPEN_PURPLE_BOX,
            OPEN_RED_BOX,
            SEND_GIFT,
            SIGN_IN_BG,
            TREE_DIAMOND,
            TREE_EMPTY,
            TREE_REWARD,
            VOICEROOM_LIVE_PURPLE,
            VOICEROOM_LIVE_WHITE
        )

        // ── Gift SVGA Animation Names ──
        /** Gift SVGA animation names (with subfolder path) */
        val GIFT_SVGA_NAMES = arrayListOf(
            "gift/Bunny/Bunny.svga",
            "gift/Happy_New_Year2022.svga",
            "gift/jingleBell.svga",
            "gift/loveletter.svga",
            "gift/Flashingheadphone.svga",
            "gift/paperplane.svga",
            "gift/rose.svga",
            "gift/Superfanclub.svga",
            "gift/Luxury_Car/Luxury_Car.svga"
        )

        // ── Avatar SVGA Animation URLs ──
        /** Test avatar SVGA URLs */
        val AVATAR_SVGA_URLS = arrayListOf(
            TEST_AVATAR_NAN_HALF_FIVE,
            TEST_AVATAR_OFFICIAL_HOST,
            TEST_AVATAR_OFFICIAL_HOST,
            TEST_AVATAR_OFFICIAL_HOST,
            TEST_AVATAR_OFFICIAL_HOST,
            TEST_AVATAR_OFFICIAL_HOST,
            TEST_AVATAR_OFFICIAL_HOST,
            TEST_AVATAR_NAN_HALF_FIVE
        )

        // ── Utility ──

        /** Build full SVGA URL from a path segment */
        fun buildSvgaUrl(svgaPath: String): String = "$BASE_URL$svgaPath"
    }
}
