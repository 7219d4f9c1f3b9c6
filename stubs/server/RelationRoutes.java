// Stand-in backend (see StandInServer): the list paths of the relations screens (P08): follows and
// fans, visitors, friends, friend requests (list, reply) and the blocked list. Answers come from the
// follows, friend requests, friends, blocks and visits kept in Profiles; registered after HomeRoutes,
// so friend/list, friend/invitation/list, friend/invitation/reply and friend/delete answer from the
// same state that friend/invitation/send (ProfileRoutes) writes.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Accounts.User;
import server.StandInServer.Failure;

public final class RelationRoutes {

    public static final int NO_SUCH_REQUEST = 103130;

    private RelationRoutes() {
    }

    public static void register(StandInServer s) {
        Accounts a = s.accounts();
        Profiles p = s.profiles();
        s.on("user/idols", c -> page(profiles(a, p.idolsOf(AccountRoutes.session(a, c).id))));
        s.on("user/fans", c -> page(profiles(a, p.fansOf(AccountRoutes.session(a, c).id))));
        s.on("user/blacklist", c -> page(profiles(a, p.blockedBy(AccountRoutes.session(a, c).id))));
        s.on("user/visit/list", c -> {
            User self = AccountRoutes.session(a, c);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> u : profiles(a, p.visitorsOf(self.id))) {
                rows.add(wrap("base", u));
            }
            return page(rows);
        });
        s.on("friend/list", c -> {
            User self = AccountRoutes.session(a, c);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> u : profiles(a, p.friendsOf(self.id))) {
                Map<String, Object> friend = new LinkedHashMap<>();
                friend.put("id", u.get("id"));
                friend.put("userId", self.id);
                friend.put("friendId", u.get("id"));
                friend.put("status", "ACCEPTED");
                Map<String, Object> row = wrap("user", wrap("base", u));
                row.put("friend", friend);
                rows.add(row);
            }
            return rows;
        });
        s.on("friend/invitation/list", c -> {
            User self = AccountRoutes.session(a, c);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> u : profiles(a, new ArrayList<>(p.friendRequestsTo(self.id)))) {
                Map<String, Object> inv = new LinkedHashMap<>();
                // A request is named by its sender: one waiting request per pair.
                inv.put("id", u.get("id"));
                inv.put("userId", u.get("id"));
                inv.put("status", "SENT");
                Map<String, Object> row = wrap("user", wrap("base", u));
                row.put("invitation", inv);
                rows.add(row);
            }
            return rows;
        });
        s.on("friend/invitation/reply", c -> {
            User self = AccountRoutes.session(a, c);
            String from = AccountRoutes.required(c, "invitationId");
            String status = AccountRoutes.required(c, "status");
            if (!p.answerFriendRequest(self.id, from, "ACCEPTED".equals(status))) {
                throw new Failure(NO_SUCH_REQUEST, "no such invitation");
            }
            return true;
        });
    }

    private static List<Map<String, Object>> profiles(Accounts a, List<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            User u = a.byId(id);
            if (u != null) {
                out.add(AccountRoutes.profile(u));
            }
        }
        return out;
    }

    private static Map<String, Object> page(List<?> records) {
        Map<String, Object> page = wrap("records", records);
        page.put("total", records.size());
        return page;
    }

    private static Map<String, Object> wrap(String name, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(name, value);
        return m;
    }
}
