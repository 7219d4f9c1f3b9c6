/*
 * Exposes the nine child views of a horizontal room list item together with its ConstraintLayout
 * root. inflate creates R.layout.item_room_list_horizonal and hands the root to bind. bind fetches
 * each child by id in a fixed order and constructs the binding only once all nine are present.
 * Constructor parameters, fields, lookups and the final call all follow the same order, so adding
 * a view means touching all four in step.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.widget.NickNameTextview;
import com.draratra.support.sources.weight.NicknameView;

public final class ItemRoomListHorizontalBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivPlaying;

  @NonNull
  public final AppCompatImageView ivRoomCover;

  @NonNull
  public final AppCompatImageView ivRoomFlag;

  @NonNull
  public final AppCompatImageView ivRoomLock;

  @NonNull
  public final SVGAImageView ivVoice;

  @NonNull
  public final NickNameTextview tvNickName;

  @NonNull
  public final AppCompatTextView tvOnlineNumber;

  @NonNull
  public final NicknameView tvRoomName;

  /**
   * Assigns the references unchecked; callers other than bind must supply the views themselves,
   * and nothing verifies that they belong to the same item.
   */
  public ItemRoomListHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivPlaying,
      @NonNull AppCompatImageView ivRoomCover, @NonNull AppCompatImageView ivRoomFlag,
      @NonNull AppCompatImageView ivRoomLock, @NonNull SVGAImageView ivVoice,
      @NonNull NickNameTextview tvNickName, @NonNull AppCompatTextView tvOnlineNumber,
      @NonNull NicknameView tvRoomName) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivPlaying = ivPlaying;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomFlag = ivRoomFlag;
    this.ivRoomLock = ivRoomLock;
    this.ivVoice = ivVoice;
    this.tvNickName = tvNickName;
    this.tvOnlineNumber = tvOnlineNumber;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root and not the parent. Adding
    // the item to the parent is a separate step, taken only when attachToParent is true, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_room_list_horizonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is named in the error below.
    int id;
    // Lookups stop at the first absent id. For example, with both iv_voice and tv_room_name
    // missing, only iv_voice is reported, because it is searched first.
    missingId: {
      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      AppCompatImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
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

      id = R.id.iv_room_lock;
      AppCompatImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      // findChildViewById is generic, so its result is cast to SVGAImageView at this assignment. A
      // view with this id but of another class throws ClassCastException instead of taking the
      // missing-view path.
      SVGAImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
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
      NicknameView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new ItemRoomListHorizontalBinding((ConstraintLayout) rootView, ivGender, ivPlaying,
          ivRoomCover, ivRoomFlag, ivRoomLock, ivVoice, tvNickName, tvOnlineNumber, tvRoomName);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into the
    // package:type/entry form, so a missing iv_playing gives a message ending in id/iv_playing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
