/*
 * Base adapter that shows rows in this order: optional header rows, the data list, optional footer
 * rows, then an optional loading row. It maps each adapter position onto one of these blocks.
 * getItemViewType tags each position with a reserved type or the subclass's own type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then gives the subclass's
 * convert the holder and the data item, or null for reserved rows. The header and footer counts,
 * the loading flag and the data list are shared state. The methods that change them report the
 * change to RecyclerView, except setHeader, which notifies nothing.
 */
package app.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import resources.R;

public abstract class ItemListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<T> data;
    /**
     * When false, onBindViewHolder passes null to convert for every row, data rows included.
     */
    public boolean bindEnabled;
    /**
     * Reserved view types. A subclass type equal to one of these would make a data row count as a
     * header, footer or loading row.
     */
    public final int headerType = 1000, footerType = 1001, footerViewType = 1003;
    public int headerCount = 0, footerCount = 0;
    public int headerLayoutId = 0, footerLayoutId = 0;
    /**
     * While true, one extra row follows the footers. Change it through setLoading so that
     * RecyclerView is told.
     */
    public boolean loading;

    /**
     * item is null for header, footer and loading rows, and for every row when bindEnabled is
     * false, so implementations must handle null.
     */
    public abstract void convert(ItemViewHolder holder, T item, int position);
    /**
     * Receives the view type of a data row, which is 0 unless a subclass overrides
     * getItemViewType.
     */
    public abstract int getItemLayoutId(int viewType);
    /**
     * Hook run on each newly created holder except the loading row's.
     */
    public void setupViewHolder(ItemViewHolder holder) {}

    public interface OnChildClickListener {
        void onChildClick(View view, int parentPos, int childPos);
    }

    public ItemListAdapter.OnChildClickListener childClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(int position, int viewId, View viewObj);
    }

    public ItemListAdapter.OnItemClickListener itemClickListener = null;

    /**
     * Returns the same listener it was given.
     */
    public ItemListAdapter.OnItemClickListener setOnItemClickListener(ItemListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this.itemClickListener;
    }

    public void notifyItemPairChanged(int fromPosition, int toPosition){
        if (!isSpecialItem(fromPosition))
            isSpecialItem(toPosition);
    }


    public interface OnItemDataClickListener<T> {
        void onItemDataClick(int position, int viewId, View viewObj, T dataObj);
    }

    public ItemListAdapter.OnItemDataClickListener<T> itemDataClickListener = null;

    /**
     * Appends after the current items, so data must already be non-null. A null or empty list
     * returns without notifying.
     */
    public void addAll(List<T> dataList) {
        if (dataList == null || dataList.isEmpty()) return;
        data.addAll(data.size(), dataList);
        notifyDataSetChanged();
    }

    /**
     * With isRefreshing set, clear and addAll each trigger their own full rebind.
     */
    public void setItems(List<T> dataList, boolean isRefreshing) {
        if (isRefreshing)
            clear();
        addAll(dataList);
    }

    public void clear() {
        if (data == null) return;
        data.clear();
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public int getFooterCount() {
        return footerCount;
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows at all, which hides headers, footers and the loading row
        // too.
        if (data == null) {
            return 0;
        } else {
            // Example: 1 header, 3 items, 2 footers and loading give 7 rows.
            return headerCount + data.size() + footerCount + (loading ? 1 : 0);
        }
    }

    /**
     * A subclass override must still return the reserved types for header, footer and loading
     * positions, because isSpecialItem and onCreateViewHolder depend on them.
     */
    @Override
    public int getItemViewType(int position) {
        if (headerCount != 0 && position < headerCount) {
            return headerType;
        } else if (isFooter(position)) {
            return footerType;
        } else if (position == headerCount + footerCount + data.size() && loading) {
            return footerViewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public boolean isFooter(int position) {
        // Footers run from headerCount + data.size() up to, but not including, that sum plus
        // footerCount. For example, 2 headers, 5 items and 1 footer put the footer at position 7.
        if (footerCount != 0 && position >= headerCount + data.size() && position < headerCount + data.size() + footerCount) {
            return true;
        }
        return false;
    }

    public boolean isHeader(int position) {
        if (headerCount != 0 && position < headerCount) {
            return true;
        }
        return false;
    }

    /**
     * Goes through getItemViewType, so a subclass override changes which rows count as special.
     */
    public final boolean isSpecialItem(int position) {
        return getItemViewType(position) == headerType
                || getItemViewType(position) == footerType
                || getItemViewType(position) == footerViewType;
    }

    /**
     * Throws ClassCastException unless the view holds StaggeredGridLayoutManager params. A fixed
     * width is doubled, e.g. 150 becomes 300.
     */
    public StaggeredGridLayoutManager.LayoutParams applyDoubleWidth(RelativeLayout view) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.width *= 2;
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * Marks the item to span all columns and doubles its height on the existing params object,
     * which is then returned.
     */
    public StaggeredGridLayoutManager.LayoutParams applyStaggeredFullSpan(RelativeLayout view) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.setFullSpan(true);
        layoutParams.height *= 2;
        return layoutParams;
    }

    public GridLayoutManager.LayoutParams applyGridWidth(RelativeLayout view, int padding) {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Padding is added before doubling: width 100 with padding 8 gives 216.
        layoutParams.width = (layoutParams.width + padding) * 2;
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

    public GridLayoutManager.LayoutParams applyGridHeight(RelativeLayout view, int padding) {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Same padding-then-doubling rule applied to the height, changing the params object in
        // place.
        layoutParams.height = (layoutParams.height + padding) * 2;
        return layoutParams;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Reserved rows carry no data, so no list lookup is made for them.
        if (isSpecialItem(position) || !bindEnabled) {
            convert(holder, null, position);
        } else {
            // The data index skips the headers: with 2 headers, position 5 binds data.get(3).
            convert(holder, data.get(position - headerCount), position);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder;

        if (viewType == headerType) {
            // headerLayoutId has to be set through setHeader before any header row is created.
            View view = inflater.inflate(headerLayoutId, parent, false);
            holder = new ItemViewHolder(view);
        } else if (viewType == footerType) {
            View view = inflater.inflate(footerLayoutId, parent, false);
            holder = new ItemViewHolder(view);
        } else if (viewType == footerViewType) {
            // The loading row returns here, so setupViewHolder never runs for it.
            View view = inflater.inflate(R.layout.item_list_footer, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = inflater.inflate(getItemLayoutId(viewType), parent, false);
            holder = new ItemViewHolder(view);
        }
        setupViewHolder(holder);
        return holder;
    }

    /**
     * Changes the header count without telling RecyclerView, so callers have to notify or set this
     * before rows are shown.
     */
    public void setHeader(int count, int layoutId) {
        headerCount = count;
        headerLayoutId = layoutId;
    }

    public void setFooter(int count, int layoutId) {
        // Earlier footers are reported removed using the old count, before footerCount is
        // replaced.
        removeFooters();
        footerCount = count;
        footerLayoutId = layoutId;
        // Footers set before are reported removed first. With 1 header, 3 items and 2 footers,
        // this then reports inserts at positions 4 and 5.
        notifyItemRangeInserted(headerCount + data.size(), footerCount);
    }

    public void removeFooters() {
        // The removal is reported before footerCount is zeroed, because the range needs the old
        // size.
        if (footerCount > 0) {
            notifyItemRangeRemoved(headerCount + data.size(), footerCount);
            footerCount = 0;
        }
    }

    public void removeItem(final int position) {
        // position is used directly as the data index. The list shrinks before the notifications,
        // and notifyDataSetChanged then rebinds every row.
        data.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * 状态发生改变才进行UI更新
     */
    public void setLoading(boolean loading) {
        if (this.loading == loading) return;
        this.loading = loading;
        if (loading) {
            // The loading row sits at headerCount + footerCount + data.size(). With 1 header, 3
            // items and 2 footers it is inserted or removed at position 6.
            notifyItemInserted(headerCount + footerCount + data.size());
        } else {
            notifyItemRemoved(headerCount + footerCount + data.size());
        }
    }

    public void setData(List<T> dataList){
        // Keeps the caller's list itself rather than a copy, so later addAll, clear and removeItem
        // change that list. A null list shows no rows.
        this.data=dataList;
        notifyDataSetChanged();
    }

    /**
     * dataList may be null, but addAll with items, clear's counterpart getDataCount and removeItem
     * need a non-null list.
     */
    public ItemListAdapter(Context context, List<T> dataList) {
        this.data = dataList;
        this.context = context;
        this.bindEnabled = true;
        this.inflater = LayoutInflater.from(context);
    }

    public ItemListAdapter(Context context, List<T> dataList, boolean enable) {
        this.data = dataList;
        this.context = context;
        this.bindEnabled = enable;
        this.inflater = LayoutInflater.from(context);
    }
}
