/*
 * View binding for the adapter_family_rank row layout. It inflates the row, looks up five required
 * children by id and wraps them with the root ConstraintLayout in an immutable holder. inflate
 * always inflates without attaching, then adds the row to the parent itself when asked. bind does
 * the lookups and fails fast with the name of the first missing id.
 */
package app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.support.sources.weight.LoadImageView;

public final class FamilyRankItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemExp;

  @NonNull
  public final LoadImageView avatar;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView userName;

  public FamilyRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemExp, @NonNull LoadImageView avatar,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.itemExp = itemExp;
    this.avatar = avatar;
    this.textView = textView;
    this.titleView = titleView;
    this.userName = userName;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the view is added just below,
    // so parent must be non-null in that case.
    View root = inflater.inflate(FamilyResourceIds.LayoutIds.adapter_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRankItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so after a break id names the view that
    // was not found. Lookups run in declaration order and stop at the first miss.
    missingId: {
      id = FamilyResourceIds.ViewIds.family_rank_item_exp;
      AppCompatTextView itemExp = ViewBindings.findChildViewById(rootView, id);
      if (itemExp == null) {
        break missingId;
      }

      id = FamilyResourceIds.ViewIds.id_avatar;
      LoadImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = FamilyResourceIds.ViewIds.id_text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = FamilyResourceIds.ViewIds.id_title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = FamilyResourceIds.ViewIds.id_user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FamilyRankItemBinding((ConstraintLayout) rootView, itemExp, avatar, textView,
          titleView, userName);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example the
    // name of id_avatar when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
