/*
 * Builds the popular-rooms screen: a horizontal tab strip over a two-page ViewPager2 of
 * RoomListFragment pages, and a header that holds an image banner and three ranking previews.
 * initView wires the views and keeps tabs and pages in step in both directions, then initBanner
 * shows the banner list cached by FileSizeFormatter. initData fetches fresh banners and, one
 * second later, starts three monthly ranking requests whose results fill the top three avatar
 * slots of each preview. Tapping a preview opens RankingActivity with that ranking's index, and
 * tapping a banner passes its item to NavigationHelper.
 */
package com.draratra.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import callback.HttpCallback;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.StringUtils;
import com.draratra.android.R;
import com.draratra.android.http.api.RankApi;
import com.draratra.android.http.api.RoomBannerApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.RankingActivity;

import request.HttpRequest;

import androidx.annotation.NonNull;

import app.ui.adapter.RoomTypeAdapter;

import app.common.NavigationHelper;
import app.common.ImageLoader;
import app.common.ScreenUtils;

import app.recycler.ItemListAdapter;
import app.recycler.PaddingDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import aop.ClickDebounce;
import log.Logger;
import base.ActivityFragment;
import base.BaseActivity;
import app.core.FileSizeFormatter;

public class PopularFragment extends ActivityFragment<BaseActivity> {

    private ViewPager2 viewPager;
    private PopularPagerAdapter pagerAdapter;
    private BGABanner bannerGuide;
    /**
     * Banner items from the last successful loadBanner response. The click delegate looks items up
     * in this list by position, and it stays null until that response arrives.
     */
    private List<RoomBannerApi.Bean.BannerItemBean> bannerItems;
    private RoomTypeAdapter tabAdapter;
    private ConstraintLayout contributeLayout, charmLayout, roomLayout;
    private RecyclerView tabRecycler;

    /**
     * Top three slots of the gift ranking (USER_GIFT), filled by loadRankings from records 0 to 2.
     */
    private ImageView contributeImage1, contributeImage2, contributeImage3;

    /**
     * Top three slots of the charm ranking (USER_CHARM), filled the same way.
     */
    private ImageView charmImage1, charmImage2, charmImage3;

    /**
     * Top three room covers of the wealth ranking (ROOM_WEALTH), filled the same way.
     */
    private ImageView roomImage1, roomImage2, roomImage3;


    public static PopularFragment newInstance() {
        return new PopularFragment();
    }

    /**
     * Requests banners of type "home". On success it replaces the banner content, keeps the items
     * for click handling and saves them through FileSizeFormatter, so that initBanner can show
     * them before the next response.
     */
    private void loadBanner() {

        HttpRequest httpRequest = new HttpRequest(this, 0)
                .api(new RoomBannerApi(0)

                        .setType("home"));

       // delayMillis is assigned 300 before request() is called, so the value is in place for this
       // request.
       httpRequest.delayMillis = 300L;
        httpRequest.request(new HttpCallback<HttpData<RoomBannerApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<RoomBannerApi.Bean> data) {
                // A null body or null data ends here and leaves whatever initBanner showed from
                // the cache.
                if (data == null || data.getData() == null) {
                    return;
                }
                Logger.log("The RoomBannerApi info: %s", data.getData().toString());
                // An empty or missing items list also returns early, so the cached banners are not
                // replaced with an empty banner and nothing is saved.
                if (data.getData().items == null || data.getData().items.isEmpty()) {
                    return;
                }

                // The URLs are collected in the same order as the items stored in the field, so a
                // click at position i maps to items.get(i).
                bannerItems = data.getData().items;
                List<String> bannerUrlList = new ArrayList<>();
                for (int i = 0; i < data.getData().items.size(); i++){
                    bannerUrlList.add(data.getData().items.get(i).imgUrl);
                }
                // The second argument is an empty list, so the banner gets its images with no tip
                // texts.
                bannerGuide.setData(bannerUrlList, Arrays.asList());
                // Auto-play is on only with two or more items. For example, one banner gives false
                // and stays still, and three give true.
                bannerGuide.setAutoPlayAble(bannerItems != null && bannerItems.size() > 1);
                bannerGuide.startAutoPlay();
                // Saving the list lets the next initBanner show these banners at once, before the
                // network answers.
                FileSizeFormatter.saveBannerList(data.getData().items);
            }
        });
    }

    /**
     * Installs the image adapter and the click delegate, then shows the cached list so the header
     * is not empty while loadBanner runs. bannerGuide must already be assigned, which is why
     * initView calls this last.
     */
    private void initBanner() {
        bannerGuide.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Glide applies CenterCrop before RoundedCorners, so corners of radius dp_12 are
                // rounded on the already cropped image. In the opposite order, the crop would cut
                // the rounded corners away.
                com.bumptech.glide.Glide.with(getActivity()).load(model)
                        .transform(new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) getResources().getDimension(R.dimen.dp_12))))
                        .into(itemView);
            }
        });

        bannerGuide.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {

                // While only cached banners are shown, the field is still null because the cached
                // list is held in a local variable. Clicks therefore do nothing until loadBanner
                // succeeds.
                if(bannerItems == null){
                    return;
                }
                NavigationHelper.handleBannerClick(getAttachActivity(),bannerItems.get(position));
            }
        });

        // This local shadows the bannerItems field, and only its image URLs are used here.
        List<RoomBannerApi.Bean.BannerItemBean> bannerItems = FileSizeFormatter.getBannerList();
        List<String> bannerUrlList = new ArrayList<>();
        for (int i = 0; i < bannerItems.size(); i++){
            bannerUrlList.add(bannerItems.get(i).imgUrl);
        }
        bannerGuide.setData(bannerUrlList, Arrays.asList());
        // Same rule as in loadBanner: with an empty or single-item cache, auto-play stays off.
        bannerGuide.setAutoPlayAble(bannerUrlList.size() > 1);
        bannerGuide.startAutoPlay();

    }

    /**
     * 加载排行榜
     */
    private void loadRankings() {

        // Three independent monthly rankings are requested, each for page 1 with six records, but
        // only the first three records of each are shown. The responses may arrive in any order
        // because each one fills only its own views.
        HttpRequest httpRequest = new HttpRequest(this, 0)
                .api(new RankApi(0)
                         .setType("ROOM_WEALTH")
                         .setPeriod("MONTHLY")
                         .setPageNo("1")
                         .setPageSize("6"));


        httpRequest.request(new HttpCallback<HttpData<RankApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<RankApi.Bean> data) {
                // Returns when there is no data or no records, leaving the room slots as they
                // were.
                if (data.getData() == null || data.getData().MONTHLY.records == null || data.getData().MONTHLY.records.isEmpty()) {
                    return;
                }
                // Branches on the record count: more than two fills all three slots, two fills
                // slots 1 and 2, and one fills slot 1. For example, with two records roomImage3
                // keeps its previous image and tag.
                if (data.getData().MONTHLY.records.size() > 2){

                    // Each view's tag is set to the record's room even when that room is null, but
                    // the cover is loaded only for a non-null room.
                    roomImage1.setTag(data.getData().MONTHLY.records.get(0).room);
                    roomImage2.setTag(data.getData().MONTHLY.records.get(1).room);
                    roomImage3.setTag(data.getData().MONTHLY.records.get(2).room);
                    if (data.getData().MONTHLY.records.get(0).room != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(0).room.coverUrl, roomImage1);
                    }

                    if (data.getData().MONTHLY.records.get(1).room != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(1).room.coverUrl, roomImage2);
                    }
                    if (data.getData().MONTHLY.records.get(2).room != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(2).room.coverUrl, roomImage3);
                    }
                }else if (data.getData().MONTHLY.records.size() > 1){
                    roomImage1.setTag(data.getData().MONTHLY.records.get(0).room);
                    roomImage2.setTag(data.getData().MONTHLY.records.get(1).room);
                    if (data.getData().MONTHLY.records.get(0).room != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(0).room.coverUrl, roomImage1);
                    }
                    if (data.getData().MONTHLY.records.get(1).room != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(1).room.coverUrl, roomImage2);
                    }
                }else if (data.getData().MONTHLY.records.size() > 0){
                    roomImage1.setTag(data.getData().MONTHLY.records.get(0).room);
                    if (data.getData().MONTHLY.records.get(0).room != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(0).room.coverUrl, roomImage1);
                    }
                }
            }
        });

        // The gift ranking uses the same page request and the same fill rules, loading users'
        // avatars instead of room covers.
        HttpRequest httpRequest1 = new HttpRequest(this, 0)
                .api(new RankApi(0)
                        .setType("USER_GIFT")
                        .setPeriod("MONTHLY")
                        .setPageNo("1")
                        .setPageSize("6"));

        httpRequest1.request(new HttpCallback<HttpData<RankApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<RankApi.Bean> data) {
                if (data.getData() == null || data.getData().MONTHLY.records == null || data.getData().MONTHLY.records.isEmpty()) {
                    return;
                }
                if (data.getData().MONTHLY.records.size() > 2){

                    // Here the tags hold the record's user object rather than a room.
                    contributeImage1.setTag(data.getData().MONTHLY.records.get(0).user);
                    contributeImage2.setTag(data.getData().MONTHLY.records.get(1).user);
                    contributeImage3.setTag(data.getData().MONTHLY.records.get(2).user);
                    if (data.getData().MONTHLY.records.get(0).user != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(0).user.getAvatar(), contributeImage1);
                    }

                    if (data.getData().MONTHLY.records.get(1).user != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(1).user.getAvatar(), contributeImage2);
                    }
                    if (data.getData().MONTHLY.records.get(2).user != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(2).user.getAvatar(), contributeImage3);
                    }
                }else if (data.getData().MONTHLY.records.size() > 1){
                    contributeImage1.setTag(data.getData().MONTHLY.records.get(0).user);
                    contributeImage2.setTag(data.getData().MONTHLY.records.get(1).user);
                    if (data.getData().MONTHLY.records.get(0).user != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(0).user.getAvatar(), contributeImage1);
                    }
                    if (data.getData().MONTHLY.records.get(1).user != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(1).user.getAvatar(), contributeImage2);
                    }
                }else if (data.getData().MONTHLY.records.size() > 0){
                    contributeImage1.setTag(data.getData().MONTHLY.records.get(0).user);
                    if (data.getData().MONTHLY.records.get(0).user != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(0).user.getAvatar(), contributeImage1);
                    }
                }
            }
        });

        // The charm ranking is filled into the charm slots in the same way.
        HttpRequest httpRequest2 = new HttpRequest(this, 0)
                .api(new RankApi(0)
                        .setType("USER_CHARM")
                        .setPeriod("MONTHLY")
                        .setPageNo("1")
                        .setPageSize("6"));

        httpRequest2.request(new HttpCallback<HttpData<RankApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<RankApi.Bean> data) {
                if (data.getData() == null || data.getData().MONTHLY.records == null || data.getData().MONTHLY.records.isEmpty()) {
                    return;
                }
                if (data.getData().MONTHLY.records.size() > 2){

                    charmImage1.setTag(data.getData().MONTHLY.records.get(0).user);
                    charmImage2.setTag(data.getData().MONTHLY.records.get(1).user);
                    charmImage3.setTag(data.getData().MONTHLY.records.get(2).user);

                    if (data.getData().MONTHLY.records.get(0).user != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(0).user.getAvatar(), charmImage1);
                    }

                    if (data.getData().MONTHLY.records.get(1).user != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(1).user.getAvatar(), charmImage2);
                    }

                    if (data.getData().MONTHLY.records.get(2).user != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(2).user.getAvatar(), charmImage3);
                    }

                }else if (data.getData().MONTHLY.records.size() > 1){
                    charmImage1.setTag(data.getData().MONTHLY.records.get(0).user);
                    charmImage2.setTag(data.getData().MONTHLY.records.get(1).user);
                    if (data.getData().MONTHLY.records.get(0).user != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(0).user.getAvatar(), charmImage1);
                    }
                    if (data.getData().MONTHLY.records.get(1).user != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(1).user.getAvatar(), charmImage2);
                    }
                }else if (data.getData().MONTHLY.records.size() > 0){
                    charmImage1.setTag(data.getData().MONTHLY.records.get(0).user);
                    if (data.getData().MONTHLY.records.get(0).user != null) {
                        ImageLoader.loadAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(0).user.getAvatar(), charmImage1);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_room;
    }




    @Override
    protected void initView() {
        // Tabs and pages are built from the same two titles in the same order, so tab position i
        // corresponds to page i. The tab click listener and pageChangeCallback keep the two in
        // step from either side.
        tabRecycler = findViewById(R.id.rvRoomType);
        tabRecycler.setLayoutManager(new LinearLayoutManager(getAttachActivity(), RecyclerView.HORIZONTAL, false));
        List<String> titles = new ArrayList<>();
        titles.add(StringUtils.getString(R.string.title_room_hot, null));
        titles.add(StringUtils.getString(R.string.title_room_new, null));
        tabAdapter = new RoomTypeAdapter(getAttachActivity(), titles);
        // 10 dp, converted to pixels, is passed as the third of PaddingDecoration's four values,
        // with zero for the other three.
        tabRecycler.addItemDecoration(new PaddingDecoration(0, 0, ScreenUtils.dipToPx(getContext(),10.0F), 0));
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.itemClickListener = new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int viewType, int position, View viewHolder) {
                // Selecting a tab switches the page, and the resulting onPageSelected then marks
                // that tab as selected.
                viewPager.setCurrentItem(position);
            }
        };
        viewPager = findViewById(R.id.fgPopularVp2);
        // With only two pages, a limit of 2 keeps both RoomListFragment pages created while the
        // other one is shown.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new PopularPagerAdapter(getAttachActivity());
        // The pages are created here as instances and handed to the adapter, which returns these
        // same objects from createFragment.
        pagerAdapter.addFragment(RoomListFragment.newInstance("Hot"), StringUtils.getString(R.string.title_room_hot, null));
        pagerAdapter.addFragment(RoomListFragment.newInstance("New"), StringUtils.getString(R.string.title_room_new, null));

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // The banner and ranking views are looked up inside the included header view, not the
        // fragment root.
        View headView = findViewById(R.id.header_popular);
        bannerGuide = headView.findViewById(R.id.banner_guide_content);

        contributeLayout = headView.findViewById(R.id.cl_contribute);
        charmLayout = headView.findViewById(R.id.cl_charm);
        roomLayout = headView.findViewById(R.id.cl_room);

        contributeImage1 = headView.findViewById(R.id.iv_contribute_1);
        contributeImage2 = headView.findViewById(R.id.iv_contribute_2);
        contributeImage3 = headView.findViewById(R.id.iv_contribute_3);

        charmImage1 = headView.findViewById(R.id.iv_charm_1);
        charmImage2 = headView.findViewById(R.id.iv_charm_2);
        charmImage3 = headView.findViewById(R.id.iv_charm_3);

        roomImage1 = headView.findViewById(R.id.iv_room_1);
        roomImage2 = headView.findViewById(R.id.iv_room_2);
        roomImage3 = headView.findViewById(R.id.iv_room_3);
        // The three ranking sections send their clicks to onClick.
        setOnClickListener(contributeLayout, charmLayout,roomLayout);
        // Called last because it needs bannerGuide from the lookup above.
        initBanner();
    }




    @Override
    protected void initData() {
        // 排行榜延时一秒后加载
        loadBanner();
        // The callbacks of loadBanner and loadRankings write to views assigned in initView.
        postDelayed(() -> loadRankings(), 1000L);
    }


    @ClickDebounce
    @Override
    public void onClick(View view) {
        // Each ranking section opens RankingActivity with its own index: contribute 1, charm 2,
        // room 0. Any other view does nothing.
        if (view == contributeLayout){
            RankingActivity.startRanking(getAttachActivity(),1);
        }else if (view == charmLayout){
            RankingActivity.startRanking(getAttachActivity(),2);
        }else if (view == roomLayout){
            RankingActivity.startRanking(getAttachActivity(),0);
        }


    }

    /**
     * Holds pre-built fragments and their titles in two parallel lists. addFragment must be called
     * for every page before the adapter is set, because getItemCount reads the list size.
     */
    private class PopularPagerAdapter extends FragmentStateAdapter {

        private List<Fragment> fragments = new ArrayList<>();
        private List<String> titles = new ArrayList<>();

        /**
         * Appends to both lists together, so fragment i and title i stay aligned.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        public String getTitle(int position) {
            return titles.get(position);
        }

        public PopularPagerAdapter(FragmentActivity fragmentActivity) {
            // Uses this fragment's child FragmentManager and lifecycle, so the pages are nested
            // inside PopularFragment.
            super(PopularFragment.this.getChildFragmentManager(), PopularFragment.this.getLifecycle());
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance rather than building a new fragment.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    /**
     * Created as a field initializer, so it exists before initView registers it. It only forwards
     * the selected page index to the tab adapter.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            tabAdapter.setSelectedPosition(position);
        }
    };

}
