/*
 * Data-binding mapper for the main module. getDataBinder turns a layout resource id into a local
 * constant through layoutIds, checks the root view's tag, and builds the generated binding for
 * that layout. getLayoutId maps tags back to resource ids, and convertBrIdToString maps variable
 * ids to names. collectDependencies lists the mappers of six other libraries and modules, so
 * layouts outside this module are resolved by their own mappers.
 */
package com.draratra.main;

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

import app.main.ui.MainActivityBindingImpl;
import app.main.ui.MessageFragmentBindingImpl;
import app.main.ui.SettingActivityBindingImpl;
import app.main.ui.UserCenterBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for missing keys, which
   * getDataBinder treats as not found.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_ACTIVITYSETTING = 2;

  public static final int LAYOUT_FRAGMENTMAINMESSAGE = 3;

  public static final int LAYOUT_FRAGMENTMAINMINE = 4;

  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    // Each binding layout's resource id is paired with its local constant.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.fragment_main_message, LAYOUT_FRAGMENTMAINMESSAGE);
    layoutIds.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
  }

  public DataBinderMapperImpl() {
    super();
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draratra.module.family.DataBinderMapperImpl());
    result.add(new com.draratra.module.voice.room.DataBinderMapperImpl());
    result.add(new com.draratra.support.base.DataBinderMapperImpl());
    result.add(new com.draratra.support.sources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedVariableId) {
    return KeyNameMap.keyNames.get(localizedVariableId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id absent from layoutIds gives 0 and falls through to null, leaving that layout to
    // the dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Views inflated from a processed binding layout carry a tag, so a null tag means the view
      // did not come from one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must be "layout/<name>_0"; any other value for a known layout throws
          // IllegalArgumentException naming the received tag.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMESSAGE: {
          if ("layout/fragment_main_message_0".equals(tag)) {
            return new MessageFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMINE: {
          if ("layout/fragment_main_mine_0".equals(tag)) {
            // This layout maps to UserCenterBinding rather than to a class named after its layout.
            return new UserCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; none of the four layouts is handled here, so after
      // the check the result is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The same four tags that getDataBinder accepts resolve to their layout ids; null or unknown
    // tags give 0.
    Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class KeyNameMap {

    /**
     * Maps variable ids to names; get returns null for ids outside 0 to 5.
     */
    public static final SparseArray<String> keyNames = new SparseArray<String>(6);

    static {
      keyNames.put(0, "_all");
      keyNames.put(1, "firstData");
      keyNames.put(2, "secondData");
      keyNames.put(3, "thirdData");
      keyNames.put(4, "unlockAmount");
      keyNames.put(5, "viewModel");
    }
  }

  public static class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(4);

    static {
      layoutIdByName.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByName.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdByName.put("layout/fragment_main_message_0", R.layout.fragment_main_message);
      layoutIdByName.put("layout/fragment_main_mine_0", R.layout.fragment_main_mine);
    }
  }
}
