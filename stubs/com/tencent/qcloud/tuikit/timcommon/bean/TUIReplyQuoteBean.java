// Stand-in for TUIKit TIMCommon's TUIReplyQuoteBean (com.tencent.qcloud.tuikit.timcommon.bean, not
// served): the quoted form of a message shown in a reply.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class TUIReplyQuoteBean<T extends TUIMessageBean> implements Serializable {
    protected T messageBean;

    public T getMessageBean() {
        return messageBean;
    }
}
