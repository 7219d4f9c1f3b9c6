/*
 * Binds the item_language_list layout, whose ConstraintLayout root also serves as clRankList, plus
 * an image view and a text view found by id. bind checks the two lookups in order and stops at the
 * first that fails. As a result, inflate and bind both either yield a complete binding or throw.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLanguageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvLanguage;

  public ItemLanguageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.ivSelect = ivSelect;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item's own root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.item_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // No lookup is made for clRankList, since it is the root itself, so it can never be the
      // missing view.
      ConstraintLayout clRankList = (ConstraintLayout) rootView;

      // Order decides the error: if both iv_select and tv_language are absent, id still holds
      // iv_select when the break happens, and only that name is reported.
      id = R.id.iv_select;
      AppCompatImageView ivSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView tvLanguage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemLanguageListBinding((ConstraintLayout) rootView, clRankList, ivSelect,
          tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
