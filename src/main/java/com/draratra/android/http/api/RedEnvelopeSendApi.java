/*
 * Request whose a() returns "red-envelope/room/send", holding amount, count and room id as Strings
 * with both getters and chained setters. ResultBean describes one envelope: its sender, totals,
 * claim flags, expiry time and a list of claims, where each claim pairs a RedEnvelopeDetailBean
 * with the receiving user. The two detail classes are static and need no enclosing instance, while
 * ResultBean is an inner class that does.
 */
package com.draratra.android.http.api;

import java.util.List;

import y8.c_2;

public final class RedEnvelopeSendApi implements c_2 {

    @Override
    public String a() {
        return "red-envelope/room/send";
    }

    private String amount;
    private String count;
    private String roomId;

    public String getAmount() {
        return amount;
    }

    public String getCount() {
        return count;
    }

    public String getRoomId() {
        return roomId;
    }

    public RedEnvelopeSendApi setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public RedEnvelopeSendApi setCount(String count) {
        this.count = count;
        return this;
    }

    public RedEnvelopeSendApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RedEnvelopeSendApi() {}

    public RedEnvelopeSendApi(int unused) {}

    public class ResultBean {
        public UserInfoApi.Bean sender;
        public String id;
        /**
         * These totals are ints, while the request side sends amount and count as Strings.
         */
        public int totalAmount;
        public int totalCount;
        public int claimedCount;
        public int amount;
        /**
         * The three flags are separate fields, each false by default, and are not derived from
         * claimedCount and totalCount.
         */
        public boolean expired;
        public boolean claimed;
        public boolean allClaimed;
        public long expireTime;
        public List<RedEnvelopeReceiveDetailBean> claimedRedEnvelopes;
    }

    /**
     * Static nested class pairing one claim record with the user who received it.
     */
    public static class RedEnvelopeReceiveDetailBean{
        public RedEnvelopeDetailBean item;
        public UserInfoApi.Bean receiver;
    }

    public static class RedEnvelopeDetailBean{
        public String id;
        public String redEnvelopeId;
        public String receiverId;
        public String receiverCode;
        public int amount;
        public long claimedTime;
    }

}
