/*
 * Field-less request whose a() returns "red-envelope/config"; the inner ResultBean holds lists of
 * counts and amounts as Strings and a duration in seconds.
 */
package com.draratra.android.http.api;

import java.util.List;

import y8.c_2;

public final class RedEnvelopeConfigApi implements c_2 {

    @Override
    public String a() {
        return "red-envelope/config";
    }

    public RedEnvelopeConfigApi() {}

    public RedEnvelopeConfigApi(int unused) {}

    /**
     * Non-static inner class, so a ResultBean made in Java needs an enclosing RedEnvelopeConfigApi
     * instance.
     */
    public class ResultBean {
        public List<String> counts;
        public List<String> amounts;
        public int durationSeconds;
    }

}
