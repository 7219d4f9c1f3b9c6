/*
 * Binds the item_room_list layout: a ConstraintLayout row with five AppCompatImageViews, an
 * SVGAImageView, a LinearLayout, a NickNameTextview and three AppCompatTextViews. Callers either
 * use inflate, which creates the tree and forwards it to bind, or bind an existing tree directly.
 * bind looks up the eleven children in a fixed order and throws a NullPointerException with the
 * resource name of the first missing one, so each public field of a returned instance is non-null.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gender;

  @NonNull
  public final AppCompatImageView roomCover;

  @NonNull
  public final AppCompatImageView roomFlag;

  @NonNull
  public final AppCompatImageView roomFrame;

  @NonNull
  public final AppCompatImageView roomLock;

  /**
   * Typed as the svgaplayer library's SVGAImageView, so bind's assignment casts whatever view
   * carries iv_voice to that type.
   */
  @NonNull
  public final SVGAImageView voice;

  @NonNull
  public final LinearLayout roomNumberLayout;

  /**
   * Custom widget type; bind casts the view found under tv_nick_name to it.
   */
  @NonNull
  public final NickNameTextview nickName;

  @NonNull
  public final AppCompatTextView onlineNumber;

  @NonNull
  public final AppCompatTextView roomName;

  @NonNull
  public final AppCompatTextView roomNumber;

  public ItemRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivRoomCover,
      @NonNull AppCompatImageView ivRoomFlag, @NonNull AppCompatImageView ivRoomFrame,
      @NonNull AppCompatImageView ivRoomLock, @NonNull SVGAImageView ivVoice,
      @NonNull LinearLayout llRoomNumber, @NonNull NickNameTextview tvNickName,
      @NonNull AppCompatTextView tvOnlineNumber, @NonNull AppCompatTextView tvRoomName,
      @NonNull AppCompatTextView tvRoomNumber) {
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; given a parent, it still computes layout params.
    // Attaching happens only through addView below, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.item_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup writes its id first, so a break leaves the failing id in place
    // for the error path after the block.
    missingId: {
      id = R.id.iv_gender;
      // findChildViewById is generic, so this assignment casts the result. A view with this id but
      // a different class throws ClassCastException instead of returning null.
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      AppCompatImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_room_flag;
      AppCompatImageView ivRoomFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFlag == null) {
        break missingId;
      }

      id = R.id.iv_room_frame;
      AppCompatImageView ivRoomFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFrame == null) {
        break missingId;
      }

      id = R.id.iv_room_lock;
      AppCompatImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      SVGAImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_room_number;
      LinearLayout llRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (llRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      NickNameTextview tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_online_number;
      AppCompatTextView tvOnlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNumber == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      AppCompatTextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to ConstraintLayout here.
      return new ItemRoomListBinding((ConstraintLayout) rootView, ivGender, ivRoomCover, ivRoomFlag,
          ivRoomFrame, ivRoomLock, ivVoice, llRoomNumber, tvNickName, tvOnlineNumber, tvRoomName,
          tvRoomNumber);
    }
    // For example, if iv_room_lock is missing, the first four lookups pass and id holds
    // R.id.iv_room_lock. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
