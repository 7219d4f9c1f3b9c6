/*
 * Abstract data-binding holder for the dialog_common_unlock layout. It keeps the cancel button,
 * submit container and message view found in the inflated tree, plus a nullable rank variable that
 * a subclass turns into view state. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.module.family.FamilyResourceIds;

public abstract class DialogCommonUnlockBinding extends ViewDataBinding {
  /**
   * Rank read by the subclass on each rebind. Null is allowed and the subclass unboxes it to zero.
   * Set it through setRank rather than directly, since only the setter marks the binding dirty and
   * schedules a rebind.
   */
  @Bindable
  public Integer mRank;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final FrameLayout submitContainer;

  @NonNull
  public final AppCompatTextView messageView;

  public DialogCommonUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelButton, FrameLayout submitContainer,
      AppCompatTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.submitContainer = submitContainer;
    this.messageView = messageView;
  }

  /**
   * Implemented by the subclass, which stores the value, ORs its dirty bit and requests a rebind.
   */
  public abstract void setRank(@Nullable Integer rank);

  @Nullable
  public Integer getRank() {
    return mRank;
  }

  @NonNull
  public static DialogCommonUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root is not attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommonUnlockBinding)ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.dialog_common_unlock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommonUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCommonUnlockBinding)ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.dialog_common_unlock, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component. The view must come from
   * dialog_common_unlock, because the library picks the binding by that layout id and the result
   * is cast to this type.
   */
  public static DialogCommonUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonUnlockBinding)ViewDataBinding.bind(component, view, FamilyResourceIds.LayoutIds.dialog_common_unlock);
  }
}
