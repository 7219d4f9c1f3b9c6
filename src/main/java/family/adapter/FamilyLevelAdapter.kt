/*
 * Shows a family level's perks as a list of icon-and-title rows built from one FamilyLevelInfo.
 * buildLevelItems turns the entity into five rows in a fixed order and passes them to setList,
 * which replaces whatever was shown. convert then binds each row, using a bundled drawable for
 * some positions and a remote image for the rest.
 */
package family.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.module.family.FamilyResourceIds
import com.draratra.support.sources.weight.LoadImageView
import family.FamilyLevelAdapterItem
import family.FamilyLevelInfo

class FamilyLevelAdapter : ItemAdapter<FamilyLevelAdapterItem, BaseViewHolder>(FamilyResourceIds.LayoutIds.adapter_family_level) {

    override fun convert(holder: BaseViewHolder, item: FamilyLevelAdapterItem) {
        holder.getViewOrNull<LoadImageView>(FamilyResourceIds.ViewIds.id_image_view)?.let {
            // The icon is chosen by adapter position, not by item content. Rows 2 and 3 get the
            // member and administrator drawables, and every other row loads item.link.
            val icon = getLevelIcon(holder.adapterPosition)
            if (null != icon) {
                it.setImageResource(icon)
            } else {
                it.setImageUrl(item.link)
            }
        }
        holder.getViewOrNull<TextView>(FamilyResourceIds.ViewIds.id_text_view)?.setText(item.title)
    }

    fun getLevelIcon(position: Int): Int? {
        return when (position) {
            2 -> FamilyResourceIds.DrawableIds.ic_family_level_item_member
            3 -> FamilyResourceIds.DrawableIds.ic_family_level_item_manage
            else -> null
        }
    }

    fun buildLevelItems(entity: FamilyLevelInfo) {
        // Order matters here: getLevelIcon expects the member count at index 2 and the manager
        // count at index 3, so reordering these items changes which rows get bundled icons. For
        // example, with maxMember 50 the third title reads "50 " followed by the member string.
        val items = listOf(
            FamilyLevelAdapterItem(
                context.getString(FamilyResourceIds.StringIds.level_badge),
                entity.badgeSelectUrl
            ),
            FamilyLevelAdapterItem(
                context.getString(FamilyResourceIds.StringIds.exclusive_frame),
                entity.avatarSelectUrl
            ),
            FamilyLevelAdapterItem(
                String.format(
                    "%s ${context.getString(FamilyResourceIds.StringIds.member)}",
                    entity.maxMember
                )
            ),
            FamilyLevelAdapterItem(
                String.format(
                    "%s ${context.getString(FamilyResourceIds.StringIds.administrator)}",
                    entity.maxManager
                )
            ),
            FamilyLevelAdapterItem(
                context.getString(FamilyResourceIds.StringIds.exclusive_theme),
                entity.levelBackgroundPicture
            ),
        )
        setList(items)
    }
}
