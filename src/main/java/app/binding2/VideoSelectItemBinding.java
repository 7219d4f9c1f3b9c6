/*
 * Binds the video-selection grid item, whose root is a RatioFrameLayout. inflate builds the layout
 * and passes its root to bind. bind resolves five children in declared order: the check container,
 * the check box, the preview image, and the duration and size labels. It throws naming the first
 * id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.draratra.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoSelectItemBinding implements ViewBinding {
  /**
   * Root of the item; the RatioFrameLayout cast happens on return, so it fails only after every
   * child lookup has passed.
   */
  @NonNull
  public final RatioFrameLayout rootView;

  /**
   * Container around the check box; it is held apart from ivVideoSelectCheck, and both must exist.
   */
  @NonNull
  public final FrameLayout flVideoSelectCheck;

  /**
   * A check box despite the iv prefix; the typed lookup requires the view with this id to be an
   * AppCompatCheckBox.
   */
  @NonNull
  public final AppCompatCheckBox ivVideoSelectCheck;

  @NonNull
  public final ScaleImageView ivVideoSelectImage;

  @NonNull
  public final AppCompatTextView tvVideoSelectDuration;

  @NonNull
  public final AppCompatTextView tvVideoSelectSize;

  public VideoSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout flVideoSelectCheck, @NonNull AppCompatCheckBox ivVideoSelectCheck,
      @NonNull ScaleImageView ivVideoSelectImage, @NonNull AppCompatTextView tvVideoSelectDuration,
      @NonNull AppCompatTextView tvVideoSelectSize) {
    this.rootView = rootView;
    this.flVideoSelectCheck = flVideoSelectCheck;
    this.ivVideoSelectCheck = ivVideoSelectCheck;
    this.ivVideoSelectImage = ivVideoSelectImage;
    this.tvVideoSelectDuration = tvVideoSelectDuration;
    this.tvVideoSelectSize = tvVideoSelectSize;
  }

  @NonNull
  public RatioFrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Lookups run from fl_video_select_check to tv_video_select_size; if only the duration label
    // were missing, the error would name tv_video_select_duration, and the size label would not be
    // checked.
    missingId: {
      id = R.id.fl_video_select_check;
      FrameLayout flVideoSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (flVideoSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_video_select_check;
      AppCompatCheckBox ivVideoSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_video_select_image;
      ScaleImageView ivVideoSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_video_select_duration;
      AppCompatTextView tvVideoSelectDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSelectDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_select_size;
      AppCompatTextView tvVideoSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSelectSize == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root cast here is the last point at
      // which bind can fail.
      return new VideoSelectItemBinding((RatioFrameLayout) rootView, flVideoSelectCheck,
          ivVideoSelectCheck, ivVideoSelectImage, tvVideoSelectDuration, tvVideoSelectSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
