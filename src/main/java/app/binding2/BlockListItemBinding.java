/*
 * Holds typed references to the views of the item_block_list layout so callers need not look each
 * one up by id. Either inflate overload builds the view tree and hands it to bind, which finds
 * each required child and builds the instance. bind can also be called on a tree inflated
 * elsewhere. The root ConstraintLayout is stored twice, as rootView and clRankList, and both name
 * the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.draratra.android.widget.NickNameTextview;

public final class BlockListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRemoveBlock;

  @NonNull
  public final NickNameTextview tvNickName;

  public BlockListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivRemoveBlock, @NonNull NickNameTextview tvNickName) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.ivAvatar = ivAvatar;
    this.ivRemoveBlock = ivRemoveBlock;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root; parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_block_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockListItemBinding bind(@NonNull View rootView) {
    // The root view itself is the cl_rank_list layout.
    ConstraintLayout clRankList = (ConstraintLayout) rootView;

    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view, and later views are not checked.
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_remove_block;
      AppCompatImageView ivRemoveBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveBlock == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      NickNameTextview tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new BlockListItemBinding((ConstraintLayout) rootView, clRankList, ivAvatar,
          ivRemoveBlock, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
