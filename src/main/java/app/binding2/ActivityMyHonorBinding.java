/*
 * Keeps typed references to the views of the activity_my_honor layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind can also take a view already inflated from that layout. It finds each required child by id
 * and only then calls the constructor. The root must be a LinearLayout and all five child ids must
 * resolve, or bind throws instead of returning a partly filled object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 勋章大厅
 */
public final class ActivityMyHonorBinding implements ViewBinding {

    /**
     * Same view object that bind received and getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final StatusLayout hlStatusHint;

    @NonNull
    public final WrapRecyclerView rvMedalList;

    @NonNull
    public final RecyclerView rvMedalMine;

    @NonNull
    public final TextView tvMedalWear;

    public ActivityMyHonorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
                                  @NonNull StatusLayout hlStatusHint,
                                  @NonNull WrapRecyclerView rvMedalList,
                                  @NonNull RecyclerView rvMedalMine, @NonNull TextView tvMedalWear) {
        this.root = rootView;
        this.flContainer = flContainer;
        this.hlStatusHint = hlStatusHint;
        this.rvMedalList = rvMedalList;
        this.rvMedalMine = rvMedalMine;
        this.tvMedalWear = tvMedalWear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMyHonorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyHonorBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets a parent supply layout params while attachment
        // is decided below. If attachToParent is true and parent is null, addView fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_my_honor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyHonorBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching for it, so a break leaves id naming the first
        // missing view in this order. If fl_container and rv_medal_list were both absent, only
        // fl_container would be reported.
        missingId:
        {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.hl_status_hint;
            StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
            if (hlStatusHint == null) {
                break missingId;
            }

            id = R.id.rv_medal_list;
            WrapRecyclerView rvMedalList = ViewBindings.findChildViewById(rootView, id);
            if (rvMedalList == null) {
                break missingId;
            }

            id = R.id.rv_medal_mine;
            RecyclerView rvMedalMine = ViewBindings.findChildViewById(rootView, id);
            if (rvMedalMine == null) {
                break missingId;
            }

            id = R.id.tv_medal_wear;
            TextView tvMedalWear = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalWear == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new ActivityMyHonorBinding((LinearLayout) rootView, flContainer, hlStatusHint,
                    rvMedalList, rvMedalMine, tvMedalWear);
        }
        // Turns the numeric id into its resource name so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
