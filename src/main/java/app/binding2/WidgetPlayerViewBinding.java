/*
 * Binds the widget_player_view layout: a FrameLayout root whose children include a CardView, a
 * PlayButton, two image views, a LottieAnimationView, a ShapeLinearLayout and a ShapeFrameLayout,
 * a seek bar, four text views and a VideoView. bind resolves these thirteen children in a fixed
 * order, recording each id before its lookup, and builds the binding only when all are found. The
 * first missing id stops the search and is reported through a NullPointerException, so callers get
 * every reference or none. inflate always funnels through bind, so both paths share these checks.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.widget.view.PlayButton;
import com.hjq.widget.view.SmartTextView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetPlayerViewBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot and h; it is the view bind was given, not a looked-up
   * child.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvPlayerViewMessage;

  @NonNull
  public final PlayButton ivPlayerViewControl;

  @NonNull
  public final AppCompatImageView ivPlayerViewLeft;

  @NonNull
  public final ShapeImageView ivPlayerViewLock;

  @NonNull
  public final LottieAnimationView lavPlayerViewLottie;

  @NonNull
  public final ShapeLinearLayout llPlayerViewBottom;

  @NonNull
  public final ShapeFrameLayout llPlayerViewTop;

  @NonNull
  public final AppCompatSeekBar sbPlayerViewProgress;

  /**
   * SmartTextView rather than AppCompatTextView, so bind casts this id to that type.
   */
  @NonNull
  public final SmartTextView tvPlayerViewMessage;

  @NonNull
  public final AppCompatTextView tvPlayerViewPlayTime;

  @NonNull
  public final AppCompatTextView tvPlayerViewTitle;

  @NonNull
  public final AppCompatTextView tvPlayerViewTotalTime;

  @NonNull
  public final VideoView vvPlayerViewVideo;

  /**
   * Takes the root plus thirteen children in the same order bind passes them; swapping two
   * same-typed arguments, such as the three AppCompatTextView fields, would compile but bind the
   * wrong views.
   */
  public WidgetPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvPlayerViewMessage, @NonNull PlayButton ivPlayerViewControl,
      @NonNull AppCompatImageView ivPlayerViewLeft, @NonNull ShapeImageView ivPlayerViewLock,
      @NonNull LottieAnimationView lavPlayerViewLottie,
      @NonNull ShapeLinearLayout llPlayerViewBottom, @NonNull ShapeFrameLayout llPlayerViewTop,
      @NonNull AppCompatSeekBar sbPlayerViewProgress, @NonNull SmartTextView tvPlayerViewMessage,
      @NonNull AppCompatTextView tvPlayerViewPlayTime, @NonNull AppCompatTextView tvPlayerViewTitle,
      @NonNull AppCompatTextView tvPlayerViewTotalTime, @NonNull VideoView vvPlayerViewVideo) {
    this.rootView = rootView;
    this.cvPlayerViewMessage = cvPlayerViewMessage;
    this.ivPlayerViewControl = ivPlayerViewControl;
    this.ivPlayerViewLeft = ivPlayerViewLeft;
    this.ivPlayerViewLock = ivPlayerViewLock;
    this.lavPlayerViewLottie = lavPlayerViewLottie;
    this.llPlayerViewBottom = llPlayerViewBottom;
    this.llPlayerViewTop = llPlayerViewTop;
    this.sbPlayerViewProgress = sbPlayerViewProgress;
    this.tvPlayerViewMessage = tvPlayerViewMessage;
    this.tvPlayerViewPlayTime = tvPlayerViewPlayTime;
    this.tvPlayerViewTitle = tvPlayerViewTitle;
    this.tvPlayerViewTotalTime = tvPlayerViewTotalTime;
    this.vvPlayerViewVideo = vvPlayerViewVideo;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated tree is returned detached so bind sees the FrameLayout root; when
    // attachToParent is true the view is added to parent afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlayerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run top to bottom in alphabetical id order; e.g. if cv_player_view_message is
      // present but iv_player_view_control is not, the second check breaks and only
      // iv_player_view_control is reported.
      id = R.id.cv_player_view_message;
      CardView cvPlayerViewMessage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPlayerViewMessage == null) {
        break missingId;
      }

      id = R.id.iv_player_view_control;
      PlayButton ivPlayerViewControl = (PlayButton) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerViewControl == null) {
        break missingId;
      }

      id = R.id.iv_player_view_left;
      AppCompatImageView ivPlayerViewLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerViewLeft == null) {
        break missingId;
      }

      id = R.id.iv_player_view_lock;
      ShapeImageView ivPlayerViewLock = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerViewLock == null) {
        break missingId;
      }

      // A view with this id that is not a LottieAnimationView throws ClassCastException here,
      // which bypasses the missing-view message.
      id = R.id.lav_player_view_lottie;
      LottieAnimationView lavPlayerViewLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavPlayerViewLottie == null) {
        break missingId;
      }

      id = R.id.ll_player_view_bottom;
      ShapeLinearLayout llPlayerViewBottom = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerViewBottom == null) {
        break missingId;
      }

      id = R.id.ll_player_view_top;
      ShapeFrameLayout llPlayerViewTop = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerViewTop == null) {
        break missingId;
      }

      id = R.id.sb_player_view_progress;
      AppCompatSeekBar sbPlayerViewProgress = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbPlayerViewProgress == null) {
        break missingId;
      }

      id = R.id.tv_player_view_message;
      SmartTextView tvPlayerViewMessage = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerViewMessage == null) {
        break missingId;
      }

      // The play-time, title and total-time text views share the AppCompatTextView type, so only
      // their ids keep them apart.
      id = R.id.tv_player_view_play_time;
      AppCompatTextView tvPlayerViewPlayTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerViewPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_player_view_title;
      AppCompatTextView tvPlayerViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_player_view_total_time;
      AppCompatTextView tvPlayerViewTotalTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerViewTotalTime == null) {
        break missingId;
      }

      // The VideoView is checked last, so a layout missing it still resolves all twelve earlier
      // children before failing.
      id = R.id.vv_player_view_video;
      VideoView vvPlayerViewVideo = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (vvPlayerViewVideo == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups returned views; the FrameLayout cast on the
      // root is the final step that can throw.
      return new WidgetPlayerViewBinding((FrameLayout) rootView, cvPlayerViewMessage,
          ivPlayerViewControl, ivPlayerViewLeft, ivPlayerViewLock, lavPlayerViewLottie,
          llPlayerViewBottom, llPlayerViewTop, sbPlayerViewProgress, tvPlayerViewMessage,
          tvPlayerViewPlayTime, tvPlayerViewTitle, tvPlayerViewTotalTime, vvPlayerViewVideo);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into package:type/name
    // for the exception text, e.g. ending in id/vv_player_view_video when the video view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
