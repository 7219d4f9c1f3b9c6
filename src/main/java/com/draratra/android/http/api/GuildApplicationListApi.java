/*
 * Endpoint descriptor with no request fields; the static ApplyBean holds one application:
 * applicant avatar, code, id and nickname, plus guildId, its own id and a status.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GuildApplicationListApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "guild/application/list";
    }

    public GuildApplicationListApi() {}

    public GuildApplicationListApi(int i) {}

    public static class ApplyBean {
        public String applicantAvatar;
        public String applicantCode;
        public String applicantId;
        public String applicantNickname;
        public String guildId;
        public String id;
        public String status;
    }
}
