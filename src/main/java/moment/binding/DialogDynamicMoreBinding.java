/*
 * Typed handle for a dialog with three rows (shield, complain and delete) plus one submit Button.
 * Each row is a ConstraintLayout with an icon image view, a title text and a content text.
 * Instances come from inflating the layout or binding an existing view of it, and all overloads go
 * through ViewDataBinding with the same layout constant before casting to this type. The subclass
 * fills the thirteen final fields once. The accessors at the end return the row containers and the
 * button under names that follow their view ids.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draratra.modules.moment.MomentResources;

public abstract class DialogDynamicMoreBinding extends ViewDataBinding {

    @NonNull
    public final Button submit;

    @NonNull
    public final AppCompatImageView complainIcon;

    @NonNull
    public final AppCompatImageView deleteIcon;

    @NonNull
    public final AppCompatImageView shieldIcon;

    @NonNull
    public final ConstraintLayout complainLayout;

    @NonNull
    public final ConstraintLayout deleteLayout;

    @NonNull
    public final ConstraintLayout shieldLayout;

    @NonNull
    public final TextView complainContent;

    @NonNull
    public final TextView complainTitle;

    @NonNull
    public final TextView deleteContent;

    @NonNull
    public final TextView deleteTitle;

    @NonNull
    public final TextView shieldContent;

    @NonNull
    public final TextView shieldTitle;

    /**
     * Parameters are grouped by kind (button, icons, layouts, contents, titles), not by row and
     * not by slot number, so the subclass passes slots out of order. Check each position against
     * the subclass's id table when editing.
     */
    public DialogDynamicMoreBinding(Object bindingComponent, View view, int localFieldCount, Button submit, AppCompatImageView complainIcon, AppCompatImageView deleteIcon, AppCompatImageView shieldIcon, ConstraintLayout complainLayout, ConstraintLayout deleteLayout, ConstraintLayout shieldLayout, TextView complainContent, TextView complainTitle, TextView deleteContent, TextView deleteTitle, TextView shieldContent, TextView shieldTitle) {
        super(bindingComponent, view, localFieldCount);
        this.submit = submit;
        this.complainIcon = complainIcon;
        this.deleteIcon = deleteIcon;
        this.shieldIcon = shieldIcon;
        this.complainLayout = complainLayout;
        this.deleteLayout = deleteLayout;
        this.shieldLayout = shieldLayout;
        this.complainContent = complainContent;
        this.complainTitle = complainTitle;
        this.deleteContent = deleteContent;
        this.deleteTitle = deleteTitle;
        this.shieldContent = shieldContent;
        this.shieldTitle = shieldTitle;
    }

    /**
     * Binds an existing view tree instead of inflating one; the view must come from this layout.
     */
    public static DialogDynamicMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDynamicMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDynamicMoreBinding)ViewDataBinding.bind(component, view, MomentResources.Layout.dialog_dynamic_more);
    }

    @NonNull
    public static DialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params even when attachToParent is false.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DialogDynamicMoreBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.dialog_dynamic_more, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogDynamicMoreBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.dialog_dynamic_more, null, false, component);
    }

    // the id names the screens read
    public Button getIdSubmit() {
        // Returns the same Button as the submit field, bound from the id_submit id.
        return submit;
    }
    public ConstraintLayout getLayoutDialogDynamicShield() {
        // Returns the container bound from layout_dialog_dynamic_shield (slot 1). It is also the
        // public shieldLayout field.
        return shieldLayout;
    }
    public ConstraintLayout getLayoutDialogDynamicComplain() {
        // Returns the container bound from layout_dialog_dynamic_complain (slot 5), the same view
        // as complainLayout.
        return complainLayout;
    }
    public ConstraintLayout getLayoutDialogDynamicDelete() {
        // Returns the container bound from layout_dialog_dynamic_delete (slot 9), the same view as
        // deleteLayout.
        return deleteLayout;
    }
}
