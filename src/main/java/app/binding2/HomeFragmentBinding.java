/*
 * Wraps the home_fragment layout with typed references to its root ConstraintLayout and eleven
 * children. These include a guideline, a BGABanner, image and text views in the title area, a tab
 * RecyclerView and a NestedViewPager. inflate builds the tree and calls bind. bind finds each
 * child by id in declaration order and constructs the binding only when all eleven are present.
 * Otherwise it throws with the name of the first id it could not resolve.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.widget.layout.NestedViewPager;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set only in the constructor. Re-inflating the layout therefore requires
 * a new binding rather than updating this one.
 */
public final class HomeFragmentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is a View inside the ConstraintLayout, so it is found by id like the visible
   * children.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final BGABanner idAvatar;

  @NonNull
  public final AppCompatImageView idSvgView;

  @NonNull
  public final AppCompatTextView idUserName;

  @NonNull
  public final ShapeableImageView ivBannerDefault;

  @NonNull
  public final AppCompatImageView ivHomeMineRoom;

  @NonNull
  public final AppCompatImageView ivHomeSearch;

  @NonNull
  public final ConstraintLayout layoutHomeOnlineRoom;

  @NonNull
  public final LinearLayout mainHomeTitleMenu;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final NestedViewPager vpHomePager;

  /**
   * Assigns the twelve views directly without validation. The non-null contract relies on callers
   * going through bind.
   */
  public HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine1,
      @NonNull BGABanner idAvatar, @NonNull AppCompatImageView idSvgView,
      @NonNull AppCompatTextView idUserName, @NonNull ShapeableImageView ivBannerDefault,
      @NonNull AppCompatImageView ivHomeMineRoom, @NonNull AppCompatImageView ivHomeSearch,
      @NonNull ConstraintLayout layoutHomeOnlineRoom, @NonNull LinearLayout mainHomeTitleMenu,
      @NonNull RecyclerView rvHomeTab, @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.guideLine1 = guideLine1;
    this.idAvatar = idAvatar;
    this.idSvgView = idSvgView;
    this.idUserName = idUserName;
    this.ivBannerDefault = ivBannerDefault;
    this.ivHomeMineRoom = ivHomeMineRoom;
    this.ivHomeSearch = ivHomeSearch;
    this.layoutHomeOnlineRoom = layoutHomeOnlineRoom;
    this.mainHomeTitleMenu = mainHomeTitleMenu;
    this.rvHomeTab = rvHomeTab;
    this.vpHomePager = vpHomePager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the root as a plain View; it is the same object getRoot returns.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the return value is the layout root. Attaching is a
   * separate addView call, which requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The block exits early at the first null lookup. For example, if only iv_home_search is
    // missing, the seven earlier lookups succeed and are then discarded.
    missingId: {
      id = R.id.guide_line_1;
      Guideline guideLine1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.id_avatar;
      // The view under id_avatar must be a BGABanner, or the cast throws ClassCastException before
      // the null check is reached.
      BGABanner idAvatar = (BGABanner) ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_svg_view;
      AppCompatImageView idSvgView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (idSvgView == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      AppCompatTextView idUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      id = R.id.iv_banner_default;
      ShapeableImageView ivBannerDefault = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBannerDefault == null) {
        break missingId;
      }

      id = R.id.iv_home_mine_room;
      AppCompatImageView ivHomeMineRoom = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMineRoom == null) {
        break missingId;
      }

      id = R.id.iv_home_search;
      AppCompatImageView ivHomeSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      id = R.id.layout_home_online_room;
      // A nested ConstraintLayout, distinct from the root even though both share the type.
      ConstraintLayout layoutHomeOnlineRoom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeOnlineRoom == null) {
        break missingId;
      }

      id = R.id.main_home_title_menu;
      LinearLayout mainHomeTitleMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainHomeTitleMenu == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      // The pager is cast to NestedViewPager, so the layout must declare that subclass under
      // vp_home_pager.
      NestedViewPager vpHomePager = (NestedViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new HomeFragmentBinding((ConstraintLayout) rootView, guideLine1, idAvatar, idSvgView,
          idUserName, ivBannerDefault, ivHomeMineRoom, ivHomeSearch, layoutHomeOnlineRoom,
          mainHomeTitleMenu, rvHomeTab, vpHomePager);
    }
    // Converts the id left by the failing lookup into its resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
