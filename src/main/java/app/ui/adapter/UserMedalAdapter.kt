/*
 * Binds user medals to image rows, showing each medal's cover picture.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.android.R
import com.draratra.android.ui.bean.MedalBean
import com.draratra.support.sources.utils.exts.loadUrl

class UserMedalAdapter : ItemAdapter<MedalBean, BaseViewHolder>(R.layout.item_user_medel) {

    override fun convert(holder: BaseViewHolder, item: MedalBean) {
        // A null or empty cover URL sets the placeholder drawable, so a recycled row never keeps
        // the previous medal's image; otherwise the URL goes to the loadUrl extension.
        if (item.coverUrl.isNullOrEmpty()) {
            holder.setImageResource(
                R.id.img_gift_pic,
                R.drawable.user_center_avatar_frame_placeholder
            )
        } else {
            holder.getView<android.widget.ImageView>(R.id.img_gift_pic).loadUrl(item.coverUrl)
        }
    }
}
