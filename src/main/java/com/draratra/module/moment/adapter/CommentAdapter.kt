/*
 * Binds dynamic comment entities to a data-binding row with load-more support. It puts the whole
 * entity on the binding and writes an "@"-prefixed nickname into the title text. Once attached to
 * a RecyclerView, it turns off change animations and shows the common empty layout.
 */
package com.draratra.module.moment.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.data.DynamicCommentEntity
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draratra.modules.moment.MomentResources
import moment.binding.AdapterDynamicCommentBinding

class CommentAdapter : ItemAdapter<DynamicCommentEntity, BaseDataBindingHolder<AdapterDynamicCommentBinding>>(
    layoutResId = MomentResources.Layout.adapter_dynamic_comment
), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<AdapterDynamicCommentBinding>, item: DynamicCommentEntity) {
        holder.dataBinding?.item = item
        // If userBase or its nickname is null, String.format renders this as "@null".
        holder.setText(MomentResources.Id.id_title_text, String.format("@%s", item.userBase?.nickname))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val itemChange = recyclerView.itemAnimator as? SimpleItemAnimator
        // The as? cast leaves any animator that is not a SimpleItemAnimator unchanged.
        itemChange?.supportsChangeAnimations = false
        setEmptyView(MomentResources.Layout.layout_empty_common)
    }
}
