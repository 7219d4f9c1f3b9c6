package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binds layout_lucky_number: one lucky image, three number images and a result container inside a
 * ConstraintLayout root.
 */
public final class LayoutLuckyNumberBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final AppCompatImageView lucky;

  @o0_2
  public final AppCompatImageView number1;

  @o0_2
  public final AppCompatImageView number2;

  @o0_2
  public final AppCompatImageView number3;

  /**
   * Bound from ll_result but typed as ConstraintLayout, so code must not treat it as a
   * LinearLayout.
   */
  @o0_2
  public final ConstraintLayout resultLayout;

  /**
   * ivNumber1 to ivNumber3 share a type, so passing them out of order compiles but mixes up
   * number1, number2 and number3.
   */
  public LayoutLuckyNumberBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 AppCompatImageView ivLucky, @o0_2 AppCompatImageView ivNumber1,
      @o0_2 AppCompatImageView ivNumber2, @o0_2 AppCompatImageView ivNumber3,
      @o0_2 ConstraintLayout llResult) {
    this.rootView = rootView;
    this.lucky = ivLucky;
    this.number1 = ivNumber1;
    this.number2 = ivNumber2;
    this.number3 = ivNumber3;
    this.resultLayout = llResult;
  }

  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static LayoutLuckyNumberBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static LayoutLuckyNumberBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static LayoutLuckyNumberBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_lucky;
      AppCompatImageView ivLucky = c_2.a(rootView, id);
      if (ivLucky == null) {
        break missingId;
      }

      id = R.id.iv_number1;
      AppCompatImageView ivNumber1 = c_2.a(rootView, id);
      if (ivNumber1 == null) {
        break missingId;
      }

      id = R.id.iv_number2;
      AppCompatImageView ivNumber2 = c_2.a(rootView, id);
      if (ivNumber2 == null) {
        break missingId;
      }

      id = R.id.iv_number3;
      AppCompatImageView ivNumber3 = c_2.a(rootView, id);
      if (ivNumber3 == null) {
        break missingId;
      }

      // Checked last. If only this view is missing, the four earlier lookups have already run and
      // their results are discarded.
      id = R.id.ll_result;
      ConstraintLayout llResult = c_2.a(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      return new LayoutLuckyNumberBinding((ConstraintLayout) rootView, ivLucky, ivNumber1,
          ivNumber2, ivNumber3, llResult);
    }
    // id names the first missing view, since the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
