// Stand-in backend (see StandInServer): the in-room feature paths: order/send-and-draw,
// gift-backpack/list, gift-backpack/send-gift, red-envelope/config, red-envelope/room/send,
// red-envelope/room/claim, task/rocket/list, task/rocket/reward, game/list, task/check-in/reward,
// task/check-in, user/red-envelope/send, user/red-envelope/receive, user/red-envelope/record/{1 received,
// 2 sent}, home/hello
// (seat emoji tabs). The room gifts sit in Wallets' merchandise (category room_gift, one shelf per
// panel tab). Coins are Home's; the rest is kept in Gifts. A gift sent in a room and a room red envelope
// are told to the room's IM group (receiveGift, roomRedpacketSendMsg), and so is each rocket level a send fills
// (rocketGiftReward: the room and the level, whose reward each member claims), as the backend does. The app-wide
// banners go from the admin account to every signed-in user, one to one (toUsers): a gift of at least
// VALUABLE_PRICE coins each, a room red envelope, a lucky gift's win (luckyWin), a rocket reaching a level
// (rocketLevel), a world broadcast (HomeRoutes); a backpack item given goes to its receiver (WalletRoutes).
// Lucky draws: a giver's every third send of one gift from the Lucky shelf wins LUCKY_MULTIPLE (5): the giver
// gets the send's cost times 5 back in coins and the answer carries that multiple; every other send answers 0.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Accounts.User;
import server.StandInServer.Call;
import server.StandInServer.Failure;

public final class GiftRoutes {

    public static final int NOT_ENOUGH_GIFTS = 103401;
    public static final int NO_SUCH_ENVELOPE = 103402;
    public static final int ALREADY_CHECKED_IN = 103403;
    public static final int ROCKET_NOT_READY = 103404;
    /** A gift of at least this price (coins each) is a valuable one: every signed-in user sees its banner. */
    public static final long VALUABLE_PRICE = 100;
    public static final int LUCKY_EVERY = 3;
    public static final int LUCKY_MULTIPLE = 5;
    private static final Gson GSON = new Gson();

    private GiftRoutes() {
    }

    public static void register(StandInServer s) {
        Accounts a = s.accounts();
        Home h = s.home();
        Wallets w = s.wallets();
        Gifts g = s.gifts();
        w.add("room_gift", "Rose", 0, 10, 0).shelf = "Hot";
        w.add("room_gift", "Heart", 0, 100, 0).shelf = "Hot";
        w.add("room_gift", "Clover", 0, 50, 0).shelf = "Lucky";
        s.on("order/send-and-draw", c -> {
            User u = AccountRoutes.session(a, c);
            Wallets.Merchandise m = w.merchandise(String.valueOf(c.str("merchandiseId")));
            if (m == null) {
                throw new Failure(WalletRoutes.NO_SUCH_MERCHANDISE, "no such gift");
            }
            List<String> to = receivers(a, c);
            int quantity = Math.max(1, (int) c.num("quantity", 0));
            long price = m.prices.get(0).realPrice;
            long cost = price * quantity * to.size();
            WalletRoutes.charge(h, w, u, cost, "gift " + m.name);
            record(a, h, g, u, c, m.id, quantity, to, cost);
            Map<String, Object> line = gift(a, u, c, m.id, m.name, m.coverUrl, m.contentUrl, price, quantity, to);
            toRoom(c.str("roomId"), "receiveGift", line);
            if (price >= VALUABLE_PRICE) {
                toUsers(a.signedIn(), "VALUABLES_SERVER_MSG", line);
            }
            long draws = g.sent.stream().filter(x -> u.id.equals(x.senderId) && m.id.equals(x.merchandiseId) && !x.fromBackpack).count();
            int multiple = "Lucky".equals(m.shelf) && draws % LUCKY_EVERY == 0 ? LUCKY_MULTIPLE : 0;
            if (multiple > 0) {
                synchronized (h) {
                    h.setCoins(u.id, h.coins(u.id) + cost * multiple);
                }
                w.log(u.id, "COIN", "DEPOSIT", cost * multiple, "lucky gift " + m.name);
                luckyWin(a, u, c.str("roomId"), m, quantity, cost * multiple);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("success", true);
            bean.put("multiple", multiple);
            return bean;
        });
        s.on("gift-backpack/list", c -> g.backpack(AccountRoutes.session(a, c).id));
        s.on("gift-backpack/send-gift", c -> {
            User u = AccountRoutes.session(a, c);
            Gifts.BackpackGift gift = null;
            for (Gifts.BackpackGift b : g.backpack(u.id)) {
                if (b.id.equals(c.str("id"))) {
                    gift = b;
                }
            }
            if (gift == null) {
                throw new Failure(WalletRoutes.NO_SUCH_ITEM, "no such gift in the backpack");
            }
            List<String> to = receivers(a, c);
            int quantity = Math.max(1, (int) c.num("quantity", 0));
            synchronized (g) {
                if (gift.quantity < quantity * to.size()) {
                    throw new Failure(NOT_ENOUGH_GIFTS, "not enough gifts in the backpack");
                }
                gift.quantity -= quantity * to.size();
                if (gift.quantity == 0) {
                    g.backpack(u.id).remove(gift);
                }
            }
            long value = gift.price == null ? 0 : (long) gift.price * quantity * to.size();
            record(a, h, g, u, c, gift.merchandiseId, quantity, to, value).fromBackpack = true;
            Wallets.Merchandise m = gift.merchandiseId == null ? null : w.merchandise(gift.merchandiseId);
            Map<String, Object> bean = gift(a, u, c, gift.merchandiseId, gift.merchandiseName, gift.coverUrl,
                    m == null ? "" : m.contentUrl, gift.price == null ? 0 : gift.price, quantity, to);
            toRoom(c.str("roomId"), "receiveGift", bean);
            if (gift.price != null && gift.price >= VALUABLE_PRICE) {
                toUsers(a.signedIn(), "VALUABLES_SERVER_MSG", bean);
            }
            return true;
        });
        s.on("red-envelope/config", c -> {
            AccountRoutes.session(a, c);
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("amounts", strings(Gifts.ENVELOPE_AMOUNTS));
            config.put("counts", strings(Gifts.ENVELOPE_COUNTS));
            config.put("durationSeconds", Gifts.ENVELOPE_SECONDS);
            return config;
        });
        s.on("red-envelope/room/send", c -> {
            User u = AccountRoutes.session(a, c);
            int amount = (int) c.num("amount", 0);
            int count = (int) c.num("count", 0);
            if (count <= 0 || amount < count) {
                throw new Failure(400, "the amount must give each share at least one coin");
            }
            WalletRoutes.charge(h, w, u, amount, "room red envelope");
            Gifts.Envelope e = new Gifts.Envelope();
            e.id = w.next();
            e.roomId = c.str("roomId");
            e.senderId = u.id;
            e.totalAmount = amount;
            e.totalCount = count;
            e.expireTime = System.currentTimeMillis() + Gifts.ENVELOPE_SECONDS * 1000;
            for (int i = 0; i < count; i++) {
                e.shares.add(amount / count + (i == 0 ? amount % count : 0));
            }
            g.envelopes.put(e.id, e);
            Map<String, Object> line = roomBean(e.roomId, u);
            line.put("giftId", Long.parseLong(e.id));
            toRoom(e.roomId, "roomRedpacketSendMsg", line);
            Map<String, Object> banner = roomBean(e.roomId, u);
            banner.put("giftType", "roomRedenvelope");
            banner.put("price", amount);
            toUsers(a.signedIn(), "RED_ENVELOPE_MSG", banner);
            return envelope(a, e, u);
        });
        s.on("red-envelope/room/claim", c -> {
            User u = AccountRoutes.session(a, c);
            Gifts.Envelope e = g.envelopes.get(String.valueOf(c.str("id")));
            if (e == null) {
                throw new Failure(NO_SUCH_ENVELOPE, "no such red envelope");
            }
            synchronized (e) {
                if (System.currentTimeMillis() <= e.expireTime && !e.claims.containsKey(u.id) && !e.shares.isEmpty()) {
                    int share = e.shares.remove(0);
                    e.claims.put(u.id, share);
                    synchronized (h) {
                        h.setCoins(u.id, h.coins(u.id) + share);
                    }
                    w.log(u.id, "COIN", "DEPOSIT", share, "room red envelope");
                }
                return envelope(a, e, u);
            }
        });
        s.on("task/rocket/list", c -> {
            AccountRoutes.session(a, c);
            return rocket(a, g, c.str("roomId"));
        });
        s.on("task/rocket/reward", c -> {
            User u = AccountRoutes.session(a, c);
            int level = (int) c.num("level", 0);
            String key = c.str("roomId") + "/" + level + "/" + u.id;
            if (level < 1 || level > 3 || progress(g, c.str("roomId"), level) < Gifts.ROCKET_LEVELS[level - 1]) {
                throw new Failure(ROCKET_NOT_READY, "the rocket has not reached this level");
            }
            if (g.rocketRewarded.contains(key)) {
                throw new Failure(ROCKET_NOT_READY, "this reward was taken");
            }
            g.rocketRewarded.add(key);
            synchronized (h) {
                h.setCoins(u.id, h.coins(u.id) + 100L * level);
            }
            return reward(level, 0);
        });
        s.on("game/list", c -> {
            AccountRoutes.session(a, c);
            List<Object> records = new ArrayList<>();
            for (String[] game : g.games) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("gameName", game[0]);
                row.put("gameUrl", game[1]);
                row.put("gameIconUrl", game[1].replace("index.html?", "icon.png"));
                row.put("cpId", game[2]);
                records.add(row);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("size", records.size());
            page.put("current", 1);
            page.put("total", records.size());
            page.put("records", records);
            return Map.of("ALL", page);
        });
        s.on("task/check-in/reward", c -> {
            User u = AccountRoutes.session(a, c);
            List<Object> days = new ArrayList<>();
            for (Gifts.CheckInDay d : g.checkInDays) {
                Map<String, Object> reward = new LinkedHashMap<>();
                reward.put("id", d.stage);
                reward.put("stage", d.stage);
                reward.put("type", d.type);
                reward.put("value", d.value);
                reward.put("status", d.stage <= u.checkInCount ? "RECEIVED" : "UNRECEIVED");
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("reward", reward);
                days.add(day);
            }
            return days;
        });
        s.on("task/check-in", c -> {
            User u = AccountRoutes.session(a, c);
            String today = LocalDate.now().toString();
            if (today.equals(h.lastCheckIn.get(u.id))) {
                throw new Failure(ALREADY_CHECKED_IN, "already checked in today");
            }
            Gifts.CheckInDay d = g.checkInDays.get(u.checkInCount % g.checkInDays.size());
            if ("DIAMOND".equals(d.type)) {
                w.setDiamonds(u.id, w.diamonds(u.id) + d.value);
            } else {
                synchronized (h) {
                    h.setCoins(u.id, h.coins(u.id) + d.value);
                }
            }
            u.checkInCount++;
            h.lastCheckIn.put(u.id, today);
            return u.checkInCount;
        });
        s.on("user/red-envelope/send", c -> {
            User u = AccountRoutes.session(a, c);
            User to = a.byId(c.str("acceptUserId"));
            if (to == null) {
                throw new Failure(AccountRoutes.NO_SUCH_USER, "no such user");
            }
            int amount = (int) c.num("amount", 0);
            if (amount < 500) {
                throw new Failure(400, "a red envelope holds at least 500 coins");
            }
            WalletRoutes.charge(h, w, u, amount, "chat red envelope");
            Gifts.ChatEnvelope e = new Gifts.ChatEnvelope();
            e.id = w.next();
            e.senderId = u.id;
            e.acceptUserId = to.id;
            e.amount = amount;
            e.createdTime = System.currentTimeMillis();
            e.expireTime = e.createdTime + Gifts.ENVELOPE_SECONDS * 1000;
            g.chatEnvelopes.add(0, e);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("redEnvelopeId", e.id);
            bean.put("expiredTime", Gifts.ENVELOPE_SECONDS * 1000);
            return bean;
        });
        s.on("user/red-envelope/receive", c -> {
            User u = AccountRoutes.session(a, c);
            for (Gifts.ChatEnvelope e : g.chatEnvelopes) {
                if (e.id.equals(c.str("id")) && u.id.equals(e.acceptUserId)) {
                    synchronized (e) {
                        if (e.status != 0 || System.currentTimeMillis() > e.expireTime) {
                            throw new Failure(NO_SUCH_ENVELOPE, "this red envelope is no longer open");
                        }
                        e.status = 1;
                    }
                    synchronized (h) {
                        h.setCoins(u.id, h.coins(u.id) + e.amount);
                    }
                    w.log(u.id, "COIN", "DEPOSIT", e.amount, "chat red envelope");
                    return chatEnvelope(a, e);
                }
            }
            throw new Failure(NO_SUCH_ENVELOPE, "no such red envelope");
        });
        for (String type : new String[]{"1", "2"}) {
            s.on("user/red-envelope/record/" + type, c -> {
                User u = AccountRoutes.session(a, c);
                List<Object> rows = new ArrayList<>();
                for (Gifts.ChatEnvelope e : g.chatEnvelopes) {
                    if (u.id.equals("1".equals(type) ? e.acceptUserId : e.senderId)) {
                        rows.add(chatEnvelope(a, e));
                    }
                }
                return rows;
            });
        }
        s.on("home/hello", c -> {
            List<Object> tabs = new ArrayList<>();
            String[][] groups = {{"classic", "Classic", "true"}, {"vip", "VIP", "false"}};
            for (String[] group : groups) {
                List<Object> emojis = new ArrayList<>();
                for (int i = 1; i <= 4; i++) {
                    Map<String, Object> emoji = new LinkedHashMap<>();
                    String base = "https://cdn.example/emoji/" + group[0] + "-" + i;
                    emoji.put("name", group[1] + " " + i);
                    emoji.put("imgUrl", base + ".png");
                    emoji.put("animationUrl", base + ".svga");
                    emoji.put("type", "NORMAL");
                    emojis.add(emoji);
                }
                Map<String, Object> tab = new LinkedHashMap<>();
                tab.put("id", group[0]);
                tab.put("groupCode", group[0]);
                tab.put("groupName", group[1]);
                tab.put("cover", "https://cdn.example/emoji/" + group[0] + ".png");
                tab.put("have", Boolean.parseBoolean(group[2]));
                tab.put("emojis", emojis);
                tabs.add(tab);
            }
            return tabs;
        });
    }

    /** The receiverIds of a request: known accounts, at least one. */
    private static List<String> receivers(Accounts a, Call c) throws Failure {
        List<String> to = new ArrayList<>();
        JsonElement ids = c.params.get("receiverIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                if (a.byId(e.getAsString()) == null) {
                    throw new Failure(AccountRoutes.NO_SUCH_USER, "no such user");
                }
                to.add(e.getAsString());
            }
        }
        if (to.isEmpty()) {
            throw new Failure(400, "receiverIds is required");
        }
        return to;
    }

    /** Keeps a send and puts its value on the room's rocket; each level it fills is told to the room (rocketGiftReward). */
    private static Gifts.Sent record(Accounts a, Home h, Gifts g, User u, Call c, String merchandiseId, int quantity, List<String> to, long value) {
        Gifts.Sent sent = new Gifts.Sent();
        sent.senderId = u.id;
        sent.roomId = c.str("roomId");
        sent.merchandiseId = merchandiseId;
        sent.quantity = quantity;
        sent.receiverIds.addAll(to);
        sent.cost = value;
        g.sent.add(sent);
        int before = levelsDone(g, sent.roomId);
        g.addRocketScore(sent.roomId, u.id, value);
        for (int level = before + 1; level <= levelsDone(g, sent.roomId); level++) {
            toRoom(sent.roomId, "rocketGiftReward", Map.of("roomId", sent.roomId, "level", level));
            rocketLevel(a, h, sent.roomId, level);
        }
        return sent;
    }

    /** A room message's bean (the app's VoiceRoomGiftDataBean): the room and the user who gives. */
    private static Map<String, Object> roomBean(String roomId, User u) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("roomId", roomId);
        bean.put("giftGiveUserId", u.id);
        bean.put("giftGiveUserName", u.nickname);
        bean.put("giftGiveUserAvatar", u.avatar == null ? "" : u.avatar);
        bean.put("createTime", System.currentTimeMillis());
        return bean;
    }

    /** The receiveGift bean of a send: the gift, its image and animation, the count, the sender and the receivers. */
    private static Map<String, Object> gift(Accounts a, User u, Call c, String id, String name, String cover, String animation,
                                            long price, int quantity, List<String> to) {
        Map<String, Object> bean = roomBean(c.str("roomId"), u);
        bean.put("giftId", id == null ? 0 : Long.parseLong(id));
        bean.put("giftName", name);
        bean.put("giftNum", quantity);
        bean.put("totalGiftNumber", quantity * to.size());
        bean.put("giftImg", cover == null ? "" : cover);
        bean.put("giftAnimation", animation);
        bean.put("price", price);
        List<Object> receivers = new ArrayList<>();
        for (String receiverId : to) {
            User r = a.byId(receiverId);
            Map<String, Object> receiver = new LinkedHashMap<>();
            receiver.put("giftReceiveUserId", r.id);
            receiver.put("giftReceiveUserName", r.nickname);
            receiver.put("giftReceiveUserAvatar", r.avatar == null ? "" : r.avatar);
            receivers.add(receiver);
        }
        bean.put("receiveGiftUserInfos", receivers);
        return bean;
    }

    /** Tells every signed-in user that a lucky gift sent in a room won the giver these coins. */
    private static void luckyWin(Accounts a, User giver, String roomId, Wallets.Merchandise gift, int quantity, long won) {
        Map<String, Object> bean = roomBean(roomId, giver);
        long price = gift.prices.get(0).realPrice;
        bean.put("giftId", Long.parseLong(gift.id));
        bean.put("giftName", gift.name);
        bean.put("giftImg", gift.coverUrl == null ? "" : gift.coverUrl);
        bean.put("giftNum", quantity);
        bean.put("price", price);
        bean.put("giftType", "lucky");
        bean.put("wonCoins", won);
        toUsers(a.signedIn(), "LUCKY_GIFT_MSG", bean);
    }

    /** Tells every signed-in user that a room's rocket reached a level (the banner shows the room's owner). */
    private static void rocketLevel(Accounts a, Home h, String roomId, int level) {
        Home.Room room = h.room(roomId);
        User owner = room == null ? null : a.byId(room.ownerId);
        Map<String, Object> bean = owner == null ? new LinkedHashMap<>(Map.of("roomId", roomId)) : roomBean(roomId, owner);
        bean.put("giftType", "rocket");
        bean.put("giftNum", level);
        toUsers(a.signedIn(), "ROCKET_REWARD_MSG", bean);
    }

    /** Sends each of these users the admin account's one-to-one custom message in the room's form (see toRoom). */
    static void toUsers(Iterable<String> userIds, String cmd, Map<String, Object> bean) {
        for (String userId : userIds) {
            V2TIMManager.sendC2CCustomMessageFromServer("administrator", message(cmd, bean), userId);
        }
    }

    /**
     * Sends the room's IM group (its id is the room id) a custom message in the room's form
     * {"version":"1.0","businessID":"TRTCVoiceRoom","action":301,"data":{"cmd":..,"message":..}}, from the admin account.
     */
    static void toRoom(String roomId, String cmd, Map<String, Object> bean) {
        V2TIMManager.sendGroupCustomMessageFromServer("administrator", message(cmd, bean), roomId);
    }

    private static byte[] message(String cmd, Map<String, Object> bean) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cmd", cmd);
        data.put("message", GSON.toJson(bean));
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("version", "1.0");
        message.put("businessID", "TRTCVoiceRoom");
        message.put("action", 301);
        message.put("data", data);
        return GSON.toJson(message).getBytes(StandardCharsets.UTF_8);
    }

    private static List<String> strings(List<Integer> values) {
        List<String> out = new ArrayList<>();
        values.forEach(v -> out.add(String.valueOf(v)));
        return out;
    }

    /** A room red envelope as the viewer sees it (their own claim, the claims so far). */
    private static Map<String, Object> envelope(Accounts a, Gifts.Envelope e, User viewer) {
        Map<String, Object> bean = new LinkedHashMap<>();
        User sender = a.byId(e.senderId);
        bean.put("sender", sender == null ? null : AccountRoutes.profile(sender));
        bean.put("id", e.id);
        bean.put("totalAmount", e.totalAmount);
        bean.put("totalCount", e.totalCount);
        bean.put("claimedCount", e.claims.size());
        bean.put("amount", e.claims.getOrDefault(viewer.id, 0));
        bean.put("expired", System.currentTimeMillis() > e.expireTime);
        bean.put("claimed", e.claims.containsKey(viewer.id));
        bean.put("allClaimed", e.shares.isEmpty());
        bean.put("expireTime", e.expireTime);
        List<Object> claims = new ArrayList<>();
        for (Map.Entry<String, Integer> claim : e.claims.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("redEnvelopeId", e.id);
            item.put("receiverId", claim.getKey());
            item.put("amount", claim.getValue());
            User receiver = a.byId(claim.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("item", item);
            row.put("receiver", receiver == null ? null : AccountRoutes.profile(receiver));
            claims.add(row);
        }
        bean.put("claimedRedEnvelopes", claims);
        return bean;
    }

    /** How far a room's rocket is into a level (levels fill one after another). */
    private static long progress(Gifts g, String roomId, int level) {
        long left = g.rocketScore.getOrDefault(String.valueOf(roomId), 0L);
        for (int i = 0; i < level - 1; i++) {
            left -= Gifts.ROCKET_LEVELS[i];
        }
        return Math.max(0, Math.min(left, Gifts.ROCKET_LEVELS[level - 1]));
    }

    /** How many of a room's rocket levels are full. */
    private static int levelsDone(Gifts g, String roomId) {
        int done = 0;
        while (done < Gifts.ROCKET_LEVELS.length && progress(g, roomId, done + 1) >= Gifts.ROCKET_LEVELS[done]) {
            done++;
        }
        return done;
    }

    private static List<Object> rocket(Accounts a, Gifts g, String roomId) {
        List<Map.Entry<String, Long>> top = new ArrayList<>(g.rocketContributors.getOrDefault(String.valueOf(roomId), Map.of()).entrySet());
        top.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        List<Object> top3 = new ArrayList<>();
        for (Map.Entry<String, Long> entry : top.subList(0, Math.min(3, top.size()))) {
            User u = a.byId(entry.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", u.id);
            row.put("code", u.code);
            row.put("nickname", u.nickname);
            row.put("avatar", u.avatar);
            top3.add(row);
        }
        List<Object> levels = new ArrayList<>();
        boolean current = true;
        for (int level = 1; level <= 3; level++) {
            long done = progress(g, roomId, level);
            boolean finished = done >= Gifts.ROCKET_LEVELS[level - 1];
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("level", level);
            task.put("levelScore", String.valueOf(Gifts.ROCKET_LEVELS[level - 1]));
            task.put("currentScore", String.valueOf(done));
            task.put("status", finished ? "FINISHED" : current ? "DOING" : "LOCKED");
            current = current && finished;
            List<Object> rewards = new ArrayList<>();
            for (int rank = 1; rank <= 3; rank++) {
                rewards.add(reward(level, rank));
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("task", task);
            bean.put("rewards", rewards);
            bean.put("top3Users", top3);
            levels.add(bean);
        }
        return levels;
    }

    private static Map<String, Object> reward(int level, int rank) {
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("type", "COIN");
        reward.put("value", String.valueOf(100 * level));
        reward.put("coverUrl", "");
        reward.put("rank", rank);
        return reward;
    }

    private static Map<String, Object> chatEnvelope(Accounts a, Gifts.ChatEnvelope e) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", e.id);
        row.put("userInfo", user(a.byId(e.senderId)));
        row.put("acceptUserInfo", user(a.byId(e.acceptUserId)));
        row.put("amount", e.amount);
        row.put("status", e.status == 0 && System.currentTimeMillis() > e.expireTime ? 2 : e.status);
        row.put("createdTime", e.createdTime);
        row.put("updatedTime", e.createdTime);
        row.put("expireTime", String.valueOf(e.expireTime));
        return row;
    }

    private static Map<String, Object> user(User u) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", u.id);
        row.put("nickname", u.nickname);
        row.put("avatar", u.avatar == null ? "" : u.avatar);
        return row;
    }
}
