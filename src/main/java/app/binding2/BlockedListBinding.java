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

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * View binding for the activity_blockedlist layout.
 */
public final class BlockedListBinding implements b_2 {
    /**
     * The root of the inflated layout. getRootView() and h() both return this same object.
     */
    @o0_2
    public final LinearLayout rootView;

    @o0_2
    public final StatusLayout hlStatusHint;

    @o0_2
    public final SmartRefreshLayout rlStatusRefresh;

    @o0_2
    public final WrapRecyclerView rvBlockList;

    @o0_2
    public final TextView tvBlockTips;

    public BlockedListBinding(@o0_2 LinearLayout rootView, @o0_2 StatusLayout hlStatusHint,
            @o0_2 SmartRefreshLayout rlStatusRefresh, @o0_2 WrapRecyclerView rvBlockList,
            @o0_2 TextView tvBlockTips) {
        this.rootView = rootView;
        this.hlStatusHint = hlStatusHint;
        this.rlStatusRefresh = rlStatusRefresh;
        this.rvBlockList = rvBlockList;
        this.tvBlockTips = tvBlockTips;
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
    public static BlockedListBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static BlockedListBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Passing the parent here only applies its layout parameters. Attaching is left to addView
        // below.
        View root = inflater.inflate(R.layout.activity_blockedlist, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static BlockedListBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first null. If several views are
            // missing, only the earliest one is named in the exception.
            id = R.id.hl_status_hint;
            StatusLayout hlStatusHint = (StatusLayout) c_2.a(rootView, id);
            if (hlStatusHint == null) {
                break missingId;
            }

            id = R.id.rl_status_refresh;
            SmartRefreshLayout rlStatusRefresh = (SmartRefreshLayout) c_2.a(rootView, id);
            if (rlStatusRefresh == null) {
                break missingId;
            }

            id = R.id.rv_block_list;
            WrapRecyclerView rvBlockList = (WrapRecyclerView) c_2.a(rootView, id);
            if (rvBlockList == null) {
                break missingId;
            }

            id = R.id.tv_block_tips;
            TextView tvBlockTips = (TextView) c_2.a(rootView, id);
            if (tvBlockTips == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all four children are found. A root of another
            // type then fails with ClassCastException, not the missing-view message.
            return new BlockedListBinding((LinearLayout) rootView, hlStatusHint, rlStatusRefresh,
                    rvBlockList, tvBlockTips);
        }
        // id still holds the failed lookup, so a missing list gives "Missing required view with
        // ID: <package>:id/rv_block_list".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
