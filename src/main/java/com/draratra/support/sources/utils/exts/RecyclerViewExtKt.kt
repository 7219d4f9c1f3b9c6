/*
 * Extension helpers for BaseQuickAdapter that refresh the rows currently on screen and install
 * item click, child click and long click listeners. The listeners hand the adapter's item for the
 * clicked position to a callback as its receiver. The refresh helpers do nothing unless the
 * adapter is attached to a RecyclerView that uses a LinearLayoutManager.
 */
@file:JvmName("RecyclerViewExtKt")
package com.draratra.support.sources.utils.exts

import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener as ItemLongClickListener

// Refreshes only the rows that are currently visible in a linear layout
fun <T, VH : BaseViewHolder> ItemAdapter<T, VH>.notifyVisibleItemsChanged(){
    // Any other layout manager, or an adapter with no RecyclerView, skips the refresh entirely.
    if (recyclerView?.layoutManager is LinearLayoutManager) {
        // A null position from the lookup goes through orDefault with 0.
        val min = (recyclerView?.layoutManager as? LinearLayoutManager?)?.findFirstVisibleItemPosition().orDefault(0)
        val max = (recyclerView?.layoutManager as? LinearLayoutManager?)?.findLastVisibleItemPosition().orDefault(0)
        // The count covers both ends, so with first visible 3 and last visible 7 this calls
        // notifyItemRangeChanged(3, 5).
        notifyItemRangeChanged(min,max-min+1)
    }
}

/**
 * Same range as notifyVisibleItemsChanged, but the payload lets the view holders apply a partial
 * update instead of rebinding the whole row.
 */
fun <T, VH : BaseViewHolder> ItemAdapter<T, VH>.notifyVisibleItemsChangedWithPayload(preload: Any){
    if (recyclerView?.layoutManager is LinearLayoutManager) {
        val min = (recyclerView?.layoutManager as? LinearLayoutManager?)?.findFirstVisibleItemPosition().orDefault(0)
        val max = (recyclerView?.layoutManager as? LinearLayoutManager?)?.findLastVisibleItemPosition().orDefault(0)
        notifyItemRangeChanged(min,max-min+1,preload)
    }
}

/**
 * Here the whole list is passed to notifyItemRangeChanged as a single payload object, not as
 * separate payloads.
 */
fun <T, VH : BaseViewHolder> ItemAdapter<T, VH>.notifyVisibleItemsChangedWithPayloads(preload: List<Any>){
    if (recyclerView?.layoutManager is LinearLayoutManager) {
        val min = (recyclerView?.layoutManager as? LinearLayoutManager?)?.findFirstVisibleItemPosition().orDefault(0)
        val max = (recyclerView?.layoutManager as? LinearLayoutManager?)?.findLastVisibleItemPosition().orDefault(0)
        notifyItemRangeChanged(min,max-min+1,preload)
    }
}

// The callback receives null when the clicked item is missing or not of type T
inline fun <reified T, VH : BaseViewHolder> ItemAdapter<T, VH>.setOnItemClickListenerWithCallback(
    crossinline callback: T?.(view: View, position: Int) -> Unit
){
    // The reified T lets the `is T` check run at runtime inside the listener.
    setOnItemClickListener { adapter, view, position ->
        val item = adapter.getItem(position)
        if (item is T) callback(item, view, position) else callback(null, view, position)
    }
}

inline fun <reified T, VH : BaseViewHolder> ItemAdapter<T, VH>.setOnItemChildClickListenerWithCallback(
    crossinline callback: T?.(view: View, position: Int) -> Unit
){
    setOnItemChildClickListener { adapter, view, position ->
        val item = adapter.getItem(position)
        if (item is T) callback(item, view, position) else callback(null, view, position)
    }
}

inline fun <reified T, VH : BaseViewHolder> ItemAdapter<T, VH>.setOnItemLongClickListenerWithCallback(
    crossinline callback: T?.(view: View, position: Int) -> Unit
){
    setOnItemLongClickListener { adapter, view, position ->
        val item = adapter.getItem(position)
        if (item is T) callback(item, view, position) else callback(null, view, position)
       // Returning true marks the long press as consumed, so it is not handled further as a normal
       // click.
       return@setOnItemLongClickListener true
    }
}

// Clicks on positions without an item are ignored
inline fun <reified T, VH : BaseViewHolder> ItemAdapter<T, VH>.setOnItemClickIfNotNull(
    crossinline callback: T.(view: View, position: Int) -> Unit
){
    setOnItemClickListener { adapter, view, position ->
        val item = adapter.getItem(position)
        // Unlike the WithCallback variants, the item is cast instead of type-checked, so any
        // non-null item is assumed to be of type T.
        if (item != null) callback(item as T, view, position)
    }
}

inline fun <reified T, VH : BaseViewHolder> ItemAdapter<T, VH>.setOnItemChildClickIfNotNull(
    crossinline callback: T.(view: View, position: Int) -> Unit
){
    setOnItemChildClickListener { adapter, view, position ->
        val item = adapter.getItem(position)
        // A child click on a position whose item is null never reaches the callback.
        if (item != null) callback(item as T, view, position)
    }
}
