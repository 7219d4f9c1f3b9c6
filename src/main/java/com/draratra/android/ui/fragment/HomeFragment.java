/*
 * Keeps a pager and a tab strip in step: a tab tap moves the pager through onTabSelected, and a
 * swipe moves the tab highlight through onPageSelected. loadMineRoom runs from initView and stores
 * the user's room id in RoomEntryManager. On a mine-room click, createRoom makes a room when no id
 * is stored. loadOnlineRooms runs on every resume and switches between the room banner and a
 * default image. The roomLoading flag and the mine-room button's enabled state keep the click from
 * acting while the lookup is pending, or twice before the next resume.
 */
package com.draratra.android.ui.fragment;

import app.ui.adapter.TabAdapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import aop.ClickDebounce;

import base.PagerFragmentAdapter;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomCreateApi;
import com.draratra.android.http.api.RoomInfoApi;
import com.draratra.android.http.api.RoomOnlineListApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.HomeActivity;
import com.draratra.android.ui.activity.SearchRoomActivity;
import com.draratra.android.ui.bean.RoomFullInfoBean;
import com.draratra.android.ui.bean.RoomOnlineEntity;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;

import base.ActivityFragment;
import app.BaseFragment;

import app.glide.ImageLoadKt;

import java.util.List;

import log.Logger;

import helper.ActivityHelper;

import callback.HttpCallback;

import d9.ApiRequest;
import request.HttpRequest;

import app.core.RoomEntryManager;

import statusbar.StatusBarHelper;

import app.common.StringUtils;

import danmaku.CollapsingScrimToolbar;

/**
 * Deprecated home screen. Its pager holds three pages, "mine" at index 0, "popular" at index 1
 * and "broadcast" at index 2. Its tab strip shows the same titles, and a mine-room button creates
 * the user's room or enters it.
 */
@SuppressWarnings("ALL")
@Deprecated(since = "转到MainHomeFragment.kt")
public final class HomeFragment extends ActivityFragment<HomeActivity>
        implements TabAdapter.OnTabSelectListener,
        ViewPager.OnPageChangeListener,
        CollapsingScrimToolbar.ScrimsListener {
    /**
     * These static accessors let the anonymous HTTP callbacks below reach fields and methods
     * through an explicit fragment reference; the callbacks call setRoomLoading and getBanner.
     */
    public static ImageView getDefaultBannerView(HomeFragment fra) { return fra.defaultBannerView;}
    public static void setRoomLoading(HomeFragment fra, boolean isLoading) { fra.roomLoading = isLoading; }
    public static void handleOnlineRooms(HomeFragment fra, List<RoomOnlineEntity> data) { fra.showOnlineRooms(data); }
    public static BGABanner getBanner(HomeFragment fra) { return fra.banner; }

    public View searchView; // 搜索按钮
    public View onlineRoomLayout;
    public RecyclerView tabList; // 标签栏
    public ViewPager pager; // 视图
    public TextView titleText;
    public TextView subtitleText;
    public ImageView mineRoomView;
    public ImageView defaultBannerView;
    public AppCompatImageView svgView;

    /**
     * True from the start of loadMineRoom until its request succeeds or fails; while it is set,
     * mine-room clicks are ignored.
     */
    public boolean roomLoading = false;

    public PagerFragmentAdapter<BaseFragment<?>> pagerAdapter;

    public BGABanner banner;

    public TabAdapter tabAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    /**
     * Finds the views, wires the pager and tab strip, opens on the popular page and starts the
     * mine-room lookup; tabAdapter is created here but gets its titles only in initData.
     */
    @Override
    public void initView() {
        searchView = findViewById(R.id.iv_home_search);
        mineRoomView = findViewById(R.id.iv_home_mine_room);
        defaultBannerView = findViewById(R.id.iv_banner_default);
        banner = findViewById(R.id.id_avatar);
        svgView = findViewById(R.id.id_svg_view);

        onlineRoomLayout = findViewById(R.id.layout_home_online_room);

        tabList = findViewById(R.id.rv_home_tab);
        pager = findViewById(R.id.vp_home_pager);
        View statusBar = findViewById(R.id.main_home_title_menu);

        // 给ViewPager设置适配器
        pagerAdapter = new PagerFragmentAdapter<>(this);
        // Page order sets the index mapping: 0 is mine, 1 is popular and 2 is broadcast. Tab
        // positions are passed straight through as page indexes, so tab titles must follow this
        // order.
        pagerAdapter.addFragment(new MineRoomListFragment(), StringUtils.getStringSafe(R.string.title_home_mine));
        pagerAdapter.addFragment(new PopularFragment(), StringUtils.getStringSafe(R.string.title_home_popular));
        pagerAdapter.addFragment(BroadcastFragment.Companion.newInstance(), StringUtils.getStringSafe(R.string.broadcast));
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);

        // 初始化标签栏适配器
        tabList.setAdapter(tabAdapter = new TabAdapter(getAttachActivity()));

        // 设置占位布局和状态栏的高度
        StatusBarHelper.setupTitleMenu(getAttachActivity(), tabList, statusBar);
        Glide.with(this).load(
                "https://devfilev2.media.example/back/manager-0e74a448-cb34-4a8b-9ec8-791870ba1a12.webp"
        ).into(mineRoomView);
        // Only the search icon is routed to onClick; the mine-room view gets its own lambda below.
        setOnClickListener(this, R.id.iv_home_search);

        mineRoomView.setOnClickListener(view -> onMineRoomClick(view));

        // Index 1 is the popular page, so the screen opens there rather than on the first tab.
        pager.setCurrentItem(1);

        // Called from initView, not from onResume; after this, pendingRoomId changes only through
        // createRoom or another lookup.
        loadMineRoom();

        ImageLoadKt.loadAnimatedUrl(svgView, "https://file.media.example/back/ops-54246a48-3f00-4d1d-b7e3-dc1ac2675c16.webp", d -> kotlin.Unit.INSTANCE, d -> kotlin.Unit.INSTANCE, -1);
    }

    /**
     * Adds the tab titles in the same order as the pager pages, so tab position n opens page n; a
     * different order would make a tab show one title and open another page.
     */
    @Override
    public void initData() {
        tabAdapter.addItem(StringUtils.getStringSafe(R.string.title_home_mine));
        tabAdapter.addItem(StringUtils.getStringSafe(R.string.title_home_popular));
        tabAdapter.addItem(StringUtils.getStringSafe(R.string.broadcast));
        tabAdapter.listener = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the button that onMineRoomClick disables, so each return to this screen
        // allows one more click, and refreshes the online-room banner.
        mineRoomView.setEnabled(true);
        loadOnlineRooms();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter and both listeners so that neither the pager nor the tab strip
        // calls back into this fragment after it is destroyed.
        pager.setAdapter(null);
        pager.removeOnPageChangeListener(this);
        tabAdapter.listener = null;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onScrimsChanged(CollapsingScrimToolbar layout, boolean shown) {
        // The status bar font turns dark while the toolbar scrim is shown and light when the scrim
        // hides.
        getStatusBarConfig().darkFont(shown, 0.2F).apply();
    }


    @Override
    @ClickDebounce()
    public void onClick(View v) {
        if (v.getId() == R.id.iv_home_search) {
            ActivityHelper.startActivity(this, SearchRoomActivity.class);
        }
    }

    /*
     * @param recyclerView 标签列表
     * @param position     标签下标
     */
    @Override //选中标签
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // The tab position is used directly as the page index, and true is returned for every
        // position.
        pager.setCurrentItem(position);
        return true;
    }

    @Override //viewpager正在滑动
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override //滑动到了下一页
    public void onPageSelected(int position) {
        // The page listener is registered in initView before tabAdapter is assigned, so a page
        // callback in that gap finds it null and is skipped.
        if (tabAdapter == null) {
            return;
        }
        tabAdapter.setSelectedPosition(position);
    }

    @Override //滚动状态变化
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 点击我的房间：没有房间时先创建，否则直接进入
     */
    private void onMineRoomClick(View button) {
        // Ignored while loadMineRoom is pending, because at that point a blank pendingRoomId only
        // means the lookup has not answered yet.
        if (roomLoading) return;

        // A blank id (no room found, or the lookup failed) leads to createRoom, which enters the
        // new room itself on success; otherwise the stored room is resumed directly.
        if (StringUtils.isBlank(RoomEntryManager.getInstance().pendingRoomId)) {
            createRoom();
        } else {
            RoomEntryManager.getInstance().resumePendingRoom(getContext());
        }
        // Disabled whichever branch ran, even when createRoom later fails; only onResume enables
        // it again.
        mineRoomView.setEnabled(false);
    }

    public final void createRoom() {
        new HttpRequest(this, 0)
                .api(new RoomCreateApi(0))
                .request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RoomFullInfoBean> data) {
                        // Nothing happens unless the response carries room info with a base, so
                        // after a failed or empty creation pendingRoomId stays blank and the next
                        // enabled click tries creating again.
                        if (null != data && null != data.getData() ) {
                            Logger.e("The RoomCreateApi info: %s", data.getData().toString());
                            if (data.getData().base != null) {
                                RoomEntryManager.getInstance().pendingRoomId = data.getData().base.id;
                                // 创建房间成功，进入房间
                                RoomEntryManager.getInstance().resumePendingRoom(HomeFragment.this.getContext());
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Looks up the room owned by the current user's code and stores its id as the pending room.
     */
    public final void loadMineRoom() {
        roomLoading = true;
        UserModel user = UserModelManager.getInstance().getUserModel();

        new HttpRequest(this, 0)
                .api(new RoomInfoApi(0).setOwnerCode(user.userCode))
                .request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RoomFullInfoBean> data) {
                        // The flag is cleared first in both callbacks, so the click is released
                        // whatever the outcome.
                        setRoomLoading(HomeFragment.this, false);
                        // A response without a room base leaves pendingRoomId unchanged, and that
                        // is how a later click comes to choose createRoom.
                        if (null != data && null != data.getData() && null != data.getData().base) {
                            RoomEntryManager.getInstance().pendingRoomId = data.getData().base.id;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        setRoomLoading(HomeFragment.this, false);
                    }
                });
    }

    public final void loadOnlineRooms() {
        new ApiRequest(this, 0)
                .api(new RoomOnlineListApi())
                .request(new HttpCallback<HttpData<List<RoomOnlineEntity>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<RoomOnlineEntity>> data) {
                        // A list of 3 rooms goes to showOnlineRooms and swaps the default image
                        // for the banner; a list of 0, a null result or a failure calls resetRooms
                        // instead.
                        if (null != data && null != data.getData() && !data.getData().isEmpty()) {
                            showOnlineRooms(data.getData());
                            defaultBannerView.setVisibility(View.INVISIBLE);
                            getBanner(HomeFragment.this).setVisibility(View.VISIBLE);
                        } else {
                            resetRooms();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        resetRooms();
                    }
                });
    }

    /**
     * INVISIBLE rather than GONE keeps both views' space in the layout, so toggling them does not
     * shift the views around them.
     */
    private void resetRooms() {
        getBanner(HomeFragment.this).setVisibility(View.INVISIBLE);
        defaultBannerView.setVisibility(View.VISIBLE);
    }

    public final void showOnlineRooms(List<RoomOnlineEntity> roomList) {
    }

}
