/*
 * Wraps the fragment_level layout, exposing its root LinearLayout and eleven children: a header
 * block with avatar, the current and next level labels and numbers, a seek bar, and a level list.
 * inflate builds the tree and passes it to bind. bind searches for each child by id in a fixed
 * order and constructs the binding only once all of them are found. Otherwise it throws an
 * exception naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and is assigned once in the constructor. The binding cannot be re-pointed at
 * a different tree; a fresh tree needs a new bind call.
 */
public final class FragmentLevelBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A LinearLayout child found by id, separate from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final ShapeLinearLayout llLevelHeader;

  /**
   * Typed as AppCompatSeekBar, so callers can read and set its progress through the SeekBar API.
   */
  @NonNull
  public final AppCompatSeekBar progressSlider;

  @NonNull
  public final WrapRecyclerView rvLevelList;

  @NonNull
  public final MaterialTextView tvCurrentLevel;

  @NonNull
  public final TextView tvCurrentLevelNumber;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final MaterialTextView tvNextLevel;

  @NonNull
  public final TextView tvNextLevelNumber;

  /**
   * Performs no null or type checks itself. The non-null guarantee on the fields holds only for
   * instances that come from bind or inflate.
   */
  public FragmentLevelBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llLevel,
      @NonNull ShapeLinearLayout llLevelHeader, @NonNull AppCompatSeekBar progressSlider,
      @NonNull WrapRecyclerView rvLevelList, @NonNull MaterialTextView tvCurrentLevel,
      @NonNull TextView tvCurrentLevelNumber, @NonNull TextView tvLevel,
      @NonNull MaterialTextView tvNextLevel, @NonNull TextView tvNextLevelNumber) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivAvatar = ivAvatar;
    this.llLevel = llLevel;
    this.llLevelHeader = llLevelHeader;
    this.progressSlider = progressSlider;
    this.rvLevelList = rvLevelList;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentLevelNumber = tvCurrentLevelNumber;
    this.tvLevel = tvLevel;
    this.tvNextLevel = tvNextLevel;
    this.tvNextLevelNumber = tvNextLevelNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the same object as getRoot, declared as View.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and only then added to parent when requested.
   * This keeps the return value the inflated root instead of the parent. A null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The eleven lookups run top to bottom, and the first null stops the block. If tvLevel and
    // tvNextLevel are both absent, the exception names tvLevel, since it is checked earlier.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llLevelHeader;
      ShapeLinearLayout llLevelHeader = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLevelHeader == null) {
        break missingId;
      }

      // If a view with this id exists but is not an AppCompatSeekBar, the cast throws
      // ClassCastException instead of the missing-view exception below.
      id = R.id.progressSlider;
      AppCompatSeekBar progressSlider = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSlider == null) {
        break missingId;
      }

      id = R.id.rv_level_list;
      // The list is cast to WrapRecyclerView, so the layout must declare that class, not a plain
      // RecyclerView, under rv_level_list.
      WrapRecyclerView rvLevelList = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLevelList == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevel;
      MaterialTextView tvCurrentLevel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevelNumber;
      TextView tvCurrentLevelNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelNumber == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      MaterialTextView tvNextLevel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvNextLevelNumber;
      TextView tvNextLevelNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must itself be a LinearLayout, or this
      // cast throws.
      return new FragmentLevelBinding((LinearLayout) rootView, clHeader, ivAvatar, llLevel,
          llLevelHeader, progressSlider, rvLevelList, tvCurrentLevel, tvCurrentLevelNumber, tvLevel,
          tvNextLevel, tvNextLevelNumber);
    }
    // id holds the value from the last assignment before the break, which is exactly the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
