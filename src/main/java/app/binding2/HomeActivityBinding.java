/*
 * Binds the home_activity layout, whose FrameLayout root must contain a RecyclerView at
 * rv_home_navigation and a NoScrollViewPager at vp_home_pager. inflate builds the tree and hands
 * its root to bind, which requires both children and otherwise throws with the resource name of
 * the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.NoScrollViewPager;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvHomeNavigation;

    @NonNull
    public final NoScrollViewPager vpHomePager;

    public HomeActivityBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvHomeNavigation, @NonNull NoScrollViewPager vpHomePager) {
        this.rootView = rootView;
        this.rvHomeNavigation = rvHomeNavigation;
        this.vpHomePager = vpHomePager;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View h() {
        return rootView;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_home_navigation;
            RecyclerView rvHomeNavigation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvHomeNavigation == null) {
                break missingId;
            }

            // If rv_home_navigation is found but vp_home_pager is not, id now holds
            // R.id.vp_home_pager and the thrown message ends with id/vp_home_pager.
            id = R.id.vp_home_pager;
            NoScrollViewPager vpHomePager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpHomePager == null) {
                break missingId;
            }

            // The FrameLayout cast of the root comes last, so a root of another class is reported
            // as ClassCastException, not as a missing view.
            return new HomeActivityBinding((FrameLayout) rootView, rvHomeNavigation, vpHomePager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
