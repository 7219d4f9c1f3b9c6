/*
 * Binds quote_message_content_layout, whose root is a MaxWidthLinearLayout, to twelve typed child
 * views. They are area containers for file, image or video, sound and text content, plus the
 * icons, texts and images inside them. inflate creates the view and always passes it to bind,
 * which looks up the twelve ids one by one in a fixed order. The first missing id ends the search
 * and is reported in a NullPointerException, so a returned instance always has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;

public final class QuoteMessageContentBinding implements ViewBinding {
  @NonNull
  public final MaxWidthLinearLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final FrameLayout fileMsgArea;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final FrameLayout imageVideoMsgArea;

  @NonNull
  public final TextView msgAbstract;

  @NonNull
  public final ImageView msgImage;

  @NonNull
  public final ImageView msgPlay;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final FrameLayout soundMsgArea;

  @NonNull
  public final ImageView soundMsgIcon;

  @NonNull
  public final TextView soundMsgTime;

  @NonNull
  public final FrameLayout textMsgArea;

  /**
   * The thirteen parameters map positionally onto the fields in the same order. Swapping two of
   * the same type, such as fileMsgArea and soundMsgArea, would compile and bind the wrong view to
   * each field.
   */
  public QuoteMessageContentBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull ImageView fileIcon, @NonNull FrameLayout fileMsgArea, @NonNull TextView fileName,
      @NonNull FrameLayout imageVideoMsgArea, @NonNull TextView msgAbstract,
      @NonNull ImageView msgImage, @NonNull ImageView msgPlay, @NonNull TextView senderName,
      @NonNull FrameLayout soundMsgArea, @NonNull ImageView soundMsgIcon,
      @NonNull TextView soundMsgTime, @NonNull FrameLayout textMsgArea) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileMsgArea = fileMsgArea;
    this.fileName = fileName;
    this.imageVideoMsgArea = imageVideoMsgArea;
    this.msgAbstract = msgAbstract;
    this.msgImage = msgImage;
    this.msgPlay = msgPlay;
    this.senderName = senderName;
    this.soundMsgArea = soundMsgArea;
    this.soundMsgIcon = soundMsgIcon;
    this.soundMsgTime = soundMsgTime;
    this.textMsgArea = textMsgArea;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the explicit addView below does, so parent only contributes
    // layout parameters. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.quote_message_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteMessageContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in alphabetical order of their resource names, from file_icon_iv to
    // text_msg_area, so the reported id is the alphabetically first missing one. For example, if
    // both msg_play_iv and sound_msg_area are absent, msg_play_iv is reported.
    missingId: {
      id = R.id.file_icon_iv;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_msg_area;
      // The lookup runs findViewById on each child of the root, so an area is found at any depth
      // below the root, not only as a direct child.
      FrameLayout fileMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (fileMsgArea == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.image_video_msg_area;
      FrameLayout imageVideoMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoMsgArea == null) {
        break missingId;
      }

      id = R.id.msg_abstract_tv;
      TextView msgAbstract = ViewBindings.findChildViewById(rootView, id);
      if (msgAbstract == null) {
        break missingId;
      }

      id = R.id.msg_image_iv;
      ImageView msgImage = ViewBindings.findChildViewById(rootView, id);
      if (msgImage == null) {
        break missingId;
      }

      id = R.id.msg_play_iv;
      ImageView msgPlay = ViewBindings.findChildViewById(rootView, id);
      if (msgPlay == null) {
        break missingId;
      }

      id = R.id.sender_name_tv;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sound_msg_area;
      FrameLayout soundMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (soundMsgArea == null) {
        break missingId;
      }

      id = R.id.sound_msg_icon_iv;
      ImageView soundMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (soundMsgIcon == null) {
        break missingId;
      }

      id = R.id.sound_msg_time_tv;
      TextView soundMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (soundMsgTime == null) {
        break missingId;
      }

      id = R.id.text_msg_area;
      FrameLayout textMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (textMsgArea == null) {
        break missingId;
      }

      // The root must be a MaxWidthLinearLayout or this cast throws ClassCastException, even after
      // all twelve children were found.
      return new QuoteMessageContentBinding((MaxWidthLinearLayout) rootView, fileIcon, fileMsgArea,
          fileName, imageVideoMsgArea, msgAbstract, msgImage, msgPlay, senderName, soundMsgArea,
          soundMsgIcon, soundMsgTime, textMsgArea);
    }
    // id holds the last id assigned before the break, for example R.id.sound_msg_time_tv when only
    // that view is absent. getResourceName converts it to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
