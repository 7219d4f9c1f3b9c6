/*
 * Binds the home-room layout to a HomeViewmodel: it shows or hides the banner and avatar from the
 * model's hasOnlineRoom flag and routes clicks on three views to model methods. Construction maps
 * eleven views, creates three ClickHandler listeners and calls invalidateAll. Setters and
 * observable changes set bits in mDirtyFlags and request a rebind; executeBindings later consumes
 * those bits under the object's lock. Click dispatch goes through onClick, which switches on the
 * number each ClickHandler was built with and does nothing while no view model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.draratra.module.voice.room.R;
import com.draratra.module.voice.room.viewmodel.HomeViewmodel;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;
import com.draratra.support.sources.weight.LoadImageView;

import ui.image.BindingIds;

public class FragmentHomeRoomBindingImpl extends FragmentHomeRoomBinding implements ClickHandler.Listener{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag, each keyed to its slot
        // in the bindings array. Slots 0 to 5 are the tagged views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_tab_layout, 6);
        sViewsWithIds.put(R.id.id_view_pager, 7);
        sViewsWithIds.put(R.id.guide_line_1, 8);
        sViewsWithIds.put(R.id.id_svg_view, 9);
        sViewsWithIds.put(R.id.id_user_name, 10);
    }
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;
    @Nullable
    public final View.OnClickListener callback3;

    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final LoadImageView loadImageView;

    /**
     * Bit 0x1 means the hasOnlineRoom observable changed, 0x2 means setViewModel ran, and 0x4
     * means everything must be rebound. The -1 start value is replaced by 0x4 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public FragmentHomeRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    public FragmentHomeRoomBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, used for hasOnlineRoom.
        // bindings[9], the id_svg_view entry, becomes imageView, and bindings[3] becomes
        // rootLayout.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (cn.bingoogolapple.bgabanner.BGABanner) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                );
        // Clears the binding tags that mapBindings used to locate these views.
        this.banner.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.backgroundImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.loadImageView = (com.draratra.support.sources.weight.LoadImageView) bindings[2];
        this.loadImageView.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new ClickHandler(this, 3);
        // callback1 carries number 3 (showOnlineRoomDialog), callback2 number 1 (setTitle) and
        // callback3 number 2 (joinOrCreateRoom). onClick switches on that number, so field
        // suffixes and case numbers do not match.
        callback2 = new ClickHandler(this, 1);
        callback3 = new ClickHandler(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 alone is enough, because executeBindings treats it both as a
            // visibility refresh under mask 0x7 and as the trigger for listener and image setup.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.draratra.module.voice.room.viewmodel.HomeViewmodel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewmodel viewModel) {
        // Storing the model before marking bit 0x2 ensures the following rebind reads the new
        // value. A null model is allowed, and the bindings then treat hasOnlineRoom as false.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the hasOnlineRoom observable registered in executeBindings.
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        // Changes reported for all properties or for hasOnlineRoom mark the binding dirty. Other field ids return false.
        if (fieldId == BindingIds._all || fieldId == BindingIds.hasOnlineRoom) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the rebind set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFlagJavaLangObjectNull = false;
        boolean viewModelFlagGet = false;
        ObservableBoolean viewModelFlag;
        com.draratra.module.voice.room.viewmodel.HomeViewmodel viewModel = this.viewModel;

        // Mask 0x7 matches any dirty bit, so a new model, a changed flag or a full rebind all
        // recompute visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.hasOnlineRoom
                    viewModelFlag = viewModel.getHasOnlineRoom();
                }
                else {
                    viewModelFlag = null;
                }
                // Points slot 0 at the current model's observable, or at nothing when it is null,
                // replacing the earlier registration so later changes arrive through
                // onFieldChange.
                updateRegistration(0, viewModelFlag);


                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelFlag != null) {
                        // read ViewModel.hasOnlineRoom.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
                    else {
                        viewModelFlagGet = false;
                    }
                }
                // read !ViewModel.hasOnlineRoom.get()
                viewModelFlagJavaLangObjectNull = !viewModelFlagGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Both views get the same negated value, one through setInvisible and one through
                // setVisible.
                DataBindingMethodsKt.setInvisible(this.banner, viewModelFlagJavaLangObjectNull);
                DataBindingMethodsKt.setVisible(this.avatarImage, viewModelFlagJavaLangObjectNull);
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners and the fixed image URL are
        // applied on the first bind and after a full invalidate, not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // rootLayout passes 1000 as the third argument; the other two views pass 0.
            DataBindingMethodsKt.setOnClickEvent(this.rootLayout, this.callback1, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.backgroundImage, this.callback2, 0);
            this.loadImageView.setImageUrl("https://cdn.example/back/manager-0e74a448-cb34-4a8b-9ec8-791870ba1a12.webp");
            DataBindingMethodsKt.setOnClickEvent(this.loadImageView, this.callback3, 0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int _internalCallbackNum, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.draratra.module.voice.room.viewmodel.HomeViewmodel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model is read once into a local and null-checked up front. Each case calls it only
        // when it is non-null, so clicks before setViewModel do nothing, and numbers other than 1,
        // 2 and 3 match no case.
        switch(_internalCallbackNum) {
            case 1: {
                // viewModel != null
                // viewModel
                if (viewModelJavaLangObjectNull) {


                    // Number 1 comes from callback2, set on backgroundImage.
                    viewModel.setTitle("SEARCH_ROOM");
                }
                break;
            }
            case 2: {
                // viewModel != null
                // viewModel
                if (viewModelJavaLangObjectNull) {


                    // Number 2 comes from callback3, set on loadImageView.
                    viewModel.joinOrCreateRoom();
                }
                break;
            }
            case 3: {
                // viewModel != null
                // viewModel
                if (viewModelJavaLangObjectNull) {


                    // Number 3 comes from callback1, set on rootLayout.
                    viewModel.showOnlineRoomDialog();
                }
                break;
            }
        }
    }
}
