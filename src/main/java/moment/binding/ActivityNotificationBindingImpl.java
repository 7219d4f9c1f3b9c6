/*
 * Concrete binding for the notification layout, which binds no variables. It only maps six view
 * slots and keeps the dirty-flag bookkeeping that the base class requires. The constructor's
 * invalidateAll sets bit 1 and requests a rebind. executeBindings then clears the flags without
 * changing any view, so hasPendingBindings turns false after that first pass.
 */
package moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratra.modules.moment.MomentResources;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 1 to 5, while slot 0 is the root CoordinatorLayout.
        sViewsWithIds.put(MomentResources.Id.id_tool_bar, 1);
        sViewsWithIds.put(MomentResources.Id.id_title_view, 2);
        sViewsWithIds.put(MomentResources.Id.id_title_menu, 3);
        sViewsWithIds.put(MomentResources.Id.id_swipe_refresh, 4);
        sViewsWithIds.put(MomentResources.Id.recycler_view, 5);
    }

    public ActivityNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, match the highest index placed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed.
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (Toolbar) bindings[1], (RecyclerView) bindings[5]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses. It just marks that one binding pass is
            // due.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are registered, so any callback reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
