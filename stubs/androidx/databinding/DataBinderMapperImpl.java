// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding
// compiler generates: it merges the modules' mappers, found by class name, and then falls back to
// the binding class named after the layout (what the app module's own mapper would map).
package androidx.databinding;

import android.view.View;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private final DataBinderMapper appMapper = new LayoutNameBinderMapper();

    public DataBinderMapperImpl() {
        addMapper("com.draratra.android.DataBinderMapperImpl");
        addMapper("com.draratra.support.base.DataBinderMapperImpl");
        addMapper("com.draratra.support.sources.DataBinderMapperImpl");
        addMapper("com.draratra.main.DataBinderMapperImpl");
        addMapper("com.draratra.module.voice.room.DataBinderMapperImpl");
        addMapper("com.draratra.module.family.DataBinderMapperImpl");
        addMapper("com.draratra.modules.moment.DataBinderMapperImpl");
        addMapper("com.draratra.effects.DataBinderMapperImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding binding = super.getDataBinder(bindingComponent, view, layoutId);
        return binding != null ? binding : appMapper.getDataBinder(bindingComponent, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        ViewDataBinding binding = super.getDataBinder(bindingComponent, view, layoutId);
        return binding != null ? binding : appMapper.getDataBinder(bindingComponent, view, layoutId);
    }
}
