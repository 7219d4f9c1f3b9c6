/*
 * Typed holder for the moment detail screen's views (scroll container, toolbar, input row and
 * text, submit button, moment view and list) plus a bindable view model. Static inflate and bind
 * methods create or wrap the activity_dynamic_detail layout and cast the library's result to this
 * type. Subclasses must implement setViewModel, while getViewModel only returns the stored field.
 * Two extra getters at the end expose the same views under their layout id names.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.module.moment.MomentDetailViewModel;
import com.draratra.module.moment.weight.MomentView;
import com.draratra.modules.moment.MomentResources;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final MomentView momentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView inputText;

  /**
   * Holds whatever setViewModel stored, and is null until it is first called.
   */
  @Bindable
  public MomentDetailViewModel viewModel;

  public ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, AppCompatTextView submitButton, Toolbar toolbar,
      LinearLayout inputLayout, MomentView momentView, RecyclerView recyclerView,
      AppCompatTextView inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.inputLayout = inputLayout;
    this.momentView = momentView;
    this.recyclerView = recyclerView;
    this.inputText = inputText;
  }

  /**
   * An implementation must store the model and schedule a rebind so the views show its data.
   */
  public abstract void setViewModel(@Nullable MomentDetailViewModel viewModel);

  @Nullable
  public MomentDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload matches the four-argument form
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library returns this type's implementation for this layout id.
    return ((ActivityDynamicDetailBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.activity_dynamic_detail, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere and the caller must
    // add it.
    return ((ActivityDynamicDetailBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.activity_dynamic_detail, null, false, component));
  }

  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view that was inflated from another layout would not give this binding type, and
    // the cast would fail.
    return ((ActivityDynamicDetailBinding)ViewDataBinding.bind(component, view, MomentResources.Layout.activity_dynamic_detail));
  }

    // the id names the screens read
    public LinearLayout getLayoutDynamicDetailInput() {
        return inputLayout;
    }
    /**
     * Returns the same object as the nestedScrollView field.
     */
    public NestedScrollView getIdNestedScrollView() {
        return nestedScrollView;
    }
}
