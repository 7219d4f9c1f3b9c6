/*
 * Binds the header_rank_detail layout under a ConstraintLayout root. It holds three frame
 * containers, a top container, three avatar images and two more images. inflate produces the tree
 * and hands its root to bind, which resolves nine IDs in fixed order, from cl_frame_1 to
 * iv_top_seat. A single missing ID aborts the chain with a NullPointerException naming it, so
 * callers get either a binding with every field set or none.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderRankDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFrame1;

  @NonNull
  public final ConstraintLayout clFrame2;

  @NonNull
  public final ConstraintLayout clFrame3;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final ImageView ivAvatarTop1;

  @NonNull
  public final ImageView ivAvatarTop2;

  @NonNull
  public final ImageView ivAvatarTop3;

  @NonNull
  public final ImageView ivHeaderBottom;

  @NonNull
  public final ImageView ivTopSeat;

  public HeaderRankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFrame1, @NonNull ConstraintLayout clFrame2,
      @NonNull ConstraintLayout clFrame3, @NonNull ConstraintLayout clTopContainer,
      @NonNull ImageView ivAvatarTop1, @NonNull ImageView ivAvatarTop2,
      @NonNull ImageView ivAvatarTop3, @NonNull ImageView ivHeaderBottom,
      @NonNull ImageView ivTopSeat) {
    this.rootView = rootView;
    this.clFrame1 = clFrame1;
    this.clFrame2 = clFrame2;
    this.clFrame3 = clFrame3;
    this.clTopContainer = clTopContainer;
    this.ivAvatarTop1 = ivAvatarTop1;
    this.ivAvatarTop2 = ivAvatarTop2;
    this.ivAvatarTop3 = ivAvatarTop3;
    this.ivHeaderBottom = ivHeaderBottom;
    this.ivTopSeat = ivTopSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the header's root. Attaching is manual below
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankDetailBinding bind(@NonNull View rootView) {
    // The labelled block works as a jump: a break skips the constructor and lands on the throw,
    // with id still set to whichever lookup just failed.
    int id;
    missingId: {
      id = R.id.cl_frame_1;
      ConstraintLayout clFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (clFrame1 == null) {
        break missingId;
      }

      id = R.id.cl_frame_2;
      ConstraintLayout clFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (clFrame2 == null) {
        break missingId;
      }

      id = R.id.cl_frame_3;
      ConstraintLayout clFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (clFrame3 == null) {
        break missingId;
      }

      id = R.id.cl_top_container;
      ConstraintLayout clTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTopContainer == null) {
        break missingId;
      }

      // Avatar slots are found in the order 1, 2, 3. If only iv_avatar_top_2 is missing, clFrame1
      // through ivAvatarTop1 resolve, id becomes iv_avatar_top_2, and the null triggers a break.
      // The error then names iv_avatar_top_2, and the later IDs are never checked.
      id = R.id.iv_avatar_top_1;
      ImageView ivAvatarTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top_2;
      ImageView ivAvatarTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top_3;
      ImageView ivAvatarTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop3 == null) {
        break missingId;
      }

      id = R.id.iv_header_bottom;
      ImageView ivHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBottom == null) {
        break missingId;
      }

      id = R.id.iv_top_seat;
      ImageView ivTopSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSeat == null) {
        break missingId;
      }

      // The constructor takes the root and then the nine children in the order they were found;
      // swapping two ImageView arguments would compile yet wire the wrong views.
      return new HeaderRankDetailBinding((ConstraintLayout) rootView, clFrame1, clFrame2, clFrame3,
          clTopContainer, ivAvatarTop1, ivAvatarTop2, ivAvatarTop3, ivHeaderBottom, ivTopSeat);
    }
    // getResourceName gives the package-qualified name of the failing ID, so the message
    // identifies the view without showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
