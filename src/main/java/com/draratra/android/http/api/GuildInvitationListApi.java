/*
 * Endpoint descriptor with no request fields; Bean combines a guild profile and leader from
 * GuildPrepareApi with this file's InvitationBean.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GuildInvitationListApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "guild/my-invitations";
    }

    public GuildInvitationListApi() {}

    public GuildInvitationListApi(int i) {}

    public static class Bean {
        public GuildPrepareApi.ProfileBean guild;
        public InvitationBean invitation;
        public GuildPrepareApi.GuildLeaderBean leader;
    }

    /**
     * Non-static inner class, so new needs an enclosing GuildInvitationListApi; its fields match
     * GuildPrepareApi.GuildInvitationBean.
     */
    public class InvitationBean {
        public String guildId;
        public String id;
        public String receiverAvatar;
        public String receiverCode;
        public String receiverId;
        public String receiverNickname;
        public String status;
    }
}
