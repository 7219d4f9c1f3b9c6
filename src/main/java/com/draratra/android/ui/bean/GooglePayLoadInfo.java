/*
 * Carries one purchase record as public fields: order, package, product and token ids, two
 * account-side ids, purchase time, state, quantity and acknowledgement flag.
 */
package com.draratra.android.ui.bean;

public class GooglePayLoadInfo {

    public String orderId;

    public String packageName;

    public String productId;

    public Long purchaseTime;

    public Integer purchaseState;

    public String purchaseToken;

    public String obfuscatedAccountId;

    public String obfuscatedProfileId;

    public Integer quantity;

    public Boolean acknowledged;

    @Override
    public String toString() {
        // The wrapper types let any field be null, which prints as null. String fields are wrapped
        // in single quotes and numeric or boolean fields are not.
        return "GooglePayLoadInfo{" +
                "orderId='" + orderId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", productId='" + productId + '\'' +
                ", purchaseTime=" + purchaseTime +
                ", purchaseState=" + purchaseState +
                ", purchaseToken='" + purchaseToken + '\'' +
                ", obfuscatedAccountId='" + obfuscatedAccountId + '\'' +
                ", obfuscatedProfileId='" + obfuscatedProfileId + '\'' +
                ", quantity=" + quantity +
                ", acknowledged=" + acknowledged +
                '}';
    }
}
