/*
 * Declares the abstract data-binding class for the adapter_dynamic_comment layout. It holds the
 * five views the layout binds and the bindable comment item. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and the non-deprecated ones pass DataBindingUtil's default component. DynamicCommentBindingImpl
 * extends it and supplies setItem, and its executeBindings turns the item into view state.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.modules.moment.MomentResources;
import com.draratra.support.sources.weight.LoadImageView;
import com.draratra.support.sources.weight.NicknameView;

import app.data.DynamicCommentEntity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdapterDynamicCommentBinding extends ViewDataBinding {

    /**
     * Backing field for the item variable; getItem reads it and the subclass's setItem writes it
     * before scheduling a rebind.
     */
    @Bindable
    public DynamicCommentEntity mItem;

    /**
     * Takes views the subclass has already located; _localFieldCount is the number of observable
     * slots the subclass may register, which DynamicCommentBindingImpl passes as 2.
     */
    public AdapterDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadImageView avatar
        , TextView body
        , TextView divider
        , TextView time
        , NicknameView nickname
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.body = body;
        this.divider = divider;
        this.time = time;
        this.nickname = nickname;
    }

    @NonNull
    public final LoadImageView avatar;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView divider;

    @NonNull
    public final TextView time;

    @NonNull
    public final NicknameView nickname;

    @Nullable
    public DynamicCommentEntity getItem() {
        return mItem;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind; a null item is accepted.
     */
    public abstract void setItem(@Nullable DynamicCommentEntity item);

    @NonNull
    public static AdapterDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return (AdapterDynamicCommentBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AdapterDynamicCommentBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the row.
        return (AdapterDynamicCommentBinding)ViewDataBinding
            .inflateInternal(inflater, MomentResources.Layout.adapter_dynamic_comment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (AdapterDynamicCommentBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.adapter_dynamic_comment, root, attachToRoot, bindingComponent);
    }

    public static AdapterDynamicCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterDynamicCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's binding was created for adapter_dynamic_comment; a view from
        // another layout does not yield this type.
        return (AdapterDynamicCommentBinding)ViewDataBinding.bind(bindingComponent, view, MomentResources.Layout.adapter_dynamic_comment);
    }
}
