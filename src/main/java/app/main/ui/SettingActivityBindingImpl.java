/*
 * Concrete data binding for the settings screen: it wires thirteen clickable rows to events posted
 * on the SettingViewmodel, keeps a notification switch two-way bound to the view model's enabled
 * LiveData, and shows a title and a loading state. Observers and setViewModel only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Bits 0x1, 0x2 and 0x4 stand for the title,
 * enabled and loading values, 0x8 for a new view model and 0x10 for a full invalidation.
 */
package app.main.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;

import callback.ClickHandler;

import com.draratra.main.viewmodel.SettingViewmodel;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;

/**
 * Implements ClickHandler.Listener; each ClickHandler built in the constructor receives this
 * object and a source id, and onClick maps those same ids to view-model events.
 */
public class SettingActivityBindingImpl extends SettingActivityBinding implements ClickHandler.Listener {

  /**
   * The Includes.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The Views with ids.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // A null id table means all 17 views are found through binding tags in the layout rather than
    // by resource id.
    sViewsWithIds = null;
  }

  /**
   * The About us listener.
   */
  @Nullable
  public final View.OnClickListener mAboutUsListener;

  /**
   * The Blacklist listener.
   */
  @Nullable
  public final View.OnClickListener mBlacklistListener;

  /**
   * The Clear cache listener.
   */
  @Nullable
  public final View.OnClickListener mClearCacheListener;

  /**
   * The Contact us listener.
   */
  @Nullable
  public final View.OnClickListener mContactUsListener;

  /**
   * The Delete account listener.
   */
  @Nullable
  public final View.OnClickListener mDeleteAccountListener;

  /**
   * The Feedback listener.
   */
  @Nullable
  public final View.OnClickListener mFeedbackListener;

  /**
   * The Feedback other listener.
   */
  @Nullable
  public final View.OnClickListener mFeedbackOtherListener;

  /**
   * The Invite friends listener.
   */
  @Nullable
  public final View.OnClickListener mInviteFriendsListener;

  /**
   * The Language listener.
   */
  @Nullable
  public final View.OnClickListener mLanguageListener;

  /**
   * The Language summary listener.
   */
  @Nullable
  public final View.OnClickListener mLanguageSummaryListener;

  /**
   * The Policy listener.
   */
  @Nullable
  public final View.OnClickListener mPolicyListener;

  /**
   * The Security listener.
   */
  @Nullable
  public final View.OnClickListener mSecurityListener;

  /**
   * The Sign out listener.
   */
  @Nullable
  public final View.OnClickListener mSignOutListener;

  /**
   * The M switch listener.
   */
  public InverseBindingListener mswitchListener = new InverseBindingListener() {

    // Runs when the switch's checked state changes, because the 0x10 pass registers it through
    // CompoundButtonBindingAdapter.setListeners.
    @Override
    public void onChange() {
      // writes the switch state back into viewModel.notificationEnabled
      boolean viewmodelNotificationEnabledInverse0 = SettingActivityBindingImpl.this.notificationSwitch.isChecked();
      SettingViewmodel viewModel = SettingActivityBindingImpl.this.viewModel;
      // With no view model, or no LiveData on it, the user's toggle is not stored anywhere and the
      // switch simply keeps the state it was moved to.
      if (viewModel != null) {
        MutableLiveData<Boolean> viewModelNotificationEnabled = viewModel.getEnabled();
        if (viewModelNotificationEnabled != null) {
          // LiveData.setValue must run on the main thread, which holds here because the switch
          // calls this from its own change event.
          viewModelNotificationEnabled.setValue(viewmodelNotificationEnabledInverse0);
        }
      }
    }
  };

  /**
   * The Title text.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The Aboutus row text.
   */
  @NonNull
  public final AppCompatTextView aboutUsRow;

  /**
   * The Blacklist row text.
   */
  @NonNull
  public final AppCompatTextView blacklistRow;

  /**
   * The Clear cache row text.
   */
  @NonNull
  public final AppCompatTextView clearCacheRow;

  /**
   * The Contactus row text.
   */
  @NonNull
  public final AppCompatTextView contactUsRow;

  /**
   * The Deleteaccount row text.
   */
  @NonNull
  public final AppCompatTextView deleteAccountRow;

  /**
   * The Feedback action row text.
   */
  @NonNull
  public final AppCompatTextView feedbackActionRow;

  /**
   * The Feedback row text.
   */
  @NonNull
  public final AppCompatTextView feedbackRow;

  /**
   * The Invite friends row text.
   */
  @NonNull
  public final AppCompatTextView inviteFriendsRow;

  /**
   * The Language row text.
   */
  @NonNull
  public final AppCompatTextView languageRow;

  /**
   * The Language summary row text.
   */
  @NonNull
  public final AppCompatTextView languageSummaryRow;

  /**
   * The Notification switch.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  /**
   * The Policy row text.
   */
  @NonNull
  public final AppCompatTextView policyRow;

  /**
   * The Progress bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The Root layout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * The Security row text.
   */
  @NonNull
  public final AppCompatTextView securityRow;

  /**
   * The Signout row text.
   */
  @NonNull
  public final AppCompatTextView signOutRow;

  /**
   * Instantiates a new Setting activity binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public SettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks ViewDataBinding to find 17 views under root; the resulting array is indexed by each
    // view's binding tag and passed to the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public SettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares three observed local fields, matching slots 0, 1 and 2 used by updateRegistration,
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3, 0
        );
    // Slot 0 is the root; the other slots do not follow row order, for example the title is slot
    // 10 and the switch slot 7. Clearing each tag after reading it removes the binding marker the
    // layout used to find that view.
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.securityRow = (AppCompatTextView) bindings[1];
    this.securityRow.setTag(null);
    this.titleText = (AppCompatTextView) bindings[10];
    this.titleText.setTag(null);
    this.contactUsRow = (AppCompatTextView) bindings[11];
    this.contactUsRow.setTag(null);
    this.feedbackRow = (AppCompatTextView) bindings[12];
    this.feedbackRow.setTag(null);
    this.deleteAccountRow = (AppCompatTextView) bindings[13];
    this.deleteAccountRow.setTag(null);
    this.aboutUsRow = (AppCompatTextView) bindings[14];
    this.aboutUsRow.setTag(null);
    this.signOutRow = (AppCompatTextView) bindings[15];
    this.signOutRow.setTag(null);
    this.progressBar = (ProgressBar) bindings[16];
    this.progressBar.setTag(null);
    this.languageRow = (AppCompatTextView) bindings[2];
    this.languageRow.setTag(null);
    this.policyRow = (AppCompatTextView) bindings[3];
    this.policyRow.setTag(null);
    this.inviteFriendsRow = (AppCompatTextView) bindings[4];
    this.inviteFriendsRow.setTag(null);
    this.languageSummaryRow = (AppCompatTextView) bindings[5];
    this.languageSummaryRow.setTag(null);
    this.blacklistRow = (AppCompatTextView) bindings[6];
    this.blacklistRow.setTag(null);
    this.notificationSwitch = (SwitchCompat) bindings[7];
    this.notificationSwitch.setTag(null);
    this.feedbackActionRow = (AppCompatTextView) bindings[8];
    this.feedbackActionRow.setTag(null);
    this.clearCacheRow = (AppCompatTextView) bindings[9];
    this.clearCacheRow.setTag(null);
    // Tags the root with this binding so ViewDataBinding can find the binding again from the view.
    setRootTag(root);
    // listeners
    mAboutUsListener = new ClickHandler(this, 12);
    // Each listener's source id selects its case in onClick: for example the blacklist listener
    // carries 6, so a tap on blacklistRow posts BLACKLIST.
    mFeedbackOtherListener = new ClickHandler(this, 10);
    mFeedbackListener = new ClickHandler(this, 7);
    mLanguageSummaryListener = new ClickHandler(this, 5);
    mPolicyListener = new ClickHandler(this, 3);
    mSecurityListener = new ClickHandler(this, 1);
    mSignOutListener = new ClickHandler(this, 13);
    mDeleteAccountListener = new ClickHandler(this, 11);
    mContactUsListener = new ClickHandler(this, 9);
    mClearCacheListener = new ClickHandler(this, 8);
    mBlacklistListener = new ClickHandler(this, 6);
    mInviteFriendsListener = new ClickHandler(this, 4);
    mLanguageListener = new ClickHandler(this, 2);
    // Sets only bit 0x10, so the first executeBindings attaches every click listener and, because
    // each value mask contains 0x10, also reads title, enabled and loading.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
    // executeBindings: 0 is the title, 1 the enabled LiveData, 2 the loading flag; any other slot
    // is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeNotificationEnabled((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  /**
   * On change title boolean.
   *
   * @param observableTitle the observable title
   * @param fieldId         the field id
   * @return the boolean
   */
  public final boolean onChangeTitle(ObservableField<String> observableTitle, int fieldId) {
    // Only a whole-object change (BR._all) counts; returning true tells ViewDataBinding to
    // schedule a rebind, whose 0x1 bit refreshes the title and nothing else.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * On change notification enabled boolean.
   *
   * @param viewModelNotificationEnabled the view model notification enabled
   * @param fieldId                      the field id
   * @return the boolean
   */
  public final boolean onChangeNotificationEnabled(MutableLiveData<Boolean> viewModelNotificationEnabled, int fieldId) {
    // Marks 0x2; the next pass only re-reads the LiveData and re-checks the switch, because 0x2
    // appears in no other value mask.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * On change loading boolean.
   *
   * @param viewModelLoading the view model loading
   * @param fieldId          the field id
   * @return the boolean
   */
  private boolean onChangeLoading(ObservableBoolean viewModelLoading, int fieldId) {
    // Marks 0x4, which reaches only the 0x1c blocks: the loading flag is re-read and the sign-out
    // row and progress bar are updated.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flags, dropping the all-ones value from the field
        // initializer and leaving just the full-refresh bit.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero after any mark and until executeBindings has taken the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((SettingViewmodel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SettingViewmodel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 lies in all three value masks, so a new view model makes the next pass re-register
      // and re-read title, enabled and loading, but not re-attach click listeners, which need
      // 0x10.
      mDirtyFlags |= 0x8L;
    }
    // viewModel is a @Bindable field, so observers of this binding are told it changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a bit set by an observer while the views are being
    // updated survives for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // These defaults are what the views get when the view model or an observable is null: no
        // title text, switch off, loading false.
        String viewModelTitle = null;
        boolean viewModelNotificationEnabledGetValue = false;
        boolean viewModelLoadingGet = false;
        SettingViewmodel viewModel = this.viewModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelTitle1 = null;
                if (viewModel != null) {
                    viewModelTitle1 = viewModel.getDisplayText();
                }
                // Moves observation slot 0 to the current view model's title, so a replaced view
                // model stops driving this binding; a null value leaves the slot observing
                // nothing.
                updateRegistration(0, viewModelTitle1);
                if (viewModelTitle1 != null) {
                    viewModelTitle = viewModelTitle1.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelNotificationEnabled = null;
                if (viewModel != null) {
                    viewModelNotificationEnabled = viewModel.getEnabled();
                }
                // LiveData takes its own registration call; whether it is actually observed
                // depends on the lifecycle owner set on this binding.
                updateLiveDataRegistration(1, viewModelNotificationEnabled);
                // safeUnbox turns a missing value into false, so the switch stays unchecked until
                // the LiveData holds true.
                viewModelNotificationEnabledGetValue = ViewDataBinding.safeUnbox(
                        viewModelNotificationEnabled != null ? viewModelNotificationEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        // Only the full-refresh bit attaches listeners; the listener fields are final, so later
        // passes have nothing new to attach.
        if ((dirtyFlags & 0x10L) != 0) {
            DataBindingMethodsKt.setOnClickEvent(securityRow, mSecurityListener, 0);
            DataBindingMethodsKt.setOnClickEvent(contactUsRow, mContactUsListener, 0);
            DataBindingMethodsKt.setOnClickEvent(feedbackRow, mFeedbackOtherListener, 0);
            DataBindingMethodsKt.setOnClickEvent(deleteAccountRow, mDeleteAccountListener, 0);
            DataBindingMethodsKt.setOnClickEvent(aboutUsRow, mAboutUsListener, 0);
            DataBindingMethodsKt.setOnClickEvent(signOutRow, mSignOutListener, 0);
            DataBindingMethodsKt.setOnClickEvent(languageRow, mLanguageListener, 0);
            DataBindingMethodsKt.setOnClickEvent(policyRow, mPolicyListener, 0);
            DataBindingMethodsKt.setOnClickEvent(inviteFriendsRow, mInviteFriendsListener, 0);
            DataBindingMethodsKt.setOnClickEvent(languageSummaryRow, mLanguageSummaryListener, 0);
            DataBindingMethodsKt.setOnClickEvent(blacklistRow, mBlacklistListener, 0);
            // No plain checked-change listener is given; only the inverse listener is attached,
            // which writes user toggles back to the view model.
            CompoundButtonBindingAdapter.setListeners(notificationSwitch, null, mswitchListener);
            DataBindingMethodsKt.setOnClickEvent(feedbackActionRow, mFeedbackListener, 0);
            DataBindingMethodsKt.setOnClickEvent(clearCacheRow, mClearCacheListener, 0);
        }
        // Example: the title observable changes, flags become 0x1, 0x1 & 0x19 is nonzero, and
        // among the view updates only this setText runs.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Both views take the same flag, so the sign-out row and the progress bar change
            // together.
            DataBindingMethodsKt.setInvisible(signOutRow, viewModelLoadingGet);
            DataBindingMethodsKt.setVisible(progressBar, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This one-way update shows a value written either by mswitchListener or by the view
            // model itself.
            CompoundButtonBindingAdapter.setChecked(notificationSwitch, viewModelNotificationEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int mSourceId , android.view.View callbackArg_0) {
        // Read once into a local so every case sees the same view model for this tap.
        SettingViewmodel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Unknown ids fall to the empty default. Two pairs of ids post the same event: 2 and 5
        // both post LANGUAGE (languageRow and languageSummaryRow), and 7 and 10 both post FEEDBACK
        // (feedbackActionRow and feedbackRow).
        switch(mSourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Each case posts nothing when no view model is set, so taps before setViewModel
                // have no effect.
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("SECURITY");
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("LANGUAGE");
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("POLICY");
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("INVITE_FRIENDS");
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("LANGUAGE");
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("BLACKLIST");
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("FEEDBACK");
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("CLEAR_CACHE");
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("CONTACT_US");
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("FEEDBACK");
                }
                break;
            }
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("DELETE_ACCOUNT");
                }
                break;
            }
            case 12: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("ABOUT_US");
                }
                break;
            }
            case 13: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postEvent("SIGN_OUT");
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
  }
