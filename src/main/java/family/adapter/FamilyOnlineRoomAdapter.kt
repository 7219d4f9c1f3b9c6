/*
 * Lists a family's online rooms. Tapping a row opens that room by roomId, and a row whose roomId
 * is null does nothing. convert fills each row from one FamilyOnlineRoom: owner avatar, a lock
 * icon shown when live is true, and the same fixed image URL on every row.
 */
package family.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.chat.RoomPage
import app.chat.navigate
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.module.family.FamilyResourceIds
import com.draratra.support.data.SupportResourceIds
import com.draratra.support.sources.weight.LoadImageView
import family.FamilyOnlineRoom

class FamilyOnlineRoomAdapter : ItemAdapter<FamilyOnlineRoom, BaseViewHolder>(FamilyResourceIds.LayoutIds.adapter_family_online_room) {

    val items: MutableList<FamilyOnlineRoom> get() = data

    init {
        setOnItemClickListener { _, _, position ->
            items.getOrNull(position)?.roomId?.let {
                RoomPage.Room(it).navigate(context)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FamilyOnlineRoom) {
        // Owner name and room title are joined by a single space, so owner "Owner" with title
        // "Lounge" reads "Owner Lounge".
        holder.getViewOrNull<AppCompatTextView>(SupportResourceIds.ViewIds.id_user_name)?.setText(String.format("%s %s", item.ownerName, item.roomTitle))
        // A null streamUrl shows as empty text.
        holder.getViewOrNull<AppCompatTextView>(SupportResourceIds.ViewIds.id_text_view)?.setText(item.streamUrl ?: "")
        holder.getViewOrNull<LoadImageView>(SupportResourceIds.ViewIds.id_avatar)?.setImageUrl(item.ownerAvatar)
        holder.getViewOrNull<AppCompatTextView>(SupportResourceIds.ViewIds.id_title_view)?.setText(item.coverUrl.toString())
        holder.getViewOrNull<AppCompatImageView>(FamilyResourceIds.ViewIds.iv_adapter_room_lock)?.isVisible = item.live
        holder.getViewOrNull<LoadImageView>(SupportResourceIds.ViewIds.id_image_view)?.setImageUrl("https://cdn.example/other/ic_mic_voice_white.webp")
    }

}
