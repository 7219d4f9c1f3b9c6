// Stand-in backend state (see StandInServer): the families. Each family keeps its owner, members
// with their roles (SHAIKH owner, ADMIN manager, MEMBER), pending join applications, experience
// (balance), level, notice, avatar and the id of its IM group chat once unlocked.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class Families {

    public static final String OWNER = "SHAIKH";
    public static final String MANAGER = "ADMIN";
    public static final String MEMBER = "MEMBER";

    /** The level table: key, experience needed, members and managers allowed. */
    public static final Object[][] LEVELS = {
            {"OBSIDIAN_I", 0, 10, 1}, {"EMERALD_I", 1000, 20, 2}, {"DIAMOND_I", 5000, 30, 3},
            {"GRANDMASTER_I", 20000, 50, 4}, {"PEERLESS_I", 100000, 100, 5}};

    /** Coins to create a family below the free level, and the level from which it is free. */
    public int createPrice = 3000;
    public int freeLevel = 20;
    /** Coins to unlock a family's group chat. */
    public int chatPrice = 1000;

    public static final class Family {
        public String id;
        public String account;
        public String name;
        public String notice;
        public String avatar;
        public String ownerId;
        public long balance;
        public String groupId;
        /** userId to role, in joining order. */
        public final Map<String, String> members = new LinkedHashMap<>();
        /** messageId to the applying userId. */
        public final Map<String, String> applications = new LinkedHashMap<>();

        public int level() {
            int l = 0;
            for (int i = 0; i < LEVELS.length; i++) {
                if (balance >= (Integer) LEVELS[i][1]) {
                    l = i;
                }
            }
            return l;
        }

        public int maxMembers() {
            return (Integer) LEVELS[level()][2];
        }
    }

    private final AtomicInteger seq = new AtomicInteger(100);
    private final List<Family> families = new ArrayList<>();

    public synchronized Family create(String ownerId, String name, String notice, String avatar) {
        Family f = new Family();
        f.id = String.valueOf(seq.incrementAndGet());
        f.account = "F" + f.id;
        f.name = name;
        f.notice = notice;
        f.avatar = avatar;
        f.ownerId = ownerId;
        f.members.put(ownerId, OWNER);
        families.add(f);
        return f;
    }

    public synchronized Family byId(String id) {
        for (Family f : families) {
            if (f.id.equals(id)) {
                return f;
            }
        }
        return null;
    }

    public synchronized Family byName(String name) {
        for (Family f : families) {
            if (f.name.equalsIgnoreCase(name)) {
                return f;
            }
        }
        return null;
    }

    /** The family the user belongs to, or null. */
    public synchronized Family of(String userId) {
        for (Family f : families) {
            if (f.members.containsKey(userId)) {
                return f;
            }
        }
        return null;
    }

    public synchronized List<Family> all() {
        return new ArrayList<>(families);
    }

    public synchronized String apply(Family f, String userId) {
        String id = "m" + seq.incrementAndGet();
        f.applications.put(id, userId);
        return id;
    }
}
