/*
 * Binds the adapter_dynamic_notification layout: a ConstraintLayout root with an avatar image, a
 * text, a title, a user name and a time view. inflate never attaches during inflation and passes
 * the root to bind. bind looks up the five children one after another and builds the binding only
 * when all are present. The first id found missing is reported in a NullPointerException.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import com.draratra.modules.moment.MomentResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterDynamicNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final TextView time;

  /**
   * Stores views that bind has already found; a caller building it directly must pass non-null
   * views from this layout.
   */
  public AdapterDynamicNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatTextView text,
      @NonNull TextView title, @NonNull AppCompatTextView userName, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.text = text;
    this.title = title;
    this.userName = userName;
    this.time = time;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot, typed as a plain View.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static AdapterDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(MomentResources.Layout.adapter_dynamic_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDynamicNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the missing
    // view; for example, if the title is absent, avatar and text are found, the block breaks at
    // id_title_text and the user name and time lookups never run.
    missingId: {
      id = MomentResources.Id.id_avatar;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = MomentResources.Id.id_text_view;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = MomentResources.Id.id_title_text;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = MomentResources.Id.id_user_name;
      AppCompatTextView userName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = MomentResources.Id.tv_adapter_dynamic_notification_time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind expects the root of this layout.
      return new AdapterDynamicNotificationBinding((ConstraintLayout) rootView, avatarImage, text,
          title, userName, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
