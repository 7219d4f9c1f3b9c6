// Stand-in backend (see StandInServer): the list paths of the relations screens: follows and
// fans, visitors, the blocked list and the system bans (listed and lifted), as pages of records, from
// the follows, blocks, visits and bans kept in Profiles. Friends and friend requests are HomeRoutes'
// (state in Home).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Accounts.User;

public final class RelationRoutes {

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
        s.on("user/system-blacklist/list", c -> {
            AccountRoutes.session(a, c);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> u : profiles(a, p.bannedIds())) {
                Map<String, Object> row = wrap("user", u);
                row.put("blacklist", p.banOf((String) u.get("id")));
                rows.add(row);
            }
            return page(rows);
        });
        s.on("user/system-blacklist/delete", c -> {
            AccountRoutes.session(a, c);
            User u = ProfileRoutes.user(a, c.str("userId"));
            u.status = "normal";
            return p.unban(u.id);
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
