/*
 * Feeds a marquee view with top-three family rankings, binding up to three avatars per page and
 * reporting selections as tag strings through one callback. The clickable flag is fixed at
 * construction and picks one of two click paths. When it is true, each avatar sends its own tag
 * string. When it is false, the whole page maps its bound position to a ranking category. Both
 * paths end in notifyTagSelected, which drops null or blank tags before calling the listener set
 * by setOnTagSelectedListener.
 */
package room.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.room.model.FamilyTop3Model
import com.draratra.module.voice.room.AppResources
import com.draratra.support.sources.weight.LoadImageView
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter

class HomeHotRankingAdapter(private val clickable: Boolean) : XMarqueeViewAdapter<FamilyTop3Model>(emptyList()) {


    override fun onBindView(viewHolder: View?, item: View?, position: Int) {
        val familyTop3 = getItem(position)

        // Any slot may be null, either because there is no item at this position or because the
        // ranking is short; its second value is used as the image URL and its first as the tag
        // string.
        val top1 = familyTop3?.first
        val top2 = familyTop3?.second
        val top3 = familyTop3?.third

        val avatar1: LoadImageView? = item?.findViewById(AppResources.Id.hot_page_ranking_avatar1)
        avatar1?.let { bindRankingAvatar(it, top1?.second, top1?.first, clickable) }

        val avatar2: LoadImageView? = item?.findViewById(AppResources.Id.hot_page_ranking_avatar2)
        avatar2?.let { bindRankingAvatar(it, top2?.second, top2?.first, clickable) }

        val avatar3: LoadImageView? = item?.findViewById(AppResources.Id.hot_page_ranking_avatar3)
        avatar3?.let {
            bindRankingAvatar(it, top3?.second, top3?.first, clickable)
        }

        // Each no-icon view follows its slot: visible when that rank exists, gone when it is null.
        item?.findViewById<View>(AppResources.Id.hot_page_ranking_no_icon1)?.visibility =
            if (null != top1) View.VISIBLE else View.GONE

        item?.findViewById<View>(AppResources.Id.hot_page_ranking_no_icon2)?.visibility =
            if (null != top2) View.VISIBLE else View.GONE

        item?.findViewById<View>(AppResources.Id.hot_page_ranking_no_icon3)?.visibility =
            if (null != top3) View.VISIBLE else View.GONE

        // Remember the bound position so a click on the whole view can find it
        item?.setTag(AppResources.Id.id_avatar, position)
    }

    override fun onCreateView(parent: XMarqueeView?): View {

        return LayoutInflater.from(parent?.context)
            .inflate(AppResources.Layout.adapter_hot_page_ranking, parent, false).apply {
                // In non-clickable mode the page itself handles the tap; in clickable mode only
                // the avatars get listeners, through bindRankingAvatar.
                if (!clickable) {
                    setOnClickListener { v ->
                        onRankingClick(parent, this@HomeHotRankingAdapter, v)
                    }
                }
            }
    }


    fun getItem(position: Int): FamilyTop3Model? = mDatas.getOrNull(position)

    companion object {

        @JvmStatic
        private fun onRankingClick(parent: XMarqueeView?, adapter: HomeHotRankingAdapter, v: View?) {
            // Reads the tag from the page the marquee currently shows, not from v, and maps it by
            // value: 1, 2 and 3 give their own categories, while 0 or any other index gives
            // ROOM_GIFTS. A missing tag becomes the string null, which fails the digit check and
            // returns without notifying.
            val tag = parent?.currentView?.getTag(AppResources.Id.id_avatar)
            val mark = tag.toString()

            if (mark.isBlank() || !TextUtils.isDigitsOnly(mark)) {
                return
            }

            val value = mark.toInt()
            val clickTag = when (value) {
                1 -> "GIFTS_SEND"
                2 -> "GIFTS_RECEIVED"
                3 -> "BILLIONAIRE"
                else -> "ROOM_GIFTS"
            }
            adapter.notifyTagSelected(clickTag)
        }

        @JvmStatic
        private fun onTagClick(adapter: HomeHotRankingAdapter, str: String?, v: View?) =
            adapter.notifyTagSelected(str)
    }

    private var onTagSelected: ((String) -> Unit)? = null

    @JvmName("setOnTagSelectedListener")
    fun setOnTagSelectedListener(callback: (String) -> Unit) {
        onTagSelected = callback
    }

    @JvmName("notifyTagSelected")
    fun notifyTagSelected(str: String?) {
        str?.takeIf { it.isNotBlank() }?.let { onTagSelected?.invoke(it) }
    }

    fun bindRankingAvatar(
        avatar: LoadImageView,
        url: String?,
        str: String?,
        clickable: Boolean
    ) {
        // A null URL hides the avatar; when clickable, tapping it sends the slot's tag string,
        // which is ignored later if it is null or blank.
        avatar.visibility = if (url != null) View.VISIBLE else View.GONE
        avatar.setImageUrl(url)

        if (clickable) {
            avatar.setOnClickListener { v ->
                onTagClick(this@HomeHotRankingAdapter, str, v)
            }
        }
    }
}
