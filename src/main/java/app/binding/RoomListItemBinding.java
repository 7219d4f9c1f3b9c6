/*
 * Gives typed access to the thirteen child views of the adapter_room_list layout and its
 * ConstraintLayout root. This is plain view binding, with no variables and no rebinding. The two
 * inflate overloads create the tree and then call bind, so every binding comes out of the same
 * lookup. bind searches for each child by id in a fixed order and stops at the first one missing,
 * throwing a NullPointerException whose message holds that id's resource name. It only constructs
 * the binding after all thirteen lookups succeed. Because the fields are final, a binding always
 * refers to the tree it was built from.
 */
package app.binding;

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

import com.draratra.module.voice.room.R;
import com.draratra.support.sources.weight.LoadImageView;
import com.draratra.support.sources.weight.NicknameView;

/**
 * Fields keep the exact view types found in the layout, for example NicknameView for the user name
 * and a plain View for idTool1.
 */
public final class RoomListItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LoadImageView adapterRoomCountryFlag;

  @NonNull
  public final LoadImageView adapterRoomMemberAnimationView;

  @NonNull
  public final LoadImageView idAvatar;

  @NonNull
  public final AppCompatImageView idRoomMode;

  @NonNull
  public final AppCompatTextView idTextView;

  @NonNull
  public final AppCompatTextView idTitleView;

  @NonNull
  public final View idTool1;

  @NonNull
  public final AppCompatTextView idUserAccount;

  @NonNull
  public final NicknameView idUserName;

  @NonNull
  public final AppCompatImageView ivAdapterRoomLock;

  @NonNull
  public final LoadImageView roomListAdapterFrame;

  @NonNull
  public final AppCompatImageView roomListAdapterFrame2;

  @NonNull
  public final LoadImageView roomListAdapterSVipTag;

  /**
   * Only bind calls this with real lookups, after checking every child for null, so all fourteen
   * references are non-null.
   */
  public RoomListItemBinding(@NonNull ConstraintLayout root,
      @NonNull LoadImageView adapterRoomCountryFlag,
      @NonNull LoadImageView adapterRoomMemberAnimationView, @NonNull LoadImageView idAvatar,
      @NonNull AppCompatImageView idRoomMode, @NonNull AppCompatTextView idTextView,
      @NonNull AppCompatTextView idTitleView, @NonNull View idTool1,
      @NonNull AppCompatTextView idUserAccount, @NonNull NicknameView idUserName,
      @NonNull AppCompatImageView ivAdapterRoomLock, @NonNull LoadImageView roomListAdapterFrame,
      @NonNull AppCompatImageView roomListAdapterFrame2,
      @NonNull LoadImageView roomListAdapterSVipTag) {
    this.root = root;
    this.adapterRoomCountryFlag = adapterRoomCountryFlag;
    this.adapterRoomMemberAnimationView = adapterRoomMemberAnimationView;
    this.idAvatar = idAvatar;
    this.idRoomMode = idRoomMode;
    this.idTextView = idTextView;
    this.idTitleView = idTitleView;
    this.idTool1 = idTool1;
    this.idUserAccount = idUserAccount;
    this.idUserName = idUserName;
    this.ivAdapterRoomLock = ivAdapterRoomLock;
    this.roomListAdapterFrame = roomListAdapterFrame;
    this.roomListAdapterFrame2 = roomListAdapterFrame2;
    this.roomListAdapterSVipTag = roomListAdapterSVipTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Returns the root as a ConstraintLayout so callers can use its layout API without casting.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item's root layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the item root; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.adapter_room_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // The same lookup as for an externally inflated view, so a layout missing any child fails here
    // too.
    return bind(root);
  }

  @NonNull
  public static RoomListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several children are missing, the error names
      // the earliest of them in this sequence.
      id = R.id.adapter_room_country_flag;
      LoadImageView adapterRoomCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (adapterRoomCountryFlag == null) {
        break missingId;
      }

      id = R.id.adapter_room_member_animation_view;
      LoadImageView adapterRoomMemberAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (adapterRoomMemberAnimationView == null) {
        break missingId;
      }

      id = R.id.id_avatar;
      LoadImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_room_mode;
      AppCompatImageView idRoomMode = ViewBindings.findChildViewById(rootView, id);
      if (idRoomMode == null) {
        break missingId;
      }

      id = R.id.id_text_view;
      AppCompatTextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.id_title_view;
      AppCompatTextView idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
        break missingId;
      }

      id = R.id.id_tool_1;
      // idTool1 is looked up as a plain View, so any view type with this id is accepted.
      View idTool1 = ViewBindings.findChildViewById(rootView, id);
      if (idTool1 == null) {
        break missingId;
      }

      id = R.id.id_user_account;
      AppCompatTextView idUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (idUserAccount == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      // The generic lookup casts to NicknameView, so a view of another type under this id would
      // throw ClassCastException and not the missing-view error.
      NicknameView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      id = R.id.iv_adapter_room_lock;
      AppCompatImageView ivAdapterRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterRoomLock == null) {
        break missingId;
      }

      id = R.id.room_list_adapter_frame;
      LoadImageView roomListAdapterFrame = ViewBindings.findChildViewById(rootView, id);
      if (roomListAdapterFrame == null) {
        break missingId;
      }

      id = R.id.room_list_adapter_frame2;
      AppCompatImageView roomListAdapterFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (roomListAdapterFrame2 == null) {
        break missingId;
      }

      id = R.id.room_list_adapter_s_vip_tag;
      // Last check: once it passes, all thirteen children exist and the binding can be built.
      LoadImageView roomListAdapterSVipTag = ViewBindings.findChildViewById(rootView, id);
      if (roomListAdapterSVipTag == null) {
        break missingId;
      }

      // The root cast assumes adapter_room_list has a ConstraintLayout at the top; another root
      // type throws ClassCastException.
      return new RoomListItemBinding((ConstraintLayout) rootView, adapterRoomCountryFlag,
          adapterRoomMemberAnimationView, idAvatar, idRoomMode, idTextView, idTitleView, idTool1,
          idUserAccount, idUserName, ivAdapterRoomLock, roomListAdapterFrame, roomListAdapterFrame2,
          roomListAdapterSVipTag);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so callers see the failure at
    // bind time and not on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
