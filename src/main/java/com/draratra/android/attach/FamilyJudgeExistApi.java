/*
 * Endpoint descriptor with a fixed path and no request fields.
 */
package com.draratra.android.attach;

import org.jetbrains.annotations.NotNull;

import http.ApiEndpoint;

public final class FamilyJudgeExistApi implements ApiEndpoint {
    @Override
    @NotNull
    public String getApi() {
        return "family/judgeExist";
    }

    public FamilyJudgeExistApi() {}

    /**
     * Ignores its argument; builds the same object as the no-arg constructor.
     */
    public FamilyJudgeExistApi(int i) {}
}
