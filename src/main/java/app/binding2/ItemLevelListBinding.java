/*
 * Binds the item_level_list layout: a ConstraintLayout root with a Guideline, a LevelView and a
 * TextView. Inflate yields the root, and bind resolves each child in turn, throwing a
 * NullPointerException with the resource name of the first one missing. A root inflated by other
 * code can also be given to bind directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.draratra.android.widget.LevelView;

public final class ItemLevelListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, but it must still be
   * present for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final LevelView ivLevelBg;

  @NonNull
  public final TextView tvLevelRange;

  public ItemLevelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull LevelView ivLevelBg,
      @NonNull TextView tvLevelRange) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.ivLevelBg = ivLevelBg;
    this.tvLevelRange = tvLevelRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that leaves the root detached, so the caller adds it wherever it is needed.
   */
  @NonNull
  public static ItemLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Checking starts with guideline_left, so a layout lacking every child reports guideline_left.
    missingId: {
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.iv_level_bg;
      LevelView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      TextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRange == null) {
        break missingId;
      }

      return new ItemLevelListBinding((ConstraintLayout) rootView, guidelineLeft, ivLevelBg,
          tvLevelRange);
    }
    // Reached only after a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
