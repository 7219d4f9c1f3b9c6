// Part of the stand-in backend (stubs/server): the paths of the voice room jobs (enter with a
// password, exit, settings (notice, password, permissions), follow, membership, online users, admins, kicks), answered
// from Home's rooms and the Rooms state. An entry is told to the room's IM group (enterRoom: who enters and the ride they wear).
package server;

import server.Accounts.User;
import server.StandInServer.Call;
import server.StandInServer.Failure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RoomRoutes {

    public static final int PASSWORD_NEEDED = 103201;
    public static final int KICKED = 103202;
    public static final int NO_RIGHT = 103203;
    public static final int MAX_MEMBERS = 200;
    public static final int MAX_ADMINS = 10;

    private RoomRoutes() {
    }

    public static void register(StandInServer s) {
        Accounts a = s.accounts();
        Home h = s.home();
        Rooms rooms = s.rooms();
        s.on("room/enter", c -> {
            User u = AccountRoutes.session(a, c);
            Home.Room r = room(h, c);
            Rooms.State st = rooms.of(r.id);
            Long until = st.kicked.get(u.id);
            if (until != null && until > System.currentTimeMillis()) {
                throw new Failure(KICKED, "you were kicked out of this room");
            }
            boolean owner = u.id.equals(r.ownerId);
            if (!owner && st.passwordMd5 != null && !st.passwordMd5.equals(c.str("password"))) {
                throw new Failure(PASSWORD_NEEDED, "room password is wrong");
            }
            st.online.add(u.id);
            GiftRoutes.toRoom(r.id, "enterRoom", entry(s.wallets(), u));
            Map<String, Object> room = new LinkedHashMap<>();
            room.put("base", HomeRoutes.roomBase(r));
            room.put("settings", settings(r, st));
            room.put("areaCode", r.areaCode);
            Map<String, Object> user = new LinkedHashMap<>(AccountRoutes.profile(u));
            user.put("role", role(r, st, u.id));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("room", room);
            out.put("user", user);
            return out;
        });
        s.on("room/exit", c -> {
            User u = AccountRoutes.session(a, c);
            rooms.of(room(h, c).id).online.remove(u.id);
            return true;
        });
        s.on("room/settings/update", managed(s, null, (c, u, r, st) -> {
            String md5 = c.str("passwordMd5");
            if (md5 != null && !md5.isEmpty()) {
                st.passwordMd5 = md5;
                r.status = "LOCKED";
            }
            if (c.str("announcement") != null) {
                r.announcement = c.str("announcement");
            }
            if (c.str("allowAdminMusic") != null) {
                st.allowAdminMusic = Boolean.parseBoolean(c.str("allowAdminMusic"));
            }
            if (c.str("allowAdminLudo") != null) {
                st.allowAdminLudo = Boolean.parseBoolean(c.str("allowAdminLudo"));
            }
            return true;
        }));
        s.on("room/password/delete", managed(s, null, (c, u, r, st) -> {
            st.passwordMd5 = null;
            r.status = "NORMAL";
            return true;
        }));
        s.on("room/follow", c -> {
            User u = AccountRoutes.session(a, c);
            h.follow(u.id, room(h, c));
            return true;
        });
        s.on("room/unfollow", c -> {
            User u = AccountRoutes.session(a, c);
            room(h, c).followers.remove(u.id);
            return true;
        });
        s.on("room/member/join", c -> {
            User u = AccountRoutes.session(a, c);
            Rooms.State st = rooms.of(room(h, c).id);
            if (st.members.size() >= MAX_MEMBERS) {
                throw new Failure(NO_RIGHT, "the room is full");
            }
            st.members.add(u.id);
            return true;
        });
        s.on("room/member/quit", c -> {
            User u = AccountRoutes.session(a, c);
            Rooms.State st = rooms.of(room(h, c).id);
            st.members.remove(u.id);
            st.admins.remove(u.id);
            return true;
        });
        s.on("room/room-capacity", c -> {
            AccountRoutes.session(a, c);
            Rooms.State st = rooms.of(room(h, c).id);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("currentAdmins", st.admins.size());
            out.put("currentMembers", st.members.size());
            out.put("maxAdmins", MAX_ADMINS);
            out.put("maxMembers", MAX_MEMBERS);
            return out;
        });
        s.on("room/room-members-page", c -> {
            AccountRoutes.session(a, c);
            Home.Room r = room(h, c);
            Rooms.State st = rooms.of(r.id);
            List<Map<String, Object>> records = new ArrayList<>();
            for (String id : st.members) {
                User m = a.byId(id);
                if (m != null) {
                    Map<String, Object> row = new LinkedHashMap<>(AccountRoutes.profile(m));
                    row.put("userId", m.id);
                    row.put("userCode", m.code);
                    row.put("roomId", r.id);
                    row.put("role", role(r, st, m.id));
                    records.add(row);
                }
            }
            return pageOf(records);
        });
        s.on("room/online-user", c -> {
            AccountRoutes.session(a, c);
            Home.Room r = room(h, c);
            Rooms.State st = rooms.of(r.id);
            List<Map<String, Object>> records = new ArrayList<>();
            for (String id : st.online) {
                User m = a.byId(id);
                if (m != null) {
                    Map<String, Object> row = AccountRoutes.profile(m);
                    row.put("roles", roomRoles(r, st, id));
                    records.add(row);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("records", records);
            out.put("list", records);
            return out;
        });
        s.on("room/role/assign", managed(s, "only the owner can assign roles", (c, u, r, st) -> {
            String target = c.str("userId");
            String role = c.str("role") == null ? "ROLE_ADMIN" : c.str("role");
            if (role.equals("ROLE_ADMIN") && !st.admins.contains(target) && st.admins.size() >= MAX_ADMINS) {
                throw new Failure(NO_RIGHT, "too many admins");
            }
            st.admins.remove(target);
            st.members.remove(target);
            if (role.equals("ROLE_ADMIN")) {
                st.admins.add(target);
            } else if (role.equals("ROLE_MEMBER")) {
                st.members.add(target);
            }
            return true;
        }));
        s.on("room/role/remove", managed(s, "only the owner can remove roles", (c, u, r, st) -> {
            st.admins.remove(c.str("userId"));
            return true;
        }));
        s.on("room/block", managed(s, null, (c, u, r, st) -> {
            String target = c.str("userId");
            if (target == null || target.equals(r.ownerId)) {
                throw new Failure(NO_RIGHT, "the owner can't be kicked");
            }
            long minutes = c.num("duration", 24 * 60);
            st.kicked.put(target, System.currentTimeMillis() + minutes * 60_000L);
            st.online.remove(target);
            return true;
        }));
    }

    /** A route on the call's room, given its caller, room and room state. */
    interface RoomRoute {
        Object handle(Call c, User u, Home.Room r, Rooms.State st) throws Failure;
    }

    /** Serves the route once the caller is found the room's owner (or, where ownerOnly names no refusal, an admin). */
    static StandInServer.Route managed(StandInServer s, String ownerOnly, RoomRoute route) {
        return c -> {
            User u = AccountRoutes.session(s.accounts(), c);
            Home.Room r = room(s.home(), c);
            Rooms.State st = s.rooms().of(r.id);
            if (ownerOnly == null) {
                manager(r, st, u);
            } else if (!u.id.equals(r.ownerId)) {
                throw new Failure(NO_RIGHT, ownerOnly);
            }
            return route.handle(c, u, r, st);
        };
    }

    static Home.Room room(Home h, Call c) throws Failure {
        String id = c.str("roomId");
        Home.Room r = id == null ? null : h.room(id);
        if (r == null) {
            throw new Failure(HomeRoutes.ROOM_NOT_FOUND, "room not found");
        }
        return r;
    }

    /** Only the owner or an admin of the room may go on. */
    static void manager(Home.Room r, Rooms.State st, User u) throws Failure {
        if (!u.id.equals(r.ownerId) && !st.admins.contains(u.id)) {
            throw new Failure(NO_RIGHT, "only the owner or an admin can do this");
        }
    }

    /** The user's role in the room, under the app's names (AppConstants.RoomRole). */
    static String role(Home.Room r, Rooms.State st, String userId) {
        if (userId.equals(r.ownerId)) {
            return "ROLE_OWNER";
        }
        if (st.admins.contains(userId)) {
            return "ROLE_ADMIN";
        }
        return st.members.contains(userId) ? "ROLE_MEMBER" : "ROLE_GUEST";
    }

    /** The user's room roles as the profiles list them ({"role": ...}); none for a guest. */
    static List<Map<String, Object>> roomRoles(Home.Room r, Rooms.State st, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        String role = role(r, st, userId);
        if (!role.equals("ROLE_GUEST")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("role", role);
            out.add(m);
        }
        return out;
    }

    /** The enterRoom bean: who enters (the app's SenderInfoBean) and the ride they wear (its VoiceRoomWelcomeEnterPartyBean). */
    private static Map<String, Object> entry(Wallets w, User u) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", u.id);
        bean.put("userName", u.nickname);
        bean.put("avatarUrl", u.avatar == null ? "" : u.avatar);
        bean.put("vipLevel", u.vipLevel);
        for (Wallets.Item i : w.worn(u.id)) {
            if ("ride".equals(i.categoryName)) {
                Wallets.Merchandise m = w.merchandise(i.merchandiseId);
                bean.put("animationUrl", i.contentUrl);
                bean.put("price", m == null ? 0 : m.prices.get(0).realPrice);
                bean.put("carId", i.merchandiseId);
            }
        }
        return bean;
    }

    private static Map<String, Object> settings(Home.Room r, Rooms.State st) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("announcement", r.announcement);
        m.put("password", st.passwordMd5);
        m.put("allowAdminMusic", st.allowAdminMusic);
        m.put("allowAdminLudo", st.allowAdminLudo);
        return m;
    }

    static Map<String, Object> pageOf(List<Map<String, Object>> records) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("records", records);
        p.put("current", 1);
        p.put("pages", 1);
        p.put("size", records.size());
        p.put("total", records.size());
        return p;
    }
}
