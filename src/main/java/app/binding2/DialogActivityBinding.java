/*
 * Binds the dialog_activity layout, a LinearLayout root with nineteen AppCompatButton children, to
 * one final field per button, so calling code can reach each button without its own ID lookups.
 * Both inflate overloads create the root and hand it to bind. A root inflated elsewhere can also
 * be passed to bind. bind checks the buttons one at a time in the same order as the fields and
 * constructor parameters. The object is constructed only after all nineteen are found; the first
 * absent ID ends the search and is reported in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class DialogActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    /**
     * Once bind returns, every button field is non-null and final, so code that attaches listeners
     * can use them without null checks; pointing at another layout needs a fresh bind.
     */
    @NonNull
    public final AppCompatButton btnDialogAddress;
    
    @NonNull
    public final AppCompatButton btnDialogBottomMenu;
    
    @NonNull
    public final AppCompatButton btnDialogCenterMenu;
    
    @NonNull
    public final AppCompatButton btnDialogCustom;
    
    @NonNull
    public final AppCompatButton btnDialogDate;
    
    @NonNull
    public final AppCompatButton btnDialogFailToast;
    
    @NonNull
    public final AppCompatButton btnDialogInput;
    
    @NonNull
    public final AppCompatButton btnDialogMessage;
    
    @NonNull
    public final AppCompatButton btnDialogMoreSelect;
    
    @NonNull
    public final AppCompatButton btnDialogMulti;
    
    @NonNull
    public final AppCompatButton btnDialogPay;
    
    @NonNull
    public final AppCompatButton btnDialogSafe;
    
    @NonNull
    public final AppCompatButton btnDialogShare;
    
    @NonNull
    public final AppCompatButton btnDialogSingleSelect;
    
    @NonNull
    public final AppCompatButton btnDialogSucceedToast;
    
    @NonNull
    public final AppCompatButton btnDialogTime;
    
    @NonNull
    public final AppCompatButton btnDialogUpdate;
    
    @NonNull
    public final AppCompatButton btnDialogWait;
    
    @NonNull
    public final AppCompatButton btnDialogWarnToast;
    
    /**
     * After the root, all nineteen parameters share the AppCompatButton type, so the compiler
     * cannot catch two swapped arguments; any call must keep the declaration order exactly, as
     * bind does.
     */
    public DialogActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnDialogAddress, @NonNull AppCompatButton btnDialogBottomMenu,
            @NonNull AppCompatButton btnDialogCenterMenu, @NonNull AppCompatButton btnDialogCustom,
            @NonNull AppCompatButton btnDialogDate, @NonNull AppCompatButton btnDialogFailToast,
            @NonNull AppCompatButton btnDialogInput, @NonNull AppCompatButton btnDialogMessage,
            @NonNull AppCompatButton btnDialogMoreSelect, @NonNull AppCompatButton btnDialogMulti,
            @NonNull AppCompatButton btnDialogPay, @NonNull AppCompatButton btnDialogSafe,
            @NonNull AppCompatButton btnDialogShare, @NonNull AppCompatButton btnDialogSingleSelect,
            @NonNull AppCompatButton btnDialogSucceedToast, @NonNull AppCompatButton btnDialogTime,
            @NonNull AppCompatButton btnDialogUpdate, @NonNull AppCompatButton btnDialogWait,
            @NonNull AppCompatButton btnDialogWarnToast) {
        this.rootView = rootView;
        this.btnDialogAddress = btnDialogAddress;
        this.btnDialogBottomMenu = btnDialogBottomMenu;
        this.btnDialogCenterMenu = btnDialogCenterMenu;
        this.btnDialogCustom = btnDialogCustom;
        this.btnDialogDate = btnDialogDate;
        this.btnDialogFailToast = btnDialogFailToast;
        this.btnDialogInput = btnDialogInput;
        this.btnDialogMessage = btnDialogMessage;
        this.btnDialogMoreSelect = btnDialogMoreSelect;
        this.btnDialogMulti = btnDialogMulti;
        this.btnDialogPay = btnDialogPay;
        this.btnDialogSafe = btnDialogSafe;
        this.btnDialogShare = btnDialogShare;
        this.btnDialogSingleSelect = btnDialogSingleSelect;
        this.btnDialogSucceedToast = btnDialogSucceedToast;
        this.btnDialogTime = btnDialogTime;
        this.btnDialogUpdate = btnDialogUpdate;
        this.btnDialogWait = btnDialogWait;
        this.btnDialogWarnToast = btnDialogWarnToast;
    }
    
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater generates no layout parameters for the root, so its XML
        // width and height take effect only when it is later added to a container.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that matching layout parameters are created; attaching
        // separately through addView keeps the returned root the layout's own LinearLayout, and
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static DialogActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID.
        int id;
        // id is declared before the labeled block so that its last value survives the break;
        // because only the first gap is named, reordering the steps changes which button is
        // reported when several are missing.
        missingId: {
            // findChildViewById looks through the children of rootView and returns null rather
            // than throwing when no view carries the ID.
            id = R.id.btn_dialog_address;
            AppCompatButton btnDialogAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogAddress == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_bottom_menu;
            AppCompatButton btnDialogBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogBottomMenu == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_center_menu;
            AppCompatButton btnDialogCenterMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCenterMenu == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_custom;
            AppCompatButton btnDialogCustom = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCustom == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_date;
            AppCompatButton btnDialogDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogDate == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_fail_toast;
            AppCompatButton btnDialogFailToast = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogFailToast == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_input;
            AppCompatButton btnDialogInput = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogInput == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_message;
            AppCompatButton btnDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogMessage == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_more_select;
            AppCompatButton btnDialogMoreSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogMoreSelect == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_multi;
            AppCompatButton btnDialogMulti = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogMulti == null) {
                break missingId;
            }
            
            // If btn_dialog_pay is missing, the ten lookups before it succeed, id is set to
            // R.id.btn_dialog_pay, this check breaks, and the remaining eight buttons are never
            // looked up.
            id = R.id.btn_dialog_pay;
            AppCompatButton btnDialogPay = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogPay == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_safe;
            AppCompatButton btnDialogSafe = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogSafe == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_share;
            AppCompatButton btnDialogShare = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogShare == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_single_select;
            AppCompatButton btnDialogSingleSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogSingleSelect == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_succeed_toast;
            AppCompatButton btnDialogSucceedToast = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogSucceedToast == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_time;
            AppCompatButton btnDialogTime = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogTime == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_update;
            AppCompatButton btnDialogUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogUpdate == null) {
                break missingId;
            }
            
            id = R.id.btn_dialog_wait;
            AppCompatButton btnDialogWait = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogWait == null) {
                break missingId;
            }
            
            // This is the final lookup; reaching the return below means all nineteen checks
            // passed.
            id = R.id.btn_dialog_warn_toast;
            AppCompatButton btnDialogWarnToast = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogWarnToast == null) {
                break missingId;
            }
            
            // The cast assumes the dialog_activity root is a LinearLayout; any other root type
            // throws ClassCastException here even when every button was found.
            return new DialogActivityBinding((LinearLayout) rootView, btnDialogAddress,
                    btnDialogBottomMenu, btnDialogCenterMenu, btnDialogCustom, btnDialogDate,
                    btnDialogFailToast, btnDialogInput, btnDialogMessage, btnDialogMoreSelect,
                    btnDialogMulti, btnDialogPay, btnDialogSafe, btnDialogShare,
                    btnDialogSingleSelect, btnDialogSucceedToast, btnDialogTime, btnDialogUpdate,
                    btnDialogWait, btnDialogWarnToast);
        }
        // getResourceName builds a "package:id/entry" string, so the message names the entry, such
        // as btn_dialog_pay; an ID without a resource entry throws Resources.NotFoundException
        // here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind or inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
