/*
 * Binds the voice room preview layout, a ConstraintLayout root with 31 child views: ten image
 * buttons, seven image views, three linear layouts, three recycler views, five text views, a
 * progress bar, a guideline and one untyped View. inflate turns activity_voiceroom_preview into a
 * view tree, optionally adds it to a parent, and passes the root to bind. bind looks the 31
 * children up one at a time, in the order the fields are declared. It stops at the first absent id
 * and throws a NullPointerException that names it. Only when every lookup succeeds does it call
 * the constructor with all 32 views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

public final class VoiceRoomPreviewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * First of the AppCompatImageButton fields; each btn-prefixed field is read from the id with the
   * same name in snake_case, here btn_emoji.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageButton btnEmoji;

  @androidx.annotation.NonNull
  public final AppCompatImageButton btnMic;

  @androidx.annotation.NonNull
  public final AppCompatImageButton btnMore;

  @androidx.annotation.NonNull
  public final AppCompatImageButton btnMsg;

  @androidx.annotation.NonNull
  public final AppCompatImageButton btnPrivateMsg;

  @androidx.annotation.NonNull
  public final AppCompatImageButton btnRemoteVolume;

  @androidx.annotation.NonNull
  public final AppCompatImageButton btnRoomFollow;

  @androidx.annotation.NonNull
  public final AppCompatImageButton btnSendGift;

  @androidx.annotation.NonNull
  public final AppCompatImageButton btnShare;

  /**
   * exitRoom has the same AppCompatImageButton type as the btn fields, but its id is exit_room.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageButton exitRoom;

  /**
   * Named guideline but bound from the id gl_v; renaming the field does not change which view is
   * found, only the id used in bind does.
   */
  @androidx.annotation.NonNull
  public final Guideline guideline;

  /**
   * First of six iv-prefixed ImageView fields, each read from the id with the same snake_case
   * name.
   */
  @androidx.annotation.NonNull
  public final ImageView ivAudienceMove;

  @androidx.annotation.NonNull
  public final ImageView ivGameEntrance;

  @androidx.annotation.NonNull
  public final ImageView ivMusicEntrance;

  @androidx.annotation.NonNull
  public final ImageView ivRedPoint;

  @androidx.annotation.NonNull
  public final ImageView ivRocketEntrance;

  @androidx.annotation.NonNull
  public final ImageView ivRoomCover;

  /**
   * One of three LinearLayout children; a view with the matching ll_ id that is another layout
   * class fails the cast in bind.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llAnchorInfo;

  @androidx.annotation.NonNull
  public final LinearLayout llBottomBar;

  @androidx.annotation.NonNull
  public final LinearLayout llRankInfo;

  /**
   * Cast to ProgressBar, so any ProgressBar subclass with id pb_rocket_level also binds.
   */
  @androidx.annotation.NonNull
  public final ProgressBar pbRocketLevel;

  /**
   * rootBg is an ImageView child found by id root_bg, separate from rootView, which is the
   * ConstraintLayout itself.
   */
  @androidx.annotation.NonNull
  public final ImageView rootBg;

  /**
   * One of three RecyclerView children, bound from rv_audience, rv_im_msg and rv_seat.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rvAudience;

  @androidx.annotation.NonNull
  public final RecyclerView rvImMsg;

  @androidx.annotation.NonNull
  public final RecyclerView rvSeat;

  /**
   * Declared as plain View, so whatever class the layout uses for tool_bar_view is accepted
   * without a cast.
   */
  @androidx.annotation.NonNull
  public final View toolBarView;

  @androidx.annotation.NonNull
  public final TextView tvAudienceNum;

  /**
   * The only AppCompatTextView field; the other four text fields accept any TextView.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView tvClosePreview;

  @androidx.annotation.NonNull
  public final TextView tvRankInfo;

  @androidx.annotation.NonNull
  public final TextView tvRoomId;

  @androidx.annotation.NonNull
  public final TextView tvRoomName;

  /**
   * Argument order must match the call in bind. Many parameters share a type, so swapping two of
   * the same type still compiles and binds views to the wrong fields.
   */
  public VoiceRoomPreviewBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatImageButton btnEmoji, @androidx.annotation.NonNull AppCompatImageButton btnMic,
      @androidx.annotation.NonNull AppCompatImageButton btnMore, @androidx.annotation.NonNull AppCompatImageButton btnMsg,
      @androidx.annotation.NonNull AppCompatImageButton btnPrivateMsg,
      @androidx.annotation.NonNull AppCompatImageButton btnRemoteVolume,
      @androidx.annotation.NonNull AppCompatImageButton btnRoomFollow, @androidx.annotation.NonNull AppCompatImageButton btnSendGift,
      @androidx.annotation.NonNull AppCompatImageButton btnShare, @androidx.annotation.NonNull AppCompatImageButton exitRoom,
      @androidx.annotation.NonNull Guideline guideline, @androidx.annotation.NonNull ImageView ivAudienceMove,
      @androidx.annotation.NonNull ImageView ivGameEntrance, @androidx.annotation.NonNull ImageView ivMusicEntrance,
      @androidx.annotation.NonNull ImageView ivRedPoint, @androidx.annotation.NonNull ImageView ivRocketEntrance,
      @androidx.annotation.NonNull ImageView ivRoomCover, @androidx.annotation.NonNull LinearLayout llAnchorInfo,
      @androidx.annotation.NonNull LinearLayout llBottomBar, @androidx.annotation.NonNull LinearLayout llRankInfo,
      @androidx.annotation.NonNull ProgressBar pbRocketLevel, @androidx.annotation.NonNull ImageView rootBg,
      @androidx.annotation.NonNull RecyclerView rvAudience, @androidx.annotation.NonNull RecyclerView rvImMsg,
      @androidx.annotation.NonNull RecyclerView rvSeat, @androidx.annotation.NonNull View toolBarView, @androidx.annotation.NonNull TextView tvAudienceNum,
      @androidx.annotation.NonNull AppCompatTextView tvClosePreview, @androidx.annotation.NonNull TextView tvRankInfo,
      @androidx.annotation.NonNull TextView tvRoomId, @androidx.annotation.NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
    this.btnMic = btnMic;
    this.btnMore = btnMore;
    this.btnMsg = btnMsg;
    this.btnPrivateMsg = btnPrivateMsg;
    this.btnRemoteVolume = btnRemoteVolume;
    this.btnRoomFollow = btnRoomFollow;
    this.btnSendGift = btnSendGift;
    this.btnShare = btnShare;
    this.exitRoom = exitRoom;
    this.guideline = guideline;
    this.ivAudienceMove = ivAudienceMove;
    this.ivGameEntrance = ivGameEntrance;
    this.ivMusicEntrance = ivMusicEntrance;
    this.ivRedPoint = ivRedPoint;
    this.ivRocketEntrance = ivRocketEntrance;
    this.ivRoomCover = ivRoomCover;
    this.llAnchorInfo = llAnchorInfo;
    this.llBottomBar = llBottomBar;
    this.llRankInfo = llRankInfo;
    this.pbRocketLevel = pbRocketLevel;
    this.rootBg = rootBg;
    this.rvAudience = rvAudience;
    this.rvImMsg = rvImMsg;
    this.rvSeat = rvSeat;
    this.toolBarView = toolBarView;
    this.tvAudienceNum = tvAudienceNum;
    this.tvClosePreview = tvClosePreview;
    this.tvRankInfo = tvRankInfo;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRootView() {
    // Returns the same root as getRoot but keeps the ConstraintLayout type, so callers can use
    // constraint APIs without casting.
    return rootView;
  }
  
  /**
   * getRoot() returns the same root as getRootView, typed as a plain View.
   */
  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VoiceRoomPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's layout attributes from the XML then produce no layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VoiceRoomPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root, which bind needs; a given
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_voiceroom_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VoiceRoomPreviewBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_emoji;
      // findChildViewById searches only below rootView; a rootView that is not a ViewGroup returns
      // null here, so the message names btn_emoji.
      AppCompatImageButton btnEmoji = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      AppCompatImageButton btnMic = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageButton btnMore = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      AppCompatImageButton btnMsg = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_private_msg;
      AppCompatImageButton btnPrivateMsg = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateMsg == null) {
        break missingId;
      }

      id = R.id.btn_remote_volume;
      AppCompatImageButton btnRemoteVolume = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteVolume == null) {
        break missingId;
      }

      id = R.id.btn_room_follow;
      AppCompatImageButton btnRoomFollow = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnRoomFollow == null) {
        break missingId;
      }

      id = R.id.btn_send_gift;
      AppCompatImageButton btnSendGift = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton btnShare = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.exit_room;
      AppCompatImageButton exitRoom = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (exitRoom == null) {
        break missingId;
      }

      // The guideline field is looked up by gl_v, so a missing guideline reports gl_v, not
      // guideline.
      id = R.id.gl_v;
      Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_audience_move;
      ImageView ivAudienceMove = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceMove == null) {
        break missingId;
      }

      id = R.id.iv_game_entrance;
      ImageView ivGameEntrance = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivGameEntrance == null) {
        break missingId;
      }

      id = R.id.iv_music_entrance;
      ImageView ivMusicEntrance = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivMusicEntrance == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_rocket_entrance;
      ImageView ivRocketEntrance = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivRocketEntrance == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ImageView ivRoomCover = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.ll_anchor_info;
      LinearLayout llAnchorInfo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llAnchorInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_rank_info;
      LinearLayout llRankInfo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llRankInfo == null) {
        break missingId;
      }

      // Checked after the three LinearLayouts; if pb_rocket_level and every later view are all
      // absent, only pb_rocket_level is reported.
      id = R.id.pb_rocket_level;
      ProgressBar pbRocketLevel = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pbRocketLevel == null) {
        break missingId;
      }

      // The search starts at the root's children, so a view with id root_bg must sit below the
      // root, not be the root itself.
      id = R.id.root_bg;
      ImageView rootBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.rv_audience;
      RecyclerView rvAudience = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvAudience == null) {
        break missingId;
      }

      id = R.id.rv_im_msg;
      RecyclerView rvImMsg = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvImMsg == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      RecyclerView rvSeat = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      // No cast here, so this step can fail only because the view is absent, never because of its
      // class.
      View toolBarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tv_audience_num;
      TextView tvAudienceNum = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceNum == null) {
        break missingId;
      }

      id = R.id.tv_close_preview;
      // Requires an AppCompatTextView or subclass; a plain TextView with this id throws
      // ClassCastException rather than the missing-view message.
      AppCompatTextView tvClosePreview = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvClosePreview == null) {
        break missingId;
      }

      id = R.id.tv_rank_info;
      TextView tvRankInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRankInfo == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // All 31 children were found by now. The arguments follow the constructor's parameter order,
      // and the root cast requires a ConstraintLayout.
      return new VoiceRoomPreviewBinding((ConstraintLayout) rootView, btnEmoji, btnMic, btnMore,
          btnMsg, btnPrivateMsg, btnRemoteVolume, btnRoomFollow, btnSendGift, btnShare, exitRoom,
          guideline, ivAudienceMove, ivGameEntrance, ivMusicEntrance, ivRedPoint, ivRocketEntrance,
          ivRoomCover, llAnchorInfo, llBottomBar, llRankInfo, pbRocketLevel, rootBg, rvAudience,
          rvImMsg, rvSeat, toolBarView, tvAudienceNum, tvClosePreview, tvRankInfo, tvRoomId,
          tvRoomName);
    }
    // id holds the last id assigned before the break: if only tv_room_name is missing, the chain
    // passes 30 successful lookups and the message names tv_room_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
