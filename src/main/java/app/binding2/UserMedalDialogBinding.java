/*
 * Binds the medal dialog item layout: a ConstraintLayout root that is also clGift, holding one
 * image. inflate builds the layout and passes its root to bind. bind casts the root, looks up the
 * image, and throws with the image's id name if it is absent.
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

public final class UserMedalDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root under a second name, set by cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ImageView imgGiftPic;

  public UserMedalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull ImageView imgGiftPic) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.imgGiftPic = imgGiftPic;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMedalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMedalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_medel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMedalDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Runs before the only lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the image is checked.
      ConstraintLayout clGift = (ConstraintLayout) rootView;

      id = R.id.img_gift_pic;
      ImageView imgGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftPic == null) {
        break missingId;
      }

      // Reached only when img_gift_pic was found; the root is passed twice, as rootView and as
      // clGift.
      return new UserMedalDialogBinding((ConstraintLayout) rootView, clGift, imgGiftPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
