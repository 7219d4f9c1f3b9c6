package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * View binding for the chat_activity layout.
 */
public final class ChatActivityBinding implements b_2 {
    /**
     * The root of the inflated layout. getRootView() and h() return this same object.
     */
    @o0_2
    public final LinearLayout rootView;

    @o0_2
    public final RelativeLayout emptyView;

    public ChatActivityBinding(@o0_2 LinearLayout rootView,
            @o0_2 RelativeLayout emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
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
    public static ChatActivityBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ChatActivityBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here. Attachment is done below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.chat_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ChatActivityBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // emptyView is required despite its name. If the layout lacks empty_view, binding
            // fails instead of leaving the field null.
            id = R.id.empty_view;
            RelativeLayout emptyView = (RelativeLayout) c_2.a(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The LinearLayout cast runs after the lookup. A root of another type throws
            // ClassCastException here.
            return new ChatActivityBinding((LinearLayout) rootView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
