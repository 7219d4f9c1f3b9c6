// Stand-in backend state (see StandInServer): what the profile and social jobs keep per account:
// signatures, follows, blocks, system bans, reports and feedback,
// album photos, medals (owned and worn) and profile visits.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class Profiles {

    /** How many photos one album holds. */
    public static int albumLimit = 9;

    /** The medals every account owns from the start: badge id, name. */
    public static final String[][] STARTER_MEDALS = {{"b1", "Newcomer"}, {"b2", "Voice star"}};

    public static final class Photo {
        public String id;
        public String userId;
        public String imgUrl;
        public String thumbUrl;
        public String imgName;
        public String imgDesc;
        public String createTime;
    }

    public static final class Medal {
        public String id;
        public String badgeId;
        public String selectUrl;
        public String notSelectUrl;
        public String badgeName;
        public boolean isUseProps;
        public boolean achieve = true;
    }

    /** A report or feedback as it was sent. */
    public static final class Feedback {
        public String fromUserId;
        public String userId;
        public String type;
        public String reason;
        public String text;
        public String contact;
    }

    private final AtomicLong seq = new AtomicLong();
    private final Map<String, String> signatures = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> idols = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> blocked = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> visitors = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> bans = new ConcurrentHashMap<>();
    private final Map<String, List<Photo>> albums = new ConcurrentHashMap<>();
    private final Map<String, List<Medal>> medals = new ConcurrentHashMap<>();
    public final List<Feedback> feedback = new CopyOnWriteArrayList<>();

    private static Set<String> set(Map<String, Set<String>> m, String id) {
        return m.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
    }

    public String signature(String userId) {
        return signatures.getOrDefault(userId, "");
    }

    public void setSignature(String userId, String text) {
        signatures.put(userId, text);
    }

    public boolean follows(String userId, String targetId) {
        return set(idols, userId).contains(targetId);
    }

    public void follow(String userId, String targetId) {
        set(idols, userId).add(targetId);
    }

    public void unfollow(String userId, String targetId) {
        set(idols, userId).remove(targetId);
    }

    public int idolCount(String userId) {
        return set(idols, userId).size();
    }

    public int fanCount(String userId) {
        int n = 0;
        for (Set<String> s : idols.values()) {
            n += s.contains(userId) ? 1 : 0;
        }
        return n;
    }

    public boolean blocks(String userId, String targetId) {
        return set(blocked, userId).contains(targetId);
    }

    /** Blocking ends the blocker's follow of the target. */
    public void block(String userId, String targetId) {
        set(blocked, userId).add(targetId);
        unfollow(userId, targetId);
    }

    public boolean unblock(String userId, String targetId) {
        return set(blocked, userId).remove(targetId);
    }

    public List<String> blockedBy(String userId) {
        return new ArrayList<>(set(blocked, userId));
    }

    public List<String> idolsOf(String userId) {
        return new ArrayList<>(set(idols, userId));
    }

    public List<String> fansOf(String userId) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : idols.entrySet()) {
            if (e.getValue().contains(userId)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    public List<String> visitorsOf(String userId) {
        return new ArrayList<>(set(visitors, userId));
    }

    public void visit(String visitorId, String visiteeId) {
        set(visitors, visiteeId).add(visitorId);
    }

    public int visitorCount(String userId) {
        return set(visitors, userId).size();
    }

    public void ban(String userId, String duration, String type) {
        Map<String, String> ban = new LinkedHashMap<>();
        ban.put("id", String.valueOf(seq.incrementAndGet()));
        ban.put("userId", userId);
        ban.put("duration", duration);
        ban.put("type", type);
        ban.put("updatedTime", String.valueOf(System.currentTimeMillis()));
        bans.put(userId, ban);
    }

    public List<String> bannedIds() {
        return new ArrayList<>(bans.keySet());
    }

    public boolean unban(String userId) {
        return bans.remove(userId) != null;
    }

    public Map<String, String> banOf(String userId) {
        return bans.get(userId);
    }

    public List<Photo> album(String userId) {
        return albums.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
    }

    public Photo addPhoto(String userId, String imgUrl, String thumbUrl, String imgName, String imgDesc) {
        Photo p = new Photo();
        p.id = String.valueOf(seq.incrementAndGet());
        p.userId = userId;
        p.imgUrl = imgUrl;
        p.thumbUrl = thumbUrl;
        p.imgName = imgName;
        p.imgDesc = imgDesc;
        p.createTime = String.valueOf(System.currentTimeMillis());
        album(userId).add(p);
        return p;
    }

    /** Deletes one of the user's own photos; false when the user has no photo with that id. */
    public boolean deletePhoto(String userId, String photoId) {
        return album(userId).removeIf(p -> p.id.equals(photoId));
    }

    public List<Medal> medals(String userId) {
        return medals.computeIfAbsent(userId, k -> {
            List<Medal> list = new CopyOnWriteArrayList<>();
            for (String[] m : STARTER_MEDALS) {
                Medal medal = new Medal();
                medal.id = userId + "-" + m[0];
                medal.badgeId = m[0];
                medal.badgeName = m[1];
                medal.selectUrl = "https://cdn.example/badge/" + m[0] + ".png";
                medal.notSelectUrl = "https://cdn.example/badge/" + m[0] + "-off.png";
                list.add(medal);
            }
            return list;
        });
    }
}
