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

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binding for fragment_level, whose root is a LinearLayout. All eleven child views are required.
 */
public final class FragmentLevelBinding implements b_2 {

  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final ConstraintLayout clHeader;

  @o0_2
  public final ImageView ivAvatar;

  @o0_2
  public final LinearLayout llLevel;

  @o0_2
  public final ShapeLinearLayout llLevelHeader;

  @o0_2
  public final AppCompatSeekBar progressSlider;

  @o0_2
  public final WrapRecyclerView rvLevelList;

  @o0_2
  public final MaterialTextView tvCurrentLevel;

  @o0_2
  public final TextView tvCurrentLevelNumber;

  @o0_2
  public final TextView tvLevel;

  @o0_2
  public final MaterialTextView tvNextLevel;

  @o0_2
  public final TextView tvNextLevelNumber;

  public FragmentLevelBinding(@o0_2 LinearLayout rootView, @o0_2 ConstraintLayout clHeader,
      @o0_2 ImageView ivAvatar, @o0_2 LinearLayout llLevel,
      @o0_2 ShapeLinearLayout llLevelHeader, @o0_2 AppCompatSeekBar progressSlider,
      @o0_2 WrapRecyclerView rvLevelList, @o0_2 MaterialTextView tvCurrentLevel,
      @o0_2 TextView tvCurrentLevelNumber, @o0_2 TextView tvLevel,
      @o0_2 MaterialTextView tvNextLevel, @o0_2 TextView tvNextLevelNumber) {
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

  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static FragmentLevelBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FragmentLevelBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the LinearLayout root, not the parent, so the cast in
    // bind holds.
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    // parent must be non-null when attachToParent is true, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FragmentLevelBinding bind(@o0_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. With several views missing, only the first one here is named in
    // the exception.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) c_2.a(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) c_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = (LinearLayout) c_2.a(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llLevelHeader;
      ShapeLinearLayout llLevelHeader = (ShapeLinearLayout) c_2.a(rootView, id);
      if (llLevelHeader == null) {
        break missingId;
      }

      id = R.id.progressSlider;
      AppCompatSeekBar progressSlider = (AppCompatSeekBar) c_2.a(rootView, id);
      if (progressSlider == null) {
        break missingId;
      }

      // Unlike the camelCase ids around it, this id is snake_case. A failure reports
      // rv_level_list, not the field name.
      id = R.id.rv_level_list;
      WrapRecyclerView rvLevelList = (WrapRecyclerView) c_2.a(rootView, id);
      if (rvLevelList == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevel;
      MaterialTextView tvCurrentLevel = (MaterialTextView) c_2.a(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevelNumber;
      TextView tvCurrentLevelNumber = (TextView) c_2.a(rootView, id);
      if (tvCurrentLevelNumber == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) c_2.a(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      MaterialTextView tvNextLevel = (MaterialTextView) c_2.a(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvNextLevelNumber;
      TextView tvNextLevelNumber = (TextView) c_2.a(rootView, id);
      if (tvNextLevelNumber == null) {
        break missingId;
      }

      // Several arguments share a type (four text views, two LinearLayout-based views). A swapped
      // order still compiles, so the order must match the constructor's parameters.
      return new FragmentLevelBinding((LinearLayout) rootView, clHeader, ivAvatar, llLevel,
          llLevelHeader, progressSlider, rvLevelList, tvCurrentLevel, tvCurrentLevelNumber, tvLevel,
          tvNextLevel, tvNextLevelNumber);
    }
    // The exception carries the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
