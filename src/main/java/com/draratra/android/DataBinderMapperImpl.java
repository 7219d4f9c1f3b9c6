/*
 * Lets the androidx data-binding runtime turn an inflated dialog_room_broadcast_send root into a
 * SendPriceBinding and resolve its tag back to a layout resource. getDataBinder checks the layout
 * id through layoutIds and then the root's tag: the known layout with any other tag throws, and
 * any other layout id gives null. getLayoutId returns 0 for a null or unknown tag, and the BR and
 * multi-view lookups always answer null.
 */
package com.draratra.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.binding2.SendPriceBinding;

/**
 * The app module's own data-binding layouts (the modules have their mappers): the world-broadcast
 * send dialog. A binding is made only when the root's tag is "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_DIALOGROOMBROADCASTSEND = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.dialog_room_broadcast_send, LAYOUT_DIALOGROOMBROADCASTSEND);
  }

  private static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(1);

  static {
    layoutIdByTag.put("layout/dialog_room_broadcast_send_0", R.layout.dialog_room_broadcast_send);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id it doesn't hold, which never equals the constant 1, so
    // other layouts skip to the final null.
    if (layoutIds.get(layoutId) == LAYOUT_DIALOGROOMBROADCASTSEND) {
      Object tag = view.getTag();
      if ("layout/dialog_room_broadcast_send_0".equals(tag)) {
        return new SendPriceBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for dialog_room_broadcast_send is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : layoutIdByTag.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
