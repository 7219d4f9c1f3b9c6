/*
 * Declares the data-binding base type for the dialog_online_room_list layout: four view references
 * that a concrete subclass hands in through the constructor. Every factory method ends in one of
 * two library calls, ViewDataBinding.inflateInternal to inflate the layout or ViewDataBinding.bind
 * to wrap a view that already exists, and both are given R.layout.dialog_online_room_list. The
 * short overloads fill in DataBindingUtil's default component and forward to the overloads that
 * take one. The layout declares no binding variables, so a binding only gives typed access to its
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draratra.module.voice.room.R;

/**
 * Data binding for the dialog_online_room_list layout.
 */
public abstract class DialogOnlineRoomListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView idImageView;

  @NonNull
  public final TextView idTitleView;

  @NonNull
  public final ViewPager2 idViewPager;

  @NonNull
  public final AppCompatTextView onlineRoomTabRecommend;

  /**
   * The view arguments come from the subclass, which pulls them out of the layout's bindings
   * array; _localFieldCount is how many observable fields the base class tracks, and
   * DialogOnlineRoomListBindingImpl passes 0.
   */
  public DialogOnlineRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView idImageView, TextView idTitleView, ViewPager2 idViewPager,
      AppCompatTextView onlineRoomTabRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idImageView = idImageView;
    this.idTitleView = idTitleView;
    this.idViewPager = idViewPager;
    this.onlineRoomTabRecommend = onlineRoomTabRecommend;
  }

  @NonNull
  public static DialogOnlineRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which passes a null root and attachToRoot false, so the
    // inflated view comes back unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOnlineRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnlineRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout resource and returns the binding created for it; the
    // cast assumes that resource maps to this binding type.
    return (DialogOnlineRoomListBinding)ViewDataBinding.<DialogOnlineRoomListBinding>inflateInternal(inflater, R.layout.dialog_online_room_list, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogOnlineRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the four-argument overload with no parent, so layout params from a parent are not
    // applied.
    return (DialogOnlineRoomListBinding)ViewDataBinding.<DialogOnlineRoomListBinding>inflateInternal(inflater, R.layout.dialog_online_room_list, null, false, _bindingComponent);
  }

  public static DialogOnlineRoomListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnlineRoomListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the data-binding library which binding class to build for the given
    // view; a view from another layout would not yield this type.
    return (DialogOnlineRoomListBinding)bind(_bindingComponent, view, R.layout.dialog_online_room_list);
  }
}
