// Stand-in backend (see StandInServer): the list paths of the relations screens (P08): follows and
// fans, visitors and the blocked list, as pages of records, from the follows, blocks and visits kept
// in Profiles. Friends and friend requests are HomeRoutes' (state in Home).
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
