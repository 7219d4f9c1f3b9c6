/*
 * Binds the conversation_list_item_layout tree: a LinearLayout root plus sixteen view fields,
 * fifteen of them found by id among text views, image views, a RelativeLayout, a CheckBox, an
 * UnreadCountTextView and a ConversationIconView. Construction runs inflate, then bind, then the
 * constructor. bind resolves each id in a fixed sequence and stops at the first one not found,
 * turning its resource name into a NullPointerException message. Every field is final and non-null
 * once an instance exists, and itemLeft is not looked up but is the root itself, so rootView and
 * itemLeft refer to the same LinearLayout.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView conversationAtAll;

    @NonNull
    public final TextView conversationAtMe;

    @NonNull
    public final TextView conversationDraft;

    @NonNull
    public final ConversationIconView conversationIcon;

    @NonNull
    public final TextView conversationLastMsg;

    @NonNull
    public final TextView conversationTime;

    @NonNull
    public final TextView conversationTitle;

    @NonNull
    public final UnreadCountTextView conversationUnread;

    /**
     * Same object as rootView: bind assigns the cast root here rather than searching for a child,
     * so anything done to one is done to the other.
     */
    @NonNull
    public final LinearLayout itemLeft;

    @NonNull
    public final ImageView markBanner;

    @NonNull
    public final ImageView messageStatusFailed;

    @NonNull
    public final RelativeLayout messageStatusLayout;

    @NonNull
    public final ImageView messageStatusSending;

    @NonNull
    public final ImageView notDisturb;

    @NonNull
    public final CheckBox selectCheckbox;

    /**
     * Typed as a plain View, so bind stores whatever view carries user_status without a cast.
     */
    @NonNull
    public final View userStatus;

    /**
     * Stores the views as given and checks nothing itself, so any caller other than bind must
     * supply the non-null views the annotations promise.
     */
    public ConversationListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView conversationAtAll, @NonNull TextView conversationAtMe,
            @NonNull TextView conversationDraft,
            @NonNull ConversationIconView conversationIcon,
            @NonNull TextView conversationLastMsg, @NonNull TextView conversationTime,
            @NonNull TextView conversationTitle,
            @NonNull UnreadCountTextView conversationUnread,
            @NonNull LinearLayout itemLeft, @NonNull ImageView markBanner,
            @NonNull ImageView messageStatusFailed,
            @NonNull RelativeLayout messageStatusLayout,
            @NonNull ImageView messageStatusSending, @NonNull ImageView notDisturb,
            @NonNull CheckBox selectCheckbox, @NonNull View userStatus) {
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

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot, typed as View.
     */
    @NonNull
    public View h() {
        return rootView;
    }

    @NonNull
    public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done below, so attachToParent true
        // with a null parent fails in addView with NullPointerException.
        View root = inflater.inflate(R.layout.conversation_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationListItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.conversation_at_all;
            // findChildViewById searches the children of rootView, so a match on the root's own id
            // does not count.
            TextView conversationAtAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationAtAll == null) {
                break missingId;
            }

            id = R.id.conversation_at_me;
            TextView conversationAtMe = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationAtMe == null) {
                break missingId;
            }

            id = R.id.conversation_draft;
            TextView conversationDraft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationDraft == null) {
                break missingId;
            }

            id = R.id.conversation_icon;
            ConversationIconView conversationIcon = (ConversationIconView) ViewBindings.findChildViewById(rootView, id);
            if (conversationIcon == null) {
                break missingId;
            }

            id = R.id.conversation_last_msg;
            TextView conversationLastMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationLastMsg == null) {
                break missingId;
            }

            id = R.id.conversation_time;
            TextView conversationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationTime == null) {
                break missingId;
            }

            id = R.id.conversation_title;
            TextView conversationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationTitle == null) {
                break missingId;
            }

            id = R.id.conversation_unread;
            UnreadCountTextView conversationUnread = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationUnread == null) {
                break missingId;
            }

            // No lookup here: the root itself serves as itemLeft, so this step can never be the
            // one that fails.
            LinearLayout itemLeft = (LinearLayout) rootView;

            id = R.id.mark_banner;
            ImageView markBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (markBanner == null) {
                break missingId;
            }

            id = R.id.message_status_failed;
            ImageView messageStatusFailed = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageStatusFailed == null) {
                break missingId;
            }

            id = R.id.message_status_layout;
            RelativeLayout messageStatusLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageStatusLayout == null) {
                break missingId;
            }

            id = R.id.message_status_sending;
            ImageView messageStatusSending = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageStatusSending == null) {
                break missingId;
            }

            id = R.id.not_disturb;
            ImageView notDisturb = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (notDisturb == null) {
                break missingId;
            }

            id = R.id.select_checkbox;
            CheckBox selectCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (selectCheckbox == null) {
                break missingId;
            }

            id = R.id.user_status;
            // No cast here, so any view type under user_status is accepted.
            View userStatus = ViewBindings.findChildViewById(rootView, id);
            if (userStatus == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view; the root cast throws
            // ClassCastException if the inflated root is not a LinearLayout.
            return new ConversationListItemBinding((LinearLayout) rootView, conversationAtAll,
                    conversationAtMe, conversationDraft, conversationIcon, conversationLastMsg,
                    conversationTime, conversationTitle, conversationUnread, itemLeft, markBanner,
                    messageStatusFailed, messageStatusLayout, messageStatusSending, notDisturb,
                    selectCheckbox, userStatus);
        }
        // Runs only after a break, and id still holds the last value assigned, which is the lookup
        // that failed. For example, if conversation_time and not_disturb are both absent, the
        // conversation_time check comes first, so the message names it, in the package:type/entry
        // form getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
