/*
 * Binds the rank fragment layout: a LinearLayout root with a CommonTabLayout and a ViewPager, both
 * required. inflate builds the tree unattached, optionally adds it to the parent, and hands it to
 * bind. bind looks up tl_rank, then vp_rank_detail; the first one missing stops the search and is
 * named in the NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.draratra.android.R;

public final class FragmentRankBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CommonTabLayout rankTabLayout;

    @NonNull
    public final ViewPager rankPager;

    public FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout rankTabLayout,
                               @NonNull ViewPager rankPager) {
        this.rootView = rootView;
        this.rankTabLayout = rankTabLayout;
        this.rankPager = rankPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is dereferenced only when attachToParent is true, so a null parent works only
        // with false.
        View root = inflater.inflate(R.layout.fragment_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // Order decides the message: if both views are absent, the error names tl_rank,
            // because the search stops at the first miss.
            id = R.id.tl_rank;
            CommonTabLayout rankTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankTabLayout == null) {
                break missingId;
            }

            // id is reassigned before this lookup, so a missing pager is reported under
            // vp_rank_detail rather than tl_rank.
            id = R.id.vp_rank_detail;
            ViewPager rankPager = ViewBindings.findChildViewById(rootView, id);
            if (rankPager == null) {
                break missingId;
            }

            // Both views were found; casting the root to LinearLayout fails with
            // ClassCastException for any other root type.
            return new FragmentRankBinding((LinearLayout) rootView, rankTabLayout, rankPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
