/*
 * Binds the activity_theme layout: a LinearLayout root with a CommonTabLayout and a ViewPager.
 * inflate delegates to bind, which resolves tl_rank and then vp_rank_detail, and throws
 * NullPointerException carrying the resource name of the first one not found, so a returned
 * instance has both children set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThemeActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CommonTabLayout tlRank;

    @NonNull
    public final ViewPager vpRankDetail;

    public ThemeActivityBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTabLayout tlRank, @NonNull ViewPager vpRankDetail) {
        this.rootView = rootView;
        this.tlRank = tlRank;
        this.vpRankDetail = vpRankDetail;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same root as getRoot, typed as View.
     */
    @NonNull
    public View h() {
        return rootView;
    }

    @NonNull
    public static ThemeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; when attachToParent is true it must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.activity_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeActivityBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.tl_rank;
            // Only the children of rootView are searched; a view of the wrong type here throws
            // ClassCastException instead of the missing-view exception.
            CommonTabLayout tlRank = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tlRank == null) {
                break missingId;
            }

            id = R.id.vp_rank_detail;
            ViewPager vpRankDetail = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpRankDetail == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ThemeActivityBinding((LinearLayout) rootView, tlRank, vpRankDetail);
        }
        // With both children missing, tl_rank is named because its check runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
