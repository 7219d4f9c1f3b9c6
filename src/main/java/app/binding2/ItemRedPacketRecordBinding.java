/*
 * Binds one red-packet record row: an avatar, a user name, a background image and three texts for
 * description, status and time. inflate creates the layout and passes its root to bind. bind looks
 * up all six children in order, then builds the binding around the root ConstraintLayout. If a
 * child is absent, it throws naming the first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for {@code item_red_packet_record.xml} layout resource. */
public final class ItemRedPacketRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * ShapeableImageView lets the avatar be clipped to a shape set in the layout or in code, rather
   * than drawn as a plain rectangle.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView userNameText;

  /**
   * An AppCompatImageView placed as the row's red-packet background; bind requires it even though
   * it carries no data of its own.
   */
  @NonNull
  public final AppCompatImageView redPacketBackground;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Stores the six children and the root as passed, with no checks, so callers outside bind must
   * supply the matching views.
   */
  public ItemRedPacketRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView idAvatar, @NonNull AppCompatTextView idUserName,
      @NonNull AppCompatImageView ivRedPacketBg, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime) {
    this.root = rootView;
    this.avatarImage = idAvatar;
    this.userNameText = idUserName;
    this.redPacketBackground = ivRedPacketBg;
    this.descriptionText = tvDes;
    this.statusText = tvStatus;
    this.timeText = tvTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public View asView() {
    return root;
  }

  @NonNull
  public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row's own root comes back for bind, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_red_packet_record, parent, false);
    if (attachToParent) {
      // Row layouts are usually inflated with attachToParent false, since a list container adds
      // the row itself; true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // id_avatar is checked first, so if both it and tv_time are absent the message names
      // id_avatar.
      id = R.id.id_avatar;
      ShapeableImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      AppCompatTextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_bg;
      AppCompatImageView ivRedPacketBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new ItemRedPacketRecordBinding((ConstraintLayout) rootView, idAvatar, idUserName,
          ivRedPacketBg, tvDes, tvStatus, tvTime);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
