/*
 * Concrete binding for the common dialog layout: it finds the views by id once at construction and
 * stores them through the parent constructor. The layout declares no variables and no observed
 * fields, so the only binding state is a dirty flag. The flag starts set; invalidateAll sets it
 * and schedules a rebind, and executeBindings just clears it.
 */
package moment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.modules.moment.MomentResources;

public class DialogCommonMomentBindingImpl extends DialogCommonMomentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    // View ids mapped to their slot in the bound views array
    static {
        // Slot 0 is kept for the root view, which has no entry here, so the id slots start at 1.
        sViewsWithIds.put(MomentResources.Id.id_title_text, 1);
        sViewsWithIds.put(MomentResources.Id.id_text_view, 2);
        sViewsWithIds.put(MomentResources.Id.id_cancel, 3);
        sViewsWithIds.put(MomentResources.Id.id_submit, 4);
    }

    public DialogCommonMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 5 is the size of the array: the root plus four ids. Adding an id to the table means
        // raising this count as well.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means executeBindings has run since the last invalidation. The starting value
            // of -1 counts as pending.
            if (this.mDirtyFlags == 0L) {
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

        // Called outside the lock. requestRebind schedules executeBindings instead of running it
        // inline.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to copy into views, so clearing the flag is the whole
            // rebind.
            this.mDirtyFlags = 0L;
        }
    }

    public DialogCommonMomentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: id_cancel is slot 3, so bindings[3] becomes cancel; submit comes from slot 4,
        // textView from 2 and titleText from 1. A localFieldCount of 0 fits onFieldChange having
        // nothing to observe.
        super(bindingComponent, view, 0, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
        this.root = (ConstraintLayout)bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then stores this binding on the
        // view so lookups from the view find this instance.
        this.root.setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings, which does nothing
        // else.
        this.invalidateAll();
    }
}
