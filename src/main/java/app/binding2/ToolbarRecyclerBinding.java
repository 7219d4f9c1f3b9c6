/*
 * Extends ActivityRedPacketRecordBinding and maps a data-binding layout whose root is a
 * CoordinatorLayout with seven id-tagged child views. mapBindings collects all views into an
 * eight-slot array: slot 0 is the root, and slots 1 to 7 follow viewsWithIds. The constructor
 * passes these slots to the superclass. dirtyFlags tracks pending work: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratra.android.R;

public class ToolbarRecyclerBinding extends ActivityRedPacketRecordBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each child view id to its slot in the array built by mapBindings. For example,
     * recycler_view goes to slot 7. Slot 0 is left for the root.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.id_tool_bar, 1);
        viewsWithIds.put(R.id.id_radio_group, 2);
        viewsWithIds.put(R.id.id_radio_button_1, 3);
        viewsWithIds.put(R.id.id_radio_button_2, 4);
        viewsWithIds.put(R.id.tv_hint, 5);
        viewsWithIds.put(R.id.id_swipe_refresh, 6);
        viewsWithIds.put(R.id.recycler_view, 7);
    }

    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public ToolbarRecyclerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 8 covers the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the Toolbar, slots 2 to 4 are the RadioGroup and its two RadioButtons, slot 5
        // is the TextView, slot 6 is the SwipeRefreshLayout and slot 7 is the RecyclerView.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioGroup) bindings[2]
                , (SwipeRefreshLayout) bindings[6]
                , (Toolbar) bindings[1]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
        );
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the root's tag now that mapping is done.
        this.coordinator.setTag(null);
        // setRootTag stores this binding on the root view so that the binding can be retrieved
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's lock because a rebind can be requested
        // from a thread other than the one that runs executeBindings.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id and stores nothing, always reporting the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only clears the dirty flag,
        // after which hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
