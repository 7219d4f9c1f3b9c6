package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * View binding for the activity_switch_language layout.
 */
public final class ActivitySwitchLanguageBinding implements b_2 {
    /**
     * The root of the inflated layout. Both getRootView() and h() return it.
     */
    @o0_2
    public final LinearLayout rootView;

    @o0_2
    public final WrapRecyclerView rvLanguageList;

    public ActivitySwitchLanguageBinding(@o0_2 LinearLayout rootView,
            @o0_2 WrapRecyclerView rvLanguageList) {
        this.rootView = rootView;
        this.rvLanguageList = rvLanguageList;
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
    public static ActivitySwitchLanguageBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ActivitySwitchLanguageBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. The view is added to it below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_switch_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ActivitySwitchLanguageBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The language list is the sole lookup. A null result skips straight to the exception
            // naming rv_language_list.
            id = R.id.rv_language_list;
            WrapRecyclerView rvLanguageList = (WrapRecyclerView) c_2.a(rootView, id);
            if (rvLanguageList == null) {
                break missingId;
            }

            // The root is cast only at this point. A non-LinearLayout root passes the lookup and
            // then fails with ClassCastException.
            return new ActivitySwitchLanguageBinding((LinearLayout) rootView, rvLanguageList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
