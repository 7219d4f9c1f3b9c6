/*
 * Holds the views of one medal list item: inflate builds R.layout.item_medal_list, optionally
 * attaches it, and bind collects the image and text children by id. The root ConstraintLayout is
 * stored twice, as rootView and as clRankList, so both fields refer to the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ItemMedalListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final AppCompatTextView tvMedalName;

  public ItemMedalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivMedal,
      @NonNull AppCompatTextView tvMedalName) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.ivMedal = ivMedal;
    this.tvMedalName = tvMedalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root that bind needs; a given parent only
    // supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate( R.layout.item_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is named in the error below.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, since findChildViewById searches only
      // below the view it is given. A root of another type throws ClassCastException before any
      // child lookup runs.
      ConstraintLayout clRankList = (ConstraintLayout) rootView;

      id = R.id.iv_medal;
      AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      AppCompatTextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      return new ItemMedalListBinding((ConstraintLayout) rootView, clRankList, ivMedal
          , tvMedalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
