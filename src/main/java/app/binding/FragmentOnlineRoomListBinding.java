/*
 * Holds references to the swipe-refresh container and recycler view of fragment_online_room_list,
 * with static factories that inflate that layout or bind an existing view tree. It declares no
 * bindable variables, so a subclass only maps views and keeps rebind state. Overloads without a
 * component argument pass DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the result
 * is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratra.module.voice.room.R;

public abstract class FragmentOnlineRoomListBinding extends ViewDataBinding {
    /**
     * 控件
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * 控件
     */
    @NonNull

    public final SwipeRefreshLayout refreshLayout;

    /**
     * refreshLayout comes before recyclerView here, the reverse of the field order, and the
     * subclass passes them positionally.
     */
    public FragmentOnlineRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {

        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentOnlineRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnlineRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return (FragmentOnlineRoomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_room_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnlineRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnlineRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is inflated without a parent's layout params and
        // stays detached.
        return (FragmentOnlineRoomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_room_list, null, false, component);
    }

    public static FragmentOnlineRoomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnlineRoomListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_online_room_list tree.
        return (FragmentOnlineRoomListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_online_room_list);
    }
}
