/*
 * Shows a centered dialog that lists strings in a RecyclerView and, when a row is tapped, passes
 * its position and text to a callback and then dismisses. The title, the item list and the
 * cancelable flag live in the fragment's arguments Bundle. newInstance, setTitle and setItems
 * write them before the dialog is shown, and initView reads them once the view exists. The
 * callback is held only in a field, not in the arguments, so an instance the system recreates has
 * no listener and a tap just dismisses.
 */
package com.draratra.module.moment.dialog

import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import bundle.BundleFactory
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.modules.moment.R
import com.draratra.support.base.dialog.DataBindingDialogFragment
import com.draratra.support.sources.utils.exts.getBooleanArgument
import com.draratra.support.sources.utils.exts.getStringArgument
import moment.binding.DialogListItemBinding
import recycler.decor.ListItemDecoration

class ListItemsDialog : DataBindingDialogFragment<DialogListItemBinding>() {
    /**
     * Gives a fresh instance a Bundle so that setItems and setTitle, which write through
     * arguments?, are not silently skipped; newInstance then swaps in its own bundle.
     */
    init {
        if (arguments == null) {
            arguments = BundleFactory.emptyBundle()
        }
    }

    companion object {
        fun newInstance(title: String): ListItemsDialog {
            val bundle = Bundle()
            bundle.putString("title", title)
            val dialog = ListItemsDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private var itemClickListener: ((position: Int, text: String) -> Unit)? = null
    override fun getContentLayoutResId() = R.layout.dialog_list_item
    override fun getGravity() = Gravity.CENTER
    /**
     * Takes 85% of the screen width, so a 1080px-wide display gives 918px.
     */
    override fun getDialogWidth() = (resources.displayMetrics.widthPixels * 0.85f).toInt()
    override fun getDialogHeight() = LayoutParams.WRAP_CONTENT

    /**
     * data is the array captured in initView, so position indexes the same list the adapter shows;
     * the listener runs before the dialog dismisses.
     */
    private fun onItemClick(data: Array<String>, adapter: ItemAdapter<*, *>, view: View, position: Int) {
        itemClickListener?.invoke(position, data[position])
        dismissAllowingStateLoss()
    }

    /**
     * The callback is always replaced, but a null or empty list leaves any earlier "content" array
     * in place.
     */
    fun setItems(text: List<String>? = null, callback: ((position: Int, text: String) -> Unit)): ListItemsDialog {
        itemClickListener = callback
        text?.takeIf { it.isNotEmpty() }?.also {
            arguments?.putStringArray("content", it.toTypedArray())
        }
        return this
    }

    fun setTitle(text: String = ""): ListItemsDialog {
        arguments?.putString("title", text)
        return this
    }

    private fun applyCancelable() {
        // Defaults to true, and is applied to the dialog and the fragment alike so touch-outside
        // and back-press behave the same.
        val cancelable = getBooleanArgument("cancelable", true)
        dialog?.setCanceledOnTouchOutside(cancelable)
        dialog?.setCancelable(cancelable)
        isCancelable = cancelable
    }

    private fun setTitleText(text: String) {
        // A blank or empty title hides the view instead of leaving an empty header.
        binding.idTitleText.isVisible = !text.isNullOrBlank()
        binding.idTitleText.text = text
    }

    private fun initView() {
        applyCancelable()
        setTitleText(getStringArgument("title", ""))
        // With no "content" argument the list is simply empty.
        val data = arguments?.getStringArray("content") ?: emptyArray()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(ListItemDecoration(10))
        binding.recyclerView.adapter = ListItemAdapter(R.layout.adapter_dialog_list_item).apply {
            setList(data.toList())
            setOnItemClickListener { adapter, view1, position -> onItemClick(data, adapter, view1, position) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    class ListItemAdapter(layoutResId: Int) : ItemAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Rows whose layout lacks this id are left unchanged instead of crashing.
            holder.getViewOrNull<AppCompatTextView>(R.id.id_text_view)?.text = item
        }
    }
}
