/*
 * Binds the item_rank_list layout and holds typed references to its root ConstraintLayout and
 * seven required child views. Callers either inflate through one of the two overloads, which pass
 * the tree to bind, or call bind on a tree they already have. bind resolves the children in a
 * fixed order and stops at the first absent one, throwing with that view's resource name. When it
 * succeeds, every field is non-null. The root is held twice, as rootView and clRankList.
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
import com.draratra.android.widget.NickNameTextview;

public final class RankListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivRoomCover;

  @NonNull
  public final AppCompatImageView ivRoomFlag;

  @NonNull
  public final AppCompatTextView tvGoldNumber;

  @NonNull
  public final NickNameTextview tvNickName;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Stores the views as given, with no checks; only bind makes sure each one is present, so code
   * calling this directly must pass the matching views itself.
   */
  public RankListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivGold, @NonNull AppCompatImageView ivRoomCover,
      @NonNull AppCompatImageView ivRoomFlag, @NonNull AppCompatTextView tvGoldNumber,
      @NonNull NickNameTextview tvNickName, @NonNull AppCompatTextView tvSort) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.ivGender = ivGender;
    this.ivGold = ivGold;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomFlag = ivRoomFlag;
    this.tvGoldNumber = tvGoldNumber;
    this.tvNickName = tvNickName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's XML layout params are dropped, since no
    // parent exists to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListItemBinding bind(@NonNull View rootView) {
    // The root view itself is the cl_rank_list layout.
    ConstraintLayout clRankList = (ConstraintLayout) rootView;

    int id;
    // id always holds the id being searched, so a break sends that id to the error path. For
    // example, if tv_gold_number is absent, the break fires there and tv_nick_name and tv_sort are
    // never searched.
    missingId: {
      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      AppCompatImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_room_flag;
      AppCompatImageView ivRoomFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFlag == null) {
        break missingId;
      }

      id = R.id.tv_gold_number;
      AppCompatTextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      NickNameTextview tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // rootView is cast again here although clRankList already holds the same cast object, so
      // both fields end up equal.
      return new RankListItemBinding((ConstraintLayout) rootView, clRankList, ivGender, ivGold,
          ivRoomCover, ivRoomFlag, tvGoldNumber, tvNickName, tvSort);
    }
    // If the id has no name in the resources, getResourceName throws Resources.NotFoundException,
    // and that is thrown in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
