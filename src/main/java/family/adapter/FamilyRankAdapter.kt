/*
 * Binds family ranking rows, filling the rank number, family name, notice, balance and avatar from
 * each FamilyInfoBean.
 */
package family.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.module.family.FamilyResourceIds
import com.draratra.support.data.SupportResourceIds
import com.draratra.support.sources.weight.LoadImageView
import family.FamilyInfoBean
import java.util.Locale

class FamilyRankAdapter :
    ItemAdapter<FamilyInfoBean, BaseViewHolder>(FamilyResourceIds.LayoutIds.adapter_family_rank) {

    override fun convert(holder: BaseViewHolder, item: FamilyInfoBean) {
        // The displayed rank is the row's position plus 4, so the first row reads 4 and the second
        // reads 5. The fixed locale keeps the number format from following the device locale.
        holder.getViewOrNull<AppCompatTextView>(SupportResourceIds.ViewIds.id_title_view)?.setText(
            String.format(
                Locale.CHINESE,
                "%d",
                holder.bindingAdapterPosition + 4
            )
        )
        holder.getViewOrNull<AppCompatTextView>(SupportResourceIds.ViewIds.id_user_name)
            ?.setText(item.familyName)
        holder.getViewOrNull<AppCompatTextView>(SupportResourceIds.ViewIds.id_text_view)
            ?.setText(item.familyNotice)
        holder.getViewOrNull<AppCompatTextView>(FamilyResourceIds.ViewIds.family_rank_item_exp)
            ?.setText(item.balance)
        holder.getViewOrNull<LoadImageView>(SupportResourceIds.ViewIds.id_avatar)
            ?.setImageUrl(item.familyAvatar)
    }

}
