/*
 * Binds fragment_popular_room_list with plain view binding: no variables, no observers, just
 * lookups of the root swipe-refresh layout and its recycler view. Inflation always inflates
 * detached and then adds the root to the parent itself when asked. bind then casts the root and
 * finds the recycler view by id. rootLayout and refreshLayout end up as the same object, the root
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.module.voice.room.R;

public final class FragmentPopularRoomListBinding implements ViewBinding {
    /**
     * 控件
     */
    @NonNull
    public final SwipeRefreshLayout rootLayout;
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

    public FragmentPopularRoomListBinding(@NonNull SwipeRefreshLayout rootLayout,
                                           @NonNull SwipeRefreshLayout refreshLayout,
                                           @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout= refreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPopularRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view is inflated without a parent's layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPopularRoomListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false; attaching is handled just below through addView.
        View root = inflater.inflate(R.layout.fragment_popular_room_list, parent,false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPopularRoomListBinding bind(@NonNull View rootView) {
        // find view references
        final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
        // The root itself is cast to SwipeRefreshLayout, so a root of another type throws
        // ClassCastException before the lookup.
        int recycler_view = R.id.recycler_view;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recycler_view);
        // A missing recycler view fails fast with a NullPointerException whose message ends with
        // the full resource name that getResourceName returns for the id.
        if (recyclerView == null) {
            final String missingId = rootView.getResources().getResourceName(recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The constructor takes the root, then refreshLayout, then recyclerView.
        return new FragmentPopularRoomListBinding((SwipeRefreshLayout) rootView,refreshLayout, recyclerView);
    }


}
