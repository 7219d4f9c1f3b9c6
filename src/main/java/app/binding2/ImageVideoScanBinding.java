/*
 * Holds typed references to the seventeen views of the image_video_scan_item layout inside its
 * RelativeLayout root. These cover a photo view, a video view with its play, pause and seek
 * controls and time labels, and file progress views. Callers get an instance from inflate, which
 * inflates the layout and delegates to bind, or they call bind directly on a tree that is already
 * inflated. bind resolves every view in a fixed order. It either returns a fully populated holder
 * or throws a NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.photoview.view.PhotoView;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.video.VideoView;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ChatRingProgressBar;

public final class ImageVideoScanBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to RelativeLayout; getRoot returns it so callers
   * can add the whole tree to a screen.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView contentImageIv;

  @NonNull
  public final ChatRingProgressBar fileProgressBar;

  @NonNull
  public final ImageView fileProgressIcon;

  @NonNull
  public final TextView fileProgressText;

  @NonNull
  public final ImageView pauseButtonCenter;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout photoViewLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout playControlLayout;

  @NonNull
  public final SeekBar playSeek;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView timeBegin;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final VideoView videoPlayView;

  @NonNull
  public final FrameLayout videoViewLayout;

  @NonNull
  public final TextView viewOriginalBtn;

  /**
   * Stores the references as given, without checking them. bind is the path that guarantees every
   * argument is a non-null view from one inflated tree, so code constructing an instance directly
   * must keep that rule itself.
   */
  public ImageVideoScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView contentImageIv, @NonNull ChatRingProgressBar fileProgressBar,
      @NonNull ImageView fileProgressIcon, @NonNull TextView fileProgressText,
      @NonNull ImageView pauseButtonCenter, @NonNull PhotoView photoView,
      @NonNull RelativeLayout photoViewLayout, @NonNull ImageView playButton,
      @NonNull LinearLayout playControlLayout, @NonNull SeekBar playSeek,
      @NonNull FrameLayout progressContainer, @NonNull TextView timeBegin,
      @NonNull TextView timeEnd, @NonNull VideoView videoPlayView,
      @NonNull FrameLayout videoViewLayout, @NonNull TextView viewOriginalBtn) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentImageIv = contentImageIv;
    this.fileProgressBar = fileProgressBar;
    this.fileProgressIcon = fileProgressIcon;
    this.fileProgressText = fileProgressText;
    this.pauseButtonCenter = pauseButtonCenter;
    this.photoView = photoView;
    this.photoViewLayout = photoViewLayout;
    this.playButton = playButton;
    this.playControlLayout = playControlLayout;
    this.playSeek = playSeek;
    this.progressContainer = progressContainer;
    this.timeBegin = timeBegin;
    this.timeEnd = timeEnd;
    this.videoPlayView = videoPlayView;
    this.videoViewLayout = videoViewLayout;
    this.viewOriginalBtn = viewOriginalBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; this suits callers that add the root themselves.
   */
  @NonNull
  public static ImageVideoScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the next step, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.image_video_scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No partial result is possible: every lookup must succeed for a holder to be returned. Lookups
   * run top to bottom and stop at the first miss, so later ids are never checked.
   */
  @NonNull
  public static ImageVideoScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return at the end of this block and lands on the throw below, with id
    // still holding the id just searched.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_image_iv;
      ImageView contentImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.file_progress_bar;
      ChatRingProgressBar fileProgressBar =
          (ChatRingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fileProgressBar == null) {
        break missingId;
      }

      id = R.id.file_progress_icon;
      ImageView fileProgressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileProgressIcon == null) {
        break missingId;
      }

      id = R.id.file_progress_text;
      TextView fileProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileProgressText == null) {
        break missingId;
      }

      id = R.id.pause_button_center;
      ImageView pauseButtonCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pauseButtonCenter == null) {
        break missingId;
      }

      id = R.id.photo_view;
      // The cast needs the view with this id to be the imported PhotoView type. A plain ImageView
      // under the same id would throw ClassCastException, not the missing-view
      // NullPointerException; the same applies to ChatRingProgressBar and VideoView.
      PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.photo_view_layout;
      RelativeLayout photoViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoViewLayout == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_control_layout;
      LinearLayout playControlLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playControlLayout == null) {
        break missingId;
      }

      id = R.id.play_seek;
      SeekBar playSeek = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (playSeek == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.time_begin;
      TextView timeBegin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeBegin == null) {
        break missingId;
      }

      id = R.id.time_end;
      TextView timeEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      VideoView videoPlayView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      id = R.id.video_view_layout;
      FrameLayout videoViewLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      id = R.id.view_original_btn;
      TextView viewOriginalBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewOriginalBtn == null) {
        break missingId;
      }

      // The root cast happens only after all seventeen lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ImageVideoScanBinding((RelativeLayout) rootView, closeButton, contentImageIv,
          fileProgressBar, fileProgressIcon, fileProgressText, pauseButtonCenter, photoView,
          photoViewLayout, playButton, playControlLayout, playSeek, progressContainer, timeBegin,
          timeEnd, videoPlayView, videoViewLayout, viewOriginalBtn);
    }
    // Example: if play_seek is absent, the ten earlier lookups succeed and id equals
    // R.id.play_seek. The message then reads "Missing required view with ID: " followed by a name
    // of the form package:id/play_seek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
