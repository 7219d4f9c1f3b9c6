/*
 * Binds each room broadcast entry into a list row showing the sender's avatar, nickname with VIP
 * and level badges plus a gender icon, the message text, and a horn image chosen from the VIP
 * level. The adapter supports load-more paging and sets a shared empty view once it is attached to
 * a RecyclerView.
 */
package room.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreModuleProvider
import app.room.bean.getHornBackground
import app.room.model.RoomBroadcastEntity
import app.user.profile.getGenderIconRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.module.voice.room.AppResources
import com.draratra.support.sources.weight.LoadImageView
import com.draratra.support.sources.weight.NicknameView
import support.data.R

class HomeBroadcastAdapter : ItemAdapter<RoomBroadcastEntity, BaseViewHolder>(
    AppResources.Layout.item_home_broadcast
), LoadMoreModuleProvider {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Set on every attach; the common empty layout shows whenever the broadcast list holds no
        // entries.
        setEmptyView(AppResources.Layout.layout_empty_common)
    }

    override fun convert(holder: BaseViewHolder, item: RoomBroadcastEntity) {
        holder.getViewOrNull<TextView>(R.id.id_text_view)?.text = item.content
        holder.getViewOrNull<LoadImageView>(AppResources.Id.id_avatar)?.setImageUrl(item.userBase.avatar)
        val nickView = holder.getViewOrNull<NicknameView>(R.id.id_user_name)
        nickView?.text = item.userBase.userNickname
        nickView?.setVipLevel(item.userBase.vipLevelType)
        nickView?.setLevel(item.vipLevel)
        nickView?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            item.userBase.genderType.getGenderIconRes(),
            0
        )
        val animationView = holder.getViewOrNull<LoadImageView>(R.id.id_animation_view)
        animationView?.let {
            // A blank horn URL makes the image INVISIBLE, so the row keeps its space and the text
            // does not shift; a non-blank URL shows the image and loads it.
            item.vipLevel.getHornBackground().takeIf { it.isNotBlank() }
                ?.let { url ->
                    it.visibility = View.VISIBLE
                    it.setImageUrl(url)
                } ?: run {
                it.visibility = View.INVISIBLE
            }
        }
    }
}
