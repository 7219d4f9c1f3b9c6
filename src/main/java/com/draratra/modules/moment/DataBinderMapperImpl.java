/*
 * Maps this module's data-binding layouts to their generated binding classes and back. layoutIdMap
 * turns a layout resource id into a small local key, the view's root tag is checked against the
 * expected "layout/<name>_0" string, and the matching binding is constructed. getLayoutId does the
 * reverse lookup, from tag to resource id, through LayoutTagIdMap. VariableNameMap turns binding
 * variable ids into names, and collectDependencies lists the mappers of the libraries and support
 * modules this one builds on. All tables are static and filled once in static initialisers.
 */
package com.draratra.modules.moment;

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

import moment.binding.ActivityNotificationBindingImpl;
import moment.binding.DialogDynamicMoreBindingImpl;
import moment.binding.DialogInputCommentBindingImpl;
import moment.binding.DialogListItemBindingImpl;
import moment.binding.DynamicCommentBindingImpl;
import moment.binding.FragmentMainMomentBindingImpl;
import moment.binding.MomentBindingImpl;
import moment.binding.MomentCommentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout keys run from 1 to 10. Zero is left free because SparseIntArray.get returns 0 for
   * an absent key, and getDataBinder reads 0 as a layout outside this table.
   */
  public static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 1;

  public static final int LAYOUT_ACTIVITYNOTIFICATION = 2;

  public static final int LAYOUT_ACTIVITYPUBLISHMOMENT = 3;

  public static final int LAYOUT_ADAPTERDYNAMICCOMMENT = 4;

  public static final int LAYOUT_DIALOGCOMMONMOEMENT = 5;

  public static final int LAYOUT_DIALOGDYNAMICMORE = 6;

  public static final int LAYOUT_DIALOGINPUTCOMMENT = 7;

  public static final int LAYOUT_DIALOGLISTITEM = 8;

  public static final int LAYOUT_FRAGMENTMAINMOMENT = 9;

  public static final int LAYOUT_LAYOUTMOMENT = 10;

  /**
   * Maps each resource id to its local layout key, sized for the ten entries the static block
   * adds. Each key must match a case in getDataBinder.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(10);

  static {
    layoutIdMap.put(com.draratra.modules.moment.MomentResources.Layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    layoutIdMap.put(com.draratra.modules.moment.MomentResources.Layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    layoutIdMap.put(com.draratra.modules.moment.MomentResources.Layout.activity_publish_moment, LAYOUT_ACTIVITYPUBLISHMOMENT);
    layoutIdMap.put(com.draratra.modules.moment.MomentResources.Layout.adapter_dynamic_comment, LAYOUT_ADAPTERDYNAMICCOMMENT);
    layoutIdMap.put(com.draratra.modules.moment.MomentResources.Layout.dialog_common_moement, LAYOUT_DIALOGCOMMONMOEMENT);
    layoutIdMap.put(com.draratra.modules.moment.MomentResources.Layout.dialog_dynamic_more, LAYOUT_DIALOGDYNAMICMORE);
    layoutIdMap.put(com.draratra.modules.moment.MomentResources.Layout.dialog_input_comment, LAYOUT_DIALOGINPUTCOMMENT);
    layoutIdMap.put(com.draratra.modules.moment.MomentResources.Layout.dialog_list_item, LAYOUT_DIALOGLISTITEM);
    layoutIdMap.put(com.draratra.modules.moment.MomentResources.Layout.fragment_main_moment, LAYOUT_FRAGMENTMAINMOMENT);
    layoutIdMap.put(com.draratra.modules.moment.MomentResources.Layout.layout_moment, LAYOUT_LAYOUTMOMENT);
  }

  public DataBinderMapperImpl() {
    super();
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of fresh mapper instances on every call. It covers the base adapters, the
    // adapter library and both support modules, so their layouts and variables resolve alongside
    // this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draratra.support.base.DataBinderMapperImpl());
    result.add(new com.draratra.support.sources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for ids it lacks, so only ids 0 to 8 yield a name; for example,
    // 2 gives "detailVM".
    return VariableNameMap.variableNames.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent localizedBindingComponent, View view, int localizedLayoutId) {
    // An unknown resource id maps to 0 and falls through to the null return below. For example,
    // activity_notification's id gives 2, the tag must then equal
    // "layout/activity_notification_0", and an ActivityNotificationBindingImpl is built.
    int localizedLayoutIdTmp = layoutIdMap.get(localizedLayoutId);
    if (localizedLayoutIdTmp > 0) {
      final Object tag = view.getTag();
      // The tag on the inflated root is the only check of which layout variant the view came from.
      // A missing tag is therefore an error, not a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutIdTmp) {
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          // Each case accepts only its single _0 tag. Any other tag throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new moment.binding.ActivityDynamicDetailBindingImpl(localizedBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(localizedBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHMOMENT: {
          if ("layout/activity_publish_moment_0".equals(tag)) {
            return new MomentCommentBinding(localizedBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDYNAMICCOMMENT: {
          if ("layout/adapter_dynamic_comment_0".equals(tag)) {
            return new DynamicCommentBindingImpl(localizedBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONMOEMENT: {
          if ("layout/dialog_common_moement_0".equals(tag)) {
            return new moment.binding.DialogCommonMomentBindingImpl(localizedBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_moement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYNAMICMORE: {
          if ("layout/dialog_dynamic_more_0".equals(tag)) {
            return new DialogDynamicMoreBindingImpl(localizedBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTCOMMENT: {
          if ("layout/dialog_input_comment_0".equals(tag)) {
            return new DialogInputCommentBindingImpl(localizedBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTITEM: {
          if ("layout/dialog_list_item_0".equals(tag)) {
            return new DialogListItemBindingImpl(localizedBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMOMENT: {
          if ("layout/fragment_main_moment_0".equals(tag)) {
            return new FragmentMainMomentBindingImpl(localizedBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOMENT: {
          if ("layout/layout_moment_0".equals(tag)) {
            return new MomentBindingImpl(localizedBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_moment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent localizedBindingComponent, View[] views, int localizedLayoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutIdTmp = layoutIdMap.get(localizedLayoutId);
    if (localizedLayoutIdTmp > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts is handled as a multi-root binding, so after the tag check
      // the method returns null.
      switch (localizedLayoutIdTmp) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same value a layout outside this mapper gets. For
    // example, "layout/layout_moment_0" returns the layout_moment resource id, while
    // "layout/other_0" returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIdMap.tagIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagIdMap {
    /**
     * Holds the inverse of layoutIdMap, keyed by tag string. Its ten keys are exactly the tags
     * getDataBinder compares against, so the two tables must change together.
     */
    public static final HashMap<String, Integer> tagIdMap = new HashMap<String, Integer>(10);

    static {
      tagIdMap.put("layout/activity_dynamic_detail_0", com.draratra.modules.moment.MomentResources.Layout.activity_dynamic_detail);
      tagIdMap.put("layout/activity_notification_0", com.draratra.modules.moment.MomentResources.Layout.activity_notification);
      tagIdMap.put("layout/activity_publish_moment_0", com.draratra.modules.moment.MomentResources.Layout.activity_publish_moment);
      tagIdMap.put("layout/adapter_dynamic_comment_0", com.draratra.modules.moment.MomentResources.Layout.adapter_dynamic_comment);
      tagIdMap.put("layout/dialog_common_moement_0", com.draratra.modules.moment.MomentResources.Layout.dialog_common_moement);
      tagIdMap.put("layout/dialog_dynamic_more_0", com.draratra.modules.moment.MomentResources.Layout.dialog_dynamic_more);
      tagIdMap.put("layout/dialog_input_comment_0", com.draratra.modules.moment.MomentResources.Layout.dialog_input_comment);
      tagIdMap.put("layout/dialog_list_item_0", com.draratra.modules.moment.MomentResources.Layout.dialog_list_item);
      tagIdMap.put("layout/fragment_main_moment_0", com.draratra.modules.moment.MomentResources.Layout.fragment_main_moment);
      tagIdMap.put("layout/layout_moment_0", com.draratra.modules.moment.MomentResources.Layout.layout_moment);
    }
  }
  public static class VariableNameMap {
    /**
     * Index 0 is "_all", the id that refers to every variable at once. The other names take ids 1
     * to 8 in alphabetical order.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(9);

    static {
      variableNames.put(0, "_all");
      variableNames.put(1, "commentStrQuantity");
      variableNames.put(2, "detailVM");
      variableNames.put(3, "entity");
      variableNames.put(4, "like");
      variableNames.put(5, "likeStrQuantity");
      variableNames.put(6, "momentData");
      variableNames.put(7, "userNickname");
      variableNames.put(8, "viewModel");
    }
  }
}
