package app.main.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratra.main.R;
import com.draratra.main.viewmodel.SettingViewmodel;

/**
 * The type Setting activity binding.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {

  /**
   * The View model.
   */
  @Bindable
  public SettingViewmodel viewModel;

  /**
   * Instantiates a new Setting activity binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   */
  public SettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count sets how many observable slots the base class tracks; the Impl passes
    // 3.
    super(_bindingComponent, _root, _localFieldCount);
  }

  // the last argument is ignored
  public SettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, int extra) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Gets view model.
   *
   * @return the view model
   */
  @Nullable
  public SettingViewmodel getViewModel() {
    // May return null until setViewModel runs. Only the setter sets the dirty bit, so assigning
    // the public field directly does not rebind the views.
    return viewModel;
  }

  /**
   * Sets view model.
   *
   * @param viewModel the view model
   */
  public abstract void setViewModel(@Nullable SettingViewmodel viewModel);

  /**
   * Inflate setting activity binding.
   *
   * @param inflater the inflater
   * @return the setting activity binding
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attach; the caller adds the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate setting activity binding.
   *
   * @param inflater  the inflater
   * @param root      the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the setting activity binding
   */
  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // activity_setting.
    return (SettingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflate setting activity binding.
   *
   * @param inflater  the inflater
   * @param component the component
   * @return the setting activity binding
   */
  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root is returned detached.
    return (SettingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind setting activity binding.
   *
   * @param view      the view
   * @param component the component
   * @return the setting activity binding
   */
  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from activity_setting, or the cast fails.
    return (SettingActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
