package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * View binding for the conversation_group_tab_item layout.
 */
public final class ConversationGroupTabItemBinding implements b_2 {
    /**
     * The root of the inflated layout. tabItem holds the same object.
     */
    @o0_2
    public final LinearLayout rootView;

    @o0_2
    public final LinearLayout tabItem;

    @o0_2
    public final TextView tabTitle;

    @o0_2
    public final TextView tabUnread;

    public ConversationGroupTabItemBinding(@o0_2 LinearLayout rootView,
            @o0_2 LinearLayout tabItem, @o0_2 TextView tabTitle,
            @o0_2 TextView tabUnread) {
        this.rootView = rootView;
        this.tabItem = tabItem;
        this.tabTitle = tabTitle;
        this.tabUnread = tabUnread;
    }

    @o0_2
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static ConversationGroupTabItemBinding inflate(
            @o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ConversationGroupTabItemBinding inflate(
            @o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // The parent lends layout parameters only. addView below attaches the view, and a null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.conversation_group_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ConversationGroupTabItemBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The root is cast before any lookup. A root that is not a LinearLayout fails with
            // ClassCastException before any missing child can be reported.
            LinearLayout tabItem = (LinearLayout) rootView;

            // The title is checked before the unread label. When both are absent, only tab_title
            // appears in the message.
            id = R.id.tab_title;
            TextView tabTitle = (TextView) c_2.a(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            id = R.id.tab_unread;
            TextView tabUnread = (TextView) c_2.a(rootView, id);
            if (tabUnread == null) {
                break missingId;
            }

            return new ConversationGroupTabItemBinding((LinearLayout) rootView, tabItem, tabTitle,
                    tabUnread);
        }
        // id holds the failed lookup, giving for example "Missing required view with ID:
        // <package>:id/tab_unread".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
