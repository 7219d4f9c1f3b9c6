/*
 * Declares the data-binding base type for the fragment_home_broadcast layout, holding its
 * SwipeRefreshLayout and RecyclerView. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.fragment_home_broadcast, and the bind overloads
 * lead to ViewDataBinding.bind with the same id. The overloads without a component argument use
 * DataBindingUtil's default component. A concrete subclass gets the two views from the bound
 * layout and passes them in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratra.module.voice.room.R;

/**
 * Data binding for the fragment_home_broadcast layout.
 */
public abstract class FragmentHomeBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * FragmentHomeBroadcastBindingImpl passes the root view itself as refreshLayout, so that view is
   * both the binding's root and a named field.
   */
  public FragmentHomeBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast assumes the library builds this type for the layout id.
    return (FragmentHomeBroadcastBinding)ViewDataBinding.<FragmentHomeBroadcastBinding>inflateInternal(inflater, R.layout.fragment_home_broadcast, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, layout params that depend on a parent are not applied to the root.
    return (FragmentHomeBroadcastBinding)ViewDataBinding.<FragmentHomeBroadcastBinding>inflateInternal(inflater, R.layout.fragment_home_broadcast, null, false, _bindingComponent);
  }

  public static FragmentHomeBroadcastBinding bind(@NonNull View view) {
    // Binds an already inflated view and creates no new views.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBroadcastBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id lets the data-binding library choose the binding class for this view.
    return (FragmentHomeBroadcastBinding)bind(_bindingComponent, view, R.layout.fragment_home_broadcast);
  }
}
