/*
 * Shows one moment and its comment list, where the user can like it, comment or reply, delete
 * comments or the moment itself, report it and preview its images. initView takes either a
 * parcelled DynamicEntity or a plain id from the intent and hands it to MomentDetailViewModel. It
 * then asks the view model to load the detail and wires up the CommentAdapter and the click
 * handlers. LiveData from the view model and LiveEvents bus events drive the list updates, the
 * finish after deletion and the report dialog. Leaving through the toolbar or back writes the
 * current detail into resultIntent and finishes with RESULT_OK.
 */
package com.draratra.module.moment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import base.DataBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratra.module.moment.adapter.CommentAdapter
import com.draratra.module.moment.dialog.CommonTipDialog
import com.draratra.module.moment.dialog.InputCommentDialog
import com.draratra.module.moment.dialog.ListItemsDialog
import com.draratra.module.moment.dialog.MoreOptionDialog
import com.draratra.modules.moment.R
import com.draratra.support.sources.utils.exts.getStringExtra2
import com.draratra.support.sources.utils.exts.setRoundedBackground
import com.draratra.support.sources.utils.exts.showDialog
import moment.binding.ActivityDynamicDetailBinding
import app.data.DynamicCommentEntity
import app.data.DynamicEntity
import app.data.SimpleDynamicUserInfo
import bus.LiveEvents
import app.media.BrowseImageContract
import app.moment.MomentDiffCallback
import app.moment.MomentSettings
import app.chat.Route
import router.navigate

/**
 * 功能：动态详情
 */
class MomentDetailActivity : DataBindingActivity<ActivityDynamicDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_dynamic_detail

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        observeViewModel()
        // Posting to the root view defers this until after layout, so toolbar.bottom holds its
        // measured value rather than 0.
        binding.root.post {
            adjustScrollPadding()
        }

        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        ViewCompat.setTransitionName(binding.root, "dynamicItem")
        binding.layoutDynamicDetailInput.setRoundedBackground(R.color.color_f6, 23)
        // With a "momentData" extra, the detail is shown at once and momentId is its id, or "" if
        // the parcel is null. Without it, momentId comes from the "key_moment" string extra,
        // defaulting to "".
        momentId = if (intent.hasExtra("momentData")) {
            // API 33 added the type-checked getParcelableExtra overload; older devices must use
            // the deprecated untyped one.
            val detail = if (Build.VERSION.SDK_INT >= 33) {
                intent?.getParcelableExtra("momentData", DynamicEntity::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra<DynamicEntity>("momentData")
            }
            viewModel.setCurrentDetail(detail)
            setupInputListeners()
            viewModel.detailObservable.get()?.id ?: ""
        } else getStringExtra2("key_moment", "")
        // The detail is loaded by id even when a parcel was passed, so the shown data gets
        // refreshed from the view model.
        viewModel.loadMomentDetail(momentId)
        setupAdapter()
        setupClickListeners()

    }

    private val viewModel by viewModels<MomentDetailViewModel>()
    private var momentId = ""
    /**
     * Because the adapter is lazy, observeViewModel may touch it before setupAdapter runs; the
     * first access creates it.
     */
    private val adapter by lazy {

        CommentAdapter()
    }
    /**
     * One intent collects extras over the whole screen's life, so a comment deletion's momentId
     * and commentCount still travel with momentData when setResultAndFinish runs.
     */
    private val resultIntent = Intent()
    /**
     * registerForActivityResult has to run before the activity is started, which a property
     * initializer guarantees; the returned result is ignored.
     */
    private val imagePreviewLauncher =
        registerForActivityResult(BrowseImageContract()) {}

    private fun observeViewModel() {
        // 观察动态详情
        viewModel.detail.observe(this) { detailDynamic ->
            setupInputListeners()
            // Comments are diffed in through the MomentDiffCallback set in setupAdapter.
            // loadMoreEnd marks the list as complete, because all comments arrive with the detail.
            adapter.setDiffNewData(detailDynamic.comments?.toMutableList())
            adapter.loadMoreModule.loadMoreEnd()
        }


        // The screen finishes only when the emitted id equals the displayed moment's id. Clearing
        // the detail first means the result's "momentData" extra is null, for example after this
        // moment was deleted.
        viewModel.dynamicId.observe(this) {
            if (it == viewModel.detailObservable.get()?.id) {
                viewModel.setCurrentDetail(null)
                setResultAndFinish()
            }
        }
        // 观察动态举报
        LiveEvents.with<String>("dynamic_report").observe(this) { dynamicId ->
            showReportDialog(dynamicId)
        }

        // 观察动态删除
        LiveEvents.with<String>("dynamic_delete").observe(this) { dynamicId ->
            onDynamicDeleteEvent(dynamicId!!)
        }

        // Only the first comment whose dynamicId matches is removed; if nothing matches, nothing
        // changes.
        LiveEvents.with<String>("event_hide_moment").observe(this) { dynamicId ->
            onHideMomentEvent(dynamicId)
        }

        // 观察回复评论
        viewModel.replyComment.observe(this) { comment ->
            val index = adapter.data.indexOfFirst { it.content == comment.content }
            // Comments are matched by text content, so the first comment with identical text gets
            // replaced; indexOfFirst gives -1 when there is no match.
            if (index >= 0) {
                adapter.setData(index, comment!!)
            }

        }
    }

    /**
     * Shows six report reasons; the chosen reason and description are sent with the moment id, and
     * a null id becomes "".
     */
    private fun showReportDialog(dynamicId: String?) {
        ListItemsDialog()
            .setItems(
                listOf(
                    getString(R.string.illegal_information),
                    getString(R.string.personal_attack),
                    getString(R.string.inappropriate_content),
                    getString(R.string.send_spam),
                    getString(R.string.fraud),
                    getString(R.string.involvement_in_pornography)
                ),
                { reason, desc -> viewModel.report(dynamicId.orEmpty(), reason, desc) }
            )
            .show(supportFragmentManager, "userDetailMoment")

    }

    private fun onDynamicDeleteEvent(dynamicId: String) {
        showDeleteMomentDialog(dynamicId)
    }

    private fun onHideMomentEvent(dynamicId: String?) {
        adapter.data.firstOrNull { it.dynamicId == dynamicId }?.let {
            adapter.remove(it)
        }

    }


    /**
     * The row at the long-pressed position is removed locally before the view model delete call,
     * and the result extras are refreshed so the caller can see the new comment count.
     */
    private fun showDeleteCommentDialog(commentId: String, position: Int) {
        val content = getString(R.string.delete_comment)
        val positive = getString(R.string.confirm)
        CommonTipDialog()
            .setContent(content)
            .setPositiveButton(positive) {
                adapter.removeAt(position)
                viewModel.deleteComment(commentId)
                putResultExtras()
            }
            .show(supportFragmentManager, "deleteComment")
    }


    /**
     * Confirming only asks the view model to delete; closing the screen happens in the dynamicId
     * observer once that id comes back.
     */
    private fun showDeleteMomentDialog(dynamicId: String) {
        val content = getString(R.string.delete_moment)
        val positive = getString(R.string.confirm)
        CommonTipDialog()
            .setContent(content)
            .setPositiveButton(positive) {
                viewModel.deleteMoment(dynamicId)
            }
            .show(supportFragmentManager, "deleteMoment")
    }

    /**
     * Events come from momentView's action listener. Unknown strings are ignored, and "MORE"
     * passes "" ids when no detail is loaded.
     */
    private fun handleEvent(event: String) {
        when (event) {
            "APPROVE" -> approveMoment()
            "MORE" -> {
                val dynamicId = viewModel.detailObservable.get()?.id ?: ""
                val userId = viewModel.detailObservable.get()?.userBase?.userId ?: ""
                val moreOptionDialog = MoreOptionDialog.newInstance(dynamicId, userId)
                moreOptionDialog.showDialog(supportFragmentManager)
            }

            "USER" -> openUserProfile(viewModel.detailObservable.get()?.userBase?.userId)
            "COMMENT" -> showCommentDialog("", "")
        }
    }

    /**
     * Load-more is enabled but never triggers on its own, because isAutoLoadMore is false.
     */
    private fun setupAdapter() {
        with(adapter) {
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.preLoadNumber = 1
            binding.recyclerView.adapter = this
            setDiffCallback(MomentDiffCallback())
            addChildClickViewIds(R.id.id_avatar, R.id.id_user_name, R.id.id_text_view)
            addChildLongClickViewIds(R.id.id_text_view)
            setOnItemChildClickListener(::onItemChildClick)
            setOnItemChildLongClickListener(::onItemChildLongClick)
        }
    }

    /**
     * The item is read from this activity's adapter, not from the parameter; getOrNull ignores
     * stale positions. Tapping a comment's text opens a reply to that comment's author.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data.getOrNull(position) ?: return
        when (view.id) {
            R.id.id_avatar, R.id.id_user_name -> openUserProfile(item.userBase.userId)
            R.id.id_text_view -> showCommentDialog(item.userBase.userId, item.id, item.userBase.nickname)
        }
    }

    /**
     * Always returns true, so the long press is consumed. Deletion is offered only when
     * MomentSettings.isCurrentMoment accepts either the comment's author or the moment's author.
     */
    private fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val item = this.adapter.data.getOrNull(position) ?: return true
        if (MomentSettings.isCurrentMoment(item.userBase.userId) ||
            MomentSettings.isCurrentMoment(viewModel.detailObservable.get()?.userBase?.userId)
        ) {
            showDeleteCommentDialog(item.id, position)
        }
        return true
    }

    /**
     * Runs both on the parcel path and on every detail emission, so momentView handlers are
     * attached whichever way the detail arrived.
     */
    private fun setupInputListeners() {
        binding.momentView.setImageClickListener { _, imgPosition -> showImagePreview(imgPosition) }
        binding.momentView.setActionListener { event, _ -> handleEvent(event) }
        binding.momentView.showAll = false
    }

    private fun setupClickListeners() {
        binding.inputText.setOnClickListener(::onCommentButtonClick)
        binding.layoutDynamicDetailInput.setOnClickListener(::onInputClick)
    }

    /**
     * Sets the scroll view's top padding to the toolbar's bottom edge so content starts below the
     * toolbar; the other paddings are kept.
     */
    private fun adjustScrollPadding() {
        binding.idNestedScrollView.setPadding(
            binding.idNestedScrollView.paddingLeft, binding.toolbar.bottom,
            binding.idNestedScrollView.paddingRight, binding.idNestedScrollView.paddingBottom
        )
    }

    private fun onInputClick(view: View) {
        showCommentDialog("", "")

    }

    private fun onCommentButtonClick(view: View) {
        showCommentDialog("", "")
    }


    private fun onNavigationClick(view: View) {
        setResultAndFinish()
    }

    private fun approveMoment() {
        viewModel.likeMoment()
    }

    /**
     * Nothing is launched when the detail is missing or has no images; the browser receives the
     * image list paired with the tapped index.
     */
    private fun showImagePreview(imgPosition: Int) {
        viewModel.detailObservable.get()?.images?.takeIf { it.isNotEmpty() }?.let { images ->
            imagePreviewLauncher.launch(images to imgPosition)
        }

    }

    private fun putResultExtras() {
        resultIntent.putExtra("momentId", viewModel.detailObservable.get()?.id)
        // commentQuantity falls back to "" when there is no detail.
        resultIntent.putExtra("commentCount", viewModel.detailObservable.get()?.commentQuantity ?: "")
    }

    private fun setResultAndFinish() {
        val intent = resultIntent.putExtra("momentData", viewModel.detailObservable.get())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBack() {
        setResultAndFinish()
    }

    /**
     * 显示评论弹窗
     */
    private fun showCommentDialog(targetUserId: String, commentId: String = "", commentUser: String? = "") {
        // The fragment tag is "commentDynamic" for a comment on the moment (blank target) and
        // "comment" for a reply to a user.
        val sourceType = if (targetUserId.isBlank()) "commentDynamic" else "comment"

        val commentDialog = InputCommentDialog().apply {
            setCancelAnimator(true)
            setOnSubmitCallback { content, userId ->
                viewModel.comment(momentId, content, userId, commentId)
                // The locally built comment takes its id and createdTime from two separate clock
                // reads, so the two can differ by a millisecond. replyUserInfo is null when the
                // submitted userId is blank.
                val currentTime = System.currentTimeMillis()
                val commentEntity = DynamicCommentEntity(
                    id = System.currentTimeMillis().toString(),
                    postId = momentId,
                    content = content,
                    createdTime = currentTime,
                    userInfo = SimpleDynamicUserInfo(
                        userId = MomentSettings.currentMomentId,
                        avatar = MomentSettings.currentAvatar,
                        userNickname = MomentSettings.currentNickname
                    ),
                    replyUserInfo = if (userId.isBlank()) null else
                        SimpleDynamicUserInfo(userId = userId, userNickname = commentUser.orEmpty())
                )
                // The new comment goes to index 0 and the list scrolls to it, whether or not the
                // view model's comment call succeeds.
                adapter.addData(0, commentEntity)
                this@MomentDetailActivity.binding.recyclerView.smoothScrollToPosition(0)
            }
            // The dialog is given the reply target's id and nickname; a null nickname becomes "".
            setUser(targetUserId, commentUser.orEmpty())
        }
        commentDialog.show(supportFragmentManager, sourceType)
    }

    companion object {
        /** The image browser opened from this screen returns nothing to act on. */
        @JvmStatic
        fun handleActivityResult(result: String?) {
        }
    }

    /**
     * A null userId leaves the screen as it is; otherwise the UserCenter route for that user is
     * opened.
     */
    private fun openUserProfile(userId: String? = null) {
        userId?.let {
            navigate(Route.UserCenter(userId), this)
        }
    }
}
