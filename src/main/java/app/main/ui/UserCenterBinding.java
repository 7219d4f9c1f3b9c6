/*
 * Binds a user-profile screen's views to a MainViewmodel through Android data binding. Fifteen
 * observables from the view model are registered under local ids 0 to 14, and a change in any of
 * them sets its bit in mDirtyFlags and asks for a rebind. executeBindings then rereads only the
 * observables whose bits are set and pushes their values into texts, visibility, the avatar URL,
 * the refresh state and one tag image. Click and refresh events come back through onClick and
 * onRefresh, which read the current view model at event time and do nothing while it is null.
 * setViewModel and invalidateAll set bits that every mask covers, so the next pass rereads
 * everything.
 */
package app.main.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratra.main.R;
import com.draratra.main.viewmodel.MainViewmodel;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;
import com.draratra.support.sources.weight.LoadImageView;
import com.draratra.support.sources.weight.NicknameView;

import binding.BR;

import callback.ClickHandler;
import callback.RefreshHandler;

import app.user.profile.VipLevel;
import app.user.profile.VipLevel2;


/**
 * Implements both callback interfaces so that the ClickHandler and RefreshHandler instances built
 * in the constructor, each given this binding, can report events back into onClick and onRefresh.
 */
public class UserCenterBinding extends MineFragmentBinding implements ClickHandler.Listener, RefreshHandler.RefreshListener {

    /**
     * Null because the layout includes no sub-layout bindings; mapBindings receives it as it
     * stands.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the view with id_user_account is placed by resource id, into slot 29 of the 30-slot
        // array that the constructor reads; the constructor casts that slot to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_user_account, 29);
    }

    /**
     * Bits 0x1 to 0x4000 are 1 << localFieldId for the fifteen observables, 0x8000 means the view
     * model was replaced and 0x10000 means a full invalidate. The field starts at -1, but the
     * constructor's invalidateAll overwrites it with 0x10000. All reads and writes happen under
     * synchronized(this), because observable callbacks may run on a thread other than the one that
     * executes bindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 1. A click on it goes through avatarClickListener, and onClick's case 2
     * handles that event.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView nicknameText;
    @NonNull
    public final AppCompatTextView followingText;
    @NonNull
    public final AppCompatTextView fansText;
    @NonNull
    public final AppCompatTextView likesText;
    @NonNull
    public final AppCompatTextView visitorsText;
    @NonNull
    public final AppCompatTextView idText;
    @NonNull
    public final AppCompatTextView signatureText;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final AppCompatTextView genderText;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final AppCompatTextView regionText;
    @NonNull
    public final AppCompatTextView bioText;
    @NonNull
    public final AppCompatTextView tagText;
    @NonNull
    public final AppCompatTextView walletText;
    @NonNull
    public final AppCompatTextView storeText;
    @NonNull
    public final AppCompatTextView vipText;
    @NonNull
    public final AppCompatTextView svipText;
    @NonNull
    public final AppCompatTextView backpackText;
    @NonNull
    public final AppCompatTextView medalText;
    @NonNull
    public final AppCompatTextView agencyText;
    @NonNull
    public final AppCompatImageView hostTagImage;
    @NonNull
    public final AppCompatImageView agencyTagImage;
    @NonNull
    public final AppCompatTextView momentText;
    @NonNull
    public final AppCompatTextView hostCenterText;
    @NonNull
    public final AppCompatTextView bdCenterText;
    /**
     * Each listener below is built once in the constructor and never replaced. Each one holds this
     * binding and an integer, and onClick switches on an integer sourceId to pick the action, so
     * the same listener objects keep working after setViewModel swaps the view model.
     */
    @Nullable
    public final android.view.View.OnClickListener headerClickListener;
    @Nullable
    public final android.view.View.OnClickListener settingClickListener;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    @Nullable
    public final android.view.View.OnClickListener storeClickListener;
    @Nullable
    public final android.view.View.OnClickListener walletClickListener;
    @Nullable
    public final android.view.View.OnClickListener momentClickListener;
    @Nullable
    public final android.view.View.OnClickListener vipClickListener;
    @Nullable
    public final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    public final android.view.View.OnClickListener backpackClickListener;
    @Nullable
    public final android.view.View.OnClickListener levelClickListener;
    @Nullable
    public final android.view.View.OnClickListener medalClickListener;
    @Nullable
    public final android.view.View.OnClickListener cpClickListener;
    @Nullable
    public final android.view.View.OnClickListener svipClickListener;
    @Nullable
    public final android.view.View.OnClickListener agencyClickListener;
    @Nullable
    public final android.view.View.OnClickListener coinAgencyClickListener;
    @Nullable
    public final android.view.View.OnClickListener superAdminClickListener;
    @Nullable
    public final android.view.View.OnClickListener bdCenterClickListener;
    @Nullable
    public final android.view.View.OnClickListener nicknameClickListener;
    @Nullable
    public final android.view.View.OnClickListener followClickListener;
    @Nullable
    public final android.view.View.OnClickListener fansClickListener;
    @Nullable
    public final android.view.View.OnClickListener settingsClickListener;
    @Nullable
    public final android.view.View.OnClickListener superAdminTextClickListener;
    @Nullable
    public final android.view.View.OnClickListener hostCenterClickListener;
    @Nullable
    public final android.view.View.OnClickListener momentTextClickListener;
    @Nullable
    public final android.view.View.OnClickListener bdClickListener;
    @Nullable
    public final android.view.View.OnClickListener hostTagClickListener;

    /**
     * mapBindings fills a 30-element array. Slot 29 comes from sViewsWithIds, and the delegating
     * constructor reads the other slots it needs.
     */
    public UserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
                , (LoadImageView) bindings[2]
                , (SwipeRefreshLayout) bindings[0]
                , (LinearLayout) bindings[29]
                , (NicknameView) bindings[3]
        );
        // Each bound view's tag is cleared once its reference is stored, so the tag is free for
        // other uses after mapping.
        this.avatarView.setTag(null);
        this.refreshLayout.setTag(null);
        this.nicknameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nicknameText = (AppCompatTextView) bindings[10];
        this.nicknameText.setTag(null);
        this.followingText = (AppCompatTextView) bindings[11];
        this.followingText.setTag(null);
        this.fansText = (AppCompatTextView) bindings[12];
        this.fansText.setTag(null);
        this.likesText = (AppCompatTextView) bindings[13];
        this.likesText.setTag(null);
        this.visitorsText = (AppCompatTextView) bindings[14];
        this.visitorsText.setTag(null);
        this.idText = (AppCompatTextView) bindings[15];
        this.idText.setTag(null);
        this.signatureText = (AppCompatTextView) bindings[16];
        this.signatureText.setTag(null);
        this.levelText = (AppCompatTextView) bindings[17];
        this.levelText.setTag(null);
        this.genderText = (AppCompatTextView) bindings[18];
        this.genderText.setTag(null);
        this.ageText = (AppCompatTextView) bindings[19];
        this.ageText.setTag(null);
        this.regionText = (AppCompatTextView) bindings[20];
        this.regionText.setTag(null);
        this.bioText = (AppCompatTextView) bindings[21];
        this.bioText.setTag(null);
        this.tagText = (AppCompatTextView) bindings[22];
        this.tagText.setTag(null);
        this.walletText = (AppCompatTextView) bindings[23];
        this.walletText.setTag(null);
        this.storeText = (AppCompatTextView) bindings[24];
        this.storeText.setTag(null);
        this.vipText = (AppCompatTextView) bindings[25];
        this.vipText.setTag(null);
        this.svipText = (AppCompatTextView) bindings[26];
        this.svipText.setTag(null);
        this.backpackText = (AppCompatTextView) bindings[27];
        this.backpackText.setTag(null);
        this.medalText = (AppCompatTextView) bindings[28];
        this.medalText.setTag(null);
        this.agencyText = (AppCompatTextView) bindings[4];
        this.agencyText.setTag(null);
        this.hostTagImage = (AppCompatImageView) bindings[5];
        this.hostTagImage.setTag(null);
        this.agencyTagImage = (AppCompatImageView) bindings[6];
        this.agencyTagImage.setTag(null);
        this.momentText = (AppCompatTextView) bindings[7];
        this.momentText.setTag(null);
        this.hostCenterText = (AppCompatTextView) bindings[8];
        this.hostCenterText.setTag(null);
        this.bdCenterText = (AppCompatTextView) bindings[9];
        this.bdCenterText.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Twenty-five ClickHandlers get the distinct integers 2 to 26, and each one matches
        // exactly one case in onClick.
        this.headerClickListener = new ClickHandler(this, 13);
        this.settingClickListener = new ClickHandler(this, 25);
        // The refresh handler gets 1, but onRefresh ignores its sourceId and always does the same
        // thing.
        this.refreshListener = new RefreshHandler(this, 1);
        this.storeClickListener = new ClickHandler(this, 9);
        this.walletClickListener = new ClickHandler(this, 21);
        this.momentClickListener = new ClickHandler(this, 5);
        this.vipClickListener = new ClickHandler(this, 16);
        this.avatarClickListener = new ClickHandler(this, 2);
        this.backpackClickListener = new ClickHandler(this, 14);
        this.levelClickListener = new ClickHandler(this, 22);
        this.medalClickListener = new ClickHandler(this, 10);
        this.cpClickListener = new ClickHandler(this, 18);
        this.svipClickListener = new ClickHandler(this, 17);
        this.agencyClickListener = new ClickHandler(this, 3);
        this.coinAgencyClickListener = new ClickHandler(this, 11);
        this.superAdminClickListener = new ClickHandler(this, 23);
        this.bdCenterClickListener = new ClickHandler(this, 7);
        this.nicknameClickListener = new ClickHandler(this, 19);
        this.followClickListener = new ClickHandler(this, 15);
        this.fansClickListener = new ClickHandler(this, 6);
        this.settingsClickListener = new ClickHandler(this, 26);
        this.superAdminTextClickListener = new ClickHandler(this, 24);
        this.hostCenterClickListener = new ClickHandler(this, 12);
        this.momentTextClickListener = new ClickHandler(this, 20);
        this.bdClickListener = new ClickHandler(this, 8);
        this.hostTagClickListener = new ClickHandler(this, 4);
        // Runs last so that the first executeBindings finds every listener field already set when
        // the 0x10000 branch attaches them to the views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type for viewModel fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the view-model and invalidate bits, counts as pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because 0x10000 appears in every top-level mask in
            // executeBindings, so the bits it overwrites would change nothing.
            this.mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, and each cast
        // matches the type registered under that id. A true return means a rebind is needed, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHost((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelSignature((ObservableField<VipLevel>) object, fieldId);
            case 2:
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelLevel((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelUserInfo((ObservableField<VipLevel2>) object, fieldId);
            case 5:
                return onChangeViewModelFollow((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelSvip((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelFans((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelHostName((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelCoin((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelAgency((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModelBdCenter((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelVip((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelMoment((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelHost(ObservableBoolean ViewModelHost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 leads to a reread of field 1 and a new nicknameView.setLevel value.
     */
    public final boolean onChangeViewModelSignature(ObservableField<VipLevel> ViewModelSignature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 leads to a reread of field 2, whose string becomes momentText's text.
     */
    public final boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 leads to a reread of field 3, which sets whether svipText is visible.
     */
    public final boolean onChangeViewModelLevel(ObservableBoolean ViewModelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 leads to a reread of field 4, which is passed to nicknameView.setVipLevel.
     */
    private boolean onChangeViewModelUserInfo(ObservableField<VipLevel2> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is inside mask 0x18120, so a change reruns the agency block. That block then forces
     * the host block as well, and the tag image is recomputed.
     */
    public final boolean onChangeViewModelFollow(ObservableBoolean ViewModelFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 leads to a reread of field 6, whose string becomes hostCenterText's text.
     */
    public final boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 shares its block with 0x200. A change to either observable rereads both and
     * rewrites agencyText through setTextWithIdFlag.
     */
    public final boolean onChangeViewModelSvip(ObservableBoolean ViewModelSvip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8 is registered only inside the host block. Its bit 0x100 is part of the agency mask
     * 0x18120, so a change reruns the agency block first, and that block's extra bits then reopen
     * the host block.
     */
    public final boolean onChangeViewModelFans(ObservableBoolean ViewModelFans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is the second half of the 0x18280 block, together with 0x80.
     */
    public final boolean onChangeViewModelHostName(ObservableField<String> ViewModelHostName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 leads to a reread of field 10, whose string becomes bdCenterText's text.
     */
    public final boolean onChangeViewModelCoin(ObservableField<String> ViewModelCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 leads to a reread of field 11, which sets whether vipText is visible.
     */
    public final boolean onChangeViewModelAgency(ObservableBoolean ViewModelAgency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 leads to a reread of field 12, which is passed to avatarView.setImageUrl.
     */
    public final boolean onChangeViewModelBdCenter(ObservableField<String> ViewModelBdCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 leads to a reread of field 13, which sets whether storeText is visible.
     */
    public final boolean onChangeViewModelVip(ObservableBoolean ViewModelVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 leads to a reread of field 14, which becomes nicknameView's text.
     */
    public final boolean onChangeViewModelMoment(ObservableField<String> ViewModelMoment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewmodel ViewModel) {
        // The field is assigned before the dirty bit is set, so the pass started by requestRebind
        // reads the new model. Passing null is allowed: the next pass unregisters every observable
        // and pushes defaults.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8000 is in every per-observable mask, so replacing the model rereads all
            // fifteen observables. It is not in the 0x10000 test, so click listeners are not
            // reattached.
            this.mDirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding's own viewModel property know it changed, apart from the
        // view updates.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass works on the same instance even if
        // setViewModel runs at the same time.
        MainViewmodel viewModel = mViewModel;
        // These defaults are what reach the views when the model or an observable is null: null
        // texts, a false visibility or refresh state, and a null drawable.
        boolean viewModelShowCoinAgencyGet = false;
        boolean viewModelIsAgencyGet = false;
        java.lang.String viewModelVisitorCountGet = null;
        boolean viewModelShowSuperAdminGet = false;
        VipLevel2 viewModelVipLevelGet = null;
        boolean viewModelRefreshingGet = false;
        VipLevel viewModelLevelGet = null;
        boolean viewModelShowIdFlagGet = false;
        boolean viewModelShowBdCenterGet = false;
        java.lang.String viewModelFansCountGet = null;
        java.lang.String viewModelNicknameGet = null;
        java.lang.String viewModelUserIdGet = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelFollowingCountGet = null;
        boolean viewModelIsHostGet = false;
        Drawable tagDrawable = null;
        boolean tagVisible = false;

        // 0x1ffff covers bits 0 to 16, which are every bit mDirtyFlags can hold after the
        // constructor.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each mask has the pattern 0x18000 | (1 << id). For example, 0x18001 runs this block
            // when field 0 changed, when the model was replaced (0x8000) or on a full invalidate
            // (0x10000).
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableBoolean viewModelRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.getChatCommand() (refreshing)
                    viewModelRefreshing = viewModel.getChatCommand();
                }
                // The call is made even when the observable is null. That drops the listener on
                // whatever was registered under id 0 before, so an old view model stops causing
                // rebinds here.
                updateRegistration(0, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<VipLevel> viewModelLevel = null;
                if (viewModel != null) {
                    // read viewModel.getRankList() (level)
                    viewModelLevel = viewModel.getRankList();
                }
                updateRegistration(1, viewModelLevel);
                if (viewModelLevel != null) {
                    viewModelLevelGet = viewModelLevel.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<String> viewModelFollowingCount = null;
                if (viewModel != null) {
                    // read viewModel.getIntro() (followingCount)
                    viewModelFollowingCount = viewModel.getIntro();
                }
                updateRegistration(2, viewModelFollowingCount);
                if (viewModelFollowingCount != null) {
                    viewModelFollowingCountGet = viewModelFollowingCount.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableBoolean viewModelShowSuperAdmin = null;
                if (viewModel != null) {
                    // read viewModel.getCreateFamilyCommand() (showSuperAdmin)
                    viewModelShowSuperAdmin = viewModel.getCreateFamilyCommand();
                }
                updateRegistration(3, viewModelShowSuperAdmin);
                if (viewModelShowSuperAdmin != null) {
                    viewModelShowSuperAdminGet = viewModelShowSuperAdmin.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<VipLevel2> viewModelVipLevel = null;
                if (viewModel != null) {
                    // read viewModel.getMemberList() (vipLevel)
                    viewModelVipLevel = viewModel.getMemberList();
                }
                updateRegistration(4, viewModelVipLevel);
                if (viewModelVipLevel != null) {
                    viewModelVipLevelGet = viewModelVipLevel.get();
                }
            }
            // 0x18120 adds bit 0x100 (field 8) to this block's own bit 0x20, so a change to the
            // host observable also rereads this agency value.
            if ((dirtyFlags & 0x18120L) != 0) {
                ObservableBoolean viewModelIsAgency = null;
                if (viewModel != null) {
                    // read viewModel.getMemberCommand() (isAgency)
                    viewModelIsAgency = viewModel.getMemberCommand();
                }
                updateRegistration(5, viewModelIsAgency);
                if (viewModelIsAgency != null) {
                    viewModelIsAgencyGet = viewModelIsAgency.get();
                }
                if ((dirtyFlags & 0x18120L) != 0) {
                    if (viewModelIsAgencyGet) {
                        dirtyFlags |= 0x140000L;
                    } else {
                        dirtyFlags |= 0xa0000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<String> viewModelFansCount = null;
                if (viewModel != null) {
                    // read viewModel.getBadge() (fansCount)
                    viewModelFansCount = viewModel.getBadge();
                }
                updateRegistration(6, viewModelFansCount);
                if (viewModelFansCount != null) {
                    viewModelFansCountGet = viewModelFansCount.get();
                }
            }
            if ((dirtyFlags & 0x18280L) != 0) {
                ObservableBoolean viewModelShowIdFlag = null;
                ObservableField<String> viewModelUserId = null;
                if (viewModel != null) {
                    // read viewModel.getMsgCommand() (showIdFlag)
                    viewModelShowIdFlag = viewModel.getMsgCommand();
                    // read viewModel.getAccount() (userId)
                    viewModelUserId = viewModel.getAccount();
                }
                updateRegistration(7, viewModelShowIdFlag);
                updateRegistration(9, viewModelUserId);
                if (viewModelShowIdFlag != null) {
                    viewModelShowIdFlagGet = viewModelShowIdFlag.get();
                }
                if (viewModelUserId != null) {
                    viewModelUserIdGet = viewModelUserId.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<String> viewModelVisitorCount = null;
                if (viewModel != null) {
                    // read viewModel.getLeaderName() (visitorCount)
                    viewModelVisitorCount = viewModel.getLeaderName();
                }
                updateRegistration(10, viewModelVisitorCount);
                if (viewModelVisitorCount != null) {
                    viewModelVisitorCountGet = viewModelVisitorCount.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableBoolean viewModelShowCoinAgency = null;
                if (viewModel != null) {
                    // read viewModel.getRankCommand() (showCoinAgency)
                    viewModelShowCoinAgency = viewModel.getRankCommand();
                }
                updateRegistration(11, viewModelShowCoinAgency);
                if (viewModelShowCoinAgency != null) {
                    viewModelShowCoinAgencyGet = viewModelShowCoinAgency.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<String> viewModelAvatar = null;
                if (viewModel != null) {
                    // read viewModel.getAvatar() (avatar)
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateRegistration(12, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableBoolean viewModelShowBdCenter = null;
                if (viewModel != null) {
                    // read viewModel.getSaveCommand() (showBdCenter)
                    viewModelShowBdCenter = viewModel.getSaveCommand();
                }
                updateRegistration(13, viewModelShowBdCenter);
                if (viewModelShowBdCenter != null) {
                    viewModelShowBdCenterGet = viewModelShowBdCenter.get();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> viewModelNickname = null;
                if (viewModel != null) {
                    // read viewModel.getFamilyLevel() (nickname)
                    viewModelNickname = viewModel.getFamilyLevel();
                }
                updateRegistration(14, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
        }
        if ((dirtyFlags & 0x120000L) != 0) {
            ObservableBoolean viewModelIsHost = null;
            if (viewModel != null) {
                // read viewModel.getExitCommand() (isHost)
                viewModelIsHost = viewModel.getExitCommand();
            }
            updateRegistration(8, viewModelIsHost);
            if (viewModelIsHost != null) {
                viewModelIsHostGet = viewModelIsHost.get();
            }
            // 0x20000 is set only when the agency value was false, so the host drawable is
            // considered only for non-agency users.
            if ((dirtyFlags & 0x20000L) != 0) {
                if (viewModelIsHostGet) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0 && viewModelIsHostGet) {
                tagDrawable = AppCompatResources.getDrawable(this.agencyTagImage.getContext(), R.drawable.ic_host_tag);
            } else {
                tagDrawable = null;
            }
        }
        boolean agencyChanged = (dirtyFlags & 0x18120L) != 0;
        if (agencyChanged) {
            // the agency tag takes precedence over the host tag
            if (viewModelIsAgencyGet) {
                tagDrawable = AppCompatResources.getDrawable(this.agencyTagImage.getContext(), R.drawable.ic_agency_tag);
            }
            // Example: agency false and host false give visible false with a null drawable. Either
            // flag being true makes the image visible.
            tagVisible = viewModelIsAgencyGet || viewModelIsHostGet;
        } else {
            tagDrawable = null;
        }

        // A null URL is passed when the model or the avatar observable is null.
        if ((dirtyFlags & 0x19000L) != 0) {
            this.avatarView.setImageUrl(viewModelAvatarGet);
        }
        // Only invalidateAll sets 0x10000, so listeners are attached on the first pass and after
        // any full invalidate, but not on a plain view-model swap.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            // The third argument is 1000 for every view except agencyText and hostTagImage, which
            // get 0.
            DataBindingMethodsKt.setOnClickEvent(this.rootLayout, this.avatarClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.nicknameText, this.bdClickListener, 1000);
            // Trace: followingText uses storeClickListener, built with 9, and case 9 in onClick
            // calls gotoFans.
            DataBindingMethodsKt.setOnClickEvent(this.followingText, this.storeClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.fansText, this.medalClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.likesText, this.coinAgencyClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.visitorsText, this.hostCenterClickListener, 1000);
            // Trace: idText uses headerClickListener, built with 13, and case 13 navigates to
            // "VIP".
            DataBindingMethodsKt.setOnClickEvent(this.idText, this.headerClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.signatureText, this.backpackClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.levelText, this.followClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.genderText, this.vipClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.ageText, this.svipClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.regionText, this.cpClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.bioText, this.nicknameClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.tagText, this.momentTextClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.walletText, this.walletClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.storeText, this.levelClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.vipText, this.superAdminClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.svipText, this.superAdminTextClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.backpackText, this.settingClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.medalText, this.settingsClickListener, 1000);
            // agencyText uses agencyClickListener, built with 3, and case 3 navigates to "COPY".
            DataBindingMethodsKt.setOnClickEvent(this.agencyText, this.agencyClickListener, 0);
            DataBindingMethodsKt.setOnClickEvent(this.hostTagImage, this.hostTagClickListener, 0);
            DataBindingMethodsKt.setOnClickEvent(this.momentText, this.momentClickListener, 1000);
            // Trace: hostCenterText uses fansClickListener, built with 6, and case 6 calls
            // gotoFans.
            DataBindingMethodsKt.setOnClickEvent(this.hostCenterText, this.fansClickListener, 1000);
            DataBindingMethodsKt.setOnClickEvent(this.bdCenterText, this.bdCenterClickListener, 1000);
        }
        // Sets the refresh indicator from the observable value, so whatever value the model holds
        // drives the indicator the next time this block runs.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.refreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.nicknameView.setLevel(viewModelLevelGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.nicknameView.setVipLevel(viewModelVipLevelGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Visibility comes from field 13 (mask 0x1a000). With no model, false is passed.
            DataBindingMethodsKt.setVisible(this.storeText, viewModelShowBdCenterGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            DataBindingMethodsKt.setVisible(this.vipText, viewModelShowCoinAgencyGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            DataBindingMethodsKt.setVisible(this.svipText, viewModelShowSuperAdminGet);
        }
        if ((dirtyFlags & 0x18280L) != 0) {
            // Both arguments come from the 0x18280 block, so the text and the flag are always
            // written together and both reflect the same pass.
            DataBindingMethodsKt.setTextWithIdFlag(this.agencyText, viewModelUserIdGet, viewModelShowIdFlagGet);
        }
        if (agencyChanged) {
            // The drawable is set before visibility, so an image that becomes visible already
            // shows the icon chosen in this pass.
            this.agencyTagImage.setImageDrawable(tagDrawable);
            DataBindingMethodsKt.setVisible(this.agencyTagImage, tagVisible);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.momentText, viewModelFollowingCountGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.hostCenterText, viewModelFansCountGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.bdCenterText, viewModelVisitorCountGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Every case reads mViewModel at click time, so a click that arrives before setViewModel,
        // or after it was set to null, does nothing. A sourceId outside 2 to 26 matches no case.
        boolean viewModelIsNotNull = false;
        // Starts as "COPY", and each navigating case sets its own target before calling
        // navigateTo.
        java.lang.String str = "COPY";
        MainViewmodel viewModel = mViewModel;
        switch (sourceId) {
            case 2:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.gotoUserCenter();
                }
                break;
            }
            // Cases 3 and 4 both navigate to "COPY". They are reached through agencyClickListener
            // (agencyText) and hostTagClickListener (hostTagImage), the two views attached with 0
            // instead of 1000.
            case 3:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "COPY";
                }
                else {
                    // The early return skips navigateTo, so a missing model never reaches the call
                    // below.
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 4:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "COPY";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 5:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.gotoFollows();
                }
                break;
            }
            case 6:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.gotoFans();
                }
                break;
            }
            case 7:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.gotoVisitors();
                }
                break;
            }
            // Cases 8, 9 and 10 make the same calls as cases 5, 6 and 7: gotoFollows, gotoFans and
            // gotoVisitors.
            case 8:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.gotoFollows();
                }
                break;
            }
            case 9:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.gotoFans();
                }
                break;
            }
            case 10:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.gotoVisitors();
                }
                break;
            }
            // Cases 11 to 18, 20 to 24 and 26 each pass one fixed name to navigateTo. Case 11,
            // from coinAgencyClickListener on likesText, passes "WALLET".
            case 11:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "WALLET";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 12:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "STORE";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 13:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "VIP";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 14:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "SVIP";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 15:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "BACKPACK";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 16:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "LEVEL";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 17:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "MEDAL";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 18:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "CP";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            // Case 19 does not navigate. It calls loadFamilyInfo, and it is reached through
            // nicknameClickListener on bioText.
            case 19:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.loadFamilyInfo();
                }
                break;
            }
            case 20:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "MOMENT";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 21:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "HOST_CENTER";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 22:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "BD_CENTER";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 23:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "COIN_AGENCY";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            case 24:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "SUPER_ADMIN";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
            // Case 25 calls syncCustomerId, and it is reached through settingClickListener on
            // backpackText.
            case 25:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.syncCustomerId();
                }
                break;
            }
            // Case 26 comes from settingsClickListener on medalText and navigates to "SETTING".
            case 26:
            {
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    str = "SETTING";
                }
                else {
                    return;
                }

                viewModel.navigateTo(str);
                break;
            }
        }
    }
    @Override
    public final void onRefresh(int sourceId) {
        // The model is read at call time, so a refresh before setViewModel, or after it was
        // cleared, does nothing.
        MainViewmodel viewModel = mViewModel;
        boolean viewModelNotNull = false;
        viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.refreshUserInfo();
        }
    }
}
