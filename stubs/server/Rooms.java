// Part of the stand-in backend (stubs/server): what the server keeps about voice rooms beyond
// Home.Room: each room's password (MD5 as the app sends it), who is in it now, its members
// (joined), admins, kicked users (until when) and the gift contributions of each user.
package server;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Rooms {

    public static final class State {
        public volatile String passwordMd5;
        public final Set<String> online = ConcurrentHashMap.newKeySet();
        public final Set<String> members = ConcurrentHashMap.newKeySet();
        public final Set<String> admins = ConcurrentHashMap.newKeySet();
        /** userId -> end of the kick (epoch millis). */
        public final Map<String, Long> kicked = new ConcurrentHashMap<>();
        /** userId -> coins given in the room. */
        public final Map<String, Long> contributions = new ConcurrentHashMap<>();
    }

    private final Map<String, State> states = new ConcurrentHashMap<>();

    public State of(String roomId) {
        return states.computeIfAbsent(roomId, k -> new State());
    }
}
