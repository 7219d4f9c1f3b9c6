/*
 * Binds the item_current_list layout, whose ConstraintLayout root is exposed both as rootView and
 * as clRankList. inflate builds the tree and hands it to bind, which checks three text views in
 * order and throws a NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

/**
 * ViewBinding 类，用于安全访问布局 {@code R.layout.item_current_list} 中的视图引用。
 * 绑定时若缺少必需的视图则抛出 {@link NullPointerException}。
 */
public final class ItemCurrentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from a cast of the root and makes no lookup for it.
   */
  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPeriod;

  public ItemCurrentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPeriod) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the item root, not the parent, is returned and
    // bound. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_current_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is not set before this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id exception.
      ConstraintLayout clRankList = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_period;
      AppCompatTextView tvPeriod = ViewBindings.findChildViewById(rootView, R.id.tv_period);
      if (tvPeriod == null) {
        break missingId;
      }

      return new ItemCurrentListBinding((ConstraintLayout) rootView, clRankList, tvContent,
          tvNumber, tvPeriod);
    }
    // id holds the first of tv_content, tv_number and tv_period that was not found. For example,
    // if only tv_number is absent, the message ends in id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
