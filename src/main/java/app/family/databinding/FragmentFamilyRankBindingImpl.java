/*
 * Concrete binding for the family ranking screen. It copies the avatar, name and balance of three
 * ranked items into a podium of views, and turns taps on those views into a family id passed to
 * the view model. Each of the four setters ORs its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, reads only the items whose bit or
 * the full-invalidation bit is set, and writes only the view groups that depend on them. Seven
 * click handlers are created once in the constructor and attached on the first full pass. onClick
 * reads the current fields at click time.
 */
package app.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyRankViewModel;

import family.FamilyInfoBean;

import callback.ViewClickHandler;

import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;

import bindingids.BindingIds;

public class FragmentFamilyRankBindingImpl extends FragmentFamilyRankBinding implements ViewClickHandler.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These id-only views fill slots 14 to 17 of the mapped array. Slots 0 to 13 hold the
        // views the constructor keeps and clears tags on.
        sViewsWithIds.put(FamilyResourceIds.ViewIds.id_tool_1, 14);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.layout_family_rank_top_three, 15);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.guide_line_1, 16);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.recycler_view, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rankIcon;
    @NonNull
    public final com.draratra.support.sources.weight.LoadImageView firstAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstScore;
    @NonNull
    public final com.draratra.support.sources.weight.LoadImageView secondAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondName;
    @NonNull
    public final com.draratra.support.sources.weight.LoadImageView thirdAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondScore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdScore;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Seven click handlers, each built in the constructor with a number from 1 to 7 that matches a
     * case in onClick. The field suffix is not that number; for example, mCallback1 carries 5 and
     * mCallback5 carries 4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // dirty flags: 0x1L secondRankItem, 0x2L thirdRankItem, 0x4L viewModel, 0x8L firstRankItem, 0x10L everything
    public long dirtyFlags = -1L;

    public FragmentFamilyRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, indexes 0 to 17, matching the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentFamilyRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 16, 14, 3, 7, 11, 15, 17 and 4 as guideLine, toolView,
        // iconOne, iconTwo, iconThree, topThreeLayout, recyclerView and titleView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Every tagged view, including rootLayout, has its tag cleared. guideLine, toolView,
        // topThreeLayout and recyclerView are left as they are.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.rankIcon.setTag(null);
        this.firstAvatar = (com.draratra.support.sources.weight.LoadImageView) bindings[10];
        this.firstAvatar.setTag(null);
        this.firstName = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.firstName.setTag(null);
        this.firstScore = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.firstScore.setTag(null);
        this.secondAvatar = (com.draratra.support.sources.weight.LoadImageView) bindings[2];
        this.secondAvatar.setTag(null);
        this.secondName = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.secondName.setTag(null);
        this.thirdAvatar = (com.draratra.support.sources.weight.LoadImageView) bindings[6];
        this.thirdAvatar.setTag(null);
        this.secondScore = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.secondScore.setTag(null);
        this.thirdScore = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.thirdScore.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ViewClickHandler(this, 4);
        mCallback3 = new ViewClickHandler(this, 2);
        mCallback6 = new ViewClickHandler(this, 6);
        mCallback7 = new ViewClickHandler(this, 7);
        mCallback4 = new ViewClickHandler(this, 3);
        mCallback2 = new ViewClickHandler(this, 1);
        mCallback1 = new ViewClickHandler(this, 5);
        // Sets only the 0x10 bit. Every mask below includes it, so the first pass writes all item
        // views and attaches the listeners.
        invalidateAll();
    }

// Methods
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FamilyInfoBean secondRankItem = this.mSecondRankItem;
        java.lang.String secondRankItemFamilyAvatar = null;
        FamilyInfoBean thirdRankItem = this.mThirdRankItem;
        java.lang.String secondRankItemBalance = null;
        FamilyInfoBean firstRankItem = this.mFirstRankItem;

        java.lang.String thirdRankItemFamilyName = null;
        boolean secondRankItemIsNotNull = false;
        boolean thirdRankItemIsNotNull = false;
        boolean firstRankItemIsNotNull = false;
        boolean firstRankItemIsNull = false;
        java.lang.String firstRankItemBalance = null;
        java.lang.String thirdRankItemBalance = null;
        java.lang.String secondRankItemFamilyName = null;
        java.lang.String thirdRankItemFamilyAvatar = null;
        java.lang.String firstRankItemFamilyAvatar = null;
        java.lang.String firstRankItemFamilyName = null;

        // Mask 0x11 is secondRankItem (0x1) or full invalidation. A null item leaves its three
        // strings null and secondRankItemIsNotNull false.
        if ((dirtyFlags & 0x11L) != 0) {
            if (secondRankItem != null) {
                // read secondRankItem.familyAvatar
                secondRankItemFamilyAvatar = secondRankItem.getFamilyAvatar();
                // read secondRankItem.balance
                secondRankItemBalance = secondRankItem.getBalance();
                // read secondRankItem.familyName
                secondRankItemFamilyName = secondRankItem.getFamilyName();
            }
                // read secondRankItem != null
                secondRankItemIsNotNull = (secondRankItem) != (null);
        }
        // Mask 0x12 is thirdRankItem (0x2) or full invalidation, handled the same way as the
        // second item.
        if ((dirtyFlags & 0x12L) != 0) {
                if (thirdRankItem != null) {
                    // read thirdRankItem.familyAvatar
                    thirdRankItemFamilyAvatar = thirdRankItem.getFamilyAvatar();
                    // read thirdRankItem.balance
                    thirdRankItemBalance = thirdRankItem.getBalance();
                    // read thirdRankItem.familyName
                    thirdRankItemFamilyName = thirdRankItem.getFamilyName();
                }
                // read thirdRankItem != null
                thirdRankItemIsNotNull = (thirdRankItem) != (null);
        }
        // Mask 0x18 is firstRankItem (0x8) or full invalidation. firstRankItemIsNull is kept
        // separately because rankIcon gets the opposite flag to the other views in this group.
        if ((dirtyFlags & 0x18L) != 0) {
                // read firstRankItem != null
                firstRankItemIsNotNull = (firstRankItem) != (null);
                // read (firstRankItem == null)
                firstRankItemIsNull = (firstRankItem == null);
            if (firstRankItem != null) {
                // read firstRankItem.balance
                firstRankItemBalance = firstRankItem.getBalance();
                // read firstRankItem.familyAvatar
                firstRankItemFamilyAvatar = firstRankItem.getFamilyAvatar();
                // read firstRankItem.familyName
                firstRankItemFamilyName = firstRankItem.getFamilyName();
            }
        }
        // firstRankItem feeds iconOne, secondAvatar (avatar), secondName (balance) and titleView
        // (family name), while rankIcon gets true only when firstRankItem is null. Example: with
        // firstRankItem null, rankIcon gets true, the other four get false, and setText and
        // setImageUrl receive null.
        if ((dirtyFlags & 0x18L) != 0) {
            DataBindingMethodsKt.setVisible(this.iconOne, firstRankItemIsNotNull);
            DataBindingMethodsKt.setVisible(this.rankIcon, firstRankItemIsNull);
            DataBindingMethodsKt.setVisible(this.secondAvatar, firstRankItemIsNotNull);
            this.secondAvatar.setImageUrl(firstRankItemFamilyAvatar);
            DataBindingMethodsKt.setVisible(this.secondName, firstRankItemIsNotNull);
            TextViewBindingAdapter.setText(this.secondName, firstRankItemBalance);
            DataBindingMethodsKt.setVisible(this.titleView, firstRankItemIsNotNull);
            TextViewBindingAdapter.setText(this.titleView, firstRankItemFamilyName);
        }
        // Only the full-invalidation bit attaches listeners, so they are set after invalidateAll
        // and not on every item change. With the numbers chosen, iconOne and secondName reach
        // cases 1 and 2 (firstRankItem). iconTwo, thirdAvatar and thirdScore reach 4, 3 and 5
        // (secondRankItem). iconThree and firstScore reach 6 and 7 (thirdRankItem).
        if ((dirtyFlags & 0x10L) != 0) {
            DataBindingMethodsKt.setOnClickEvent(this.iconOne, this.mCallback2, 0);
            DataBindingMethodsKt.setOnClickEvent(this.iconTwo, this.mCallback5, 0);
            DataBindingMethodsKt.setOnClickEvent(this.iconThree, this.mCallback6, 0);
            DataBindingMethodsKt.setOnClickEvent(this.firstScore, this.mCallback7, 0);
            DataBindingMethodsKt.setOnClickEvent(this.secondName, this.mCallback3, 0);
            DataBindingMethodsKt.setOnClickEvent(this.thirdAvatar, this.mCallback4, 0);
            DataBindingMethodsKt.setOnClickEvent(this.thirdScore, this.mCallback1, 0);
        }
        // secondRankItem feeds iconTwo, thirdAvatar (avatar), secondScore (family name) and
        // thirdScore (balance). Each visibility flag is secondRankItem != null.
        if ((dirtyFlags & 0x11L) != 0) {
            DataBindingMethodsKt.setVisible(this.iconTwo, secondRankItemIsNotNull);
            DataBindingMethodsKt.setVisible(this.thirdAvatar, secondRankItemIsNotNull);
            this.thirdAvatar.setImageUrl(secondRankItemFamilyAvatar);
            DataBindingMethodsKt.setVisible(this.secondScore, secondRankItemIsNotNull);
            TextViewBindingAdapter.setText(this.secondScore, secondRankItemFamilyName);
            DataBindingMethodsKt.setVisible(this.thirdScore, secondRankItemIsNotNull);
            TextViewBindingAdapter.setText(this.thirdScore, secondRankItemBalance);
        }
        // thirdRankItem feeds iconThree, firstAvatar (avatar), firstName (family name) and
        // firstScore (balance). Example: after only setThirdRankItem, the snapshot is 0x2, so just
        // this block and its read block run, and the other groups keep their previous text and
        // images.
        if ((dirtyFlags & 0x12L) != 0) {
            DataBindingMethodsKt.setVisible(this.iconThree, thirdRankItemIsNotNull);
            DataBindingMethodsKt.setVisible(this.firstAvatar, thirdRankItemIsNotNull);
            this.firstAvatar.setImageUrl(thirdRankItemFamilyAvatar);
            DataBindingMethodsKt.setVisible(this.firstName, thirdRankItemIsNotNull);
            TextViewBindingAdapter.setText(this.firstName, thirdRankItemFamilyName);
            DataBindingMethodsKt.setVisible(this.firstScore, thirdRankItemIsNotNull);
            TextViewBindingAdapter.setText(this.firstScore, thirdRankItemBalance);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // firstRankItem != null
        boolean firstRankItemJavaLangObjectNull = false;
        // viewModel
        FamilyRankViewModel viewModel = mViewModel;
        // secondRankItem != null
        boolean secondRankItemJavaLangObjectNull = false;
        // viewModel != null && firstRankItem != null
        boolean viewModelJavaLangObjectNullFirstRankItemJavaLangObjectNull = false;
        // firstRankItem != null && viewModel != null
        boolean firstRankItemJavaLangObjectNullViewModelJavaLangObjectNull = false;
        // Fields are copied into locals once, so each null check and the later getFamilyId call in
        // a case see the same objects even if a setter runs meanwhile.
        FamilyInfoBean firstRankItem = mFirstRankItem;
        // secondRankItem
        FamilyInfoBean secondRankItem = mSecondRankItem;
        // viewModel != null && secondRankItem != null
        boolean viewModelJavaLangObjectNullSecondRankItemJavaLangObjectNull = false;
        // secondRankItem != null && viewModel != null
        boolean secondRankItemJavaLangObjectNullViewModelJavaLangObjectNull = false;
        // thirdRankItem != null
        boolean thirdRankItemJavaLangObjectNull = false;
        // thirdRankItem != null && viewModel != null
        boolean thirdRankItemJavaLangObjectNullViewModelJavaLangObjectNull = false;
        FamilyInfoBean thirdRankItem = mThirdRankItem;

        // Each case sends one ranked item's family id to the view model, and only when both the
        // view model and that item are non-null; otherwise the click does nothing. Example: a tap
        // on thirdScore arrives as case 5 and calls setFamilyId with secondRankItem's family id.
        switch(sourceId) {
            case 1: {

                // Cases 1 and 5 test the view model first and the item second. The outcome is the
                // same as the other order used by the remaining cases.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    firstRankItemJavaLangObjectNull = (firstRankItem) != (null);
                    if (firstRankItemJavaLangObjectNull) {



                        viewModelJavaLangObjectNullFirstRankItemJavaLangObjectNull = true;
                    }
                }
                if (viewModelJavaLangObjectNullFirstRankItemJavaLangObjectNull) {
                    viewModel.setFamilyId(firstRankItem.getFamilyId());
                }
                break;
            }
            case 2: {

                // Case 2 handles the second view bound to firstRankItem, secondName, with the same
                // result as case 1.
                firstRankItemJavaLangObjectNull = (firstRankItem) != (null);
                if (firstRankItemJavaLangObjectNull) {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        firstRankItemJavaLangObjectNullViewModelJavaLangObjectNull = true;
                    }
                }
                if (firstRankItemJavaLangObjectNullViewModelJavaLangObjectNull) {
                    viewModel.setFamilyId(firstRankItem.getFamilyId());
                }
                break;
            }
            case 3: {

                // Cases 3 and 4 send secondRankItem's id, as case 5 does, for thirdAvatar and
                // iconTwo.
                secondRankItemJavaLangObjectNull = (secondRankItem) != (null);
                if (secondRankItemJavaLangObjectNull) {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        secondRankItemJavaLangObjectNullViewModelJavaLangObjectNull = true;
                    }
                }
                if (secondRankItemJavaLangObjectNullViewModelJavaLangObjectNull) {
                    viewModel.setFamilyId(secondRankItem.getFamilyId());
                }
                break;
            }
            case 4: {

                secondRankItemJavaLangObjectNull = (secondRankItem) != (null);
                if (secondRankItemJavaLangObjectNull) {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        secondRankItemJavaLangObjectNullViewModelJavaLangObjectNull = true;
                    }
                }
                if (secondRankItemJavaLangObjectNullViewModelJavaLangObjectNull) {
                    viewModel.setFamilyId(secondRankItem.getFamilyId());
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    secondRankItemJavaLangObjectNull = (secondRankItem) != (null);
                    if (secondRankItemJavaLangObjectNull) {



                        viewModelJavaLangObjectNullSecondRankItemJavaLangObjectNull = true;
                    }
                }
                if (viewModelJavaLangObjectNullSecondRankItemJavaLangObjectNull) {
                    viewModel.setFamilyId(secondRankItem.getFamilyId());
                }
                break;
            }
            case 6: {

                // Cases 6 and 7 send thirdRankItem's id, for iconThree and firstScore.
                thirdRankItemJavaLangObjectNull = (thirdRankItem) != (null);
                if (thirdRankItemJavaLangObjectNull) {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        thirdRankItemJavaLangObjectNullViewModelJavaLangObjectNull = true;
                    }
                }
                if (thirdRankItemJavaLangObjectNullViewModelJavaLangObjectNull) {
                    viewModel.setFamilyId(thirdRankItem.getFamilyId());
                }
                break;
            }
            case 7: {

                thirdRankItemJavaLangObjectNull = (thirdRankItem) != (null);
                if (thirdRankItemJavaLangObjectNull) {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        thirdRankItemJavaLangObjectNullViewModelJavaLangObjectNull = true;
                    }
                }
                if (thirdRankItemJavaLangObjectNullViewModelJavaLangObjectNull) {
                    viewModel.setFamilyId(thirdRankItem.getFamilyId());
                }
                break;
            }
        }
    }

    @Override
    public void setSecondRankItem(@Nullable FamilyInfoBean SecondRankItem) {
        this.mSecondRankItem = SecondRankItem;
        synchronized(this) {
            // OR keeps bits from other setters that are still pending. This bit limits the next
            // pass to the 0x11 read and write blocks.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.secondRankItem);
        super.requestRebind();
    }
    @Override
    public void setThirdRankItem(@Nullable FamilyInfoBean ThirdRankItem) {
        this.mThirdRankItem = ThirdRankItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.thirdRankItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FamilyRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so a new view model causes no view
            // writes and the pass only clears the bit. onClick simply reads the new value on the
            // next tap.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFirstRankItem(@Nullable FamilyInfoBean FirstRankItem) {
        this.mFirstRankItem = FirstRankItem;
        synchronized(this) {
            // Bit 0x8 selects the 0x18 blocks: firstRankItem's views and rankIcon.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.firstRankItem);
        super.requestRebind();
    }
    /**
     * @return true if some change has not been bound yet, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one-time full-invalidation bit or the view-model bit that
            // writes nothing, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x10 already matches every mask that writes views
            // or listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object Value) {
        boolean variableSet = true;
        // Ids are compared in turn. A match casts Value to that variable's type, so a wrong type
        // throws ClassCastException. An unknown id returns false.
        if (BindingIds.secondRankItem == variableId) {
            setSecondRankItem((FamilyInfoBean) Value);
        }
        else if (BindingIds.thirdRankItem == variableId) {
            setThirdRankItem((FamilyInfoBean) Value);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((FamilyRankViewModel) Value);
        }
        else if (BindingIds.firstRankItem == variableId) {
            setFirstRankItem((FamilyInfoBean) Value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
