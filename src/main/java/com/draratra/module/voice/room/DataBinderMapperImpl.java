/*
 * Resolves this module's six data-binding layouts, taken from AppResources.Layout, to generated
 * binding classes. getDataBinder converts a resource id to a local number from 1 to 6 via
 * INTERNAL_LAYOUT_ID_LOOKUP, requires the root view's tag to match "layout/<name>_0", then
 * constructs the binding. getLayoutId maps tags back to resource ids through LayoutTagMap.
 * convertBrIdToString names binding variables from ViewIdNames, and collectDependencies returns
 * the four other mappers this module depends on.
 */
package com.draratra.module.voice.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.DialogOnlineRoomListBindingImpl;
import app.binding.FragmentHomeBroadcastBindingImpl;
import app.binding.RoomListBinding;
import app.binding.HomePopularBindingImpl;
import app.binding.FragmentHomeRoomBindingImpl;
import app.binding.FragmentOnlineRoomListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering begins at 1 because a missed SparseIntArray lookup returns 0, which the methods
   * below treat as a layout not handled here.
   */
  public static final int LAYOUT_DIALOGONLINEROOMLIST = 1;

  public static final int LAYOUT_FRAGMENTHOMEBROADCAST = 2;

  public static final int LAYOUT_FRAGMENTHOMEMINEROOMS = 3;

  public static final int LAYOUT_FRAGMENTHOMEPOPULAR = 4;

  public static final int LAYOUT_FRAGMENTHOMEROOM = 5;

  public static final int LAYOUT_FRAGMENTONLINEROOMLIST = 6;

  /**
   * Capacity 6 matches the six layout ids put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.dialog_online_room_list, LAYOUT_DIALOGONLINEROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.fragment_home_broadcast, LAYOUT_FRAGMENTHOMEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.fragment_home_mine_rooms, LAYOUT_FRAGMENTHOMEMINEROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.fragment_home_popular, LAYOUT_FRAGMENTHOMEPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.fragment_home_room, LAYOUT_FRAGMENTHOMEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout.fragment_online_room_list, LAYOUT_FRAGMENTONLINEROOMLIST);
  }

  public DataBinderMapperImpl() {
    super();
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list per call, holding four mappers in the order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draratra.support.base.DataBinderMapperImpl());
    result.add(new com.draratra.support.sources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int variableId) {
    // Only ids 0 and 1 have names; any other id yields null from the SparseArray.
    return ViewIdNames.idToName.get(variableId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from outside this module looks up to 0 and falls through to return null without
    // touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag throws here, before its layout case is checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: fragment_home_mine_rooms' id looks up to 3; a root tagged
      // "layout/fragment_home_mine_rooms_0" produces a RoomListBinding, and any other tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGONLINEROOMLIST: {
          if ("layout/dialog_online_room_list_0".equals(tag)) {
            return new DialogOnlineRoomListBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBROADCAST: {
          if ("layout/fragment_home_broadcast_0".equals(tag)) {
            return new FragmentHomeBroadcastBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMINEROOMS: {
          if ("layout/fragment_home_mine_rooms_0".equals(tag)) {
            return new RoomListBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_mine_rooms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPOPULAR: {
          if ("layout/fragment_home_popular_0".equals(tag)) {
            return new HomePopularBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_popular is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEROOM: {
          if ("layout/fragment_home_room_0".equals(tag)) {
            return new FragmentHomeRoomBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEROOMLIST: {
          if ("layout/fragment_online_room_list_0".equals(tag)) {
            return new FragmentOnlineRoomListBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_room_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper,
      View[] views, int layoutId) {
    // Guards views[0] below: null or empty input returns null straight away.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so a tagged first view still ends in return null for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; a found Integer is unboxed only after the null check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {

    /**
     * Keys must be the same strings getDataBinder compares tags against, or a tag could resolve
     * here yet fail there.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

    static {
      tagToLayoutId.put("layout/dialog_online_room_list_0", AppResources.Layout.dialog_online_room_list);
      tagToLayoutId.put("layout/fragment_home_broadcast_0", AppResources.Layout.fragment_home_broadcast);
      tagToLayoutId.put("layout/fragment_home_mine_rooms_0", AppResources.Layout.fragment_home_mine_rooms);
      tagToLayoutId.put("layout/fragment_home_popular_0", AppResources.Layout.fragment_home_popular);
      tagToLayoutId.put("layout/fragment_home_room_0", AppResources.Layout.fragment_home_room);
      tagToLayoutId.put("layout/fragment_online_room_list_0", AppResources.Layout.fragment_online_room_list);
    }
  }

  public static class ViewIdNames {

    /**
     * Capacity 2 matches the two names put below, keyed by binding variable id.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(2);

    static {
      idToName.put(0, "_all");
      idToName.put(1, "viewModel");
    }
  }
}
