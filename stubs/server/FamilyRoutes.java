// Stand-in backend (see StandInServer): the family paths (FamilyApi): family/info/{id},
// member-list, homepage/info[/{userId}], judgeExist, level/info, top, rules/0 (create price),
// rules/1 (chat price), create, update, send-apply, judge-apply, apply-list, handle-apply, quit,
// set-role, group-chat/create, group-chat/dissolution. Each answer is computed from Families, the
// accounts and the request's user; coins are the ones Home keeps. A family's group chat is an IM
// group the backend opens and dismisses in the IM stand-in.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import server.Accounts.User;
import server.Families.Family;
import server.StandInServer.Call;
import server.StandInServer.Failure;

public final class FamilyRoutes {

    public static final int NO_FAMILY = 103574;
    public static final int NAME_TAKEN = 105001;
    public static final int ALREADY_IN_FAMILY = 105002;
    public static final int FAMILY_FULL = 105003;
    public static final int NOT_ALLOWED = 105004;
    public static final int NOT_ENOUGH_COINS = 105005;
    public static final int NO_SUCH_FAMILY = 105006;

    private FamilyRoutes() {
    }

    public static void register(StandInServer s) {
        Accounts a = s.accounts();
        Families fs = s.families();
        Home h = s.home();
        s.on("family/info/*", c -> info(a, fs, AccountRoutes.session(a, c), family(fs, last(c))));
        s.on("family/member-list", c -> {
            AccountRoutes.session(a, c);
            Family f = family(fs, c.str("familyId"));
            List<Map<String, Object>> list = new ArrayList<>();
            int size = c.params.has("pageSize") ? c.params.get("pageSize").getAsInt() : 20;
            int from = (c.params.has("pageNo") ? c.params.get("pageNo").getAsInt() : 0) * size;
            List<String> ids = new ArrayList<>(f.members.keySet());
            for (int i = from; i < Math.min(ids.size(), from + size); i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("user", AccountRoutes.profile(a.byId(ids.get(i))));
                m.put("balance", "0");
                m.put("memberId", f.id + "-" + ids.get(i));
                m.put("memberRole", f.members.get(ids.get(i)));
                list.add(m);
            }
            return list;
        });
        s.on("family/homepage/info", c -> simple(fs.of(AccountRoutes.session(a, c).id)));
        s.on("family/homepage/info/*", c -> simple(fs.of(last(c))));
        s.on("family/judgeExist", c -> {
            Family f = fs.of(AccountRoutes.session(a, c).id);
            if (f == null) {
                throw new Failure(NO_FAMILY, "not in a family");
            }
            return f.id;
        });
        s.on("family/level/info", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] l : Families.LEVELS) {
                Map<String, Object> level = level(l);
                level.put("maxManager", l[3]);
                level.put("levelBackgroundPicture", "");
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("levelType", ((String) l[0]).substring(0, ((String) l[0]).indexOf('_')));
                type.put("list", List.of(level));
                list.add(type);
            }
            return list;
        });
        s.on("family/top", c -> {
            User me = AccountRoutes.session(a, c);
            List<Family> all = fs.all();
            all.sort(Comparator.comparingLong((Family f) -> f.balance).reversed());
            List<Map<String, Object>> ranked = new ArrayList<>();
            for (Family f : all) {
                ranked.add(info(a, fs, me, f));
            }
            Map<String, Object> top = new LinkedHashMap<>();
            top.put("week", ranked);
            top.put("month", ranked);
            return top;
        });
        s.on("family/rules/0", c -> {
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("price", fs.createPrice);
            rule.put("freeLimit", fs.freeLevel);
            return rule;
        });
        s.on("family/rules/1", c -> Map.of("price", fs.chatPrice));
        s.on("family/create", c -> {
            User me = AccountRoutes.session(a, c);
            if (fs.of(me.id) != null) {
                throw new Failure(ALREADY_IN_FAMILY, "You are already in a family");
            }
            String name = c.str("familyName");
            if (name == null || name.isBlank() || fs.byName(name) != null) {
                throw new Failure(NAME_TAKEN, "This family name is taken");
            }
            if (me.level < fs.freeLevel) {
                pay(h, me, fs.createPrice);
            }
            return fs.create(me.id, name, c.str("familyNotice"), c.str("familyAvatar")).id;
        });
        s.on("family/update", c -> {
            User me = AccountRoutes.session(a, c);
            Family f = family(fs, c.str("id"));
            if (!me.id.equals(f.ownerId)) {
                throw new Failure(NOT_ALLOWED, "Only the family leader can edit the family");
            }
            String name = c.str("familyName");
            if (name != null) {
                Family other = fs.byName(name);
                if (other != null && other != f) {
                    throw new Failure(NAME_TAKEN, "This family name is taken");
                }
                f.name = name;
            }
            if (c.str("familyNotice") != null) {
                f.notice = c.str("familyNotice");
            }
            if (c.str("familyAvatar") != null) {
                f.avatar = c.str("familyAvatar");
            }
            return true;
        });
        s.on("family/send-apply", c -> {
            User me = AccountRoutes.session(a, c);
            Family f = family(fs, c.str("familyId"));
            if (fs.of(me.id) != null) {
                throw new Failure(ALREADY_IN_FAMILY, "You are already in a family");
            }
            if (f.members.size() >= f.maxMembers()) {
                throw new Failure(FAMILY_FULL, "This family is full");
            }
            if (!f.applications.containsValue(me.id)) {
                fs.apply(f, me.id);
            }
            return true;
        });
        s.on("family/judge-apply", c -> {
            Family f = managed(fs, AccountRoutes.session(a, c), c.str("familyId"));
            return !f.applications.isEmpty();
        });
        s.on("family/apply-list", c -> {
            Family f = managed(fs, AccountRoutes.session(a, c), c.str("familyId"));
            List<Map<String, Object>> list = new ArrayList<>();
            f.applications.forEach((id, userId) -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("messageId", id);
                m.put("user", AccountRoutes.profile(a.byId(userId)));
                list.add(m);
            });
            return list;
        });
        s.on("family/handle-apply", c -> {
            Family f = managed(fs, AccountRoutes.session(a, c), c.str("familyId"));
            String userId = f.applications.get(c.str("messageId"));
            if (userId == null) {
                throw new Failure(NOT_ALLOWED, "No such application");
            }
            if ("1".equals(c.str("status"))) {
                if (fs.of(userId) != null) {
                    f.applications.remove(c.str("messageId"));
                    throw new Failure(ALREADY_IN_FAMILY, "The user is already in a family");
                }
                if (f.members.size() >= f.maxMembers()) {
                    throw new Failure(FAMILY_FULL, "This family is full");
                }
                f.members.put(userId, Families.MEMBER);
            }
            f.applications.remove(c.str("messageId"));
            return true;
        });
        s.on("family/quit", c -> {
            User me = AccountRoutes.session(a, c);
            Family f = family(fs, c.str("familyId"));
            if (me.id.equals(f.ownerId)) {
                throw new Failure(NOT_ALLOWED, "The family leader cannot leave the family");
            }
            return f.members.remove(me.id) != null;
        });
        s.on("family/set-role", c -> {
            User me = AccountRoutes.session(a, c);
            Family f = family(fs, c.str("familyId"));
            String target = c.str("setUserId");
            String role = f.members.get(target);
            if (role == null || Families.OWNER.equals(role)) {
                throw new Failure(NOT_ALLOWED, "This member's role cannot be changed");
            }
            boolean remove = c.params.has("remove") && c.params.get("remove").getAsBoolean();
            boolean owner = me.id.equals(f.ownerId);
            boolean manager = Families.MANAGER.equals(f.members.get(me.id));
            if (remove ? !(owner || (manager && Families.MEMBER.equals(role))) : !owner) {
                throw new Failure(NOT_ALLOWED, "You cannot change this member's role");
            }
            if (remove) {
                f.members.remove(target);
            } else {
                f.members.put(target, Families.MANAGER.equals(c.str("memberRole")) ? Families.MANAGER : Families.MEMBER);
            }
            return true;
        });
        s.on("family/group-chat/create", c -> {
            User me = AccountRoutes.session(a, c);
            Family f = family(fs, c.str("familyId"));
            if (!me.id.equals(f.ownerId)) {
                throw new Failure(NOT_ALLOWED, "Only the family leader can unlock the group chat");
            }
            if (f.groupId == null) {
                pay(h, me, fs.chatPrice);
                f.groupId = "opa-test-" + f.account; // the id the family page opens the chat with after unlocking
                im().createGroup("Public", f.groupId, f.name, new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String id) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }
            return true;
        });
        s.on("family/group-chat/dissolution", c -> {
            User me = AccountRoutes.session(a, c);
            Family f = family(fs, c.str("familyId"));
            if (!me.id.equals(f.ownerId)) {
                throw new Failure(NOT_ALLOWED, "Only the family leader can dismiss the group chat");
            }
            if (f.groupId != null) {
                im().dismissGroup(f.groupId, null);
            }
            f.groupId = null;
            return true;
        });
    }

    private static V2TIMManager admin;

    /** The backend's own IM client: it opens and dismisses the families' group chats. */
    private static synchronized V2TIMManager im() {
        if (admin == null) {
            admin = new V2TIMManager();
            admin.login("administrator", "", null);
        }
        return admin;
    }

    private static String last(Call c) {
        return c.path.substring(c.path.lastIndexOf('/') + 1);
    }

    private static Family family(Families fs, String id) throws Failure {
        Family f = id == null ? null : fs.byId(id);
        if (f == null) {
            throw new Failure(NO_SUCH_FAMILY, "No such family");
        }
        return f;
    }

    /** The family when the user is its owner or a manager. */
    private static Family managed(Families fs, User me, String id) throws Failure {
        Family f = family(fs, id);
        String role = f.members.get(me.id);
        if (!Families.OWNER.equals(role) && !Families.MANAGER.equals(role)) {
            throw new Failure(NOT_ALLOWED, "Only the family leader and managers can do this");
        }
        return f;
    }

    private static void pay(Home h, User me, int price) throws Failure {
        if (h.coins(me.id) < price) {
            throw new Failure(NOT_ENOUGH_COINS, "Not enough coins");
        }
        h.setCoins(me.id, h.coins(me.id) - price);
    }

    private static Map<String, Object> level(Object[] l) {
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("avatarSelectUrl", "");
        level.put("badgeSelectUrl", "");
        level.put("levelExp", String.valueOf(l[1]));
        level.put("maxMember", String.valueOf(l[2]));
        level.put("levelKey", l[0]);
        return level;
    }

    private static Map<String, Object> info(Accounts a, Families fs, User me, Family f) {
        Map<String, Object> m = new LinkedHashMap<>();
        int level = f.level();
        m.put("id", f.id);
        m.put("familyName", f.name);
        m.put("familyNotice", f.notice);
        m.put("familyAvatar", f.avatar);
        m.put("familyLevelId", String.valueOf(level + 1));
        Object[] next = Families.LEVELS[Math.min(level + 1, Families.LEVELS.length - 1)];
        Map<String, Object> now = level(Families.LEVELS[level]);
        now.put("memberCount", String.valueOf(f.members.size()));
        m.put("familyNowLevel", now);
        Map<String, Object> up = level(next);
        up.put("memberCount", String.valueOf(next[2]));
        m.put("familyNextLevel", up);
        m.put("familyAccount", f.account);
        m.put("groupId", f.groupId);
        m.put("memberNum", String.valueOf(f.members.size()));
        m.put("memberRole", f.members.get(me.id));
        m.put("balance", String.valueOf(f.balance));
        return m;
    }

    private static Map<String, Object> simple(Family f) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (f == null) {
            return m;
        }
        m.put("id", f.id);
        m.put("familyAvatar", f.avatar);
        m.put("familyName", f.name);
        m.put("familyNotice", f.notice);
        m.put("levelKey", Families.LEVELS[f.level()][0]);
        m.put("memberNum", f.members.size());
        m.put("maxMember", f.maxMembers());
        return m;
    }
}
