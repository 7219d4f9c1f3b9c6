// Stand-in for TUIKit TIMCommon's MessageContentHolder (com.tencent.qcloud.tuikit.timcommon.classicui
// .widget.message, not served): a chat-list row whose message body is the subclass's layout,
// inflated into the row's content frame; layoutViews binds a message to it.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder<T extends TUIMessageBean> extends RecyclerView.ViewHolder {
    public FrameLayout msgContentFrame;
    protected boolean isSystemMessage;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView instanceof FrameLayout ? (FrameLayout) itemView : new FrameLayout(itemView.getContext());
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(T msg, int position);

    public void layoutViews(T msg, int position) {
        layoutVariableViews(msg, position);
    }

    public void setSystemMessage(boolean systemMessage) {
        isSystemMessage = systemMessage;
    }
}
