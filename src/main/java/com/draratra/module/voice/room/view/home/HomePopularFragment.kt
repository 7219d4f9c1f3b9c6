/*
 * Builds the home "popular" screen: a banner carousel, two auto-scrolling marquees and a two-page
 * ViewPager2 of room lists. The banner list and the hot-room ranking come from HomeViewmodel
 * LiveData, and the top-three family row comes from a bus event. initViews registers the
 * observers, binds the view model to the layout, builds the pager and attaches the marquee
 * adapters. setViewModel has to run before initViews, because the child tabs receive the view
 * model when the pager is built. Banner and marquee clicks go through handleBannerAction and
 * openByType to navigate, and extractJumpValue parses the jump URLs.
 */
package com.draratra.module.voice.room.view.home

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import room.adapter.HomeHotRankingAdapter
import base.BaseBindingFragment
import com.bumptech.glide.Glide
import com.draratra.module.voice.room.AppResources
import com.draratra.module.voice.room.viewmodel.HomeViewmodel
import com.draratra.support.sources.weight.LoadImageView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import app.binding.HomePopularBinding
import bus.LiveEvents
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.room.model.BannerItemBean as BannerItem
import app.room.model.FamilyTop3Model
import pager.HomePagerAdapter
import app.chat.FamilyChat
import app.chat.Route
import router.navigate
import java.util.Locale

class HomePopularFragment : BaseBindingFragment<HomePopularBinding>() {
    /**
     * Null until setViewModel is called. Every use is a safe call, so without a model the
     * requests, observers and child tabs silently do nothing.
     */
    private var viewModel: HomeViewmodel? = null

    /**
     * The same adapter class is built with different flags. The true instance backs marqueeView
     * with a single FamilyTop3Model row, and the false one backs marqueeViewSecond with
     * rankListView items.
     */
    private val topThreeAdapter = HomeHotRankingAdapter(true)
    private val hotRoomAdapter = HomeHotRankingAdapter(false)

    private fun initTabPager() {
        // Banner observation and the banner request are started as part of pager setup.
        observeViewModel()

        // Tab 0 stays in hot mode and tab 1 is switched to live-only (new rooms). Both tabs
        // capture the current viewModel, so it must already be set.
        val fragments = listOf(
            HomePopularRoomListFragment().createTabFragment(this, 0),
            HomePopularRoomListFragment().createTabFragment(this, 1)
        )
        binding.viewPager.adapter = HomePagerAdapter(this, fragments)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Writes only when the value differs, which skips redundant writes when the same
                // page is reported again.
                if (viewModel?.pageIndex?.get() != position) {
                    viewModel?.pageIndex?.set(position)
                }
            }
        })
    }

    /**
     * Configures a freshly created tab and returns it, so it can be built inline inside listOf.
     */
    private fun HomePopularRoomListFragment.createTabFragment(host: HomePopularFragment, index: Int): HomePopularRoomListFragment {
        this.setLiveOnly(index == 1)
        this.setViewModel(host.viewModel)
        return this
    }

    private fun observeData() {
        LiveEvents.get("event_home_family_top3", Any::class.java).observe(this, Observer<Any> {
            // Unchecked cast: a payload that is not a list throws a ClassCastException. Missing
            // positions become null through getOrNull, so a two-item list leaves third null. The
            // adapter always receives a one-element list.
            val items = it as List<Pair<String, String>>
            val model = FamilyTop3Model(0)
            model.first = items.getOrNull(0)
            model.second = items.getOrNull(1)
            model.third = items.getOrNull(2)
            topThreeAdapter.setItems(listOf(model))
        })

        // Each emission replaces the hot marquee items.
        viewModel?.rankListView?.observe(this) {
            hotRoomAdapter.setItems(it)
        }
    }

    fun observeViewModel() {
        // setupBanner builds a new adapter on every emission.
        viewModel?.bannerListView?.observe(this) {
            setupBanner(it)
        }

        viewModel?.getBannerData()
    }

    fun bindListeners() {
        binding.marqueeViewSecond.setAdapter(hotRoomAdapter)
        binding.marqueeViewSecond.setAutoScroll(true)
        // Tags go through openByType: numeric ones open a family page, and anything else opens the
        // ranking.
        hotRoomAdapter.setOnTagSelectedListener {
            openByType(it)
        }

        binding.marqueeView.setAdapter(topThreeAdapter)
        binding.marqueeView.setAutoScroll(true)
        topThreeAdapter.setOnTagSelectedListener {
            openByType(it)
        }
    }

    /**
     * Each bind reloads the image with 30 px rounded corners and resets the click listener to pass
     * the bound item to handleBannerAction. The item may be null.
     */
    class HomeBannerAdapter(bannerList: List<BannerItem>?, private val host: HomePopularFragment) : BannerImageAdapter<BannerItem>(bannerList) {
        override fun onBindView(holder: BannerImageHolder?, data: BannerItem?, position: Int, size: Int) {
            val view = holder?.itemView ?: return
            Glide
                .with(view)
                .load(data?.imgUrl)
                .apply(ImageOptions.bitmapTransform(RoundedCorners(30)))
                .into(holder.imageView)
            view.setOnClickListener {
                host.handleBannerAction(data)
            }
        }
    }

    fun setupBanner(list: List<BannerItem>) {
        binding.banner
            .setAdapter(HomeBannerAdapter(list, this))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))
    }

    fun setViewModel(viewModel: HomeViewmodel) {
        this.viewModel = viewModel
    }

    fun openRoom(jumpUrl: String) {
        val value = extractJumpValue(jumpUrl) ?: return
        viewModel?.entryRoom(value, "")
    }

    fun openUserData(jumpUrl: String) {
        val value = extractJumpValue(jumpUrl) ?: return
        navigate(Route.UserCenter(value), activity)
    }

    // Returns the text after '=' in a jump URL, or null when it is missing or "null".
    fun extractJumpValue(jumpUrl: String): String? {
        if (!jumpUrl.contains("=")) {
            return null
        }

        // Splits on the first '=', so "a=b=c" yields "b=c". "=x" is rejected because start is 0,
        // and "a=" is rejected because nothing follows. "a=NULL" gives null through the
        // case-insensitive compare.
        val start = jumpUrl.indexOf("=")
        if (start <= 0 || jumpUrl.length <= start + 1) {
            return null
        }

        val value = jumpUrl.substring(start + 1)
        return if (value.lowercase(Locale.ROOT) == "null") {
            null
        } else {
            value
        }
    }

    fun openByType(type: String) {
        navigate(
            when {
                // isBlank is checked first because isDigitsOnly("") is true. Example: "42" opens
                // FamilyMain("42"), while "abc" or "" opens Route.Rank(0).
                type.isBlank() || !TextUtils.isDigitsOnly(type) -> Route.Rank(0)
                else -> FamilyChat.FamilyMain(type)
            }, activity
        )
    }

    /**
     * Blank URLs are ignored. An "h5" type opens the whole URL in the web route. Otherwise the URL
     * prefixes are tested in order, and unmatched prefixes do nothing. Note that the ranking
     * banner opens Rank(1), while the openByType fallback opens Rank(0).
     */
    fun handleBannerAction(model: BannerItem?) {
        val jumpUrl = model?.jumpUrl
        val jumpType = model?.jumpType
        if (jumpUrl.isNullOrBlank()) {
            return
        }
        if (jumpType == "h5") {
            navigate(Route.BrowseAppWeb(jumpUrl), activity)
        } else {
            if (jumpUrl.startsWith("app://recharge")) {
                navigate(Route.Wallet, activity)
            } else if (jumpUrl.startsWith("app://ranking")) {
                navigate(Route.Rank(1), activity)
            } else if (jumpUrl.startsWith("app://enterRoom")) {
                openRoom(jumpUrl)
            } else if (jumpUrl.startsWith("app://userdata")) {
                openUserData(jumpUrl)
            }
        }
    }

    override fun getContentLayoutResId(): Int = AppResources.Layout.fragment_home_popular

    override fun initViews() {
        // observeData runs first so the rankListView observer is registered before the pager
        // triggers the banner request.
        observeData()

        binding.viewModel = viewModel

        initTabPager()

        bindListeners()
    }

    override fun onPause() {
        super.onPause()
        // Stops banner autoplay while the fragment is paused, and onResume restarts it.
        binding.banner?.stop()
    }

    override fun onResume() {
        super.onResume()
        binding.banner?.start()
    }

    /**
     * Renders plain URL strings, each page as a full-size, center-cropped LoadImageView.
     */
    class StringBannerAdapter(list: List<String>?) :
        BannerAdapter<String, StringBannerAdapter.ImageHolder>(list) {

        inner class ImageHolder(var imageView: LoadImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            val context = parent.context
            val img = LoadImageView(context)
            img.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            img.scaleType = ImageView.ScaleType.CENTER_CROP
            return ImageHolder(img)
        }

        override fun onBindView(holder: ImageHolder?, data: String?, position: Int, size: Int) {
            holder?.imageView?.setImageUrl(data)
        }
    }
}
