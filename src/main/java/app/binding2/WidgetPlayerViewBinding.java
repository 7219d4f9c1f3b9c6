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

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the thirteen child views of widget_player_view under a FrameLayout root. Every one is
 * required, so a layout variant missing any of them cannot be bound.
 */
public final class WidgetPlayerViewBinding implements b_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final CardView cvPlayerViewMessage;

  @o0_2
  public final PlayButton ivPlayerViewControl;

  @o0_2
  public final AppCompatImageView ivPlayerViewLeft;

  @o0_2
  public final ShapeImageView ivPlayerViewLock;

  @o0_2
  public final LottieAnimationView lavPlayerViewLottie;

  @o0_2
  public final ShapeLinearLayout llPlayerViewBottom;

  /**
   * Typed as ShapeFrameLayout despite its name. The cast in bind() has to change with the layout
   * tag.
   */
  @o0_2
  public final ShapeFrameLayout llPlayerViewTop;

  @o0_2
  public final AppCompatSeekBar sbPlayerViewProgress;

  @o0_2
  public final SmartTextView tvPlayerViewMessage;

  @o0_2
  public final AppCompatTextView tvPlayerViewPlayTime;

  @o0_2
  public final AppCompatTextView tvPlayerViewTitle;

  @o0_2
  public final AppCompatTextView tvPlayerViewTotalTime;

  @o0_2
  public final VideoView vvPlayerViewVideo;

  /**
   * Accepts all fourteen views without checking. bind() is where each is proved non-null.
   */
  public WidgetPlayerViewBinding(@o0_2 FrameLayout rootView,
      @o0_2 CardView cvPlayerViewMessage, @o0_2 PlayButton ivPlayerViewControl,
      @o0_2 AppCompatImageView ivPlayerViewLeft, @o0_2 ShapeImageView ivPlayerViewLock,
      @o0_2 LottieAnimationView lavPlayerViewLottie,
      @o0_2 ShapeLinearLayout llPlayerViewBottom, @o0_2 ShapeFrameLayout llPlayerViewTop,
      @o0_2 AppCompatSeekBar sbPlayerViewProgress, @o0_2 SmartTextView tvPlayerViewMessage,
      @o0_2 AppCompatTextView tvPlayerViewPlayTime, @o0_2 AppCompatTextView tvPlayerViewTitle,
      @o0_2 AppCompatTextView tvPlayerViewTotalTime, @o0_2 VideoView vvPlayerViewVideo) {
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

  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot(), widened to View.
   */
  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-derived layout params and is not attached.
   */
  @o0_2
  public static WidgetPlayerViewBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static WidgetPlayerViewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and false keeps the root detached until the flag below is
    // checked.
    View root = inflater.inflate(R.layout.widget_player_view, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static WidgetPlayerViewBinding bind(@o0_2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Thirteen lookups run in alphabetical order of field name, stopping at the first null. If
    // several views are absent, only the earliest, e.g. cv_player_view_message before
    // vv_player_view_video, is named.
    missingId: {
      // id must be set before each lookup, since the exception reads whatever value was last
      // assigned.
      id = R.id.cv_player_view_message;
      CardView cvPlayerViewMessage = (CardView) c_2.a(rootView, id);
      if (cvPlayerViewMessage == null) {
        break missingId;
      }

      id = R.id.iv_player_view_control;
      PlayButton ivPlayerViewControl = (PlayButton) c_2.a(rootView, id);
      if (ivPlayerViewControl == null) {
        break missingId;
      }

      id = R.id.iv_player_view_left;
      AppCompatImageView ivPlayerViewLeft = (AppCompatImageView) c_2.a(rootView, id);
      if (ivPlayerViewLeft == null) {
        break missingId;
      }

      id = R.id.iv_player_view_lock;
      ShapeImageView ivPlayerViewLock = (ShapeImageView) c_2.a(rootView, id);
      if (ivPlayerViewLock == null) {
        break missingId;
      }

      id = R.id.lav_player_view_lottie;
      LottieAnimationView lavPlayerViewLottie = (LottieAnimationView) c_2.a(rootView, id);
      if (lavPlayerViewLottie == null) {
        break missingId;
      }

      id = R.id.ll_player_view_bottom;
      ShapeLinearLayout llPlayerViewBottom = (ShapeLinearLayout) c_2.a(rootView, id);
      if (llPlayerViewBottom == null) {
        break missingId;
      }

      id = R.id.ll_player_view_top;
      ShapeFrameLayout llPlayerViewTop = (ShapeFrameLayout) c_2.a(rootView, id);
      if (llPlayerViewTop == null) {
        break missingId;
      }

      id = R.id.sb_player_view_progress;
      AppCompatSeekBar sbPlayerViewProgress = (AppCompatSeekBar) c_2.a(rootView, id);
      if (sbPlayerViewProgress == null) {
        break missingId;
      }

      id = R.id.tv_player_view_message;
      SmartTextView tvPlayerViewMessage = (SmartTextView) c_2.a(rootView, id);
      if (tvPlayerViewMessage == null) {
        break missingId;
      }

      id = R.id.tv_player_view_play_time;
      AppCompatTextView tvPlayerViewPlayTime = (AppCompatTextView) c_2.a(rootView, id);
      if (tvPlayerViewPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_player_view_title;
      AppCompatTextView tvPlayerViewTitle = (AppCompatTextView) c_2.a(rootView, id);
      if (tvPlayerViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_player_view_total_time;
      AppCompatTextView tvPlayerViewTotalTime = (AppCompatTextView) c_2.a(rootView, id);
      if (tvPlayerViewTotalTime == null) {
        break missingId;
      }

      id = R.id.vv_player_view_video;
      VideoView vvPlayerViewVideo = (VideoView) c_2.a(rootView, id);
      if (vvPlayerViewVideo == null) {
        break missingId;
      }

      // Every child is present here. The root cast throws ClassCastException if the layout root is
      // not a FrameLayout.
      return new WidgetPlayerViewBinding((FrameLayout) rootView, cvPlayerViewMessage,
          ivPlayerViewControl, ivPlayerViewLeft, ivPlayerViewLock, lavPlayerViewLottie,
          llPlayerViewBottom, llPlayerViewTop, sbPlayerViewProgress, tvPlayerViewMessage,
          tvPlayerViewPlayTime, tvPlayerViewTitle, tvPlayerViewTotalTime, vvPlayerViewVideo);
    }
    // Names the single view that failed, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
