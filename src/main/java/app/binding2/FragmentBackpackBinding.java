/*
 * Declares the data-binding class for fragment_backpack, holding final references to a status
 * image, a SwipeRefreshLayout and a RecyclerView set once in the constructor. inflate overloads go
 * through ViewDataBinding.inflateInternal with this layout, and bind overloads go through
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent. No bindable variables are declared here, so the class only
 * gives typed access to those three views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratra.android.R;

public abstract class FragmentBackpackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView idStatusView, SwipeRefreshLayout idSwipeRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = idStatusView;
    this.swipeRefresh = idSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library, which attaches the inflated view to root itself when
    // it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_backpack, root, attachToRoot,
        component);
  }

  @NonNull
  @Deprecated
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_backpack, null, false,
        component);
  }

  public static FragmentBackpackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackpackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBackpackBinding)ViewDataBinding.bind(component, view, R.layout.fragment_backpack);
  }
}
