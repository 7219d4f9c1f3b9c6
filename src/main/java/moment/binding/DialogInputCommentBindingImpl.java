/*
 * Concrete binding for the comment-entry dialog. At construction it maps four views: the root
 * NestedScrollView in slot 0 and the other three by id. It keeps no separate root field because
 * the scrollView field already holds that view. Dirty tracking is one flag, set at the start and
 * by invalidateAll and cleared by executeBindings, which has no expressions to run.
 */
package moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.modules.moment.MomentResources;

public class DialogInputCommentBindingImpl extends DialogInputCommentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // View ids mapped to their slot in the bound views array
    static {
        // There is no entry for the scroll view: as the root it takes slot 0.
        sViewsWithIds.put(MomentResources.Id.id_input_view, 1);
        sViewsWithIds.put(MomentResources.Id.id_edit_text, 2);
        sViewsWithIds.put(MomentResources.Id.id_submit, 3);
    }

    public DialogInputCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 4 is the slot count: the root plus three ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is -1 at the start and 1 after invalidateAll; only executeBindings sets it
            // to 0.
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

        // Schedules executeBindings instead of running it here, outside the lock.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound by expression, so resetting the flag is the entire rebind.
            this.mDirtyFlags = 0L;
        }
    }

    public DialogInputCommentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatEditText)bindings[2], (LinearLayout)bindings[1], (NestedScrollView)bindings[0], (AppCompatTextView)bindings[3]);
        // The root's tag is cleared through the scrollView field, which holds the same view as
        // bindings[0]. setRootTag then attaches this binding to the view.
        this.scrollView.setTag(null);
        this.setRootTag(view);
        // Leaves the binding pending until the scheduled executeBindings runs.
        this.invalidateAll();
    }
}
