package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the views of item_language_list; build it through inflate() or bind() so every view is
 * checked first.
 */
public final class ItemLanguageListBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ConstraintLayout clRankList;

  @o0_2
  public final AppCompatImageView ivSelect;

  @o0_2
  public final AppCompatTextView tvLanguage;

  /**
   * Stores the views as given and checks nothing. Only bind() ensures that none is null.
   */
  public ItemLanguageListBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ConstraintLayout clRankList, @o0_2 AppCompatImageView ivSelect,
      @o0_2 AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.ivSelect = ivSelect;
    this.tvLanguage = tvLanguage;
  }

  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root object as getRoot(), typed as a plain View.
   */
  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static ItemLanguageListBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemLanguageListBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.item_language_list, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemLanguageListBinding bind(@o0_2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as clRankList, so both fields hold one object. A root of another
      // type throws ClassCastException.
      ConstraintLayout clRankList = (ConstraintLayout) rootView;

      id = R.id.iv_select;
      AppCompatImageView ivSelect = (AppCompatImageView) c_2.a(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView tvLanguage = (AppCompatTextView) c_2.a(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemLanguageListBinding((ConstraintLayout) rootView, clRankList, ivSelect,
          tvLanguage);
    }
    // id holds whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
