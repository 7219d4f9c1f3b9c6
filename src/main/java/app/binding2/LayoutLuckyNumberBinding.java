/*
 * Binds layout_lucky_number: a ConstraintLayout root with four AppCompatImageViews and a nested
 * ConstraintLayout. inflate produces the tree and forwards it to bind. bind resolves the five
 * children by id in order and throws a NullPointerException naming the first id that comes back
 * null, so a returned instance holds non-null references to all of them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLuckyNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView lucky;

  @NonNull
  public final AppCompatImageView number1;

  @NonNull
  public final AppCompatImageView number2;

  @NonNull
  public final AppCompatImageView number3;

  /**
   * Found under the id ll_result and cast to ConstraintLayout by bind; a view of another class
   * under that id throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout resultLayout;

  public LayoutLuckyNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLucky, @NonNull AppCompatImageView ivNumber1,
      @NonNull AppCompatImageView ivNumber2, @NonNull AppCompatImageView ivNumber3,
      @NonNull ConstraintLayout llResult) {
    this.rootView = rootView;
    this.lucky = ivLucky;
    this.number1 = ivNumber1;
    this.number2 = ivNumber2;
    this.number3 = ivNumber3;
    this.resultLayout = llResult;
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
  public static LayoutLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call does not attach the view; a non-null parent only lends layout params. The explicit
    // addView below needs that parent whenever the flag is true.
    View root = inflater.inflate(R.layout.layout_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the failed id for the message. For
    // example, with iv_number2 missing, iv_lucky and iv_number1 pass and the error names
    // iv_number2.
    missingId: {
      id = R.id.iv_lucky;
      AppCompatImageView ivLucky = ViewBindings.findChildViewById(rootView, id);
      if (ivLucky == null) {
        break missingId;
      }

      id = R.id.iv_number1;
      AppCompatImageView ivNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber1 == null) {
        break missingId;
      }

      id = R.id.iv_number2;
      AppCompatImageView ivNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber2 == null) {
        break missingId;
      }

      id = R.id.iv_number3;
      AppCompatImageView ivNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber3 == null) {
        break missingId;
      }

      id = R.id.ll_result;
      ConstraintLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      return new LayoutLuckyNumberBinding((ConstraintLayout) rootView, ivLucky, ivNumber1,
          ivNumber2, ivNumber3, llResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
