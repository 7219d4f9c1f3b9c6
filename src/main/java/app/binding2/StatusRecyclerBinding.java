/*
 * Binds a layout made of a SwipeRefreshLayout root, a status image and a RecyclerView, with no
 * variables and no observables. The constructor maps views by index into the
 * FragmentBackpackBinding fields, and executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratra.android.R;

public class StatusRecyclerBinding extends FragmentBackpackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings places id_status_view at index 1 and recycler_view at index 2; index 0 is
        // the root.
        sViewsWithIds.put(R.id.id_status_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public StatusRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StatusRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables. The views are passed in the order image, refresh root, list, which is
        // not the order of their indices.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // swipeRefresh is the field filled from bindings[0], the root.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is enough to mark a rebind as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to update, so a pass only clears the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
