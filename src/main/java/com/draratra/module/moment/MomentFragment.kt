/*
 * Shows a paged list of one user's moments, loading pages through DynamicVM and replacing or
 * appending rows as results come back. First loads, pull-to-refresh and load-more all call
 * loadMomentList with sourceType, a page number and the user_id argument. Each pageResultLive
 * result whose second element matches sourceType advances page before showList decides whether to
 * replace or append. Row taps, action callbacks and long presses open detail, image browsing,
 * option, report or delete dialogs, or toggle a like in place. Rows are removed by id from bus
 * events and from the view model's deletedIdLive.
 */
package com.draratra.module.moment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.Route
import router.navigate
import app.data.DynamicEntity
import app.media.BrowseImageContract
import app.moment.MomentDetailContract
import app.moment.MomentSettings
import com.draratra.module.moment.adapter.MomentListAdapter
import com.draratra.module.moment.dialog.CommonTipDialog
import com.draratra.module.moment.dialog.ListItemsDialog
import com.draratra.module.moment.dialog.MoreOptionDialog
import com.draratra.modules.moment.R
import base.ViewBindingFragment
import com.draratra.support.sources.utils.exts.getStringArgument
import com.draratra.support.sources.utils.exts.parseIntOrDefault
import bus.LiveEvents
import moment.binding.FragmentMomentListBinding
import recycler.decor.ListItemDecoration
import request.loading.LoadingState

class MomentFragment : ViewBindingFragment<FragmentMomentListBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(
            DynamicVM::class.java
        )
    }
    /**
     * 1 is set by withSelfUser and 2 by withOtherUser; it goes to every load and filters incoming
     * page results, so set it before lazyLoad runs.
     */
    private var sourceType = 1
    private val adapter by lazy { MomentListAdapter() }
    /**
     * Counts pages shown so far. It is reset to 0 before a first-page load and incremented only
     * when a matching result arrives.
     */
    private var page: Int = 0
    private var userId: String = ""
    /**
     * Row last opened in detail, or -1 if none; commentLauncher refreshes this row when the
     * returned moment cannot be matched by id.
     */
    private var clickPosition: Int = -1

    override fun getContentLayoutResId() = R.layout.fragment_moment_list

    override fun inflateBinding(inflater: LayoutInflater): FragmentMomentListBinding =
        FragmentMomentListBinding.inflate(inflater, null, false)

    companion object Factory {

        // Every load reads the id back with getStringArgument("user_id").
        fun newInstance(userId: String): MomentFragment {
            val m = Bundle()
            val fm = MomentFragment()
            m.putString("user_id", userId)
            fm.arguments = m
            return fm
        }
    }

    /**
     * Returns the same fragment so it can be chained after construction.
     */
    fun withSelfUser(userId: String = ""): Fragment {
        sourceType = 1
        this.userId = userId
        return this
    }

    fun withOtherUser(userId: String = ""): Fragment {
        sourceType = 2
        this.userId = userId
        return this
    }


    /**
     * MomentSettings.enabled acts as a one-shot flag: when set, the list is cleared and reloaded
     * from page 1, then the flag is cleared so later resumes do not reload.
     */
    override fun onResume() {
        super.onResume()
        if (MomentSettings.enabled) {
            adapter.setList(emptyList())
            page = 0
            viewModel.loadMomentList(sourceType, 1, getStringArgument("user_id"))
            MomentSettings.enabled = false
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The spinner is hidden again by the stateData observer once the state leaves Loading.
        binding.swipeRefresh.isRefreshing = true
        val userId = getStringArgument("user_id")
        viewModel.loadMomentList(sourceType, 1, userId)
    }

    private fun initRecyclerView() {
        adapter.run {
            // Load more is enabled without auto-loading; the listener below requests the next page
            // through onLoadMore.
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.preLoadNumber = 1
            loadMoreModule.setOnLoadMoreListener { onLoadMore() }
            setEventCallback(object : (String, Int) -> Unit {
                override fun invoke(id: String, imgPosition: Int) {
                    // The image callback passes a moment id, not a position, so the moment is
                    // looked up by id; an unknown id does nothing.
                    adapter.findMomentById(id)?.let { entity ->
                        showImages(entity, imgPosition)
                    }
                }
            })
            setActionCallback(object : (String, Int) -> Unit {
                override fun invoke(type: String, position: Int) {
                    onItemAction(type, position)
                }
            })
        }

        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
        adapter.setOnItemLongClickListener { _, _, pos ->
            onItemLongClick(pos)
        }

        binding.recyclerView.addItemDecoration(ListItemDecoration(6))

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // Change animations are turned off above, so notifyItemChanged after a like rebinds the
        // row without a cross-fade.
        binding.recyclerView.setHasFixedSize(true)

    }

    /**
     * Returns true (consumed) for an out-of-range position or for the current user's own moment,
     * which opens the delete confirmation; other rows return false.
     */
    private fun onItemLongClick(pos: Int): Boolean {
        val item = adapter.items.getOrNull(pos) ?: return true
        if (MomentSettings.isCurrentMoment(item.userBase.userId)) {
            val dynamicId = item.id
            confirmDelete(dynamicId)
            return true
        }

        return false
    }

    /**
     * The position is stored before launch so the detail result can refresh this row.
     */
    private fun onItemClick(pos: Int) {
        clickPosition = pos
        commentLauncher.launch(adapter.items[pos])
    }

    private fun onLoadMore() {
        // page advances only when a result arrives, so after two loaded pages this requests page
        // 3.
        viewModel.loadMomentList(sourceType, page + 1, getStringArgument("user_id"))
    }

    private fun onRefresh(userId: String) {
        page = 0
        viewModel.loadMomentList(sourceType, 1, userId)
    }

    override fun initViews() {
        observeViewModel()
        val userId = getStringArgument("user_id")
        // With a non-blank user_id, swipe refresh is disabled and the background made transparent.
        if (userId.isNotBlank()) {
            binding.swipeRefresh.isEnabled = false
            binding.rootView.setBackgroundResource(android.R.color.transparent)
        }
        // Refresh reuses the user_id read above.
        binding.swipeRefresh.setOnRefreshListener {
            onRefresh(userId)
        }
        initRecyclerView()
    }

    /**
     * Updates the row in place before the server call. With likeQuantity "5", a liked moment
     * becomes "4" and an unliked one "6"; "0" while liked gives -1, coerced to "0". A blank or
     * non-digit count is left as is, but isLike still flips.
     */
    private fun toggleApprove(dynamicEntity: DynamicEntity, pos: Int) {
        if (TextUtils.isDigitsOnly(dynamicEntity.likeQuantity) && dynamicEntity.likeQuantity.isNotBlank()) {
            val intLike = parseIntOrDefault(dynamicEntity.likeQuantity, 0)
            dynamicEntity.likeQuantity = (if (dynamicEntity.isLike) {
                intLike - 1
            } else {
                intLike + 1
            }).coerceAtLeast(0).toString()
        }

        dynamicEntity.isLike = !dynamicEntity.isLike
        adapter.notifyItemChanged(pos)
        viewModel.approveDynamic(dynamicEntity.id, pos)
    }

    private fun onItemAction(event: String, pos: Int) {
        // An out-of-range position returns early; event strings other than the four below are
        // ignored.
        val dynamicEntity = adapter.items.getOrNull(pos) ?: return
        when (event) {
            "MORE" -> {
                MoreOptionDialog.newInstance(
                    dynamicEntity.id,
                    dynamicEntity.userBase.userId
                ).show(parentFragmentManager, "dynamic$sourceType")
            }
            "USER" -> {
                navigate(Route.UserCenter(dynamicEntity.userBase.userId), activity)
            }
            "APPROVE" -> {
                toggleApprove(dynamicEntity, pos)
            }
            "COMMENT" -> {
                // The result callback runs only after this method returns, so it still sees the
                // position set on the next line.
                commentLauncher.launch(adapter.items[pos])
                clickPosition = pos
            }
        }
    }

    private fun showList(list: List<DynamicEntity>) {
        binding.swipeRefresh.isRefreshing = false
        // The observer has already incremented page, so page 1 means a first page and replaces the
        // list; later pages append.
        if (page <= 1) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        // A full page of 20 means more items may follow
        val size = list.size
        if (size == 20) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            // A short page, such as 12 items, ends load more for this list.
            adapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    private fun observeViewModel() {
        viewModel.pageResultLive.observe(this) {
            // A result for another sourceType is ignored and does not advance page.
            if (it.second == sourceType.toString()) {
                page++
                showList(it.third)
            }
        }

        viewModel.stateData.observe(this) { loadingResult ->
            if (loadingResult.getCurrentState() != LoadingState.Loading) {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // The delete and report events act only while this fragment is resumed, so a fragment that
        // is not on screen opens no dialog. The hide event and deletedIdLive remove the row at any
        // time.
        LiveEvents.with<String>("dynamic_delete")
            .observe(this) {
                onDeleteEvent(it)
            }

        LiveEvents.with<String>("dynamic_report").observe(this) {
            showReportDialog(dynamicId = it)
        }

        LiveEvents.with<String>("event_hide_moment")
            .observe(this) {
                removeMoment(it)
            }

        viewModel.deletedIdLive.observe(this) {
            removeMoment(it)
        }

    }

    /**
     * Registered as a field so it exists before the fragment is created; the returned result is
     * ignored.
     */
    private val imagePreReq = registerForActivityResult(BrowseImageContract()) { }

    private fun showImages(entity: DynamicEntity, imgPosition: Int) {
        val images = entity.images
        // A moment with null or empty images launches nothing.
        if (!images.isNullOrEmpty()) {
            imagePreReq.launch(Pair(images, imgPosition))
        }
    }

    /**
     * A returned moment replaces the row with the same id. If nothing comes back or the id is no
     * longer listed, the row at clickPosition is refreshed instead.
     */
    private val commentLauncher = registerForActivityResult(MomentDetailContract()) { entity ->
        var isHandled = entity?.let { presetEntity ->
            val foundIndex = adapter.items.indexOfFirst { it.id == presetEntity.id }
            if (foundIndex >= 0) {
                adapter.updateItemAt(foundIndex, presetEntity)
                true
            } else false
        } ?: false

        if (!isHandled && clickPosition >= 0) {
            adapter.refreshItemAt(clickPosition)
        }
    }

    private fun removeMoment(it: String) {
        // Only the first row with this id is removed; an unknown id does nothing.
        adapter.items.find { moment -> moment.id == it }?.let { find ->
            adapter.remove(find)
        }
    }

    private fun showReportDialog(dynamicId: String) {
        // The chosen reason's index and text go to reportDynamic for this moment.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            ListItemsDialog()
                .setItems(
                    listOf(
                        getString(R.string.illegal_information),
                        getString(R.string.personal_attack),
                        getString(R.string.inappropriate_content),
                        getString(R.string.send_spam),
                        getString(R.string.fraud),
                        getString(R.string.involvement_in_pornography)
                    )
                ) { position, desc ->
                    viewModel.reportDynamic(dynamicId, position, desc)
                }
                .show(parentFragmentManager, "userDetailMoment")
        }
    }

    private fun onDeleteEvent(dynamicId: String) {
        if (isResumed) {
            confirmDelete(dynamicId)
        }
    }

    private fun confirmDelete(dynamicId: String) {
        // Deletion reaches the view model only after the user confirms, and the row is removed
        // once deletedIdLive emits the id.
        CommonTipDialog()
            .setContent(getString(R.string.delete_moment))
            .setPositiveButton(getString(R.string.confirm)) {
                viewModel.deleteDynamic(dynamicId)
            }.takeIf { activity?.isFinishing != true && activity?.isDestroyed != true }
            ?.show(childFragmentManager, "deleteMoment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Launchers are released with the fragment; the view may be recreated before then.
        imagePreReq.unregister()
        commentLauncher.unregister()
    }


}
