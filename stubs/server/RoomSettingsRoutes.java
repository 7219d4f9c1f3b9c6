// Part of the stand-in backend (stubs/server): the room settings and theme jobs: room/update (name,
// cover), room/role/admin-list, room/blacklist and room/unblock (users kicked from the room),
// room/theme/mine, room/theme/set (a store theme or an uploaded one) and room/theme/customize (an
// uploaded theme, paid in coins). Rooms are Home's; admins, kicks and themes are kept in Rooms.
package server;

import server.Accounts.User;
import server.StandInServer.Failure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RoomSettingsRoutes {

    public static final long CUSTOM_THEME_PRICE = 8000;
    public static final int NO_SUCH_THEME = 103205;

    private RoomSettingsRoutes() {
    }

    public static void register(StandInServer s) {
        Accounts a = s.accounts();
        Home h = s.home();
        Rooms rooms = s.rooms();
        Wallets w = s.wallets();
        s.on("room/update", c -> {
            User u = AccountRoutes.session(a, c);
            Home.Room r = c.str("id") == null ? null : h.room(c.str("id"));
            if (r == null) {
                throw new Failure(HomeRoutes.ROOM_NOT_FOUND, "room not found");
            }
            RoomRoutes.manager(r, rooms.of(r.id), u);
            if (c.str("name") != null && !c.str("name").isEmpty()) {
                r.name = c.str("name");
            }
            if (c.str("coverUrl") != null && !c.str("coverUrl").isEmpty()) {
                r.coverUrl = c.str("coverUrl");
            }
            return true;
        });
        s.on("room/role/admin-list", c -> {
            AccountRoutes.session(a, c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : rooms.of(RoomRoutes.room(h, c).id).admins) {
                User m = a.byId(id);
                if (m != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("role", "ROLE_ADMIN");
                    row.put("user", AccountRoutes.profile(m));
                    list.add(row);
                }
            }
            return list;
        });
        s.on("room/blacklist", c -> {
            AccountRoutes.session(a, c);
            Rooms.State st = rooms.of(RoomRoutes.room(h, c).id);
            List<Map<String, Object>> records = new ArrayList<>();
            st.kicked.forEach((id, until) -> {
                User m = a.byId(id);
                if (m != null && until > System.currentTimeMillis()) {
                    records.add(AccountRoutes.profile(m));
                }
            });
            return RoomRoutes.pageOf(records);
        });
        s.on("room/unblock", RoomRoutes.managed(s, null, (c, u, r, st) -> {
            st.kicked.remove(String.valueOf(c.str("userId")));
            return true;
        }));
        s.on("room/theme/mine", c -> {
            User u = AccountRoutes.session(a, c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Rooms.Theme t : rooms.themes.getOrDefault(u.id, List.of())) {
                boolean wearing = false;
                for (Home.Room r : h.rooms()) {
                    wearing |= u.id.equals(r.ownerId) && t.id.equals(rooms.of(r.id).themeId);
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", t.id);
                row.put("roomBgImgUrl", t.roomBgImgUrl);
                row.put("giftStatus", wearing ? "WEARING" : "VALID");
                list.add(row);
            }
            return list;
        });
        s.on("room/theme/set", RoomRoutes.managed(s, null, (c, u, r, st) -> {
            String themeId = String.valueOf(c.str("themeId"));
            String url = null;
            Wallets.Merchandise m = w.merchandise(themeId);
            if (m != null && "theme".equals(m.category)) {
                url = m.contentUrl;
            }
            for (Rooms.Theme t : rooms.themes.getOrDefault(u.id, List.of())) {
                if (t.id.equals(themeId)) {
                    url = t.roomBgImgUrl;
                }
            }
            if (url == null) {
                throw new Failure(NO_SUCH_THEME, "no such theme");
            }
            st.themeId = themeId;
            st.themeUrl = url;
            return true;
        }));
        s.on("room/theme/customize", RoomRoutes.managed(s, "only the owner can upload a theme", (c, u, r, st) -> {
            String url = c.str("themeUrl");
            if (url == null || url.isEmpty()) {
                throw new Failure(NO_SUCH_THEME, "no theme image");
            }
            WalletRoutes.charge(h, w, u, CUSTOM_THEME_PRICE, "custom room theme");
            Rooms.Theme t = new Rooms.Theme();
            t.id = "T" + w.next();
            t.roomBgImgUrl = url;
            rooms.themes.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>()).add(t);
            return true;
        }));
    }
}
