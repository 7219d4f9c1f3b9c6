package com.draratra.android.ui.bean;

/**
 * One VIP privilege as the VIP pages list it: its name and icon (or image url).
 */
public class VipPrivilegeBean {
    public String name;
    public int res;
    public String url;

    public VipPrivilegeBean(String name, int res) {
        this.name = name;
        this.res = res;
    }

    public VipPrivilegeBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public VipPrivilegeBean(String name, int res, String url) {
        this.name = name;
        this.res = res;
        this.url = url;
    }
}
