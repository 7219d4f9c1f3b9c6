/*
 * Binds a dialog layout to a RoomBroadcastViewModel so that the view model's observables drive the
 * views, and user edits and clicks flow back to the view model. setViewModel stores the model,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears mDirtyFlags, reads
 * the observables, registers for their changes under local ids 0 to 3, and updates only the views
 * whose bits are set. Later changes arrive through onFieldChange, which turns each local id into a
 * dirty bit. Text typed into etAmount is written back to content by amountChangeListener. Button
 * clicks reach onClick through ClickHandler source ids 1 and 2. mDirtyFlags is read and written
 * only under synchronized(this).
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import com.draratra.android.R;
import com.draratra.android.ui.viewmodel.RoomBroadcastViewModel;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;

public class SendPriceBinding extends DialogRoomBroadcastSendBinding implements ClickHandler.Listener {

    /**
     * Passed to mapBindings; null here, so no included layouts are requested.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Also null, so mapBindings gets no extra id-to-index map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatEditText etAmount;

    @NonNull
    public final AppCompatTextView tvAmountHint;

    @NonNull
    public final AppCompatButton btnSend;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final AppCompatButton btnCancel;

    /**
     * ClickHandler with source id 2, which onClick routes to notifySuccess.
     */
    @Nullable
    public final View.OnClickListener cancelClickListener;

    /**
     * ClickHandler with source id 1, which onClick routes to sendBroadcast.
     */
    @Nullable
    public final View.OnClickListener sendClickListener;

    // Writes the edited text back into viewModel.content
    public InverseBindingListener amountChangeListener = new InverseBindingListener() {
        // Runs on each edit through the text watcher installed in executeBindings. It does nothing
        // until a view model with a non-null content field is set. Setting content then fires
        // onChangeBroadcastContent, which marks bit 0x8 so the hint, color and send state are
        // recomputed.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etAmount);
            RoomBroadcastViewModel viewModel = SendPriceBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> broadcastContent = viewModel.getContent();
                if (broadcastContent != null) {
                    broadcastContent.set(text);
                }
            }
        }
    };

    public SendPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots, indices 0 to 5, which the next constructor casts in that
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SendPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observables this binding can watch, matching local ids 0 to 3 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etAmount = (AppCompatEditText) bindings[1];
        this.etAmount.setTag(null);
        this.tvAmountHint = (AppCompatTextView) bindings[2];
        this.tvAmountHint.setTag(null);
        this.btnSend = (AppCompatButton) bindings[3];
        this.btnSend.setTag(null);
        this.pbLoading = (ProgressBar) bindings[4];
        this.pbLoading.setTag(null);
        this.btnCancel = (AppCompatButton) bindings[5];
        this.btnCancel.setTag(null);
        setRootTag(root);
        // Both handlers are created before invalidateAll so that they exist when the first full
        // rebind installs them on the buttons.
        cancelClickListener = new ClickHandler(this, 2);
        sendClickListener = new ClickHandler(this, 1);
        // 0x20 lies in every mask that executeBindings tests (0x3f, 0x31, 0x32, 0x3c, 0x38), so
        // the first pass sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any other pending bits, which is harmless
                // because 0x20 already covers all of them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and goes to setViewModel; any other id returns false to
        // report that this binding has no such variable.
        if (12 == variableId) {
            setViewModel((RoomBroadcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            RoomBroadcastViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.sendBroadcast();
            }
        } else if (sourceId == 2) {
            RoomBroadcastViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.notifySuccess();
            }
        }
    }

    @Override
    public void setViewModel(@Nullable RoomBroadcastViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x32, 0x38 and 0x3c but not in the 0x20 listener step, so a
            // new model refreshes every value without reinstalling listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 send price, 1 sending, 2 max length, 3
        // content; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSendPrice((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSending((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMaxLength((ObservableInt) object, fieldId);
            case 3 :
                return onChangeBroadcastContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBroadcastContent(ObservableField<String> ViewModelBroadcastContent, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMaxLength(ObservableInt ViewModelMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSendPrice(ObservableInt ViewModelSendPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSending(ObservableBoolean ViewModelSending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomBroadcastViewModel viewModel = this.viewModel;
        String sendPriceString = null;
        boolean sendingGet = false;
        boolean notSending = false;
        String broadcastContentGet = null;
        String lengthText = null;
        int colorValue = 0;
        boolean withinMaxLength = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt sendPrice = null;
                if (viewModel != null) {
                    sendPrice = viewModel.getSendPriceLiveData();
                }
                // Moves the listener for local id 0 to the current observable, and clears it when
                // there is no view model.
                updateRegistration(0, sendPrice);
                // A missing price shows as "0", which is then placed into the format_send_price
                // string.
                String priceValue = String.valueOf(sendPrice != null ? sendPrice.get() : 0);
                sendPriceString = btnSend.getResources().getString(R.string.format_send_price, priceValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean sending = null;
                if (viewModel != null) {
                    sending = viewModel.getSending();
                }
                updateRegistration(1, sending);
                if (sending != null) {
                    sendingGet = sending.get();
                }
                // With no sending observable, sendingGet stays false, so the button shows and the
                // spinner hides.
                notSending = !sendingGet;
            }
            // Max length and content are read together because the hint text, its color and the
            // send button state depend on both.
            if ((dirtyFlags & 0x3cL) != 0) {
                ObservableInt maxLength = null;
                ObservableField<String> broadcastContent = null;
                if (viewModel != null) {
                    maxLength = viewModel.getMaxLength();
                    broadcastContent = viewModel.getContent();
                }
                updateRegistration(2, maxLength);
                updateRegistration(3, broadcastContent);
                int maxLengthGet = 0;
                if (maxLength != null) {
                    maxLengthGet = maxLength.get();
                }
                if (broadcastContent != null) {
                    broadcastContentGet = broadcastContent.get();
                }
                int contentLength = 0;
                if (broadcastContentGet != null) {
                    contentLength = broadcastContentGet.length();
                }
                // Example: maxLength 50 and content "hello" give contentLength 5, hint "5/50",
                // color_a4a4b4 and an enabled send button. With 51 characters the hint is "51/50",
                // the color is color_ea364b and sending is disabled. Null content counts as length
                // 0, and a length equal to the limit still counts as within it.
                withinMaxLength = maxLengthGet >= contentLength;
                boolean overMaxLength = contentLength > maxLengthGet;
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (overMaxLength) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                lengthText = String.format("%s/%s", String.valueOf(contentLength), String.valueOf(maxLengthGet));
                colorValue = overMaxLength ? getColorFromResource(tvAmountHint, R.color.color_ea364b) : getColorFromResource(tvAmountHint, R.color.color_a4a4b4);
            }
        }
        // TextViewBindingAdapter.setText compares the new text with the current text before
        // setting it, which keeps the two-way round trip from amountChangeListener from resetting
        // the field on each keystroke.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.etAmount, broadcastContentGet);
        }
        // These listeners do not depend on the view model, so they are installed only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAmount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountChangeListener);
            DataBindingMethodsKt.setOnClickEvent(this.btnSend, sendClickListener, 0);
            DataBindingMethodsKt.setOnClickEvent(this.btnCancel, cancelClickListener, 0);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            TextViewBindingAdapter.setText(this.tvAmountHint, lengthText);
            this.tvAmountHint.setTextColor(colorValue);
            this.btnSend.setEnabled(withinMaxLength);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.btnSend, sendPriceString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The send button and the spinner take opposite visibility from the same sending
            // value.
            DataBindingMethodsKt.setVisible(this.btnSend, notSending);
            DataBindingMethodsKt.setVisible(this.pbLoading, sendingGet);
        }
    }
    // dirty flags: 0x1 sendPrice, 0x2 sending, 0x4 maxLength, 0x8 content, 0x10 viewModel, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
