/*
 * Abstract data-binding class for the main activity layout that exposes its pager and recycler
 * view as fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main, and both bind overloads end in ViewDataBinding.bind with that layout.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.main.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratra.main.R;

public abstract class MainActivityBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding before storing the two
   * views, so a subclass must pass views it has already found in the layout.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating one; the view must come from
    // R.layout.activity_main for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
