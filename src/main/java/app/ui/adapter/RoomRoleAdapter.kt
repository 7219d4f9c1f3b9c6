/*
 * Shows room role names, each with a tag icon picked by comparing the name to the localized admin,
 * member and guest strings; a row click is forwarded to any set listeners and the list is rebound.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.recycler.ItemListAdapter
import app.recycler.ItemViewHolder
import com.blankj.utilcode.util.StringUtils
import com.draratra.android.R

class RoomRoleAdapter(
    context: Context,
    list: List<String>?
) : ItemListAdapter<String?>(context, list) {

    @JvmField
    var selectedPosition = 0

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_room_role_setting

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ItemViewHolder, role: String?, position: Int) {
        // A null role skips binding entirely, so a recycled row keeps its previous text, icon and
        // click handler.
        role?.let {
            holder.findTextViewById(R.id.tv_role).text = it

            // A name matching none of the three strings leaves the icon unchanged; for example, a
            // role equal to the role_guest string shows ic_vr_guest.
            when {
                it == StringUtils.getString(R.string.role_admin, null) -> {
                    holder.findImageViewAt(R.id.iv_role_tag).setImageResource(R.mipmap.ic_vr_manager)
                }

                it == StringUtils.getString(R.string.role_member, null) -> {
                    holder.findImageViewAt(R.id.iv_role_tag).setImageResource(R.mipmap.ic_vr_member)
                }

                it == StringUtils.getString(R.string.role_guest, null) -> {
                    holder.findImageViewAt(R.id.iv_role_tag).setImageResource(R.drawable.ic_vr_guest)
                }
            }

            holder.getView<View>(R.id.clRoot).setOnClickListener { onRoleClick(position, role, it) }
        }
    }

    /**
     * Listeners get 0 as the first argument; the rebind does not change selectedPosition.
     */
    private fun onRoleClick(position: Int, role: String?, view: View) {
        itemClickListener?.onItemClick(0, position, view)
        itemDataClickListener?.onItemDataClick(0, position, view, role)

        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onViewRecycled(holder: ItemViewHolder) = Unit
}
