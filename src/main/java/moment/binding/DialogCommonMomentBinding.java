/*
 * Typed handle for a dialog layout with a title text, a body text, and cancel and submit text
 * views, held in final fields that the subclass constructor fills once. Callers get an instance by
 * inflating the layout or by binding a view already inflated from it. Every overload ends in
 * ViewDataBinding.bind or inflateInternal with the same layout constant and casts the result to
 * this type. Overloads without a component pass DataBindingUtil's default component.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.draratra.modules.moment.MomentResources;

public abstract class DialogCommonMomentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cancel;

    @NonNull
    public final AppCompatTextView submit;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Views arrive in the order cancel, submit, textView, titleText. The subclass picks each one
     * from its bound views array by position, so reordering these parameters means reordering the
     * arguments there too.
     */
    public DialogCommonMomentBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView cancel, AppCompatTextView submit, AppCompatTextView textView, AppCompatTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.cancel = cancel;
        this.submit = submit;
        this.textView = textView;
        this.titleText = titleText;
    }

    /**
     * Nothing is inflated here: the view must already be the root of a view tree inflated from
     * this layout.
     */
    public static DialogCommonMomentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonMomentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommonMomentBinding)ViewDataBinding.bind(component, view, MomentResources.Layout.dialog_common_moement);
    }

    @NonNull
    public static DialogCommonMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root even when attachToParent is false.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DialogCommonMomentBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.dialog_common_moement, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogCommonMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogCommonMomentBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.dialog_common_moement, null, false, component);
    }

    // the id names the screens read
    public AppCompatTextView getIdCancel() {
        // Returns the same view as the public cancel field, the one bound from the id_cancel id.
        return cancel;
    }
}
