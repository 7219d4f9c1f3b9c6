/*
 * Fills notification rows with the sender's nickname and avatar, the message content, the related
 * post text and a relative time. The adapter supports load more and shows the common empty layout
 * once attached.
 */
package com.draratra.module.moment.adapter

import android.text.format.DateUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.data.NotifyMessageEntity
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.modules.moment.MomentResources
import com.draratra.support.sources.utils.exts.loadUrl

class NotificationAdapter : ItemAdapter<NotifyMessageEntity, BaseViewHolder>(
    layoutResId = MomentResources.Layout.adapter_dynamic_notification
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NotifyMessageEntity) {
        holder.setText(MomentResources.Id.id_user_name, item.userInfo.nickname)
            .setText(MomentResources.Id.id_text_view, item.content)
            .setText(MomentResources.Id.tv_adapter_dynamic_notification_time, DateUtils.getRelativeTimeSpanString(item.createdTime))
            .setText(MomentResources.Id.id_title_text, item.postContent)

        // Unlike getViewOrNull, getView throws if the layout has no id_avatar view.
        holder.getView<ImageView>(MomentResources.Id.id_avatar).loadUrl(item.userInfo.avatar)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setEmptyView(MomentResources.Layout.layout_empty_common)
    }
}
