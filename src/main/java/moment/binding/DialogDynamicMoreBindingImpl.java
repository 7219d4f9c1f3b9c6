/*
 * Concrete binding for the three-row dialog: at construction it looks up fourteen views in one
 * pass, the root plus thirteen ids, and hands them to the parent's final fields. There are no
 * variables or observed fields, so dirty tracking is a single flag. The constructor's
 * invalidateAll sets it and executeBindings clears it.
 */
package moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.modules.moment.MomentResources;

public class DialogDynamicMoreBindingImpl extends DialogDynamicMoreBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;

    // View ids mapped to their slot in the bound views array
    static {
        // Ids are numbered row by row, each in the order container, icon, title, content. That
        // gives slots 1 to 4 to the shield row, 5 to 8 to complain, 9 to 12 to delete, and 13 to
        // the button.
        sViewsWithIds.put(MomentResources.Id.layout_dialog_dynamic_shield, 1);
        sViewsWithIds.put(MomentResources.Id.iv_dialog_dynamic_shield, 2);
        sViewsWithIds.put(MomentResources.Id.tv_dialog_dynamic_shield_title, 3);
        sViewsWithIds.put(MomentResources.Id.tv_dialog_dynamic_shield_content, 4);
        sViewsWithIds.put(MomentResources.Id.layout_dialog_dynamic_complain, 5);
        sViewsWithIds.put(MomentResources.Id.iv_dialog_dynamic_complain, 6);
        sViewsWithIds.put(MomentResources.Id.tv_dialog_dynamic_complain_title, 7);
        sViewsWithIds.put(MomentResources.Id.tv_dialog_dynamic_complain_content, 8);
        sViewsWithIds.put(MomentResources.Id.layout_dialog_dynamic_delete, 9);
        sViewsWithIds.put(MomentResources.Id.iv_dialog_dynamic_delete, 10);
        sViewsWithIds.put(MomentResources.Id.tv_dialog_dynamic_delete_title, 11);
        sViewsWithIds.put(MomentResources.Id.tv_dialog_dynamic_delete_content, 12);
        sViewsWithIds.put(MomentResources.Id.id_submit, 13);
    }

    public DialogDynamicMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 14 covers slots 0 to 13. A new id needs both a table entry and a larger count, or
        // mapBindings has no slot for it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at -1, so the binding counts as pending from construction until its
            // first executeBindings.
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

        // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
        // stays true until that runs.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    public DialogDynamicMoreBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Worked check: shieldIcon takes bindings[2], the iv_dialog_dynamic_shield slot, and
        // shieldTitle takes bindings[3], the title slot. complainContent takes bindings[8] before
        // complainTitle's bindings[7] because the parent lists contents before titles.
        super(bindingComponent, view, 0, (Button)bindings[13], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[2], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[1], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[4], (TextView)bindings[3]);
        this.root = (LinearLayout)bindings[0];
        // Empties the root's tag once mapping is done. setRootTag then stores this binding on the
        // view for later lookup.
        this.root.setTag(null);
        this.setRootTag(view);
        // Sets the dirty flag and schedules the first, empty, executeBindings.
        this.invalidateAll();
    }
}
