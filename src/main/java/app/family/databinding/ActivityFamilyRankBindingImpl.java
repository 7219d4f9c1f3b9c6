/*
 * Concrete binding for the ranking screen that keeps the tabs, the pager and a loading panel in
 * step with a FamilyRankViewModel. Assigning the view model, or a change in its observed boolean
 * or int, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears
 * the bits under the lock and refreshes only the views whose sources changed. Three
 * ViewClickHandler callbacks are created once in the constructor and attached on the first pass.
 * They route clicks back through onClick to the view model, so clicks do nothing while it is null.
 */
package app.family.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyRankViewModel;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BR;
import callback.ViewClickHandler;

/**
 * The binding implement of activity_family_rank.xml
 */
public class ActivityFamilyRankBindingImpl extends ActivityFamilyRankBinding implements ViewClickHandler.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Id-mapped views land at indexes 5, 6 and 7 of the bindings array. The constructor reads
        // indexes 0 to 4 as the root, the constraint layout, both tabs and the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FamilyResourceIds.ViewIds.id_tool_bar, 5);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.iv_family_question, 6);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.id_tool_1, 7);
    }

    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatTextView firstTab;
    @NonNull
    public final AppCompatTextView secondTab;

    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;


    public ActivityFamilyRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: five bound views plus three views kept only by id.
        this(bindingComponent
            , root
            , ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        );
    }
    
    public ActivityFamilyRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager comes from index 4, while the linear layout, toolbar and image view come from
        // the id table.
        super(bindingComponent, root, 2, (LinearLayout) bindings[7], (Toolbar) bindings[5], (ViewPager2) bindings[4], (AppCompatImageView) bindings[6]);
        // Views that receive bound values have their layout tags cleared before setRootTag records
        // this binding on the root.
        this.viewPager.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.firstTab = (AppCompatTextView) bindings[2];
        this.firstTab.setTag(null);
        this.secondTab = (AppCompatTextView) bindings[3];
        this.secondTab.setTag(null);

        setRootTag(root);
        
        // The int given to each handler is the sourceId that onClick switches on: 1 for the
        // constraint layout, 2 for the first tab and 3 for the second, as wired in
        // executeBindings.
        this.mCallback3 = new ViewClickHandler(this, 3);
        this.mCallback1 = new ViewClickHandler(this, 1);
        this.mCallback2 = new ViewClickHandler(this, 2);

        // The callbacks must exist before this call, because the first executeBindings attaches
        // them.
        invalidateAll();
        
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, yet every mask in executeBindings includes 0x8. The
                // first pass therefore reads the view model, registers both observables and
                // attaches the click listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false so the caller knows it was
        // not applied here.
        if (BR.viewModel == variableId) {
            setViewModel((FamilyRankViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyRankViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both the 0xd and 0xe masks, so a new view model refreshes the
            // loading panel and the page state together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for the
        // loading ObservableBoolean and 1 for the page ObservableInt.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPage((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPage(ObservableInt ViewModelPage, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 1; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 (0x1) is only in the 0xd mask, so a loading change touches just the
                    // panel visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means changes that arrive during this pass set fresh
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelPage = null;
        boolean viewModelFlagGet = false;
        FamilyRankViewModel viewModel = this.viewModel;
        boolean viewModelPageIntegerZeroViewModelPageGetInt0 = false;
        boolean viewModelPageNotZero = false;
        ObservableBoolean viewModelFlag = null;
        int viewModelPageGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers flags 0, 2 and 3: the loading value, a new view model, or a full
            // invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelFlag = viewModel.getLoading();
                }
                // Registering even when the observable is null drops the listener on any
                // previously observed object, so an old view model stops causing rebinds.
                updateRegistration(0, viewModelFlag);


                if (viewModelFlag != null) {
                    // read viewModel.loading.get()
                    viewModelFlagGet = viewModelFlag.get();
                }
            }
            // 0xe covers flags 1, 2 and 3 for the page value.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.page
                    viewModelPage = viewModel.getPlaceholderVisibility();
                }
                // Slot 1 observes the ObservableInt returned by getPlaceholderVisibility.
                updateRegistration(1, viewModelPage);


                if (viewModelPage != null) {
                    // read viewModel.page.get()
                    viewModelPageGet = viewModelPage.get();
                }


                // Example: a value of 0 selects the first tab and deselects the second, while 1 or
                // any other nonzero value does the reverse. With a null view model the value stays
                // 0, so the first tab is selected.
                viewModelPageIntegerZeroViewModelPageGetInt0 = (viewModelPageGet) == (0);
                viewModelPageNotZero = (viewModelPageGet) != (0);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The pager moves to the same index that decides tab selection, which keeps the two
            // consistent.
            this.viewPager.setCurrentItem(viewModelPageGet);
            this.firstTab.setSelected(viewModelPageIntegerZeroViewModelPageGetInt0);
            this.secondTab.setSelected(viewModelPageNotZero);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or loading observable leaves the value false, and that false is
            // what setVisible receives.
            DataBindingMethodsKt.setVisible(this.constraintLayout, viewModelFlagGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the first pass or after invalidateAll, since the callbacks never
            // change; the trailing 0 is passed unchanged to setOnClickEvent.
            DataBindingMethodsKt.setOnClickEvent(this.constraintLayout, this.mCallback1, 0);
            DataBindingMethodsKt.setOnClickEvent(this.firstTab, this.mCallback2, 0);
            DataBindingMethodsKt.setOnClickEvent(this.secondTab, this.mCallback3, 0);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View cbView) {
        // Holds the boolean each tab passes to setPlaceholderVisible: true for the first tab and
        // false for the second.
        boolean callbackArg_0;
        switch(sourceId) {
            case 1: {
                // viewModel
                FamilyRankViewModel viewModel = this.viewModel;
                // viewModel.onViewByLogin()
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1, the constraint layout, calls markCreated.
                    viewModel.markCreated();
                }
                break;
            }
            case 2: {
                // viewModel
                FamilyRankViewModel viewModel = this.viewModel;
                callbackArg_0 = true;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setPlaceholderVisible(true)
                // viewModel.setPlaceholderVisible(callbackArg_0)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setPlaceholderVisible(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel
                FamilyRankViewModel viewModel = this.viewModel;
                callbackArg_0 = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setPlaceholderVisible(false)
                // viewModel.setPlaceholderVisible(callbackArg_0)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setPlaceholderVisible(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
