/*
 * Concrete binding for the tabbed screen: at construction mapBindings fills six slots, the
 * ConstraintLayout root in slot 0 and five id views in slots 1 to 5. The constructor hands these
 * to the parent's fields. Nothing is observed or bound by expression, so the only state beyond the
 * views is a dirty flag. The flag starts pending and is cleared by the empty executeBindings.
 */
package moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draratra.modules.moment.MomentResources;

public class FragmentMainMomentBindingImpl extends FragmentMainMomentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    // View ids mapped to their slot in the bound views array
    static {
        // Slot numbers follow this table, not the parent's parameter order.
        sViewsWithIds.put(MomentResources.Id.id_tab_layout, 1);
        sViewsWithIds.put(MomentResources.Id.id_view_pager, 2);
        sViewsWithIds.put(MomentResources.Id.tv_dynamic_unread, 3);
        sViewsWithIds.put(MomentResources.Id.iv_publish_dynamic, 4);
        sViewsWithIds.put(MomentResources.Id.id_image_view, 5);
    }

    public FragmentMainMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 6 is the root plus five ids; raise it when adding an id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                // The flag is -1 from construction, so the binding stays pending until the first
                // executeBindings.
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

        // Schedules executeBindings instead of running it inline.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the rebind is only this reset.
            this.mDirtyFlags = 0L;
        }
    }

    public FragmentMainMomentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: id_image_view is slot 5, so bindings[5] is the first argument, imageView.
        // tv_dynamic_unread is slot 3 and goes last as unreadText.
        super(bindingComponent, view, 0, (AppCompatImageView)bindings[5], (TabLayout)bindings[1], (ViewPager2)bindings[2], (AppCompatImageView)bindings[4], (TextView)bindings[3]);
        this.root = (ConstraintLayout)bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the view.
        this.root.setTag(null);
        this.setRootTag(view);
        // Starts the binding pending and schedules its first, empty, rebind.
        this.invalidateAll();
    }
}
