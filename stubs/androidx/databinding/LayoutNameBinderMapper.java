// Stand-in for the app module's own generated binder mapper (com.draratra.android.DataBinderMapperImpl,
// which the data-binding compiler would write and the tree lacks): it finds the binding class of a
// layout by the compiler's naming rule, layout "tab_pager" -> TabPagerBindingImpl, in the app's
// binding packages (or, for the few that break the rule, from a table), and builds it with its
// (DataBindingComponent, View) constructor.
package androidx.databinding;

import android.content.res.Resources;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

class LayoutNameBinderMapper extends DataBinderMapper {
    /** Layouts whose binding class does not follow the naming rule. */
    private static final java.util.Map<String, String> NAMED = new java.util.HashMap<>();

    static {
        NAMED.put("activity_backpack2", "app.binding2.TabPagerBindingImpl");
        NAMED.put("view_voice_seat", "app.binding2.VoiceSeatBindingImpl");
        NAMED.put("fragment_backpack", "app.binding2.StatusRecyclerBinding");
        NAMED.put("activity_user_detail_new", "app.binding2.UserCenterFragmentBinding");
    }

    private static final String[] PACKAGES = {
            "app.binding2", "app.binding", "app.main.ui", "app.family.databinding", "moment.binding"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name;
        try {
            name = view.getResources().getResourceEntryName(layoutId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        if (NAMED.containsKey(name)) return create(NAMED.get(name), bindingComponent, view);
        StringBuilder camel = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String pkg : PACKAGES) {
            for (String suffix : new String[]{"BindingImpl", "Binding"}) {
                ViewDataBinding binding = create(pkg + "." + camel + suffix, bindingComponent, view);
                if (binding != null) return binding;
            }
        }
        return null;
    }

    private static ViewDataBinding create(String className, DataBindingComponent component, View view) {
        try {
            Class<?> cls = Class.forName(className);
            if (!ViewDataBinding.class.isAssignableFrom(cls) || Modifier.isAbstract(cls.getModifiers())) return null;
            for (Constructor<?> constructor : cls.getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2 && types[1] == View.class) {
                    constructor.setAccessible(true);
                    return (ViewDataBinding) constructor.newInstance(component, view);
                }
            }
        } catch (ReflectiveOperationException | LinkageError ignored) {
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return view.length == 0 ? null : getDataBinder(bindingComponent, view[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
