/*
 * Binds the header_mineroom layout: the LinearLayout root, two image views, an inner LinearLayout
 * and two text views. The root is exposed twice, as rootView and as headerMineroom, both referring
 * to the same object. inflate creates the tree and calls bind. bind casts the root, then finds
 * five children by id in order and throws with the name of the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class HeaderMineroomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCreateRoom;

  @NonNull
  public final AppCompatImageView ivMineRoomAvatar;

  @NonNull
  public final LinearLayout llMyroomLayout;

  @NonNull
  public final LinearLayout headerMineroom;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvRoomTips;

  /**
   * Argument order differs from field order: headerMineroom comes second, right after rootView, so
   * callers must pass the root's alias before the image views.
   */
  public HeaderMineroomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerMineroom,
      @NonNull AppCompatImageView ivCreateRoom, @NonNull AppCompatImageView ivMineRoomAvatar,
      @NonNull LinearLayout llMyroomLayout, @NonNull AppCompatTextView tvRoomName,
      @NonNull AppCompatTextView tvRoomTips) {
    this.rootView = rootView;
    this.ivCreateRoom = ivCreateRoom;
    this.ivMineRoomAvatar = ivMineRoomAvatar;
    this.llMyroomLayout = llMyroomLayout;
    this.headerMineroom = headerMineroom;
    this.tvRoomName = tvRoomName;
    this.tvRoomTips = tvRoomTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMineroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMineroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, and with attachToParent true a null parent
    // fails there.
    View view = inflater.inflate(R.layout.header_mineroom, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HeaderMineroomBinding bind(@NonNull View rootView) {
    // The root itself is the headerMineroom view, so it needs no lookup. Because this cast runs
    // before any lookup, a root of another type fails with ClassCastException before any id is
    // checked.
    LinearLayout headerMineroom = (LinearLayout) rootView;

    int id;
    // Lookup order decides which id is reported. If both tv_room_name and tv_room_tips are absent,
    // only tv_room_name appears in the message, since the block exits at the first null.
    missingId: {
      id = R.id.iv_create_room;
      AppCompatImageView ivCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateRoom == null) {
        break missingId;
      }

      id = R.id.iv_mine_room_avatar;
      AppCompatImageView ivMineRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineRoomAvatar == null) {
        break missingId;
      }

      id = R.id.ll_myroom_layout;
      LinearLayout llMyroomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMyroomLayout == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_tips;
      AppCompatTextView tvRoomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTips == null) {
        break missingId;
      }

      return new HeaderMineroomBinding((LinearLayout) rootView, headerMineroom, ivCreateRoom,
          ivMineRoomAvatar, llMyroomLayout, tvRoomName, tvRoomTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
