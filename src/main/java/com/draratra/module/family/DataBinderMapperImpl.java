/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a local number from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is built. getLayoutId runs the other way, from tag to resource id, through LayoutTagMap,
 * and convertBrIdToString turns binding variable ids into names through ViewIdNames.
 * collectDependencies lists the mappers of the other libraries and modules this one relies on.
 */
package com.draratra.module.family;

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

import app.family.databinding.ActivityFamilyMsgBindingImpl;
import app.family.databinding.ActivityFamilyRankBindingImpl;
import app.family.databinding.CreateFamilyBindingImpl;
import app.family.databinding.DialogCommonUnlockBindingImpl;
import app.family.databinding.FamilyCardBindingImpl;
import app.family.databinding.FamilyDetailBinding;
import app.family.databinding.FamilyLevelInfoBindingImpl;
import app.family.databinding.FamilyMemberManageBindingImpl;
import app.family.databinding.FragmentFamilyRankBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean that the layout does not belong to this module.
   */
  public static final int LAYOUT_ACTIVITYCREATEFAMILY = 1;

  public static final int LAYOUT_ACTIVITYFAMILY = 2;

  public static final int LAYOUT_ACTIVITYFAMILYCHATSETTING = 3;

  public static final int LAYOUT_ACTIVITYFAMILYLEVELINFO = 4;

  public static final int LAYOUT_ACTIVITYFAMILYMEMBER = 5;

  public static final int LAYOUT_ACTIVITYFAMILYMSG = 6;

  public static final int LAYOUT_ACTIVITYFAMILYRANK = 7;

  public static final int LAYOUT_DIALOGCOMMONUNLOCK = 8;

  public static final int LAYOUT_FRAGMENTFAMILYRANK = 9;

  /**
   * Keyed by resource layout id and valued by the local numbers above; the initial capacity of 9
   * matches the nine entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(FamilyResourceIds.LayoutIds.activity_create_family, LAYOUT_ACTIVITYCREATEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FamilyResourceIds.LayoutIds.activity_family, LAYOUT_ACTIVITYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FamilyResourceIds.LayoutIds.activity_family_chat_setting, LAYOUT_ACTIVITYFAMILYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FamilyResourceIds.LayoutIds.activity_family_level_info, LAYOUT_ACTIVITYFAMILYLEVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FamilyResourceIds.LayoutIds.activity_family_member, LAYOUT_ACTIVITYFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FamilyResourceIds.LayoutIds.activity_family_msg, LAYOUT_ACTIVITYFAMILYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FamilyResourceIds.LayoutIds.activity_family_rank, LAYOUT_ACTIVITYFAMILYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FamilyResourceIds.LayoutIds.dialog_common_unlock, LAYOUT_DIALOGCOMMONUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FamilyResourceIds.LayoutIds.fragment_family_rank, LAYOUT_FRAGMENTFAMILYRANK);
  }

  public DataBinderMapperImpl() {
    super();
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call; the capacity of 5 matches the five mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draratra.effects.DataBinderMapperImpl());
    result.add(new com.draratra.support.base.DataBinderMapperImpl());
    result.add(new com.draratra.support.sources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int variableId) {
    // Returns the name for a binding variable id, or null when the id is not one of 0 to 5 listed
    // in ViewIdNames.
    return ViewIdNames.idToName.get(variableId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view,
      int layoutId) {
    // A layout id from another module is absent from the table, gives 0 and skips straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required; a null tag throws here before any case is tried, even for a
      // known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: activity_family's id looks up to 2, and a root tagged "layout/activity_family_0"
      // yields a FamilyDetailBinding; any other tag for that layout throws
      // IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEFAMILY: {
          if ("layout/activity_create_family_0".equals(tag)) {
            return new CreateFamilyBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILY: {
          if ("layout/activity_family_0".equals(tag)) {
            return new FamilyDetailBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYCHATSETTING: {
          if ("layout/activity_family_chat_setting_0".equals(tag)) {
            return new FamilyMemberManageBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYLEVELINFO: {
          if ("layout/activity_family_level_info_0".equals(tag)) {
            return new FamilyLevelInfoBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_level_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMEMBER: {
          if ("layout/activity_family_member_0".equals(tag)) {
            return new FamilyCardBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMSG: {
          if ("layout/activity_family_msg_0".equals(tag)) {
            return new ActivityFamilyMsgBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYRANK: {
          if ("layout/activity_family_rank_0".equals(tag)) {
            return new ActivityFamilyRankBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONUNLOCK: {
          if ("layout/dialog_common_unlock_0".equals(tag)) {
            return new DialogCommonUnlockBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYRANK: {
          if ("layout/fragment_family_rank_0".equals(tag)) {
            return new FragmentFamilyRankBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_rank is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, since every case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper,
      View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this method returns null for every
      // layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag not in LayoutTagMap.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_family_msg_0" gives the activity_family_msg resource id, while
    // "layout/activity_family_msg_1" is absent, so tmpVal is null and 0 is returned rather than
    // unboxing null.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the exact tag string a case compares
   * against, so a tag edited in one place must be edited in the other.
   */
  public static class LayoutTagMap {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(9);

    static {
      tagToLayoutId.put("layout/activity_create_family_0", com.draratra.module.family.FamilyResourceIds.LayoutIds.activity_create_family);
      tagToLayoutId.put("layout/activity_family_0", com.draratra.module.family.FamilyResourceIds.LayoutIds.activity_family);
      tagToLayoutId.put("layout/activity_family_chat_setting_0", com.draratra.module.family.FamilyResourceIds.LayoutIds.activity_family_chat_setting);
      tagToLayoutId.put("layout/activity_family_level_info_0", com.draratra.module.family.FamilyResourceIds.LayoutIds.activity_family_level_info);
      tagToLayoutId.put("layout/activity_family_member_0", com.draratra.module.family.FamilyResourceIds.LayoutIds.activity_family_member);
      tagToLayoutId.put("layout/activity_family_msg_0", com.draratra.module.family.FamilyResourceIds.LayoutIds.activity_family_msg);
      tagToLayoutId.put("layout/activity_family_rank_0", com.draratra.module.family.FamilyResourceIds.LayoutIds.activity_family_rank);
      tagToLayoutId.put("layout/dialog_common_unlock_0", com.draratra.module.family.FamilyResourceIds.LayoutIds.dialog_common_unlock);
      tagToLayoutId.put("layout/fragment_family_rank_0", com.draratra.module.family.FamilyResourceIds.LayoutIds.fragment_family_rank);
    }
  }

  public static class ViewIdNames {

    /**
     * Index is the binding variable id; the capacity of 6 matches ids 0 to 5.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(6);

    static {
      idToName.put(0, "_all");
      idToName.put(1, "firstData");
      idToName.put(2, "secondData");
      idToName.put(3, "thirdData");
      idToName.put(4, "unlockAmount");
      idToName.put(5, "viewModel");
    }
  }
}
