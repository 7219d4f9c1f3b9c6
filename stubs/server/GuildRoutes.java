// Stand-in backend (see StandInServer): the guild (agency) paths (public list, apply to host,
// prepare and create my guild, invite and remove hosts, review applications, answer invitations),
// answered from the state in Guilds; the BD centre's invitations (to lead a guild, to be a BD) of a
// user without an agency role; and rank/item, the caller's own entry on a ranking board
// (rank/list is HomeRoutes', ordered the same way: rooms by heat, users by gifts sent or received).
package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Accounts.User;
import server.Guilds.Application;
import server.Guilds.Guild;
import server.Guilds.Invitation;
import server.Guilds.Member;
import server.StandInServer.Call;
import server.StandInServer.Failure;

public final class GuildRoutes {

    public static final int NO_SUCH_GUILD = 103601;
    public static final int NOT_GUILD_LEADER = 103602;
    public static final int NOT_ENOUGH_HOSTS = 103603;
    public static final int ALREADY_IN_GUILD = 103604;
    public static final int NO_SUCH_REQUEST = 103605;
    public static final int ALREADY_AGENT = 103606;

    private GuildRoutes() {
    }

    public static void register(StandInServer s) {
        Accounts a = s.accounts();
        Guilds g = s.guilds();
        s.on("guild/list", c -> {
            AccountRoutes.session(a, c);
            List<Object> out = new ArrayList<>();
            for (Guild guild : g.guilds) {
                if ("VALID".equals(guild.status)) {
                    out.add(profile(a, guild));
                }
            }
            return out;
        });
        s.on("guild/info", c -> {
            Guild guild = g.of(AccountRoutes.session(a, c).id);
            return guild == null ? null : bean(a, g, guild);
        });
        s.on("guild/profile", c -> {
            AccountRoutes.session(a, c);
            return bean(a, g, guild(g, c.str("id")));
        });
        s.on("guild/prepare", c -> {
            User u = AccountRoutes.session(a, c);
            Guild guild = g.of(u.id);
            if (guild == null) {
                guild = new Guild();
                guild.id = g.nextId();
                guild.code = guild.id;
                guild.leaderId = u.id;
                g.guilds.add(guild);
            } else if (!guild.leaderId.equals(u.id)) {
                throw new Failure(ALREADY_IN_GUILD, "already a host of a guild");
            }
            guild.displayName = AccountRoutes.required(c, "displayName");
            guild.realName = AccountRoutes.required(c, "realName");
            guild.country = AccountRoutes.required(c, "country");
            guild.whatsApp = AccountRoutes.required(c, "whatsApp");
            return bean(a, g, guild);
        });
        s.on("guild/create", c -> {
            Guild guild = led(a, g, c, c.str("id"));
            if (guild.hosts.size() < g.minHosts) {
                throw new Failure(NOT_ENOUGH_HOSTS, "a guild needs " + g.minHosts + " hosts");
            }
            role(a.byId(guild.leaderId), "GUILD_LEADER", true); // before the status, which a watcher may read first
            guild.status = "VALID";
            return bean(a, g, guild);
        });
        s.on("guild/host/delete", c -> {
            Guild guild = led(a, g, c, c.str("guildId"));
            JsonElement ids = c.params.get("hostIds");
            for (Member m : guild.hosts) {
                if (ids != null && ids.isJsonArray() && ids.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(m.id))) {
                    guild.hosts.remove(m);
                    role(a.byId(m.userId), "GUILD_HOST", false);
                }
            }
            return bean(a, g, guild);
        });
        s.on("guild/invitation/send", c -> {
            Guild guild = led(a, g, c, c.str("guildId"));
            User receiver = a.byId(AccountRoutes.required(c, "receiverId"));
            if (receiver == null) {
                throw new Failure(AccountRoutes.NO_SUCH_USER, "no such user");
            }
            if (g.of(receiver.id) != null) {
                throw new Failure(ALREADY_IN_GUILD, "the user is already in a guild");
            }
            Invitation i = new Invitation();
            i.id = g.nextId();
            i.guildId = guild.id;
            i.receiverId = receiver.id;
            g.invitations.add(i);
            return bean(a, g, guild);
        });
        s.on("guild/my-invitations", c -> {
            User u = AccountRoutes.session(a, c);
            List<Object> out = new ArrayList<>();
            for (Invitation i : g.invitations) {
                Guild guild = g.byId(i.guildId);
                if (i.receiverId.equals(u.id) && "SENT".equals(i.status) && guild != null) {
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("guild", profile(a, guild));
                    e.put("invitation", invitation(a, i));
                    e.put("leader", member(a, guild.leaderId, guild.leaderId, guild.id, "LEADER"));
                    out.add(e);
                }
            }
            return out;
        });
        s.on("guild/invitation/reply", c -> {
            User u = AccountRoutes.session(a, c);
            String id = AccountRoutes.required(c, "id");
            for (Invitation i : g.invitations) {
                if (i.id.equals(id) && i.receiverId.equals(u.id) && "SENT".equals(i.status)) {
                    return answer(a, g, g.byId(i.guildId), u, c, s2 -> i.status = s2, "ACCEPTED");
                }
            }
            throw new Failure(NO_SUCH_REQUEST, "no such invitation");
        });
        s.on("guild/application/apply", c -> {
            User u = AccountRoutes.session(a, c);
            Guild guild = guild(g, AccountRoutes.required(c, "guildId"));
            if (g.of(u.id) != null) {
                throw new Failure(ALREADY_IN_GUILD, "already in a guild");
            }
            for (Application p : g.applications) {
                if (p.guildId.equals(guild.id) && p.applicantId.equals(u.id) && "PENDING".equals(p.status)) {
                    return true;
                }
            }
            Application p = new Application();
            p.id = g.nextId();
            p.guildId = guild.id;
            p.applicantId = u.id;
            g.applications.add(p);
            return true;
        });
        s.on("guild/application/list", c -> {
            User u = AccountRoutes.session(a, c);
            Guild guild = g.of(u.id);
            List<Object> out = new ArrayList<>();
            for (Application p : g.applications) {
                User applicant = a.byId(p.applicantId);
                if (guild != null && guild.leaderId.equals(u.id) && p.guildId.equals(guild.id)
                        && "PENDING".equals(p.status) && applicant != null) {
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("id", p.id);
                    e.put("guildId", p.guildId);
                    e.put("status", p.status);
                    e.put("applicantId", applicant.id);
                    out.add(putUser(e, "applicant", applicant));
                }
            }
            return out;
        });
        s.on("guild/application/review", c -> {
            User u = AccountRoutes.session(a, c);
            String id = AccountRoutes.required(c, "id");
            for (Application p : g.applications) {
                Guild guild = g.byId(p.guildId);
                if (p.id.equals(id) && "PENDING".equals(p.status) && guild != null && guild.leaderId.equals(u.id)) {
                    return answer(a, g, guild, a.byId(p.applicantId), c, s2 -> p.status = s2, "APPROVED");
                }
            }
            throw new Failure(NO_SUCH_REQUEST, "no such application");
        });
        for (String kind : new String[]{"guild", "bd"}) {
            s.on("bd-center/invite/" + kind, c -> {
                User u = AccountRoutes.session(a, c);
                User receiver = a.byCode(AccountRoutes.required(c, "userCode"));
                if (receiver == null) {
                    throw new Failure(AccountRoutes.NO_SUCH_USER, "no such user");
                }
                for (String role : new String[]{"BD_LEADER", "BD", "GUILD_LEADER"}) {
                    if (receiver.roles.contains(role)) {
                        throw new Failure(ALREADY_AGENT, "the user already holds an agency role");
                    }
                }
                Guilds.BdInvitation i = new Guilds.BdInvitation();
                i.inviterId = u.id;
                i.receiverId = receiver.id;
                i.kind = kind;
                g.bdInvitations.add(i);
                return true;
            });
        }
        s.on("rank/item", c -> {
            AccountRoutes.session(a, c);
            return rankItem(a, s.home(), c.str("type"), c.str("id"));
        });
    }

    /** Sets the status a reply or review names; the yes status makes the user a host. */
    private static boolean answer(Accounts a, Guilds g, Guild guild, User u, Call c,
                                  java.util.function.Consumer<String> setStatus, String yes) throws Failure {
        String status = AccountRoutes.required(c, "status");
        setStatus.accept(status);
        if (yes.equals(status) && guild != null && u != null) {
            g.addHost(guild, u.id);
            role(u, "GUILD_HOST", true);
        }
        return true;
    }

    private static Map<String, Object> rankItem(Accounts a, Home h, String type, String id) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("score", 0);
        item.put("position", -1);
        if ("ROOM_WEALTH".equals(type)) {
            List<Home.Room> rooms = h.rooms();
            rooms.sort(Comparator.comparingLong((Home.Room r) -> r.heat).reversed());
            for (int i = 0; i < rooms.size(); i++) {
                Home.Room r = rooms.get(i);
                if (r.id.equals(id)) {
                    Map<String, Object> room = new LinkedHashMap<>();
                    room.put("id", r.id);
                    room.put("ownerId", r.ownerId);
                    room.put("name", r.name);
                    room.put("coverUrl", r.coverUrl);
                    room.put("countryCode", r.countryCode);
                    item.put("room", room);
                    item.put("score", r.heat);
                    item.put("position", i);
                }
            }
        } else {
            Map<String, Long> scores = "USER_CHARM".equals(type) ? h.giftsReceived : h.giftsSent;
            List<Map.Entry<String, Long>> entries = new ArrayList<>(scores.entrySet());
            entries.sort(Map.Entry.<String, Long>comparingByValue().reversed());
            User u = id == null ? null : a.byId(id);
            item.put("user", u == null ? null : AccountRoutes.profile(u));
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).getKey().equals(id)) {
                    item.put("score", entries.get(i).getValue());
                    item.put("position", i);
                }
            }
        }
        return item;
    }

    private static Guild guild(Guilds g, String id) throws Failure {
        Guild guild = id == null ? null : g.byId(id);
        if (guild == null) {
            throw new Failure(NO_SUCH_GUILD, "no such guild");
        }
        return guild;
    }

    /** The guild of this id, when the caller leads it. */
    private static Guild led(Accounts a, Guilds g, Call c, String id) throws Failure {
        User u = AccountRoutes.session(a, c);
        Guild guild = guild(g, id);
        if (!guild.leaderId.equals(u.id)) {
            throw new Failure(NOT_GUILD_LEADER, "not the guild's leader");
        }
        return guild;
    }

    private static void role(User u, String role, boolean add) {
        if (u != null && add && !u.roles.contains(role)) {
            u.roles.add(role);
        } else if (u != null && !add) {
            u.roles.remove(role);
        }
    }

    /** GuildPrepareApi.Bean: the profile, hosts, invitations sent, and whether it can be created. */
    private static Map<String, Object> bean(Accounts a, Guilds g, Guild guild) {
        List<Object> hosts = new ArrayList<>();
        for (Member m : guild.hosts) {
            hosts.add(member(a, m.id, m.userId, guild.id, m.role));
        }
        List<Object> invitations = new ArrayList<>();
        for (Invitation i : g.invitationsOf(guild)) {
            invitations.add(invitation(a, i));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("profile", profile(a, guild));
        bean.put("hosts", hosts);
        bean.put("invitations", invitations);
        bean.put("minHosts", g.minHosts);
        bean.put("creatable", guild.hosts.size() >= g.minHosts);
        return bean;
    }

    private static Map<String, Object> profile(Accounts a, Guild guild) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", guild.id);
        p.put("code", guild.code);
        p.put("leaderId", guild.leaderId);
        p.put("displayName", guild.displayName);
        p.put("realName", guild.realName);
        p.put("country", guild.country);
        p.put("whatsApp", guild.whatsApp);
        p.put("status", guild.status);
        p.put("memberCount", guild.hosts.size());
        return putUser(p, "user", a.byId(guild.leaderId));
    }

    private static Map<String, Object> member(Accounts a, String id, String userId, String guildId, String role) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("guildId", guildId);
        m.put("userId", userId);
        m.put("role", role);
        m.put("status", "VALID");
        return putUser(m, "user", a.byId(userId));
    }

    private static Map<String, Object> invitation(Accounts a, Invitation i) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", i.id);
        m.put("guildId", i.guildId);
        m.put("receiverId", i.receiverId);
        m.put("status", i.status);
        return putUser(m, "receiver", a.byId(i.receiverId));
    }

    /** Puts the user's avatar, code and nickname under the prefix's names (nulls for no user). */
    private static Map<String, Object> putUser(Map<String, Object> m, String prefix, User u) {
        m.put(prefix + "Avatar", u == null ? null : u.avatar);
        m.put(prefix + "Code", u == null ? null : u.code);
        m.put(prefix + "Nickname", u == null ? null : u.nickname);
        return m;
    }
}
