/*
 * Holds adapter-wide click listeners and hands them to each view holder when that holder is
 * constructed. The holder registers itself on its item view and on every child whose id has a
 * listener, then routes each event back by view identity or id. The recyclerView field is set on
 * attach and cleared on detach, and it marks whether listeners may still be registered. Binding
 * passes from onBindView to bind to bindView, so a subclass can override whichever level it needs.
 * On attach, a list without a layout manager gets one from createLayoutManager.
 */
package core;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;

/**
 * Base RecyclerView adapter of the app: its holders inflate their own layout and bind by
 * position; item, long and child clicks go to the listeners set here.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.BaseViewHolder2> extends RecyclerView.Adapter<VH> {

    protected final Context context;
    protected RecyclerView recyclerView;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private SparseArray<ChildClickListener> childClickListeners;
    private SparseArray<OnItemChildLongClickListener> childLongClickListeners;

    public BaseAdapter(Context context) {
        // The field is assigned before the null check, so a null context throws
        // IllegalArgumentException right after construction starts.
        this.context = context;
        if (context == null) {
            throw new IllegalArgumentException("an adapter needs a context");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Binding is delegated wholly to the holder, so a subclass fills rows only through its
        // holders' onBindView, bind or bindView.
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Kept so click callbacks can pass the list along and so the listener setters can tell
        // that the adapter is attached.
        this.recyclerView = recyclerView;
        // A layout manager already set on the list is left alone; otherwise createLayoutManager is
        // asked, and a null answer leaves the list without one.
        if (recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager manager = createLayoutManager(context);
            if (manager != null) {
                recyclerView.setLayoutManager(manager);
            }
        }
    }

    /** The layout manager a list gets when it has none; by default {@link #onCreateLayoutManager(Context)}. */
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return onCreateLayoutManager(context);
    }

    /** A vertical list, unless the adapter wants another layout. */
    public RecyclerView.LayoutManager onCreateLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Clearing it lets listeners be set again after detaching, and makes holders built
        // afterwards inflate against a new FrameLayout.
        this.recyclerView = null;
    }

    public Context getContext() {
        return context;
    }

    /** The header views a WrapRecyclerView shows above the items; the holders' positions count them. */
    private int headerCount() {
        return recyclerView instanceof WrapRecyclerView ? ((WrapRecyclerView) recyclerView).getHeaderViewsCount() : 0;
    }

    public android.content.res.Resources getResources() {
        return context.getResources();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        checkRecyclerViewState();
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        checkRecyclerViewState();
        itemLongClickListener = listener;
    }

    public void setOnChildClickListener(@IdRes int id, ChildClickListener listener) {
        checkRecyclerViewState();
        if (childClickListeners == null) {
            childClickListeners = new SparseArray<>();
        }
        // A second listener for the same id replaces the first; only views with that id found when
        // a holder is built get wired.
        childClickListeners.put(id, listener);
    }

    public void addChildClickViewIds(@IdRes int id, ChildClickListener listener) {
        // Registers the listener for one id through setOnChildClickListener, including its
        // attached-state check.
        setOnChildClickListener(id, listener);
    }

    public void setOnItemChildLongClickListener(@IdRes int id, OnItemChildLongClickListener listener) {
        checkRecyclerViewState();
        if (childLongClickListeners == null) {
            childLongClickListeners = new SparseArray<>();
        }
        childLongClickListeners.put(id, listener);
    }

    /** Listeners are wired when the holders are made, so they have to be set before the list shows. */
    private void checkRecyclerViewState() {
        if (recyclerView != null) {
            throw new IllegalStateException("listeners must be set before the adapter is attached");
        }
    }

    /**
     * A row of the list: inflates its layout, binds by position and passes its clicks on.
     */
    public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        public BaseViewHolder2(@LayoutRes int id) {
            // Inflating against a parent gives the root view proper layout params without
            // attaching it (false); before attach, a fresh FrameLayout serves as that parent.
            this(LayoutInflater.from(getContext()).inflate(id,
                    recyclerView != null ? recyclerView : new FrameLayout(getContext()), false));
        }

        public BaseViewHolder2(View itemView) {
            // Wiring is fixed here: a listener registered after this holder was built never
            // reaches it, and ids absent from this layout are skipped.
            super(itemView);
            if (itemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            if (itemLongClickListener != null) {
                itemView.setOnLongClickListener(this);
            }
            if (childClickListeners != null) {
                for (int i = 0; i < childClickListeners.size(); i++) {
                    View child = itemView.findViewById(childClickListeners.keyAt(i));
                    if (child != null) {
                        child.setOnClickListener(this);
                    }
                }
            }
            if (childLongClickListeners != null) {
                for (int i = 0; i < childLongClickListeners.size(); i++) {
                    View child = itemView.findViewById(childLongClickListeners.keyAt(i));
                    if (child != null) {
                        child.setOnLongClickListener(this);
                    }
                }
            }
        }

        /** Binds the row at this position; by default hands it to {@link #bind(int)}. */
        public void onBindView(int position) {
            bind(position);
        }

        public void bind(int position) {
            bindView(position);
        }

        public void bindView(int position) {
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        public final int getViewHolderPosition() {
            return getLayoutPosition();
        }

        @Override
        public void onClick(View view) {
            int position = getViewHolderPosition();
            // Rejects NO_POSITION (-1) and stale positions; the upper bound adds the headers
            // because the position counts them, so 10 items and 2 headers accept positions 0 to
            // 11.
            if (position < 0 || position >= getItemCount() + headerCount()) {
                return;
            }
            // The item view is matched by identity first; any other view is a child and is looked
            // up by its id.
            if (view == itemView) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(recyclerView, view, position);
                }
                return;
            }
            if (childClickListeners != null) {
                // Only the id selects the listener, so two wired children sharing an id in one row
                // reach the same listener.
                ChildClickListener listener = childClickListeners.get(view.getId());
                if (listener != null) {
                    listener.onChildClick(recyclerView, view, position);
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            int position = getViewHolderPosition();
            if (position < 0 || position >= getItemCount() + headerCount()) {
                return false;
            }
            if (view == itemView) {
                // Without an item long-click listener this returns false, leaving the long press
                // unconsumed.
                return itemLongClickListener != null && itemLongClickListener.onItemLongClick(recyclerView, view, position);
            }
            if (childLongClickListeners != null) {
                OnItemChildLongClickListener listener = childLongClickListeners.get(view.getId());
                if (listener != null) {
                    return listener.onItemChildLongClick(recyclerView, view, position);
                }
            }
            // Reached for a view with no matching long-click listener, so the event is not
            // consumed.
            return false;
        }
    }

    /** The same row under its other name. */
    public abstract class ViewHolder extends BaseViewHolder2 {

        public ViewHolder(@LayoutRes int id) {
            super(id);
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface ChildClickListener {
        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(RecyclerView recyclerView, View childView, int position);
    }
}
