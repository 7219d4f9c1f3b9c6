// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding
// compiler generates: it merges the modules' mappers, found by class name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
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
}
