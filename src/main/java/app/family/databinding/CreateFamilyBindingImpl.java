/*
 * Binds the create and edit family screen to a FamilyCreateViewmodel by tracking eight observable
 * view-model fields, plus the view-model variable itself, in one bit mask. Observable changes
 * arrive through onFieldChange, which sets a bit; setViewModel and invalidateAll set their own
 * bits and request a rebind. executeBindings then swaps the mask out under the lock, re-reads only
 * the fields whose bits are set, and pushes the results into the views. Text typed into the name
 * and notice inputs flows back to the view model through the two inverse listeners, and taps on
 * the action container reach onClick.
 */
package app.family.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;
import callback.ClickHandler;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyCreateViewmodel;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;
import com.draratra.support.sources.weight.LoadImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bits of mDirtyFlags: 0x1 free, 0x2 notice, 0x4 editMode, 0x8 avatarPath, 0x10 hasChanges, 0x20
 * name, 0x40 loading and 0x80 price (local field ids 0 to 7), 0x100 view model replaced, 0x200
 * full refresh. Higher bits are set only on the local copy inside executeBindings, to record which
 * branch of a condition was taken.
 */
public class CreateFamilyBindingImpl extends CreateFamilyBinding implements ClickHandler.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots 8 to 11 of the 12-entry bindings array; slots 0 to 7 hold the
   * views whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(FamilyResourceIds.ViewIds.id_tool_bar, 8);
    sViewsWithIds.put(FamilyResourceIds.ViewIds.tv_create_family_name_length, 9);
    sViewsWithIds.put(FamilyResourceIds.ViewIds.tv_create_family_notice_length, 10);
    sViewsWithIds.put(FamilyResourceIds.ViewIds.id_text_view, 11);
  }

  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final FrameLayout actionContainer;
  @NonNull
  public final AppCompatButton submitButton;
  @NonNull
  public final ProgressBar progressBar;
  @Nullable
  public final View.OnClickListener mCallback1;

  /**
   * Runs when the name input's text changes and copies it into viewModel.name; with no view model,
   * or a null name field, the typed text is dropped. Setting the field can mark bit 0x20 through
   * onFieldChange, which schedules the value to be written back to the input.
   */
  public InverseBindingListener nameTextWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.name.get()
          String viewModelNameGet = TextViewBindingAdapter.getTextString(nameInput);
          FamilyCreateViewmodel viewModel = CreateFamilyBindingImpl.this.viewModel;
          if (viewModel != null) {
              ObservableField<String> viewModelName = viewModel.getName();
              if (viewModelName != null) {
                  viewModelName.set(viewModelNameGet);
              }
          }
      }
  };
  /**
   * Same flow as nameTextWatcher, for the notice input, viewModel.notice and bit 0x2.
   */
  public InverseBindingListener noticeTextWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.notice.get()
          String viewModelNoticeGet = TextViewBindingAdapter.getTextString(noticeInput);
          FamilyCreateViewmodel viewModel = CreateFamilyBindingImpl.this.viewModel;
          if (viewModel != null) {
              ObservableField<String> viewModelNotice = viewModel.getNotice();
              if (viewModelNotice != null) {
                  viewModelNotice.set(viewModelNoticeGet);
              }
          }
      }
  };
  // Dirty flag value
  public long mDirtyFlags = -1L;
  public CreateFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 12 views from the inflated layout, using sViewsWithIds for those found
    // by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public CreateFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observable local fields (ids 0 to 7) whose registrations the base class
    // keeps; the array indexes must agree with sViewsWithIds and the layout.
    super(bindingComponent, root, 8
        , (AppCompatEditText) bindings[3]
        , (AppCompatEditText) bindings[4]
        , (LoadImageView) bindings[2]
        , (TextView) bindings[11]
        , (Toolbar) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    this.nameInput.setTag(null);
    this.noticeInput.setTag(null);
    this.avatarView.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.actionContainer = (FrameLayout) bindings[5];
    this.actionContainer.setTag(null);
    this.submitButton = (AppCompatButton) bindings[6];
    this.submitButton.setTag(null);
    this.progressBar = (ProgressBar) bindings[7];
    this.progressBar.setTag(null);
    // Tags the root with this binding so that a later bind of the same view finds it.
    setRootTag(root);
    // Callback id 1; onClick does not look at the id, so each click from this handler takes the
    // same path.
    mCallback1 = new ClickHandler(this, 1);
    // Runs last, after every view field is assigned, because the rebind it requests reads them.
    invalidateAll();
  }

  /**
   * Marks free dirty (0x1) only when the whole object changed (fieldId is BindingIds.all); any
   * other fieldId is reported as unhandled. onChangeField1 to onChangeField7 follow the same rule
   * for bits 0x2 to 0x80.
   */
  public final boolean onChangeField0(ObservableBoolean Field0, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField1(ObservableField<String> Field1, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField2(ObservableBoolean Field2, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField3(ObservableField<String> Field3, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField4(ObservableBoolean Field4, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField5(ObservableField<String> Field5, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeField6(ObservableBoolean Field6, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Price is the only ObservableInt among the tracked fields, so it alone formats as a number.
   */
  public final boolean onChangeField7(ObservableInt Field7, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateRegistration in executeBindings, so each cast matches
    // the observable registered under that id; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeField0((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeField1((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeField2((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeField3((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeField4((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeField5((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeField6((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeField7((ObservableInt) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock: changes that arrive during the update set fresh bits and
    // cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FamilyCreateViewmodel viewModel = this.viewModel;
    String viewModelNoticeGet;
    boolean viewModelEditModeGet;
    String titleText;
    String avatarPath;
    boolean avatarPathIsNull;
    boolean viewModelHasChangesGet;
    String viewModelNameGet;
    boolean viewModelLoadingGet;
    boolean viewModelLoadingGetNot;

    // 0x3ff covers the ten tracked bits; if none is set, every value keeps its default and no view
    // below is touched.
    if ((dirtyFlags & 0x3ffL) != 0) {
        // Each block tests its own bit together with 0x300 (view model replaced or full refresh),
        // so 0x302 means notice, view model or refresh. updateRegistration moves the listener to
        // the current notice field, so a replaced view model stops reporting through the old one.
        if ((dirtyFlags & 0x302L) != 0) {
            ObservableField<String> viewModelNotice = viewModel != null ? viewModel.getNotice() : null;
            updateRegistration(1, viewModelNotice);
            viewModelNoticeGet = viewModelNotice != null ? viewModelNotice.get() : null;
        } else {
            viewModelNoticeGet = null;
        }
        // 0x385 groups every input of the submit text (free, editMode, price, view model,
        // refresh), so editMode is re-read whenever any of them changes.
        if ((dirtyFlags & 0x385L) != 0) {
            ObservableBoolean viewModelEditMode = viewModel != null ? viewModel.getEditMode() : null;
            updateRegistration(2, viewModelEditMode);
            viewModelEditModeGet = viewModelEditMode != null && viewModelEditMode.get();
            if ((dirtyFlags & 0x304L) != 0) {
                // Records the title branch: 0x800 for edit mode, 0x400 otherwise.
                dirtyFlags |= viewModelEditModeGet ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x385L) != 0) {
                // 0x2000 (edit mode) enables reading free and price below, while 0x1000 leaves
                // them unread; this inner test always holds because the enclosing block uses the
                // same mask.
                dirtyFlags |= viewModelEditModeGet ? 0x2000L : 0x1000L;
            }
            // The title is recomputed only when editMode, view model or refresh bits (0x304) are
            // set.
            if ((dirtyFlags & 0x304L) != 0) {
                // editMode ? @string/create_family : @string/setting
                titleText = viewModelEditModeGet
                        ? titleView.getResources().getString(FamilyResourceIds.StringIds.create_family)
                        : titleView.getResources().getString(FamilyResourceIds.StringIds.setting);
            } else {
                titleText = null;
            }
        } else {
            viewModelEditModeGet = false;
            titleText = null;
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ObservableField<String> viewModelAvatarPath = viewModel != null ? viewModel.getAvatarPath() : null;
            updateRegistration(3, viewModelAvatarPath);
            avatarPath = viewModelAvatarPath != null ? viewModelAvatarPath.get() : null;
            avatarPathIsNull = avatarPath == null;
            // 0x8000 records a null path and 0x4000 a non-null one; only avatarPathIsNull is used
            // afterwards.
            dirtyFlags |= avatarPathIsNull ? 0x8000L : 0x4000L;
        } else {
            avatarPath = null;
            avatarPathIsNull = false;
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ObservableBoolean viewModelHasChanges = viewModel != null ? viewModel.getHasChanges() : null;
            updateRegistration(4, viewModelHasChanges);
            viewModelHasChangesGet = viewModelHasChanges != null && viewModelHasChanges.get();
        } else {
            viewModelHasChangesGet = false;
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ObservableField<String> viewModelName = viewModel != null ? viewModel.getName() : null;
            updateRegistration(5, viewModelName);
            viewModelNameGet = viewModelName != null ? viewModelName.get() : null;
        } else {
            viewModelNameGet = null;
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ObservableBoolean viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            updateRegistration(6, viewModelLoading);
            viewModelLoadingGet = viewModelLoading != null && viewModelLoading.get();
            // Loading is kept in both polarities: the inputs are enabled with the negation, while
            // the progress bar uses the plain value.
            viewModelLoadingGetNot = !viewModelLoadingGet;
        } else {
            viewModelLoadingGet = false;
            viewModelLoadingGetNot = false;
        }
    } else {
        viewModelEditModeGet = false;
        titleText = null;
        viewModelNoticeGet = null;
        avatarPath = null;
        avatarPathIsNull = false;
        viewModelLoadingGet = false;
        viewModelHasChangesGet = false;
        viewModelNameGet = null;
        viewModelLoadingGetNot = false;
    }
    // Outside the 0x308 case the path is reset to null, which does no harm because setImageUrl is
    // gated by the same bits.
    if ((dirtyFlags & 0x308L) != 0) {
        // Marker path for an avatar that has not been set
        if (avatarPathIsNull) {
            avatarPath = "NO_LOAD";
        }
    } else {
        avatarPath = null;
    }
    boolean viewModelFreeGet;
    // free is read and registered only in edit mode (bit 0x2000); 0x10000 then marks it false,
    // which selects the price text.
    if ((dirtyFlags & 0x2000L) != 0) {
        ObservableBoolean viewModelFree = viewModel != null ? viewModel.getFree() : null;
        updateRegistration(0, viewModelFree);
        viewModelFreeGet = viewModelFree != null && viewModelFree.get();
        dirtyFlags |= viewModelFreeGet ? 0x20000L : 0x10000L;
    } else {
        viewModelFreeGet = false;
    }
    String submitText;
    // The price is registered and formatted only in edit mode when not free; a null price field
    // formats as 0.
    if ((dirtyFlags & 0x10000L) != 0) {
        ObservableInt viewModelPrice = viewModel != null ? viewModel.getPrice() : null;
        updateRegistration(7, viewModelPrice);
        int viewModelPriceGet = viewModelPrice != null ? viewModelPrice.get() : 0;
        // @string/create_family_price(viewModel.price.get())
        submitText = submitButton.getResources().getString(FamilyResourceIds.StringIds.create_family_price, viewModelPriceGet);
    } else {
        submitText = null;
    }
    // Submit text traced: editMode false gives save; editMode true with free true gives create;
    // editMode true, free false and price 100 gives create_family_price formatted with 100.
    // Without 0x2000 the text is reset to null here, and save replaces it at the next step.
    if ((dirtyFlags & 0x2000L) != 0) {
        if (viewModelFreeGet) {
            submitText = submitButton.getResources().getString(FamilyResourceIds.StringIds.create);
        }
    } else {
        submitText = null;
    }
    // Reuses the 0x385 mask, so the button text is rewritten whenever any of its inputs changed.
    long submitTextFlags = dirtyFlags & 0x385L;
    if (submitTextFlags != 0) {
        if (!viewModelEditModeGet) {
            submitText = submitButton.getResources().getString(FamilyResourceIds.StringIds.save);
        }
    } else {
        submitText = null;
    }

    if ((dirtyFlags & 0x320L) != 0) {
        TextViewBindingAdapter.setText(this.nameInput, viewModelNameGet);
    }
    // While loading, the name and notice inputs, the avatar and the action container are disabled
    // and the progress bar is shown; all come back when loading clears.
    if ((dirtyFlags & 0x340L) != 0) {
        this.nameInput.setEnabled(viewModelLoadingGetNot);
        this.noticeInput.setEnabled(viewModelLoadingGetNot);
        this.avatarView.setEnabled(viewModelLoadingGetNot);
        this.actionContainer.setEnabled(viewModelLoadingGetNot);
        DataBindingMethodsKt.setVisible(this.progressBar, viewModelLoadingGet);
    }
    // Bit 0x200 is set only by invalidateAll, so the text watchers and click listener are
    // installed on full refreshes, not on every field change.
    if ((dirtyFlags & 0x200L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextWatcher);
        TextViewBindingAdapter.setTextWatcher(this.noticeInput, null, null, null, noticeTextWatcher);
        DataBindingMethodsKt.setOnClickEvent(this.actionContainer, mCallback1, 0);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        TextViewBindingAdapter.setText(this.noticeInput, viewModelNoticeGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {
        this.avatarView.setImageUrl(avatarPath);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    // The action container is clickable and drawn selected only when hasChanges is true, so a tap
    // reaches onClick only after a change.
    if ((dirtyFlags & 0x310L) != 0) {
        this.actionContainer.setClickable(viewModelHasChangesGet);
        this.actionContainer.setSelected(viewModelHasChangesGet);
    }
    if (submitTextFlags != 0) {
        TextViewBindingAdapter.setText(this.submitButton, submitText);
    }
  }

  @Override
  public final void onClick(int callbackId, View callbackArg) {
    // callbackId and the view are ignored; editMode true calls createFamily and false calls
    // updateFamilyInfo, while a missing view model or editMode field makes the tap do nothing.
    FamilyCreateViewmodel viewModel = this.viewModel;
    if (viewModel != null) {
        ObservableBoolean editMode1 = viewModel.getEditMode();

        if (editMode1 != null) {
            if (editMode1.get()) {
                viewModel.createFamily();
            } else {
                viewModel.updateFamilyInfo();
            }
        }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any dirty bit is set, that is until executeBindings has swapped
    // the mask out.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    // Assigns rather than ORs: every mask tested in executeBindings includes 0x200, so this bit
    // alone makes each block run and earlier bits add nothing.
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only BindingIds.viewModel, whose value is cast to FamilyCreateViewmodel; any other
    // id returns false.
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
        setViewModel((FamilyCreateViewmodel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FamilyCreateViewmodel viewModel) {
    // Setting 0x100 makes every block re-read from the new view model, with null giving the
    // defaults; observers of the viewModel property are told before the rebind is scheduled.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }
}
