// Stand-in backend (see StandInServer): the paths of the home module: room lists (hot, new,
// followed), my room and its creation, banners, leaderboard previews, who-is-chatting, world
// broadcasts (paid from the user's coins; told to every signed-in user, see GiftRoutes.toUsers), roles,
// tags, check-in count (family top and membership: FamilyRoutes), and the friend lists of the message
// tab (friends, applications, reply, delete).
// Answers come from the state in Home.
package server;


import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Accounts.User;
import server.StandInServer.Call;
import server.StandInServer.Failure;

public final class HomeRoutes {

    public static final int ROOM_NOT_FOUND = 103204;
    public static final int NOT_ENOUGH_COINS = 103301;
    public static final int NO_SUCH_INVITATION = 103401;

    private HomeRoutes() {
    }

    public static void register(StandInServer s) {
        Accounts a = s.accounts();
        Home h = s.home();
        s.on("room/recommend", c -> {
            AccountRoutes.session(a, c);
            List<Home.Room> rooms = h.rooms();
            rooms.sort(Comparator.comparingLong((Home.Room r) -> r.heat).reversed());
            return page(c, rooms, r -> roomItem(a, r));
        });
        s.on("room/new-comer", c -> {
            AccountRoutes.session(a, c);
            List<Home.Room> rooms = h.rooms();
            rooms.sort(Comparator.comparingLong((Home.Room r) -> r.createdTime).reversed());
            return page(c, rooms, r -> roomItem(a, r));
        });
        s.on("room/followed", c -> {
            User u = AccountRoutes.session(a, c);
            return page(c, h.followedRooms(u.id), r -> roomItem(a, r));
        });
        s.on("room/delete", c -> { // a room taken off the lists (long press on a card)
            AccountRoutes.session(a, c);
            if (!h.deleteRoom(c.str("roomId"))) {
                throw new Failure(ROOM_NOT_FOUND, "room not found");
            }
            return true;
        });
        s.on("room/info", c -> {
            AccountRoutes.session(a, c);
            String ownerCode = c.str("ownerCode");
            String roomId = c.str("roomId");
            Home.Room r = roomId != null ? h.room(roomId) : h.roomOfOwnerCode(ownerCode);
            if (r == null) {
                throw new Failure(ROOM_NOT_FOUND, "room not found");
            }
            return roomInfo(r);
        });
        s.on("room/create", c -> {
            User u = AccountRoutes.session(a, c);
            Home.Room r = h.roomOfOwnerCode(u.code);
            return roomInfo(r != null ? r : h.createRoom(u, u.nickname));
        });
        s.on("cp/mine", c -> {
            AccountRoutes.session(a, c);
            return null;
        });
        s.on("chat-together/list", c -> {
            AccountRoutes.session(a, c);
            List<Object> out = new ArrayList<>();
            for (Home.Room r : h.rooms()) {
                for (String userId : r.onMic) {
                    User u = a.byId(userId);
                    if (u == null) {
                        continue;
                    }
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("roomId", r.id);
                    e.put("roomUserId", u.id);
                    e.put("userBase", AccountRoutes.profile(u));
                    out.add(e);
                }
            }
            return out;
        });
        s.on("banner-new/info", c -> {
            AccountRoutes.session(a, c);
            String type = c.str("type");
            List<Object> items = new ArrayList<>();
            int seq = 0;
            for (Home.Banner b : h.banners()) {
                if (type != null && !type.equals(b.type)) {
                    continue;
                }
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("imgUrl", b.imgUrl);
                e.put("jumpType", b.jumpType);
                e.put("jumpUrl", b.jumpUrl);
                e.put("seqNo", ++seq);
                items.add(e);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", items);
            return data;
        });
        s.on("rank/list", c -> {
            AccountRoutes.session(a, c);
            String type = c.str("type");
            String period = c.str("period") == null ? "MONTHLY" : c.str("period");
            int size = (int) c.num("pageSize", 10);
            List<Object> records = new ArrayList<>();
            if ("ROOM_WEALTH".equals(type)) {
                List<Home.Room> rooms = h.rooms();
                rooms.sort(Comparator.comparingLong((Home.Room r) -> r.heat).reversed());
                for (Home.Room r : rooms.subList(0, Math.min(size, rooms.size()))) {
                    Map<String, Object> room = new LinkedHashMap<>();
                    room.put("id", r.id);
                    room.put("coverUrl", r.coverUrl);
                    room.put("name", r.name);
                    room.put("ownerId", r.ownerId);
                    room.put("countryCode", r.countryCode);
                    Map<String, Object> rec = new LinkedHashMap<>();
                    rec.put("room", room);
                    rec.put("score", r.heat);
                    records.add(rec);
                }
            } else {
                Map<String, Long> scores = c.str("roomId") != null ? s.rooms().of(c.str("roomId")).contributions
                        : "USER_CHARM".equals(type) ? h.giftsReceived : h.giftsSent;
                List<Map.Entry<String, Long>> entries = new ArrayList<>(scores.entrySet());
                entries.sort(Map.Entry.<String, Long>comparingByValue().reversed());
                for (Map.Entry<String, Long> en : entries.subList(0, Math.min(size, entries.size()))) {
                    User u = a.byId(en.getKey());
                    if (u == null) {
                        continue;
                    }
                    Map<String, Object> rec = new LinkedHashMap<>();
                    rec.put("user", AccountRoutes.profile(u));
                    rec.put("score", en.getValue());
                    records.add(rec);
                }
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("records", records);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put(period, list);
            if ("USER_CONTRIBUTION".equals(type)) { // the room ranking shows every period at once
                data.put("DAILY", list);
                data.put("WEEKLY", list);
                data.put("MONTHLY", list);
            }
            return data;
        });
        s.on("user-speak/page", c -> {
            AccountRoutes.session(a, c);
            List<Home.Broadcast> all = h.broadcasts();
            return page(c, all, b -> {
                User u = a.byId(b.userId);
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("id", b.id);
                e.put("content", b.content);
                e.put("createdTime", b.createdTime);
                e.put("userBase", u == null ? null : AccountRoutes.profile(u));
                e.put("svipLevel", u == null ? 0 : u.svipLevel);
                return e;
            });
        });
        s.on("user-speak/amount", c -> {
            AccountRoutes.session(a, c);
            return h.broadcastPrice;
        });
        s.on("user-speak/publish", c -> {
            User u = AccountRoutes.session(a, c);
            String content = AccountRoutes.required(c, "content");
            if (h.coins(u.id) < h.broadcastPrice) {
                throw new Failure(NOT_ENOUGH_COINS, "not enough coins");
            }
            Home.Broadcast b = h.publish(u.id, content);
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("userAvatar", u.avatar == null ? "" : u.avatar);
            banner.put("content", content);
            banner.put("areaCode", u.areaCode);
            GiftRoutes.toUsers(a.signedIn(), "USER_SPEAK_MSG", banner);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", b.id);
            data.put("balance", h.coins(u.id));
            return data;
        });
        s.on("user/role/list", c -> new ArrayList<>(h.roles(AccountRoutes.session(a, c).id)));
        s.on("svip/config", c -> {
            AccountRoutes.session(a, c);
            return new ArrayList<>();
        });
        s.on("user-tag", c -> {
            AccountRoutes.session(a, c);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("merchantTag", h.merchantTags.getOrDefault(c.str("userId") == null ? "" : c.str("userId"), ""));
            return data;
        });
        s.on("task/check-in/count", c -> {
            User u = AccountRoutes.session(a, c);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lastCheckInDate", h.lastCheckIn.getOrDefault(u.id, ""));
            data.put("count", u.checkInCount);
            return data;
        });
        s.on("friend/list", c -> {
            User u = AccountRoutes.session(a, c);
            List<Object> out = new ArrayList<>();
            for (String id : h.friendsOf(u.id)) {
                User f = a.byId(id);
                if (f != null) {
                    out.add(friendRow(f, id, f.id));
                }
            }
            return out;
        });
        s.on("friend/invitation/list", c -> {
            User u = AccountRoutes.session(a, c);
            List<Object> out = new ArrayList<>();
            for (Home.Invitation i : h.pendingFor(u.id)) {
                User f = a.byId(i.fromId);
                if (f != null) {
                    Map<String, Object> row = friendRow(f, i.id, f.id);
                    ((Map<String, Object>) row.get("invitation")).put("status", i.status);
                    out.add(row);
                }
            }
            return out;
        });
        s.on("friend/invitation/reply", c -> {
            User u = AccountRoutes.session(a, c);
            Home.Invitation i = h.invitation(AccountRoutes.required(c, "invitationId"));
            if (i == null || !i.toId.equals(u.id) || !"SENT".equals(i.status)) {
                throw new Failure(NO_SUCH_INVITATION, "no such invitation");
            }
            i.status = AccountRoutes.required(c, "status");
            if ("ACCEPTED".equals(i.status)) {
                h.befriend(i.fromId, i.toId);
            }
            return true;
        });
        s.on("friend/delete", c -> {
            User u = AccountRoutes.session(a, c);
            h.unfriend(u.id, AccountRoutes.required(c, "friendId"));
            return true;
        });
    }

    /** A row of the friend lists (FriendApplyBean): the invitation or friendship, and the user. */
    private static Map<String, Object> friendRow(User f, String id, String userId) {
        Map<String, Object> inv = new LinkedHashMap<>();
        inv.put("id", id);
        inv.put("userId", userId);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("base", AccountRoutes.profile(f));
        user.put("followed", false);
        user.put("friend", true);
        user.put("privileges", new ArrayList<>());
        user.put("scoresOnMic", 0);
        user.put("wearings", new ArrayList<>());
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("invitation", inv);
        row.put("user", user);
        row.put("svipLevel", f.svipLevel);
        return row;
    }

    private interface Item<T> {
        Object of(T t);
    }

    /** One page of a list, from pageNo (1-based) and pageSize, in the PageResult shape. */
    private static <T> Map<String, Object> page(Call c, List<T> all, Item<T> item) {
        int no = Math.max(1, (int) c.num("pageNo", 1));
        int size = Math.max(1, (int) c.num("pageSize", 20));
        List<Object> list = new ArrayList<>();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) {
            list.add(item.of(all.get(i)));
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("list", list);
        p.put("page", no);
        p.put("pages", Math.max(1, (all.size() + size - 1) / size));
        p.put("total", all.size());
        return p;
    }

    static Map<String, Object> roomBase(Home.Room r) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", r.id);
        b.put("code", r.ownerCode);
        b.put("countryCode", r.countryCode);
        b.put("coverUrl", r.coverUrl);
        b.put("heat", String.valueOf(r.heat));
        b.put("name", r.name);
        b.put("ownerId", r.ownerId);
        b.put("status", r.status);
        b.put("type", r.type);
        b.put("announcement", r.announcement);
        b.put("roomMode", r.roomMode);
        return b;
    }

    private static Map<String, Object> roomItem(Accounts a, Home.Room r) {
        User owner = a.byId(r.ownerId);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("base", roomBase(r));
        e.put("onlineCount", r.onMic.size());
        e.put("owner", owner == null ? null : AccountRoutes.profile(owner));
        e.put("svipLevel", owner == null ? 0 : owner.svipLevel);
        return e;
    }

    private static Map<String, Object> roomInfo(Home.Room r) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("base", roomBase(r));
        info.put("areaCode", r.areaCode);
        return info;
    }
}
