/*
 * Binds moment entities into rows holding a MomentView, and resets each view to collapsed on every
 * bind. Image clicks and actions are forwarded to two callbacks that the host sets. Helpers expose
 * the data, replace or redraw a row by data index, and find a moment by id.
 */
package com.draratra.module.moment.adapter

import androidx.recyclerview.widget.RecyclerView
import app.data.DynamicEntity
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.module.moment.weight.MomentView
import com.draratra.modules.moment.MomentResources

class MomentListAdapter : ItemAdapter<DynamicEntity, BaseViewHolder>(
    layoutResId = MomentResources.Layout.adapter_moment
), LoadMoreModule {
    /**
     * Both callbacks default to no-ops, so rows can be bound before the host sets them.
     */
    private var eventCallback: (url: String, pos: Int) -> Unit = { _, _ -> }
    private var actionCallback: (action: String, pos: Int) -> Unit = { _, _ -> }

    fun setEventCallback(callback: (url: String, pos: Int) -> Unit) {
        this.eventCallback = callback
    }

    fun setActionCallback(callback: (action: String, pos: Int) -> Unit) {
        this.actionCallback = callback
    }

    override fun convert(holder: BaseViewHolder, item: DynamicEntity) {
        holder.getViewOrNull<MomentView>(MomentResources.Id.moment_adapter_view)?.let { view ->
            view.bindMoment(item)
            view.setCollapsed(true)
            // eventCallback is read at bind time, so rows bound before setEventCallback keep the
            // old callback until they are rebound.
            view.setImageClickListener(eventCallback)
            // The view's position is ignored, and layoutPosition is read when the action fires.
            view.setActionListener { action, _ ->
                actionCallback(action, holder.layoutPosition)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setEmptyView(MomentResources.Layout.layout_empty_common)
    }

    val items: MutableList<DynamicEntity> get() = data

    fun updateItemAt(index: Int, item: DynamicEntity) = setData(index, item)

    /**
     * Adds headerLayoutCount because data index 0 comes after any header rows, e.g. with one
     * header, index 2 notifies position 3.
     */
    fun refreshItemAt(index: Int) = notifyItemChanged(index + headerLayoutCount)

    /**
     * 根据帖子ID查找帖子
     */
    fun findMomentById(momentId: String): DynamicEntity? {
        // Returns the first match, or null if none.
        return data.firstOrNull { it.id == momentId }
    }
}
