package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the tab layout and pager of activity_theme under a LinearLayout root.
 */
public final class ThemeActivityBinding implements b_2 {
    @o0_2
    public final LinearLayout rootView;

    @o0_2
    public final CommonTabLayout tlRank;

    @o0_2
    public final ViewPager vpRankDetail;

    public ThemeActivityBinding(@o0_2 LinearLayout rootView,
            @o0_2 CommonTabLayout tlRank, @o0_2 ViewPager vpRankDetail) {
        this.rootView = rootView;
        this.tlRank = tlRank;
        this.vpRankDetail = vpRankDetail;
    }

    @o0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static ThemeActivityBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done after inflation, so the parent must be non-null whenever attachToParent is
     * true.
     */
    @o0_2
    public static ThemeActivityBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false still lets it supply LayoutParams without adding the view
        // twice.
        View root = inflater.inflate(R.layout.activity_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ThemeActivityBinding bind(@o0_2 View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.tl_rank;
            CommonTabLayout tlRank = (CommonTabLayout) c_2.a(rootView, id);
            if (tlRank == null) {
                break missingId;
            }

            // Reached only when tlRank was found, so a missing pager alone names vp_rank_detail.
            id = R.id.vp_rank_detail;
            ViewPager vpRankDetail = (ViewPager) c_2.a(rootView, id);
            if (vpRankDetail == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ThemeActivityBinding((LinearLayout) rootView, tlRank, vpRankDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
