package app.main.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Adapter home navigation binding.
 */
public final class AdapterHomeNavigationBinding implements ViewBinding {

  /**
   * The Nav icon.
   */
  @NonNull
  public final AppCompatImageView navIcon;

  /**
   * The Red point view.
   */
  @NonNull
  public final ImageView redPointView;

  /**
   * The Title view.
   */
  @NonNull
  public final AppCompatTextView titleView;
  /**
   * bind casts the inflated root to this type, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The parameters carry the layout id names; the fields rename them, for example ivRedPoint
   * becomes redPointView.
   */
  public AdapterHomeNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeNavigationIcon,
      @NonNull ImageView ivRedPoint,
      @NonNull AppCompatTextView tvHomeNavigationTitle) {
    this.rootView = rootView;
    this.navIcon = ivHomeNavigationIcon;
    this.redPointView = ivRedPoint;
    this.titleView = tvHomeNavigationTitle;
  }

  /**
   * Inflate adapter home navigation binding.
   *
   * @param inflater the inflater
   * @return the adapter home navigation binding
   */
  @NonNull
  public static AdapterHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the parent are not applied, and the root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate adapter home navigation binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  the attach to parent
   * @return the adapter home navigation binding
   */
  @NonNull
  public static AdapterHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the item root is returned, not the parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_home_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind adapter home navigation binding.
   *
   * @param rootView the root view
   * @return the adapter home navigation binding
   */
  @NonNull
  public static AdapterHomeNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the missing view's id, which the message below
    // reports.
    missingId: {
      id = R.id.iv_home_navigation_icon;
      AppCompatImageView ivHomeNavigationIcon = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivHomeNavigationIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_home_navigation_title;
      AppCompatTextView tvHomeNavigationTitle = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (tvHomeNavigationTitle == null) {
        break missingId;
      }

      return new AdapterHomeNavigationBinding((ConstraintLayout) rootView, ivHomeNavigationIcon,
          ivRedPoint, tvHomeNavigationTitle);
    }
    // Turns the numeric id into its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning a binding with null views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Gets root layout.
   *
   * @return the root layout
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    // Same object as getRoot, typed as ConstraintLayout.
    return rootView;
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
