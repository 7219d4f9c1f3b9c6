package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import com.draratra.android.widget.NickNameTextview;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binding for item_invite_select. clPkSelect and rootView always refer to the same object.
 */
public final class ItemInviteSelectBinding implements b_2 {

  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final Button btnInviteAnchor;

  @o0_2
  public final ConstraintLayout clPkSelect;

  @o0_2
  public final ImageView ivAvatar;

  @o0_2
  public final NickNameTextview tvUserName;

  public ItemInviteSelectBinding(@o0_2 ConstraintLayout rootView, @o0_2 Button btnInviteAnchor,
      @o0_2 ConstraintLayout clPkSelect, @o0_2 ImageView ivAvatar,
      @o0_2 NickNameTextview tvUserName) {
    this.rootView = rootView;
    this.btnInviteAnchor = btnInviteAnchor;
    this.clPkSelect = clPkSelect;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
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
  public static ItemInviteSelectBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemInviteSelectBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, so the casts in bind
    // apply to the right view.
    View root = inflater.inflate(R.layout.item_invite_select, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemInviteSelectBinding bind(@o0_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // clPkSelect needs no lookup, so it can never be the view reported as missing. Only the three
    // looked-up ids can appear in the message.
    missingId: {
      id = R.id.btn_invite_anchor;
      Button btnInviteAnchor = (Button) c_2.a(rootView, id);
      if (btnInviteAnchor == null) {
        break missingId;
      }

      // The root layout itself is the selectable container.
      ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) c_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NickNameTextview tvUserName = (NickNameTextview) c_2.a(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast of clPkSelect above would already have
      // thrown otherwise.
      return new ItemInviteSelectBinding((ConstraintLayout) rootView, btnInviteAnchor, clPkSelect,
          ivAvatar, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
