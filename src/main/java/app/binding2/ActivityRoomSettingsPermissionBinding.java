/*
 * Wraps the views of the room permission settings layout in typed final fields, so callers need no
 * repeated id lookups. A caller either uses inflate, which builds the layout and passes its root
 * to bind, or calls bind on a root it already has. bind looks up each required child by id, stops
 * at the first one that is absent and throws with that id's name. When every view is found, it
 * passes them all to the constructor. The binding keeps no other state, and getRoot and
 * getRootView return the same root layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hjq.widget.view.SwitchButton;
import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoomSettingsPermissionBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which bind casts to LinearLayout; every other field is a view
   * found beneath it.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout closeGameLayout;

  @androidx.annotation.NonNull
  public final LinearLayout lockedStateLayout;

  @androidx.annotation.NonNull
  public final LinearLayout roomMicSettingLayout;

  /**
   * The radio buttons and their groups are separate fields; which button belongs to which group
   * comes from the layout, since this class never links them.
   */
  @androidx.annotation.NonNull
  public final RadioButton micAllUsersButton;

  @androidx.annotation.NonNull
  public final RadioButton micRoomManagerButton;

  @androidx.annotation.NonNull
  public final RadioButton micRoomMemberButton;

  @androidx.annotation.NonNull
  public final RadioButton sendMsgAllUsersButton;

  @androidx.annotation.NonNull
  public final RadioButton sendMsgRoomMemberButton;

  @androidx.annotation.NonNull
  public final RadioGroup micGroup;

  @androidx.annotation.NonNull
  public final RadioGroup sendMsgGroup;

  @androidx.annotation.NonNull
  public final SwitchButton closeGameSwitch;

  @androidx.annotation.NonNull
  public final SwitchButton playMusicSwitch;

  @androidx.annotation.NonNull
  public final TextView lockStateText;

  /**
   * Only stores the views it receives; the existence checks live in bind, so calling this
   * constructor directly skips them.
   */
  public ActivityRoomSettingsPermissionBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout closeGameLayout, @androidx.annotation.NonNull LinearLayout lockedStateLayout,
      @androidx.annotation.NonNull LinearLayout roomMicSettingLayout, @androidx.annotation.NonNull RadioButton micAllUsersButton,
      @androidx.annotation.NonNull RadioButton micRoomManagerButton, @androidx.annotation.NonNull RadioButton micRoomMemberButton,
      @androidx.annotation.NonNull RadioButton sendMsgAllUsersButton,
      @androidx.annotation.NonNull RadioButton sendMsgRoomMemberButton, @androidx.annotation.NonNull RadioGroup micGroup,
      @androidx.annotation.NonNull RadioGroup sendMsgGroup, @androidx.annotation.NonNull SwitchButton closeGameSwitch,
      @androidx.annotation.NonNull SwitchButton playMusicSwitch, @androidx.annotation.NonNull TextView lockStateText) {
    this.rootView = rootView;
    this.closeGameLayout = closeGameLayout;
    this.lockedStateLayout = lockedStateLayout;
    this.roomMicSettingLayout = roomMicSettingLayout;
    this.micAllUsersButton = micAllUsersButton;
    this.micRoomManagerButton = micRoomManagerButton;
    this.micRoomMemberButton = micRoomMemberButton;
    this.sendMsgAllUsersButton = sendMsgAllUsersButton;
    this.sendMsgRoomMemberButton = sendMsgRoomMemberButton;
    this.micGroup = micGroup;
    this.sendMsgGroup = sendMsgGroup;
    this.closeGameSwitch = closeGameSwitch;
    this.playMusicSwitch = playMusicSwitch;
    this.lockStateText = lockStateText;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers can use layout methods
   * without a cast.
   */
  @androidx.annotation.NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @androidx.annotation.NonNull
  public static ActivityRoomSettingsPermissionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a parent here only shapes the root's layout
   * params and attaching is done separately with addView. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @androidx.annotation.NonNull
  public static ActivityRoomSettingsPermissionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_settings_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the error names only the first.
   * For example, if llCloseGame is found but llLockedState is not, id still holds
   * R.id.llLockedState when the block is left.
   */
  @androidx.annotation.NonNull
  public static ActivityRoomSettingsPermissionBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.llCloseGame;
      // findChildViewById searches below rootView and returns null when no view has the id; that
      // null triggers the break.
      LinearLayout closeGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeGameLayout == null) {
        break missingId;
      }

      id = R.id.llLockedState;
      LinearLayout lockedStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockedStateLayout == null) {
        break missingId;
      }

      id = R.id.llRoomMicSetting;
      LinearLayout roomMicSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomMicSettingLayout == null) {
        break missingId;
      }

      id = R.id.rb_mic_all_users;
      RadioButton micAllUsersButton = ViewBindings.findChildViewById(rootView, id);
      if (micAllUsersButton == null) {
        break missingId;
      }

      id = R.id.rb_mic_room_manager;
      RadioButton micRoomManagerButton = ViewBindings.findChildViewById(rootView, id);
      if (micRoomManagerButton == null) {
        break missingId;
      }

      id = R.id.rb_mic_room_member;
      RadioButton micRoomMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (micRoomMemberButton == null) {
        break missingId;
      }

      id = R.id.rb_send_msg_all_users;
      RadioButton sendMsgAllUsersButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgAllUsersButton == null) {
        break missingId;
      }

      id = R.id.rb_send_msg_room_member;
      RadioButton sendMsgRoomMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgRoomMemberButton == null) {
        break missingId;
      }

      id = R.id.rg_mic;
      RadioGroup micGroup = ViewBindings.findChildViewById(rootView, id);
      if (micGroup == null) {
        break missingId;
      }

      id = R.id.rg_send_msg;
      RadioGroup sendMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgGroup == null) {
        break missingId;
      }

      id = R.id.sb_close_game;
      SwitchButton closeGameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (closeGameSwitch == null) {
        break missingId;
      }

      id = R.id.sb_playmusic_switch;
      SwitchButton playMusicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (playMusicSwitch == null) {
        break missingId;
      }

      id = R.id.tvLockState;
      TextView lockStateText = ViewBindings.findChildViewById(rootView, id);
      if (lockStateText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type fails at this cast with a
      // ClassCastException instead of the missing-view error.
      return new ActivityRoomSettingsPermissionBinding((LinearLayout) rootView, closeGameLayout,
          lockedStateLayout, roomMicSettingLayout, micAllUsersButton, micRoomManagerButton,
          micRoomMemberButton, sendMsgAllUsersButton, sendMsgRoomMemberButton, micGroup,
          sendMsgGroup, closeGameSwitch, playMusicSwitch, lockStateText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
