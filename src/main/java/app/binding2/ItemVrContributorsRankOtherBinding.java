/*
 * Gives typed access to one "other" contributor rank row: a ConstraintLayout root with nested
 * avatar and role-tag layouts, several images, a RelativeLayout for the rank number and three
 * texts. Both inflate overloads hand the inflated root to bind. bind resolves thirteen child ids
 * in declaration order and reuses the root as clRoot. It builds the binding only when every id is
 * found; otherwise it throws a NullPointerException naming the first missing id. The ids mix
 * naming styles (imgCap beside img_no_svg_avatar_view), and each must match the layout entry
 * exactly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ItemVrContributorsRankOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatarViewLayout;

  @NonNull
  public final ConstraintLayout clImgRoleTagLayout;

  @NonNull
  public final ConstraintLayout clNoSvgaAvatarViewLayout;

  /**
   * Holds the same view object as rootView, because bind fills it from the root, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgCap;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgNoSvgAvatarView;

  @NonNull
  public final ImageView imgRoleTag;

  @NonNull
  public final ImageView imgRoleTag2;

  @NonNull
  public final ImageView ivNewbieView;

  @NonNull
  public final RelativeLayout rlRankNumLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvScore;

  /**
   * Assigns the views as passed, without null checks; bind is the path that guarantees all of them
   * were found.
   */
  public ItemVrContributorsRankOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatarViewLayout, @NonNull ConstraintLayout clImgRoleTagLayout,
      @NonNull ConstraintLayout clNoSvgaAvatarViewLayout, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView imgCap, @NonNull ImageView imgGender,
      @NonNull ImageView imgNoSvgAvatarView, @NonNull ImageView imgRoleTag,
      @NonNull ImageView imgRoleTag2, @NonNull ImageView ivNewbieView,
      @NonNull RelativeLayout rlRankNumLayout, @NonNull TextView tvName,
      @NonNull TextView tvRankNum, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.clAvatarViewLayout = clAvatarViewLayout;
    this.clImgRoleTagLayout = clImgRoleTagLayout;
    this.clNoSvgaAvatarViewLayout = clNoSvgaAvatarViewLayout;
    this.clRoot = clRoot;
    this.imgCap = imgCap;
    this.imgGender = imgGender;
    this.imgNoSvgAvatarView = imgNoSvgAvatarView;
    this.imgRoleTag = imgRoleTag;
    this.imgRoleTag2 = imgRoleTag2;
    this.ivNewbieView = ivNewbieView;
    this.rlRankNumLayout = rlRankNumLayout;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrContributorsRankOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrContributorsRankOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vr_contributors_rank_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrContributorsRankOtherBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id held in `id`.
    int id;
    missingId: {
      // Lookups stop at the first miss. With clImgRoleTagLayout and tvScore both missing, only
      // clImgRoleTagLayout appears in the message.
      id = R.id.cl_avatar_view_layout;
      ConstraintLayout clAvatarViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarViewLayout == null) {
        break missingId;
      }

      id = R.id.clImgRoleTagLayout;
      ConstraintLayout clImgRoleTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (clImgRoleTagLayout == null) {
        break missingId;
      }

      id = R.id.cl_no_svga_avatar_view_layout;
      ConstraintLayout clNoSvgaAvatarViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoSvgaAvatarViewLayout == null) {
        break missingId;
      }

      // clRoot sets no id, so a root of another type throws ClassCastException here, not the
      // missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgCap;
      ImageView imgCap = ViewBindings.findChildViewById(rootView, id);
      if (imgCap == null) {
        break missingId;
      }

      id = R.id.imgGender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.img_no_svg_avatar_view;
      ImageView imgNoSvgAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (imgNoSvgAvatarView == null) {
        break missingId;
      }

      id = R.id.imgRoleTag;
      ImageView imgRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleTag == null) {
        break missingId;
      }

      // imgRoleTag2 is a separate required id. A layout with only imgRoleTag still fails at this
      // step.
      id = R.id.imgRoleTag2;
      ImageView imgRoleTag2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleTag2 == null) {
        break missingId;
      }

      id = R.id.iv_newbie_view;
      ImageView ivNewbieView = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieView == null) {
        break missingId;
      }

      id = R.id.rl_rank_num_layout;
      // findChildViewById casts to the declared type, so a view under rl_rank_num_layout that is
      // not a RelativeLayout throws ClassCastException at this assignment.
      RelativeLayout rlRankNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRankNumLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvScore;
      // tvScore is the last lookup, so reaching the constructor means all thirteen ids were found.
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast of rootView here matches the earlier cast for clRoot, so both fields refer to one
      // view.
      return new ItemVrContributorsRankOtherBinding((ConstraintLayout) rootView, clAvatarViewLayout,
          clImgRoleTagLayout, clNoSvgaAvatarViewLayout, clRoot, imgCap, imgGender,
          imgNoSvgAvatarView, imgRoleTag, imgRoleTag2, ivNewbieView, rlRankNumLayout, tvName,
          tvRankNum, tvScore);
    }
    // `id` holds the failed lookup, and getResourceName expands it to "package:id/entry", for
    // example ending in "id/tvRankNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
