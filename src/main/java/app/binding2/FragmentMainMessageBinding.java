/*
 * Binds the fragment_main_message layout: a CoordinatorLayout root holding a TabLayout, a
 * ViewPager2 and two notification views, a CircleView and an AppCompatImageView. The inflate
 * overloads produce the root and pass it to bind. Bind resolves the four children in declaration
 * order, then either returns a complete binding or throws naming the first missing id. The binding
 * only stores references; no code here links the TabLayout to the ViewPager2.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draratra.android.R;
import com.draratra.support.sources.weight.CircleView;

public final class FragmentMainMessageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout idTabLayout;

  @NonNull
  public final ViewPager2 idViewPager;

  /**
   * Typed as CircleView, so bind fails with ClassCastException if the layout puts another view
   * type under this id.
   */
  @NonNull
  public final CircleView ivFriendNotification;

  @NonNull
  public final AppCompatImageView ivMessageNotification;

  public FragmentMainMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout idTabLayout, @NonNull ViewPager2 idViewPager,
      @NonNull CircleView ivFriendNotification, @NonNull AppCompatImageView ivMessageNotification) {
    this.rootView = rootView;
    this.idTabLayout = idTabLayout;
    this.idViewPager = idViewPager;
    this.ivFriendNotification = ivFriendNotification;
    this.ivMessageNotification = ivMessageNotification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMessageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // If both the tab view and the pager view were absent, id would hold id_tab_layout when the
    // block exits, so only the first gap is reported.
    missingId: {
      id = R.id.id_tab_layout;
      TabLayout idTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTabLayout == null) {
        break missingId;
      }

      id = R.id.id_view_pager;
      ViewPager2 idViewPager = ViewBindings.findChildViewById(rootView, id);
      if (idViewPager == null) {
        break missingId;
      }

      id = R.id.iv_friend_notification;
      CircleView ivFriendNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendNotification == null) {
        break missingId;
      }

      id = R.id.iv_message_notification;
      AppCompatImageView ivMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageNotification == null) {
        break missingId;
      }

      return new FragmentMainMessageBinding((CoordinatorLayout) rootView, idTabLayout, idViewPager,
          ivFriendNotification, ivMessageNotification);
    }
    // The message joins the fixed prefix with the full resource name. For example, it ends in
    // :id/id_view_pager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
