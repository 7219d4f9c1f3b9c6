/*
 * Acts as the data-binding mapper of the sources support module, which declares no binding layouts
 * and only the "_all" variable. Its empty layout and tag tables make every binder lookup return
 * null and every tag lookup return 0. collectDependencies reaches only the base adapters and the
 * adapter library.
 */
package com.draratra.support.sources;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * With no entries, get yields 0 for any resource id, so the tag checks in both getDataBinder
   * overloads are never reached.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  public DataBinderMapperImpl() {
    super();
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns two new mapper instances per call. It does not list the base support module,
    // although that module's mapper lists this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Id 0 returns "_all" and any other id returns null.
    return SourcesVariableNameMap.variableNames.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent localizedBindingComponent, View view, int localizedLayoutId) {
    int localizedLayoutIdTmp = layoutIdMap.get(localizedLayoutId);
    if (localizedLayoutIdTmp > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutIdTmp) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent localizedBindingComponent, View[] views, int localizedLayoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutIdTmp = layoutIdMap.get(localizedLayoutId);
    if (localizedLayoutIdTmp > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutIdTmp) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Any tag, null or not, ends at 0 because the map is empty.
    Integer tmpVal = SourcesLayoutTagIdMap.tagIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class SourcesLayoutTagIdMap {
    public static final HashMap<String, Integer> tagIdMap = new HashMap<String, Integer>(0);
  }
  public static class SourcesVariableNameMap {
    public static final SparseArray<String> variableNames = new SparseArray<String>(1);

    static {
      variableNames.put(0, "_all");
    }
  }
}
