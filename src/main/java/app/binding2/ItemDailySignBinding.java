/*
 * Binds one daily sign-in item: its root ConstraintLayout, also exposed as contentLayout, plus
 * three images and two texts. inflate creates the layout and hands its root to bind. bind takes
 * contentLayout from the root itself and looks up the other five views in a fixed order. It throws
 * naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

/** ViewBinding for {@code item_daily_sign.xml} layout resource. */
public final class ItemDailySignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root, because bind assigns the root view to both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A separate image from giftImage; both are required by bind, so the caller chooses which to
   * show.
   */
  @NonNull
  public final ImageView day7GiftImage;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView signDoneImage;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView giftNumText;

  /**
   * clRoot and rootView are expected to be the same view, as bind passes them.
   */
  public ItemDailySignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgDay7Gift,
      @NonNull ImageView imgGift, @NonNull ImageView imgSignDone, @NonNull TextView tvDay,
      @NonNull TextView tvGiftNum) {
    this.root = rootView;
    this.contentLayout = clRoot;
    this.day7GiftImage = imgDay7Gift;
    this.giftImage = imgGift;
    this.signDoneImage = imgSignDone;
    this.dayText = tvDay;
    this.giftNumText = tvGiftNum;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public View asView() {
    return root;
  }

  @NonNull
  public static ItemDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than parent because attachToRoot is false, which lets bind cast
    // it.
    View root = inflater.inflate(R.layout.item_daily_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailySignBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is this element, so no lookup is needed. The cast runs first, so a root of
      // another type throws ClassCastException before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // These IDs are camelCase in the layout and are used as they stand; imgDay7Gift is checked
      // first, so it is the one reported when several views are absent.
      id = R.id.imgDay7Gift;
      ImageView imgDay7Gift = ViewBindings.findChildViewById(rootView, id);
      if (imgDay7Gift == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgSignDone;
      ImageView imgSignDone = ViewBindings.findChildViewById(rootView, id);
      if (imgSignDone == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object as
      // clRoot.
      return new ItemDailySignBinding((ConstraintLayout) rootView, clRoot, imgDay7Gift, imgGift,
          imgSignDone, tvDay, tvGiftNum);
    }
    // Reached only through a break, with id holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
