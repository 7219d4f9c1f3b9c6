package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binding for item_room_dice. It has a ConstraintLayout root and two required children.
 */
public final class ItemRoomDiceBinding implements b_2 {

  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final FrameLayout idContentLayout;

  @o0_2
  public final ImageView idImageView;

  public ItemRoomDiceBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 FrameLayout idContentLayout, @o0_2 ImageView idImageView) {
    this.rootView = rootView;
    this.idContentLayout = idContentLayout;
    this.idImageView = idImageView;
  }

  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static ItemRoomDiceBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemRoomDiceBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which bind
    // casts.
    View root = inflater.inflate(R.layout.item_room_dice, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemRoomDiceBinding bind(@o0_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress. A break leaves it at the missing view's id.
    missingId: {
      id = R.id.id_content_layout;
      FrameLayout idContentLayout = (FrameLayout) c_2.a(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.id_image_view;
      ImageView idImageView = (ImageView) c_2.a(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemRoomDiceBinding((ConstraintLayout) rootView, idContentLayout, idImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
