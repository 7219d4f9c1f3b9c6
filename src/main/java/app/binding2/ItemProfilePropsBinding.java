/*
 * Binds the item_profile_props layout, whose ConstraintLayout root also serves as the gift
 * container. bind takes the root itself as gift, looks up the content layout, the picture and the
 * two text views beneath it, and the constructor stores all of them as fields. Callers reach it
 * through either inflate overload or by calling bind on an existing row view.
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

import com.draratra.android.R;

public final class ItemProfilePropsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind this is always the same object as rootView, because the root view is itself
   * the gift layout.
   */
  @NonNull
  public final ConstraintLayout gift;

  @NonNull
  public final ConstraintLayout giftContent;

  @NonNull
  public final ImageView giftPic;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftName;

  public ItemProfilePropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clGiftContentLayout,
      @NonNull ImageView imgGiftPic, @NonNull TextView tvGiftCount,
      @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.gift = clGift;
    this.giftContent = clGiftContentLayout;
    this.giftPic = imgGiftPic;
    this.giftCount = tvGiftCount;
    this.giftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePropsBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // The gift layout is the root, not a child, so it is taken by a cast.
      // ViewBindings.findChildViewById searches only below rootView, so looking up the root's ID
      // would find nothing. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clGift = (ConstraintLayout) rootView;

      // The remaining four views are required children. The lookup order decides which ID the
      // exception reports when several are missing: with both img_gift_pic and tv_gift_name
      // absent, it names img_gift_pic.
      id = R.id.cl_gift_content_layout;
      ConstraintLayout clGiftContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGiftContentLayout == null) {
        break missingId;
      }

      id = R.id.img_gift_pic;
      ImageView imgGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftPic == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      return new ItemProfilePropsBinding((ConstraintLayout) rootView, clGift, clGiftContentLayout,
          imgGiftPic, tvGiftCount, tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
