/*
 * Concrete binding for the message screen. The static id table sends the toolbar and recycler view
 * to slots 1 and 2 of the array that mapBindings fills, and slot 0 holds the root coordinator
 * layout. The layout declares no variables or observed fields, so the dirty-flag cycle only tracks
 * whether the first bind is still pending.
 */
package app.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.module.family.FamilyResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding implement of activity_family_msg.xml
 */
public class ActivityFamilyMsgBindingImpl extends ActivityFamilyMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Each value is the index where mapBindings stores the view with that id, matching the
        // casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FamilyResourceIds.ViewIds.id_tool_bar, 1);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.recycler_view, 2);
    }

    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;


    public ActivityFamilyMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus the two id-mapped views.
        this(bindingComponent
            , root
            , ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }
    
    public ActivityFamilyMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (RecyclerView) bindings[2]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag the layout gave the root before setRootTag stores this binding on it.
        this.coordinatorLayout.setTag(null);

        setRootTag(root);
        
        // Schedules the first pass so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
        
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists here, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, since this layout has nothing to bind.
        return true;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        // No fields are registered, so no change here ever requests a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view property is set.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
