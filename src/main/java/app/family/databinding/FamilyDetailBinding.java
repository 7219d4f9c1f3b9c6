/*
 * Binds a layout of 28 view slots to observable values of a family view model, pushing text,
 * images, visibility, enabled and selected state into the views and sending eight click sources
 * back to view model actions. A change to an observable held in one of 23 registration slots
 * reaches onFieldChange, which picks the matching onChange method to OR that slot's bit into
 * mDirtyFlags. The base class then schedules a rebind, and executeBindings takes and clears the
 * bits, re-reads only the dirty observables and updates only their views. mDirtyFlags is changed
 * only inside synchronized(this) blocks outside its initializer. Clicks run the other way: each
 * ViewClickHandler reports a numeric id to onClick.
 */
package app.family.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import bindingids.BindingIds;
import app.glide.SvgaViewBindingsKt;

/**
 * Implements the click callback so each ViewClickHandler built in the constructor can hand its id
 * back to onClick; the superclass FamilyBinding receives six views from the bindings array and
 * owns the avatarView, bannerView and titleView fields used below.
 */
public class FamilyDetailBinding extends FamilyBinding implements callback.ViewClickHandler.ClickListener {

    /**
     * Null tells mapBindings there are no included layouts to resolve into the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find views by resource id and store them at fixed slots; the static block
     * puts them at 24 to 27, past the bound views at 0 to 23, and the second constructor passes
     * them to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must agree with the indexes read in the second constructor: 25 is
        // cast to AppCompatTextView, 26 to LinearLayout, 24 to ConstraintLayout and 27 to
        // RecyclerView, so moving one breaks the casts.
        sViewsWithIds.put(FamilyResourceIds.ViewIds.id_tool_3, 24);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.id_tool_1, 25);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.id_tool_2, 26);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.recycler_view, 27);
    }

    // one bit per observed field, 0x800000L for the view model, 0x1000000L for a full rebind
    public long mDirtyFlags = -1L;
    /**
     * Current view model, written by setViewModel outside the lock and read once per
     * executeBindings pass and once per click; while it is null every computed value falls back to
     * its default and every click does nothing.
     */
    private com.draratra.module.family.viewmodel.FamilyViewmodel mViewModel;

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView idText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView numberText;
    @NonNull
    public final android.widget.FrameLayout memberFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ratioText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusImage;
    @NonNull
    public final com.draratra.support.sources.weight.SolidColorProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener6;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener7;
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener8;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView memberIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView memberIconTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView levelIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rankIcon;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree and fills a 28-element
     * array, one slot per known view, and the array constructor does the rest.
     */
    public FamilyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * The 23 passed up is the number of observable registration slots, 0 to 22, that
     * updateRegistration and onFieldChange share; slots 7 and 8 of the array go to the superclass
     * as LoadImageView fields.
     */
    public FamilyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (LinearLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (com.draratra.support.sources.weight.LoadImageView) bindings[7]
                , (com.draratra.support.sources.weight.LoadImageView) bindings[8]
        );
        // Each bound view is cast from a fixed slot in the array and has its tag cleared once it
        // has been located; an index that no longer matches the layout gives a ClassCastException
        // or the wrong view.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.actionImage = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.actionImage.setTag(null);
        this.idText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.idText.setTag(null);
        this.numberText = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.numberText.setTag(null);
        this.memberFrame = (android.widget.FrameLayout) bindings[16];
        this.memberFrame.setTag(null);
        this.ratioText = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.ratioText.setTag(null);
        this.shareImage = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.shareImage.setTag(null);
        this.statusImage = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.statusImage.setTag(null);
        this.progressBar = (com.draratra.support.sources.weight.SolidColorProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.iconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.iconImage.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.titleText.setTag(null);
        this.loadingBar = (android.widget.ProgressBar) bindings[18];
        this.loadingBar.setTag(null);
        this.badgeImage = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.badgeImage.setTag(null);
        this.avatarImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.subtitleText.setTag(null);
        this.svgaImage = (com.opensource.svgaplayer.SVGAImageView) bindings[21];
        this.svgaImage.setTag(null);
        this.actionButton = (androidx.appcompat.widget.AppCompatButton) bindings[23];
        this.actionButton.setTag(null);
        this.memberIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.memberIcon.setTag(null);
        this.memberIconTwo = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.memberIconTwo.setTag(null);
        this.levelIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.levelIcon.setTag(null);
        this.rankIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.rankIcon.setTag(null);
        this.titleView.setTag(null);
        this.bannerView.setTag(null);
        // Stores this binding on the root view so the data binding library can later look the
        // binding up from that view.
        setRootTag(root);
        // listeners
        clickListener6 = new callback.ViewClickHandler(this, 6);
        clickListener1 = new callback.ViewClickHandler(this, 1);
        clickListener7 = new callback.ViewClickHandler(this, 7);
        clickListener4 = new callback.ViewClickHandler(this, 4);
        clickListener8 = new callback.ViewClickHandler(this, 8);
        clickListener3 = new callback.ViewClickHandler(this, 3);
        clickListener5 = new callback.ViewClickHandler(this, 5);
        clickListener2 = new callback.ViewClickHandler(this, 2);
        // Starts with the full-rebind bit so the first executeBindings pass computes every value,
        // registers every observable slot and attaches the click handlers.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x1000000; every mask in executeBindings contains
     * that bit, so the next pass refreshes every view, and it is the only bit that reattaches the
     * click handlers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including the initial -1 that stands until the constructor's
     * invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.draratra.module.family.viewmodel.FamilyViewmodel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.draratra.module.family.viewmodel.FamilyViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells observers of this binding's own viewModel property about the swap before the
        // rebind is queued.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                com.draratra.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToMsgListEvent();
                }
                break;
            }
            case 2: {
                com.draratra.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToSecSettingEvent();
                }
                break;
            }
            case 3: {
                com.draratra.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToFamilyMemList();
                }
                break;
            }
            case 4: {
                com.draratra.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToQaEvent();
                }
                break;
            }
            case 5: {
                com.draratra.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChatButtonClicked();
                }
                break;
            }
            case 6: {
                com.draratra.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToFireRankingEvent();
                }
                break;
            }
            case 7: {
                com.draratra.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToFansLevelDetailEvent();
                }
                break;
            }
            case 8: {
                com.draratra.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.joinFamily();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFirstToggle((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSecondToggle((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmRatio((ObservableFloat) object, fieldId);
            case 4 :
                return onChangeVmPrice((ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmCount((ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmMember((ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmDesc((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmSelected((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmThirdToggle((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmScore((ObservableInt) object, fieldId);
            case 11 :
                return onChangeVmVisible((ObservableBoolean) object, fieldId);
            // Slot 12 holds the second ObservableInt of the member block, not a separate value;
            // its bit 0x1000 sits in that block's mask 0x1801040 with slot 6's bit 0x40.
            case 12 :
                return onChangeVmLevel((ObservableInt) object, fieldId);
            case 13 :
                return onChangeVmId((ObservableField<java.lang.String>) object, fieldId);
            // Slots 14 and 16 are the two ObservableInts of the level-target block; their bits
            // 0x4000 and 0x10000 both lie in mask 0x1814000, so either change rebuilds numberText.
            case 14 :
                return onChangeVmBadge((ObservableInt) object, fieldId);
            case 15 :
                return onChangeVmAvatar((ObservableInt) object, fieldId);
            case 16 :
                return onChangeVmIcon((ObservableInt) object, fieldId);
            case 17 :
                return onChangeVmHeader((ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmRank((ObservableInt) object, fieldId);
            case 20 :
                return onChangeVmName((ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmText((ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmProgress((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange method keeps the same rule: only BindingIds.all marks the bit, and any other
     * field id leaves the flags as they are and returns false. Slot 0 sets 0x1, which drives
     * actionButton's visibility.
     */
    public final boolean onChangeVmFirstToggle(ObservableBoolean vmFirstToggle, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which drives the visibility of memberFrame and memberIconTwo.
     */
    public final boolean onChangeVmSecondToggle(ObservableBoolean vmSecondToggle, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which drives the visibility of frameContainer and memberIcon.
     */
    public final boolean onChangeVmEnabled(ObservableBoolean vmEnabled, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, the only float slot, which feeds progressBar.setProgress.
     */
    public final boolean onChangeVmRatio(ObservableFloat vmRatio, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which drives the image resource of statusImage.
     */
    public final boolean onChangeVmPrice(ObservableInt vmPrice, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which drives the image resource of levelIcon.
     */
    public final boolean onChangeVmCount(ObservableInt vmCount, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which together with slot 12 rebuilds the ratioText string.
     */
    public final boolean onChangeVmMember(ObservableInt vmMember, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which reloads the svgaImage animation from the string value.
     */
    public final boolean onChangeVmDesc(ObservableField<java.lang.String> vmDesc, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which drives avatarImage's visibility.
     */
    public final boolean onChangeVmSelected(ObservableBoolean vmSelected, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which drives both actionImage's enabled state and loadingBar's
     * visibility.
     */
    public final boolean onChangeVmThirdToggle(ObservableBoolean vmThirdToggle, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which drives the image resource of badgeImage.
     */
    public final boolean onChangeVmScore(ObservableInt vmScore, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which drives actionImage's selected state through a negation.
     */
    public final boolean onChangeVmVisible(ObservableBoolean vmVisible, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 12, the second member-block value; its bit 0x1000 rebuilds ratioText
     * together with slot 6.
     */
    public final boolean onChangeVmLevel(ObservableInt vmLevel, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which pushes a new URL into avatarView.
     */
    public final boolean onChangeVmId(ObservableField<java.lang.String> vmId, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, one of the two inputs of the numberText string.
     */
    public final boolean onChangeVmBadge(ObservableInt vmBadge, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which drives the image resource of iconImage.
     */
    public final boolean onChangeVmAvatar(ObservableInt vmAvatar, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 16, the other input of the numberText string, setting 0x10000.
     */
    public final boolean onChangeVmIcon(ObservableInt vmIcon, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, which reformats the id text shown in titleText.
     */
    public final boolean onChangeVmHeader(ObservableField<java.lang.String> vmHeader, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, which pushes a new URL into bannerView.
     */
    public final boolean onChangeVmSubtitle(ObservableField<java.lang.String> vmSubtitle, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, which drives the background resource of coordinatorRoot.
     */
    public final boolean onChangeVmRank(ObservableInt vmRank, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000, which drives the text of subtitleText.
     */
    public final boolean onChangeVmName(ObservableField<java.lang.String> vmName, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000, which drives idText; unlike its siblings this one is private, so only
     * onFieldChange can call it.
     */
    private boolean onChangeVmText(ObservableField<java.lang.String> vmText, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets 0x400000, which drives the image resource of rankIcon.
     */
    public final boolean onChangeVmProgress(ObservableInt vmProgress, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives
     * mid-pass sets a fresh bit and triggers another pass instead of being lost. Example: only
     * slot 9 changed, so dirtyFlags is 0x200; only the loading block and its setter run, and every
     * other block is skipped along with its setter.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local reference keeps the same view model for the whole pass; a setViewModel call
        // during the pass sets its own bit and gets a pass of its own.
        com.draratra.module.family.viewmodel.FamilyViewmodel viewModel = mViewModel;
        // Only this value starts with a default, because its block below assigns nothing when the
        // observable is null, so 0f stays.
        float vmProgressRatioGet = 0f;
        boolean vmLoadingGet;
        boolean vmLoadingNot;
        boolean vmChatLockedNot;
        java.lang.String vmOwnerNameGet;
        int vmRankTextGet;
        java.lang.String vmFamilyAdvantageGet;
        int vmTopBackgroundGet;
        int vmCenterBackgroundGet;
        boolean vmInFamilyGet;
        java.lang.String memberNumberText;
        int vmBottomBackgroundGet;
        java.lang.String vmFamilyAvatarGet;
        java.lang.String textRatio;
        boolean vmCanManageGet;
        int vmThemeGet;
        java.lang.String vmChatTitleGet;
        java.lang.String textId;
        int vmLogoTextGet;
        java.lang.String vmAnnouncementGet;
        boolean vmJoinPendingGet;
        boolean vmApplyPendingGet;

        // Every mask below lies within 0x1ffffff, bits 0 to 24, so when no bit is set none of the
        // setters run and the defaults in the else branch never reach a view.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // Each block ORs one slot's bit with 0x1800000 (view-model swap plus full rebind), so
            // it runs when that observable changed or everything must be refreshed;
            // updateRegistration then listens to whichever observable is now in the slot, and a
            // null unregisters the slot.
            if ((dirtyFlags & 0x1800001L) != 0) {
                ObservableBoolean vmJoinPending;
                if (viewModel != null) {
                    // read vm.joinPending
                    vmJoinPending = viewModel.getCreateFamilyObservable();
                } else {
                    vmJoinPending = null;
                }
                updateRegistration(0, vmJoinPending);
                if (vmJoinPending != null) {
                    vmJoinPendingGet = vmJoinPending.get();
                } else {
                    vmJoinPendingGet = false;
                }
            } else {
                vmJoinPendingGet = false;
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                ObservableBoolean vmInFamily;
                if (viewModel != null) {
                    // read vm.inFamily
                    vmInFamily = viewModel.getJoinedFamilyObservable();
                } else {
                    vmInFamily = null;
                }
                updateRegistration(1, vmInFamily);
                if (vmInFamily != null) {
                    vmInFamilyGet = vmInFamily.get();
                } else {
                    vmInFamilyGet = false;
                }
            } else {
                vmInFamilyGet = false;
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                ObservableBoolean vmCanManage;
                if (viewModel != null) {
                    // read vm.canManage
                    vmCanManage = viewModel.getHostManagement();
                } else {
                    vmCanManage = null;
                }
                updateRegistration(2, vmCanManage);
                if (vmCanManage != null) {
                    vmCanManageGet = vmCanManage.get();
                } else {
                    vmCanManageGet = false;
                }
            } else {
                vmCanManageGet = false;
            }
            // No else branch here: a skipped block or a null observable leaves the 0f set at the
            // top of the method.
            if ((dirtyFlags & 0x1800008L) != 0) {
                ObservableFloat vmProgressRatio;
                if (viewModel != null) {
                    // read vm.progressRatio
                    vmProgressRatio = viewModel.getFamilyLevelProgress();
                } else {
                    vmProgressRatio = null;
                }
                updateRegistration(3, vmProgressRatio);
                if (vmProgressRatio != null) {
                    vmProgressRatioGet = vmProgressRatio.get();
                }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                ObservableInt vmLogoText;
                if (viewModel != null) {
                    // read vm.logoText
                    vmLogoText = viewModel.getNextLevelFamilyNameObservable();
                } else {
                    vmLogoText = null;
                }
                updateRegistration(4, vmLogoText);
                if (vmLogoText != null) {
                    vmLogoTextGet = vmLogoText.get();
                } else {
                    vmLogoTextGet = 0;
                }
            } else {
                vmLogoTextGet = 0;
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                ObservableInt vmTopBackground;
                if (viewModel != null) {
                    // read vm.topBackground
                    vmTopBackground = viewModel.getBgTopObservable();
                } else {
                    vmTopBackground = null;
                }
                updateRegistration(5, vmTopBackground);
                if (vmTopBackground != null) {
                    vmTopBackgroundGet = vmTopBackground.get();
                } else {
                    vmTopBackgroundGet = 0;
                }
            } else {
                vmTopBackgroundGet = 0;
            }
            // Two observables feed one string, so the mask carries both slot bits, 0x40 and
            // 0x1000, and either change rebuilds the text; a null observable counts as 0.
            if ((dirtyFlags & 0x1801040L) != 0) {
                ObservableInt vmMemberCount;
                ObservableInt vmMaxMembers;
                if (viewModel != null) {
                    // read vm.memberCount and vm.maxMembers
                    vmMemberCount = viewModel.getFamilyMemberCount();
                    vmMaxMembers = viewModel.getFamilyNextLevelMemberCount();
                } else {
                    vmMemberCount = null;
                    vmMaxMembers = null;
                }
                updateRegistration(6, vmMemberCount);
                updateRegistration(12, vmMaxMembers);
                int vmMemberCountGet = vmMemberCount != null ? vmMemberCount.get() : 0;
                int vmMaxMembersGet = vmMaxMembers != null ? vmMaxMembers.get() : 0;
                java.lang.String memberCountString = java.lang.String.valueOf(vmMemberCountGet);
                java.lang.String maxMembersString = java.lang.String.valueOf(vmMaxMembersGet);
                // The values go in as strings, member count first then the second value; with 3
                // and 10 the text_ratio format gets "3" and "10".
                textRatio = ratioText.getResources().getString(FamilyResourceIds.StringIds.text_ratio, memberCountString, maxMembersString);
            } else {
                textRatio = null;
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                ObservableField<java.lang.String> vmChatTitle;
                if (viewModel != null) {
                    // read vm.chatTitle
                    vmChatTitle = viewModel.getFamilyRandomText();
                } else {
                    vmChatTitle = null;
                }
                updateRegistration(7, vmChatTitle);
                if (vmChatTitle != null) {
                    vmChatTitleGet = vmChatTitle.get();
                } else {
                    vmChatTitleGet = null;
                }
            } else {
                vmChatTitleGet = null;
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                ObservableBoolean vmApplyPending;
                if (viewModel != null) {
                    // read vm.applyPending
                    vmApplyPending = viewModel.getCreateFamilyAmountObservable();
                } else {
                    vmApplyPending = null;
                }
                updateRegistration(8, vmApplyPending);
                if (vmApplyPending != null) {
                    vmApplyPendingGet = vmApplyPending.get();
                } else {
                    vmApplyPendingGet = false;
                }
            } else {
                vmApplyPendingGet = false;
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                ObservableBoolean vmLoading;
                if (viewModel != null) {
                    // read vm.loading
                    vmLoading = viewModel.isLoadingObservable();
                } else {
                    vmLoading = null;
                }
                updateRegistration(9, vmLoading);
                if (vmLoading != null) {
                    vmLoadingGet = vmLoading.get();
                } else {
                    vmLoadingGet = false;
                }
                // read !vm.loading.get()
                vmLoadingNot = !vmLoadingGet;
            } else {
                // Both default to false when the block is skipped, but the setters use the same
                // mask, so these defaults are never applied.
                vmLoadingGet = false;
                vmLoadingNot = false;
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                ObservableInt vmBottomBackground;
                if (viewModel != null) {
                    // read vm.bottomBackground
                    vmBottomBackground = viewModel.getBgBottomObservable();
                } else {
                    vmBottomBackground = null;
                }
                updateRegistration(10, vmBottomBackground);
                if (vmBottomBackground != null) {
                    vmBottomBackgroundGet = vmBottomBackground.get();
                } else {
                    vmBottomBackgroundGet = 0;
                }
            } else {
                vmBottomBackgroundGet = 0;
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                ObservableBoolean vmChatLocked;
                if (viewModel != null) {
                    // read vm.chatLocked
                    vmChatLocked = viewModel.getNeedInputFamilyName();
                } else {
                    vmChatLocked = null;
                }
                updateRegistration(11, vmChatLocked);
                // read !vm.chatLocked.get()
                vmChatLockedNot = !(vmChatLocked != null ? vmChatLocked.get() : false);
            } else {
                vmChatLockedNot = false;
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                ObservableField<java.lang.String> vmFamilyAvatar;
                if (viewModel != null) {
                    // read vm.leaderName
                    vmFamilyAvatar = viewModel.getFamilyAvatarObservable();
                } else {
                    vmFamilyAvatar = null;
                }
                updateRegistration(13, vmFamilyAvatar);
                if (vmFamilyAvatar != null) {
                    vmFamilyAvatarGet = vmFamilyAvatar.get();
                } else {
                    vmFamilyAvatarGet = null;
                }
            } else {
                vmFamilyAvatarGet = null;
            }
            // Two observables from slots 14 and 16 feed one string; each falls back to 0 when
            // null.
            if ((dirtyFlags & 0x1814000L) != 0) {
                ObservableInt vmStatValue;
                ObservableInt vmGoalValue;
                if (viewModel != null) {
                    // read vm.statValue and vm.goalValue
                    vmStatValue = viewModel.getCurrentFamilyLevelTarget();
                    vmGoalValue = viewModel.getNextFamilyLevelTarget();
                } else {
                    vmGoalValue = null;
                    vmStatValue = null;
                }
                updateRegistration(14, vmStatValue);
                updateRegistration(16, vmGoalValue);
                int vmStatValueGet = vmStatValue != null ? vmStatValue.get() : 0;
                int vmGoalValueGet = vmGoalValue != null ? vmGoalValue.get() : 0;
                java.lang.String statValueString = java.lang.String.valueOf(vmStatValueGet);
                java.lang.String goalValueString = java.lang.String.valueOf(vmGoalValueGet);
                // The order of arguments is reversed from the order of reading: the slot 16 value
                // comes first, so with 120 in slot 14 and 500 in slot 16 the format gets "500"
                // then "120".
                memberNumberText = numberText.getResources().getString(FamilyResourceIds.StringIds.family_member_number, goalValueString, statValueString);
            } else {
                memberNumberText = null;
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                ObservableInt vmRankText;
                if (viewModel != null) {
                    // read vm.rankText
                    vmRankText = viewModel.getCurrentFamilyNameObservable();
                } else {
                    vmRankText = null;
                }
                updateRegistration(15, vmRankText);
                if (vmRankText != null) {
                    vmRankTextGet = vmRankText.get();
                } else {
                    vmRankTextGet = 0;
                }
            } else {
                vmRankTextGet = 0;
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                ObservableField<java.lang.String> vmFamilyCode;
                if (viewModel != null) {
                    // read vm.familyCode
                    vmFamilyCode = viewModel.getFamilyCodeObservable();
                } else {
                    vmFamilyCode = null;
                }
                updateRegistration(17, vmFamilyCode);
                java.lang.String vmFamilyCodeGet = vmFamilyCode != null ? vmFamilyCode.get() : null;
                // Formatted with titleText's resources and later written into titleText; the code
                // value from slot 17 is passed even when it is null.
                textId = titleText.getResources().getString(FamilyResourceIds.StringIds.id_format, vmFamilyCodeGet);
            } else {
                textId = null;
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                ObservableField<java.lang.String> vmFamilyAdvantage;
                if (viewModel != null) {
                    // read vm.description
                    vmFamilyAdvantage = viewModel.getFamilyAdvantage();
                } else {
                    vmFamilyAdvantage = null;
                }
                updateRegistration(18, vmFamilyAdvantage);
                if (vmFamilyAdvantage != null) {
                    vmFamilyAdvantageGet = vmFamilyAdvantage.get();
                } else {
                    vmFamilyAdvantageGet = null;
                }
            } else {
                vmFamilyAdvantageGet = null;
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                ObservableInt vmTheme;
                if (viewModel != null) {
                    // read vm.theme
                    vmTheme = viewModel.getThemeColorObservable();
                } else {
                    vmTheme = null;
                }
                updateRegistration(19, vmTheme);
                if (vmTheme != null) {
                    vmThemeGet = vmTheme.get();
                } else {
                    vmThemeGet = 0;
                }
            } else {
                vmThemeGet = 0;
            }
            if ((dirtyFlags & 0x1900000L) != 0) {
                ObservableField<java.lang.String> vmAnnouncement;
                if (viewModel != null) {
                    // read vm.announcement
                    vmAnnouncement = viewModel.getMemNoticeContent();
                } else {
                    vmAnnouncement = null;
                }
                updateRegistration(20, vmAnnouncement);
                if (vmAnnouncement != null) {
                    vmAnnouncementGet = vmAnnouncement.get();
                } else {
                    vmAnnouncementGet = null;
                }
            } else {
                vmAnnouncementGet = null;
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {
                ObservableField<java.lang.String> vmOwnerName;
                if (viewModel != null) {
                    // read vm.ownerName
                    vmOwnerName = viewModel.getFamilyNameObservable();
                } else {
                    vmOwnerName = null;
                }
                updateRegistration(21, vmOwnerName);
                if (vmOwnerName != null) {
                    vmOwnerNameGet = vmOwnerName.get();
                } else {
                    vmOwnerNameGet = null;
                }
            } else {
                vmOwnerNameGet = null;
            }
            if ((dirtyFlags & 0x1c00000L) != 0) {
                ObservableInt vmCenterBackground;
                if (viewModel != null) {
                    // read vm.centerBackground
                    vmCenterBackground = viewModel.getBgCenterObservable();
                } else {
                    vmCenterBackground = null;
                }
                updateRegistration(22, vmCenterBackground);
                if (vmCenterBackground != null) {
                    vmCenterBackgroundGet = vmCenterBackground.get();
                } else {
                    vmCenterBackgroundGet = 0;
                }
            } else {
                vmCenterBackgroundGet = 0;
            }
        } else {
            // Reached only when no bit is set; every setter below is guarded by a mask inside
            // 0x1ffffff, so none of these defaults is written to a view.
            textId = null;
            textRatio = null;
            memberNumberText = null;
            vmChatTitleGet = null;
            vmAnnouncementGet = null;
            vmOwnerNameGet = null;
            vmFamilyAvatarGet = null;
            vmFamilyAdvantageGet = null;
            vmProgressRatioGet = 0f;
            vmBottomBackgroundGet = 0;
            vmInFamilyGet = false;
            vmCanManageGet = false;
            vmLogoTextGet = 0;
            vmThemeGet = 0;
            vmApplyPendingGet = false;
            vmChatLockedNot = false;
            vmLoadingGet = false;
            vmLoadingNot = false;
            vmRankTextGet = 0;
            vmTopBackgroundGet = 0;
            vmJoinPendingGet = false;
            vmCenterBackgroundGet = 0;
        }
        // Each setter reuses the mask of the block that computed its value, so a view is written
        // only in a pass that just refreshed that value; the theme value is used as a background
        // resource id.
        if ((dirtyFlags & 0x1880000L) != 0) {
            coordinatorRoot.setBackgroundResource(vmThemeGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            DataBindingMethodsKt.setVisible(frameContainer, vmCanManageGet);
            DataBindingMethodsKt.setVisible(memberIcon, vmCanManageGet);
        }
        // Only the full-rebind bit wires clicks, meaning the constructor's first pass or a later
        // invalidateAll; a view-model swap leaves the handlers in place because onClick reads
        // mViewModel at click time. Pairs: frameContainer 1, memberIcon 2, memberIconTwo 3,
        // shareImage 4, actionImage 5, svgaImage 6, numberText 7, actionButton 8.
        if ((dirtyFlags & 0x1000000L) != 0) {
            DataBindingMethodsKt.setOnClickEvent(frameContainer, clickListener1, 0);
            DataBindingMethodsKt.setOnClickEvent(shareImage, clickListener4, 0);
            DataBindingMethodsKt.setOnClickEvent(actionImage, clickListener5, 0);
            DataBindingMethodsKt.setOnClickEvent(svgaImage, clickListener6, 0);
            DataBindingMethodsKt.setOnClickEvent(numberText, clickListener7, 0);
            DataBindingMethodsKt.setOnClickEvent(actionButton, clickListener8, 0);
            DataBindingMethodsKt.setOnClickEvent(memberIcon, clickListener2, 0);
            DataBindingMethodsKt.setOnClickEvent(memberIconTwo, clickListener3, 0);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            // TextViewBindingAdapter.setText compares with the current text and skips the write
            // when they are equal, so repeated passes with the same value do not reset the view.
            TextViewBindingAdapter.setText(titleText, textId);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            // The slot 15 integer is applied as a drawable resource id, as are the values behind
            // statusImage, badgeImage, levelIcon and rankIcon.
            iconImage.setImageResource(vmRankTextGet);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            progressBar.setProgress(vmProgressRatioGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            statusImage.setImageResource(vmLogoTextGet);
        }
        if ((dirtyFlags & 0x1801040L) != 0) {
            // Written only when slot 6 or slot 12 changed or on a full or view-model refresh.
            TextViewBindingAdapter.setText(ratioText, textRatio);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            DataBindingMethodsKt.setVisible(memberFrame, vmInFamilyGet);
            DataBindingMethodsKt.setVisible(memberIconTwo, vmInFamilyGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            // Both views follow slot 9 in one step, so the enabled state of actionImage and the
            // visibility of loadingBar always come from the same reading.
            actionImage.setEnabled(vmLoadingNot);
            DataBindingMethodsKt.setVisible(loadingBar, vmLoadingGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            // Uses the negated slot 11 value, so actionImage is selected while that boolean is
            // false or its observable is null.
            actionImage.setSelected(vmChatLockedNot);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            badgeImage.setImageResource(vmBottomBackgroundGet);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            DataBindingMethodsKt.setVisible(avatarImage, vmApplyPendingGet);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, vmAnnouncementGet);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            // Reloads the animation whenever slot 7 changes or on a full or view-model refresh,
            // even if the string is the same as before.
            SvgaViewBindingsKt.loadAnimation(svgaImage, vmChatTitleGet, 0);
        }
        if ((dirtyFlags & 0x1814000L) != 0) {
            // Receives the string built from slots 14 and 16 in reversed order.
            TextViewBindingAdapter.setText(numberText, memberNumberText);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            DataBindingMethodsKt.setVisible(actionButton, vmJoinPendingGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            levelIcon.setImageResource(vmTopBackgroundGet);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            rankIcon.setImageResource(vmCenterBackgroundGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            // idText shows the raw string from slot 21; unlike titleText it is not passed through
            // a format.
            TextViewBindingAdapter.setText(idText, vmOwnerNameGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            // avatarView and bannerView come from the superclass (slots 7 and 8) and get URLs from
            // vm.familyAvatarObservable and vm.familyAdvantage.
            avatarView.setImageUrl(vmFamilyAvatarGet);
        }
        // bannerView comes from the superclass and follows slot 18 alone, so its URL and
        // avatarView's URL from slot 13 can change independently.
        if ((dirtyFlags & 0x1840000L) != 0) {
            bannerView.setImageUrl(vmFamilyAdvantageGet);
        }
    }
}
