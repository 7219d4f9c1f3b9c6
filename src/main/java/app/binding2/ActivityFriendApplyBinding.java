/*
 * Holds typed references to the views of the activity_friend_apply layout: a StatusLayout, a
 * SmartRefreshLayout, a WrapRecyclerView and a TitleBar under a ConstraintLayout root. Both
 * inflate overloads build the tree and pass it to bind. bind looks each child up by id in a fixed
 * order, and either builds the holder or throws, naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFriendApplyBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final StatusLayout statusHint;
    @androidx.annotation.NonNull
    public final TitleBar statusBar;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout statusRefresh;
    @androidx.annotation.NonNull
    public final WrapRecyclerView statusList;
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    /**
     * The arguments follow hint, refresh, list, title bar after the root, which is not the order
     * the fields are declared in, so callers must match this signature.
     */
    public ActivityFriendApplyBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull StatusLayout hlStatusHint, @androidx.annotation.NonNull SmartRefreshLayout rlStatusRefresh, @androidx.annotation.NonNull WrapRecyclerView rvStatusList, @androidx.annotation.NonNull TitleBar tbStatus) {
        this.root = rootView;
        this.statusHint = hlStatusHint;
        this.statusRefresh = rlStatusRefresh;
        this.statusList = rvStatusList;
        this.statusBar = tbStatus;
    }

    @androidx.annotation.NonNull
    public static ActivityFriendApplyBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id = R.id.hl_status_hint;
        // Each later lookup runs only after the one before it succeeded, so at most one missing id
        // is ever reported.
        StatusLayout statusLayout = (StatusLayout) ViewBindings.findChildViewById(rootView, R.id.hl_status_hint);
        if (statusLayout != null) {
            id = R.id.rl_status_refresh;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.rl_status_refresh);
            if (smartRefreshLayout != null) {
                id = R.id.rv_status_list;
                WrapRecyclerView wrapRecyclerView = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_status_list);
                if (wrapRecyclerView != null) {
                    id = R.id.tb_status;
                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, R.id.tb_status);
                    if (titleBar != null) {
                        // The root is cast only after all four children are found, so a root that
                        // is not a ConstraintLayout fails here with ClassCastException.
                        return new ActivityFriendApplyBinding((ConstraintLayout) rootView, statusLayout, smartRefreshLayout, wrapRecyclerView, titleBar);
                    }
                }
            }
        }
        // Example: the hint is found but rl_status_refresh is not, so id now holds
        // rl_status_refresh and the message ends in its full name, of the form
        // package:id/rl_status_refresh.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static ActivityFriendApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityFriendApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a non-null parent only supplies layout
        // params here.
        View inflate = inflater.inflate(R.layout.activity_friend_apply, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public View h() {
        // Returns the same root object as getRoot.
        return this.root;
    }
}
