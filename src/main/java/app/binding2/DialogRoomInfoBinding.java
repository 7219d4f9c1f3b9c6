/*
 * Binds the dialog_room_info layout: a ConstraintLayout root, a SegmentTabLayout and a ViewPager,
 * with clGiftPopRoot being the root itself. bind casts the root first, then looks up tl_tab and
 * vp_detail in that order. It throws with the resource name of the first ID not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoomInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGiftPopRoot;

  @NonNull
  public final SegmentTabLayout tlTab;

  @NonNull
  public final ViewPager vpDetail;

  public DialogRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGiftPopRoot, @NonNull SegmentTabLayout tlTab,
      @NonNull ViewPager vpDetail) {
    this.rootView = rootView;
    this.clGiftPopRoot = clGiftPopRoot;
    this.tlTab = tlTab;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own view passed to bind; attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomInfoBinding bind(@NonNull View rootView) {
    // Taken by cast, not by ID lookup, so it runs before any missing-ID check. A root that is not
    // a ConstraintLayout fails here with ClassCastException even when both children exist.
    ConstraintLayout clGiftPopRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tl_tab;
      SegmentTabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      ViewPager vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      // rootView and clGiftPopRoot end up as the same object.
      return new DialogRoomInfoBinding((ConstraintLayout) rootView, clGiftPopRoot, tlTab, vpDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
