/*
 * Binds its layout's views to a HomeViewmodel. A busy flag decides whether the avatar, the
 * create-room text and the title show view-model strings or fixed values, and roomChecking drives
 * the refresh spinner. Taps and swipe-refresh call createRoom, joinOrCreateRoom and
 * refreshMineRoomPage. setViewModel and onFieldChange OR bits into dirtyFlags under a lock;
 * executeBindings takes and clears them, reads busy first, and then reads each dependent string
 * only when the busy branch needs it. The constructor assigns views and handlers before its final
 * invalidateAll, which schedules the first full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratra.module.voice.room.AppResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import callback.RefreshHandler;

import ui.image.BindingIds;

/**
 * imageView, avatarView and title are inherited fields filled through the super constructor. The
 * other views are picked out of the bindings array in this class's constructor.
 */
public class RoomListBinding extends FragmentHomeMineRoomsBinding implements ClickHandler.Listener, RefreshHandler.RefreshListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The recycler view is found by id and pinned to slot 7, the last of the 8 slots that
     * mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Pending-change bits are 0x1 for slot 0 (getOwnerNameState), 0x2 for slot 1 (getBusy), 0x4
     * for slot 2 (getStatusState), 0x8 for slot 3 (getRoomNameState) and 0x10 for slot 4
     * (getRoomChecking). 0x20 marks a new view model and 0x40 full invalidation. Bits 0x80 to
     * 0x1000 appear only in the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView createRoomText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * createClickListener has source id 2 and joinClickListener id 1 in onClick. refreshListener
     * uses id 3, which onRefresh does not inspect.
     */
    @Nullable
    public final View.OnClickListener createClickListener;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    @Nullable
    public final View.OnClickListener joinClickListener;

    static {
        viewIds.put(AppResources.Ids.recycler_view, 7);
    }

    public RoomListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the array that mapBindings returns; slot 7 is filled through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than viewModel is refused with false, and nothing changes.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.draratra.module.voice.room.viewmodel.HomeViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 64 (0x40), which lies inside every top-level mask executeBindings tests. The
            // next pass therefore reads busy and roomChecking and refreshes every view, including
            // the listener wiring.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source 2 comes from imageView and calls createRoom, and source 1 comes from
        // contentLayout and calls joinOrCreateRoom. The view model is copied to a local so a
        // concurrent setViewModel(null) cannot break the null check, and a tap without a view
        // model is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.draratra.module.voice.room.viewmodel.HomeViewmodel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.createRoom();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.draratra.module.voice.room.viewmodel.HomeViewmodel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.joinOrCreateRoom();
                }
                break;
            }
        }
    }

    @Override
    public final void onRefresh(int sourceId) {
        // localize variables for thread safety
        com.draratra.module.voice.room.viewmodel.HomeViewmodel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refreshMineRoomPage();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration in executeBindings: 0 ownerNameState, 1 busy, 2
        // statusState, 3 roomNameState and 4 roomChecking. The handler names differ from the
        // getters: slot 2 (statusState) goes to onChangeViewModelHint and sets 0x4, and slot 3
        // (roomNameState) goes to onChangeViewModelSubtitle and sets 0x8. Those are the bits
        // tested by the createRoomText mask 0x66 and the title mask 0x6a.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBusy(ObservableBoolean viewModelBusy, int fieldId) {
        // As in each onChange method, only a BindingIds._all notification sets the bit and returns
        // true, after which ViewDataBinding schedules a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHint(ObservableField<String> viewModelHint, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.draratra.module.voice.room.viewmodel.HomeViewmodel ViewModel) {
        // Sets 0x20, which every view mask except the listener mask 0x40 includes, so a new view
        // model refreshes all bound views on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and cleared in one lock. Changes made during the pass set
        // fresh bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelBusyGet = false;
        com.draratra.module.voice.room.viewmodel.HomeViewmodel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelHintGet = null;
        ObservableBoolean viewModelBusy = null;
        java.lang.String viewModelSubtitleGet = null;
        ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String createRoomTextValue = null;
        java.lang.String avatarViewUrl = null;
        java.lang.String titleValue = null;
        ObservableField<java.lang.String> viewModelSubtitle = null;
        ObservableField<java.lang.String> viewModelTitle = null;
            if (((dirtyFlags & 0x7f) != 0)) {
                // 0x6f is every bit except roomChecking, so busy is re-read whenever anything that
                // depends on it may have changed.
                if (((dirtyFlags & 0x6f) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.busy
                            viewModelBusy = viewModel.getBusy();
                        }
                    updateRegistration(1, viewModelBusy);


                    if ((viewModelBusy) != (null)) {
                        // read viewModel.busy.get()
                        viewModelBusyGet = viewModelBusy.get();
                    }
                    // Each busy-dependent view gets its own pair of local bits, set only when that
                    // view's mask matched. The pairs are 0x100/0x80 for createRoomText (busy/not
                    // busy), 0x400/0x200 for the avatar and 0x1000/0x800 for the title.
                    if (((dirtyFlags & 0x66) != 0)) {
                        if (viewModelBusyGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if (((dirtyFlags & 0x63) != 0)) {
                        if (viewModelBusyGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if (((dirtyFlags & 0x6a) != 0)) {
                        if (viewModelBusyGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // 0x70 means invalidation, a new view model or a roomChecking change; these are
                // the only inputs to the refresh spinner.
                if (((dirtyFlags & 0x70) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.roomChecking
                            viewModelLoading = viewModel.getRoomChecking();
                        }
                    updateRegistration(4, viewModelLoading);


                    if ((viewModelLoading) != (null)) {
                        // read viewModel.roomChecking.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                }
            }
            // ownerNameState is read and registered only when the avatar needs updating and busy
            // is false, because a busy avatar gets "NO_LOAD" instead.
            if (((dirtyFlags & 0x200) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.ownerNameState
                        viewModelTitle = viewModel.getOwnerNameState();
                    }
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.ownerNameState.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // statusState is needed only when createRoomText updates and busy is false.
            if (((dirtyFlags & 0x80) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.statusState
                        viewModelSubtitle = viewModel.getStatusState();
                    }
                updateRegistration(2, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.statusState.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // roomNameState is needed only when the title updates and busy is true; otherwise the
            // title uses a string resource.
            if (((dirtyFlags & 0x1000) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.roomNameState
                        viewModelHint = viewModel.getRoomNameState();
                    }
                updateRegistration(3, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.roomNameState.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
        // For example, busy true shows the home_mine_create_room string, and busy false shows
        // statusState's value, which may be null.
        if (((dirtyFlags & 0x66) != 0)) {
            // viewModel.busy.get() ? @string/home_mine_create_room : viewModel.statusState.get()
            createRoomTextValue = ((viewModelBusyGet) ? (this.createRoomText.getResources().getString(AppResources.Strings.home_mine_create_room)) : (viewModelSubtitleGet));
        }
        // Busy true passes the literal "NO_LOAD" to setImageUrl, and busy false passes
        // ownerNameState's value.
        if (((dirtyFlags & 0x63) != 0)) {
            // viewModel.busy.get() ? "NO_LOAD" : viewModel.ownerNameState.get()
            avatarViewUrl = ((viewModelBusyGet) ? ("NO_LOAD") : (viewModelTitleGet));
        }
        // Busy false shows the home_create_room_hint resource, and busy true shows roomNameState's
        // value.
        if (((dirtyFlags & 0x6a) != 0)) {
            // viewModel.busy.get() ? viewModel.roomNameState.get() : @string/home_create_room_hint
            titleValue = ((!viewModelBusyGet) ? (this.title.getResources().getString(AppResources.Strings.home_create_room_hint)) : (viewModelHintGet));
        }
        if (((dirtyFlags & 0x62) != 0)) {
                // The visibility of imageView, the create tap target, is set from busy. 0x62
                // covers invalidation, a new view model or a busy change.
                com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.imageView, viewModelBusyGet);
        }
        // Wired only on full invalidation. Handlers read this.viewModel when they fire, so a new
        // view model needs no rewiring.
        if (((dirtyFlags & 0x40) != 0)) {
                com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.imageView, this.createClickListener, 0);
                com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.contentLayout, this.joinClickListener, 0);
                this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if (((dirtyFlags & 0x63) != 0)) {
                this.avatarView.setImageUrl(avatarViewUrl);
        }
        if (((dirtyFlags & 0x66) != 0)) {
                TextViewBindingAdapter.setText(this.createRoomText, createRoomTextValue);
        }
        if (((dirtyFlags & 0x70) != 0)) {
                // Follows roomChecking. With no view model or no observable it stays false, which
                // stops the spinner.
                this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
        if (((dirtyFlags & 0x6a) != 0)) {
                TextViewBindingAdapter.setText(this.title, titleValue);
        }
    }

    public RoomListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 5 is the number of observable slots (0 to 4). The bindings indexes here (5
            // imageView, 2 avatarView, 7 recycler view, 4 title) must agree with mapBindings and
            // viewIds.
            super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.draratra.support.sources.weight.LoadImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        // Binding tags are cleared from each view once it is taken out of the array.
        this.imageView.setTag(null);
        this.avatarView.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.createRoomText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.createRoomText.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6];
        this.refreshLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.createClickListener = new ClickHandler(this, 2);
        // RefreshHandler forwards swipe-to-refresh to onRefresh, and executeBindings attaches it
        // to refreshLayout.
        this.refreshListener = new RefreshHandler(this, 3);
        this.joinClickListener = new ClickHandler(this, 1);
            // Called last, so the first pass, with 0x40 set, sees every view and handler assigned.
            invalidateAll();
    }

}
