/*
 * Binds one item of the item_gift_voice_room_select_member layout: a check-status TextView and an
 * avatar ImageView inside a ConstraintLayout root, which clRoot also refers to. bind takes clRoot
 * from the root by cast, then finds tv_check_status and vAvatar. It throws naming the first ID
 * missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftVoiceRoomSelectMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final ImageView vAvatar;

  public ItemGiftVoiceRoomSelectMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvCheckStatus,
      @NonNull ImageView vAvatar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvCheckStatus = tvCheckStatus;
    this.vAvatar = vAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftVoiceRoomSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftVoiceRoomSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root itself; a true attachToParent then adds it by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_voice_room_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftVoiceRoomSelectMemberBinding bind(@NonNull View rootView) {
    // No lookup guards clRoot: it is the root cast to ConstraintLayout, so rootView and clRoot
    // always name the same view. A root of another type throws ClassCastException before either
    // child is searched.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.vAvatar;
      ImageView vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ItemGiftVoiceRoomSelectMemberBinding((ConstraintLayout) rootView, clRoot,
          tvCheckStatus, vAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
