package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * View binding for the notice_layout layout.
 */
public final class NoticeLayoutBinding implements b_2 {
    /**
     * The root of the inflated layout. The noticeLayout field refers to this same object.
     */
    @o0_2
    public final RelativeLayout rootView;

    @o0_2
    public final TextView noticeContent;

    @o0_2
    public final TextView noticeContentExtra;

    @o0_2
    public final RelativeLayout noticeLayout;

    public NoticeLayoutBinding(@o0_2 RelativeLayout rootView, @o0_2 TextView noticeContent,
            @o0_2 TextView noticeContentExtra, @o0_2 RelativeLayout noticeLayout) {
        this.rootView = rootView;
        this.noticeContent = noticeContent;
        this.noticeContentExtra = noticeContentExtra;
        this.noticeLayout = noticeLayout;
    }

    @o0_2
    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static NoticeLayoutBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static NoticeLayoutBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only lends its layout parameters. Attachment happens below through addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.notice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static NoticeLayoutBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The two text views are checked in this order. If both are absent, only
            // notice_content is reported.
            id = R.id.notice_content;
            TextView noticeContent = (TextView) c_2.a(rootView, id);
            if (noticeContent == null) {
                break missingId;
            }

            id = R.id.notice_content_extra;
            TextView noticeContentExtra = (TextView) c_2.a(rootView, id);
            if (noticeContentExtra == null) {
                break missingId;
            }

            // noticeLayout is the root itself, not a looked-up child, so it can never be the view
            // named as missing.
            RelativeLayout noticeLayout = (RelativeLayout) rootView;

            return new NoticeLayoutBinding((RelativeLayout) rootView, noticeContent,
                    noticeContentExtra, noticeLayout);
        }
        // The message ends with the failed id's resource name, for example
        // "<package>:id/notice_content_extra".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
