/*
 * Binds this layout to a HomeViewmodel. Three observables from the view model (getMyRoomName,
 * getMyRoomProfile and getPageIndex) feed two image URLs, two title selection states and the
 * ViewPager2 page, and eight click handlers call back into the view model. setViewModel and
 * onFieldChange OR a bit into dirtyFlags under a lock, and a rebind follows; executeBindings later
 * takes and clears those bits and recomputes only the views whose masks match. The constructor
 * must assign every view and listener before its final invalidateAll, because that call schedules
 * the first full pass. Taps land in onClick with the id each ClickHandler was built with.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draratra.module.voice.room.AppResources;
import com.draratra.module.voice.room.viewmodel.HomeViewmodel;
import com.draratra.support.sources.weight.LoadImageView;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import callback.ClickHandler;

import ui.image.BindingIds;

public class HomePopularBindingImpl extends HomePopularBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Layout ids whose views are found by id, pinned to slots 10, 11 and 12 of the 13-entry array
     * that mapBindings fills. The constructor reads the card view, the banner and the second
     * marquee view from those slots.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Pending-change bits are 0x1 for the getMyRoomName observable, 0x2 for getMyRoomProfile, 0x4
     * for getPageIndex, 0x8 for a replaced view model and 0x10 for full invalidation. The field
     * starts at -1 (all bits set), and the constructor's invalidateAll overwrites it with 0x10.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LoadImageView leftImage;
    @NonNull
    public final LoadImageView rightImage;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatTextView leftTitle;
    @NonNull
    public final AppCompatTextView rightTitle;
    /**
     * Each clickCallbackN is a ClickHandler built with id N, and N is the case that onClick runs
     * for it.
     */
    @Nullable
    public final View.OnClickListener clickCallback8;
    @Nullable
    public final View.OnClickListener clickCallback5;
    @Nullable
    public final View.OnClickListener clickCallback3;
    @Nullable
    public final View.OnClickListener clickCallback1;
    @Nullable
    public final View.OnClickListener clickCallback7;
    @Nullable
    public final View.OnClickListener clickCallback6;
    @Nullable
    public final View.OnClickListener clickCallback4;
    @Nullable
    public final View.OnClickListener clickCallback2;

    static {
        viewIds.put(AppResources.Ids.id_card_view, 10);
        viewIds.put(AppResources.Ids.banner, 11);
        viewIds.put(AppResources.Ids.home_page_ranking, 12);
    }

    public HomePopularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the array that mapBindings returns; slots 10 to 12 are filled through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((HomeViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing. 16 is 0x10, which lies inside every mask executeBindings
            // tests (0x1f, 0x19, 0x1a, 0x1c and 0x10), so the next pass rebuilds all views and any
            // older per-field bits are redundant.
            dirtyFlags = 16;
        }
        // Schedules executeBindings; the flag must be set first so that pass sees it.
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids follow the wiring in executeBindings: 1 marqueeView, 2 layout, 3 leftImage, 4
        // rightImage, 5 thumbnail, 6 imageView, 7 leftTitle and 8 rightTitle.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                HomeViewmodel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is copied to a local first, so a concurrent setViewModel(null)
                // cannot slip in between the check and the call. A tap with no view model does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tapping rightTitle passes 1 to setPageIndex, the page value that
                    // executeBindings maps to rightTitle being selected and pager item 1.
                    viewModel.setPageIndex(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                HomeViewmodel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 5 is the thumbnail, and it passes the same "CP_LEFT" title as
                    // leftImage (source 3).
                    viewModel.setTitle("CP_LEFT");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HomeViewmodel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setTitle("CP_LEFT");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                HomeViewmodel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setTitle("FAMILY");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                HomeViewmodel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tapping leftTitle passes 0 to setPageIndex, the page value that
                    // executeBindings maps to leftTitle being selected and pager item 0.
                    viewModel.setPageIndex(0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                HomeViewmodel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // imageView (source 6) and rightImage (source 4) both pass "CP_RIGHT".
                    viewModel.setTitle("CP_RIGHT");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                HomeViewmodel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setTitle("CP_RIGHT");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HomeViewmodel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setTitle("CP_MAIN_PAGE");
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 holds
        // getMyRoomName, 1 getMyRoomProfile and 2 getPageIndex, so each cast matches what was
        // registered there. Returning true tells ViewDataBinding to schedule a rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPage((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLeftTitle(ObservableField<String> viewModelLeftTitle, int fieldId) {
        // Only a notification carrying the BindingIds._all id marks slot 0 dirty (bit 0x1); any
        // other field id is ignored and returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRightTitle(ObservableField<String> viewModelRightTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPage(ObservableInt viewModelPage, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeViewmodel ViewModel) {
        // The field is written before bit 0x8 is set and the rebind is requested, so the pass that
        // follows reads the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies the pending bits into a local and clears the field inside one lock. Changes that
        // arrive during the pass set new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewmodel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelLeftTitle = null;
        ObservableInt viewModelPage = null;
        boolean viewModelPageGetIsOne = false;
        boolean viewModelPageGetIsZero = false;
        ObservableField<java.lang.String> viewModelRightTitle = null;
        java.lang.String leftImageUrl = null;
        boolean viewModelLeftTitleGetIsNull = false;
        java.lang.String rightImageUrl = null;
        java.lang.String viewModelRightTitleGet = null;
        java.lang.String viewModelLeftTitleGet = null;
        boolean viewModelRightTitleGetIsNull = false;
        int viewModelPageGet = 0;
            // 0x1f covers every source bit, so a pass with none of them set skips all reads and
            // leaves the value locals at their defaults.
            if (((dirtyFlags & 0x1f) != 0)) {
                    // 0x19 means full invalidation, a new view model or a change in slot 0; only
                    // these can alter the left image URL.
                    if (((dirtyFlags & 0x19) != 0)) {
                            if (viewModel != null) {
                                // read viewModel.leftTitle
                                viewModelLeftTitle = viewModel.getMyRoomName();
                            }
                        // Moves slot 0's change listener to the current observable, or drops it
                        // when there is no view model, so later set() calls on that observable
                        // reach onFieldChange.
                        updateRegistration(0, viewModelLeftTitle);


                            if (viewModelLeftTitle != null) {
                                // read viewModel.leftTitle.get()
                                viewModelLeftTitleGet = viewModelLeftTitle.get();
                            }
                            // read viewModel.leftTitle.get() == null
                            viewModelLeftTitleGetIsNull = viewModelLeftTitleGet == null;
                        // The 0x40 and 0x20 bits record the null test in the local copy only. They
                        // never reach the field, so they cannot leave a pending binding behind.
                        if (((dirtyFlags & 0x19) != 0)) {
                            if (viewModelLeftTitleGetIsNull) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                    }
                    if (((dirtyFlags & 0x1a) != 0)) {
                            if (viewModel != null) {
                                // read viewModel.rightTitle
                                viewModelRightTitle = viewModel.getMyRoomProfile();
                            }
                        updateRegistration(1, viewModelRightTitle);


                            if (viewModelRightTitle != null) {
                                // read viewModel.rightTitle.get()
                                viewModelRightTitleGet = viewModelRightTitle.get();
                            }
                            // read viewModel.rightTitle.get() == null
                            viewModelRightTitleGetIsNull = viewModelRightTitleGet == null;
                        if (((dirtyFlags & 0x1a) != 0)) {
                            if (viewModelRightTitleGetIsNull) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                    }
                    // 0x1c means full invalidation, a new view model or a page change; it feeds
                    // both title selections and the ViewPager2 item.
                    if (((dirtyFlags & 0x1c) != 0)) {
                            if (viewModel != null) {
                                // read viewModel.page
                                viewModelPage = viewModel.getPageIndex();
                            }
                        updateRegistration(2, viewModelPage);


                            // With no view model or no observable, the page stays 0, so leftTitle
                            // ends up selected and the pager goes to item 0.
                            if (viewModelPage != null) {
                                // read viewModel.page.get()
                                viewModelPageGet = viewModelPage.get();
                            }
                            // read viewModel.page.get() == 0
                            viewModelPageGetIsZero = viewModelPageGet == 0;
                            // read viewModel.page.get() == 1
                            viewModelPageGetIsOne = viewModelPageGet == 1;
                    }
            }
            // A null value is replaced by the literal "CLEAR" before setImageUrl. For example, a
            // null view model leaves viewModelLeftTitleGet null, so leftImage receives "CLEAR".
            if (((dirtyFlags & 0x19) != 0)) {
                    // read viewModel.leftTitle.get() == null ? "CLEAR" : viewModel.leftTitle.get()
                    leftImageUrl = (viewModelLeftTitleGetIsNull) ? ("CLEAR") : (viewModelLeftTitleGet);
            }
            if (((dirtyFlags & 0x1a) != 0)) {
                    // read viewModel.rightTitle.get() == null ? "CLEAR" : viewModel.rightTitle.get()
                    rightImageUrl = (viewModelRightTitleGetIsNull) ? ("CLEAR") : (viewModelRightTitleGet);
            }
        // Only full invalidation (0x10) rewires the click listeners. Swapping the view model does
        // not need this, because each handler reads this.viewModel at tap time.
        if (((dirtyFlags & 0x10) != 0)) {
                com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.imageView, this.clickCallback6, 0);
                com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.leftImage, this.clickCallback3, 0);
                com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.layout, this.clickCallback2, 0);
                com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.leftTitle, this.clickCallback7, 0);
                com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.marqueeView, this.clickCallback1, 0);
                com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.rightImage, this.clickCallback4, 0);
                com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.rightTitle, this.clickCallback8, 0);
                com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.thumbnail, this.clickCallback5, 0);
        }
        // For example, page 1 leaves leftTitle unselected, selects rightTitle and moves the pager
        // to item 1. Page 2 selects neither title but still moves the pager to item 2.
        if (((dirtyFlags & 0x1c) != 0)) {
                this.leftTitle.setSelected(viewModelPageGetIsZero);
                this.rightTitle.setSelected(viewModelPageGetIsOne);
                this.viewPager.setCurrentItem(viewModelPageGet);
        }
        if (((dirtyFlags & 0x19) != 0)) {
                this.leftImage.setImageUrl(leftImageUrl);
        }
        if (((dirtyFlags & 0x1a) != 0)) {
                this.rightImage.setImageUrl(rightImageUrl);
        }
    }

    public HomePopularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
            // 3 is the number of observable slots (0 to 2) that onFieldChange handles. The
            // bindings indexes passed here must agree with mapBindings and viewIds (10 card view,
            // 11 banner, 12 second marquee view).
            super(bindingComponent, root, 3
                , (Banner) bindings[11]
                , (XMarqueeView) bindings[1]
                , (XMarqueeView) bindings[12]
                , (CardView) bindings[10]
                , (AppCompatImageView) bindings[6]
                , (ViewPager2) bindings[9]
                , (ConstraintLayout) bindings[2]
                );
        // Each view's binding tag is cleared once the view has been picked out of the bindings
        // array.
        this.marqueeView.setTag(null);
        this.imageView.setTag(null);
        this.viewPager.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.leftImage = (LoadImageView) bindings[3];
        this.leftImage.setTag(null);
        this.rightImage = (LoadImageView) bindings[4];
        this.rightImage.setTag(null);
        this.thumbnail = (AppCompatImageView) bindings[5];
        this.thumbnail.setTag(null);
        this.leftTitle = (AppCompatTextView) bindings[7];
        this.leftTitle.setTag(null);
        this.rightTitle = (AppCompatTextView) bindings[8];
        this.rightTitle.setTag(null);
        this.layout.setTag(null);
        // Ties this binding to the root view so that later lookups on that view find this
        // instance.
        setRootTag(root);
        // listeners
        this.clickCallback8 = new ClickHandler(this, 8);
        this.clickCallback5 = new ClickHandler(this, 5);
        this.clickCallback3 = new ClickHandler(this, 3);
        this.clickCallback1 = new ClickHandler(this, 1);
        this.clickCallback7 = new ClickHandler(this, 7);
        this.clickCallback6 = new ClickHandler(this, 6);
        this.clickCallback4 = new ClickHandler(this, 4);
        this.clickCallback2 = new ClickHandler(this, 2);
            // Called last, so the first scheduled pass, with 0x10 set, finds every final field
            // assigned.
            invalidateAll();
    }

}
