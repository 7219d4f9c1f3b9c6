/*
 * Binds the activity_backpack layout to typed references: a LinearLayout root holding a
 * SlidingTabLayout and a ViewPager. Callers either use inflate, which builds the view tree and
 * then runs bind on the new root, or call bind on a view that is already inflated. Both paths end
 * in the constructor, so a returned binding has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBackpackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityBackpackBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tlRank, @NonNull ViewPager vpRankDetail) {
    this.rootView = rootView;
    this.tabLayout = tlRank;
    this.viewPager = vpRankDetail;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as plain View.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot is
    // false so the call returns the layout's own root rather than the parent. Attaching is then
    // done by addView, and bind still gets the LinearLayout it expects.
    View root = inflater.inflate(R.layout.activity_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackpackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the block is left, id
      // still names that view. For example, if tl_rank is found but vp_rank_detail is not, the
      // exception message names vp_rank_detail.
      id = R.id.tl_rank;
      SlidingTabLayout tlRank = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlRank == null) {
        break missingId;
      }

      id = R.id.vp_rank_detail;
      ViewPager vpRankDetail = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpRankDetail == null) {
        break missingId;
      }

      // The root itself is not looked up; it must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityBackpackBinding((LinearLayout) rootView, tlRank, vpRankDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
