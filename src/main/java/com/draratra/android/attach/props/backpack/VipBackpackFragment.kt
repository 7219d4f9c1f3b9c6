/*
 * Shows the owned VIP cards in a two-column grid with pull-to-refresh, loading them in lazyLoad
 * and again on refresh or after a successful gift. Each list result replaces the adapter data and
 * shows the empty state when there is nothing to show. Use and remove send the request and update
 * the card through updateUseState right after sending, and give opens the kept ReceiverListDialog
 * for picking the receiver.
 */
package com.draratra.android.attach.props.backpack

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding2.FragmentBackpackBinding
import base.BaseBindingFragment
import com.blankj.utilcode.util.ToastUtils
import com.draratra.android.R
import com.draratra.android.ui.dialog.ReceiverListDialog

/**
 * The backpack's VIP tab: the VIP cards the user owns. A card can be put to use or taken off (one
 * at a time), and a card that allows it can be given to a user picked in the receiver list.
 */
class VipBackpackFragment : BaseBindingFragment<FragmentBackpackBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[VipBackpackViewmodel::class.java] }
    private val adapter = VipBackpackAdapter()
    private var giveDialog: ReceiverListDialog? = null

    override fun getContentLayoutResId(): Int {
        return R.layout.fragment_backpack
    }

    override fun initViews() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.getVipList() }
        viewModel.vipListLiveData.observe(viewLifecycleOwner) { list ->
            binding.swipeRefresh.isRefreshing = false
            adapter.setNewData(list.toMutableList())
            binding.statusView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        viewModel.sendResultLiveData.observe(viewLifecycleOwner) { sent ->
            if (sent == true) {
                ToastUtils.showShort(getString(R.string.tips_success))
                viewModel.getVipList()
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.bt_backpack_use -> {
                    viewModel.useProps(true, item.vipLevel, item.merchandiseId)
                    adapter.updateUseState(position, true)
                }
                R.id.bt_backpack_remove -> {
                    viewModel.useProps(false, item.vipLevel, item.merchandiseId)
                    adapter.updateUseState(position, false)
                }
                R.id.bt_backpack_give -> showGiveDialog(item)
            }
        }
    }

    private fun showGiveDialog(item: BackpackVipBean) {
        // The dialog is built once and kept, and the click listener is set again on each open, so
        // it gives the card tapped last.
        val dialog = giveDialog ?: ReceiverListDialog(requireContext(), "").also { giveDialog = it }
        dialog.setItemClickListener { _, _, userId, _ ->
            dialog.dismiss()
            viewModel.sendVip(item.id, userId)
        }
        dialog.show()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.getVipList()
    }
}
