/*
 * Binds the voice-room main screen's layout to typed fields, so callers can reach its views
 * without doing their own id lookups. The inflate overloads build the tree from the
 * activity_voiceroom_main layout and pass its root to bind. bind looks up each required id in a
 * fixed order, stops at the first miss and throws a NullPointerException carrying that id's
 * resource name. Only after every lookup succeeds does bind call the constructor, which stores
 * each reference in a final field. A binding is tied to the one tree it was bound from, so a new
 * inflation needs a new binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.widget.EnterPartySimpleWelcomeView;
import com.draratra.android.widget.SimpleWelcomeView;
import com.draratra.module.voice.room.weight.RoomMessageView;
import com.draratra.support.sources.weight.NicknameView;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * getRoot is the only method the ViewBinding contract asks for; all other access goes through the
 * public final fields, which stay fixed for the binding's lifetime.
 */
public final class VoiceRoomMainBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind passes the same object here and to
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.anim_bg_bigwin and typed as the svgaplayer library's SVGAImageView, so callers
   * can use that view's API without casting.
   */
  @NonNull
  public final SVGAImageView animBgBigwin;

  /**
   * A ConstraintLayout Barrier is a layout helper that takes its position from the edges of the
   * views it references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrierPublicMsg;

  /**
   * This and the following btn fields, like exitRoom, are AppCompatImageButtons, each from its own
   * id; this class sets no listeners or state on them.
   */
  @NonNull
  public final AppCompatImageButton btnEmoji;

  @NonNull
  public final AppCompatImageButton btnMic;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final AppCompatImageButton btnMsg;

  @NonNull
  public final AppCompatImageButton btnPrivateMsg;

  @NonNull
  public final AppCompatImageButton btnRemoteVolume;

  @NonNull
  public final AppCompatImageButton btnRoomFollow;

  @NonNull
  public final AppCompatImageButton btnRoomMember;

  @NonNull
  public final AppCompatImageButton btnSendGift;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final ConstraintLayout clAudienceMove;

  @NonNull
  public final ConstraintLayout clMiniVoiceRoom;

  @NonNull
  public final ConstraintLayout clVoiceRoomActionLayout;

  /**
   * The three EnterPartySimpleWelcomeView fields come from three separate ids and are distinct
   * views, each one required by bind.
   */
  @NonNull
  public final EnterPartySimpleWelcomeView enterPartyDanmuk00;

  @NonNull
  public final EnterPartySimpleWelcomeView enterPartyDanmuk01;

  @NonNull
  public final EnterPartySimpleWelcomeView enterPartyDanmuk02;

  @NonNull
  public final ConstraintLayout enterPartyLayout;

  /**
   * EvaAnimViewV3 comes from the yyeva library; it is bound like the other views, and no animation
   * set-up is done here.
   */
  @NonNull
  public final EvaAnimViewV3 evaView;

  @NonNull
  public final AppCompatImageButton exitRoom;

  /**
   * Each FrameLayout field is looked up by its own id; this class adds no children to any of them.
   */
  @NonNull
  public final FrameLayout flEntryEffectSvgContainer;

  @NonNull
  public final FrameLayout flEntryPartySvgContainer;

  @NonNull
  public final FrameLayout flGiftSvgContainer;

  @NonNull
  public final FrameLayout flGiftTranslationContainer;

  /**
   * Guidelines, like the Barrier, are invisible ConstraintLayout helpers; holding a reference
   * allows their position to be changed through the Guideline API.
   */
  @NonNull
  public final Guideline glPublicMsg;

  @NonNull
  public final Guideline glV;

  /**
   * No ImageView field gets an image from this class, so each shows whatever the layout gives it
   * until a caller changes it.
   */
  @NonNull
  public final ImageView ivAudienceMove;

  @NonNull
  public final ImageView ivCasualgameClose;

  @NonNull
  public final ImageView ivExitVoiceRoom;

  @NonNull
  public final ImageView ivGameEntrance;

  @NonNull
  public final ImageView ivMiniVoiceRoom;

  @NonNull
  public final ImageView ivMusicEntrance;

  @NonNull
  public final ImageView ivRankArrow;

  @NonNull
  public final ImageView ivRankGamemode;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivRocketCountdown;

  @NonNull
  public final ImageView ivRocketEntrance;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final LinearLayout llAnchorInfo;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * Typed as ConstraintLayout, not LinearLayout, because bind looks it up with that type; code
   * using this field must treat it as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llPrivateMsg;

  @NonNull
  public final LinearLayout llRankInfo;

  @NonNull
  public final LinearLayout llRoomInfo;

  /**
   * Three separate ProgressBar views, each from its own id; this class sets no progress or
   * visibility on them.
   */
  @NonNull
  public final ProgressBar pbGameLoading;

  @NonNull
  public final ProgressBar pbRocketLevel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A RelativeLayout found by R.id.progress_group; bind does not check which views it contains.
   */
  @NonNull
  public final RelativeLayout progressGroup;

  @NonNull
  public final ImageView rootBg;

  /**
   * Same object as rootView: bind casts the root once and passes that result to both constructor
   * slots, so either field may be used.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * RecyclerView fields are bound without an adapter; a RecyclerView that has none shows no items.
   */
  @NonNull
  public final RecyclerView rvAudience;

  /**
   * Held as RoomMessageView rather than a base type, so that class's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final RoomMessageView rvRoomImMsg;

  @NonNull
  public final RecyclerView rvSeat;

  /**
   * Held only as a plain View, so any subclass-specific method needs a cast by the caller.
   */
  @NonNull
  public final View toolBarView;

  /**
   * TextView fields get no text from this class; they show the layout's content until set.
   */
  @NonNull
  public final TextView tvAudienceNum;

  @NonNull
  public final TextView tvExitVoiceRoomTitle;

  @NonNull
  public final TextView tvMiniVoiceRoomTitle;

  @NonNull
  public final TextView tvRankInfo;

  @NonNull
  public final TextView tvRoomId;

  /**
   * Declared as NicknameView, not TextView; bind's lookup fixes that type.
   */
  @NonNull
  public final NicknameView tvRoomName;

  /**
   * A SimpleWelcomeView found by R.id.vDanmuk, required like every other lookup.
   */
  @NonNull
  public final SimpleWelcomeView vDanmuk;

  /**
   * Not a view but a nested binding, built by ViewDanmukGiftBinding.bind from the view with id
   * view_combo_gift_danmu; that view's children are reached through it.
   */
  @NonNull
  public final ViewDanmukGiftBinding viewComboGiftDanmu;

  /**
   * A WebView bound with no settings applied and no page loaded here.
   */
  @NonNull
  public final WebView webViewGame;

  public VoiceRoomMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView animBgBigwin, @NonNull Barrier barrierPublicMsg,
      @NonNull AppCompatImageButton btnEmoji, @NonNull AppCompatImageButton btnMic,
      @NonNull AppCompatImageButton btnMore, @NonNull AppCompatImageButton btnMsg,
      @NonNull AppCompatImageButton btnPrivateMsg, @NonNull AppCompatImageButton btnRemoteVolume,
      @NonNull AppCompatImageButton btnRoomFollow, @NonNull AppCompatImageButton btnRoomMember,
      @NonNull AppCompatImageButton btnSendGift, @NonNull AppCompatImageButton btnShare,
      @NonNull ConstraintLayout clAudienceMove, @NonNull ConstraintLayout clMiniVoiceRoom,
      @NonNull ConstraintLayout clVoiceRoomActionLayout,
      @NonNull EnterPartySimpleWelcomeView enterPartyDanmuk00,
      @NonNull EnterPartySimpleWelcomeView enterPartyDanmuk01,
      @NonNull EnterPartySimpleWelcomeView enterPartyDanmuk02,
      @NonNull ConstraintLayout enterPartyLayout, @NonNull EvaAnimViewV3 evaView,
      @NonNull AppCompatImageButton exitRoom, @NonNull FrameLayout flEntryEffectSvgContainer,
      @NonNull FrameLayout flEntryPartySvgContainer, @NonNull FrameLayout flGiftSvgContainer,
      @NonNull FrameLayout flGiftTranslationContainer, @NonNull Guideline glPublicMsg,
      @NonNull Guideline glV, @NonNull ImageView ivAudienceMove,
      @NonNull ImageView ivCasualgameClose, @NonNull ImageView ivExitVoiceRoom,
      @NonNull ImageView ivGameEntrance, @NonNull ImageView ivMiniVoiceRoom,
      @NonNull ImageView ivMusicEntrance, @NonNull ImageView ivRankArrow,
      @NonNull ImageView ivRankGamemode, @NonNull ImageView ivRankIcon, @NonNull ImageView ivRedPoint,
      @NonNull ImageView ivRocketCountdown, @NonNull ImageView ivRocketEntrance,
      @NonNull ImageView ivRoomCover, @NonNull LinearLayout llAnchorInfo,
      @NonNull LinearLayout llBottomBar, @NonNull ConstraintLayout llPrivateMsg,
      @NonNull LinearLayout llRankInfo, @NonNull LinearLayout llRoomInfo,
      @NonNull ProgressBar pbGameLoading, @NonNull ProgressBar pbRocketLevel,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressGroup,
      @NonNull ImageView rootBg, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvAudience, @NonNull RoomMessageView rvRoomImMsg,
      @NonNull RecyclerView rvSeat, @NonNull View toolBarView, @NonNull TextView tvAudienceNum,
      @NonNull TextView tvExitVoiceRoomTitle, @NonNull TextView tvMiniVoiceRoomTitle,
      @NonNull TextView tvRankInfo, @NonNull TextView tvRoomId, @NonNull NicknameView tvRoomName,
      @NonNull SimpleWelcomeView vDanmuk, @NonNull ViewDanmukGiftBinding viewComboGiftDanmu,
      @NonNull WebView webViewGame) {
    // Assignments follow the parameter list one to one; adding a field means adding a parameter,
    // an assignment here and a lookup in bind.
    this.rootView = rootView;
    this.animBgBigwin = animBgBigwin;
    this.barrierPublicMsg = barrierPublicMsg;
    this.btnEmoji = btnEmoji;
    this.btnMic = btnMic;
    this.btnMore = btnMore;
    this.btnMsg = btnMsg;
    this.btnPrivateMsg = btnPrivateMsg;
    this.btnRemoteVolume = btnRemoteVolume;
    this.btnRoomFollow = btnRoomFollow;
    this.btnRoomMember = btnRoomMember;
    this.btnSendGift = btnSendGift;
    this.btnShare = btnShare;
    this.clAudienceMove = clAudienceMove;
    this.clMiniVoiceRoom = clMiniVoiceRoom;
    this.clVoiceRoomActionLayout = clVoiceRoomActionLayout;
    this.enterPartyDanmuk00 = enterPartyDanmuk00;
    this.enterPartyDanmuk01 = enterPartyDanmuk01;
    this.enterPartyDanmuk02 = enterPartyDanmuk02;
    this.enterPartyLayout = enterPartyLayout;
    this.evaView = evaView;
    this.exitRoom = exitRoom;
    this.flEntryEffectSvgContainer = flEntryEffectSvgContainer;
    this.flEntryPartySvgContainer = flEntryPartySvgContainer;
    this.flGiftSvgContainer = flGiftSvgContainer;
    this.flGiftTranslationContainer = flGiftTranslationContainer;
    this.glPublicMsg = glPublicMsg;
    this.glV = glV;
    this.ivAudienceMove = ivAudienceMove;
    this.ivCasualgameClose = ivCasualgameClose;
    this.ivExitVoiceRoom = ivExitVoiceRoom;
    this.ivGameEntrance = ivGameEntrance;
    this.ivMiniVoiceRoom = ivMiniVoiceRoom;
    this.ivMusicEntrance = ivMusicEntrance;
    this.ivRankArrow = ivRankArrow;
    this.ivRankGamemode = ivRankGamemode;
    this.ivRankIcon = ivRankIcon;
    this.ivRedPoint = ivRedPoint;
    this.ivRocketCountdown = ivRocketCountdown;
    this.ivRocketEntrance = ivRocketEntrance;
    this.ivRoomCover = ivRoomCover;
    this.llAnchorInfo = llAnchorInfo;
    this.llBottomBar = llBottomBar;
    this.llPrivateMsg = llPrivateMsg;
    this.llRankInfo = llRankInfo;
    this.llRoomInfo = llRoomInfo;
    this.pbGameLoading = pbGameLoading;
    this.pbRocketLevel = pbRocketLevel;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.rootBg = rootBg;
    this.rootLayout = rootLayout;
    this.rvAudience = rvAudience;
    this.rvRoomImMsg = rvRoomImMsg;
    this.rvSeat = rvSeat;
    this.toolBarView = toolBarView;
    this.tvAudienceNum = tvAudienceNum;
    this.tvExitVoiceRoomTitle = tvExitVoiceRoomTitle;
    this.tvMiniVoiceRoomTitle = tvMiniVoiceRoomTitle;
    this.tvRankInfo = tvRankInfo;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.vDanmuk = vDanmuk;
    this.viewComboGiftDanmu = viewComboGiftDanmu;
    this.webViewGame = webViewGame;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as ConstraintLayout
   * rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same reference as rootLayout, set once in the constructor.
    return rootView;
  }

  /**
   * Convenience form for callers that place the returned root themselves.
   */
  @NonNull
  public static VoiceRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the layout
    // root's layout_ attributes take effect only once the root is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so that layout params come from it, then attaches the root only when
   * asked to.
   */
  @NonNull
  public static VoiceRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; any attachment is done by addView below.
    View root = inflater.inflate(R.layout.activity_voiceroom_main, parent, false);
    // parent is dereferenced only on this path. attachToParent true with a null parent throws
    // NullPointerException from addView, while false accepts a null parent.
    if (attachToParent) {
      // Adds the root as the last child, using the layout params generated from parent during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Binds an already-inflated tree. rootView must be a ConstraintLayout that holds every listed
   * id; otherwise a NullPointerException or ClassCastException is thrown and no binding is
   * returned.
   */
  @NonNull
  public static VoiceRoomMainBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor call and
    // landing on the throw below with id still set to the id that failed.
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing only the first in this order
      // is reported; for example, if both btn_mic and btn_share are absent, the message names
      // btn_mic.
      id = R.id.anim_bg_bigwin;
      // findChildViewById searches beneath the root and returns null when no view has the id. Its
      // generic result is cast at this assignment, so a view of another class under this id fails
      // here with ClassCastException instead of reaching the break.
      SVGAImageView animBgBigwin = ViewBindings.findChildViewById(rootView, id);
      if (animBgBigwin == null) {
        break missingId;
      }

      id = R.id.barrier_public_msg;
      Barrier barrierPublicMsg = ViewBindings.findChildViewById(rootView, id);
      if (barrierPublicMsg == null) {
        break missingId;
      }

      id = R.id.btn_emoji;
      AppCompatImageButton btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      AppCompatImageButton btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      AppCompatImageButton btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_private_msg;
      AppCompatImageButton btnPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateMsg == null) {
        break missingId;
      }

      id = R.id.btn_remote_volume;
      AppCompatImageButton btnRemoteVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteVolume == null) {
        break missingId;
      }

      id = R.id.btn_room_follow;
      AppCompatImageButton btnRoomFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomFollow == null) {
        break missingId;
      }

      id = R.id.btn_room_member;
      AppCompatImageButton btnRoomMember = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomMember == null) {
        break missingId;
      }

      id = R.id.btn_send_gift;
      AppCompatImageButton btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_audience_move;
      ConstraintLayout clAudienceMove = ViewBindings.findChildViewById(rootView, id);
      if (clAudienceMove == null) {
        break missingId;
      }

      id = R.id.cl_mini_voice_room;
      ConstraintLayout clMiniVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (clMiniVoiceRoom == null) {
        break missingId;
      }

      id = R.id.cl_voice_room_action_layout;
      ConstraintLayout clVoiceRoomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceRoomActionLayout == null) {
        break missingId;
      }

      // Three separate ids checked one after another; if only the second is absent, the error
      // names enterPartyDanmuk01 even though the first was found.
      id = R.id.enterPartyDanmuk00;
      EnterPartySimpleWelcomeView enterPartyDanmuk00 = ViewBindings.findChildViewById(rootView, id);
      if (enterPartyDanmuk00 == null) {
        break missingId;
      }

      id = R.id.enterPartyDanmuk01;
      EnterPartySimpleWelcomeView enterPartyDanmuk01 = ViewBindings.findChildViewById(rootView, id);
      if (enterPartyDanmuk01 == null) {
        break missingId;
      }

      id = R.id.enterPartyDanmuk02;
      EnterPartySimpleWelcomeView enterPartyDanmuk02 = ViewBindings.findChildViewById(rootView, id);
      if (enterPartyDanmuk02 == null) {
        break missingId;
      }

      id = R.id.enter_party_layout;
      ConstraintLayout enterPartyLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterPartyLayout == null) {
        break missingId;
      }

      id = R.id.eva_view;
      EvaAnimViewV3 evaView = ViewBindings.findChildViewById(rootView, id);
      if (evaView == null) {
        break missingId;
      }

      id = R.id.exit_room;
      AppCompatImageButton exitRoom = ViewBindings.findChildViewById(rootView, id);
      if (exitRoom == null) {
        break missingId;
      }

      id = R.id.fl_entry_effect_svg_container;
      FrameLayout flEntryEffectSvgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEntryEffectSvgContainer == null) {
        break missingId;
      }

      id = R.id.fl_entry_party_svg_container;
      FrameLayout flEntryPartySvgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEntryPartySvgContainer == null) {
        break missingId;
      }

      id = R.id.fl_gift_svg_container;
      FrameLayout flGiftSvgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGiftSvgContainer == null) {
        break missingId;
      }

      id = R.id.fl_gift_translation_container;
      FrameLayout flGiftTranslationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGiftTranslationContainer == null) {
        break missingId;
      }

      id = R.id.gl_public_msg;
      Guideline glPublicMsg = ViewBindings.findChildViewById(rootView, id);
      if (glPublicMsg == null) {
        break missingId;
      }

      id = R.id.gl_v;
      Guideline glV = ViewBindings.findChildViewById(rootView, id);
      if (glV == null) {
        break missingId;
      }

      id = R.id.iv_audience_move;
      ImageView ivAudienceMove = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceMove == null) {
        break missingId;
      }

      id = R.id.iv_casualgame_close;
      ImageView ivCasualgameClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCasualgameClose == null) {
        break missingId;
      }

      id = R.id.iv_exit_voice_room;
      ImageView ivExitVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivExitVoiceRoom == null) {
        break missingId;
      }

      id = R.id.iv_game_entrance;
      ImageView ivGameEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivGameEntrance == null) {
        break missingId;
      }

      id = R.id.iv_mini_voice_room;
      ImageView ivMiniVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniVoiceRoom == null) {
        break missingId;
      }

      id = R.id.iv_music_entrance;
      ImageView ivMusicEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicEntrance == null) {
        break missingId;
      }

      id = R.id.iv_rank_arrow;
      ImageView ivRankArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRankArrow == null) {
        break missingId;
      }

      id = R.id.iv_rank_gamemode;
      ImageView ivRankGamemode = ViewBindings.findChildViewById(rootView, id);
      if (ivRankGamemode == null) {
        break missingId;
      }

      id = R.id.iv_rank_icon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_rocket_countdown;
      ImageView ivRocketCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketCountdown == null) {
        break missingId;
      }

      id = R.id.iv_rocket_entrance;
      ImageView ivRocketEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketEntrance == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.ll_anchor_info;
      LinearLayout llAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_private_msg;
      ConstraintLayout llPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateMsg == null) {
        break missingId;
      }

      id = R.id.ll_rank_info;
      LinearLayout llRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRankInfo == null) {
        break missingId;
      }

      id = R.id.ll_room_info;
      LinearLayout llRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRoomInfo == null) {
        break missingId;
      }

      id = R.id.pb_game_loading;
      ProgressBar pbGameLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbGameLoading == null) {
        break missingId;
      }

      id = R.id.pb_rocket_level;
      ProgressBar pbRocketLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbRocketLevel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_group;
      RelativeLayout progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      // root_bg is a child view looked up like the others; it is not the root itself, which is
      // handled on the next step.
      id = R.id.root_bg;
      ImageView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly. A root that is not a ConstraintLayout
      // throws ClassCastException here, outside the missingId path, so no resource name is
      // reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups resume after the cast; id still holds R.id.root_bg until this line, which has no
      // effect because the cast cannot break out of the block.
      id = R.id.rv_audience;
      RecyclerView rvAudience = ViewBindings.findChildViewById(rootView, id);
      if (rvAudience == null) {
        break missingId;
      }

      id = R.id.rv_room_im_msg;
      RoomMessageView rvRoomImMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomImMsg == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      RecyclerView rvSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tv_audience_num;
      TextView tvAudienceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceNum == null) {
        break missingId;
      }

      id = R.id.tv_exit_voice_room_title;
      TextView tvExitVoiceRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitVoiceRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_mini_voice_room_title;
      TextView tvMiniVoiceRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniVoiceRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_rank_info;
      TextView tvRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankInfo == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      NicknameView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.vDanmuk;
      SimpleWelcomeView vDanmuk = ViewBindings.findChildViewById(rootView, id);
      if (vDanmuk == null) {
        break missingId;
      }

      // Found as a plain View because it is handed to a nested binding below rather than stored
      // directly.
      id = R.id.view_combo_gift_danmu;
      View viewComboGiftDanmu = ViewBindings.findChildViewById(rootView, id);
      if (viewComboGiftDanmu == null) {
        break missingId;
      }
      // The nested binding resolves its own children from this view; whatever it does on a miss
      // happens inside its own bind, not through this block's break.
      ViewDanmukGiftBinding binding_viewComboGiftDanmu = ViewDanmukGiftBinding.bind(viewComboGiftDanmu);

      // Last required lookup; reaching the return below means every lookup in the block found its
      // view.
      id = R.id.web_view_game;
      WebView webViewGame = ViewBindings.findChildViewById(rootView, id);
      if (webViewGame == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout slots; the arguments must line up one to
      // one with the constructor's parameter list.
      return new VoiceRoomMainBinding(rootLayout, animBgBigwin, barrierPublicMsg,
          btnEmoji, btnMic, btnMore, btnMsg, btnPrivateMsg, btnRemoteVolume, btnRoomFollow,
          btnRoomMember, btnSendGift, btnShare, clAudienceMove, clMiniVoiceRoom,
          clVoiceRoomActionLayout, enterPartyDanmuk00, enterPartyDanmuk01, enterPartyDanmuk02,
          enterPartyLayout, evaView, exitRoom, flEntryEffectSvgContainer, flEntryPartySvgContainer,
          flGiftSvgContainer, flGiftTranslationContainer, glPublicMsg, glV, ivAudienceMove,
          ivCasualgameClose, ivExitVoiceRoom, ivGameEntrance, ivMiniVoiceRoom, ivMusicEntrance,
          ivRankArrow, ivRankGamemode, ivRankIcon, ivRedPoint, ivRocketCountdown, ivRocketEntrance,
          ivRoomCover, llAnchorInfo, llBottomBar, llPrivateMsg, llRankInfo, llRoomInfo,
          pbGameLoading, pbRocketLevel, progressBar, progressGroup, rootBg, rootLayout, rvAudience,
          rvRoomImMsg, rvSeat, toolBarView, tvAudienceNum, tvExitVoiceRoomTitle,
          tvMiniVoiceRoomTitle, tvRankInfo, tvRoomId, tvRoomName, vDanmuk, binding_viewComboGiftDanmu,
          webViewGame);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a miss on btn_mic gives a name ending in id/btn_mic; an id with no resource name
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
