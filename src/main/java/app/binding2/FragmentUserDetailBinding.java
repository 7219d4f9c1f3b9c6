/*
 * Holds direct, typed references to every required view of the fragment_user_detail layout, so
 * callers reach each one without repeated lookups. Instances are normally built through a chain of
 * calls: inflate builds the view tree from the layout resource and may add it to a parent, then
 * passes the root to bind. bind looks up each required child id in a fixed order and passes the
 * results to the constructor. If any lookup fails, bind throws a NullPointerException naming the
 * first missing id, so no half-filled binding is ever returned. Every field is final, so a binding
 * refers to one fixed view tree for its whole life.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.support.sources.weight.LoadImageView;

/**
 * ViewBinding 类，用于安全访问布局 {@code R.layout.fragment_user_detail} 中的视图引用。
 * 绑定时若缺少必需的视图则抛出 {@link NullPointerException}。
 */
public final class FragmentUserDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the view it receives to
   * NestedScrollView, so a root of any other type fails with ClassCastException instead of the
   * missing-id exception.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout albumLayout;

  /**
   * Declared as a plain View, so bind accepts a view of any type under fl_support_1. The same
   * holds for flSupport2 and flSupport3.
   */
  @NonNull
  public final View flSupport1;

  @NonNull
  public final View flSupport2;

  @NonNull
  public final View flSupport3;

  @NonNull
  public final ConstraintLayout idConstraintLayout;

  @NonNull
  public final SVGAImageView idCpSvgView;

  @NonNull
  public final SVGAImageView idSvgView;

  @NonNull
  public final ImageView ivAlbumList;

  @NonNull
  public final ShapeableImageView ivCpMyself;

  @NonNull
  public final ShapeableImageView ivCpOhterBackground;

  @NonNull
  public final ShapeableImageView ivCpOther;

  @NonNull
  public final ShapeableImageView ivCpUserMyselfBackground;

  @NonNull
  public final ImageView ivStoreFrames;

  @NonNull
  public final ImageView ivStoreGifts;

  @NonNull
  public final ImageView ivStoreMedals;

  @NonNull
  public final ImageView ivStoreVehicles;

  /**
   * Like the other AppCompat-typed fields, the view under this id must be an AppCompatImageView or
   * a subclass. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivSupport1;

  @NonNull
  public final AppCompatImageView ivSupport2;

  @NonNull
  public final AppCompatImageView ivSupport3;

  @NonNull
  public final LoadImageView ivUserDetailFamilyAvatar;

  @NonNull
  public final ConstraintLayout layoutUserDetailFamily;

  /**
   * The binding only holds the RecyclerView fields rvAlbums through rvVehicles. It sets no adapter
   * or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rvAlbums;

  @NonNull
  public final RecyclerView rvFrames;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final RecyclerView rvMedalsList;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final TextView tvAlbumList;

  @NonNull
  public final TextView tvCpDays;

  @NonNull
  public final TextView tvLabelAlbum;

  @NonNull
  public final TextView tvLabelCp;

  @NonNull
  public final TextView tvLabelFrames;

  @NonNull
  public final TextView tvLabelGifts;

  @NonNull
  public final TextView tvLabelMedals;

  @NonNull
  public final TextView tvLabelVehicles;

  @NonNull
  public final TextView tvStoreFrames;

  @NonNull
  public final TextView tvStoreGifts;

  @NonNull
  public final TextView tvStoreVehicles;

  @NonNull
  public final TextView tvUserDetailFamilyNumber;

  /**
   * The view under this id must be an AppCompatTextView or a subclass, not just any TextView.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView userCenterFamilyLevelName;

  @NonNull
  public final TextView userCenterFamilyName;

  @NonNull
  public final AppCompatTextView userDetailFamilyTitle;

  /**
   * Stores each argument as given without looking anything up or checking for null, so bind is the
   * path that ensures every reference was found. Several parameters share a type, such as five
   * RecyclerViews and many TextViews. Swapping two of them would still compile but would bind the
   * wrong views, so the argument order in bind must match this parameter order.
   */
  public FragmentUserDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout albumLayout, @NonNull View flSupport1, @NonNull View flSupport2,
      @NonNull View flSupport3, @NonNull ConstraintLayout idConstraintLayout,
      @NonNull SVGAImageView idCpSvgView, @NonNull SVGAImageView idSvgView,
      @NonNull ImageView ivAlbumList, @NonNull ShapeableImageView ivCpMyself,
      @NonNull ShapeableImageView ivCpOhterBackground, @NonNull ShapeableImageView ivCpOther,
      @NonNull ShapeableImageView ivCpUserMyselfBackground, @NonNull ImageView ivStoreFrames,
      @NonNull ImageView ivStoreGifts, @NonNull ImageView ivStoreMedals,
      @NonNull ImageView ivStoreVehicles, @NonNull AppCompatImageView ivSupport1,
      @NonNull AppCompatImageView ivSupport2, @NonNull AppCompatImageView ivSupport3,
      @NonNull LoadImageView ivUserDetailFamilyAvatar,
      @NonNull ConstraintLayout layoutUserDetailFamily, @NonNull RecyclerView rvAlbums,
      @NonNull RecyclerView rvFrames, @NonNull RecyclerView rvGifts,
      @NonNull RecyclerView rvMedalsList, @NonNull RecyclerView rvVehicles,
      @NonNull TextView tvAlbumList, @NonNull TextView tvCpDays, @NonNull TextView tvLabelAlbum,
      @NonNull TextView tvLabelCp, @NonNull TextView tvLabelFrames, @NonNull TextView tvLabelGifts,
      @NonNull TextView tvLabelMedals, @NonNull TextView tvLabelVehicles,
      @NonNull TextView tvStoreFrames, @NonNull TextView tvStoreGifts,
      @NonNull TextView tvStoreVehicles, @NonNull TextView tvUserDetailFamilyNumber,
      @NonNull AppCompatTextView userCenterFamilyLevelName, @NonNull TextView userCenterFamilyName,
      @NonNull AppCompatTextView userDetailFamilyTitle) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.flSupport1 = flSupport1;
    this.flSupport2 = flSupport2;
    this.flSupport3 = flSupport3;
    this.idConstraintLayout = idConstraintLayout;
    this.idCpSvgView = idCpSvgView;
    this.idSvgView = idSvgView;
    this.ivAlbumList = ivAlbumList;
    this.ivCpMyself = ivCpMyself;
    this.ivCpOhterBackground = ivCpOhterBackground;
    this.ivCpOther = ivCpOther;
    this.ivCpUserMyselfBackground = ivCpUserMyselfBackground;
    this.ivStoreFrames = ivStoreFrames;
    this.ivStoreGifts = ivStoreGifts;
    this.ivStoreMedals = ivStoreMedals;
    this.ivStoreVehicles = ivStoreVehicles;
    this.ivSupport1 = ivSupport1;
    this.ivSupport2 = ivSupport2;
    this.ivSupport3 = ivSupport3;
    this.ivUserDetailFamilyAvatar = ivUserDetailFamilyAvatar;
    this.layoutUserDetailFamily = layoutUserDetailFamily;
    this.rvAlbums = rvAlbums;
    this.rvFrames = rvFrames;
    this.rvGifts = rvGifts;
    this.rvMedalsList = rvMedalsList;
    this.rvVehicles = rvVehicles;
    this.tvAlbumList = tvAlbumList;
    this.tvCpDays = tvCpDays;
    this.tvLabelAlbum = tvLabelAlbum;
    this.tvLabelCp = tvLabelCp;
    this.tvLabelFrames = tvLabelFrames;
    this.tvLabelGifts = tvLabelGifts;
    this.tvLabelMedals = tvLabelMedals;
    this.tvLabelVehicles = tvLabelVehicles;
    this.tvStoreFrames = tvStoreFrames;
    this.tvStoreGifts = tvStoreGifts;
    this.tvStoreVehicles = tvStoreVehicles;
    this.tvUserDetailFamilyNumber = tvUserDetailFamilyNumber;
    this.userCenterFamilyLevelName = userCenterFamilyLevelName;
    this.userCenterFamilyName = userCenterFamilyName;
    this.userDetailFamilyTitle = userDetailFamilyTitle;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll-view
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no parent to
   * build LayoutParams from, so the root element's layout attributes are not applied at this
   * point.
   */
  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams for the root, but always with attach
    // set to false. The inflater then returns the layout's own root rather than the parent, and
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_user_detail, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a lookup then fails, the exception is thrown
      // after the view is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, provided it carries these ids with compatible
   * types. ViewBindings.findChildViewById searches only the root's descendants, never the root
   * itself, and returns null on a miss.
   */
  @NonNull
  public static FragmentUserDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up at the moment. Each step sets it before its lookup,
    // so after a break it names exactly the view that was not found.
    int id;
    // Labeled block: every miss breaks to the code after the block, which turns id into an
    // exception, and the only normal exit is the return at its end. Lookups run in the listed
    // order and the first miss skips the rest, so when several ids are missing only the earliest
    // is reported.
    missingId: {
      id = R.id.album_layout;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but an incompatible type throws ClassCastException here,
      // and the same applies to every lookup below.
      ConstraintLayout albumLayout = ViewBindings.findChildViewById(rootView, R.id.album_layout);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.fl_support_1;
      // Example: if album_layout is found but fl_support_1 is not, id now holds R.id.fl_support_1
      // and the break skips all later lookups. The message then ends with the resource name for
      // that id, in the form package:id/fl_support_1.
      View flSupport1 = ViewBindings.findChildViewById(rootView, R.id.fl_support_1);
      if (flSupport1 == null) {
        break missingId;
      }

      id = R.id.fl_support_2;
      View flSupport2 = ViewBindings.findChildViewById(rootView, R.id.fl_support_2);
      if (flSupport2 == null) {
        break missingId;
      }

      id = R.id.fl_support_3;
      View flSupport3 = ViewBindings.findChildViewById(rootView, R.id.fl_support_3);
      if (flSupport3 == null) {
        break missingId;
      }

      id = R.id.id_constraint_layout;
      ConstraintLayout idConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.id_constraint_layout);
      if (idConstraintLayout == null) {
        break missingId;
      }

      id = R.id.id_cp_svg_view;
      SVGAImageView idCpSvgView = ViewBindings.findChildViewById(rootView, R.id.id_cp_svg_view);
      if (idCpSvgView == null) {
        break missingId;
      }

      id = R.id.id_svg_view;
      SVGAImageView idSvgView = ViewBindings.findChildViewById(rootView, R.id.id_svg_view);
      if (idSvgView == null) {
        break missingId;
      }

      id = R.id.iv_album_list;
      ImageView ivAlbumList = ViewBindings.findChildViewById(rootView, R.id.iv_album_list);
      if (ivAlbumList == null) {
        break missingId;
      }

      id = R.id.iv_cp_myself;
      ShapeableImageView ivCpMyself = ViewBindings.findChildViewById(rootView, R.id.iv_cp_myself);
      if (ivCpMyself == null) {
        break missingId;
      }

      id = R.id.iv_cp_ohter_background;
      ShapeableImageView ivCpOhterBackground = ViewBindings.findChildViewById(rootView, R.id.iv_cp_ohter_background);
      if (ivCpOhterBackground == null) {
        break missingId;
      }

      id = R.id.iv_cp_other;
      ShapeableImageView ivCpOther = ViewBindings.findChildViewById(rootView, R.id.iv_cp_other);
      if (ivCpOther == null) {
        break missingId;
      }

      id = R.id.iv_cp_user_myself_background;
      ShapeableImageView ivCpUserMyselfBackground = ViewBindings.findChildViewById(rootView, R.id.iv_cp_user_myself_background);
      if (ivCpUserMyselfBackground == null) {
        break missingId;
      }

      id = R.id.iv_store_frames;
      ImageView ivStoreFrames = ViewBindings.findChildViewById(rootView, R.id.iv_store_frames);
      if (ivStoreFrames == null) {
        break missingId;
      }

      id = R.id.iv_store_gifts;
      ImageView ivStoreGifts = ViewBindings.findChildViewById(rootView, R.id.iv_store_gifts);
      if (ivStoreGifts == null) {
        break missingId;
      }

      id = R.id.iv_store_medals;
      ImageView ivStoreMedals = ViewBindings.findChildViewById(rootView, R.id.iv_store_medals);
      if (ivStoreMedals == null) {
        break missingId;
      }

      id = R.id.iv_store_vehicles;
      ImageView ivStoreVehicles = ViewBindings.findChildViewById(rootView, R.id.iv_store_vehicles);
      if (ivStoreVehicles == null) {
        break missingId;
      }

      id = R.id.iv_support_1;
      AppCompatImageView ivSupport1 = ViewBindings.findChildViewById(rootView, R.id.iv_support_1);
      if (ivSupport1 == null) {
        break missingId;
      }

      id = R.id.iv_support_2;
      AppCompatImageView ivSupport2 = ViewBindings.findChildViewById(rootView, R.id.iv_support_2);
      if (ivSupport2 == null) {
        break missingId;
      }

      id = R.id.iv_support_3;
      AppCompatImageView ivSupport3 = ViewBindings.findChildViewById(rootView, R.id.iv_support_3);
      if (ivSupport3 == null) {
        break missingId;
      }

      // LoadImageView is a custom view type, but it is checked the same way as the others: id
      // presence, then a typed assignment.
      id = R.id.iv_user_detail_family_avatar;
      LoadImageView ivUserDetailFamilyAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_user_detail_family_avatar);
      if (ivUserDetailFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.layout_user_detail_family;
      ConstraintLayout layoutUserDetailFamily = ViewBindings.findChildViewById(rootView, R.id.layout_user_detail_family);
      if (layoutUserDetailFamily == null) {
        break missingId;
      }

      id = R.id.rv_albums;
      RecyclerView rvAlbums = ViewBindings.findChildViewById(rootView, R.id.rv_albums);
      if (rvAlbums == null) {
        break missingId;
      }

      id = R.id.rv_frames;
      RecyclerView rvFrames = ViewBindings.findChildViewById(rootView, R.id.rv_frames);
      if (rvFrames == null) {
        break missingId;
      }

      id = R.id.rv_gifts;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, R.id.rv_gifts);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.rv_medals_list;
      RecyclerView rvMedalsList = ViewBindings.findChildViewById(rootView, R.id.rv_medals_list);
      if (rvMedalsList == null) {
        break missingId;
      }

      id = R.id.rv_vehicles;
      RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, R.id.rv_vehicles);
      if (rvVehicles == null) {
        break missingId;
      }

      id = R.id.tv_album_list;
      TextView tvAlbumList = ViewBindings.findChildViewById(rootView, R.id.tv_album_list);
      if (tvAlbumList == null) {
        break missingId;
      }

      id = R.id.tv_cp_days;
      TextView tvCpDays = ViewBindings.findChildViewById(rootView, R.id.tv_cp_days);
      if (tvCpDays == null) {
        break missingId;
      }

      id = R.id.tv_label_album;
      TextView tvLabelAlbum = ViewBindings.findChildViewById(rootView, R.id.tv_label_album);
      if (tvLabelAlbum == null) {
        break missingId;
      }

      id = R.id.tv_label_cp;
      TextView tvLabelCp = ViewBindings.findChildViewById(rootView, R.id.tv_label_cp);
      if (tvLabelCp == null) {
        break missingId;
      }

      id = R.id.tv_label_frames;
      TextView tvLabelFrames = ViewBindings.findChildViewById(rootView, R.id.tv_label_frames);
      if (tvLabelFrames == null) {
        break missingId;
      }

      id = R.id.tv_label_gifts;
      TextView tvLabelGifts = ViewBindings.findChildViewById(rootView, R.id.tv_label_gifts);
      if (tvLabelGifts == null) {
        break missingId;
      }

      id = R.id.tv_label_medals;
      TextView tvLabelMedals = ViewBindings.findChildViewById(rootView, R.id.tv_label_medals);
      if (tvLabelMedals == null) {
        break missingId;
      }

      id = R.id.tv_label_vehicles;
      TextView tvLabelVehicles = ViewBindings.findChildViewById(rootView, R.id.tv_label_vehicles);
      if (tvLabelVehicles == null) {
        break missingId;
      }

      id = R.id.tv_store_frames;
      TextView tvStoreFrames = ViewBindings.findChildViewById(rootView, R.id.tv_store_frames);
      if (tvStoreFrames == null) {
        break missingId;
      }

      id = R.id.tv_store_gifts;
      TextView tvStoreGifts = ViewBindings.findChildViewById(rootView, R.id.tv_store_gifts);
      if (tvStoreGifts == null) {
        break missingId;
      }

      id = R.id.tv_store_vehicles;
      TextView tvStoreVehicles = ViewBindings.findChildViewById(rootView, R.id.tv_store_vehicles);
      if (tvStoreVehicles == null) {
        break missingId;
      }

      id = R.id.tv_user_detail_family_number;
      TextView tvUserDetailFamilyNumber = ViewBindings.findChildViewById(rootView, R.id.tv_user_detail_family_number);
      if (tvUserDetailFamilyNumber == null) {
        break missingId;
      }

      id = R.id.user_center_family_level_name;
      AppCompatTextView userCenterFamilyLevelName = ViewBindings.findChildViewById(rootView, R.id.user_center_family_level_name);
      if (userCenterFamilyLevelName == null) {
        break missingId;
      }

      id = R.id.user_center_family_name;
      TextView userCenterFamilyName = ViewBindings.findChildViewById(rootView, R.id.user_center_family_name);
      if (userCenterFamilyName == null) {
        break missingId;
      }

      id = R.id.user_detail_family_title;
      // This is the last required lookup, so passing it means every constructor argument below is
      // non-null.
      AppCompatTextView userDetailFamilyTitle = ViewBindings.findChildViewById(rootView, R.id.user_detail_family_title);
      if (userDetailFamilyTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast runs here, after all the child
      // checks, so a root of the wrong type is detected only once all ids were found.
      return new FragmentUserDetailBinding((NestedScrollView) rootView, albumLayout, flSupport1,
          flSupport2, flSupport3, idConstraintLayout, idCpSvgView, idSvgView, ivAlbumList,
          ivCpMyself, ivCpOhterBackground, ivCpOther, ivCpUserMyselfBackground, ivStoreFrames,
          ivStoreGifts, ivStoreMedals, ivStoreVehicles, ivSupport1, ivSupport2, ivSupport3,
          ivUserDetailFamilyAvatar, layoutUserDetailFamily, rvAlbums, rvFrames, rvGifts,
          rvMedalsList, rvVehicles, tvAlbumList, tvCpDays, tvLabelAlbum, tvLabelCp, tvLabelFrames,
          tvLabelGifts, tvLabelMedals, tvLabelVehicles, tvStoreFrames, tvStoreGifts,
          tvStoreVehicles, tvUserDetailFamilyNumber, userCenterFamilyLevelName, userCenterFamilyName,
          userDetailFamilyTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, as the class comment states, so code that handles a layout
    // missing a view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
