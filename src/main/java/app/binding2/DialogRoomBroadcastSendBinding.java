/*
 * Declares the data-binding class for dialog_room_broadcast_send, exposing a bindable
 * RoomBroadcastViewModel slot. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in ViewDataBinding.bind. The short forms fill in
 * DataBindingUtil.getDefaultComponent for the component argument. The class is abstract: storing a
 * view model goes through setViewModel, which a concrete subclass supplies, while getViewModel
 * only reads the field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.android.R;
import com.draratra.android.ui.viewmodel.RoomBroadcastViewModel;

public abstract class DialogRoomBroadcastSendBinding extends ViewDataBinding {
  /**
   * Public, so it can also be assigned directly without going through setViewModel.
   */
  @Bindable
  public RoomBroadcastViewModel viewModel;

  public DialogRoomBroadcastSendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RoomBroadcastViewModel viewModel);

  /**
   * Returns whatever is held in viewModel, which is null until a view model has been stored.
   */
  @Nullable
  public RoomBroadcastViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogRoomBroadcastSendBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was set through
    // DataBindingUtil.setDefaultComponent, and that may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomBroadcastSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomBroadcastSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_broadcast_send, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRoomBroadcastSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_broadcast_send, null,
        false, component);
  }

  public static DialogRoomBroadcastSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomBroadcastSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding library which binding class to build for this view. The
    // cast assumes the view was inflated from dialog_room_broadcast_send.
    return (DialogRoomBroadcastSendBinding)ViewDataBinding.bind(component, view, R.layout.dialog_room_broadcast_send);
  }

  public DialogRoomBroadcastSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      int reserved) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
