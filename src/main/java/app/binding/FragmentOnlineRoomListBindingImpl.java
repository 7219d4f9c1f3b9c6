/*
 * Maps the online room list layout's two views into the binding and keeps the dirty-flag
 * bookkeeping the base class expects, with no variables or observables to track. invalidateAll
 * sets the single bit 0x1, and executeBindings only clears it because there are no expressions to
 * evaluate. After the first pass, hasPendingBindings therefore reports false until the next
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.module.voice.room.R;

public class FragmentOnlineRoomListBindingImpl extends FragmentOnlineRoomListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id at slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags = -1;

    public FragmentOnlineRoomListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Two slots: the root at 0 and the recycler view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    public FragmentOnlineRoomListBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // A local field count of 0 means no observable slots, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                ,(RecyclerView)bindings[1]
        );

        // Clears the binding tag that mapBindings used to find the root.
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole rebind; nothing is written to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
