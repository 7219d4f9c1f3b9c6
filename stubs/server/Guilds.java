// Stand-in backend state (see StandInServer) of the guilds (agencies): each guild's profile and
// status (PREPARING until its leader creates it, then VALID), its hosts, the invitations it has sent
// and the host applications it has received; and the BD centre's invitations.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class Guilds {

    public static final class Guild {
        public String id;
        public String code;
        public String leaderId;
        public String displayName;
        public String realName;
        public String country;
        public String whatsApp;
        public String status = "PREPARING";
        public final List<Member> hosts = new CopyOnWriteArrayList<>();
    }

    public static final class Member {
        public String id;
        public String guildId;
        public String userId;
        public String role = "HOST";
        public String status = "VALID";
    }

    /** A guild's invitation to a user to be its host (SENT, ACCEPTED, REJECTED). */
    public static final class Invitation {
        public String id;
        public String guildId;
        public String receiverId;
        public String status = "SENT";
    }

    /** A user's application to be a guild's host (PENDING, APPROVED, REJECTED). */
    public static final class Application {
        public String id;
        public String guildId;
        public String applicantId;
        public String status = "PENDING";
    }

    /** A BD centre's invitation of a user to lead a guild ("guild") or to be a BD ("bd"). */
    public static final class BdInvitation {
        public String inviterId;
        public String receiverId;
        public String kind;
    }

    private final AtomicLong ids = new AtomicLong(500000);
    public final List<Guild> guilds = new CopyOnWriteArrayList<>();
    public final List<Invitation> invitations = new CopyOnWriteArrayList<>();
    public final List<Application> applications = new CopyOnWriteArrayList<>();
    public final List<BdInvitation> bdInvitations = new CopyOnWriteArrayList<>();
    /** Hosts a guild needs before its leader can create it. */
    public volatile int minHosts = 1;

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public Guild byId(String id) {
        for (Guild g : guilds) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** The guild a user leads, or else the one the user hosts for, or null. */
    public Guild of(String userId) {
        for (Guild g : guilds) {
            if (g.leaderId.equals(userId)) {
                return g;
            }
        }
        for (Guild g : guilds) {
            if (host(g, userId) != null) {
                return g;
            }
        }
        return null;
    }

    public Member host(Guild g, String userId) {
        for (Member m : g.hosts) {
            if (m.userId.equals(userId)) {
                return m;
            }
        }
        return null;
    }

    public Member addHost(Guild g, String userId) {
        Member m = host(g, userId);
        if (m == null) {
            m = new Member();
            m.id = nextId();
            m.guildId = g.id;
            m.userId = userId;
            g.hosts.add(m);
        }
        return m;
    }

    public List<Invitation> invitationsOf(Guild g) {
        List<Invitation> out = new ArrayList<>();
        for (Invitation i : invitations) {
            if (i.guildId.equals(g.id)) {
                out.add(i);
            }
        }
        return out;
    }
}
