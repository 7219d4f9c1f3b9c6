/*
 * Request descriptor that sends country, displayName, realName and whatsApp through chaining
 * setters, with nested holders describing a guild: Bean with creatable, minHosts, a profile and
 * lists of hosts and invitations, plus ProfileBean, GuildLeaderBean, GuildMemberBean and
 * GuildInvitationBean.
 */
package com.draratra.android.http.api;

import java.util.List;

import http.ApiEndpoint;

public final class GuildPrepareApi implements ApiEndpoint {
    private String country;
    private String displayName;
    private String realName;
    private String whatsApp;

    @Override
    public String getApi() {
        return "guild/prepare";
    }

    /**
     * Each setter stores its value as given, including null, and returns this so the four can be
     * chained in any order.
     */
    public GuildPrepareApi setCountry(String str) {
        this.country = str;
        return this;
    }

    public GuildPrepareApi setDisplayName(String str) {
        this.displayName = str;
        return this;
    }

    public GuildPrepareApi setRealName(String str) {
        this.realName = str;
        return this;
    }

    public GuildPrepareApi setWhatsApp(String str) {
        this.whatsApp = str;
        return this;
    }

    public GuildPrepareApi() {}

    public GuildPrepareApi(int i) {}

    /**
     * Static, unlike the four classes below, which are non-static inner classes and need an
     * enclosing GuildPrepareApi to be built with new.
     */
    public static class Bean {
        public boolean creatable;
        public List<GuildMemberBean> hosts;
        public List<GuildInvitationBean> invitations;
        public int minHosts;
        public ProfileBean profile;
    }

    public class ProfileBean {
        public String code;
        public String country;
        public String displayName;
        public String id;
        public String leaderId;
        /**
         * Primitive int, so it reads 0 when never set.
         */
        public int memberCount;
        public String realName;
        public String status;
        public String userAvatar;
        public String userCode;
        public String userNickname;
        public String whatsApp;
    }

    public class GuildLeaderBean {
        public String id;
        public String role;
        public String status;
        public String userAvatar;
        public String userCode;
        public String userId;
        public String userNickname;
    }

    /**
     * Same fields as GuildLeaderBean plus guildId.
     */
    public class GuildMemberBean {
        public String guildId;
        public String id;
        public String role;
        public String status;
        public String userAvatar;
        public String userCode;
        public String userId;
        public String userNickname;
    }

    public class GuildInvitationBean {
        public String guildId;
        public String id;
        public String receiverAvatar;
        public String receiverCode;
        public String receiverId;
        public String receiverNickname;
        public String status;
    }
}
