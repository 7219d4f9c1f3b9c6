/*
 * Shows the profile page of the user whose id arrives in the "userId" intent extra, with
 * UserDetailViewModel holding that user's state and doing the requests. initContent runs setup in
 * a fixed order: initData first stores the id and the self flag in the view model, then, only when
 * the id is not blank, it wires observers, the two-page pager, the medal list, the toolbar and the
 * copy click, and finally requests data. Results come back through the view model's LiveData
 * fields: userInfoLive leads to bindUserInfo, and actionLive carries string events that
 * handleEvent routes to previews, chat, rooms or another profile. Menu choices go through
 * MenuDialog builders whose listeners map the picked index back to report, blacklist or ban
 * actions.
 */
package com.draratra.android.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import app.ui.adapter.UserMedalAdapter
import base.BaseBindingActivity
import event.EventHub
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.draratra.android.R
import com.draratra.android.manager.svga.SVGASinglePlayerManager
import com.draratra.android.manager.svga.SvgaPlayOption
import com.draratra.android.ui.dialog.MenuDialog
import com.draratra.android.ui.dialog.TipsDialog
import com.draratra.android.ui.fragment.UserDetailFragment
import com.draratra.android.ui.viewmodel.UserDetailViewModel
import com.draratra.module.moment.MomentFragment
import com.draratra.support.sources.utils.exts.dpToPx
import com.draratra.support.sources.utils.exts.loadUrl
import com.draratra.support.sources.utils.exts.setMargins
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import app.common.AppConstants
import app.common.ImageLoader as ImageLoadUtils
import app.core.MiniWindowManager
import app.core.RegionManager
import app.binding2.ActivityUserDetailNewBinding
import app.recycler.PaddingDecoration
import base.BaseDialog as AppDialog
import kotlin.jvm.JvmStatic
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit
import app.pageradapter.GenericFragmentPagerAdapter
import com.chad.library.adapter.base.BaseQuickAdapter as WrapAdapter
import statusbar.StatusBarHelper
import toast.ToastUtils2

/**
 * UserDetailActivity
 *
 * 用户详情页：展示用户资料、勋章、荣誉与动态列表，并处理页面上的各类点击事件。
 */
class UserDetailActivity : BaseBindingActivity<ActivityUserDetailNewBinding>() {

    // ==================== 基本配置方法 ====================

    override fun getLayoutId(): Int {
        return R.layout.activity_user_detail_new
    }

    /**
     * Read once, on first use; a missing extra becomes an empty string, which initData and
     * initContent both treat as "no user".
     */
    private val userId: String by lazy {
        intent.getStringExtra("userId") ?: ""
    }

    /**
     * Compared with userId in initData to decide whether the page shows the signed-in user's own
     * profile.
     */
    private val myUserId: String by lazy {
        com.tencent.liteav.basic.UserModelManager.getInstance().userModel.userId
    }

    private val viewModel: UserDetailViewModel by viewModels()
    private val adapter: UserMedalAdapter by lazy { UserMedalAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        isCreated = true
        super.onCreate(savedInstanceState)
    }

    override fun initContent(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        initData()
        // finish() in initData does not end this method, so this return is what keeps observers,
        // the pager and requests from being set up for an empty id.
        if (userId.isBlank()) return
        observeViewModel()
        initViewPager()
        initAdapter()
        initToolbar()
        initClickListeners()
        loadUserData()
    }

    // ==================== 事件处理 ====================

    fun onCopyAccountClick(view: View) {
        viewModel.baseInfo?.let {
            // userCode wins when present; for example a blank userCode with id "123" copies "123".
            val idCopy = if (it.userCode.isNullOrBlank()) it.id else it.userCode
            // If the service cannot be cast, nothing is copied, but the success toast below is
            // still shown.
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboardManager?.setPrimaryClip(ClipData.newPlainText("OPA Account", idCopy))
            ToastUtils2.showToast(R.string.copy_success)
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning true marks the edit item as handled; any other item returns false so the
        // toolbar can treat it as not consumed.
        return when (item.itemId) {
            R.id.menu_item_edit -> {
                // One menu item does two jobs: on one's own profile it opens editing once baseInfo
                // has loaded (nothing happens before that), and on anyone else's it opens the
                // report/blacklist menu.
                if (viewModel.isSelf) {
                    viewModel.baseInfo?.let { userInfo ->
                        // 跳转到编辑资料页面，传递 userId 和 userInfo 数据
                        PersonalDataActivity.start(
                            this, userId, userInfo
                        )
                    }
                } else {
                    showMoreDialog()
                }
                true
            }
            else -> false
        }
    }

    private fun initAdapter() {
        adapter.setOnItemClickListener { itemAdapter, itemView, itemIndex ->
            onAdapterItemClick(itemAdapter, itemView, itemIndex)
        }
        binding.medals.addItemDecoration(PaddingDecoration(0, 0, 4.dpToPx(), 0))
        binding.medals.adapter = adapter
    }

    fun onAdapterItemClick(itemAdapter: WrapAdapter<*, *>, itemView: View, itemIndex: Int) {
        // The clicked position indexes the adapter's own data, and the medal's cover image is
        // opened full screen.
        val item = adapter.data[itemIndex]
        ImagePreviewActivity.start(this, item.coverUrl)
    }

    private fun initViewPager() {
        binding.pager.apply {
            // Page order is fixed: index 0 is the detail fragment and index 1 is moments, which
            // onConfigureTab relies on for its labels.
            adapter = GenericFragmentPagerAdapter(
                supportFragmentManager,
                lifecycle,
                mutableListOf(
                    UserDetailFragment.newInstance(userId),
                    MomentFragment.newInstance(userId),
                )
            )
        }
        // With a limit of 2, both pages stay created while the user switches tabs.
        binding.pager.offscreenPageLimit = 2
        // Tabs are labelled through onConfigureTab; attach() must run after the pager adapter is
        // set so the mediator can build one tab per page.
        TabLayoutMediator(binding.tabLayout, binding.pager, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                this@UserDetailActivity.onConfigureTab(tab, position)
            }
        }).attach()
        binding.pager.currentItem = 0
    }

    fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.setText(R.string.honor)
            else -> tab.setText(R.string.moments)
        }
    }

    fun onBanDaysSelected(dialog: AppDialog, index: Int, item: Any?) {
        // Indexes follow the item order in showBanDialog; for example index 2 gives 30 days, which
        // becomes 43200 minutes and is sent as "43200".
        val banDay = when (index) {
            0 -> 7.days
            1 -> 15.days
            2 -> 30.days
            3 -> 60.days
            else -> null
        }
        // Any index outside 0..3 gives a null duration, so an empty string is sent as the minute
        // count.
        val banMinutes = banDay?.toLong(DurationUnit.MINUTES)?.toString() ?: ""
        viewModel.requestBanUser(userId, banMinutes, "BASIC")
    }

    fun onMoreDialogSelected(dialog: AppDialog, index: Int, item: Any?) {
        // Indexes follow the item order built in showMoreDialog; index 2 can only be chosen when
        // isFirstLaunch added the ban entry.
        when (index) {
            0 -> {
                // Report
                ReportActivity.start(this, userId)
            }
            1 -> {
                // Add to blacklist
                viewModel.addBlackUser(userId)
            }
            2 -> {
                // Ban User (仅在 FirstLaunch 时显示)
                showBanDialog()
            }
        }
    }

    // ==================== 初始化方法 ====================

    private fun initData() {
        // Only a toast and finish here, with no return, so the view model still receives the empty
        // id below.
        if (userId.isBlank()) {
            ToastUtils2.showToastText("user_id is empty")
            finish()
        }
        viewModel.userId = userId
        // isSelf later picks the toolbar icon, the edit-versus-menu behaviour and whether a visit
        // is recorded, so it must be set before initToolbar and loadUserData.
        viewModel.isSelf = myUserId == userId
    }

    /**
     * 点击 my_room 跳转到该用户的房间（如果有 room_id）
     */
    private fun onMyRoomClick() {
        val roomId = viewModel.roomId
        // A blank room id means no room to open, so the click does nothing.
        if (roomId.isBlank()) return

        // 已在该房间中则直接关闭页面，否则进入房间
        if (VoiceRoomManager.getInstance().voiceRoomService != null
            && VoiceRoomManager.getInstance().voiceRoomService.d()?.isInRoom == true
            && VoiceRoomManager.getInstance().isSameRoom(roomId)
        ) {
            finish()
            return
        }
        // Reached when the voice room service is missing, the user is not in a room, or the room
        // differs; an empty string is passed as the second argument.
        viewModel.enterRoom(roomId, "")
    }

    private fun initClickListeners() {
        binding.userId.setOnClickListener { onCopyAccountClick(it) }
    }

    /**
     * 初始化 Toolbar
     * 设置菜单项图标和点击事件
     */
    fun initToolbar() {
        // The toolbar is offset by the status bar height.
        binding.toolBar.setMargins(StatusBarHelper.statusBarHeight())

        val menuItem = binding.toolBar.menu.findItem(R.id.menu_item_edit)
        // Depends on isSelf already being set by initData.
        menuItem.setIcon(if (viewModel.isSelf) R.drawable.ic_edit else R.drawable.ic_menu)

        binding.toolBar.setNavigationOnClickListener { view -> onBackClick(view) }
        binding.toolBar.setOnMenuItemClickListener { item -> onMenuItemClick(item) }
    }

    fun observeViewModel() {
        // Each "updateuserdata" event re-requests this user's info; the payload is cast to
        // Boolean.
        EventHub.with("updateuserdata", Any::class.java).observe(this) { data ->
            val isRefresh = data as Boolean
            viewModel.requestUserInfo(userId)
        }

        viewModel.actionLive.observe(this) { event ->
            handleEvent(event)
        }

        viewModel.userInfoLive.observe(this) { bindUserInfo() }
        // Only the exact result "Success" shows the tips dialog; every other result is ignored
        // here.
        viewModel.operationLive.observe(this) { result ->
            if(result == "Success"){
                val builder = TipsDialog.TipDialogBuilder(this)
                builder.iconView.setImageResource(R.drawable.tips_finish_ic)
                builder.messageView.text = getString(R.string.tips_success)
                builder.show()
            }
        }

        // The frame is drawn around whatever avatar URL baseInfo holds at that moment, or none if
        // it has not loaded.
        viewModel.userFrameLive.observe(this) { frameUrl ->
            binding.avatar.setOnlineWave(viewModel.baseInfo?.avatarUrl, frameUrl, "", null)
        }

        viewModel.cpFrameLive.observe(this) { frameUrl ->
            binding.userDetailCpAvatar.setOnlineWave(viewModel.cpInfo?.partner?.base?.avatarUrl, frameUrl, "", null)
        }

        // The view is shown first, then hidden again at once for a blank URL, or played three
        // loops from frame 1 and hidden when playback finishes.
        viewModel.profileDecorationLive.observe(this) { url ->
            binding.animProfileDecoration.apply {
                visibility = View.VISIBLE
                if (!url.isNullOrBlank()) {
                    SVGASinglePlayerManager.getInstance().dispatchPlay(this, SvgaPlayOption.obtain().apply {
                        svgaUrl = url
                        loopCount = 3
                        startFrame = 1
                        callback = object : com.draratra.android.manager.svga.PlayStateListener {
                            override fun onPlayStart() {}
                            override fun onPlayFinished() {
                                binding.animProfileDecoration.clearAnimation()
                                binding.animProfileDecoration.visibility = View.GONE
                            }
                        }
                    })
                } else {
                    visibility = View.GONE
                }
            }
        }

        viewModel.merchantTagLive.observe(this) { url ->
            binding.rechargeTag.loadUrl(url)
        }
    }

    private fun loadUserData() {
        // A visit is recorded only when viewing someone else's profile.
        if (!viewModel.isSelf) {
            viewModel.requestVisitor(myUserId, userId)
        }
        viewModel.requestUserInfo(userId)
        viewModel.requestMerchantTag()
    }

    private fun handleEvent(event: String?) {
        when (event) {
            "CLICK_TO_AVATAR" -> {
                viewModel.baseInfo?.let { user ->
                    ImagePreviewActivity.start(this, user.avatarUrl)
                }
            }

            "CLICK_TO_FOLLOW_ME" -> {
                // 只针对 roomId 和 roomPassword为正常房间，为0时则不调用
                if (viewModel.roomRank <= 0 || viewModel.roomOwnerId.isBlank()) return
                val voiceService = VoiceRoomManager.getInstance().voiceRoomService
                // Without a voice room service this is false; roomRank, as a string, is used as
                // the room id both here and in enterRoom.
                val isSameRoom = voiceService?.let { VoiceRoomManager.getInstance().isSameRoom(viewModel.roomRank.toString()) } ?: false
                // The page only closes when the user is in that same room and the mini window is
                // not showing; otherwise the room is entered again.
                if(isSameRoom && !MiniWindowManager.getInstance().isShowing) { // 已在相同房间中
                    finish()
                    return
                }
                viewModel.enterRoom(viewModel.roomRank.toString(), "")

            }

            "JUMP_TO_CHAT", "JUMP_TO_VIP_CHAT" -> {
                // chatType 1 with the viewed user's id as chatId; the VIP flag is added only for
                // JUMP_TO_VIP_CHAT, and setting the package limits the intent to this app.
                val intent = Intent(this, TUIC2CChatActivity::class.java).apply {
                    putExtra("chatType", 1)
                    putExtra("chatId", viewModel.userId)
                    if (event == "JUMP_TO_VIP_CHAT") {
                        putExtra("isChatVip", true)
                    }
                    `package` = packageName
                }
                startActivity(intent)
            }

            "CLICK_TO_MY_ROOM" -> {
                onMyRoomClick()
            }

            "CLICK_TO_CP_AVATAR" -> {
                // Opens a new instance of this same activity for the partner's id through the
                // companion start method.
                start(this, viewModel.cpUserId)
            }
        }
    }

    private fun showBanDialog() {
        // Item order must match the index cases in onBanDaysSelected.
        val builder = MenuDialog.MenuDialogBuilder(this)
            .setTitle(getString(R.string.menu_ban_user))
            .setGravity(Gravity.CENTER)
            .setItems(mutableListOf("7 day", "15 day", "30 days", "60 days"))
        builder.listener = MenuDialog.MenuListener<Any> { dialog, position, data ->
            onBanDaysSelected(dialog, position, data)
        }
        builder.show()
    }

    private fun showMoreDialog() {
        // 构建菜单项列表
        val menuItems = mutableListOf(
            getString(R.string.menu_report),
            getString(R.string.menu_add_blacklist)
        )

        // 仅在 FirstLaunch 为 true 时显示「Ban User」选项
        if (AppConstants.isFirstLaunch) {
            // The ban entry becomes index 2, matching the third case in onMoreDialogSelected.
            menuItems.add(getString(R.string.menu_ban_user))
        }

        val builder = MenuDialog.MenuDialogBuilder(this)
            .setGravity(Gravity.CENTER)
            .setItems(menuItems)
        builder.listener = MenuDialog.MenuListener<Any> { dialog, position, data ->
            onMoreDialogSelected(dialog, position, data)
        }
        builder.show()
    }

    private fun bindUserInfo() {
        viewModel.baseInfo?.let { user ->
            if (!user.region.isNullOrBlank()) {
                // The flag is loaded only for a non-blank region, and the next line hides the view
                // otherwise.
                binding.regionFlag.loadUrl(RegionManager.getFlagByKey(user.region))
            }
            binding.regionFlag.visibility = if (user.region.isNullOrBlank()) View.GONE else View.VISIBLE

            // The avatar URL is reused for the blurred background; a null URL is passed as an
            // empty string.
            ImageLoadUtils.loadRoundedDefault(this, user.avatarUrl ?: "", binding.blurBg)

            binding.charmLevel.setLevel(user.charmLevel)
            binding.wealthLevel.setLevel(user.wealthLevel)

            // A null medal list clears the adapter instead of keeping old items.
            adapter.setList(user.medals ?: emptyList())

            binding.myroomCover.loadUrl(user.currentRoomCover)
        }
    }

    companion object {
        /**
         * 跳转到用户详情页面
         * @param context 上下文
         * @param userId 被查看用户的 ID
         */
        @JvmStatic
        @JvmName("start")
        fun start(context: Context?, userId: String?) {
            // A null context does nothing; a null userId is still put as the extra and is read
            // back as an empty string, which makes the new page close itself.
            if (context == null) return

            val intent = Intent(context, UserDetailActivity::class.java).apply {
                putExtra("userId", userId)
            }
            context.startActivity(intent)
        }
    }
}
