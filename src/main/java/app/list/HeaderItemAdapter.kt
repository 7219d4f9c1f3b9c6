/*
 * Extends the multi-item list adapter with a header item type that subclasses bind through
 * convertItem, and through convertPayloads for partial updates. All other view types fall through
 * to the base adapter. The header layout is registered on construction, and an optional extra
 * layout gets its own type.
 */
package app.list

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.MultiItemEntity as ListItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as ItemAdapterBase
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class HeaderItemAdapter<T : ListItem, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes
    private val layoutId: Int,
    mData: MutableList<T>? = null,
) : ItemAdapterBase<T, VH>(mData) {
    companion object {
        /**
         * Items use these layouts by reporting one of these values as their itemType.
         */
        const val TYPE_HEADER = -99
        const val TYPE_EXTRA = -100
    }

    init {
        addItemType(TYPE_HEADER, layoutId)
    }

    /**
     * Runs the primary constructor first, so the header layout is registered before the extra one.
     */
    constructor(@LayoutRes layoutId: Int, @LayoutRes extraLayoutId: Int, mData: MutableList<T>? = null) : this(layoutId, mData) {
        addExtraLayout(extraLayoutId)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so it takes the normal bind path.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (holder.itemViewType) {
                TYPE_HEADER -> {
                    // Positions are shifted by one when a header layout is present
                    convertPayloads(holder, getItem(position - (if (hasHeaderLayout()) 1 else 0)), payloads)
                }

                else -> {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    /**
     * Default ignores payloads, so header rows get no partial update unless overridden.
     */
    open fun convertPayloads(helper: VH, item: T, payloads: MutableList<Any>) {

    }

    fun addExtraLayout(@LayoutRes layoutId: Int) {
        addItemType(TYPE_EXTRA, layoutId)
    }

    /**
     * Adds TYPE_HEADER to the view types the base class already treats as fixed.
     */
    override fun isFixedViewType(viewType: Int): Boolean {
        return super.isFixedViewType(viewType) || viewType == TYPE_HEADER
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                // For example, with a header layout present, adapter position 3 binds getItem(2).
                convertItem(holder, getItem(position - (if (hasHeaderLayout()) 1 else 0)))
            }

            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    abstract fun convertItem(helper: VH, item: T)
}
