// Stand-in for TUIKit TUIChat's SystemMessage (com.tencent.qcloud.tuikit.tuichat.bean, not served):
// the body of a system notification message (title, text and an optional link).
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class SystemMessage implements Serializable {
    public String title;
    public String content;
    public String url;
}
