/*
 * Exposes the item adapter's click, child-click and long-click listeners as Kotlin extension
 * properties. Each getter and setter forwards straight to the adapter's own methods, so no extra
 * state is kept. The JvmName fixes the class name that Java callers use.
 */
@file:JvmName("ItemAdapterListenersKt")
package com.draratra.support.sources.utils.exts

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener

// The item adapters' click listeners as properties (the adapter keeps them behind get/set calls).

var BaseQuickAdapter<*, *>.onItemClickListener: OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)

var BaseQuickAdapter<*, *>.onItemChildClickListener: OnItemChildClickListener?
    get() = getOnItemChildClickListener()
    set(value) = setOnItemChildClickListener(value)

var BaseQuickAdapter<*, *>.onItemLongClickListener: OnItemLongClickListener?
    get() = getOnItemLongClickListener()
    set(value) = setOnItemLongClickListener(value)
