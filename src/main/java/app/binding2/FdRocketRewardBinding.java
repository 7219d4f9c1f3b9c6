/*
 * Binds the fd_rocket_reward layout to typed fields: an SVGA animation view, an inner
 * ConstraintLayout container, a reward image and three texts, all under a ConstraintLayout root.
 * inflate builds the tree without attaching it, adds it to the parent only when asked, and calls
 * bind, which resolves six required children in a fixed order. A binding is returned only when
 * every child is found; otherwise bind throws with the first missing id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;

public final class FdRocketRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView animSuccess;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView resultTips;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView resultTitle;

  /**
   * Layout-derived parameter names map to shorter fields: clContainer to container, ivRewardResult
   * to rewardImage, tvResultTips to resultTips, tvRocketClose to closeText, tvRocketResultTitle to
   * resultTitle.
   */
  public FdRocketRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView animSuccess, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivRewardResult, @NonNull TextView tvResultTips,
      @NonNull TextView tvRocketClose, @NonNull TextView tvRocketResultTitle) {
    this.rootView = rootView;
    this.animSuccess = animSuccess;
    this.container = clContainer;
    this.rewardImage = ivRewardResult;
    this.resultTips = tvResultTips;
    this.closeText = tvRocketClose;
    this.resultTitle = tvRocketResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdRocketRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdRocketRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false so the returned view is this layout's root;
    // parent is used for layout params and, when attachToParent is true, for addView.
    View root = inflater.inflate(R.layout.fd_rocket_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdRocketRewardBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // Trace: if anim_success, clContainer and iv_reward_result are found but tv_result_tips is
    // not, the break leaves id at tv_result_tips and the last two lookups never run.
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

      id = R.id.iv_reward_result;
      ImageView ivRewardResult = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardResult == null) {
        break missingId;
      }

      id = R.id.tv_result_tips;
      TextView tvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tv_rocket_close;
      TextView tvRocketClose = ViewBindings.findChildViewById(rootView, id);
      if (tvRocketClose == null) {
        break missingId;
      }

      id = R.id.tv_rocket_result_title;
      TextView tvRocketResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRocketResultTitle == null) {
        break missingId;
      }

      // rootView and container share a type but come from different sources: the cast root versus
      // the clContainer lookup.
      return new FdRocketRewardBinding((ConstraintLayout) rootView, animSuccess, clContainer,
          ivRewardResult, tvResultTips, tvRocketClose, tvRocketResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
