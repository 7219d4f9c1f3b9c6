/*
 * Binds the activity_backpack2 layout through the data binding library and exposes its tab strip
 * and view pager as final fields. Callers get an instance only from the static inflate and bind
 * methods. The shorter overloads supply the library's default component. The deprecated overloads
 * take a component explicitly. Every path ends in ViewDataBinding using
 * R.layout.activity_backpack2.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draratra.android.R;

public abstract class ActivityBackpack2Binding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  /**
   * Both view references are stored once and never reassigned. _localFieldCount and
   * _bindingComponent go unchanged to the ViewDataBinding constructor.
   */
  public ActivityBackpack2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout idTabLayout, ViewPager2 idViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = idTabLayout;
    this.viewPager = idViewPager;
  }

  @androidx.annotation.NonNull
  public static ActivityBackpack2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given here, so the returned layout is unattached and gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityBackpack2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityBackpack2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal is generic in its return type, so the result is typed without an explicit
    // cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_backpack2, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityBackpack2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_backpack2, null, false, component);
  }

  public static ActivityBackpack2Binding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackpack2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the library returns a binding of this class for this layout id. A view from
    // another layout surfaces as a ClassCastException here.
    return (ActivityBackpack2Binding) ViewDataBinding.bind(component, view, R.layout.activity_backpack2);
  }
}
