/*
 * Serializable holder that pairs a fixed business tag with one SystemMessage payload, read and
 * written through a plain getter and setter.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class SystemNotificationMessage implements Serializable {

    public String businessID = "SYSTEM_NOTIFICATION";

    public SystemMessage message;

    public SystemMessage getMessage() {
        return this.message;
    }

    public void setMessage(SystemMessage msg) {
        this.message = msg;
    }
}
