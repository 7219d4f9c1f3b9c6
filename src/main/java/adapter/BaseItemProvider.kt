/*
 * Describes one kind of row for a provider-based multi-type RecyclerView adapter. Subclasses
 * supply a layout id, a view type and a convert binding. The base inflates the layout into a
 * BaseViewHolder and offers empty hooks for payload binding, attach and detach, and clicks. It
 * holds the owning adapter only weakly and collects child view ids for click and long-click
 * handling into two lists.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference
import ui.layout.inflate2

abstract class BaseItemProvider<T> {

    @LayoutRes
    abstract fun getItemLayoutId(): Int

    abstract fun getDefItemViewType(): Int

    /**
     * Must be assigned before it is first read, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Weak so that the provider does not keep the adapter alive; getAdapter returns null before
     * setAdapter is called or once the adapter has been collected.
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    open fun getAdapter(): BaseProviderMultiAdapter<T>? = adapterRef?.get()

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate2(getItemLayoutId()))
    }

    abstract fun convert(helper: BaseViewHolder, data: T)

    open fun convert(helper: BaseViewHolder, data: T, payloads: List<Any>) {

    }

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {

    }

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {

    }

    open fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {

    }

    /**
     * Created on first use. Ids are appended without de-duplication, so adding the same id twice
     * stores it twice.
     */
    private val childClickIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList() }
    private val childLongClickIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList() }

    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach {
            childClickIds.add(it)
        }
    }

    /**
     * Returns the backing list itself, so any change made through it alters what this provider
     * holds.
     */
    val childClickViewIds: ArrayList<Int>
        get() = childClickIds

    fun addChildLongClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach {
            childLongClickIds.add(it)
        }
    }

    val childLongClickViewIds: ArrayList<Int>
        get() = childLongClickIds

    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}
    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }
}
