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

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binding for home_fragment. The root is a ConstraintLayout, and all eleven children must be
 * present.
 */
public final class HomeFragmentBinding implements b_2 {

  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final Guideline guideLine1;

  @o0_2
  public final BGABanner idAvatar;

  @o0_2
  public final AppCompatImageView idSvgView;

  @o0_2
  public final AppCompatTextView idUserName;

  @o0_2
  public final ShapeableImageView ivBannerDefault;

  @o0_2
  public final AppCompatImageView ivHomeMineRoom;

  @o0_2
  public final AppCompatImageView ivHomeSearch;

  @o0_2
  public final ConstraintLayout layoutHomeOnlineRoom;

  @o0_2
  public final LinearLayout mainHomeTitleMenu;

  @o0_2
  public final RecyclerView rvHomeTab;

  @o0_2
  public final NestedViewPager vpHomePager;

  /**
   * Three AppCompatImageView parameters, and a ConstraintLayout root beside layoutHomeOnlineRoom,
   * share types. Passing them out of order compiles but binds the wrong views.
   */
  public HomeFragmentBinding(@o0_2 ConstraintLayout rootView, @o0_2 Guideline guideLine1,
      @o0_2 BGABanner idAvatar, @o0_2 AppCompatImageView idSvgView,
      @o0_2 AppCompatTextView idUserName, @o0_2 ShapeableImageView ivBannerDefault,
      @o0_2 AppCompatImageView ivHomeMineRoom, @o0_2 AppCompatImageView ivHomeSearch,
      @o0_2 ConstraintLayout layoutHomeOnlineRoom, @o0_2 LinearLayout mainHomeTitleMenu,
      @o0_2 RecyclerView rvHomeTab, @o0_2 NestedViewPager vpHomePager) {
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

  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static HomeFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static HomeFragmentBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static HomeFragmentBinding bind(@o0_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // After a break, id is the first id in this order that has no matching view.
    missingId: {
      // A Guideline is a View in the hierarchy, so it is required like the visible children.
      id = R.id.guide_line_1;
      Guideline guideLine1 = (Guideline) c_2.a(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.id_avatar;
      BGABanner idAvatar = (BGABanner) c_2.a(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_svg_view;
      AppCompatImageView idSvgView = (AppCompatImageView) c_2.a(rootView, id);
      if (idSvgView == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      AppCompatTextView idUserName = (AppCompatTextView) c_2.a(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      id = R.id.iv_banner_default;
      ShapeableImageView ivBannerDefault = (ShapeableImageView) c_2.a(rootView, id);
      if (ivBannerDefault == null) {
        break missingId;
      }

      id = R.id.iv_home_mine_room;
      AppCompatImageView ivHomeMineRoom = (AppCompatImageView) c_2.a(rootView, id);
      if (ivHomeMineRoom == null) {
        break missingId;
      }

      id = R.id.iv_home_search;
      AppCompatImageView ivHomeSearch = (AppCompatImageView) c_2.a(rootView, id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      id = R.id.layout_home_online_room;
      ConstraintLayout layoutHomeOnlineRoom = (ConstraintLayout) c_2.a(rootView, id);
      if (layoutHomeOnlineRoom == null) {
        break missingId;
      }

      id = R.id.main_home_title_menu;
      LinearLayout mainHomeTitleMenu = (LinearLayout) c_2.a(rootView, id);
      if (mainHomeTitleMenu == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = (RecyclerView) c_2.a(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = (NestedViewPager) c_2.a(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeFragmentBinding((ConstraintLayout) rootView, guideLine1, idAvatar, idSvgView,
          idUserName, ivBannerDefault, ivHomeMineRoom, ivHomeSearch, layoutHomeOnlineRoom,
          mainHomeTitleMenu, rvHomeTab, vpHomePager);
    }
    // The message names the missing id by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
