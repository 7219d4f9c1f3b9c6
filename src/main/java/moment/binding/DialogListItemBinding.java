/*
 * Typed handle for a dialog layout with a title text above a RecyclerView; both views sit in final
 * fields set once by the subclass constructor. Callers inflate the layout or bind an existing view
 * of it. Each path ends in ViewDataBinding with the same layout constant and casts the result to
 * this type, using DataBindingUtil's default component when none is given.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.modules.moment.MomentResources;

public abstract class DialogListItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameters come as titleText then recyclerView, the reverse of the field declarations. The
     * subclass passes slots 1 and 2 in this order.
     */
    public DialogListItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView titleText, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds an existing view tree inflated from this layout; nothing new is inflated.
     */
    public static DialogListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogListItemBinding)ViewDataBinding.bind(component, view, MomentResources.Layout.dialog_list_item);
    }

    @NonNull
    public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies the root's layout params even when attachToParent is false.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DialogListItemBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.dialog_list_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogListItemBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.dialog_list_item, null, false, component);
    }

    // the id names the screens read
    public AppCompatTextView getIdTitleText() {
        // Returns the same view as the titleText field, bound from id_title_text.
        return titleText;
    }
}
