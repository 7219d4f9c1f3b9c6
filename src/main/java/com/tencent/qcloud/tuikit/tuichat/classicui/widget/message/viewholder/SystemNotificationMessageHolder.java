/*
 * Renders a SystemNotificationMessageBean in the classic chat list. The constructor looks up the
 * title, description and link views from the layout that getVariableLayout supplies.
 * layoutVariableViews fills those views for each bound message. When the bean has a meaningful
 * URL, the content frame becomes clickable and opens BrowserActivity with that URL. Otherwise the
 * link label is hidden and the click listener is cleared. Messages of any other type keep the
 * empty defaults.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.draratra.android.R;
import com.draratra.android.ui.activity.BrowserActivity;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SystemNotificationMessageBean;

import app.common.StringUtils;

public class SystemNotificationMessageHolder extends MessageContentHolder {
    public static final String TAG = "SystemNotificationMessageHolder";
    private TextView textView;
    private TextView contentView;
    private TextView linkView;

    public SystemNotificationMessageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tv_message_title);
        contentView = itemView.findViewById(R.id.tv_message_desc);
        linkView = itemView.findViewById(R.id.tv_message_link);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_system_notification;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        setSystemMessage(true);
        String titleText = "";
        String desText = "";
        String url = "";

        // Any other bean type leaves all three strings empty, so the row shows blank text and no
        // link.
        if (msg instanceof SystemNotificationMessageBean) {
            SystemNotificationMessageBean systemNotificationMessageBean = (SystemNotificationMessageBean) msg;
            titleText = systemNotificationMessageBean.getTitle();
            url = systemNotificationMessageBean.getUrl();
            desText = systemNotificationMessageBean.getDesc();
        }


        textView.setText(titleText);
        contentView.setText(desText);

        if (StringUtils.isMeaningful(url)) {
            linkView.setVisibility(View.VISIBLE);
            msgContentFrame.setClickable(true);
            // The url variable is reassigned above, so it is not effectively final; this copy lets
            // the anonymous listener capture it.
            String finalLink = url;
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the application context from ServiceInitializer rather than the view's
                    // context.
                    BrowserActivity.start(ServiceInitializer.getAppContext(), finalLink);
                }
            });
        } else {
            linkView.setVisibility(View.GONE);
            // A holder may be rebound to another message, so the listener from an earlier row with
            // a URL must be removed here.
            msgContentFrame.setOnClickListener(null);
        }


    }
}
