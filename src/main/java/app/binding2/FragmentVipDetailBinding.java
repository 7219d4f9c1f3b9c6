/*
 * Binds the VIP detail fragment layout: a guideline, a power icon, an animated top background and
 * two RecyclerViews. inflate creates the layout and passes its root to bind. bind requires all
 * five children, checked in a fixed order, and throws naming the first one it could not find;
 * otherwise it builds the binding around the root ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for {@code fragment_vip_detail.xml} layout resource. */
public final class FragmentVipDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, yet bind still
   * fails if it is absent.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView vipPowerIcon;

  /**
   * Typed as SVGAImageView, so callers can load and play an SVGA animation in it rather than just
   * set a static image.
   */
  @NonNull
  public final SVGAImageView vipTopBackground;

  /**
   * Both lists come back without an adapter or layout manager set here; the caller must configure
   * them before they show items.
   */
  @NonNull
  public final RecyclerView identificationList;

  @NonNull
  public final RecyclerView privilegesList;

  /**
   * Stores the views exactly as passed, in parameter order; nothing is looked up or checked here.
   */
  public FragmentVipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine2, @NonNull ImageView ivVipPower,
      @NonNull SVGAImageView ivVipTopBg, @NonNull RecyclerView rvIdnentification,
      @NonNull RecyclerView rvPrivileges) {
    this.root = rootView;
    this.guideline2 = guideLine2;
    this.vipPowerIcon = ivVipPower;
    this.vipTopBackground = ivVipTopBg;
    this.identificationList = rvIdnentification;
    this.privilegesList = rvPrivileges;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public View asView() {
    return root;
  }

  @NonNull
  public static FragmentVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the fragment layout's own root is returned; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The guideline is checked first, so its absence is reported even if later views are also
      // missing.
      id = R.id.guide_line_2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_power;
      ImageView ivVipPower = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPower == null) {
        break missingId;
      }

      id = R.id.iv_vip_top_bg;
      // The generic lookup returns whatever view type the assignment expects, so a view with this
      // ID that is not an SVGAImageView fails with ClassCastException rather than the missing-view
      // error.
      SVGAImageView ivVipTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTopBg == null) {
        break missingId;
      }

      id = R.id.rv_idnentification;
      RecyclerView rvIdnentification = ViewBindings.findChildViewById(rootView, id);
      if (rvIdnentification == null) {
        break missingId;
      }

      id = R.id.rv_privileges;
      RecyclerView rvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivileges == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found.
      return new FragmentVipDetailBinding((ConstraintLayout) rootView, guideLine2, ivVipPower,
          ivVipTopBg, rvIdnentification, rvPrivileges);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
