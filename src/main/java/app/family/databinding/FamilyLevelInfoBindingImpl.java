/*
 * Keeps the family level screen in step with a FamilyLevelViewmodel. The binding watches seven
 * observable fields of the view model, and a change in any of them sets that field's own bit in
 * mDirtyFlags. setViewModel sets a further bit, invalidateAll sets the top bit, and both request a
 * rebind. executeBindings then takes and clears the flags under the instance lock and re-reads and
 * re-registers only the observables its masks select. It pushes the values into the image views,
 * backgrounds, ratio text, progress bar and loading overlay.
 */
package app.family.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyLevelViewmodel;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;
import com.draratra.support.sources.weight.NestedScrollableHost;
import com.draratra.support.sources.weight.SolidColorProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingids.BindingIds;

public class FamilyLevelInfoBindingImpl extends FamilyLevelInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit map: 1 is slot 0 (bottomBackgroundAccent), 2 is slot 1 (defaultLevelIcon), 4 is slot 2
     * (levelIcon), 8 is slot 3 (bottomBackground), 16 is slot 4 (levelColor), 32 is slot 5
     * (progress) and 64 is slot 6 (loading). Bit 128 marks a new view model and 256 a full
     * refresh. Any non-zero value means a pass is pending.
     */
    public long mDirtyFlags;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final SolidColorProgressBar progressBar;

    /**
     * Text view that shows the ratio string built from the progress observable.
     */
    @NonNull
    public final TextView mboundView5;

    @NonNull
    public final AppCompatImageView levelImage2;

    @NonNull
    public final AppCompatImageView levelIcon2;

    /**
     * Overlay frame whose visibility follows the loading flag.
     */
    @NonNull
    public final FrameLayout mboundView11;

    public FamilyLevelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 17-slot array. The views listed in sViewsWithIds land at indices 9
        // to 16 and the remaining bound views at 0 to 8. The other constructor then picks each
        // view out by its index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Only the viewModel id is accepted. Any other id returns false so the caller knows the
     * variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((FamilyLevelViewmodel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public FamilyLevelInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 7 as the local field count, one slot for each observable registered in
        // executeBindings (slots 0 to 6). The superclass views are taken by index, for example the
        // submit button from slot 16 and the toolbar from 13.
        super(bindingComponent, view, 7, (AppBarLayout) bindings[9], (NestedScrollableHost) bindings[11], (Button) bindings[16], (TabLayout) bindings[10], (TextView) bindings[14], (Toolbar) bindings[13], (ViewPager2) bindings[12], (ImageView) bindings[3], (AppCompatImageView) bindings[2], (RecyclerView) bindings[15]);
        // Starts with every bit set, so hasPendingBindings reports true from construction;
        // invalidateAll below narrows this to the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Once a view has been located, its tag is cleared here and for each bound view below.
        this.levelImage.setTag(null);
        this.levelIcon.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar = collapsingToolbarLayout;
        collapsingToolbarLayout.setTag(null);
        SolidColorProgressBar solidColorProgressBar = (SolidColorProgressBar) bindings[4];
        this.progressBar = solidColorProgressBar;
        solidColorProgressBar.setTag(null);
        TextView textView = (TextView) bindings[5];
        this.mboundView5 = textView;
        textView.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[6];
        this.levelImage2 = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[7];
        this.levelIcon2 = appCompatImageView2;
        appCompatImageView2.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[8];
        this.mboundView11 = frameLayout;
        frameLayout.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(view);
        // Schedules the first full pass; until executeBindings runs, the views show their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit left by the constructor, counts as pending.
        synchronized (this) {
            try {
                return this.mDirtyFlags != 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The highest dirty bit makes the next pass bind everything.
            this.mDirtyFlags = 256L;
        }
        // Asks for a pass so the newly set flags are acted on.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: slot 0 leads to bit
        // 1, and slot 6 (loading) leads to bit 64. An unknown slot returns false, and false causes
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLevelRank((ObservableInt) object, fieldId);
            case 1:
                return onChangeLevelCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeLevelIcon((ObservableInt) object, fieldId);
            case 3:
                return onChangeProgressValue((ObservableInt) object, fieldId);
            case 4:
                return onChangeLevelColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeLevelTitle((ObservableInt) object, fieldId);
            case 6:
                return onChangeFlag((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-value change, reported with the _all id, marks bit 64 for the loading flag.
     * Returning true tells the superclass that a rebind is needed.
     */
    private boolean onChangeFlag(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            try {
                this.mDirtyFlags |= 64;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return true;
    }

    /**
     * Slot 4 holds levelColor. Its bit 16 reloads the root background and the toolbar scrim
     * together.
     */
    public final boolean onChangeLevelColor(ObservableInt observableInt, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            try {
                this.mDirtyFlags |= 16;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return true;
    }

    /**
     * Slot 1 holds defaultLevelIcon. Its bit 2 refreshes only levelImage.
     */
    public final boolean onChangeLevelCount(ObservableInt observableInt, int fieldId) {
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

    /**
     * Slot 2 holds levelIcon. Its bit 4 refreshes only the levelIcon view.
     */
    public final boolean onChangeLevelIcon(ObservableInt observableInt, int fieldId) {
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
     * Slot 0 holds bottomBackgroundAccent. Its bit 1 refreshes only levelImage2.
     */
    public final boolean onChangeLevelRank(ObservableInt observableInt, int fieldId) {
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
     * Slot 5 holds progress. Its bit 32 rebuilds the ratio text.
     */
    public final boolean onChangeLevelTitle(ObservableInt observableInt, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            try {
                this.mDirtyFlags |= 32;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return true;
    }

    /**
     * Slot 3 holds bottomBackground. Its bit 8 refreshes only levelIcon2.
     */
    public final boolean onChangeProgressValue(ObservableInt observableInt, int fieldId) {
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

    @Override
    public void setViewModel(@Nullable FamilyLevelViewmodel familyLevelViewmodel) {
        // The field is written before the bit, so the pass requested below reads the new model.
        // Bit 128 is part of every per-field mask, so all seven observables are re-read and moved
        // to the new model. A null model yields 0, false and the text for progress 0.
        this.viewModel = familyLevelViewmodel;
        synchronized (this) {
            try {
                this.mDirtyFlags |= 128;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        // Tells observers of this binding's viewModel property that it changed.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    static {
        // There are no included layouts. The eight views below are found by id, each paired with
        // its index in the bindings array.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(FamilyResourceIds.ViewIds.id_appbar_layout, 9);
        sparseIntArray.put(FamilyResourceIds.ViewIds.id_tab_layout, 10);
        sparseIntArray.put(FamilyResourceIds.ViewIds.id_frame_layout, 11);
        sparseIntArray.put(FamilyResourceIds.ViewIds.id_view_pager, 12);
        sparseIntArray.put(FamilyResourceIds.ViewIds.id_tool_bar, 13);
        sparseIntArray.put(FamilyResourceIds.ViewIds.id_tool_2, 14);
        sparseIntArray.put(FamilyResourceIds.ViewIds.recycler_view, 15);
        sparseIntArray.put(FamilyResourceIds.ViewIds.id_submit, 16);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change reported during the pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works against a single model even if setViewModel runs
        // meanwhile.
        FamilyLevelViewmodel familyLevelViewmodel = this.viewModel;
        int bottomBackgroundAccentRes;
        int levelIconRes;
        int bottomBackgroundRes;
        boolean loading;
        String ratioText;
        int levelColorRes;
        int defaultLevelIconRes;
        // Mask 511 covers all nine bits. With none set, every value takes its default, and no view
        // below is touched because each update has its own mask.
        if ((dirtyFlags & 511) != 0) {
            // Mask 385 is 256 (full refresh) plus 128 (view model) plus 1 (slot 0). The other
            // masks follow the same pattern; for example, 416 is 256 + 128 + 32 for progress.
            if ((dirtyFlags & 385) != 0) {
                ObservableInt bottomBackgroundAccentField = familyLevelViewmodel != null ? familyLevelViewmodel.getBottomBackgroundAccent() : null;
                // Re-registering points slot 0 at the current model's observable, so a previous
                // model's field no longer triggers passes. A null observable leaves the slot with
                // nothing to watch.
                updateRegistration(0, bottomBackgroundAccentField);
                bottomBackgroundAccentRes = bottomBackgroundAccentField != null ? bottomBackgroundAccentField.get() : 0;
            } else {
                bottomBackgroundAccentRes = 0;
            }
            if ((dirtyFlags & 386) != 0) {
                ObservableInt defaultLevelIconField = familyLevelViewmodel != null ? familyLevelViewmodel.getDefaultLevelIcon() : null;
                updateRegistration(1, defaultLevelIconField);
                defaultLevelIconRes = defaultLevelIconField != null ? defaultLevelIconField.get() : 0;
            } else {
                defaultLevelIconRes = 0;
            }
            if ((dirtyFlags & 388) != 0) {
                ObservableInt levelIconField = familyLevelViewmodel != null ? familyLevelViewmodel.getLevelIcon() : null;
                updateRegistration(2, levelIconField);
                levelIconRes = levelIconField != null ? levelIconField.get() : 0;
            } else {
                levelIconRes = 0;
            }
            if ((dirtyFlags & 392) != 0) {
                ObservableInt bottomBackgroundField = familyLevelViewmodel != null ? familyLevelViewmodel.getBottomBackground() : null;
                updateRegistration(3, bottomBackgroundField);
                bottomBackgroundRes = bottomBackgroundField != null ? bottomBackgroundField.get() : 0;
            } else {
                bottomBackgroundRes = 0;
            }
            if ((dirtyFlags & 400) != 0) {
                ObservableInt levelColorField = familyLevelViewmodel != null ? familyLevelViewmodel.getLevelColor() : null;
                updateRegistration(4, levelColorField);
                levelColorRes = levelColorField != null ? levelColorField.get() : 0;
            } else {
                levelColorRes = 0;
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableInt progressField = familyLevelViewmodel != null ? familyLevelViewmodel.getProgress() : null;
                updateRegistration(5, progressField);
                // A missing observable counts as 0. The same string fills both format arguments,
                // so progress 7 formats text_ratio with "7" and "7".
                String progressValue = String.valueOf(progressField != null ? progressField.get() : 0);
                Resources resources = this.mboundView5.getResources();
                int textRatio = FamilyResourceIds.StringIds.text_ratio;
                resources.getString(textRatio, progressValue, progressValue);
                ratioText = this.mboundView5.getResources().getString(textRatio, progressValue, progressValue);
            } else {
                ratioText = null;
            }
            if ((dirtyFlags & 448) != 0) {
                ObservableBoolean loadingField = familyLevelViewmodel != null ? familyLevelViewmodel.getLoading() : null;
                updateRegistration(6, loadingField);
                // Without a view model or field, the overlay is treated as not loading.
                loading = loadingField != null ? loadingField.get() : false;
            } else {
                loading = false;
            }
        } else {
            ratioText = null;
            levelColorRes = 0;
            bottomBackgroundRes = 0;
            defaultLevelIconRes = 0;
            loading = false;
            bottomBackgroundAccentRes = 0;
            levelIconRes = 0;
        }
        // View updates reuse the same masks, so a view is written only when its value was
        // recomputed above.
        if ((dirtyFlags & 386) != 0) {
            this.levelImage.setImageResource(defaultLevelIconRes);
        }
        if ((dirtyFlags & 388) != 0) {
            this.levelIcon.setImageResource(levelIconRes);
        }
        if ((dirtyFlags & 400) != 0) {
            // The same levelColor resource goes to the root background and to the collapsing
            // toolbar's content scrim.
            this.coordinatorLayout.setBackgroundResource(levelColorRes);
            this.collapsingToolbar.setContentScrimResource(levelColorRes);
        }
        // Only the full-refresh bit sets the progress bar to 1.0, so a new view model or a
        // progress change leaves the bar as it is.
        if ((dirtyFlags & 256) != 0) {
            this.progressBar.setProgress(1.0f);
        }
        if ((dirtyFlags & 416) != 0) {
            // Writes the ratio text built above; on this branch it is never the null default.
            TextViewBindingAdapter.setText(this.mboundView5, ratioText);
        }
        if ((dirtyFlags & 385) != 0) {
            this.levelImage2.setImageResource(bottomBackgroundAccentRes);
        }
        if ((dirtyFlags & 392) != 0) {
            this.levelIcon2.setImageResource(bottomBackgroundRes);
        }
        if ((dirtyFlags & 448) != 0) {
            // The loading flag shows or hides the overlay frame through the shared setVisible
            // helper.
            DataBindingMethodsKt.setVisible(this.mboundView11, loading);
        }
    }
}
