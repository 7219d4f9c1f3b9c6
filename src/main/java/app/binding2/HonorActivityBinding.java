/*
 * Binds a layout rooted in a LinearLayout, with a preview container, a status layout, two image
 * views, two lists and a label. The inflate overloads create the tree and delegate to bind, which
 * resolves seven children by id one after another. Construction succeeds only when every lookup
 * returns a view; otherwise the first missing id is reported through a NullPointerException.
 * Callers get typed, final references instead of repeating findViewById calls.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

public final class HonorActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout flPreviewContainer;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final WrapRecyclerView rvMedalList;

  @NonNull
  public final RecyclerView rvMedalMine;

  @NonNull
  public final TextView tvMyMedal;

  /**
   * Takes views already resolved by bind; a caller building a binding directly is responsible for
   * passing non-null views of the right types.
   */
  public HonorActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout flPreviewContainer, @NonNull StatusLayout hlStatusHint,
      @NonNull ImageView ivClose, @NonNull ImageView ivPreview,
      @NonNull WrapRecyclerView rvMedalList, @NonNull RecyclerView rvMedalMine,
      @NonNull TextView tvMyMedal) {
    this.rootView = rootView;
    this.flPreviewContainer = flPreviewContainer;
    this.hlStatusHint = hlStatusHint;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.rvMedalList = rvMedalList;
    this.rvMedalMine = rvMedalMine;
    this.tvMyMedal = tvMyMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HonorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HonorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's LayoutParams
    // while the caller still controls whether it is added.
    View root = inflater.inflate(R.layout.activity_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HonorActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are tried in a fixed order; with iv_close and tv_my_medal both absent, the break
      // happens at iv_close, so that is the id reported.
      id = R.id.fl_preview_container;
      ConstraintLayout flPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewContainer == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.rv_medal_list;
      // findChildViewById returns a generic type inferred from this assignment, so a view with
      // this id but a different class throws ClassCastException here instead of yielding null.
      WrapRecyclerView rvMedalList = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalList == null) {
        break missingId;
      }

      id = R.id.rv_medal_mine;
      RecyclerView rvMedalMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalMine == null) {
        break missingId;
      }

      id = R.id.tv_my_medal;
      TextView tvMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMedal == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a root of another type throws ClassCastException
      // even when all seven children were found.
      return new HonorActivityBinding((LinearLayout) rootView, flPreviewContainer, hlStatusHint,
          ivClose, ivPreview, rvMedalList, rvMedalMine, tvMyMedal);
    }
    // Reached only through a break, when id still holds the lookup that failed; the name is
    // resolved for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
