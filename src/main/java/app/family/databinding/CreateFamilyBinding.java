/*
 * Declares the views and view-model variable of the create family layout, plus the static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_create_family layout
 * id. The overloads without a component pass DataBindingUtil's default component. The concrete
 * subclass supplies setViewModel and the code that pushes view-model values into these views.
 */
package app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyCreateViewmodel;
import com.draratra.support.sources.weight.LoadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CreateFamilyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText noticeInput;

  @NonNull
  public final LoadImageView avatarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameLengthView;

  @NonNull
  public final TextView noticeLengthView;

  /**
   * Assigned by the subclass's setViewModel, which also schedules a rebind; getViewModel returns
   * it unchanged and may return null.
   */
  @Bindable
  public FamilyCreateViewmodel viewModel;

  /**
   * localFieldCount is the number of observable slots the base class tracks; the view arguments
   * come from the mapped layout and are stored as given.
   */
  public CreateFamilyBinding(Object component, View root, int localFieldCount,
      AppCompatEditText nameInput, AppCompatEditText noticeInput, LoadImageView avatarView,
      TextView textView, Toolbar toolbar, TextView nameLengthView, TextView noticeLengthView) {
    super(component, root, localFieldCount);
    this.nameInput = nameInput;
    this.noticeInput = noticeInput;
    this.avatarView = avatarView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.nameLengthView = nameLengthView;
    this.noticeLengthView = noticeLengthView;
  }

  public abstract void setViewModel(@Nullable FamilyCreateViewmodel viewModel);

  @Nullable
  public FamilyCreateViewmodel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, so inflation always goes
    // through inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes activity_create_family produces this binding type; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ((CreateFamilyBinding)ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.activity_create_family, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static CreateFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ((CreateFamilyBinding)ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.activity_create_family, null, false, component));
  }

  public static CreateFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_create_family instead of inflating a new one.
    return (CreateFamilyBinding)ViewDataBinding.bind(component, view, FamilyResourceIds.LayoutIds.activity_create_family);
  }
}
