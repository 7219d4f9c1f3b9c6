/*
 * Abstract data-binding holder for the family message screen layout, exposing its toolbar and
 * recycler view as final fields set once in the constructor. Static factories either bind an
 * already inflated root or inflate the layout. The overloads without a component argument forward
 * to the component-taking ones with DataBindingUtil's default component, and every result is cast
 * to this type.
 */
package app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.module.family.FamilyResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityFamilyMsgBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is handed to ViewDataBinding, which sizes its observable registration slots
     * from it; the subclass passes 0 because this layout observes nothing.
     */
    public ActivityFamilyMsgBinding(Object dataBindingComponent, View root, int localFieldCount, Toolbar toolbar, RecyclerView recyclerView) {
        super(dataBindingComponent, root, localFieldCount);

        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds a view tree that already exists instead of inflating one; the root is expected to come
     * from the activity_family_msg layout.
     */
    public static ActivityFamilyMsgBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyMsgBinding bindWithComponent(@NonNull View root, @Nullable Object dataBindingComponent) {
        return (ActivityFamilyMsgBinding) ViewDataBinding.bind(dataBindingComponent, root, FamilyResourceIds.LayoutIds.activity_family_msg);
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyMsgBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no container layout params are applied
        // and the caller adds the root itself.
        return (ActivityFamilyMsgBinding) ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.activity_family_msg, null, false, component);
    }
    
    @NonNull
    public static ActivityFamilyMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyMsgBinding inflateWithAttachComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // Passing the parent lets the inflater build layout params for it, while attachToParent
        // decides whether the root is also added to that parent.
        return (ActivityFamilyMsgBinding) ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.activity_family_msg, parent, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityFamilyMsgBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
