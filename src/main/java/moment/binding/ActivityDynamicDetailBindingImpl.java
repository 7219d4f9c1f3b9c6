/*
 * Concrete binding for the moment detail layout. It maps the inflated views into slots, records
 * changes as bit flags and writes the view model's data into the views. Change callbacks and
 * setViewModel set bits under a lock and request a rebind. executeBindings takes and clears those
 * bits, re-registers observers on the view model's observable field, the entity and the entity's
 * user info, and then updates the nickname text and the moment view.
 */
package moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DynamicEntity;
import app.data.SimpleDynamicUserInfo;

import com.draratra.module.moment.MomentDetailViewModel;
import com.draratra.module.moment.weight.MomentView;
import com.draratra.modules.moment.MomentResources;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;

import ids.BR;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    /**
     * Bit values: 1 entity changed, 2 user info changed, 4 observable field changed, 8 view model
     * set, 16 nickname changed, 32 full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps layout ids to slots 4 to 8, while slots 0 to 3 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MomentResources.Id.id_nested_scroll_view, 4);
        sViewsWithIds.put(MomentResources.Id.id_tool_bar, 5);
        sViewsWithIds.put(MomentResources.Id.layout_dynamic_detail_input, 6);
        sViewsWithIds.put(MomentResources.Id.tv_dynamic_detail_input, 7);
        sViewsWithIds.put(MomentResources.Id.id_submit, 8);
    }

    public ActivityDynamicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, covering the highest slot used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three observed ids, 0, 1 and 2, that onFieldChange
        // handles.
        super(bindingComponent, root, 3, (NestedScrollView) bindings[4], (AppCompatTextView) bindings[8], (Toolbar) bindings[5], (LinearLayout) bindings[6], (MomentView) bindings[1], (RecyclerView) bindings[3], (AppCompatTextView) bindings[7]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.momentView.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        // Sets bit 32 so the first executeBindings does the one-time setup and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls, with 0 for the entity, 1 for the user info
        // and 2 for the observable field. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onDetailChanged((DynamicEntity) object, fieldId);
            case 1:
                return onDetailTextChanged((SimpleDynamicUserInfo) object, fieldId);
            case 2:
                return onDetailsObservableChanged((ObservableField<DynamicEntity>) object, fieldId);
        }
        return false;
    }

    public final boolean onDetailChanged(DynamicEntity detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailTextChanged(SimpleDynamicUserInfo userBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        // A change to the nickname alone sets bit 16. That refreshes the text but falls outside
        // mask 45, so the moment view is not rebound.
        if (fieldId == BR.nickname) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsObservableChanged(ObservableField<DynamicEntity> detailsObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model id is accepted, and any other id returns false without storing
        // anything.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MomentDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MomentDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtySnapshot = 0L;
        // Taking and clearing the bits under the lock means bits set by callbacks during this pass
        // stay for the next pass.
        synchronized (this) {
            dirtySnapshot = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MomentDetailViewModel viewModel1 = this.viewModel;
        long dynamicEntityJavaLangObjectNull = (dirtySnapshot & 63);
        String dynamicEntityDetailTextJavaLangObject = null;
        DynamicEntity dynamicEntityDetail = null;
        if (dynamicEntityJavaLangObjectNull != 0) {
            ObservableField<DynamicEntity> detailObservableGet = null;
            if (viewModel1 != null) {
                detailObservableGet = viewModel1.detailObservable;
            }
            // Each level is re-registered with its current object, so a replaced field, entity or
            // user info is observed from now on.
            updateRegistration(2, detailObservableGet);
            if (detailObservableGet != null) {
                dynamicEntityDetail = detailObservableGet.get();
            }
            updateRegistration(0, dynamicEntityDetail);
            SimpleDynamicUserInfo dynamicEntityDetailTextUserInfo = null;
            if (dynamicEntityDetail != null) {
                dynamicEntityDetailTextUserInfo = dynamicEntityDetail.getUserBase();
            }
            updateRegistration(1, dynamicEntityDetailTextUserInfo);
            if (dynamicEntityDetailTextUserInfo != null) {
                dynamicEntityDetailTextJavaLangObject = dynamicEntityDetailTextUserInfo.getNickname();
            }
        }
        // Mask 63 covers every bit, so any change recomputes the text. It stays null when any link
        // from view model to field to entity to user info is null.
        if ((dirtySnapshot & 63) != 0) {
            TextViewBindingAdapter.setText(
                    mboundView2, dynamicEntityDetailTextJavaLangObject);
        }
        // Runs only on a full invalidation (bit 32), which turns off collapsing and the item
        // refresh animation.
        if ((dirtySnapshot & 32) != 0) {
            momentView.setCollapsed(false);
            DataBindingMethodsKt.setShowItemRefreshAnim(recyclerView, false);
        }
        // 45 is 32+8+4+1. A snapshot of 16 gives 16&45 = 0, so no rebind happens, while
        // setViewModel's 8 rebinds, with null if the field is empty.
        if ((dirtySnapshot & 45) != 0) {
            momentView.bindMoment(dynamicEntityDetail);
        }
    }
}
