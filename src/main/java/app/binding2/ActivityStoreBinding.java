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
 * Shares the tl_rank and vp_rank_detail IDs with ActivityBackpackBinding. Here tl_rank must be a
 * CommonTabLayout, not a SlidingTabLayout.
 */
public final class ActivityStoreBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final CommonTabLayout tabLayout;

  @o0_2
  public final ViewPager viewPager;

  public ActivityStoreBinding(@o0_2 LinearLayout rootView, @o0_2 CommonTabLayout tlRank,
      @o0_2 ViewPager vpRankDetail) {
    this.rootView = rootView;
    this.tabLayout = tlRank;
    this.viewPager = vpRankDetail;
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
  public static ActivityStoreBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityStoreBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityStoreBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.tl_rank;
      // If activity_store holds another tab layout type under this ID, the cast throws
      // ClassCastException instead of reporting a missing view.
      CommonTabLayout tlRank = (CommonTabLayout) c_2.a(rootView, id);
      if (tlRank == null) {
        break missingId;
      }

      id = R.id.vp_rank_detail;
      ViewPager vpRankDetail = (ViewPager) c_2.a(rootView, id);
      if (vpRankDetail == null) {
        break missingId;
      }

      return new ActivityStoreBinding((LinearLayout) rootView, tlRank, vpRankDetail);
    }
    // id names the lookup that came back null. tl_rank is reported first when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
