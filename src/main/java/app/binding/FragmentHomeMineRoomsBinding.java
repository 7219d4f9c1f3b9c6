/*
 * Declares the data-binding base type for fragment_home_mine_rooms: four view references plus a
 * bindable HomeViewmodel that layout expressions can read. Subclasses implement setViewModel, and
 * getViewModel returns whatever the field holds. The inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind, both with
 * R.layout.fragment_home_mine_rooms, and the overloads without a component argument pass
 * DataBindingUtil's default component. A caller inflates or binds, and then supplies the view
 * model before any binding pass that needs it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.module.voice.room.R;
import com.draratra.module.voice.room.viewmodel.HomeViewmodel;
import com.draratra.support.sources.weight.LoadImageView;

/**
 * Data binding for the fragment_home_mine_rooms layout.
 */
public abstract class FragmentHomeMineRoomsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LoadImageView avatarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  public HomeViewmodel viewModel;

  /**
   * Like the other base bindings, this only stores the views handed in by the subclass and passes
   * the field count to ViewDataBinding.
   */
  public FragmentHomeMineRoomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LoadImageView avatarView, RecyclerView recyclerView,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Implementations are expected to store the value in viewModel so that getViewModel returns it;
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable HomeViewmodel viewModel);

  @Nullable
  public HomeViewmodel getViewModel() {
    // Returns the last value stored in viewModel, or null if setViewModel has never been called.
    return viewModel;
  }

  @NonNull
  public static FragmentHomeMineRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMineRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMineRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id decides which binding class inflateInternal builds, and the cast assumes it is
    // this one.
    return (FragmentHomeMineRoomsBinding)ViewDataBinding.<FragmentHomeMineRoomsBinding>inflateInternal(inflater, R.layout.fragment_home_mine_rooms, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMineRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent, any layout params that need a parent are dropped.
    return (FragmentHomeMineRoomsBinding)ViewDataBinding.<FragmentHomeMineRoomsBinding>inflateInternal(inflater, R.layout.fragment_home_mine_rooms, null, false, _bindingComponent);
  }

  public static FragmentHomeMineRoomsBinding bind(@NonNull View view) {
    // Wraps existing views, so any view model must still be set afterwards.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineRoomsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from fragment_home_mine_rooms for the result to be this binding type.
    return (FragmentHomeMineRoomsBinding)bind(_bindingComponent, view, R.layout.fragment_home_mine_rooms);
  }
}
