/*
 * Concrete binding that ties a FamilyMemberViewModel's loading flag to the visibility of a
 * FrameLayout on a screen with a card, a toolbar and a list. It extends FamilyMemberBinding, which
 * receives the card view, toolbar and recycler view. Assigning the view model, or a whole-object
 * change on its loading ObservableBoolean, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings clears the flags under the lock, re-registers the observable in slot 0 and
 * passes its value to setVisible.
 */
package app.family.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyMemberViewModel;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BR;

public class FamilyCardBindingImpl extends FamilyMemberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table puts the toolbar, card view and recycler view at indexes 2, 3 and 4, after
        // the root at 0 and the frame layout at 1 that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FamilyResourceIds.ViewIds.id_tool_bar, 2);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.id_card_view, 3);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.recycler_view, 4);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout frameLayout;

    public FamilyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root, the frame layout and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FamilyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, a single registration slot for the loading observable.
        super(bindingComponent, root, 1
            , (CardView) bindings[3]
            , (Toolbar) bindings[2]
            , (RecyclerView) bindings[4]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        // Clears the layout tag on the bound frame layout before setRootTag records this binding
        // on the root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is covered by the 0x7 mask, so the first pass reads the loading
                // value and sets the frame layout's visibility.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is applied; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FamilyMemberViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyMemberViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks a new view model so the next pass re-registers and re-reads its
            // loading observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the updateRegistration call in executeBindings.
                return onChangeViewModelObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservable(ObservableBoolean ViewModelObservable, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; other field ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change during this pass sets new bits
        // and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyMemberViewModel viewModel = this.viewModel;
        boolean viewModelLoadingViewVISIBLEViewGONE = false;
        ObservableBoolean viewModelObservable = null;

        // Mask 0x7 covers all three flags, so any dirty bit re-reads the loading value; with one
        // observed source there is nothing to split.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelObservable = viewModel.getLoading();
                }
                // Registering null when the view model or its observable is missing drops the
                // listener on the previous object.
                updateRegistration(0, viewModelObservable);


                // The local keeps the raw boolean; it stays false when either the view model or
                // its observable is null.
                if (viewModelObservable != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingViewVISIBLEViewGONE = viewModelObservable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The frame layout's visibility follows the loading value read above.
            DataBindingMethodsKt.setVisible(this.frameLayout, viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
