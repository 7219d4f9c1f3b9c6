/*
 * View binding for an online room item: a ConstraintLayout root with two LoadImageViews (avatar
 * and image), three text views for text, title and user name, and a lock ImageView. Inflation goes
 * through inflate, which may add the root to the parent, and then through bind. bind finds the six
 * children one by one and builds the holder only when all of them exist.
 */
package app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.support.sources.weight.LoadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterFamilyOnlineRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView avatar;

  @NonNull
  public final LoadImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final ImageView lockIcon;

  public AdapterFamilyOnlineRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView avatar, @NonNull LoadImageView imageView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView userName, @NonNull ImageView lockIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageView = imageView;
    this.textView = textView;
    this.titleView = titleView;
    this.userName = userName;
    this.lockIcon = lockIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamilyOnlineRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamilyOnlineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // attachToParent then decides whether addView runs.
    View root = inflater.inflate(FamilyResourceIds.LayoutIds.adapter_family_online_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyOnlineRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a failed lookup exits the block with that exact id
    // available for the exception text.
    missingId: {
      id = FamilyResourceIds.ViewIds.id_avatar;
      LoadImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Both the avatar and this view are LoadImageView, so they differ only by id.
      id = FamilyResourceIds.ViewIds.id_image_view;
      LoadImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = FamilyResourceIds.ViewIds.id_text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = FamilyResourceIds.ViewIds.id_title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = FamilyResourceIds.ViewIds.id_user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The lock icon is a plain ImageView and is the last lookup; a missing lock icon is reported
      // only after the other five were found.
      id = FamilyResourceIds.ViewIds.iv_adapter_room_lock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // The constructor takes the views in lookup order after the root, which is cast to
      // ConstraintLayout.
      return new AdapterFamilyOnlineRoomBinding((ConstraintLayout) rootView, avatar, imageView,
          textView, titleView, userName, lockIcon);
    }
    // The resource name of the missing id is appended to the message of the NullPointerException
    // that bind throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
