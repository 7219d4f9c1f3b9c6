package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.NoScrollViewPager;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binding for R.layout.home_activity, whose root must be a FrameLayout. rvHomeNavigation is looked
 * up before vpHomePager, so when both are missing the error names rv_home_navigation.
 */
public final class HomeActivityBinding implements b_2 {
    @o0_2
    public final FrameLayout rootView;

    @o0_2
    public final RecyclerView rvHomeNavigation;

    @o0_2
    public final NoScrollViewPager vpHomePager;

    public HomeActivityBinding(@o0_2 FrameLayout rootView,
            @o0_2 RecyclerView rvHomeNavigation, @o0_2 NoScrollViewPager vpHomePager) {
        this.rootView = rootView;
        this.rvHomeNavigation = rvHomeNavigation;
        this.vpHomePager = vpHomePager;
    }

    @o0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static HomeActivityBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static HomeActivityBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates first and attaches second, as the other bindings do, so the result always wraps
        // the layout root and never parent.
        View root = inflater.inflate(R.layout.home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static HomeActivityBinding bind(@o0_2 View rootView) {
        int id;
        missingId: {
            id = R.id.rv_home_navigation;
            RecyclerView rvHomeNavigation = (RecyclerView) c_2.a(rootView, id);
            if (rvHomeNavigation == null) {
                break missingId;
            }

            id = R.id.vp_home_pager;
            NoScrollViewPager vpHomePager = (NoScrollViewPager) c_2.a(rootView, id);
            if (vpHomePager == null) {
                break missingId;
            }

            return new HomeActivityBinding((FrameLayout) rootView, rvHomeNavigation, vpHomePager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
