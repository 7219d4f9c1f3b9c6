/*
 * Binds the fragment_mine_room_list layout to typed fields: an app bar, a collapsing toolbar
 * container, a status hint, a refresh layout and a list, all under a CoordinatorLayout root. The
 * root is stored twice, as root and as recommendRoot. inflate builds the tree and calls bind. bind
 * resolves the five children in a fixed order and throws, naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineRoomListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final AppBarLayout appbar;
    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout collContainer;
    /**
     * Same instance as root; bind passes the one CoordinatorLayout into both slots.
     */
    @androidx.annotation.NonNull
    public final CoordinatorLayout recommendRoot;
    @androidx.annotation.NonNull
    public final CoordinatorLayout root;
    @androidx.annotation.NonNull
    public final StatusLayout statusHint;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout statusRefresh;
    @androidx.annotation.NonNull
    public final WrapRecyclerView statusList;

    /**
     * The constructor takes the root first and recommendRoot fourth. bind supplies the same object
     * for both.
     */
    public MineRoomListBinding(@androidx.annotation.NonNull CoordinatorLayout rootView, @androidx.annotation.NonNull AppBarLayout fgRecommendAppbar, @androidx.annotation.NonNull CollapsingToolbarLayout fgRecommendCollContainer, @androidx.annotation.NonNull CoordinatorLayout fgRecommendRoot, @androidx.annotation.NonNull StatusLayout hlStatusHint, @androidx.annotation.NonNull SmartRefreshLayout rlStatusRefresh, @androidx.annotation.NonNull WrapRecyclerView rvStatusList) {
        this.root = rootView;
        this.appbar = fgRecommendAppbar;
        this.collContainer = fgRecommendCollContainer;
        this.recommendRoot = fgRecommendRoot;
        this.statusHint = hlStatusHint;
        this.statusRefresh = rlStatusRefresh;
        this.statusList = rvStatusList;
    }

    @androidx.annotation.NonNull
    public static MineRoomListBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id = R.id.fg_recommend_appbar;
        // Lookup order is appbar, collapsing container, hint, refresh, list, and each step runs
        // only if every earlier one succeeded.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.fg_recommend_appbar);
        if (appBarLayout != null) {
            id = R.id.fg_recommend_coll_container;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.fg_recommend_coll_container);
            if (collapsingToolbarLayout != null) {
                // The cast sits after the first two lookups, so a root of the wrong type fails
                // with ClassCastException only once the appbar and container are found.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                id = R.id.hl_status_hint;
                StatusLayout statusLayout = (StatusLayout) ViewBindings.findChildViewById(rootView, R.id.hl_status_hint);
                if (statusLayout != null) {
                    id = R.id.rl_status_refresh;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.rl_status_refresh);
                    if (smartRefreshLayout != null) {
                        id = R.id.rv_status_list;
                        WrapRecyclerView wrapRecyclerView = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_status_list);
                        if (wrapRecyclerView != null) {
                            // coordinatorLayout fills both the root and the recommendRoot
                            // arguments.
                            return new MineRoomListBinding(coordinatorLayout, appBarLayout, collapsingToolbarLayout, coordinatorLayout, statusLayout, smartRefreshLayout, wrapRecyclerView);
                        }
                    }
                }
            }
        }
        // Example: the appbar, container and hint are present but rl_status_refresh is missing, so
        // id is rl_status_refresh and the error ends with its full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static MineRoomListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MineRoomListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is fragment_mine_room_list, whose name does not match the class
        // name.
        View inflate = inflater.inflate(R.layout.fragment_mine_room_list, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public View h() {
        // Returns root, which is also recommendRoot.
        return this.root;
    }
}
