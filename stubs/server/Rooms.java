// Part of the stand-in backend (stubs/server): what the server keeps about voice rooms beyond
// Home.Room: each room's password (MD5 as the app sends it), who is in it now, its members
// (joined), admins, kicked users (until when), the gift contributions of each user, its permissions
// and theme, and the custom themes each user uploaded.
package server;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Rooms {

    public static final class State {
        public volatile String passwordMd5;
        /** Permissions: admins may play music / open games. */
        public volatile boolean allowAdminMusic = true;
        public volatile boolean allowAdminLudo;
        /** The room's theme: a store theme's id or a custom theme's id, and its background image. */
        public volatile String themeId;
        public volatile String themeUrl;
        public final Set<String> online = ConcurrentHashMap.newKeySet();
        public final Set<String> members = ConcurrentHashMap.newKeySet();
        public final Set<String> admins = ConcurrentHashMap.newKeySet();
        /** userId -> end of the kick (epoch millis). */
        public final Map<String, Long> kicked = new ConcurrentHashMap<>();
        /** userId -> coins given in the room. */
        public final Map<String, Long> contributions = new ConcurrentHashMap<>();
    }

    /** A custom theme a user uploaded (paid): its id and background image. */
    public static final class Theme {
        public String id;
        public String roomBgImgUrl;
    }

    private final Map<String, State> states = new ConcurrentHashMap<>();
    /** userId -> the custom themes the user uploaded. */
    public final Map<String, List<Theme>> themes = new ConcurrentHashMap<>();

    public State of(String roomId) {
        return states.computeIfAbsent(roomId, k -> new State());
    }
}
