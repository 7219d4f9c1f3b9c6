/*
 * Constants and process-wide mutable state shared by the app: storage key names, hosts and
 * endpoints, cached user and room data, room flags, unread counters and enums that pair each
 * constant with the string used on the wire. The non-final fields are plain statics with no
 * locking here, so any code can read or overwrite them at any time. parseRoomMode converts an
 * incoming mode string back into a RoomMode.
 */
package app.common;

import android.app.Application;
import android.text.TextUtils;

/**
 * 应用常量配置
 * 包含应用配置和本地存储键名
 */
public class AppConstants {

    /**
     * Holds null until code outside this class assigns it; nothing in this class sets it.
     */
    public static Application application;

    // ========================================
    // 应用配置和默认状态
    // ========================================
    
    /** 无选项被选中 */
    public static final int NO_SELECTION = -1;


    // ========================================
    // 隐私和条款链接
    // ========================================
    
    /** 条款和条件链接 */
    public static String termsUrl = "https://home.example/terms.html";

    /** 隐私政策链接 */
    public static String privacyPolicyUrl = "https://home.example/privacy.html";


    // ========================================
    // 主机和服务地址
    // ========================================

    /** 平台配置动态域名 */
    public static String socketUrl = "";

    /** 主机配置动态域名 */
    public static String domain = "";

    /** 主机配置头像域名 */
    public static String avatarUrl = "";

    /** 主机配置静态域名 */
    public static String cdnUrl = "";

    /** 调试主机 IP 地址，Android 模拟器访问本机 */
    public static String debugHostUrl = "http://10.0.2.2:8080/#/Index";


    // ========================================
    // 用户信息存储
    // ========================================

    /** 用户 ID */
    public static String cachedUserId = "";

    /** 用户昵称 */
    public static String cachedNickname = "";

    /** 用户头像 URL */
    public static String cachedAvatarUrl = "";

    /** 用户国家代码 */
    public static String cachedCountryCode = "";

    // ========================================
    // 登录凭证
    // ========================================

    /** Google OAuth Web Client ID */
    public static String googleWebClientId = "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com";


    // ========================================
    // sp key
    // ========================================

    /** 设置页语言键 */
    public static final String SETTINGS_LANGUAGE_KEY = "settings_language";

    /** 应用 Token 键 */
    public static final String APP_TOKEN_KEY = "app_token";

    /** 用户信息键 */
    public static final String USER_INFO_KEY = "user_info";

    /** 登录手机号键 */
    public static final String LOGIN_PHONE_KEY = "login_phone";

    /** 登录用户编号键 */
    public static final String LOGIN_USERCODE_KEY = "login_usercode";

    /** 礼物彩带通知开关键 */
    public static final String GIFT_RIBBON_NOTICE_KEY = "switch_gift_ribbon_notice";

    /** 礼物特效开关键 */
    public static final String GIFT_EFFECT_KEY = "switch_gift_effect";

    /** 坐骑特效开关键 */
    public static final String RIDE_EFFECT_KEY = "switch_ride_effect";

    /** 礼物消息开关键 */
    public static final String GIFT_MESSAGE_KEY = "switch_gift_message";

    /** 调试切换主机键 */
    public static final String SWITCH_HOST_KEY = "kv_switch_host";

    /** 日志第一标签 */
    public static final String LOG_TAG_PRIMARY = "TAG1";
    /** 日志第二标签 */
    public static final String LOG_TAG_SECONDARY = "TAG2";
    /** 日志第三标签 */
    public static final String LOG_TAG_TERTIARY = "TAG3";


    // ========================================
    // COS 配置
    // ========================================

    /** 存储桶区域 */
    public static final String cosRegion = "ap-singapore";

    /** 存储桶名称, 格式：BucketName-APPID */
    public static final String cosBucket = "YOUR_BUCKET-YOUR_APPID";

    /** API 基础地址 */
    public static String apiBaseUrl = System.getProperty("app.apiBaseUrl", "https://home.example");

    /** COS 基础地址 */
    public static final String cosBaseUrl = "https://storage.example";

    /** CDN 基础地址 */
    public static final String cdnBaseUrl = "https://cdn.example";

    /** 音乐版权网址 */
    public static final String musicCopyrightUrl = "https://home.example/musiccopyright_en";

    /** 最大图片缓存大小 */
    public static Long maxImageCacheBytes = 256 * 1024 * 1024L;// 256MB


    /** 默认页码 */
    public static int DEFAULT_PAGE_INDEX = 1;

    /**
     * Non-final like DEFAULT_PAGE_INDEX (1), so callers can change either value at runtime.
     */
    public static int MAX_PAGE_INDEX = 2;


    /** 礼物 SVGA 动画地址键 */
    public static String giftSvgaUrlKey = "gift_svga_animation_url";

    /** 礼物 SVGA 动画方向键 */
    public static String giftSvgaDirectionKey = "gift_svga_animation_direction";

    /** 礼物 SVGA 动画数据键 */
    public static String giftSvgaDataKey = "gift_svga_animation_data";

    /** 语音 SVGA 动画地址 */
    public static String voiceIconUrl = "https://image.media.example/ic_voice.svga";

    /** 签到背景 SVGA 动画地址 */
    public static String signInBgUrl = "https://cdn.example/other/signinbg.svga";

    /** 游戏测试地址 */
    public static String gameTestUrl = "https://games.example/game_test/uni/FruitParty2/seven/demo/9d590488f917/?app=0&uid=120";

    /** 网页基础地址 */
    public static String webBaseUrl = "https://home.example";

    /** Invite-friends page (AppProvider.getInviteAppUrl). */
    public static final String INVITE_APP_URL = "https://home.example/invite.html";

    /** HTTP cache size for downloaded animation files, in bytes. */
    public static final int HTTP_RESPONSE_CACHE_MAX_SIZE = 128 * 1024 * 1024;

    /** Config URLs the server sends (system config / home config); empty until received. */
    public static String lastLoginToken = "";
    /**
     * These string slots start as empty strings rather than null, so a TextUtils.isEmpty check
     * treats "never set" the same as "cleared back to empty".
     */
    public static String pendingRoomCode = "";
    public static String pendingNickname = "";
    public static String cachedSessionId = "";
    public static String mArea = "";
    public static String reward = "";

    /** Whether the Huawei game centre is enabled (system config hwGc). */
    public static boolean huaweiGameCenter = false;

    /**
     * Interface fields are implicitly public static final. Each value equals its own field name in
     * upper case, and callers match them with exact string comparison.
     */
    public interface ServerMessageTypes {
        String VALUABLES_SERVER_MSG = "VALUABLES_SERVER_MSG";

        String LUCKY_GIFT_MSG = "LUCKY_GIFT_MSG";

        String ROCKET_REWARD_MSG = "ROCKET_REWARD_MSG";

        String CP_SERVER_MSG = "CP_SERVER_MSG";

        String LUCKY_WHEEL_SERVER_MSG = "LUCKY_WHEEL_SERVER_MSG";

        String GAME_SERVER_MSG = "GAME_SERVER_MSG";

        String USER_BLOCKED_MSG = "USER_BLOCKED_MSG";

        String RED_ENVELOPE_MSG = "RED_ENVELOPE_MSG";

        String USER_SPEAK_MSG = "USER_SPEAK_MSG";

        String GOLD_BALANCE_UPDATE_MSG = "GOLD_BALANCE_UPDATE_MSG";

        String BACKPACK_USER_SEND_PROP_MSG = "BACKPACK_USER_SEND_PROP_MSG";
    }

    // ========================================
    // 用户标签
    // ========================================
    public interface UserTags {
        /**
         * Tag strings spell out their field names exactly, so a tag received as a string maps to
         * the same constant.
         */
        String TAG_CP = "TAG_CP";
        String TAG_NEW = "TAG_NEW";
        String TAG_WEEKLY_STAR = "TAG_WEEKLY_STAR";
    }

    // ========================================
    // 房间状态
    // ========================================

    /** 房间是否禁麦 */
    public static boolean isRoomLocked = false;

    /** 本地是否断麦 */
    public static boolean isMuted = false;

    /** 本地是否开麦 */
    public static boolean isSpeaking = false;


    // ========================================
    // 房间消息类型枚举
    // ========================================
    public interface RoomMessageTypes {
        /**
         * These values are camelCase, unlike the upper-case ServerMessageTypes, and string
         * matching is case-sensitive, so "EnterRoom" would not match ENTER_ROOM.
         */
        String ROOM_CHAT_INVITE_SEAT_MSG = "roomChatInviteSeatMsg";
        String ROOM_CHAT_KICK_SEAT_MSG = "roomChatKickSeatMsg";
        String SEND_EMOJI = "sendEmoji";
        String CLEAN_ROOM_PUBLIC_SCREEN_MSG = "cleanRoomPublicScreenMsg";
        String UPDATE_ROOM_USER_RIGHTS_MSG = "updateRoomUserRightsMsg";
        String UPDATE_ROOM_SETTINGS_MSG = "updateRoomSettingsMsg";
        String RECEIVE_GIFT = "receiveGift";
        String LUCKY_GIFT_REWARD = "luckyGiftReward";
        String ROCKET_GIFT_REWARD = "rocketGiftReward";
        String ENTER_ROOM = "enterRoom";
        String KICK_USER_ROOM = "kickUserRoom";
        String UPDATE_ROOM_BACKGROUND = "updateRoomBackground";
        String ROOM_REDPACKET_SEND_MSG = "roomRedpacketSendMsg";
        String ROOM_SCREEN_MSG = "roomScreenMsg";
        String UPDATE_ROOM_GAME_MODE_MSG = "updateRoomGameModeMsg";
    }

    // ========================================
    // 房间角色枚举
    // ========================================
    public enum RoomRole {
        /**
         * The wire value carries a "ROLE_" prefix, so name() ("OWNER") and getValue()
         * ("ROLE_OWNER") differ. A lookup by server string must compare against getValue(), not
         * valueOf().
         */
        OWNER("ROLE_OWNER"),
        ADMIN("ROLE_ADMIN"),
        MEMBER("ROLE_MEMBER"),
        FAN("ROLE_FAN"),
        GUEST("ROLE_GUEST");

        /**
         * Not final, unlike RoomMode's field, but nothing in this enum reassigns it after
         * construction.
         */
        private String value;

        RoomRole(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Builds a new array on every call, in declaration order, with the same contents as
         * values(). Changing the returned array leaves the enum untouched.
         */
        public static RoomRole[] all() {
            return new RoomRole[]{OWNER, ADMIN, MEMBER, FAN, GUEST};
        }
    }

    // ========================================
    // 当前聊天对象
    // ========================================

    /** 当前聊天对象 ID */
    public static String currentChatPeerId = "";


    // ========================================
    // 红点
    // ========================================

    public static int unreadGiftCount = 0;

    /**
     * Unread counters start at 0. They are plain ints with no bounds, so nothing here stops them
     * from going negative.
     */
    public static int unreadRideCount = 0;

    public static int unreadFrameCount = 0;


    // ========================================
    // 同步和房间
    // ========================================
    public static long lastSyncTimestamp = 0;

    /**
     * Last-room fields default to empty strings, and lastSyncTimestamp defaults to 0, until other
     * code records a visit.
     */
    public static String lastRoomCode = "";
    public static String lastRoomPassword = "";
    public static String lastRoomTitle = "";

    /**
     * Starts false; this class never switches it to true.
     */
    public static boolean isFirstLaunch = false;


    // ========================================
    // 房间模式枚举
    // ========================================
    public enum RoomMode {
        /**
         * Unlike RoomRole, every mode's wire value equals its enum name. For example, YOUTUBE has
         * the value "YOUTUBE".
         */
        DEFAULT_MODE("DEFAULT_MODE"),
        YOUTUBE("YOUTUBE"),
        DOMINOPLUS("DOMINOPLUS"),
        JACKAROO("JACKAROO"),
        LUDO("LUDO");

        private final String value;

        RoomMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns a fresh array in declaration order each call, so callers may reorder it without
         * affecting the enum.
         */
        public static RoomMode[] all() {
            return new RoomMode[]{DEFAULT_MODE, YOUTUBE, DOMINOPLUS, JACKAROO, LUDO};
        }
    }

    /**
     * 根据字符串解析房间模式
     *
     * @param value 模式字符串
     * @return 房间模式枚举
     */
    public static RoomMode parseRoomMode(String value) {
        // A null or empty input returns DEFAULT_MODE straight away, so the method never returns
        // null and never throws on missing input.
        if (TextUtils.isEmpty(value)) {
            return RoomMode.DEFAULT_MODE;
        }
        // The match is exact and case-sensitive against getValue(). "LUDO" returns LUDO, but
        // "ludo" or " LUDO" finds nothing. The values are unique, so at most one mode can match.
        for (RoomMode mode : RoomMode.values()) {
            if (mode.getValue().equals(value)) {
                return mode;
            }
        }
        // Unknown strings fall back to DEFAULT_MODE rather than failing. Callers cannot tell an
        // unrecognised value from an explicit "DEFAULT_MODE".
        return RoomMode.DEFAULT_MODE;
    }


    // ========================================
    // 用户状态枚举
    // ========================================
    public enum LockState {
        /**
         * Each lock state's string matches its name. INVALID shares its text with
         * ItemStatus.INVALID, but the two are separate types.
         */
        NORMAL("NORMAL"),
        LOCKED("LOCKED"),
        INVALID("INVALID");

        private final String value;

        LockState(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns a new array each time, equal in content and order to values().
         */
        public static LockState[] all() {
            return new LockState[]{NORMAL, LOCKED, INVALID};
        }
    }


    // ========================================
    // 特效类型枚举
    // ========================================
    public enum EffectType {
        /**
         * Each effect kind's value equals its name, for example RIDE maps to "RIDE".
         */
        GIFT("GIFT"),
        RIDE("RIDE"),
        FRAME("FRAME"),
        MEDAL("MEDAL");

        private String value;

        EffectType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Declaration-order copy; GIFT comes first and MEDAL last.
         */
        public static EffectType[] all() {
            return new EffectType[]{GIFT, RIDE, FRAME, MEDAL};
        }
    }


    // ========================================
    // 商品状态枚举
    // ========================================
    public enum ItemStatus {
        /**
         * Each value equals its name. "INVALID" appears here and in LockState, so the string alone
         * does not tell which enum it came from.
         */
        PREPARING("PREPARING"),
        VALID("VALID"),
        INVALID("INVALID");

        private String value;

        ItemStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Fresh array in declaration order each call.
         */
        public static ItemStatus[] all() {
            return new ItemStatus[]{PREPARING, VALID, INVALID};
        }
    }


    // ========================================
    // 邀请状态枚举
    // ========================================
    public enum InviteStatus {
        /**
         * Each invite status's wire string matches its name, for example REJECTED maps to
         * "REJECTED".
         */
        SENT("SENT"),
        ACCEPTED("ACCEPTED"),
        EXPIRED("EXPIRED"),
        REJECTED("REJECTED");

        private String value;

        InviteStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Fresh array of all four statuses in declaration order.
         */
        public static InviteStatus[] all() {
            return new InviteStatus[]{SENT, ACCEPTED, EXPIRED, REJECTED};
        }
    }


    // ========================================
    // 身份角色枚举
    // ========================================
    public enum AgencyRole {
        /**
         * Each role's value equals its constant name, including the underscores, for example
         * GUILD_LEADER maps to "GUILD_LEADER".
         */
        ROOT("ROOT"),
        GUILD_LEADER("GUILD_LEADER"),
        GUILD_HOST("GUILD_HOST"),
        RECHARGE_AGENCY("RECHARGE_AGENCY"),
        BD_LEADER("BD_LEADER"),
        BD("BD");

        private String value;

        AgencyRole(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the six roles in declaration order, starting with ROOT and ending with BD.
         */
        public static AgencyRole[] all() {
            return new AgencyRole[]{ROOT, GUILD_LEADER, GUILD_HOST, RECHARGE_AGENCY, BD_LEADER, BD};
        }
    }


    // ========================================
    // 性别枚举
    // ========================================
    public enum Gender {
        /**
         * The string values match the names. UNKNOWN is an explicit member, not a null fallback.
         */
        MALE("MALE"),
        FEMALE("FEMALE"),
        UNKNOWN("UNKNOWN");

        private String value;

        Gender(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Fresh array of the three genders in declaration order.
         */
        public static Gender[] all() {
            return new Gender[]{MALE, FEMALE, UNKNOWN};
        }
    }


    // ========================================
    // 设置相关
    // ========================================
    public static boolean isSoundEnabled = true;
    /**
     * Defaults to true, the same as isSoundEnabled, until other code switches it off.
     */
    public static boolean isVibrationEnabled = true;


    // ========================================
    // 声音相关
    // ========================================
    public static String[] volumeLevels = {"9", "8", "7"};
    /**
     * Stored as the string "8000", so numeric use needs parsing, for example Integer.parseInt
     * gives 8000.
     */
    public static String defaultSampleRate = "8000";


    // ========================================
    // 状态码
    // ========================================
    public interface StateCodes {
        /**
         * Plain int codes 0, 1 and 2 in ascending order, so a comparison such as state >=
         * STATE_ACTIVE covers both active and done.
         */
        int STATE_IDLE = 0;   // 空闲
        int STATE_ACTIVE = 1;  // 活动
        int STATE_DONE = 2;   // 完成
    }
}
