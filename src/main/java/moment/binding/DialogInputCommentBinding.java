/*
 * Typed handle for a comment-entry dialog: an edit field and a submit text view inside an input
 * container, all within a NestedScrollView that is the layout root. Instances come from inflating
 * or binding the layout through ViewDataBinding, and the overloads without a component pass on
 * DataBindingUtil's default one. The subclass sets the four final fields once. Two accessors
 * expose the input container and the submit view under names taken from their ids.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.draratra.modules.moment.MomentResources;

public abstract class DialogInputCommentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final LinearLayout inputView;

    /**
     * This is the layout root itself. The subclass fills it from slot 0 rather than from an id.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView submit;

    /**
     * The order is editText, inputView, scrollView, submit, so the subclass must pass slots 2, 1,
     * 0 and 3 in that order.
     */
    public DialogInputCommentBinding(Object bindingComponent, View view, int localFieldCount, AppCompatEditText editText, LinearLayout inputView, NestedScrollView scrollView, AppCompatTextView submit) {
        super(bindingComponent, view, localFieldCount);
        this.editText = editText;
        this.inputView = inputView;
        this.scrollView = scrollView;
        this.submit = submit;
    }

    /**
     * Binds a view tree that has already been inflated; nothing is created here.
     */
    public static DialogInputCommentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInputCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogInputCommentBinding)ViewDataBinding.bind(component, view, MomentResources.Layout.dialog_input_comment);
    }

    @NonNull
    public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root scroll view's layout_ attributes.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params for the root even when attachToParent is false.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DialogInputCommentBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.dialog_input_comment, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogInputCommentBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.dialog_input_comment, null, false, component);
    }

    // the id names the screens read
    public LinearLayout getIdInputView() {
        // Returns the same container as the inputView field, bound from id_input_view.
        return inputView;
    }
    public AppCompatTextView getIdSubmit() {
        // Returns the same view as the submit field, bound from id_submit.
        return submit;
    }
}
