/*
 * Typed holder for the moment publishing screen's toolbar and title text, plus a bindable publish
 * view model. Static inflate methods create the activity_publish_moment layout and cast the
 * library's result to this type, and bind wraps a view already inflated from it. Overloads without
 * a component use DataBindingUtil's default component. Subclasses must implement setViewModel, and
 * getViewModel only reads the stored field.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.module.moment.viewmodel.PublishViewmodel;
import com.draratra.modules.moment.MomentResources;

public abstract class ActivityPublishMomentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  public PublishViewmodel viewModel;

  public ActivityPublishMomentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * An implementation is expected to store the model here and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PublishViewmodel viewModel);

  @Nullable
  public PublishViewmodel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the library returning this type's implementation for this layout id.
    return ((ActivityPublishMomentBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.activity_publish_moment, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root view itself.
    return ((ActivityPublishMomentBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.activity_publish_moment, null, false, component));
  }

  public static ActivityPublishMomentBinding bind(@NonNull View view) {
    // Wraps an existing view, which must come from activity_publish_moment or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return ((ActivityPublishMomentBinding)ViewDataBinding.bind(component, view, MomentResources.Layout.activity_publish_moment));
  }
}
