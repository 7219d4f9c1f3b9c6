/*
 * Binds a FamilyChatSettingViewModel to a member management screen. Four observables from the view
 * model set bits in mDirtyFlags, while setViewModel and invalidateAll set the upper bits.
 * executeBindings re-reads only what those bits select. It fills the member count text, toggles
 * the invite text's visibility and the switch's checked state, and on a full refresh attaches
 * click and checked-change handlers. Clicks come back through onClick, which forwards them to
 * navigation methods of the current view model and does nothing while that model is null.
 */
package app.family.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyChatSettingViewModel;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;

import bindingids.BindingIds;

import callback.CheckedChangeHandler;
import callback.ViewClickHandler;

public class FamilyMemberManageBindingImpl extends FamilyChatSettingBinding implements ViewClickHandler.ClickListener, CheckedChangeHandler.CheckedChangeListener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The listeners are built once in the constructor and attached only on a full-refresh pass.
     * Each one routes to this class with its own source id.
     */
    @Nullable
    public final View.OnClickListener deleteClickListener;
    @Nullable
    public final View.OnClickListener editClickListener;
    @Nullable
    public final View.OnClickListener memberClickListener;
    /**
     * Bit map: 1 is slot 0 (isManager), 2 is slot 1 (hasGroupChat), 4 is slot 2 (memberCount), 8
     * is slot 3 (maxMemberCount), 16 marks a new view model and 32 a full refresh that also
     * attaches the listeners.
     */
    public long mDirtyFlags;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener switchCheckedListener;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatTextView memberCountText;
    @NonNull
    public final AppCompatTextView memberTitleText;
    @NonNull
    public final AppCompatTextView inviteText;

    public FamilyMemberManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills six slots. The recycler view is found by id at index 5, and the other
        // five views take the remaining indices.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((FamilyChatSettingViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public FamilyMemberManageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 4 matches slots 0 to 3 registered in executeBindings. The superclass
        // receives the list at index 5 and the switch at index 2.
        super(bindingComponent, view, 4, (RecyclerView) bindings[5], (SwitchCompat) bindings[2]);
        // Every bit is set until invalidateAll below narrows the flags to 32.
        this.mDirtyFlags = -1L;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.memberCountText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[3];
        this.memberTitleText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[4];
        this.inviteText = appCompatTextView3;
        appCompatTextView3.setTag(null);
        this.muteSwitch.setTag(null);
        setRootTag(view);
        // Source ids are 1 for the member count text, 2 for the switch, 3 for the title text and 4
        // for the invite text. onClick branches on these numbers.
        this.memberClickListener = new ViewClickHandler(this, 4);
        this.switchCheckedListener = new CheckedChangeHandler(this, 2);
        this.deleteClickListener = new ViewClickHandler(this, 3);
        this.editClickListener = new ViewClickHandler(this, 1);
        // Schedules the first pass, which fills the text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                // Any set bit, including the full-refresh bit from construction, counts as
                // pending.
                return this.mDirtyFlags != 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The highest dirty bit makes the next pass bind everything, listeners included.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are booleans (bits 1 and 2), slot 2 is memberCount (bit 4) and slot 3 is
        // maxMemberCount (bit 8). For example, a change in slot 3 goes to onChangeMemberCount, and
        // any slot above 3 returns false.
        if (localFieldId == 0) {
            return onChangeMemberFlag((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeMemberSelection((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 2) {
            return localFieldId != 3 ? false : onChangeMemberCount((ObservableInt) object, fieldId);
        }
        return onChangeMemberLimit((ObservableInt) object, fieldId);
    }

    /**
     * Source 1 (member count text) opens the member page, 3 (title text) opens the family main
     * page and 4 (invite text) shows the dismiss-group tip. Any other id, or a null view model,
     * does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId == 1) {
            FamilyChatSettingViewModel familyChatSettingViewModel = this.viewModel;
            if (familyChatSettingViewModel != null) {
                familyChatSettingViewModel.openFamilyMemberPage();
                return;
            }
            return;
        }
        if (sourceId == 3) {
            FamilyChatSettingViewModel familyChatSettingViewModel2 = this.viewModel;
            if (familyChatSettingViewModel2 != null) {
                familyChatSettingViewModel2.openFamilyMainPage();
                return;
            }
            return;
        }
        if (sourceId == 4) {
            FamilyChatSettingViewModel familyChatSettingViewModel3 = this.viewModel;
            if (familyChatSettingViewModel3 != null) {
                familyChatSettingViewModel3.showDismissGroupTip();
            }
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton compoundButton, boolean isChecked) {
        FamilyChatSettingViewModel familyChatSettingViewModel = this.viewModel;
        if (familyChatSettingViewModel != null) {
            familyChatSettingViewModel.getClass();
        }
    }

    @Override
    public void setViewModel(@Nullable FamilyChatSettingViewModel familyChatSettingViewModel) {
        // Bit 16 is in masks 49, 50 and 60, so a new model re-reads all four observables. It is
        // not in 32, so the listeners are not attached again.
        this.viewModel = familyChatSettingViewModel;
        synchronized (this) {
            try {
                this.mDirtyFlags |= 16;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeMemberCount(ObservableInt observableInt, int fieldId) {
        // Slot 3 (maxMemberCount) sets bit 8, which shares mask 60 with slot 2, so either count
        // change rebuilds the whole member text.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            try {
                this.mDirtyFlags |= 8;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return true;
    }

    /**
     * Slot 0 (isManager) sets bit 1, which drives the switch's checked state.
     */
    public final boolean onChangeMemberFlag(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            try {
                this.mDirtyFlags |= 1;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return true;
    }

    /**
     * Slot 2 (memberCount) sets bit 4, which is part of mask 60.
     */
    public final boolean onChangeMemberLimit(ObservableInt observableInt, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            try {
                this.mDirtyFlags |= 4;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return true;
    }

    /**
     * Slot 1 (hasGroupChat) sets bit 2, which drives the invite text's visibility.
     */
    public final boolean onChangeMemberSelection(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            try {
                this.mDirtyFlags |= 2;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return true;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the recycler view is located by id; it goes to index 5.
        sparseIntArray.put(FamilyResourceIds.ViewIds.recycler_view, 5);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change reported during the pass
        // sets new bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FamilyChatSettingViewModel familyChatSettingViewModel = this.viewModel;
        boolean isManager;
        boolean hasGroupChat;
        String memberNumberText;
        // Mask 63 covers all six bits. Mask 49 is 32 + 16 + 1 for isManager, 50 is 32 + 16 + 2 for
        // hasGroupChat and 60 is 32 + 16 + 8 + 4 for the two counts.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableBoolean isManagerField = familyChatSettingViewModel != null ? familyChatSettingViewModel.isManager() : null;
                updateRegistration(0, isManagerField);
                isManager = isManagerField != null ? isManagerField.get() : false;
            } else {
                isManager = false;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableBoolean hasGroupChatField = familyChatSettingViewModel != null ? familyChatSettingViewModel.getHasGroupChat() : null;
                updateRegistration(1, hasGroupChatField);
                hasGroupChat = hasGroupChatField != null ? hasGroupChatField.get() : false;
            } else {
                hasGroupChat = false;
            }
            if ((dirtyFlags & 60) != 0) {
                // Both count observables are registered together because either one changes the
                // text. A null view model or field counts as 0.
                ObservableInt memberCountField = familyChatSettingViewModel != null ? familyChatSettingViewModel.getMemberCount() : null;
                updateRegistration(2, memberCountField);
                ObservableInt maxMemberCountField = familyChatSettingViewModel != null ? familyChatSettingViewModel.getMaxMemberCount() : null;
                updateRegistration(3, maxMemberCountField);
                int memberCount = memberCountField != null ? memberCountField.get() : 0;
                int maxMemberCount = maxMemberCountField != null ? maxMemberCountField.get() : 0;
                String memberCountValue = String.valueOf(memberCount);
                String maxMemberCountValue = String.valueOf(maxMemberCount);
                // Both numbers go into family_member_number as strings; for example, 12 members of
                // 50 pass "12" and "50".
                memberNumberText = this.memberCountText.getResources().getString(FamilyResourceIds.StringIds.family_member_number, memberCountValue, maxMemberCountValue);
            } else {
                memberNumberText = null;
            }
        } else {
            isManager = false;
            hasGroupChat = false;
            memberNumberText = null;
        }
        if ((dirtyFlags & 60) != 0) {
            TextViewBindingAdapter.setText(this.memberCountText, memberNumberText);
        }
        // The listeners are attached only on a full refresh. A new view model needs none, because
        // onClick reads this.viewModel when a click arrives.
        if ((dirtyFlags & 32) != 0) {
            DataBindingMethodsKt.setOnClickEvent(this.memberCountText, this.editClickListener, 0);
            DataBindingMethodsKt.setOnClickEvent(this.memberTitleText, this.deleteClickListener, 0);
            DataBindingMethodsKt.setOnClickEvent(this.inviteText, this.memberClickListener, 0);
            CompoundButtonBindingAdapter.setListeners(this.muteSwitch, this.switchCheckedListener, null);
        }
        // The invite text is visible only while hasGroupChat is true, and hidden when the model or
        // field is missing.
        if ((dirtyFlags & 50) != 0) {
            DataBindingMethodsKt.setVisible(this.inviteText, hasGroupChat);
        }
        // The switch's checked state follows isManager and is false when the view model or the
        // field is missing.
        if ((dirtyFlags & 49) != 0) {
            this.muteSwitch.setChecked(isManager);
        }
    }
}
