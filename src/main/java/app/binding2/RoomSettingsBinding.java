/*
 * Wraps the inflated activity_room_settings view tree in one object that holds a typed, non-null
 * reference to the root LinearLayout and to 22 of its descendants. Both inflate overloads funnel
 * into bind, which looks up every view by its R.id once, so callers read fields instead of
 * repeating lookups. The constructor only stores references and does no lookups, so it relies on
 * bind to pass the views in the matching order. A layout missing any listed id fails in bind with
 * an exception naming that id, and no partly filled binding is returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_room_settings} layout.
 *
 * @see #bind(View)
 */
public final class RoomSettingsBinding implements ViewBinding {

  /**
   * The layout's top-level view, typed as LinearLayout because bind casts the root to that type;
   * getRoot returns this same object.
   */
  @NonNull public final LinearLayout rootView;

  /**
   * Field names match the R.id names bind looks up, e.g. imgRoomAvatar is read from
   * R.id.imgRoomAvatar, so renaming an id in the layout breaks the matching R.id reference in bind
   * until both are updated.
   */
  @NonNull public final ImageView imgRoomAvatar;

  @NonNull public final LinearLayout llBanUsers;

  @NonNull public final LinearLayout llLockedState;

  @NonNull public final LinearLayout llModifyRoom;

  @NonNull public final LinearLayout llMuteUsers;

  @NonNull public final LinearLayout llRoomAvatar;

  @NonNull public final LinearLayout llRoomManager;

  @NonNull public final LinearLayout llRoomName;

  @NonNull public final LinearLayout llRoomNotice;

  @NonNull public final LinearLayout llRoomPermission;

  @NonNull public final LinearLayout llRoomTheme;

  @NonNull public final LinearLayout llSeatCount;

  @NonNull public final TextView tvAdminCount;

  @NonNull public final TextView tvBanUserCount;

  @NonNull public final TextView tvLockState;

  @NonNull public final TextView tvMuteUserCount;

  @NonNull public final TextView tvRoomName;

  @NonNull public final TextView tvRoomNotice;

  @NonNull public final TextView tvRoomSeatCount;

  @NonNull public final TextView tvRoomTheme;

  @NonNull public final TextView tvRoomType;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull public final View vThemeRedPoint;

  /**
   * Parameters are positional and many share a type (eleven LinearLayout children, nine
   * TextViews), so swapping two of the same type still compiles but binds fields to the wrong
   * views; bind passes them in exactly this order.
   */
  public RoomSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRoomAvatar,
      @NonNull LinearLayout llBanUsers, @NonNull LinearLayout llLockedState,
      @NonNull LinearLayout llModifyRoom, @NonNull LinearLayout llMuteUsers,
      @NonNull LinearLayout llRoomAvatar, @NonNull LinearLayout llRoomManager,
      @NonNull LinearLayout llRoomName, @NonNull LinearLayout llRoomNotice,
      @NonNull LinearLayout llRoomPermission, @NonNull LinearLayout llRoomTheme,
      @NonNull LinearLayout llSeatCount, @NonNull TextView tvAdminCount,
      @NonNull TextView tvBanUserCount, @NonNull TextView tvLockState,
      @NonNull TextView tvMuteUserCount, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomNotice, @NonNull TextView tvRoomSeatCount,
      @NonNull TextView tvRoomTheme, @NonNull TextView tvRoomType, @NonNull View vThemeRedPoint) {
    this.rootView = rootView;
    this.imgRoomAvatar = imgRoomAvatar;
    this.llBanUsers = llBanUsers;
    this.llLockedState = llLockedState;
    this.llModifyRoom = llModifyRoom;
    this.llMuteUsers = llMuteUsers;
    this.llRoomAvatar = llRoomAvatar;
    this.llRoomManager = llRoomManager;
    this.llRoomName = llRoomName;
    this.llRoomNotice = llRoomNotice;
    this.llRoomPermission = llRoomPermission;
    this.llRoomTheme = llRoomTheme;
    this.llSeatCount = llSeatCount;
    this.tvAdminCount = tvAdminCount;
    this.tvBanUserCount = tvBanUserCount;
    this.tvLockState = tvLockState;
    this.tvMuteUserCount = tvMuteUserCount;
    this.tvRoomName = tvRoomName;
    this.tvRoomNotice = tvRoomNotice;
    this.tvRoomSeatCount = tvRoomSeatCount;
    this.tvRoomTheme = tvRoomTheme;
    this.tvRoomType = tvRoomType;
    this.vThemeRedPoint = vThemeRedPoint;
  }

  /**
   * Returns the object that bind cast and stored, with no new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's XML
    // layout_ attributes are not turned into LayoutParams and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false and attaching is done separately;
    // passing parent still lets the inflater build LayoutParams suited to it. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_room_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a child view is missing the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RoomSettingsBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that was just tried; a full pass returns from inside the block, so the code after it runs
    // only on failure. Example: if llLockedState is absent, the first two lookups succeed, id
    // equals R.id.llLockedState when the break happens, and the message reports that name. Lookups
    // run top to bottom, so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.imgRoomAvatar;
      ImageView imgRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomAvatar == null) {
        break missingId;
      }

      id = R.id.llBanUsers;
      LinearLayout llBanUsers = ViewBindings.findChildViewById(rootView, id);
      if (llBanUsers == null) {
        break missingId;
      }

      id = R.id.llLockedState;
      LinearLayout llLockedState = ViewBindings.findChildViewById(rootView, id);
      if (llLockedState == null) {
        break missingId;
      }

      id = R.id.llModifyRoom;
      LinearLayout llModifyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llModifyRoom == null) {
        break missingId;
      }

      id = R.id.llMuteUsers;
      LinearLayout llMuteUsers = ViewBindings.findChildViewById(rootView, id);
      if (llMuteUsers == null) {
        break missingId;
      }

      id = R.id.llRoomAvatar;
      LinearLayout llRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llRoomAvatar == null) {
        break missingId;
      }

      id = R.id.llRoomManager;
      LinearLayout llRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (llRoomManager == null) {
        break missingId;
      }

      id = R.id.llRoomName;
      LinearLayout llRoomName = ViewBindings.findChildViewById(rootView, id);
      if (llRoomName == null) {
        break missingId;
      }

      id = R.id.llRoomNotice;
      LinearLayout llRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (llRoomNotice == null) {
        break missingId;
      }

      id = R.id.llRoomPermission;
      LinearLayout llRoomPermission = ViewBindings.findChildViewById(rootView, id);
      if (llRoomPermission == null) {
        break missingId;
      }

      id = R.id.llRoomTheme;
      LinearLayout llRoomTheme = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTheme == null) {
        break missingId;
      }

      id = R.id.llSeatCount;
      LinearLayout llSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (llSeatCount == null) {
        break missingId;
      }

      id = R.id.tvAdminCount;
      TextView tvAdminCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminCount == null) {
        break missingId;
      }

      id = R.id.tvBanUserCount;
      TextView tvBanUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBanUserCount == null) {
        break missingId;
      }

      id = R.id.tvLockState;
      TextView tvLockState = ViewBindings.findChildViewById(rootView, id);
      if (tvLockState == null) {
        break missingId;
      }

      id = R.id.tvMuteUserCount;
      TextView tvMuteUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteUserCount == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomNotice;
      TextView tvRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNotice == null) {
        break missingId;
      }

      id = R.id.tvRoomSeatCount;
      TextView tvRoomSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSeatCount == null) {
        break missingId;
      }

      id = R.id.tvRoomTheme;
      TextView tvRoomTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTheme == null) {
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

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, so the
      // layout's top-level element must stay a LinearLayout or a subclass of it.
      return new RoomSettingsBinding((LinearLayout) rootView, imgRoomAvatar, llBanUsers,
          llLockedState, llModifyRoom, llMuteUsers, llRoomAvatar, llRoomManager, llRoomName,
          llRoomNotice, llRoomPermission, llRoomTheme, llSeatCount, tvAdminCount, tvBanUserCount,
          tvLockState, tvMuteUserCount, tvRoomName, tvRoomNotice, tvRoomSeatCount, tvRoomTheme,
          tvRoomType, vThemeRedPoint);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
