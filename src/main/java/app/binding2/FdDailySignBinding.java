/*
 * Binds the fd_daily_sign layout: a ConstraintLayout root holding an SVGAImageView, an inner
 * ConstraintLayout, two ImageViews, a LinearLayout, a MaxHeightRecyclerview and two TextViews.
 * Both inflate overloads inflate the layout and hand the root to bind. Bind resolves the eight
 * children in a set order and constructs the binding only when all of them are present. Any absent
 * child stops the sequence and raises a NullPointerException naming that child, so a constructed
 * binding holds no null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.widget.MaxHeightRecyclerview;

public final class FdDailySignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView animSuccess;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivSignResult;

  @NonNull
  public final LinearLayout llSignSuccess;

  @NonNull
  public final MaxHeightRecyclerview rvDailySign;

  @NonNull
  public final TextView tvPostSignDaily;

  @NonNull
  public final TextView tvSignResult;

  public FdDailySignBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView animSuccess,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView imgClose,
      @NonNull ImageView ivSignResult, @NonNull LinearLayout llSignSuccess,
      @NonNull MaxHeightRecyclerview rvDailySign, @NonNull TextView tvPostSignDaily,
      @NonNull TextView tvSignResult) {
    this.rootView = rootView;
    this.animSuccess = animSuccess;
    this.clContainer = clContainer;
    this.imgClose = imgClose;
    this.ivSignResult = ivSignResult;
    this.llSignSuccess = llSignSuccess;
    this.rvDailySign = rvDailySign;
    this.tvPostSignDaily = tvPostSignDaily;
    this.tvSignResult = tvSignResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is detached and has no
   * layout params derived from a parent.
   */
  @NonNull
  public static FdDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attachment happens below through addView,
    // and bind then runs on the same root.
    View root = inflater.inflate(R.layout.fd_daily_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdDailySignBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit, so the error path is written only
    // once, after the block.
    missingId: {
      id = R.id.anim_success;
      SVGAImageView animSuccess = ViewBindings.findChildViewById(rootView, id);
      if (animSuccess == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_sign_result;
      ImageView ivSignResult = ViewBindings.findChildViewById(rootView, id);
      if (ivSignResult == null) {
        break missingId;
      }

      id = R.id.llSignSuccess;
      LinearLayout llSignSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSignSuccess == null) {
        break missingId;
      }

      // If the view with this id is not a MaxHeightRecyclerview, the assignment throws
      // ClassCastException rather than reaching the null check.
      id = R.id.rvDailySign;
      MaxHeightRecyclerview rvDailySign = ViewBindings.findChildViewById(rootView, id);
      if (rvDailySign == null) {
        break missingId;
      }

      id = R.id.tv_post_sign_daily;
      TextView tvPostSignDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSignDaily == null) {
        break missingId;
      }

      id = R.id.tv_sign_result;
      TextView tvSignResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSignResult == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new FdDailySignBinding((ConstraintLayout) rootView, animSuccess, clContainer, imgClose,
          ivSignResult, llSignSuccess, rvDailySign, tvPostSignDaily, tvSignResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
