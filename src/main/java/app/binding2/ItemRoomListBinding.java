package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.widget.NickNameTextview;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binds item_room_list. Each field drops its ID prefix; for example, iv_room_cover is stored in
 * roomCover and tv_nick_name in nickName.
 */
public final class ItemRoomListBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final AppCompatImageView gender;

  @o0_2
  public final AppCompatImageView roomCover;

  @o0_2
  public final AppCompatImageView roomFlag;

  @o0_2
  public final AppCompatImageView roomFrame;

  @o0_2
  public final AppCompatImageView roomLock;

  /**
   * An SVGAImageView, not an AppCompatImageView like the other iv_ views.
   */
  @o0_2
  public final SVGAImageView voice;

  @o0_2
  public final LinearLayout roomNumberLayout;

  /**
   * A NickNameTextview, not an AppCompatTextView like the other tv_ views.
   */
  @o0_2
  public final NickNameTextview nickName;

  @o0_2
  public final AppCompatTextView onlineNumber;

  @o0_2
  public final AppCompatTextView roomName;

  @o0_2
  public final AppCompatTextView roomNumber;

  /**
   * The parameter order must match the order in which bind passes the views. Five parameters are
   * AppCompatImageView and three are AppCompatTextView, so a swap still compiles but stores the
   * wrong view.
   */
  public ItemRoomListBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 AppCompatImageView ivGender, @o0_2 AppCompatImageView ivRoomCover,
      @o0_2 AppCompatImageView ivRoomFlag, @o0_2 AppCompatImageView ivRoomFrame,
      @o0_2 AppCompatImageView ivRoomLock, @o0_2 SVGAImageView ivVoice,
      @o0_2 LinearLayout llRoomNumber, @o0_2 NickNameTextview tvNickName,
      @o0_2 AppCompatTextView tvOnlineNumber, @o0_2 AppCompatTextView tvRoomName,
      @o0_2 AppCompatTextView tvRoomNumber) {
    this.rootView = rootView;
    this.gender = ivGender;
    this.roomCover = ivRoomCover;
    this.roomFlag = ivRoomFlag;
    this.roomFrame = ivRoomFrame;
    this.roomLock = ivRoomLock;
    this.voice = ivVoice;
    this.roomNumberLayout = llRoomNumber;
    this.nickName = tvNickName;
    this.onlineNumber = tvOnlineNumber;
    this.roomName = tvRoomName;
    this.roomNumber = tvRoomNumber;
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
  public static ItemRoomListBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemRoomListBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. It must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemRoomListBinding bind(@o0_2 View rootView) {
    // Holds the ID of the current lookup. The first null stops binding, and the message names that
    // ID.
    int id;
    missingId: {
      id = R.id.iv_gender;
      AppCompatImageView ivGender = c_2.a(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      AppCompatImageView ivRoomCover = c_2.a(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_room_flag;
      AppCompatImageView ivRoomFlag = c_2.a(rootView, id);
      if (ivRoomFlag == null) {
        break missingId;
      }

      id = R.id.iv_room_frame;
      AppCompatImageView ivRoomFrame = c_2.a(rootView, id);
      if (ivRoomFrame == null) {
        break missingId;
      }

      id = R.id.iv_room_lock;
      AppCompatImageView ivRoomLock = c_2.a(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      SVGAImageView ivVoice = c_2.a(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_room_number;
      LinearLayout llRoomNumber = c_2.a(rootView, id);
      if (llRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      NickNameTextview tvNickName = c_2.a(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_online_number;
      AppCompatTextView tvOnlineNumber = c_2.a(rootView, id);
      if (tvOnlineNumber == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = c_2.a(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      AppCompatTextView tvRoomNumber = c_2.a(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ItemRoomListBinding((ConstraintLayout) rootView, ivGender, ivRoomCover, ivRoomFlag,
          ivRoomFrame, ivRoomLock, ivVoice, llRoomNumber, tvNickName, tvOnlineNumber, tvRoomName,
          tvRoomNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
