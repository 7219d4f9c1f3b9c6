/*
 * Binds the item_room_redenvelope layout, whose ConstraintLayout root also serves as clSelect and
 * contains a single tvConfigNumber text view. bind casts the root and finds the text view. If the
 * text view is absent, bind throws a NullPointerException naming tv_config_number.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ItemRoomRedenvelopeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final TextView tvConfigNumber;

  public ItemRoomRedenvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelect, @NonNull TextView tvConfigNumber) {
    this.rootView = rootView;
    this.clSelect = clSelect;
    this.tvConfigNumber = tvConfigNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRedenvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRedenvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_redenvelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRedenvelopeBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root of another type fails with
    // ClassCastException rather than the missing-view message. clSelect and rootView end up as the
    // same object.
    ConstraintLayout clSelect = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_config_number;
      TextView tvConfigNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfigNumber == null) {
        break missingId;
      }

      return new ItemRoomRedenvelopeBinding((ConstraintLayout) rootView, clSelect,
          tvConfigNumber);
    }
    // Only one lookup can break out of the block, so id here is always R.id.tv_config_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
