/*
 * Holds up to nine picked image URLs, plus an EMPTY_TAG entry that shows a placeholder tile
 * instead of a loaded image. The list starts with only that placeholder. removeAt and setNewData
 * keep a placeholder present while fewer than nine images exist.
 */
package com.draratra.module.moment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.draratra.modules.moment.MomentResources
import com.draratra.support.sources.utils.exts.loadUrl

class PublishDynamicImgAdapter : ItemAdapter<String, BaseViewHolder>(
    layoutResId = MomentResources.Layout.adapter_dynamic_list_image,
    data = mutableListOf(EMPTY_TAG)
) {
    companion object {
        const val EMPTY_TAG = "Empty"
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getViewOrNull<ShapeableImageView>(MomentResources.Id.id_image_view)?.let { imageView ->
            if (item == EMPTY_TAG) {
                imageView.setImageResource(MomentResources.RDrawable.ic_dynamic_publish_img_placeholder)
            } else {
                imageView.loadUrl(item)
            }
        }
    }

    override fun removeAt(position: Int) {
        super.removeAt(position)
        // E.g. removing one image from a full list of nine leaves eight and no placeholder, so one
        // is appended.
        if (data.filter { it == EMPTY_TAG }.isEmpty()) {
            addData(EMPTY_TAG)
        }
    }

    override fun setNewData(collection: MutableList<String>?) {
        // Null, empty and exactly nine items pass unchanged, so a full nine-item list shows no
        // placeholder.
        if (collection.isNullOrEmpty() || collection.count() == 9) {
            super.setNewData(collection)
        } else if (collection.count() < 9 && collection.filter { it == EMPTY_TAG }.isEmpty()) {
            // E.g. three URLs without a tag become four entries, with the placeholder last.
            super.setNewData(collection.toMutableList().apply { add(EMPTY_TAG) })
        } else if (collection.count() > 9) {
            super.setNewData(
                collection.toMutableList().let { list ->
                    list.remove(EMPTY_TAG)
                    if (list.size > 9) list.take(9).toMutableList() else list
                }
            )
        } else {
            super.setNewData(collection)
        }
    }
}
