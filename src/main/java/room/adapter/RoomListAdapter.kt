/*
 * Binds home page room list rows: cover, lock state, heat, announcement, owner nickname and
 * account, VIP decorations, country flag and game mode icon. When topThreeEnabled is on, positions
 * 0 to 2 get ranking badges and lose their VIP frame and VIP tag, so convert, bindFrame and
 * bindVipTag all read the same adapter position. Data arrives through setNewData or
 * setNewInstance, each of which also updates the load-more state.
 */
package room.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreModuleProvider
import app.room.bean.getHomepageRoomStyle
import app.room.model.RoomListItemBean as RoomListItem
import app.user.profile.AccountColors
import app.user.profile.VipLevel
import app.user.profile.getLevelTag
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.module.voice.room.AppResources
import com.draratra.support.sources.weight.LoadImageView
import com.draratra.support.sources.weight.NicknameView
import app.core.AppHolder
import app.core.ContextProvider
import app.core.FreeLevelRule
import app.core.PaidLevelRule
import support.data.R
import android.text.TextUtils
import android.graphics.Color

class RoomListAdapter : ItemAdapter<RoomListItem, BaseViewHolder>(
    AppResources.Layout.adapter_room_list
), LoadMoreModuleProvider {

    /**
     * Changing this does not notify the adapter, so rows already bound keep their look until they
     * are rebound.
     */
    var topThreeEnabled = false

    override fun convert(holder: BaseViewHolder, item: RoomListItem) {
        val vipLevel = item.vipLevel
        holder.getViewOrNull<LoadImageView>(R.id.id_avatar)
            ?.setImageUrl(item.roomProfile.roomCover)
        // Only the exact status LOCKED shows the lock; any other value, including a different
        // case, hides it.
        holder.getViewOrNull<View>(AppResources.Id.iv_adapter_room_lock)
            ?.visibility = if (item.roomProfile.status == "LOCKED") View.VISIBLE else View.GONE
        holder.getViewOrNull<AppCompatTextView>(R.id.id_title_view)
            ?.setText(item.roomProfile.heat)
        holder.getViewOrNull<AppCompatTextView>(R.id.id_text_view)
            ?.run {
                // Falls back to the room type only when the announcement is null; an empty
                // announcement is shown as it is.
                text = item.roomProfile.announcement ?: item.roomProfile.type
            }
        holder.getViewOrNull<LoadImageView>(AppResources.Id.adapter_room_member_animation_view)
            ?.setImageUrl("https://media.example/other/ic_mic_voice_white.webp")
        holder.getViewOrNull<NicknameView>(R.id.id_user_name)?.let {
            bindNickname(it, item)
        }
        holder.getViewOrNull<AppCompatTextView>(R.id.id_user_account)?.let {
            bindUserAccount(it, item)
        }
        holder.getViewOrNull<LoadImageView>(AppResources.Id.room_list_adapter_s_vip_tag)?.let {
            bindVipTag(it, vipLevel, holder.bindingAdapterPosition)
        }
        holder.getViewOrNull<LoadImageView>(AppResources.Id.room_list_adapter_frame)?.let {
            bindFrame(it, holder.bindingAdapterPosition, vipLevel)
        }
        holder.getViewOrNull<ImageView>(AppResources.Id.room_list_adapter_frame2)?.let {
            val pos = holder.bindingAdapterPosition
            // Resource 0 clears a badge left from a recycled row; positions 0, 1 and 2 get the
            // first, second and third place badges.
            if (!topThreeEnabled || pos > 2) {
                it.setImageResource(0)
            } else {
                when (pos) {
                    0 -> {
                        it.setImageResource(AppResources.Drawable.ic_top_one)
                    }

                    1 -> {
                        it.setImageResource(AppResources.Drawable.ic_top_two)
                    }

                    2 -> {
                        it.setImageResource(AppResources.Drawable.ic_top_three)
                    }

                    else -> {}
                }
            }
        }
        // A missing owner or country code is passed as an empty code; if no provider resolves, the
        // URL set is null.
        holder.getViewOrNull<LoadImageView>(AppResources.Id.adapter_room_country_flag)
            ?.setImageUrl(getCountryProvider()?.getCountryFlagUrl(item.roomOwnerProfile?.countryCode ?: ""))

        // Modes are compared ignoring case, so ludo and LUDO both pick the Ludo icon; an unknown
        // mode hides the icon view.
        when {
            "LUDO".equals(item.roomProfile.roomMode, ignoreCase = true) -> AppResources.Drawable.ic_casualgame_ludo
            "DOMINOPLUS".equals(item.roomProfile.roomMode, ignoreCase = true) -> AppResources.Drawable.ic_casualgame_domino
            "JACKAROO".equals(item.roomProfile.roomMode, ignoreCase = true) -> AppResources.Drawable.ic_casualgame_jackaroo
            else -> null
        }.let { iconRes ->
            val iv = holder.getViewOrNull<ImageView>(AppResources.Id.id_room_mode)
            if (iconRes == null) {
                iv?.visibility = View.GONE
            } else {
                iv?.let {
                    it.visibility = View.VISIBLE
                    it.setImageResource(iconRes)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: RoomListItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
    }

    /**
     * Empties the backing list in place and redraws every row, leaving the load-more state
     * unchanged.
     */
    fun clearCache() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Lazily resolved provider used for country flag URLs
     */
    private var countryProvider: ContextProvider? = null

    private fun getCountryProvider(): ContextProvider? {
        // Caches a resolved provider; a null result is not kept, so the lookup repeats on the next
        // bind.
        if (null == countryProvider) {
            countryProvider = when (ContextProvider::class) {
                FreeLevelRule::class -> AppHolder.freeLevelRule
                ContextProvider::class -> AppHolder.contextProvider
                PaidLevelRule::class -> AppHolder.paidLevelRule
                else -> null
            } as? ContextProvider
        }
        return countryProvider
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserAccount(accountView: TextView, item: RoomListItem) {
        // Rows are recycled, so the foreground is hidden first and shown again only for
        // non-numeric lucky accounts.
        accountView.run {
            // clear default first
            foreground?.setAlpha(0)
            text = context.getString(
                R.string.id_format,
                item.roomOwnerProfile?.effectiveAccount
            )
            val owner = item.roomOwnerProfile
            // A lucky owner with a non-numeric account keeps the foreground and default text color
            // and returns before any tint. A numeric lucky account gets white text and a tint
            // chosen by length: 5 digits pick tint5, and 9 or more pick tintOther. An empty
            // account passes isDigitsOnly and, at length 0, also gets tintOther.
            if (null != owner && owner.hasLuckyNumber()) {
                if (!TextUtils.isDigitsOnly(owner.effectiveAccount)) {
                    foreground?.setAlpha(0xFF)
                    setTextColor(AccountColors.defaultTextColor())
                    return
                }
                setTextColor(Color.WHITE)
                // Background tint depends on the account length
                val length = owner.effectiveAccount.length
                val color = when (length) {
                    1, 2, 3 -> {
                        AccountColors.tint1To3()
                    }

                    4 -> {
                        AccountColors.tint4()
                    }

                    5 -> {
                        AccountColors.tint5()
                    }

                    6 -> {
                        AccountColors.tint6()
                    }

                    7, 8 -> {
                        AccountColors.tint7To8()
                    }

                    else -> {
                        AccountColors.tintOther()
                    }
                }

                // mutate gives this view its own drawable state, so the tint does not spread to
                // other views that share the background resource.
                background?.mutate()?.setTint(color)
                // Returning keeps the default tint below from replacing the lucky tint; ordinary
                // accounts and a null owner fall through to translucent black.
                return
            }

            // Default background tint for ordinary accounts
            background?.mutate()?.setTint(context.getColor(R.color.color_black_alpha20))
        }
    }

    private fun bindNickname(nickname: NicknameView, item: RoomListItem) {
        nickname.text = item.roomProfile.roomName
        nickname.setDarkTheme(true)
        // The VIP type comes from the owner and is null without one, while the level comes from
        // the item.
        nickname.setVipLevel(item.roomOwnerProfile?.vipLevelType)
        nickname.setLevel(item.vipLevel)
    }

    private fun bindFrame(imageView: LoadImageView, position: Int, vipLevel: VipLevel) {
        if (topThreeEnabled) {
            // Top rows use INVISIBLE, so the frame keeps its space; other rows show the style
            // image only when its URL is non-blank.
            if (position < 3) {
                imageView.visibility = View.INVISIBLE
            } else {
                val url = vipLevel.getHomepageRoomStyle()
                imageView.setImageUrl(url)
                imageView.visibility = if (url.isNotBlank()) View.VISIBLE else View.GONE
            }

            return
        }

        val url = vipLevel.getHomepageRoomStyle()
        imageView.setImageUrl(url)
        imageView.visibility = if (url.isNotBlank()) View.VISIBLE else View.GONE
    }

    private fun bindVipTag(imageView: LoadImageView, vipLevel: VipLevel, position: Int) {
        if (topThreeEnabled && position < 3) {
            imageView.visibility = View.GONE
            return
        }

        // A tag of 0 means no drawable, which clears the image and also hides the view.
        val level = vipLevel.getLevelTag()
        imageView.setImageResource(level)
        imageView.visibility = if (0 != level) View.VISIBLE else View.GONE
    }

    override fun setNewData(data: MutableList<RoomListItem>?) {
        super.setNewData(data)
        // A null or empty page ends paging, so no further load is requested; otherwise the current
        // load is marked complete.
        if (data.isNullOrEmpty()) {
            loadMoreModule.loadMoreEnd()
        } else {
            loadMoreModule.loadMoreComplete()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun setNewInstance(list: MutableList<RoomListItem>?) {
        super.setNewInstance(list)

        loadMoreModule.loadMoreComplete()
        val isEmpty = null == list || list.isEmpty()

        // The empty layout is added only on the first empty list; later calls see hasEmptyView and
        // skip it. Unlike setNewData, this marks load-more complete even when the list is empty.
        if (isEmpty && !hasEmptyView()) {
            setEmptyView(R.layout.layout_empty_common)
        }
    }
}
