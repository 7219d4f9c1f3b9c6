/*
 * Every value goes through save, which writes Gson JSON under a fixed key in one named MMKV store,
 * and comes back through read, which parses it with the caller's type. readList turns both a
 * missing key and unparsable JSON into a new empty list, while the single-object getters return
 * null instead. The raw user-info JSON string skips Gson and is stored under its own key, apart
 * from the parsed bean. formatFileSize shares no state with the cache and only turns byte counts
 * into text.
 */
package app.core;

import com.draratra.android.http.api.RoomBannerApi;
import com.draratra.android.http.api.RoomEmojiPanelApi;
import com.draratra.android.http.api.RoomRecommendApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.ui.bean.GameCenterBean;
import com.draratra.android.ui.bean.MerchandiseRespone;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's local copy of what screens show before the network answers: the signed-in user's info,
 * the gift merchandise, emoji tabs, home room lists, banners and games. Kept as JSON in MMKV, so it
 * survives a restart; reset() (at logout) drops it all. Lists read back empty when nothing is saved.
 */
public final class FileSizeFormatter {
    private static final String STORE_ID = "page_cache";
    private static final String USER_INFO = "user_info_bean";
    private static final String USER_INFO_JSON = "user_info_json";
    private static final String MERCHANDISES = "merchandises";
    private static final String EMOJI_TABS = "emoji_tabs";
    private static final String HOT_ROOMS = "hot_rooms";
    private static final String NEW_ROOMS = "new_rooms";
    private static final String BANNERS = "banner_list";
    private static final String GAMES = "game_list";
    private static final Gson GSON = new Gson();

    private FileSizeFormatter() {
    }

    /**
     * The store is opened by id on every call rather than held. MMKV itself must already be
     * initialized by the app before any method here runs.
     */
    private static MMKV store() {
        return MMKV.mmkvWithID(STORE_ID);
    }

    private static void save(String key, Object value) {
        // A null value is written as a null string, not as Gson's "null" text.
        store().encode(key, value == null ? null : GSON.toJson(value));
    }

    private static <T> T read(String key, Type type) {
        String json = store().decodeString(key, null);
        if (json == null) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static <T> List<T> readList(String key, TypeToken<List<T>> token) {
        List<T> list = read(key, token.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** A byte count for display: "512 B", "1.5 KB", "2.3 MB", "1.1 GB". */
    public static String formatFileSize(long size) {
        // Anything under 1024, negatives included, is printed as whole bytes.
        if (size < 1024) return size + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or TB is reached: 1536 gives 1.5 KB, and
        // 1024^5 bytes stays at 1024.0 TB. Rounding happens only at print, so 1048575 bytes shows
        // as 1024.0 KB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    public static void saveUserInfo(UserInfoApi.Bean bean) {
        save(USER_INFO, bean);
    }

    public static UserInfoApi.Bean getCachedUserInfo() {
        // Null when nothing was saved or the JSON no longer parses as a bean, unlike the list
        // getters.
        return read(USER_INFO, UserInfoApi.Bean.class);
    }

    /**
     * Kept apart from the bean saved by saveUserInfo; saving one never updates the other.
     */
    public static void saveUserInfoJson(String json) {
        store().encode(USER_INFO_JSON, json);
    }

    public static String getUserInfo() {
        return store().decodeString(USER_INFO_JSON, null);
    }

    public static void saveMerchandises(List<MerchandiseRespone> list) {
        save(MERCHANDISES, list);
    }

    public static List<MerchandiseRespone> getCachedMerchandises() {
        return readList(MERCHANDISES, new TypeToken<List<MerchandiseRespone>>() {});
    }

    public static void saveTabs(List<RoomEmojiPanelApi.VoiceRoomEmojiTabBean> tabs) {
        save(EMOJI_TABS, tabs);
    }

    public static List<RoomEmojiPanelApi.VoiceRoomEmojiTabBean> getTabs() {
        return readList(EMOJI_TABS, new TypeToken<List<RoomEmojiPanelApi.VoiceRoomEmojiTabBean>>() {});
    }

    public static void setCachedHotRooms(List<RoomRecommendApi.RoomListBean> rooms) {
        save(HOT_ROOMS, rooms);
    }

    public static List<RoomRecommendApi.RoomListBean> getCachedHotRooms() {
        return readList(HOT_ROOMS, new TypeToken<List<RoomRecommendApi.RoomListBean>>() {});
    }

    public static void setCachedNewRooms(List<RoomRecommendApi.RoomListBean> rooms) {
        save(NEW_ROOMS, rooms);
    }

    public static List<RoomRecommendApi.RoomListBean> getCachedNewRooms() {
        return readList(NEW_ROOMS, new TypeToken<List<RoomRecommendApi.RoomListBean>>() {});
    }

    public static void saveBannerList(List<RoomBannerApi.Bean.BannerItemBean> items) {
        save(BANNERS, items);
    }

    public static List<RoomBannerApi.Bean.BannerItemBean> getBannerList() {
        return readList(BANNERS, new TypeToken<List<RoomBannerApi.Bean.BannerItemBean>>() {});
    }

    public static void saveGameList(List<GameCenterBean> games) {
        save(GAMES, games);
    }

    public static List<GameCenterBean> getGameList() {
        return readList(GAMES, new TypeToken<List<GameCenterBean>>() {});
    }

    /** Drops everything kept here (logout). */
    public static void reset() {
        store().clearAll();
    }
}
