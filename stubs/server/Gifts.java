// Stand-in backend state (see StandInServer) of the in-room features: the room gifts
// sent, backpack gifts, room and chat red envelopes, each room's rocket score, the daily check-in
// rewards, the game list and the seat emoji tabs. Coins are Home's; gift prices are Wallets'.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Gifts {

    /** A gift in a user's gift backpack (received from events or rewards). */
    public static final class BackpackGift {
        public String id;
        public String merchandiseId;
        public String merchandiseName;
        public String coverUrl = "";
        public int quantity;
        public Integer price;
    }

    /** One send of the gift panel, paid or from the backpack. */
    public static final class Sent {
        public String senderId;
        public String roomId;
        public String merchandiseId;
        public int quantity;
        public List<String> receiverIds = new ArrayList<>();
        public long cost;
        public boolean fromBackpack;
    }

    /** A room red envelope: its amount split into shares that room members claim once each. */
    public static final class Envelope {
        public String id;
        public String roomId;
        public String senderId;
        public int totalAmount;
        public int totalCount;
        public long expireTime;
        public final List<Integer> shares = new ArrayList<>();
        /** Who claimed how much, in claim order. */
        public final Map<String, Integer> claims = new LinkedHashMap<>();
    }

    /** A red envelope sent in a one-to-one chat. Status 0 open, 1 received, 2 expired. */
    public static final class ChatEnvelope {
        public String id;
        public String senderId;
        public String acceptUserId;
        public int amount;
        public int status;
        public long createdTime;
        public long expireTime;
    }

    /** One day of the seven-day check-in: a reward type (COIN or DIAMOND) and its value. */
    public static final class CheckInDay {
        public int stage;
        public String type;
        public int value;

        CheckInDay(int stage, String type, int value) {
            this.stage = stage;
            this.type = type;
            this.value = value;
        }
    }

    /** The scores a room's rocket needs for levels 1, 2 and 3. */
    public static final long[] ROCKET_LEVELS = {1000, 5000, 20000};
    public static final List<Integer> ENVELOPE_AMOUNTS = List.of(500, 1000, 5000);
    public static final List<Integer> ENVELOPE_COUNTS = List.of(5, 10, 20);
    public static final long ENVELOPE_SECONDS = 24 * 3600;

    public final List<Sent> sent = new CopyOnWriteArrayList<>();
    public final Map<String, Envelope> envelopes = new ConcurrentHashMap<>();
    public final List<ChatEnvelope> chatEnvelopes = new CopyOnWriteArrayList<>();
    private final Map<String, List<BackpackGift>> backpacks = new ConcurrentHashMap<>();
    /** Rocket score per room, and per room the score each user gave. */
    public final Map<String, Long> rocketScore = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Long>> rocketContributors = new ConcurrentHashMap<>();
    /** Rocket levels whose reward a user has taken, as "roomId/level/userId". */
    public final List<String> rocketRewarded = new CopyOnWriteArrayList<>();
    public final List<CheckInDay> checkInDays = new ArrayList<>();
    /** Games of the game centre: name, page address, provider id. */
    public final List<String[]> games = new CopyOnWriteArrayList<>();

    public Gifts() {
        for (int day = 1; day <= 7; day++) {
            checkInDays.add(day == 7 ? new CheckInDay(day, "DIAMOND", 50) : new CheckInDay(day, "COIN", 10 * day));
        }
        games.add(new String[]{"Greedy", "https://games.example/greedy/index.html?", "1001"});
        games.add(new String[]{"Fruit party", "https://games.example/fruit/index.html?", "1002"});
    }

    public List<BackpackGift> backpack(String userId) {
        return backpacks.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
    }

    /** Adds score to a room's rocket, on the giver's account. */
    public void addRocketScore(String roomId, String userId, long score) {
        if (roomId == null) {
            return;
        }
        rocketScore.merge(roomId, score, Long::sum);
        rocketContributors.computeIfAbsent(roomId, k -> new ConcurrentHashMap<>()).merge(userId, score, Long::sum);
    }
}
