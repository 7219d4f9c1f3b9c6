/*
 * Data-binding mapper for a module with no binding layouts of its own. Both layout tables are
 * empty, so every layout id maps to 0, getDataBinder returns null, and only variable id 0 has a
 * name. Its one dependency, the base adapters mapper, is listed so that lookups can also reach
 * that library's mapper.
 */
package com.draratra.effects;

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
     * Empty, so get returns the default 0 for any id and the tag checks below are never reached.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
        super();
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localizedVariableId) {
        // SparseArray.get returns null for any id other than 0.
        return KeyNameMap.keyNames.get(localizedVariableId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty view array yields null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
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
        // Unknown tags give 0, as null tags do above.
        Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(0);
    }

    public static class KeyNameMap {

        public static final SparseArray<String> keyNames = new SparseArray<String>(1);

        static {
            // Id 0 is named _all, the data-binding id for changes to every property.
            keyNames.put(0, "_all");
        }
    }
}
