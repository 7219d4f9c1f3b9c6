/*
 * Wraps the dialog_room_info_panel layout: inflate creates the tree and bind resolves 33 required
 * descendants of its ConstraintLayout root, in field order. It stores them with the root in final
 * fields. The children are three nested ConstraintLayouts, ten ImageViews, five LinearLayouts, a
 * ProgressBar, an AppCompatImageView, ten TextViews, a NicknameView and two plain Views. Lookups
 * stop at the first absent ID, which is then reported in a NullPointerException, so no partly
 * bound instance is ever returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import com.draratra.support.sources.weight.NicknameView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomInfoPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by cl_room_level_content_layout, one of the snake_case IDs in this layout; the other
   * two level containers use camelCase IDs, and each field takes the camelCase form either way.
   */
  @NonNull
  public final ConstraintLayout clRoomLevelContentLayout;

  @NonNull
  public final ConstraintLayout clRoomLevelInfo;

  @NonNull
  public final ConstraintLayout clRoomLevelProgressContent;

  /**
   * The ten ImageView fields from here through ivRoomMember are typed as plain ImageView, so the
   * layout may use any ImageView subclass for them.
   */
  @NonNull
  public final ImageView imgRoomAvatar;

  @NonNull
  public final ImageView imgRoomCopy;

  @NonNull
  public final ImageView imgRoomReport;

  @NonNull
  public final ImageView imgRoomTheme;

  @NonNull
  public final ImageView imgSmallTree;

  @NonNull
  public final ImageView ivFollowRoom;

  @NonNull
  public final ImageView ivRoomExpIcon;

  @NonNull
  public final ImageView ivRoomLevelIcon;

  @NonNull
  public final ImageView ivRoomLevelRewardTips;

  @NonNull
  public final ImageView ivRoomMember;

  /**
   * The five LinearLayout fields are looked up as LinearLayout; changing one of them to another
   * container type in the layout makes bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGuest;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final LinearLayout llSettings;

  /**
   * Bound from pb_room_level_bar and typed as ProgressBar, so any ProgressBar subclass in the
   * layout also fits.
   */
  @NonNull
  public final ProgressBar pbRoomLevelBar;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the element with this ID must resolve
   * to that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView roomProfileRewardLabelView;

  @NonNull
  public final TextView tvFollowRoom;

  @NonNull
  public final TextView tvJoinMember;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRoomAnnouncementTittle;

  @NonNull
  public final TextView tvRoomCurrentLevelInfo;

  @NonNull
  public final TextView tvRoomID;

  @NonNull
  public final TextView tvRoomLevelNum;

  @NonNull
  public final TextView tvRoomLevelTitle;

  @NonNull
  public final TextView tvRoomMaxLevelInfo;

  /**
   * Despite the tv prefix this is a NicknameView, and bind requires the view with ID tvRoomName to
   * be of that type.
   */
  @NonNull
  public final NicknameView tvRoomName;

  @NonNull
  public final TextView tvRoomType;

  /**
   * vThemeRedPoint and viewDivideLine1 are held as plain View, so their layout elements may be of
   * any view type.
   */
  @NonNull
  public final View vThemeRedPoint;

  @NonNull
  public final View viewDivideLine1;

  /**
   * Takes the root followed by the 33 children in field order; bind passes them by position, so
   * swapping two parameters of the same type would swap the views without any compile error.
   */
  public RoomInfoPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoomLevelContentLayout,
      @NonNull ConstraintLayout clRoomLevelInfo,
      @NonNull ConstraintLayout clRoomLevelProgressContent, @NonNull ImageView imgRoomAvatar,
      @NonNull ImageView imgRoomCopy, @NonNull ImageView imgRoomReport,
      @NonNull ImageView imgRoomTheme, @NonNull ImageView imgSmallTree,
      @NonNull ImageView ivFollowRoom, @NonNull ImageView ivRoomExpIcon,
      @NonNull ImageView ivRoomLevelIcon, @NonNull ImageView ivRoomLevelRewardTips,
      @NonNull ImageView ivRoomMember, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llGuest, @NonNull LinearLayout llMember, @NonNull LinearLayout llOwner,
      @NonNull LinearLayout llSettings, @NonNull ProgressBar pbRoomLevelBar,
      @NonNull AppCompatImageView roomProfileRewardLabelView, @NonNull TextView tvFollowRoom,
      @NonNull TextView tvJoinMember, @NonNull TextView tvNotice,
      @NonNull TextView tvRoomAnnouncementTittle, @NonNull TextView tvRoomCurrentLevelInfo,
      @NonNull TextView tvRoomID, @NonNull TextView tvRoomLevelNum,
      @NonNull TextView tvRoomLevelTitle, @NonNull TextView tvRoomMaxLevelInfo,
      @NonNull NicknameView tvRoomName, @NonNull TextView tvRoomType,
      @NonNull View vThemeRedPoint, @NonNull View viewDivideLine1) {
    this.rootView = rootView;
    this.clRoomLevelContentLayout = clRoomLevelContentLayout;
    this.clRoomLevelInfo = clRoomLevelInfo;
    this.clRoomLevelProgressContent = clRoomLevelProgressContent;
    this.imgRoomAvatar = imgRoomAvatar;
    this.imgRoomCopy = imgRoomCopy;
    this.imgRoomReport = imgRoomReport;
    this.imgRoomTheme = imgRoomTheme;
    this.imgSmallTree = imgSmallTree;
    this.ivFollowRoom = ivFollowRoom;
    this.ivRoomExpIcon = ivRoomExpIcon;
    this.ivRoomLevelIcon = ivRoomLevelIcon;
    this.ivRoomLevelRewardTips = ivRoomLevelRewardTips;
    this.ivRoomMember = ivRoomMember;
    this.llFollow = llFollow;
    this.llGuest = llGuest;
    this.llMember = llMember;
    this.llOwner = llOwner;
    this.llSettings = llSettings;
    this.pbRoomLevelBar = pbRoomLevelBar;
    this.roomProfileRewardLabelView = roomProfileRewardLabelView;
    this.tvFollowRoom = tvFollowRoom;
    this.tvJoinMember = tvJoinMember;
    this.tvNotice = tvNotice;
    this.tvRoomAnnouncementTittle = tvRoomAnnouncementTittle;
    this.tvRoomCurrentLevelInfo = tvRoomCurrentLevelInfo;
    this.tvRoomID = tvRoomID;
    this.tvRoomLevelNum = tvRoomLevelNum;
    this.tvRoomLevelTitle = tvRoomLevelTitle;
    this.tvRoomMaxLevelInfo = tvRoomMaxLevelInfo;
    this.tvRoomName = tvRoomName;
    this.tvRoomType = tvRoomType;
    this.vThemeRedPoint = vThemeRedPoint;
    this.viewDivideLine1 = viewDivideLine1;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root, and the caller must attach
    // the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added through
    // addView before bind runs. A missing child therefore still leaves the view inside parent when
    // the exception is thrown.
    View root = inflater.inflate(R.layout.dialog_room_info_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomInfoPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Every lookup sets id first and breaks out on null, so after the block id names the first
    // missing view; the block ends in a return, so the code after it runs only when a lookup has
    // failed.
    missingId: {
      id = R.id.cl_room_level_content_layout;
      // findChildViewById searches only below the root, so an ID placed on the root element itself
      // would not be found by any of these lookups.
      ConstraintLayout clRoomLevelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRoomLevelContentLayout == null) {
        break missingId;
      }

      id = R.id.clRoomLevelInfo;
      ConstraintLayout clRoomLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRoomLevelInfo == null) {
        break missingId;
      }

      id = R.id.clRoomLevelProgressContent;
      ConstraintLayout clRoomLevelProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (clRoomLevelProgressContent == null) {
        break missingId;
      }

      id = R.id.imgRoomAvatar;
      ImageView imgRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomAvatar == null) {
        break missingId;
      }

      id = R.id.imgRoomCopy;
      ImageView imgRoomCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomCopy == null) {
        break missingId;
      }

      id = R.id.imgRoomReport;
      ImageView imgRoomReport = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomReport == null) {
        break missingId;
      }

      id = R.id.imgRoomTheme;
      ImageView imgRoomTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomTheme == null) {
        break missingId;
      }

      id = R.id.imgSmallTree;
      ImageView imgSmallTree = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallTree == null) {
        break missingId;
      }

      id = R.id.ivFollowRoom;
      ImageView ivFollowRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowRoom == null) {
        break missingId;
      }

      id = R.id.ivRoomExpIcon;
      ImageView ivRoomExpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomExpIcon == null) {
        break missingId;
      }

      id = R.id.ivRoomLevelIcon;
      ImageView ivRoomLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivRoomLevelRewardTips;
      ImageView ivRoomLevelRewardTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelRewardTips == null) {
        break missingId;
      }

      id = R.id.ivRoomMember;
      ImageView ivRoomMember = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMember == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llGuest;
      LinearLayout llGuest = ViewBindings.findChildViewById(rootView, id);
      if (llGuest == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.llOwner;
      LinearLayout llOwner = ViewBindings.findChildViewById(rootView, id);
      if (llOwner == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.pb_room_level_bar;
      ProgressBar pbRoomLevelBar = ViewBindings.findChildViewById(rootView, id);
      if (pbRoomLevelBar == null) {
        break missingId;
      }

      id = R.id.room_profile_reward_label_view;
      AppCompatImageView roomProfileRewardLabelView = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileRewardLabelView == null) {
        break missingId;
      }

      id = R.id.tvFollowRoom;
      TextView tvFollowRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowRoom == null) {
        break missingId;
      }

      id = R.id.tvJoinMember;
      TextView tvJoinMember = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMember == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRoomAnnouncementTittle;
      TextView tvRoomAnnouncementTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAnnouncementTittle == null) {
        break missingId;
      }

      id = R.id.tvRoomCurrentLevelInfo;
      TextView tvRoomCurrentLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCurrentLevelInfo == null) {
        break missingId;
      }

      id = R.id.tvRoomID;
      TextView tvRoomID = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomID == null) {
        break missingId;
      }

      id = R.id.tvRoomLevelNum;
      TextView tvRoomLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLevelNum == null) {
        break missingId;
      }

      id = R.id.tvRoomLevelTitle;
      TextView tvRoomLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvRoomMaxLevelInfo;
      TextView tvRoomMaxLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMaxLevelInfo == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      // The generic lookup casts to NicknameView at this assignment, so a view with this ID but of
      // another class throws ClassCastException instead of the missing-view NullPointerException.
      NicknameView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.vThemeRedPoint;
      View vThemeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vThemeRedPoint == null) {
        break missingId;
      }

      // Last lookup; reaching the return below requires all 33 lookups to have succeeded.
      id = R.id.view_divide_line_1;
      View viewDivideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine1 == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A non-ConstraintLayout root with
      // all children present therefore fails with ClassCastException, while a root missing a child
      // reports the missing ID first.
      return new RoomInfoPanelBinding((ConstraintLayout) rootView, clRoomLevelContentLayout,
          clRoomLevelInfo, clRoomLevelProgressContent, imgRoomAvatar, imgRoomCopy, imgRoomReport,
          imgRoomTheme, imgSmallTree, ivFollowRoom, ivRoomExpIcon, ivRoomLevelIcon,
          ivRoomLevelRewardTips, ivRoomMember, llFollow, llGuest, llMember, llOwner, llSettings,
          pbRoomLevelBar, roomProfileRewardLabelView, tvFollowRoom, tvJoinMember, tvNotice,
          tvRoomAnnouncementTittle, tvRoomCurrentLevelInfo, tvRoomID, tvRoomLevelNum,
          tvRoomLevelTitle, tvRoomMaxLevelInfo, tvRoomName, tvRoomType, vThemeRedPoint,
          viewDivideLine1);
    }
    // If, for example, tvNotice and tvRoomType are both absent, only tvNotice is reported, because
    // the lookups after the first failure never run; the message then ends with the
    // package-qualified name of id/tvNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
