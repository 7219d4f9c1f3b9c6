/*
 * Concrete binding for the list dialog: at construction it maps three slots, the FrameLayout root
 * in 0, the title in 1 and the RecyclerView in 2. There are no variables, so the dirty flag only
 * records whether the scheduled executeBindings, which does nothing else, has run yet.
 */
package moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.modules.moment.MomentResources;

public class DialogListItemBindingImpl extends DialogListItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout root;

    // View ids mapped to their slot in the bound views array
    static {
        // Slot 0 is left for the root, so the id slots start at 1.
        sViewsWithIds.put(MomentResources.Id.id_title_text, 1);
        sViewsWithIds.put(MomentResources.Id.recycler_view, 2);
    }

    public DialogListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 3 is the root plus two ids; it must grow with the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                // The flag starts at -1, so the binding is pending until executeBindings first
                // runs.
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // requestRebind only schedules the rebind, so the flag stays set until then.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    public DialogListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // titleText comes from slot 1 and recyclerView from slot 2, matching the id table above.
        super(bindingComponent, view, 0, (AppCompatTextView)bindings[1], (RecyclerView)bindings[2]);
        this.root = (FrameLayout)bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the view.
        this.root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
