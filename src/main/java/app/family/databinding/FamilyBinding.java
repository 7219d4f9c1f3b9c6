/*
 * Declares the views and view-model variable of the family screen layout, plus the static
 * factories that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_family layout id. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel and pushes
 * view-model values into these views.
 */
package app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyViewmodel;
import com.draratra.support.sources.weight.LoadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FamilyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final LinearLayout membersContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final LoadImageView avatarView;

  @NonNull
  public final LoadImageView bannerView;

  /**
   * Assigned through the subclass's setViewModel; getViewModel returns it unchanged and may return
   * null.
   */
  @Bindable
  public FamilyViewmodel viewModel;

  /**
   * localFieldCount is the number of observable slots the base class tracks; the views come from
   * the mapped layout and are stored as given.
   */
  public FamilyBinding(Object component, View root, int localFieldCount,
      AppCompatTextView titleView, LinearLayout membersContainer, ConstraintLayout rootLayout,
      RecyclerView membersList, LoadImageView avatarView, LoadImageView bannerView) {
    super(component, root, localFieldCount);
    this.titleView = titleView;
    this.membersContainer = membersContainer;
    this.rootLayout = rootLayout;
    this.membersList = membersList;
    this.avatarView = avatarView;
    this.bannerView = bannerView;
  }

  public abstract void setViewModel(@Nullable FamilyViewmodel viewModel);

  @Nullable
  public FamilyViewmodel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, so inflation always goes
    // through inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes activity_family produces this binding type; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ((FamilyBinding)ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.activity_family, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ((FamilyBinding)ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.activity_family, null, false, component));
  }

  public static FamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_family instead of inflating a new one.
    return (FamilyBinding)ViewDataBinding.bind(component, view, FamilyResourceIds.LayoutIds.activity_family);
  }
}
