/*
 * Shows a list of image URL strings, loading each one into the ShapeableImageView of a row whose
 * layout the caller supplies.
 */
package com.draratra.module.moment.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.draratra.modules.moment.MomentResources
import com.draratra.support.sources.utils.exts.loadUrl

/**
 * The items list is copied, so later changes to the caller's list do not reach the adapter.
 */
class ImageListAdapter(items: List<String>, layout: Int) : ItemAdapter<String, BaseViewHolder>(layoutResId = layout, data = items.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getViewOrNull<ShapeableImageView>(MomentResources.Id.id_image_view)?.loadUrl(item)
    }
}
