/*
 * Shows a pull-to-refresh list of friends whose tap behaviour depends on an int fragment argument,
 * and whose rows can be deleted after a confirm dialog. The view model is handed in through
 * setViewModel; if it is still null when initViews runs, no observers are registered and every
 * view-model call is skipped. Fetched lists arrive through friendListLiveData, which fills the
 * adapter and stops the spinner, and a successful operation triggers another fetch, so the results
 * of accept, invite and delete show up by reloading the list.
 */
package com.draratra.main.view.message

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.Route
import router.navigate
import adapter.main.FriendAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.draratra.support.sources.utils.exts.onItemClickListener
import com.draratra.support.sources.utils.exts.onItemLongClickListener
import friend.bean.FriendApplyBean
import com.draratra.main.viewmodel.MainMessageViewmodel
import com.draratra.module.family.FamilyResourceIds
import base.BaseFragment
import app.core.AppHolder
import app.core.ContextProvider
import common.R
import com.draratra.support.sources.utils.exts.getIntArgument

class FriendListFragment : BaseFragment() {

    @JvmField
    var viewModel: MainMessageViewmodel? = null

    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var refreshLayout: SwipeRefreshLayout? = null

    @JvmField
    val adapter: FriendAdapter = FriendAdapter()

    /**
     * Read once on first use; -1 is the default when the argument is absent, and it falls to the
     * user-page branch below.
     */
    private val operationType by lazy { getIntArgument("operationType", -1, true) }

    fun setViewModel(viewModel: MainMessageViewmodel) {
        this.viewModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()

        viewModel?.getFriendList()
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = adapter
        adapter.onItemClickListener =
            OnItemClickListener { itemAdapter, _, position ->
                val friendApplyBean = itemAdapter.getItem(position)
                // Null items or items that are not FriendApplyBean are ignored, so the tap does
                // nothing.
                if (friendApplyBean == null || friendApplyBean !is FriendApplyBean) return@OnItemClickListener
                // 1: accept the apply, 2: invite to the agency, otherwise open the user's page
                when (operationType) {
                    1 -> {
                        viewModel?.acceptFriendApply(friendApplyBean.userInfo.userProfile.account)
                    }

                    2 -> {
                        viewModel?.invitationToAgency(friendApplyBean.userInfo.userProfile.account)
                    }

                    else -> {
                        // For example, with operationType -1 a tap opens the user's page by
                        // userId, while 1 and 2 act on the account instead.
                        navigate(Route.UserCenter(friendApplyBean.userInfo.userProfile.userId), activity)
                    }
                }
            }
        adapter.onItemLongClickListener =
            OnItemLongClickListener { itemAdapter, _, position ->
                val friendApplyBean = itemAdapter.getItem(position) as? FriendApplyBean
                val callback: (Boolean) -> Unit = { confirmed ->
                    if (confirmed) {
                        viewModel?.deleteFriend(friendApplyBean?.userInfo?.userProfile?.userId)
                    }
                }
                // If the context provider is not a ContextProvider, dialog is null, nothing is
                // shown and no deletion can happen, yet the long press is still reported as
                // handled.
                val dialog = (AppHolder.contextProvider as? ContextProvider)?.showConfirmDialog(
                    R.string.tips,
                    FamilyResourceIds.StringIds.confirm_delete_friend,
                    R.string.confirm,
                    R.string.cancel,
                    true,
                    callback
                )
                dialog?.show()
                return@OnItemLongClickListener true
            }
    }

    override fun initViews() {
        viewModel?.friendListLiveData?.observe(this) {
            adapter.setList(it)
            refreshLayout?.isRefreshing = false
        }
        // Swiping only refetches; the spinner is cleared when the new list reaches the observer
        // above.
        refreshLayout?.setOnRefreshListener {
            viewModel?.getFriendList()
        }
        // Title values go through handleEvent, where only "FRIEND_APPLY" leads anywhere.
        viewModel?.titleLiveData?.observe(this) { name ->
            handleEvent(name)
        }
        viewModel?.operationSuccessLiveData?.observe(this) { isSuccess ->
            if (isSuccess) viewModel?.getFriendList()
        }
    }

    private fun handleEvent(name: String) {
        if (name == "FRIEND_APPLY") {
            navigate(Route.FriendApply, activity)
        }
    }


    override fun getContentLayoutResId() = R.layout.layout_swipe_refresh_recycler_view

    /**
     * Only binds the views from the layout; the recycler view gets its layout manager and adapter
     * later, in lazyLoad.
     */
    override fun initViews(v: View, savedInstanceState: Bundle?) {
        super.initViews(v, savedInstanceState)
        recyclerView = v.findViewById(R.id.recycler_view)
        refreshLayout = v.findViewById(R.id.id_swipe_refresh_layout)
    }

}
