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

/**
 * Binding for the voice room preview layout. When built through bind, every field holds a view
 * that was actually found, so none is null.
 */
public final class VoiceRoomPreviewBinding implements u3.b_2 {
  @f.o0_2
  public final ConstraintLayout rootView;

  @f.o0_2
  public final AppCompatImageButton btnEmoji;

  @f.o0_2
  public final AppCompatImageButton btnMic;

  @f.o0_2
  public final AppCompatImageButton btnMore;

  @f.o0_2
  public final AppCompatImageButton btnMsg;

  @f.o0_2
  public final AppCompatImageButton btnPrivateMsg;

  @f.o0_2
  public final AppCompatImageButton btnRemoteVolume;

  @f.o0_2
  public final AppCompatImageButton btnRoomFollow;

  @f.o0_2
  public final AppCompatImageButton btnSendGift;

  @f.o0_2
  public final AppCompatImageButton btnShare;

  @f.o0_2
  public final AppCompatImageButton exitRoom;

  @f.o0_2
  public final Guideline guideline;

  @f.o0_2
  public final ImageView ivAudienceMove;

  @f.o0_2
  public final ImageView ivGameEntrance;

  @f.o0_2
  public final ImageView ivMusicEntrance;

  @f.o0_2
  public final ImageView ivRedPoint;

  @f.o0_2
  public final ImageView ivRocketEntrance;

  @f.o0_2
  public final ImageView ivRoomCover;

  @f.o0_2
  public final LinearLayout llAnchorInfo;

  @f.o0_2
  public final LinearLayout llBottomBar;

  @f.o0_2
  public final LinearLayout llRankInfo;

  @f.o0_2
  public final ProgressBar pbRocketLevel;

  @f.o0_2
  public final ImageView rootBg;

  @f.o0_2
  public final RecyclerView rvAudience;

  @f.o0_2
  public final RecyclerView rvImMsg;

  @f.o0_2
  public final RecyclerView rvSeat;

  @f.o0_2
  public final View toolBarView;

  @f.o0_2
  public final TextView tvAudienceNum;

  @f.o0_2
  public final AppCompatTextView tvClosePreview;

  @f.o0_2
  public final TextView tvRankInfo;

  @f.o0_2
  public final TextView tvRoomId;

  @f.o0_2
  public final TextView tvRoomName;

  /**
   * Only stores references and does no lookup. Callers other than bind must pass every view
   * themselves, in this parameter order.
   */
  public VoiceRoomPreviewBinding(@f.o0_2 ConstraintLayout rootView,
      @f.o0_2 AppCompatImageButton btnEmoji, @f.o0_2 AppCompatImageButton btnMic,
      @f.o0_2 AppCompatImageButton btnMore, @f.o0_2 AppCompatImageButton btnMsg,
      @f.o0_2 AppCompatImageButton btnPrivateMsg,
      @f.o0_2 AppCompatImageButton btnRemoteVolume,
      @f.o0_2 AppCompatImageButton btnRoomFollow, @f.o0_2 AppCompatImageButton btnSendGift,
      @f.o0_2 AppCompatImageButton btnShare, @f.o0_2 AppCompatImageButton exitRoom,
      @f.o0_2 Guideline guideline, @f.o0_2 ImageView ivAudienceMove,
      @f.o0_2 ImageView ivGameEntrance, @f.o0_2 ImageView ivMusicEntrance,
      @f.o0_2 ImageView ivRedPoint, @f.o0_2 ImageView ivRocketEntrance,
      @f.o0_2 ImageView ivRoomCover, @f.o0_2 LinearLayout llAnchorInfo,
      @f.o0_2 LinearLayout llBottomBar, @f.o0_2 LinearLayout llRankInfo,
      @f.o0_2 ProgressBar pbRocketLevel, @f.o0_2 ImageView rootBg,
      @f.o0_2 RecyclerView rvAudience, @f.o0_2 RecyclerView rvImMsg,
      @f.o0_2 RecyclerView rvSeat, @f.o0_2 View toolBarView, @f.o0_2 TextView tvAudienceNum,
      @f.o0_2 AppCompatTextView tvClosePreview, @f.o0_2 TextView tvRankInfo,
      @f.o0_2 TextView tvRoomId, @f.o0_2 TextView tvRoomName) {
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

  @f.o0_2
  public ConstraintLayout getRootView() {
    return rootView;
  }
  
  /**
   * h() returns the same root as getRootView, typed as a plain View.
   */
  @Override
  @f.o0_2
  public View h() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is left unattached.
   */
  @f.o0_2
  public static VoiceRoomPreviewBinding inflate(@f.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.o0_2
  public static VoiceRoomPreviewBinding inflate(@f.o0_2 LayoutInflater inflater,
      @f.q0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand below. A parent, when given, still
    // supplies the root's layout params. Passing true for attachToParent with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_voiceroom_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Views are looked up in field order, and the first one not found is the one reported, even if
   * later ones are missing too. The root must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @f.o0_2
  public static VoiceRoomPreviewBinding bind(@f.o0_2 View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_emoji;
      AppCompatImageButton btnEmoji = (AppCompatImageButton) u3.c_2.a(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      AppCompatImageButton btnMic = (AppCompatImageButton) u3.c_2.a(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageButton btnMore = (AppCompatImageButton) u3.c_2.a(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      AppCompatImageButton btnMsg = (AppCompatImageButton) u3.c_2.a(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_private_msg;
      AppCompatImageButton btnPrivateMsg = (AppCompatImageButton) u3.c_2.a(rootView, id);
      if (btnPrivateMsg == null) {
        break missingId;
      }

      id = R.id.btn_remote_volume;
      AppCompatImageButton btnRemoteVolume = (AppCompatImageButton) u3.c_2.a(rootView, id);
      if (btnRemoteVolume == null) {
        break missingId;
      }

      id = R.id.btn_room_follow;
      AppCompatImageButton btnRoomFollow = (AppCompatImageButton) u3.c_2.a(rootView, id);
      if (btnRoomFollow == null) {
        break missingId;
      }

      id = R.id.btn_send_gift;
      AppCompatImageButton btnSendGift = (AppCompatImageButton) u3.c_2.a(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton btnShare = (AppCompatImageButton) u3.c_2.a(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.exit_room;
      AppCompatImageButton exitRoom = (AppCompatImageButton) u3.c_2.a(rootView, id);
      if (exitRoom == null) {
        break missingId;
      }

      // The id is gl_v while the field is guideline, so renaming one does not rename the other.
      id = R.id.gl_v;
      Guideline guideline = (Guideline) u3.c_2.a(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_audience_move;
      ImageView ivAudienceMove = (ImageView) u3.c_2.a(rootView, id);
      if (ivAudienceMove == null) {
        break missingId;
      }

      id = R.id.iv_game_entrance;
      ImageView ivGameEntrance = (ImageView) u3.c_2.a(rootView, id);
      if (ivGameEntrance == null) {
        break missingId;
      }

      id = R.id.iv_music_entrance;
      ImageView ivMusicEntrance = (ImageView) u3.c_2.a(rootView, id);
      if (ivMusicEntrance == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = (ImageView) u3.c_2.a(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_rocket_entrance;
      ImageView ivRocketEntrance = (ImageView) u3.c_2.a(rootView, id);
      if (ivRocketEntrance == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ImageView ivRoomCover = (ImageView) u3.c_2.a(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.ll_anchor_info;
      LinearLayout llAnchorInfo = (LinearLayout) u3.c_2.a(rootView, id);
      if (llAnchorInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = (LinearLayout) u3.c_2.a(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_rank_info;
      LinearLayout llRankInfo = (LinearLayout) u3.c_2.a(rootView, id);
      if (llRankInfo == null) {
        break missingId;
      }

      id = R.id.pb_rocket_level;
      ProgressBar pbRocketLevel = (ProgressBar) u3.c_2.a(rootView, id);
      if (pbRocketLevel == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ImageView rootBg = (ImageView) u3.c_2.a(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.rv_audience;
      RecyclerView rvAudience = (RecyclerView) u3.c_2.a(rootView, id);
      if (rvAudience == null) {
        break missingId;
      }

      id = R.id.rv_im_msg;
      RecyclerView rvImMsg = (RecyclerView) u3.c_2.a(rootView, id);
      if (rvImMsg == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      RecyclerView rvSeat = (RecyclerView) u3.c_2.a(rootView, id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View toolBarView = u3.c_2.a(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tv_audience_num;
      TextView tvAudienceNum = (TextView) u3.c_2.a(rootView, id);
      if (tvAudienceNum == null) {
        break missingId;
      }

      id = R.id.tv_close_preview;
      AppCompatTextView tvClosePreview = (AppCompatTextView) u3.c_2.a(rootView, id);
      if (tvClosePreview == null) {
        break missingId;
      }

      id = R.id.tv_rank_info;
      TextView tvRankInfo = (TextView) u3.c_2.a(rootView, id);
      if (tvRankInfo == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = (TextView) u3.c_2.a(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = (TextView) u3.c_2.a(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Many share a type, so swapping two of them
      // still compiles and binds the wrong views.
      return new VoiceRoomPreviewBinding((ConstraintLayout) rootView, btnEmoji, btnMic, btnMore,
          btnMsg, btnPrivateMsg, btnRemoteVolume, btnRoomFollow, btnSendGift, btnShare, exitRoom,
          guideline, ivAudienceMove, ivGameEntrance, ivMusicEntrance, ivRedPoint, ivRocketEntrance,
          ivRoomCover, llAnchorInfo, llBottomBar, llRankInfo, pbRocketLevel, rootBg, rvAudience,
          rvImMsg, rvSeat, toolBarView, tvAudienceNum, tvClosePreview, tvRankInfo, tvRoomId,
          tvRoomName);
    }
    // The name comes back in full resource form, e.g. "<package>:id/btn_mic", so the message shows
    // which id failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
