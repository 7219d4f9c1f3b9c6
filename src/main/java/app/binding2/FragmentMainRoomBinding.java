/*
 * Inflates or wraps the fragment_main_room layout and holds typed references to its
 * CoordinatorLayout root, a ViewPager2, an AppBarLayout with its CollapsingToolbarLayout, and a
 * RecyclerView. Callers either use inflate, which builds the view tree and passes it to bind, or
 * call bind on a tree they already have. bind looks up each child by id and throws a
 * NullPointerException naming the first id it can't find, so every field of a constructed instance
 * is non-null.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainRoomBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 fgPopularVp2;

  @NonNull
  public final AppBarLayout fgRecommendAppbar;

  @NonNull
  public final CollapsingToolbarLayout fgRecommendCollContainer;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child.
   */
  @NonNull
  public final CoordinatorLayout fgRecommendRoot;

  @NonNull
  public final RecyclerView rvRoomType;

  public FragmentMainRoomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 fgPopularVp2, @NonNull AppBarLayout fgRecommendAppbar,
      @NonNull CollapsingToolbarLayout fgRecommendCollContainer,
      @NonNull CoordinatorLayout fgRecommendRoot, @NonNull RecyclerView rvRoomType) {
    this.rootView = rootView;
    this.fgPopularVp2 = fgPopularVp2;
    this.fgRecommendAppbar = fgRecommendAppbar;
    this.fgRecommendCollContainer = fgRecommendCollContainer;
    this.fgRecommendRoot = fgRecommendRoot;
    this.rvRoomType = rvRoomType;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching is done explicitly below, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block, id still holds
    // the id whose lookup returned null.
    missingId: {
      id = R.id.fgPopularVp2;
      ViewPager2 fgPopularVp2 = ViewBindings.findChildViewById(rootView, id);
      if (fgPopularVp2 == null) {
        break missingId;
      }

      id = R.id.fg_recommend_appbar;
      AppBarLayout fgRecommendAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fgRecommendAppbar == null) {
        break missingId;
      }

      id = R.id.fg_recommend_coll_container;
      CollapsingToolbarLayout fgRecommendCollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fgRecommendCollContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout fgRecommendRoot = (CoordinatorLayout) rootView;

      id = R.id.rvRoomType;
      RecyclerView rvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomType == null) {
        break missingId;
      }

      return new FragmentMainRoomBinding((CoordinatorLayout) rootView, fgPopularVp2,
          fgRecommendAppbar, fgRecommendCollContainer, fgRecommendRoot, rvRoomType);
    }
    // For example, if fg_recommend_appbar is absent, id holds R.id.fg_recommend_appbar here and
    // the later lookups are skipped. The message then carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
