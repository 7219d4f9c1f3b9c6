/*
 * Shows a user's profile page: CP partner, top supporters, photo album, party (family) card, and
 * equipment grids for frames, rides, gifts and medals. initViews works out whether the profile
 * belongs to the logged-in user, sets up the adapters with empty placeholder slots, binds clicks
 * and then starts every load. Each network load is handled by its own anonymous callback, which
 * writes straight into the binding and the shared adapter fields. isSelf and cpUserId are written
 * during setup and loading and read later by the click handlers. Album and user update events
 * trigger the matching load again.
 */
package com.draratra.android.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.BaseAdapter as BaseListAdapter
import app.binding2.FragmentUserDetailBinding
import app.chat.FamilyChat
import app.chat.navigate
import app.common.AppConstants
import app.common.DateUtils2
import app.common.ImageLoader
import app.common.ScreenUtils
import app.common.StringUtils
import app.glide.loadAnimation
import app.recycler.PaddingDecoration
import app.ui.adapter.AlbumAdapter
import app.ui.adapter.BackpackAdapter2
import base.ViewBindingFragment
import com.draratra.android.R
import com.draratra.android.http.api.AlbumListApi
import com.draratra.android.http.api.BackpackSummaryApi
import com.draratra.android.http.api.UserInfoApi
import com.draratra.android.http.api.UserSupportersApi
import com.draratra.android.http.model.HttpData
import com.draratra.android.manager.svga.SVGASinglePlayerManager
import com.draratra.android.ui.activity.AlbumDetailActivity
import com.draratra.android.ui.activity.BrowserActivity
import com.draratra.android.ui.activity.MyHonorActivity as HonorActivity
import com.draratra.android.ui.activity.ImagePreviewActivity
import com.draratra.android.ui.activity.StoreActivity
import com.draratra.android.ui.activity.UserDetailActivity
import com.draratra.android.ui.bean.BackpackBean
import com.draratra.android.ui.event.UpdateAlbumEvent
import com.draratra.android.ui.event.UserUpdateEvent
import com.draratra.module.family.model.FamilyModel
import com.draratra.support.sources.utils.exts.getStringArgument
import com.tencent.liteav.basic.UserModelManager
import family.SimpleFamilyInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Locale

class UserDetailFragment : ViewBindingFragment<FragmentUserDetailBinding>(), b9.e_2<Any>,
    BaseListAdapter.OnItemClickListener {

    companion object {
        /**
         * Equals SPAN_COUNT times 6, so a full gift grid is six complete rows.
         */
        const val GIFT_SLOT_COUNT = 36 // 6行，每行6个
        const val SPAN_COUNT = 6
        const val SLOT_COUNT = 6 // 一行6个

        /**
         * The "user_id" key must match the one the lazy userId reads; a missing argument gives an
         * empty id.
         */
        fun newInstance(userId: String): UserDetailFragment = UserDetailFragment().apply {
            arguments = Bundle().apply {
                putString("user_id", userId)
            }
        }
    }

    val userId: String by lazy { getStringArgument("user_id", "") }

    /**
     * Filled only by applyUserInfo when the CP entry has a user with a base; stays empty
     * otherwise, and onCpClick reads it.
     */
    private var cpUserId: String = ""
    /**
     * Decides whether album lists get the trailing add-entry placeholder and whether the album
     * section and its button stay visible.
     */
    private var isSelf = false
    private var albumAdapter: AlbumAdapter? = null
    private var frameAdapter: BackpackAdapter2? = null
    private var rideAdapter: BackpackAdapter2? = null
    private var giftAdapter: BackpackAdapter2? = null
    private var medalAdapter: BackpackAdapter2? = null
    private var userInfo: UserInfoApi.Bean? = null
    private val familyModel = FamilyModel()
    override fun inflateBinding(inflater: LayoutInflater): FragmentUserDetailBinding =
        FragmentUserDetailBinding.inflate(inflater, null, false)

    override fun getContentLayoutResId(): Int {
        return R.layout.fragment_user_detail
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reloads the album strip so changes made elsewhere show up here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onUpdateAlbumEvent(event: UpdateAlbumEvent) {
        // 更新相册
        loadAlbums()
    }

    /**
     * Fetches user info again and reapplies the CP, medal and avatar data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onUserUpdateEvent(event: UserUpdateEvent) {
        // 用户更新
        loadUserInfo()
    }

    override fun initViews() {
        val myUserInfo = UserModelManager.getInstance().userModel
        val myUserId: String = myUserInfo.userId
        // This must be set before initData, because loadAlbums reads isSelf in both of its
        // callbacks.
        isSelf = userId == myUserId

        // 派对等级名称跑马灯效果
        binding.userCenterFamilyLevelName.isSelected = true

        // 初始化相册列表
        initAlbumList()
        // 初始化装备列表
        initGiftLists()
        // 绑定点击事件
        bindClicks()
        // 加载数据
        initData()
    }

    /**
     * The adapters must already exist, since initViews calls initAlbumList and initGiftLists
     * first; the callbacks use ?. on them and would silently skip any adapter that was still null.
     */
    private fun initData() {
        // 播放CP背景动效
        playCpBackground()
        // 加载用户基本信息
        loadUserInfo()
        // 加载支持者列表
        loadSupporters()
        // 加载相册列表
        loadAlbums()
        // 加载装备列表
        loadBackpack()
        // 加载派对信息
        loadFamilyInfo()
    }

    fun initAlbumList() {
        albumAdapter = AlbumAdapter(context)
        albumAdapter!!.setOnItemClickListener(this)

        binding.rvAlbums.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The 8dp is used as the third PaddingDecoration argument, spacing the items of the
        // horizontal strip.
        val space = ScreenUtils.dipToPx(context, 8f)
        binding.rvAlbums.addItemDecoration(
            PaddingDecoration(0, 0, space, 0)
        )
        binding.rvAlbums.adapter = albumAdapter
    }

    fun initGiftLists() {
        // 初始化装备列表
        frameAdapter = BackpackAdapter2(context, AppConstants.EffectType.FRAME.value)
        rideAdapter = BackpackAdapter2(context, AppConstants.EffectType.RIDE.value)
        giftAdapter = BackpackAdapter2(context, AppConstants.EffectType.GIFT.value)
        medalAdapter = BackpackAdapter2(context, AppConstants.EffectType.MEDAL.value)

        // rvFrames、rvVehicles、rvMedals 是横向滚动的单行列表
        binding.rvFrames.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvVehicles.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMedalsList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // rvGifts 是每行6个的Grid列表（6行共36个）
        binding.rvGifts.layoutManager = GridLayoutManager(context, SPAN_COUNT)

        binding.rvFrames.adapter = frameAdapter
        binding.rvVehicles.adapter = rideAdapter
        binding.rvGifts.adapter = giftAdapter
        binding.rvMedalsList.adapter = medalAdapter

        // One six-item list of empty BackpackBeans seeds the frame, ride and medal strips, and 36
        // empty items seed the gift grid, so each row shows empty cells before the server data
        // arrives.
        val frames = ArrayList<BackpackBean>()
        for (i in 0 until SLOT_COUNT) {
            frames.add(BackpackBean())
        }
        val gifts = ArrayList<BackpackBean>()
        repeat(GIFT_SLOT_COUNT) {
            gifts.add(BackpackBean())
        }

        frameAdapter?.setData(frames)
        rideAdapter?.setData(frames)
        giftAdapter?.setData(gifts)
        medalAdapter?.setData(frames)
    }

    fun bindClicks() {
        // 支持者
        binding.ivSupport1.setOnClickListener(::onAvatarClick)
        binding.ivSupport2.setOnClickListener(::onAvatarClick2)
        binding.ivSupport3.setOnClickListener(::onCoverClick)

        // CP
        binding.ivCpOther.setOnClickListener(::onCpClick)
        // 相册点击事件
        binding.tvAlbumList.setOnClickListener(::onAlbumClick)

        binding.ivStoreMedals.setOnClickListener(::onHonorClick)

        // 装备点击事件
        binding.tvStoreFrames.setOnClickListener(::onStoreClick)
        // 座驾点击事件
        binding.tvStoreVehicles.setOnClickListener(::onStoreClick2)
        // 礼物点击事件
        binding.tvStoreGifts.setOnClickListener(::onStoreClick3)


    }

    private fun onAvatarClick(view: View) {
        openUserDetail(view)
    }

    private fun onAvatarClick2(view: View) {
        openUserDetail(view)
    }

    private fun onCoverClick(view: View) {
        openUserDetail(view)
    }

    private fun onCpClick(view: View) {
        if (StringUtils.isMeaningful(AppConstants.lastLoginToken)) {
            BrowserActivity.start(context, AppConstants.lastLoginToken)
        } else if (cpUserId.isNotEmpty()) {
            UserDetailActivity.start(context, cpUserId)
        }
    }


    private fun onAlbumClick(view: View) {
        AlbumDetailActivity.start(context, userId)
    }

    private fun onHonorClick(view: View) {
        val host = requireActivity()
        host.startActivity(Intent(host, HonorActivity::class.java).apply {
            // setPackage limits the explicit intent to this app's own package.
            setPackage(host.packageName)
        })
    }

    private fun onStoreClick(view: View) {
        val host = requireActivity()
        host.startActivity(Intent(host, StoreActivity::class.java).apply {
            setPackage(host.packageName)
        })
    }
    private fun onStoreClick2(view: View) {
        val host = requireActivity()
        host.startActivity(Intent(host, StoreActivity::class.java).apply {
            setPackage(host.packageName)
        })
    }
    private fun onStoreClick3(view: View) {
        val host = requireActivity()
        host.startActivity(Intent(host, StoreActivity::class.java).apply {
            setPackage(host.packageName)
        })
    }


    fun playCpBackground() {
        // Plays a fixed remote SVGA asset into the CP background view through the shared
        // single-player manager.
        val svgaUrl = "https://assets.example/other/bg_cp_relationship.svga"
        SVGASinglePlayerManager.getInstance().playWithFixedLoops(
            binding.idCpSvgView, svgaUrl
        )
    }

    private fun loadAlbums() {
        d9.k_2(this)
            .d(AlbumListApi().setUserId(userId))
            .apply { delayMillis = 300L }
            .s(object : b9.a_2<HttpData<AlbumListApi.Bean>>(this) {
                // On failure the owner still gets a single placeholder entry, so the add entry
                // stays available; other viewers get an empty list.
                override fun onFail(e: Exception) {
                    super.onFail(e)
                    val items = ArrayList<AlbumListApi.AlbumBean>()
                    if (isSelf) {
                        items.add(AlbumListApi.AlbumBean())
                    }
                    albumAdapter?.clearData()
                    albumAdapter?.setData(items)
                }

                override fun onSucceed(data: HttpData<AlbumListApi.Bean>) {
                    val items = ArrayList<AlbumListApi.AlbumBean>()
                    // A null or empty records list adds nothing, so for the owner the list can end
                    // up holding only the placeholder.
                    data.data?.records?.takeIf { it.isNotEmpty() }?.let { items.addAll(it) }
                    if (isSelf) {
                        binding.albumLayout.visibility = android.view.View.VISIBLE
                        binding.tvAlbumList.visibility = android.view.View.VISIBLE
                        // The placeholder always goes last, and onItemClick relies on that when it
                        // treats the last position as the add entry.
                        items.add(AlbumListApi.AlbumBean())
                    } else {
                        binding.tvAlbumList.visibility = android.view.View.GONE
                        // For other viewers the whole album section is hidden only when there are
                        // no albums; otherwise it keeps its current visibility.
                        if (items.isEmpty()) {
                            binding.albumLayout.visibility = android.view.View.GONE
                        }
                    }
                    albumAdapter?.clearData()
                    albumAdapter?.setData(items)
                }
            })
    }

    private fun loadUserInfo() {
        // Without a user id no request is sent, and the CP, medal and avatar views keep their
        // layout defaults.
        if (StringUtils.isBlank(userId)) return
        d9.k_2(this)
            .d(UserInfoApi().setUserId(userId))
            .s(object : b9.a_2<HttpData<UserInfoApi.ResultBean>>(this) {
                override fun onSucceed(data: HttpData<UserInfoApi.ResultBean>) {
                    data.data?.let { applyUserInfo(it) }
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                }
            })
    }

    fun loadFamilyInfo() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The lookup runs on the IO dispatcher, and any exception becomes null through
            // runCatching, so a failed lookup reaches showFamily as null on the main thread and
            // hides the party section.
            runCatching { familyModel.getFamilyInfoByUserId(userId) }
                .getOrNull()
                .let {
                    withContext(Dispatchers.Main) {
                        showFamily(it)
                    }
                }
        }
    }

    private fun onFamilyClick(bean: SimpleFamilyInfo, view: View) {
        // A null familyId is passed on as an empty string.
        FamilyChat.FamilyMain(bean.familyId ?: "").navigate(activity)
    }

    private fun applyUserInfo(data: UserInfoApi.ResultBean) {
        // 获取用户信息
        userInfo = data.base
        // CP信息
        data.cp?.takeIf { it.user != null && it.user.base != null }
            ?.let {
                val cpUser = it.user.base
                cpUserId = data.cp.user.base.id
                ImageLoader.loadAvatar(binding.ivCpOther.context, cpUser.avatarUrl, binding.ivCpOther)
                // The day count comes from DateUtils2.daysSince applied to the pair's bind time.
                binding.tvCpDays.text = DateUtils2.daysSince(data.cp.bindTime)
            }

        // 勋章
        val medalList = ArrayList<BackpackBean>()
        // Medals are padded to at least SLOT_COUNT items. For example, 2 medals give 2 filled
        // items plus 4 empty ones, and 8 medals give all 8 with none dropped. A null medals list
        // leaves the strip as it was, while an empty list gives six empty slots.
        data.base?.medals?.let {
            if (it.size < SLOT_COUNT) {
                it.map { medal ->
                    medalList.add(BackpackBean().apply { coverUrl = medal.coverUrl })
                }
                for (i in it.size until SLOT_COUNT) {
                    medalList.add(BackpackBean())
                }
            } else {
                it.map { medal ->
                    medalList.add(BackpackBean().apply { coverUrl = medal.coverUrl })
                }
            }
            medalAdapter?.clearData()
            medalAdapter?.setData(medalList)
        }

        // The viewer's own CP avatar comes from the profile's base data and not from the logged-in
        // user, and null is passed straight through when base is missing.
        ImageLoader.loadAvatar(binding.ivCpMyself.context, userInfo?.avatarUrl, binding.ivCpMyself)
    }

    fun showFamily(bean: SimpleFamilyInfo?) {
        // Visibility is worked out before the null check, so a null bean hides the title and the
        // card. A bean with a blank familyId also hides them, yet its fields are still written
        // below.
        val visible = !bean?.familyId.isNullOrBlank()
        binding.userDetailFamilyTitle.isVisible = visible
        binding.layoutUserDetailFamily.isVisible = visible
        if (bean == null) {
            return
        }

        // 派对头像
        binding.ivUserDetailFamilyAvatar.setImageUrl(bean.familyAvatar)
        // 派对名称
        binding.userCenterFamilyName.text = bean.familyName
        // 成员数
        binding.tvUserDetailFamilyNumber.text =
            String.format(Locale.CHINESE, "%d/%d", bean.memberCount, bean.maxMemberCount)
        // 派对勋章动效（SVGA）
        loadAnimation(binding.idSvgView, bean.badgeUrl, 0)
        // 派对等级名称
        binding.userCenterFamilyLevelName.text =
            (bean.levelKey ?: "").replace("_", "\t")
        // The listener is set again on each call, so it always holds the bean from the latest
        // load.
        binding.layoutUserDetailFamily.setOnClickListener { onFamilyClick(bean, it) }
    }

    /**
     * 点击头像打开用户主页
     */
    fun openUserDetail(view: View) {
        // Supporter views get their tags from loadSupporters; an untagged view or any other tag
        // type is ignored.
        val tag = view.tag
        if (tag is UserInfoApi.Bean) {
            UserDetailActivity.start(context, tag.id)
        }
    }

    fun loadSupporters() {
        d9.k_2(this)
            .d(UserSupportersApi().setUserId(userId))
            .apply { delayMillis = 100L }
            .s(object : b9.a_2<HttpData<List<UserInfoApi.ResultBean>>>(this) {
                override fun onSucceed(data: HttpData<List<UserInfoApi.ResultBean>>) {
                    data.data?.let { list ->
                        if (list.isNullOrEmpty()) return
                        // Up to three supporters fill the slots in list order, and later entries
                        // are ignored. With one or two supporters the remaining slots are not
                        // reset.
                        if (list.size > 2) {
                            binding.ivSupport1.tag = list[0].base
                            binding.ivSupport2.tag = list[1].base
                            binding.ivSupport3.tag = list[2].base
                            ImageLoader.loadAvatar(context, list[0].base.avatarUrl, binding.ivSupport1)
                            ImageLoader.loadAvatar(context, list[1].base.avatarUrl, binding.ivSupport2)
                            ImageLoader.loadAvatar(context, list[2].base.avatarUrl, binding.ivSupport3)
                        } else if (list.size > 1) {
                            binding.ivSupport1.tag = list[0].base
                            binding.ivSupport2.tag = list[1].base
                            ImageLoader.loadAvatar(context, list[0].base.avatarUrl, binding.ivSupport1)
                            ImageLoader.loadAvatar(context, list[1].base.avatarUrl, binding.ivSupport2)
                        } else {
                            binding.ivSupport1.tag = list[0].base
                            ImageLoader.loadAvatar(context, list[0].base.avatarUrl, binding.ivSupport1)
                        }

                    }
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                }
            })
    }

    /**
     * 加载用户背包信息（头像框、座驾、礼物）
     */
    fun loadBackpack() {
        // The backpack request is sent with three categories, frame and ride under decoration and
        // gift with only a level-one name, and the reply comes back as separate gift, frame and
        // ride lists.
        val categories = ArrayList<BackpackSummaryApi.CategoryBean>()

        // 装饰
        categories.add(BackpackSummaryApi.CategoryBean().apply {
            level1Name = "decoration"
            level2Name = "frame"
        })

        // 车驾
        categories.add(BackpackSummaryApi.CategoryBean().apply {
            level1Name = "decoration"
            level2Name = "ride"
        })

        // 礼物
        categories.add(BackpackSummaryApi.CategoryBean().apply {
            level1Name = "gift"
        })

        // Request delays differ across loads here: 100 ms for supporters, 300 ms for albums, 500
        // ms for the backpack, and none set for user info.
        d9.k_2(this)
            .d(
                BackpackSummaryApi()
                    .setUserId(userId)
                    .setCategories(categories)
            )
            .apply { delayMillis = 500L }
            .s(object : b9.a_2<HttpData<BackpackSummaryApi.ResultBean>>(this) {
                override fun onSucceed(data: HttpData<BackpackSummaryApi.ResultBean>) {
                    // A null result leaves every grid with its placeholders.
                    val result = data.data ?: return

                    // 礼物
                    if (result.gift?.isNotEmpty() == true) {
                        val giftList = ArrayList<BackpackBean>()
                        // Gifts are padded to 36 items. For example, 10 gifts become 10 filled
                        // items plus 26 empty ones, and 40 gifts are all shown with nothing
                        // dropped. A null or empty gift list keeps the current grid.
                        if (result.gift.size < GIFT_SLOT_COUNT) {
                            giftList.addAll(result.gift)
                            for (i in result.gift.size until GIFT_SLOT_COUNT) {
                                giftList.add(BackpackBean())
                            }
                        } else {
                            giftList.addAll(result.gift)
                        }
                        giftAdapter?.clearData()
                        giftAdapter?.setData(giftList)
                    }

                    // 装饰
                    result.frame?.takeIf { it.isNotEmpty() }?.let { items ->
                        val frameList = ArrayList<BackpackBean>()
                        if (items.size < SLOT_COUNT) {
                            frameList.addAll(items)
                            for (i in items.size until SLOT_COUNT) {
                                frameList.add(BackpackBean())
                            }
                        } else {
                            frameList.addAll(items)
                        }
                        frameAdapter?.clearData()
                        frameAdapter?.setData(frameList)
                    }
                    // 车驾
                    result.ride?.takeIf { it.isNotEmpty() }?.let { items ->
                        val rideList = ArrayList<BackpackBean>()
                        if (items.size < SLOT_COUNT) {
                            rideList.addAll(items)
                            for (i in items.size until SLOT_COUNT) {
                                rideList.add(BackpackBean())
                            }
                        } else {
                            rideList.addAll(items)
                        }
                        rideAdapter?.clearData()
                        rideAdapter?.setData(rideList)
                    }
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                }
            })
    }

    /**
     * Fragment-level failure callback. It passes only the exception message to ToastUtils2.show, and a
     * null exception is ignored.
     */
    override fun onFail(e: Exception?) {
        e?.let { toast.ToastUtils2.show(it.message) }
    }

    override fun onSucceed(result: Any?) {
        // 成功
        if (result is HttpData<*>) {
            // Any HttpData result passed in here has its server message shown as a toast.
            toast.ToastUtils2.show(result.message)
        }
    }

    /**
     * Results flagged as coming from cache are handled the same way as fresh ones.
     */
    override fun onSucceed(result: Any?, cache: Boolean) {
        onSucceed(result)
    }

    override fun onStart(call: Call?) {
    }

    override fun onEnd(call: Call?) {
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        if (albumAdapter == null) return

        // For the owner, the last position is the add-entry placeholder appended by loadAlbums, so
        // it opens the album screen and not the preview.
        if (isSelf && position == albumAdapter!!.getCount() - 1) {
            AlbumDetailActivity.start(context, userId)
        } else {
            val urls = ArrayList<String>()
            // Example: the items are [a with URL, b without, c with URL] and position 2 is tapped.
            // b sits before the tap, so the index drops to 1 and the preview opens c from [a, c].
            // Tapping b itself leaves the index at 1, which also opens c.
            var index = position
            (albumAdapter!!.data as List<AlbumListApi.AlbumBean>?)?.mapIndexed { i, it ->
                // Items without an image URL are left out of the preview list, and the tapped
                // position is shifted to match.
                if (!TextUtils.isEmpty(it.imgUrl)) {
                    urls.add(it.imgUrl)
                } else if (i < position) {
                    index--
                }
            }
            // Nothing opens when no item has an image URL.
            if (urls.isEmpty()) {
                return
            }
            // coerceIn keeps the start index inside the URL list, for example when the tapped
            // position is past the last image.
            ImagePreviewActivity.start(context, urls, index.coerceIn(0, urls.size - 1))
        }
    }
}
