/*
 * Binds the publish screen's comment form to a PublishViewmodel. The edit text shows
 * viewModel.content and writes edits back through textWatcher, and a counter shows content length
 * against maxLength, switching to color_ff6040 when over. Loading disables input and shows the
 * progress bar, and the title action is visible only for publishable content and publishes on
 * click. Setters and observable callbacks OR bits into dirtyFlags; executeBindings takes and
 * clears them, derives branch bits and updates each view only when its mask intersects the result,
 * registering the view model's observables on the way.
 */
package moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;

import com.draratra.module.moment.adapter.PublishDynamicImgAdapter;
import com.draratra.module.moment.viewmodel.PublishViewmodel;
import com.draratra.modules.moment.MomentResources;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ids.BindingIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MomentCommentBinding extends ActivityPublishMomentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(MomentResources.Id.id_tool_bar, 6);
    }
    @NonNull
    public final CoordinatorLayout coordinator;
    // Writes the edited text back into viewModel.content
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text through the static accessor; when viewModel or its content
            // field is null the edit is dropped rather than stored.
            String content = TextViewBindingAdapter.getTextString(getCommentEdit(MomentCommentBinding.this));
            // viewModel
            PublishViewmodel viewModel = MomentCommentBinding.this.viewModel;
            if (viewModel != null) {
                // viewModel.content
                ObservableField<String> viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    // Setting content fires slot 0 (0x1), which rebinds the edit text and counter;
                    // TextViewBindingAdapter.setText leaves equal text in place, so this does not
                    // loop.
                    viewModelContent.set(content);
                }
            }
        }
    };
    /**
     * Bits: 0x1 content changed, 0x2 and 0x8 isLoading changed (it sits in slots 1 and 3), 0x4
     * maxLength changed, 0x10 viewModel replaced, 0x20 full rebind; executeBindings adds 0x40/0x80
     * for within/over the limit, 0x100/0x200 for the same test on the not-loading path and
     * 0x400/0x800 for loading/not loading.
     */
    public long dirtyFlags = -1;

    public MomentCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views: six found by binding tags and the toolbar found through viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    /**
     * Static accessor used by textWatcher to reach the edit text of the enclosing binding.
     */
    public static AppCompatEditText getCommentEdit(MomentCommentBinding binding) {
        return binding.commentEdit;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((PublishViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 triggers the setup of text watcher, recycler spacing and click handler, so
            // each full invalidation also reinstalls those.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PublishViewmodel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PublishViewmodel viewModel = MomentCommentBinding.this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Reached through clickCallback, which titleText is given; sourceId is not checked,
            // and without a view model a click does nothing.
            viewModel.publishMoment();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 content, 1 and 3 isLoading, 2
        // maxLength.
        switch (localFieldId) {
            case 0 :
                return onChangeText(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeIsLoading(((ObservableBoolean) object), fieldId);
            case 2 :
                return onChangeCount(((ObservableInt) object), fieldId);
            case 3 :
                return onChangeIsEmpty(((ObservableBoolean) object), fieldId);
        }
        return false;
    }

    public final boolean onChangeText(ObservableField<String> langDatabindingCoreObservablesObservableField, int field) {
        if (field == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsLoading(ObservableBoolean langDatabindingCoreObservablesObservableBoolean, int field) {
        if (field == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.maxLength, so this marks the counter and title checks stale through
     * 0x4.
     */
    public final boolean onChangeCount(ObservableInt langDatabindingCoreObservablesObservableInt, int field) {
        if (field == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 also holds viewModel.isLoading; its 0x8 bit feeds the progress bar and title masks
     * (0x38, 0x3d), while slot 1's 0x2 feeds the enable mask 0x32.
     */
    public final boolean onChangeIsEmpty(ObservableBoolean langDatabindingCoreObservablesObservableBoolean, int field) {
        if (field == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so changes made during this pass schedule another
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PublishViewmodel viewModel = this.viewModel;
        ObservableField<String> viewModelContent;
        ObservableInt viewModelMaxLength;
        int contentLength;
        boolean contentTooLong;
        int countTextColor;
        String countTextString;
        int maxLength;
        boolean inputEnabled;
        PublishDynamicImgAdapter viewModelImageAdapter;
        boolean isLoading;
        boolean notLoading;
        String viewModelContentGet;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x35 covers content, maxLength, a new view model and a full rebind, every cause that
            // can change the counter.
            long contentFlags = dirtyFlags & 0x35L;
            if (contentFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                    // read viewModel.maxLength
                    viewModelMaxLength = viewModel.maxLength;
                } else {
                    viewModelMaxLength = null;
                    viewModelContent = null;
                }
                updateRegistration(0, viewModelContent);
                updateRegistration(2, viewModelMaxLength);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                } else {
                    viewModelContentGet = null;
                }
                if (viewModelMaxLength != null) {
                    maxLength = viewModelMaxLength.get();
                } else {
                    // Without a maxLength observable the limit is 0, so any non-empty text counts
                    // as too long.
                    maxLength = 0;
                }
                if (viewModelContentGet != null) {
                    contentLength = viewModelContentGet.length();
                } else {
                    contentLength = 0;
                }
                String maxLengthString = String.valueOf(maxLength);
                contentTooLong = contentLength > maxLength;
                String contentLengthString = String.valueOf(contentLength);
                if (contentFlags != 0) {
                    if (contentTooLong) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 0x800 is set further down in this pass, so this test only sees it if it came in
                // with the snapshot; the block after the if-else repeats the 0x100/0x200 choice
                // once 0x800 is known.
                if ((dirtyFlags & 0x800L) != 0) {
                    if (contentTooLong) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: 5 characters with maxLength 200 gives "5/200" in color_d4; 205
                // characters gives "205/200" in color_ff6040.
                countTextColor = contentTooLong
                        ? getColorFromResource(countText, MomentResources.Color2.color_ff6040)
                        : getColorFromResource(countText, MomentResources.Color2.color_d4);
                countTextString = String.format("%s/%s", contentLengthString, maxLengthString);
            } else {
                countTextColor = 0;
                contentLength = 0;
                contentTooLong = false;
                maxLength = 0;
                countTextString = null;
                viewModelMaxLength = null;
                viewModelContent = null;
                viewModelContentGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateRegistration(1, viewModelIsLoading);
                // A missing isLoading observable counts as not loading, so input stays enabled.
                inputEnabled = !(viewModelIsLoading != null ? viewModelIsLoading.get() : false);
            } else {
                inputEnabled = false;
            }
            // The adapter is read only for a new view model or full rebind, the same 0x30 mask
            // that sets it on the recycler.
            viewModelImageAdapter = (dirtyFlags & 0x30L) != 0 && viewModel != null ? viewModel.imageAdapter : null;
            long loadingFlags = dirtyFlags & 0x3dL;
            if (loadingFlags != 0) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                // The same isLoading observable is registered again in slot 3 so its changes also
                // set 0x8 for the progress bar and title.
                updateRegistration(3, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    isLoading = viewModelIsLoading.get();
                } else {
                    isLoading = false;
                }
                notLoading = !isLoading;
                if (loadingFlags != 0) {
                    if (notLoading) {
                        // 0x800 marks the not-loading path, the only one on which the title action
                        // can be shown.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                isLoading = false;
                notLoading = false;
            }
        } else {
            countTextColor = 0;
            inputEnabled = false;
            contentLength = 0;
            isLoading = false;
            notLoading = false;
            contentTooLong = false;
            maxLength = 0;
            viewModelImageAdapter = null;
            countTextString = null;
            viewModelMaxLength = null;
            viewModelContent = null;
            viewModelContentGet = null;
        }

        // Once not loading is known, content and maxLength are read again and the limit test
        // repeated to set 0x100 or 0x200, which the title check below depends on.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelContent = viewModel.content;
                viewModelMaxLength = viewModel.maxLength;
            }
            updateRegistration(0, viewModelContent);
            updateRegistration(2, viewModelMaxLength);
            if (viewModelContent != null) {
                viewModelContentGet = viewModelContent.get();
            }
            // Falls back to the values from the first block when the observables are null.
            int maxLengthValue = viewModelMaxLength != null ? viewModelMaxLength.get() : maxLength;
            contentTooLong = (viewModelContentGet != null ? viewModelContentGet.length() : contentLength) > maxLengthValue;
            if ((dirtyFlags & 0x35L) != 0) {
                if (contentTooLong) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (contentTooLong) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Emptiness is tested only when content is within the limit (0x100); over the limit the
        // title is hidden anyway.
        boolean contentEmpty = (dirtyFlags & 0x100L) != 0 && viewModelContentGet != null ? viewModelContentGet.isEmpty() : false;
        // The title action shows only while not loading and the content is non-empty and within the limit
        boolean titleTextVisible = (dirtyFlags & 0x800L) != 0 ? !(contentTooLong || contentEmpty) : false;
        long titleFlags = 0x3dL & dirtyFlags;
        // Example: not loading with "hi" and maxLength 200 sets 0x800 and 0x100, contentEmpty is
        // false and the title shows; the same text while loading leaves notLoading false and the
        // title hidden.
        if (titleFlags == 0 || !notLoading) {
            titleTextVisible = false;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            DataBindingMethodsKt.setVisible(progressBar, isLoading);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(commentEdit, viewModelContentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            commentEdit.setEnabled(inputEnabled);
            recycler.setEnabled(inputEnabled);
        }
        // Runs only on a full rebind: installs textWatcher as the inverse listener on the edit
        // text, gives the recycler 9f spacing and hands clickCallback to titleText.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(commentEdit, null, null, null, textWatcher);
            DataBindingMethodsKt.setSpacing(recycler, 9f, 9f);
            DataBindingMethodsKt.setOnClickEvent(titleText, clickCallback, 0);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            TextViewBindingAdapter.setText(countText, countTextString);
            countText.setTextColor(countTextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null view model sets a null adapter on the recycler.
            recycler.setAdapter(viewModelImageAdapter);
        }
        if (titleFlags != 0) {
            DataBindingMethodsKt.setVisible(titleText, titleTextVisible);
        }
    }

        public MomentCommentBinding(DataBindingComponent bindingComponent, View root, Object[] viewBinding) {
                // 4 is the number of observable slots used by updateRegistration; indices 1 to 5
                // are tagged views and 6 is the toolbar from viewIdMap.
                super(bindingComponent, root, 4
                        , (Toolbar) viewBinding[6]
                        , (TextView) viewBinding[1]
                        );
            this.coordinator = (CoordinatorLayout) viewBinding[0];
            this.coordinator.setTag(null);
            this.progressBar = (ProgressBar) viewBinding[2];
            this.progressBar.setTag(null);
            this.commentEdit = (AppCompatEditText) viewBinding[3];
            this.commentEdit.setTag(null);
            this.countText = (TextView) viewBinding[4];
            this.countText.setTag(null);
            this.recycler = (RecyclerView) viewBinding[5];
            this.recycler.setTag(null);
            // titleText is not assigned here; it comes from the superclass, so only its tag is
            // cleared.
            this.titleText.setTag(null);
            setRootTag(root);
            // Created before invalidateAll so the first full bind hands a non-null listener to
            // titleText; 1 is the sourceId onClick receives.
            clickCallback = new ClickCallback(this, 1);
            invalidateAll();
        }
        @NonNull
        public final ProgressBar progressBar;
        @NonNull
        public final AppCompatEditText commentEdit;
        @NonNull
        public final TextView countText;
        @NonNull
        public final RecyclerView recycler;
        @Nullable
        public final View.OnClickListener clickCallback;

}
