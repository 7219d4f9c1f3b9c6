package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binds the fragment_main_room layout. The root CoordinatorLayout is exposed twice, as rootView
 * and as fgRecommendRoot.
 */
public final class FragmentMainRoomBinding implements b_2 {
  @o0_2
  public final CoordinatorLayout rootView;

  @o0_2
  public final ViewPager2 fgPopularVp2;

  @o0_2
  public final AppBarLayout fgRecommendAppbar;

  @o0_2
  public final CollapsingToolbarLayout fgRecommendCollContainer;

  @o0_2
  public final CoordinatorLayout fgRecommendRoot;

  @o0_2
  public final RecyclerView rvRoomType;

  public FragmentMainRoomBinding(@o0_2 CoordinatorLayout rootView,
      @o0_2 ViewPager2 fgPopularVp2, @o0_2 AppBarLayout fgRecommendAppbar,
      @o0_2 CollapsingToolbarLayout fgRecommendCollContainer,
      @o0_2 CoordinatorLayout fgRecommendRoot, @o0_2 RecyclerView rvRoomType) {
    this.rootView = rootView;
    this.fgPopularVp2 = fgPopularVp2;
    this.fgRecommendAppbar = fgRecommendAppbar;
    this.fgRecommendCollContainer = fgRecommendCollContainer;
    this.fgRecommendRoot = fgRecommendRoot;
    this.rvRoomType = rvRoomType;
  }

  @o0_2
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static FragmentMainRoomBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FragmentMainRoomBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FragmentMainRoomBinding bind(@o0_2 View rootView) {
    // Tracks the ID being looked up, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.fgPopularVp2;
      ViewPager2 fgPopularVp2 = c_2.a(rootView, id);
      if (fgPopularVp2 == null) {
        break missingId;
      }

      id = R.id.fg_recommend_appbar;
      AppBarLayout fgRecommendAppbar = c_2.a(rootView, id);
      if (fgRecommendAppbar == null) {
        break missingId;
      }

      id = R.id.fg_recommend_coll_container;
      CollapsingToolbarLayout fgRecommendCollContainer = c_2.a(rootView, id);
      if (fgRecommendCollContainer == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this view and cannot be missing. A root that is
      // not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout fgRecommendRoot = (CoordinatorLayout) rootView;

      id = R.id.rvRoomType;
      RecyclerView rvRoomType = c_2.a(rootView, id);
      if (rvRoomType == null) {
        break missingId;
      }

      return new FragmentMainRoomBinding((CoordinatorLayout) rootView, fgPopularVp2,
          fgRecommendAppbar, fgRecommendCollContainer, fgRecommendRoot, rvRoomType);
    }
    // Reached only through a break, when a required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
