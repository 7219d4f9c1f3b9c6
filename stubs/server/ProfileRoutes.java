// Stand-in backend (see StandInServer): the paths of the profile and social jobs: user/info
// with the viewer's relation, the counts (follows, fans, visitors) and the worn backpack items, user/update with the
// signature, follow/unfollow, friend requests, stranger chat, block/unblock (also a system-blacklist/add
// without duration and type), system bans, reports and feedback, the album, the level table, medals
// (owned, worn) and profile visits.
// Answers are computed from the accounts and the state in Profiles (worn items from Wallets).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Accounts.User;
import server.StandInServer.Failure;

public final class ProfileRoutes {

    public static final int BLOCKED = 103120;
    public static final int ALBUM_FULL = 103121;
    public static final int NOT_YOURSELF = 103122;

    private ProfileRoutes() {
    }

    public static void register(StandInServer s) {
        Accounts a = s.accounts();
        Profiles p = s.profiles();
        s.on("user/info", c -> {
            User self = AccountRoutes.session(a, c);
            String id = c.str("userId");
            // the search sends the id the user typed, which may be the shown user code
            User u = id == null || id.isEmpty() ? self : a.byId(id) != null ? a.byId(id) : a.byCode(id);
            if (u == null) {
                throw new Failure(AccountRoutes.NO_SUCH_USER, "no such user");
            }
            Map<String, Object> base = AccountRoutes.profile(u);
            base.put("announcement", p.signature(u.id));
            base.put("idolCount", p.idolCount(u.id));
            base.put("fanCount", p.fanCount(u.id));
            base.put("totalVisitorCount", p.visitorCount(u.id));
            List<Map<String, Object>> worn = new ArrayList<>();
            for (Profiles.Medal m : p.medals(u.id)) {
                if (m.isUseProps) {
                    worn.add(medal(m));
                }
            }
            base.put("medals", worn);
            Home.Room room = c.str("roomId") == null ? null : s.home().room(c.str("roomId"));
            if (room != null) {
                base.put("roomRoles", RoomRoutes.roomRoles(room, s.rooms().of(room.id), u.id));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("base", base);
            info.put("followed", p.follows(self.id, u.id));
            info.put("friend", s.home().friendsOf(self.id).contains(u.id));
            info.put("privileges", new ArrayList<>());
            info.put("scoresOnMic", 0);
            info.put("wearings", s.wallets().worn(u.id)); // the backpack items worn, as BackpackBean
            return info;
        });
        s.on("user/update", c -> {
            User u = AccountRoutes.session(a, c);
            String nickname = c.str("nickname");
            if (nickname != null && (nickname.trim().isEmpty() || nickname.length() > 30)) {
                throw new Failure(400, "nickname must be 1 to 30 characters");
            }
            if (nickname != null) u.nickname = nickname;
            if (c.str("avatar") != null) u.avatar = c.str("avatar");
            if (c.str("gender") != null) u.gender = c.str("gender");
            if (c.str("birthday") != null) u.birthday = c.str("birthday");
            if (c.str("country") != null) u.country = c.str("country");
            if (c.str("countryCode") != null) u.countryCode = c.str("countryCode");
            if (c.str("announcement") != null) p.setSignature(u.id, c.str("announcement"));
            return true;
        });
        s.on("user/follow", c -> {
            User self = AccountRoutes.session(a, c);
            User target = other(a, p, self, c.str("id"));
            p.follow(self.id, target.id);
            return true;
        });
        s.on("user/unfollow", c -> {
            User self = AccountRoutes.session(a, c);
            User target = user(a, c.str("id"));
            p.unfollow(self.id, target.id);
            return true;
        });
        s.on("friend/invitation/send", c -> {
            User self = AccountRoutes.session(a, c);
            String id = c.str("friendId");
            User target = id != null && !id.isEmpty() ? a.byId(id) : a.byCode(c.str("userCode"));
            target = other(a, p, self, target == null ? null : target.id);
            s.home().invite(self.id, target.id);
            return true;
        });
        s.on("friend/apply-stranger-chat", c -> {
            User self = AccountRoutes.session(a, c);
            User target = other(a, p, self, c.str("userId"));
            // Friends may always chat; a stranger chat is a VIP privilege.
            return s.home().friendsOf(self.id).contains(target.id) || self.vipLevel > 0;
        });
        s.on("user/block", c -> {
            User self = AccountRoutes.session(a, c);
            String id = c.str("userId");
            User target = id != null && !id.isEmpty() ? a.byId(id) : a.byCode(c.str("userCode"));
            if (target == null) {
                throw new Failure(AccountRoutes.NO_SUCH_USER, "no such user");
            }
            if (target.id.equals(self.id)) {
                throw new Failure(NOT_YOURSELF, "you cannot block yourself");
            }
            p.block(self.id, target.id);
            return true;
        });
        s.on("user/unblock", c -> {
            User self = AccountRoutes.session(a, c);
            return p.unblock(self.id, user(a, c.str("userId")).id);
        });
        s.on("user/system-blacklist/add", c -> {
            User self = AccountRoutes.session(a, c);
            User target = user(a, c.str("userId"));
            if (c.str("duration") == null && c.str("type") == null) { // the profile menu's "Add to blacklist": the caller's own
                p.block(self.id, target.id);
                return true;
            }
            p.ban(target.id, c.str("duration"), c.str("type"));
            target.status = "banned";
            return true;
        });
        s.on("user/feedback", c -> {
            User self = AccountRoutes.session(a, c);
            String text = c.str("text");
            if (text == null || text.isEmpty()) {
                throw new Failure(400, "text is required");
            }
            Profiles.Feedback f = new Profiles.Feedback();
            f.fromUserId = self.id;
            f.userId = c.str("userId");
            f.type = c.str("type");
            f.reason = c.str("reason");
            f.text = text;
            f.contact = c.str("contact");
            p.feedback.add(f);
            return true;
        });
        s.on("user/visit", c -> {
            User self = AccountRoutes.session(a, c);
            User target = user(a, c.str("visiteeId"));
            if (!target.id.equals(self.id)) {
                p.visit(self.id, target.id);
            }
            return true;
        });
        s.on("user/guardians", c -> {
            AccountRoutes.session(a, c);
            user(a, c.str("userId"));
            return new ArrayList<>();
        });
        s.on("user/album/list", c -> {
            User self = AccountRoutes.session(a, c);
            String id = c.str("userId");
            User u = id == null || id.isEmpty() ? self : user(a, id);
            List<Profiles.Photo> all = p.album(u.id);
            int size = Math.max(1, (int) c.num("pageSize", 9));
            int pageNo = Math.max(1, (int) c.num("pageNo", 1));
            int from = Math.min(all.size(), (pageNo - 1) * size);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("current", pageNo);
            page.put("total", all.size());
            page.put("pages", (all.size() + size - 1) / size);
            page.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
            return page;
        });
        s.on("user/album/add", c -> {
            User self = AccountRoutes.session(a, c);
            String url = AccountRoutes.required(c, "imgUrl");
            if (p.album(self.id).size() >= Profiles.albumLimit) {
                throw new Failure(ALBUM_FULL, "the album is full");
            }
            p.addPhoto(self.id, url, c.str("thumbUrl"), c.str("imgName"), c.str("imgDesc"));
            return true;
        });
        s.on("user/album/delete", c -> {
            User self = AccountRoutes.session(a, c);
            return p.deletePhoto(self.id, AccountRoutes.required(c, "id"));
        });
        s.on("user/level-config", c -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("WEALTH", levels("WEALTH"));
            config.put("CHARM", levels("CHARM"));
            return config;
        });
        s.on("badge/user/backpack", c -> {
            User self = AccountRoutes.session(a, c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Profiles.Medal m : p.medals(self.id)) {
                list.add(medal(m));
            }
            return list;
        });
        s.on("badge/user/use", c -> {
            User self = AccountRoutes.session(a, c);
            List<String> ids = new ArrayList<>();
            JsonElement e = c.params.get("badgeIds");
            if (e != null && e.isJsonArray()) {
                for (JsonElement id : (JsonArray) e) {
                    ids.add(id.getAsString());
                }
            } else if (e != null && !e.isJsonNull()) {
                for (String id : e.getAsString().split(",")) {
                    ids.add(id.trim());
                }
            }
            for (Profiles.Medal m : p.medals(self.id)) {
                m.isUseProps = ids.contains(m.badgeId);
            }
            return true;
        });
    }

    /** The levels of a kind (0 to 10) and the value each one starts at (level n: 1000 x n x n). */
    static List<Map<String, Object>> levels(String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int level = 0; level <= 10; level++) {
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("level", level);
            l.put("type", type);
            l.put("value", 1000L * level * level);
            list.add(l);
        }
        return list;
    }

    static Map<String, Object> medal(Profiles.Medal m) {
        Map<String, Object> medal = new LinkedHashMap<>();
        medal.put("id", m.id);
        medal.put("badgeId", m.badgeId);
        medal.put("selectUrl", m.selectUrl);
        medal.put("notSelectUrl", m.notSelectUrl);
        medal.put("badgeName", m.badgeName);
        medal.put("isUseProps", m.isUseProps);
        medal.put("achieve", m.achieve);
        return medal;
    }

    static User user(Accounts a, String id) throws Failure {
        User u = a.byId(id);
        if (u == null) {
            throw new Failure(AccountRoutes.NO_SUCH_USER, "no such user");
        }
        return u;
    }

    /** Another user the caller may act on: not the caller, and not one who blocked the caller. */
    static User other(Accounts a, Profiles p, User self, String id) throws Failure {
        User u = user(a, id);
        if (u.id.equals(self.id)) {
            throw new Failure(NOT_YOURSELF, "not on yourself");
        }
        if (p.blocks(u.id, self.id)) {
            throw new Failure(BLOCKED, "this user has blocked you");
        }
        return u;
    }
}
