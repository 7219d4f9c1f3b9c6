/*
 * Wraps the item_guild_apply layout: inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up six required child views by ID and stores them, together with the
 * root, in final fields. The root must be a ConstraintLayout, and it is exposed both as rootView
 * and as clPkSelect. If any child is absent, bind stops at the first missing one and throws a
 * NullPointerException that names its resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuildApplyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child, and bind never searches for it by ID,
   * so a change made through either field affects the root.
   */
  @NonNull
  public final ConstraintLayout clPkSelect;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final AppCompatTextView tvGuildApply;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildleaderId;

  @NonNull
  public final TextView tvMember;

  public GuildApplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPkSelect, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRegion, @NonNull AppCompatTextView tvGuildApply,
      @NonNull TextView tvGuildName, @NonNull TextView tvGuildleaderId,
      @NonNull TextView tvMember) {
    this.rootView = rootView;
    this.clPkSelect = clPkSelect;
    this.ivAvatar = ivAvatar;
    this.ivRegion = ivRegion;
    this.tvGuildApply = tvGuildApply;
    this.tvGuildName = tvGuildName;
    this.tvGuildleaderId = tvGuildleaderId;
    this.tvMember = tvMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot turn the root's layout_* attributes into layout
    // params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // left to the addView below so that it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guild_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildApplyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root view itself is the clPkSelect layout.
      ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.tv_guild_apply;
      AppCompatTextView tvGuildApply = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildApply == null) {
        break missingId;
      }

      id = R.id.tv_guild_name;
      TextView tvGuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildName == null) {
        break missingId;
      }

      id = R.id.tv_guildleader_id;
      TextView tvGuildleaderId = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildleaderId == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      return new GuildApplyItemBinding((ConstraintLayout) rootView, clPkSelect, ivAvatar, ivRegion,
          tvGuildApply, tvGuildName, tvGuildleaderId, tvMember);
    }
    // Reached only through a break, so id still holds the lookup that failed; for a missing
    // iv_region the message reads "Missing required view with ID: " followed by the
    // package-qualified name ending in id/iv_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
