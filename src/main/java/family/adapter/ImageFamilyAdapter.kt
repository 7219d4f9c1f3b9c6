/*
 * Binds string pairs to rows of a quick adapter by loading each pair's first string as an image
 * URL; the second string is not read here.
 */
package family.adapter

import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.module.family.FamilyResourceIds
import com.draratra.support.sources.weight.LoadImageView

/**
 *
 * @FileName:
 *          family.adapter.ImageFamilyAdapter
 * @Description:
 * 家庭图片 Adapter
 */

class ImageFamilyAdapter(list: MutableList<Pair<String, String>>) :
    ItemAdapter<Pair<String, String>, BaseViewHolder>(FamilyResourceIds.LayoutIds.adapter_image_family_madel, list) {
    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        // getViewOrNull lets a row that lacks this view bind nothing instead of throwing.
        holder.getViewOrNull<LoadImageView>(FamilyResourceIds.ViewIds.id_image_view)
            ?.setImageUrl(item.first)
    }
}
