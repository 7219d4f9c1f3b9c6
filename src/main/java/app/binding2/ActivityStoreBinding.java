/*
 * Binds the activity_store layout to typed references: a LinearLayout root with a CommonTabLayout
 * under the tl_rank id and a ViewPager under the vp_rank_detail id. inflate creates the tree and
 * hands its root to bind, which finds both children and passes them to the constructor. If a child
 * is missing, bind throws instead of returning a partial binding.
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

public final class ActivityStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CommonTabLayout, so the view under tl_rank in this layout must be that class or the
   * cast in bind fails.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityStoreBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tlRank,
      @NonNull ViewPager vpRankDetail) {
    this.rootView = rootView;
    this.tabLayout = tlRank;
    this.viewPager = vpRankDetail;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, not the parent, which is
    // what bind needs. When attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and stop at the first null, so only the first missing view is
      // reported. If both are absent, the message names tl_rank.
      id = R.id.tl_rank;
      CommonTabLayout tlRank = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlRank == null) {
        break missingId;
      }

      id = R.id.vp_rank_detail;
      ViewPager vpRankDetail = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpRankDetail == null) {
        break missingId;
      }

      return new ActivityStoreBinding((LinearLayout) rootView, tlRank, vpRankDetail);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
