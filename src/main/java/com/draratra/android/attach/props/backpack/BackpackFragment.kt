/*
 * Shows one decoration type's backpack in a two-column grid, fed by a BackpackViewmodel handed in
 * through setup. setup has to run before initViews and lazyLoad, which read viewModel and
 * propsType; with no viewModel, nothing loads or reacts. initViews observes the type's LiveData
 * and wires up refresh and button clicks, while lazyLoad pushes propsType into the adapter and
 * requests the first list.
 */
package com.draratra.android.attach.props.backpack

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding2.FragmentBackpackBinding
import app.user.profile.DecorationType
import base.BaseBindingFragment
import com.draratra.android.R

class BackpackFragment : BaseBindingFragment<FragmentBackpackBinding>() {

    private var viewModel:BackpackViewmodel? = null
    fun setup(viewmodel:BackpackViewmodel,propsType: DecorationType){
        this.propsType = propsType
        viewModel = viewmodel
    }

    private var propsType: DecorationType = DecorationType.Unknown
    override fun getContentLayoutResId(): Int {
        return R.layout.fragment_backpack
    }

    override fun initViews() {
        viewModel?.getPropsLiveData(propsType)?.observe(this) { result ->
            binding.swipeRefresh.isRefreshing = false
            // setList replaces the old items, so a reload never shows duplicates.
            adapter.setList(result)
            binding.statusView.visibility = if (adapter.itemCount==0)View.VISIBLE else View.GONE
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener {
            // Empties the grid before refetching; the spinner stops when the observer receives the
            // new list.
            adapter.setList(emptyList())
            viewModel?.getPropsList(propsType)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data.getOrNull(position)?:return@setOnItemChildClickListener
            when (view.id) {
                R.id.bt_backpack_use -> {
                    // Passes the id the adapter last saw as worn, which is empty when no worn row
                    // has been bound, plus the chosen item's id.
                    viewModel?.useProps(true,adapter.wearingId, item.id,propsType)
                }
                R.id.bt_backpack_remove -> {
                    // Taking off passes this item's id first and an empty second id.
                    viewModel?.useProps(false,item.id, "",propsType)
                }
            }
        }
    }
    private val adapter = BackpackAdapter()
    override fun lazyLoad() {
        super.lazyLoad()
        // Set before the first fetch so rows bind with the right type, which decides whether Theme
        // hides both buttons.
        adapter.propsType = propsType
        viewModel?.getPropsList(propsType)
    }
}
