/*
 * Declares the message list, mute switch and view-model variable of the family chat setting
 * layout, plus factories that inflate or bind it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_family_chat_setting
 * layout id, using DataBindingUtil's default component when none is passed. A concrete subclass
 * supplies setViewModel.
 */
package app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyChatSettingViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FamilyChatSettingBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwitchCompat muteSwitch;

  /**
   * Assigned through the subclass's setViewModel; getViewModel may return null.
   */
  @Bindable
  public FamilyChatSettingViewModel viewModel;

  /**
   * localFieldCount is the number of observable slots the base class tracks; both views are stored
   * as given.
   */
  public FamilyChatSettingBinding(Object component, View root, int localFieldCount,
      RecyclerView messageList, SwitchCompat muteSwitch) {
    super(component, root, localFieldCount);
    this.messageList = messageList;
    this.muteSwitch = muteSwitch;
  }

  public abstract void setViewModel(@Nullable FamilyChatSettingViewModel viewModel);

  @Nullable
  public FamilyChatSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FamilyChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes activity_family_chat_setting produces this binding type; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ((FamilyChatSettingBinding)ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.activity_family_chat_setting, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FamilyChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ((FamilyChatSettingBinding)ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.activity_family_chat_setting, null, false, component));
  }

  public static FamilyChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_family_chat_setting instead of inflating a new
    // one.
    return (FamilyChatSettingBinding)ViewDataBinding.bind(component, view, FamilyResourceIds.LayoutIds.activity_family_chat_setting);
  }
}
