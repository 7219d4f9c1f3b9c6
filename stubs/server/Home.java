// Stand-in backend state (see StandInServer) of the home module: rooms and who follows them,
// banners, world broadcasts and the coins they cost, gift scores for the rankings, roles and tags.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import server.Accounts.User;

public final class Home {

    public static final class Room {
        public String id;
        public String ownerId;
        public String ownerCode;
        public String name;
        public String coverUrl = "";
        public String countryCode = "";
        public String areaCode = "";
        public String status = "NORMAL";
        public String type = "CHAT";
        public String announcement;
        public String roomMode;
        public long heat;
        public long createdTime;
        public final Set<String> followers = ConcurrentHashMap.newKeySet();
        /** Users on the room's mics (the who-is-chatting list). */
        public final List<String> onMic = new CopyOnWriteArrayList<>();
    }

    public static final class Banner {
        public String type = "home";
        public String imgUrl;
        public String jumpType;
        public String jumpUrl;
    }

    public static final class Broadcast {
        public String id;
        public String userId;
        public String content;
        public long createdTime;
    }

    private final AtomicLong ids = new AtomicLong(100000);
    private final List<Room> rooms = new CopyOnWriteArrayList<>();
    private final List<Banner> banners = new CopyOnWriteArrayList<>();
    private final List<Broadcast> broadcasts = new CopyOnWriteArrayList<>();
    private final Map<String, Long> coins = new ConcurrentHashMap<>();
    private final Map<String, List<String>> roles = new ConcurrentHashMap<>();

    /** Coins one world broadcast costs. */
    public volatile int broadcastPrice = 100;
    public final Map<String, Long> giftsSent = new ConcurrentHashMap<>();
    public final Map<String, Long> giftsReceived = new ConcurrentHashMap<>();
    public final Map<String, String> merchantTags = new ConcurrentHashMap<>();
    public final Map<String, String> lastCheckIn = new ConcurrentHashMap<>();

    public synchronized Room createRoom(User owner, String name) {
        Room r = new Room();
        r.id = String.valueOf(ids.incrementAndGet());
        r.ownerId = owner.id;
        r.ownerCode = owner.code;
        r.name = name;
        r.countryCode = owner.countryCode == null ? "" : owner.countryCode;
        r.areaCode = owner.areaCode;
        r.createdTime = Long.parseLong(r.id);
        rooms.add(r);
        return r;
    }

    /** A copy of all rooms, in creation order. */
    public List<Room> rooms() {
        return new ArrayList<>(rooms);
    }

    public boolean deleteRoom(String id) {
        return rooms.removeIf(r -> r.id.equals(id));
    }

    public Room room(String id) {
        for (Room r : rooms) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        return null;
    }

    public Room roomOfOwnerCode(String code) {
        for (Room r : rooms) {
            if (r.ownerCode != null && r.ownerCode.equals(code)) {
                return r;
            }
        }
        return null;
    }

    public void follow(String userId, Room r) {
        r.followers.add(userId);
    }

    public List<Room> followedRooms(String userId) {
        List<Room> out = new ArrayList<>();
        for (Room r : rooms) {
            if (r.followers.contains(userId)) {
                out.add(r);
            }
        }
        return out;
    }

    public Banner addBanner(String imgUrl, String jumpType, String jumpUrl) {
        Banner b = new Banner();
        b.imgUrl = imgUrl;
        b.jumpType = jumpType;
        b.jumpUrl = jumpUrl;
        banners.add(b);
        return b;
    }

    public List<Banner> banners() {
        return new ArrayList<>(banners);
    }

    /** Broadcasts, newest first. */
    public List<Broadcast> broadcasts() {
        List<Broadcast> out = new ArrayList<>(broadcasts);
        Collections.reverse(out);
        return out;
    }

    /** Adds a broadcast and takes its price from the sender's coins (the caller checks them). */
    public synchronized Broadcast publish(String userId, String content) {
        coins.merge(userId, -(long) broadcastPrice, Long::sum);
        Broadcast b = new Broadcast();
        b.id = String.valueOf(ids.incrementAndGet());
        b.userId = userId;
        b.content = content;
        b.createdTime = System.currentTimeMillis();
        broadcasts.add(b);
        return b;
    }

    public long coins(String userId) {
        return coins.getOrDefault(userId, 0L);
    }

    public void setCoins(String userId, long amount) {
        coins.put(userId, amount);
    }

    /** A friend application: from one user to another, SENT until answered. */
    public static final class Invitation {
        public String id;
        public String fromId;
        public String toId;
        public String status = "SENT";
    }

    private final List<Invitation> invitations = new CopyOnWriteArrayList<>();
    private final Map<String, Set<String>> friends = new ConcurrentHashMap<>();

    /** A request to a user who already asked the sender makes the two friends at once. */
    public Invitation invite(String fromId, String toId) {
        for (Invitation i : pendingFor(fromId)) {
            if (i.fromId.equals(toId)) {
                i.status = "ACCEPTED";
                befriend(fromId, toId);
                return i;
            }
        }
        Invitation i = new Invitation();
        i.id = String.valueOf(ids.incrementAndGet());
        i.fromId = fromId;
        i.toId = toId;
        invitations.add(i);
        return i;
    }

    /** The applications sent to a user that are still waiting for an answer. */
    public List<Invitation> pendingFor(String userId) {
        List<Invitation> out = new ArrayList<>();
        for (Invitation i : invitations) {
            if (i.toId.equals(userId) && "SENT".equals(i.status)) {
                out.add(i);
            }
        }
        return out;
    }

    public Invitation invitation(String id) {
        for (Invitation i : invitations) {
            if (i.id.equals(id)) {
                return i;
            }
        }
        return null;
    }

    public void befriend(String a, String b) {
        friends.computeIfAbsent(a, k -> ConcurrentHashMap.newKeySet()).add(b);
        friends.computeIfAbsent(b, k -> ConcurrentHashMap.newKeySet()).add(a);
    }

    public void unfriend(String a, String b) {
        friends.getOrDefault(a, Collections.emptySet()).remove(b);
        friends.getOrDefault(b, Collections.emptySet()).remove(a);
    }

    public List<String> friendsOf(String userId) {
        return new ArrayList<>(friends.getOrDefault(userId, Collections.emptySet()));
    }

    public List<String> roles(String userId) {
        return roles.getOrDefault(userId, Collections.emptyList());
    }

    public void setRoles(String userId, List<String> list) {
        roles.put(userId, new ArrayList<>(list));
    }
}
