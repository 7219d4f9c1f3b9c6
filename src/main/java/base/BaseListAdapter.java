/*
 * Keeps a list of items of type T behind a RecyclerView adapter built on core.BaseAdapter, sending
 * a change notice after each edit so rows follow the list. data may be null, which the readers
 * treat as empty. A loading flag marks a paged request as pending until finishLoading.
 */
package base;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import core.BaseAdapter;

/**
 * An adapter that holds a list of items of type T and shows one row per item.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2> {

    public List<T> data;

    public BaseListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The row count follows getCount, so a null list shows no rows.
        return getCount();
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /** Columns of a grid of these items: one per item. */
    public int getSpanCount() {
        return Math.max(1, getCount());
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void addData(List<T> more) {
        if (more == null || more.isEmpty()) {
            return;
        }
        // With nothing held yet, the given list itself becomes data, so later additions go into
        // the caller's list.
        if (data == null || data.isEmpty()) {
            setData(more);
            return;
        }
        data.addAll(more);
        // Example: 3 items plus 2 more gives size 5, so rows are inserted from position 3 for a
        // count of 2.
        notifyItemRangeInserted(data.size() - more.size(), more.size());
    }

    public void clearData() {
        // Clearing an empty or missing list sends no notice.
        if (data == null || data.isEmpty()) {
            return;
        }
        data.clear();
        notifyDataSetChanged();
    }

    public void clear() {
        clearData();
    }

    public void addItems(List<T> more) {
        addData(more);
    }

    public T getItem(int position) {
        return data == null ? null : data.get(position);
    }

    public void setItem(int position, T item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.set(position, item);
        notifyItemChanged(position);
    }

    public void addItem(T item) {
        addItem(getCount(), item);
    }

    public void addItem(int position, T item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // A position at or past the end appends: with 3 items, position 7 adds at index 3 and
        // notifies position 3.
        if (position < data.size()) {
            data.add(position, item);
        } else {
            data.add(item);
            position = data.size() - 1;
        }
        notifyItemInserted(position);
    }

    /** True while a page request is out; callers end it when the reply (or failure) arrives. */
    public boolean loading;

    public void finishLoading() {
        loading = false;
    }
}
