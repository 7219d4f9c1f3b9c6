package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the views of conversation_list_item_layout; every child is required, and a missing one
 * fails bind.
 */
public final class ConversationListItemBinding implements b_2 {
    @o0_2
    public final LinearLayout rootView;

    @o0_2
    public final TextView conversationAtAll;

    @o0_2
    public final TextView conversationAtMe;

    @o0_2
    public final TextView conversationDraft;

    @o0_2
    public final ConversationIconView conversationIcon;

    @o0_2
    public final TextView conversationLastMsg;

    @o0_2
    public final TextView conversationTime;

    @o0_2
    public final TextView conversationTitle;

    @o0_2
    public final UnreadCountTextView conversationUnread;

    @o0_2
    public final LinearLayout itemLeft;

    @o0_2
    public final ImageView markBanner;

    @o0_2
    public final ImageView messageStatusFailed;

    @o0_2
    public final RelativeLayout messageStatusLayout;

    @o0_2
    public final ImageView messageStatusSending;

    @o0_2
    public final ImageView notDisturb;

    @o0_2
    public final CheckBox selectCheckbox;

    /**
     * Kept as plain View, so any view type with this id is accepted.
     */
    @o0_2
    public final View userStatus;

    /**
     * Every argument is stored as given; bind passes the root twice, as rootView and itemLeft.
     */
    public ConversationListItemBinding(@o0_2 LinearLayout rootView,
            @o0_2 TextView conversationAtAll, @o0_2 TextView conversationAtMe,
            @o0_2 TextView conversationDraft,
            @o0_2 ConversationIconView conversationIcon,
            @o0_2 TextView conversationLastMsg, @o0_2 TextView conversationTime,
            @o0_2 TextView conversationTitle,
            @o0_2 UnreadCountTextView conversationUnread,
            @o0_2 LinearLayout itemLeft, @o0_2 ImageView markBanner,
            @o0_2 ImageView messageStatusFailed,
            @o0_2 RelativeLayout messageStatusLayout,
            @o0_2 ImageView messageStatusSending, @o0_2 ImageView notDisturb,
            @o0_2 CheckBox selectCheckbox, @o0_2 View userStatus) {
        this.rootView = rootView;
        this.conversationAtAll = conversationAtAll;
        this.conversationAtMe = conversationAtMe;
        this.conversationDraft = conversationDraft;
        this.conversationIcon = conversationIcon;
        this.conversationLastMsg = conversationLastMsg;
        this.conversationTime = conversationTime;
        this.conversationTitle = conversationTitle;
        this.conversationUnread = conversationUnread;
        this.itemLeft = itemLeft;
        this.markBanner = markBanner;
        this.messageStatusFailed = messageStatusFailed;
        this.messageStatusLayout = messageStatusLayout;
        this.messageStatusSending = messageStatusSending;
        this.notDisturb = notDisturb;
        this.selectCheckbox = selectCheckbox;
        this.userStatus = userStatus;
    }

    @o0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    /**
     * No parent is passed, so the root's layout_ attributes produce no LayoutParams from a parent.
     */
    @o0_2
    public static ConversationListItemBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ConversationListItemBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Attach stays false; the parent only supplies LayoutParams and addView below attaches.
        View root = inflater.inflate(R.layout.conversation_list_item_layout, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in field order; the first missing view ends the block and is named in the
     * exception, so later views are never looked up.
     */
    @o0_2
    public static ConversationListItemBinding bind(@o0_2 View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.conversation_at_all;
            TextView conversationAtAll = (TextView) c_2.a(rootView, id);
            if (conversationAtAll == null) {
                break missingId;
            }

            id = R.id.conversation_at_me;
            TextView conversationAtMe = (TextView) c_2.a(rootView, id);
            if (conversationAtMe == null) {
                break missingId;
            }

            id = R.id.conversation_draft;
            TextView conversationDraft = (TextView) c_2.a(rootView, id);
            if (conversationDraft == null) {
                break missingId;
            }

            id = R.id.conversation_icon;
            ConversationIconView conversationIcon = (ConversationIconView) c_2.a(rootView, id);
            if (conversationIcon == null) {
                break missingId;
            }

            id = R.id.conversation_last_msg;
            TextView conversationLastMsg = (TextView) c_2.a(rootView, id);
            if (conversationLastMsg == null) {
                break missingId;
            }

            id = R.id.conversation_time;
            TextView conversationTime = (TextView) c_2.a(rootView, id);
            if (conversationTime == null) {
                break missingId;
            }

            id = R.id.conversation_title;
            TextView conversationTitle = (TextView) c_2.a(rootView, id);
            if (conversationTitle == null) {
                break missingId;
            }

            id = R.id.conversation_unread;
            UnreadCountTextView conversationUnread = (UnreadCountTextView) c_2.a(rootView, id);
            if (conversationUnread == null) {
                break missingId;
            }

            // The root itself, not a child lookup, so it needs no null check and id is left
            // unchanged here. Throws ClassCastException if the root is not a LinearLayout.
            LinearLayout itemLeft = (LinearLayout) rootView;

            // id is reassigned before the next check, so a break never reports the root as
            // missing.
            id = R.id.mark_banner;
            ImageView markBanner = (ImageView) c_2.a(rootView, id);
            if (markBanner == null) {
                break missingId;
            }

            id = R.id.message_status_failed;
            ImageView messageStatusFailed = (ImageView) c_2.a(rootView, id);
            if (messageStatusFailed == null) {
                break missingId;
            }

            id = R.id.message_status_layout;
            RelativeLayout messageStatusLayout = (RelativeLayout) c_2.a(rootView, id);
            if (messageStatusLayout == null) {
                break missingId;
            }

            id = R.id.message_status_sending;
            ImageView messageStatusSending = (ImageView) c_2.a(rootView, id);
            if (messageStatusSending == null) {
                break missingId;
            }

            id = R.id.not_disturb;
            ImageView notDisturb = (ImageView) c_2.a(rootView, id);
            if (notDisturb == null) {
                break missingId;
            }

            id = R.id.select_checkbox;
            CheckBox selectCheckbox = (CheckBox) c_2.a(rootView, id);
            if (selectCheckbox == null) {
                break missingId;
            }

            id = R.id.user_status;
            // No cast, unlike the other lookups, so only a null result breaks out.
            View userStatus = c_2.a(rootView, id);
            if (userStatus == null) {
                break missingId;
            }

            // rootView is cast again here, so the same root object is stored in both rootView and
            // itemLeft.
            return new ConversationListItemBinding((LinearLayout) rootView, conversationAtAll,
                    conversationAtMe, conversationDraft, conversationIcon, conversationLastMsg,
                    conversationTime, conversationTitle, conversationUnread, itemLeft, markBanner,
                    messageStatusFailed, messageStatusLayout, messageStatusSending, notDisturb,
                    selectCheckbox, userStatus);
        }
        // Only reached via a break, so id is the first id whose view came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
