/*
 * Runs the coin wallet page: balance, recharge packages, purchase and an optional recharge banner.
 * initView binds the views and click targets, and initData loads the package list. The balance is
 * reloaded on every onResume and on each UpdateCoinsEvent. The balance reply stores the COIN
 * wallet's id in walletId, which a tap on a package's price needs before PayManager can create an
 * order. After the package list loads, the banner is set up and filled only when the hosting
 * WalletActivity's user has the guild leader role.
 */
package com.draratra.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;

import org.greenrobot.eventbus.Subscribe;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomBannerApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.api.WalletBalanceApi;
import com.draratra.android.http.api.WalletSkuListApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.BrowserActivity;
import com.draratra.android.ui.activity.WalletActivity;
import com.draratra.android.ui.bean.BuyCoinsBean;
import com.draratra.android.ui.event.UpdateCoinsEvent;

import d9.ApiRequest;
import request.HttpRequest;

import app.ui.adapter.RechargeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.AppConstants;
import app.common.NavigationHelper;
import app.common.StringUtils;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.load.MultiTransformation;

import aop.ClickDebounce;

import log.Logger;

import base.BaseListAdapter;

import base.BaseActivity;
import app.BaseFragment;

import app.pay.PayManager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 说明：定义钱包金币 Fragment 页面。
 */
public class WalletGoldFragment extends BaseFragment<BaseActivity> implements BaseListAdapter.ChildClickListener {

    public TextView goldText;
    public RecyclerView recyclerView;

    public BGABanner banner;
    /**
     * Banner entries from the last successful reply; they share the positions the banner reports
     * on click.
     */
    public List<RoomBannerApi.Bean.BannerItemBean> bannerItems;


    /**
     * Id of the COIN wallet, set by loadWalletBalance; it stays null until a balance reply
     * contains a COIN wallet.
     */
    public String walletId;

    public ConstraintLayout rechargeWebLayout;
    public ImageView arrowImage;

    public RechargeAdapter adapter;

    /**
     * 加载充值轮播数据并绑定到轮播控件。
     */

    private void loadBanners(){

        RoomBannerApi loadingRougeUsers = new RoomBannerApi(0)
                .setType("charge")
                ;
        new HttpRequest(this, 0).api(loadingRougeUsers).request(new HttpCallback<HttpData<RoomBannerApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<RoomBannerApi.Bean> result) {
                if (result == null || result.getData() == null){
                    return;
                }
                Logger.e("The RoomBannerApi info: %s", result.getData().toString());
                if (result.getData().items == null || result.getData().items.isEmpty()){
                    return;
                }
                // The banner becomes visible only when the reply has at least one item.
                banner.setVisibility(View.VISIBLE);
                bannerItems = result.getData().items;

                /* 获取轮播引用，并将服务端下发的信息绑定到轮播控件.
                 */
                List<String> banner = new ArrayList<>();
                for (int i = 0; i < result.getData().items.size(); i++) {
                    String item = result.getData().items.get(i).imgUrl;
                    banner.add(item);
                }
                // The local list named banner shadows the field, so the widget is reached through
                // WalletGoldFragment.this; the second argument is an empty list.
                WalletGoldFragment.this.banner.setData(banner, Arrays.asList(new String[0]));
                // Auto-play is on only for two or more items; with a single charge banner the
                // image stays still.
                WalletGoldFragment.this.banner.setAutoPlayAble(bannerItems != null && bannerItems.size() > 1);
                WalletGoldFragment.this.banner.startAutoPlay();
            }
        });
    }

    private void setupBannerListeners() {

        // 加载轮播控件.
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each image is center-cropped and given corners rounded by the dp_12 dimension
                // before it is loaded.
                Glide.with(getActivity())
                        .load(model)
                        .transform(new MultiTransformation<>(new CenterCrop(),new RoundedCorners((int) getResources().getDimension(R.dimen.dp_12))))
                        .into(itemView);
            }
        });

        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Clicks that come before any banner data has loaded are ignored.
                if (bannerItems == null) {
                    return;
                }
                // 使用统一行为处理器处理点击.
                NavigationHelper.handleBannerClick(getAttachActivity(), bannerItems.get(position));
            }
        });
    }


    /**
     * New instance.
     */
    public static WalletGoldFragment newInstance() {
        return new WalletGoldFragment();
    }

    private void loadWalletBalance() {

        WalletBalanceApi loadingRougeUsers = new WalletBalanceApi(0);

        new HttpRequest(this, 0).api(loadingRougeUsers).request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> result) {
                if (result == null || result.getData() == null){
                    return;
                }
                Logger.e("The WalletBalanceApi info: %s", result.toString());

                // 查询wallet类型，显示相关余额.
                if (result.getData() == null || result.getData().isEmpty()){
                    return;
                }
                // Scans every wallet for walletType COIN; if several match, the id and balance of
                // the last one remain.
                for (WalletBalanceApi.BalanceBean item : result.getData()) {
                    if (item.walletType.equals("COIN")){
                        walletId = item.id;
                        goldText.setText(item.balance);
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
     * Returns the COIN wallet id, or null before a balance reply has set it.
     */
    public String getWalletId() {
        return walletId;
    }

    public final void loadSkuList() {

        WalletSkuListApi loadingRougeUsers = new WalletSkuListApi(0);

        new ApiRequest(this, 0).api(loadingRougeUsers).request(new HttpCallback<HttpData<List<WalletSkuListApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<WalletSkuListApi.Bean>> result) {
                if (result != null && result.getData() != null){
                    Logger.e("The WalletSkuListApi info: %s", result.toString());

                    // 页面数据填充.
                    if (result.getData() != null && !result.getData().isEmpty()){
                        // Only a non-empty reply replaces the list; an empty or null reply keeps
                        // the packages already shown.
                        adapter.clearData();
                        adapter.setData(result.getData());
                    }
                }

                // 公会长显示充值轮播.
                if (getActivity() != null && getActivity() instanceof WalletActivity) {
                    // userInfoBean comes from the host activity; when it or its roles are missing,
                    // no banner is shown.
                    UserInfoApi.Bean tmp = ((WalletActivity)getActivity()).userInfoBean;
                    // 判断是否是公会长.
                    if (tmp != null && tmp.getRoles() != null && !tmp.getRoles().isEmpty() && tmp.getRoles().contains(AppConstants.AgencyRole.GUILD_LEADER.getValue())){

                        // 设置轮播适配器与点击事件.
                        setupBannerListeners();

                        // 加载数据.
                        loadBanners();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_gold;
    }

    @Override
    public void initView() {

        goldText = findViewById(R.id.tv_gold);
        recyclerView = findViewById(R.id.rv_recharge);

        banner = findViewById(R.id.banner_content);
        rechargeWebLayout = findViewById(R.id.cl_recharge_web);

        adapter = new RechargeAdapter(getActivity());
        adapter.setOnChildClickListener(R.id.tv_price, this);
        recyclerView.setAdapter(adapter);

        // Registers the fragment as the click listener for the order check, the web recharge row,
        // the arrow toggle and the FAQ; onClick routes each of them.
        setOnClickListener(R.id.tvOrderVerify, R.id.cl_recharge_web, R.id.iv_arrow_down, R.id.tv_faq);

    }

    @Override
    public void initData() {

        loadSkuList();


        // The web recharge row is shown only when unreadRideCount is positive and cachedSessionId
        // is meaningful; otherwise it keeps the visibility set in the layout.
        if (AppConstants.unreadRideCount > 0 && StringUtils.isMeaningful(AppConstants.cachedSessionId)) {
            rechargeWebLayout.setVisibility(View.VISIBLE);
        }
    }

    @ClickDebounce
    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.tv_price) {
            // Buying needs the COIN wallet id from loadWalletBalance; until that reply arrives, or
            // if no COIN wallet exists, a toast is shown instead.
            if (StringUtils.isBlank(walletId)) {
                ToastUtils.showShort("WalletId is null");
                return;
            }
            // The order bean carries the package's id, its name as the product id and its price
            // string.
            BuyCoinsBean bean = new BuyCoinsBean();
            bean.setId(adapter.getItem(position).id);
            bean.setProductId(adapter.getItem(position).name);
            bean.setPriceStr(adapter.getItem(position).price);

            PayManager.getInstance().createWalletOrder(getAttachActivity(), walletId, bean);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvOrderVerify) {
            PayManager.getInstance().queryUnconsumedPurchases(getContext());
        } else if (view.getId() == R.id.cl_recharge_web) {
            // The row opens the browser with cachedSessionId, and only when that value is
            // meaningful.
            if (StringUtils.isMeaningful(AppConstants.cachedSessionId)) {
                BrowserActivity.start(getContext(), AppConstants.cachedSessionId);
            }
        } else if (view.getId() == R.id.iv_arrow_down) {
            // Toggles the package list between VISIBLE and GONE; for example, the first tap turns
            // a visible list to GONE.
            recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (view.getId() == R.id.tv_faq) {
            NavigationHelper.openPrivateChat(getContext());
        }
    }




    @Override
    public void onResume() {
        super.onResume();
        // The balance reloads on every resume, not only the first time, so walletId and goldText
        // follow the latest reply.
        loadWalletBalance();
    }

    /**
     * Delivered on the main thread; each event starts a fresh balance request.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onUpdateCoinsEvent(UpdateCoinsEvent event) {
        Logger.e("UpdateCoinsEvent:" + event.toString());
        loadWalletBalance();
    }

}
