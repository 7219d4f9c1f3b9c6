/*
 * Holds one country's code and flag as two public strings.
 */
package com.draratra.android.ui.bean;

public class RegionBean {
    public String countryFlag;
    public String countryCode;
}
