package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * tabLayout and viewPager hold the views with IDs tl_rank and vp_rank_detail.
 */
public final class ActivityBackpackBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final SlidingTabLayout tabLayout;

  @o0_2
  public final ViewPager viewPager;

  public ActivityBackpackBinding(@o0_2 LinearLayout rootView,
      @o0_2 SlidingTabLayout tlRank, @o0_2 ViewPager vpRankDetail) {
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
  public static ActivityBackpackBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityBackpackBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityBackpackBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      // ActivityStoreBinding binds the same ID as a CommonTabLayout. Here the view in
      // activity_backpack must be a SlidingTabLayout, or the cast throws.
      id = R.id.tl_rank;
      SlidingTabLayout tlRank = (SlidingTabLayout) c_2.a(rootView, id);
      if (tlRank == null) {
        break missingId;
      }

      id = R.id.vp_rank_detail;
      ViewPager vpRankDetail = (ViewPager) c_2.a(rootView, id);
      if (vpRankDetail == null) {
        break missingId;
      }

      return new ActivityBackpackBinding((LinearLayout) rootView, tlRank, vpRankDetail);
    }
    // id still holds the failed lookup, because each step sets it before checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
