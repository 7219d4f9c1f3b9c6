/*
 * Turns the fragment_gold_history layout into an object with typed fields for its root and three
 * children. inflate expands the layout and hands its root to bind. bind looks up the status hint,
 * the refresh layout and the history list by id, and throws a NullPointerException naming the
 * first one it cannot find. getRoot and getRootLayout both return the same root view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

public final class GoldHistoryBinding implements ViewBinding {
    /**
     * Holds the view passed to bind. It must be a LinearLayout, or the cast in bind throws
     * ClassCastException after all three child lookups have succeeded.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StatusLayout hlStatusHint;

    @NonNull
    public final SmartRefreshLayout rlStatusRefresh;

    @NonNull
    public final WrapRecyclerView rvHistoryList;

    public GoldHistoryBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout hlStatusHint,
            @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull WrapRecyclerView rvHistoryList) {
        this.rootView = rootView;
        this.hlStatusHint = hlStatusHint;
        this.rlStatusRefresh = rlStatusRefresh;
        this.rvHistoryList = rvHistoryList;
    }

    /**
     * Typed accessor for the same object getRoot returns, so callers can use LinearLayout methods
     * without a cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static GoldHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoldHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the parent only supplies layout params. Attaching by hand
        // below means bind gets the inflated root, not the parent that inflate would return when
        // attaching.
        View root = inflater.inflate(R.layout.fragment_gold_history, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoldHistoryBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it names the first view not found.
        // For example, if hl_status_hint and rl_status_refresh exist but rv_history_list does not,
        // id ends as R.id.rv_history_list.
        int id = R.id.hl_status_hint;
        StatusLayout hlStatusHint = (StatusLayout) ViewBindings.findChildViewById(rootView, R.id.hl_status_hint);
        if (hlStatusHint != null) {
            id = R.id.rl_status_refresh;
            SmartRefreshLayout rlStatusRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.rl_status_refresh);
            if (rlStatusRefresh != null) {
                id = R.id.rv_history_list;
                WrapRecyclerView rvHistoryList = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_history_list);
                if (rvHistoryList != null) {
                    return new GoldHistoryBinding((LinearLayout) rootView, hlStatusHint, rlStatusRefresh, rvHistoryList);
                }
            }
        }
        // Reached only when a required child view is missing; id holds the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
