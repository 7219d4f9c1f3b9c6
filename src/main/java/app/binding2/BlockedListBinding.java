/*
 * Wraps the activity_blockedlist tree, whose LinearLayout root holds a StatusLayout, a
 * SmartRefreshLayout, a WrapRecyclerView and a TextView, each exposed as a final field. inflate
 * builds the tree and hands it to bind. bind looks up the four ids in a fixed order and constructs
 * the binding only when all four are found. The first id that is missing ends the search and is
 * reported by its resource name in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_blockedlist layout.
 */
public final class BlockedListBinding implements ViewBinding {
    /**
     * The root of the inflated layout. getRootView() and getRoot() both return this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up first through hl_status_hint, so if it is absent its id is reported before any
     * other.
     */
    @NonNull
    public final StatusLayout hlStatusHint;

    @NonNull
    public final SmartRefreshLayout rlStatusRefresh;

    @NonNull
    public final WrapRecyclerView rvBlockList;

    @NonNull
    public final TextView tvBlockTips;

    /**
     * Assigns the five views as given, with no null or type checks; bind and inflate are the paths
     * that guarantee all of them are present.
     */
    public BlockedListBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout hlStatusHint,
            @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull WrapRecyclerView rvBlockList,
            @NonNull TextView tvBlockTips) {
        this.rootView = rootView;
        this.hlStatusHint = hlStatusHint;
        this.rlStatusRefresh = rlStatusRefresh;
        this.rvBlockList = rvBlockList;
        this.tvBlockTips = tvBlockTips;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to that
        // container; addView then uses them when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_blockedlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockedListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.hl_status_hint;
            StatusLayout hlStatusHint = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
            if (hlStatusHint == null) {
                break missingId;
            }

            id = R.id.rl_status_refresh;
            SmartRefreshLayout rlStatusRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlStatusRefresh == null) {
                break missingId;
            }

            // Example: if hl_status_hint and rl_status_refresh resolve but rv_block_list does not,
            // id stays R.id.rv_block_list when the break runs. The message then ends in
            // id/rv_block_list, and tv_block_tips is never looked up.
            id = R.id.rv_block_list;
            WrapRecyclerView rvBlockList = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBlockList == null) {
                break missingId;
            }

            id = R.id.tv_block_tips;
            TextView tvBlockTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBlockTips == null) {
                break missingId;
            }

            // Runs only once all four lookups have returned a view; the root must be a
            // LinearLayout or the cast throws.
            return new BlockedListBinding((LinearLayout) rootView, hlStatusHint, rlStatusRefresh,
                    rvBlockList, tvBlockTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
