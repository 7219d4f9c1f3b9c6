/*
 * Builds and reads the JSON the voice room sends over IM. A custom message is wrapped in a
 * versioned envelope whose data object carries the command and text, and a seat attribute is a
 * flat object. Outgoing room payloads are whatever event object is passed in, serialised with
 * Gson. Incoming ones come back either as a gift bean or as a plain JSON object, and a parse
 * failure there gives null instead of an exception.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl.room.impl;

import android.util.Pair;

import com.draratra.android.ui.bean.VoiceRoomGiftDataBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import org.json.JSONObject;

/**
 * The voice room's IM wire format. A room custom message is
 * {"version":"1.0","businessID":"TRTCVoiceRoom","action":301,"data":{"cmd":..,"message":..}};
 * a server message has the same shape. A mic seat is the group attribute "seat{index}" holding
 * {"status":..,"mute":..,"user":..}. The room payloads (gift, emoji, kick, rights, background)
 * are the app's beans and events written as JSON.
 */
public class IMProtocol {
    public static final String VERSION = "1.0";
    public static final String BUSINESS_ID = "TRTCVoiceRoom";
    public static final int CODE_ROOM_CUSTOM_MSG = 301;
    public static final String SEAT_KEY_PREFIX = "seat";

    /**
     * One instance serves every static helper below; Gson keeps no per-call state, so it can be
     * reused across threads.
     */
    private static final Gson GSON = new Gson();

    public static String getCusMsgJsonStr(String cmd, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("cmd", cmd);
        data.addProperty("message", message);
        JsonObject json = new JsonObject();
        json.addProperty("version", VERSION);
        json.addProperty("businessID", BUSINESS_ID);
        json.addProperty("action", CODE_ROOM_CUSTOM_MSG);
        json.add("data", data);
        return json.toString();
    }

    /** The (cmd, message) pair of a custom message, or null when it has no data. */
    public static Pair<String, String> parseCusMsg(JSONObject json) {
        // optJSONObject gives null both when data is missing and when it is not an object, so both
        // cases end here.
        JSONObject data = json.optJSONObject("data");
        if (data == null) {
            return null;
        }
        // optString yields an empty string, never null, for a missing cmd or message.
        return new Pair<>(data.optString("cmd"), data.optString("message"));
    }

    public static String getSeatInfoJsonStr(TRTCVoiceRoomDef.SeatInfo info) {
        JsonObject json = new JsonObject();
        json.addProperty("status", info.status);
        json.addProperty("mute", info.mute);
        // A null userId is stored as JSON null, which parseSeatInfo reads back as null.
        json.addProperty("user", info.userId);
        return json.toString();
    }

    public static TRTCVoiceRoomDef.SeatInfo parseSeatInfo(String jsonStr) {
        TRTCVoiceRoomDef.SeatInfo info = new TRTCVoiceRoomDef.SeatInfo();
        // No attribute, or an empty one, gives a default seat: status 0 (unused), not muted, no
        // user.
        if (jsonStr == null || jsonStr.isEmpty()) {
            return info;
        }
        // Malformed text is not caught here, so the parser's exception reaches the caller.
        JsonObject json = JsonParser.parseString(jsonStr).getAsJsonObject();
        info.status = json.has("status") ? json.get("status").getAsInt() : 0;
        info.mute = json.has("mute") && json.get("mute").getAsBoolean();
        // A missing user and an explicit null both give a null userId; e.g.
        // {"status":1,"mute":false} parses to a used seat with no user.
        info.userId = json.has("user") && !json.get("user").isJsonNull() ? json.get("user").getAsString() : null;
        return info;
    }

    public static VoiceRoomGiftDataBean getGiftCustomMsg(String message) {
        // Any runtime exception from Gson, including a syntax error, becomes null, so callers must
        // cope with a missing bean.
        try {
            return GSON.fromJson(message, VoiceRoomGiftDataBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The block-user and balance payloads both come back as a JsonObject typed as Object, or as
     * null when the text is not a JSON object.
     */
    public static Object getBlockUserCustomMsg(String message) {
        return toJsonObject(message);
    }

    public static Object getGoldBalanceUpdateCustomMsg(String message) {
        return toJsonObject(message);
    }

    /**
     * The five outgoing helpers all serialise the given event as it is with Gson; they differ only
     * in which payload they are used for.
     */
    public static String parseEmojiMsg(Object event) {
        return GSON.toJson(event);
    }

    public static String parseKickUserMsg(Object event) {
        return GSON.toJson(event);
    }

    public static String parseRoomUserMsg(Object event) {
        return GSON.toJson(event);
    }

    public static String parseRoomBackgroundMsg(Object event) {
        return GSON.toJson(event);
    }

    public static String parseRoomSettingsMsg(Object event) {
        return GSON.toJson(event);
    }

    /**
     * Catches both parse errors and JSON that is not an object, such as an array, for which
     * getAsJsonObject throws IllegalStateException.
     */
    private static JsonObject toJsonObject(String message) {
        try {
            return JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
