/*
 * Shows a VIP store screen with five level tabs, each backed by a VipDetailFragment, and lets the
 * user buy a VIP package or give it to another user. initData reads the user's level and expiry
 * from the intent, then fetches the coin wallet balance and the VIP merchandise list. The list's
 * entry at the current tab index supplies the price, day count and merchandise id. The buy and
 * send buttons check that price against the stored balance before sending an order request, and
 * each successful order reloads the balance. The wallet callback, the merchandise callback and the
 * click handler share merchandiseId, price, coinWalletId and balance, so nothing can be ordered
 * until both loads have answered.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.MerchandiseListApi;
import com.draratra.android.http.api.OrderPresentApi;
import com.draratra.android.http.api.OrderPurchaseApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.api.WalletBalanceApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.CategoryBean;
import com.draratra.android.ui.bean.MerchandiseFullBean;
import com.draratra.android.ui.bean.MerchandiseRespone;
import com.draratra.android.ui.dialog.ConfirmDialog;
import com.draratra.android.ui.dialog.ReceiverListDialog;
import com.draratra.android.ui.event.UserUpdateEvent;
import com.draratra.android.ui.event.VipUpdateEvent;
import com.draratra.android.ui.fragment.VipDetailFragment;

import request.HttpRequest;

import callback.HttpCallback;

import app.common.DateUtils2;
import app.common.StringUtils;

import app.user.profile.VipLevel2;
import app.user.profile.VipLevelFormatter;

import statusbar.StatusBarConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import aop.ClickDebounce;

import log.Logger;

import base.BaseDialog;
import base.BaseFragmentAdapter;

import base.BaseActivity;

import tabs.CustomTabEntity;
import tabs.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class VipListActivity extends BaseActivity {

    /**
     * Fields for the price row, the two action buttons and the expiration line. They are filled in
     * initView and stay null until then.
     */
    private TextView priceText;
    private TextView daysText;
    private TextView sendText;
    private TextView buyText;
    private TextView expirationText;
    private ViewPager viewPager;
    private VipPagerAdapter pagerAdapter;
    private CommonTabLayout tabLayout;
    /**
     * Merchandise list from the server, indexed the same way as the tabs: entry 0 belongs to tab
     * 0, and so on.
     */
    private List<MerchandiseFullBean> merchandises;
    private String[] titles = null;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * One-based VIP level read from the intent. 0 means no VIP, and level n matches tab index n -
     * 1.
     */
    private int vipLevel = 0;
    private long expiredTime = 0L;
    /**
     * Values of the selected package, set by updatePrice and the balance callback and read by
     * onClick when an order is placed.
     */
    private String merchandiseId;
    private String coinWalletId;
    private String price;
    private String balance;

    public VipListActivity() {
        super(0);
    }

    /**
     * A null context returns silently. The two extras written here are the keys initData reads
     * back.
     */
    public static void startWithVipLevel(Context context, VipLevel2 vipLevel, long vipExpiredTime) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VipListActivity.class);
        intent.putExtra("vipLevelValue", VipLevelFormatter.format(vipLevel));
        intent.putExtra("vipExpiredTime", vipExpiredTime);
        context.startActivity(intent);
    }

    /**
     * This intent carries only the user bean, under "userBean".
     */
    public static void startWithUser(Context context, UserInfoApi.Bean bean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VipListActivity.class);
        intent.putExtra("userBean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_list;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        // Five titles give five tabs, and they must stay in step with the five fragments added
        // below because the adapter indexes both by position.
        titles = new String[]{
                getString(R.string.title_vip_1),
                getString(R.string.title_vip_2),
                getString(R.string.title_vip_3),
                getString(R.string.title_vip_4),
                getString(R.string.title_vip_5),
        };
        for (String title : titles) {
            // The same launcher icon serves as both the selected and the unselected icon.
            tabEntities.add(new TabEntity(title, R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }
        fragments.add(VipDetailFragment.newInstance(0));
        fragments.add(VipDetailFragment.newInstance(1));
        fragments.add(VipDetailFragment.newInstance(2));
        fragments.add(VipDetailFragment.newInstance(3));
        fragments.add(VipDetailFragment.newInstance(4));

        priceText = findViewById(R.id.tv_vip_price);
        daysText = findViewById(R.id.tv_vip_days);
        sendText = findViewById(R.id.tv_vip_send);
        buyText = findViewById(R.id.tv_vip_buy);
        expirationText = findViewById(R.id.tv_expiration);
        tabLayout = findViewById(R.id.tl_vip);
        ViewGroup.LayoutParams params0 = tabLayout.getLayoutParams();
        if (params0 instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params0;
            // Pushes the tab bar down by the status bar height so the tabs sit below the status
            // bar.
            marginLayoutParams.topMargin = StatusBarConfig.getStatusBarHeight(this);
            tabLayout.setLayoutParams(marginLayoutParams);
        }
        viewPager = findViewById(R.id.vp_vip_detail);
        pagerAdapter = new VipPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all five detail pages alive while switching.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setTabData(new ArrayList<>(tabEntities));
        // The tab listener moves the pager, and the page listener below moves the tab, which keeps
        // the two in step whichever one the user touches.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                // Switching pages refreshes only the expiration line. The price row changes only
                // through updatePrice.
                updateExpiration();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
        // Routes the help icon and both action buttons to onClick.
        setOnClickListener(this, R.id.iv_vip_help, R.id.tv_vip_send, R.id.tv_vip_buy);
    }

    @Override
    public void initData() {
        // Missing extras default to 0, which hides the expiration line. updateExpiration reads
        // viewPager, so initView must already have run.
        vipLevel = getIntent().getIntExtra("vipLevelValue", 0);
        expiredTime = getIntent().getLongExtra("vipExpiredTime", 0);
        updateExpiration();
        loadBalance();
        loadMerchandises();
    }

    /**
     * Walks every wallet and keeps the id and balance of the "COIN" wallet. If several match, the
     * last one wins. Purchases and gifts call this again so the stored balance stays current.
     */
    private void loadBalance() {
        HttpRequest httpRequest = new HttpRequest(this, 0).api(new WalletBalanceApi(0));
        httpRequest.request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> result) {
                if (result != null && result.getData() != null) {
                    Logger.e("The WalletBalanceApi info: %s", result.toString());
                    if (result.getData() != null && !result.getData().isEmpty()) {
                        for (WalletBalanceApi.BalanceBean balanceBean : result.getData()) {
                            if (balanceBean.walletType.equals("COIN")) {
                                coinWalletId = balanceBean.id;
                                balance = balanceBean.balance;
                            }
                        }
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
     * Requests merchandise filed under category "package" / "vip" and uses only the first group in
     * the response.
     */
    private void loadMerchandises() {
        CategoryBean categoryBean = new CategoryBean(0);
        categoryBean.level1Name = "package";
        categoryBean.level2Name = "vip";
        HttpRequest httpRequest = new HttpRequest(this, 0).api(new MerchandiseListApi(0).setCategory(categoryBean));
        httpRequest.request(new HttpCallback<HttpData<List<MerchandiseRespone>>>(this) {
            @Override
            public void onSucceed(HttpData<List<MerchandiseRespone>> result) {
                if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                    merchandises = result.getData().get(0).merchandises;
                    updatePrice();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    private void updatePrice() {
        // Does nothing until merchandise has loaded, which keeps merchandiseId empty so onClick
        // ignores the buttons.
        if (merchandises == null || merchandises.isEmpty()) {
            return;
        }
        // Example: with 3 packages and tab index 4 selected, the method returns and leaves the
        // previous price, days and id in place.
        if (merchandises.size() <= viewPager.getCurrentItem()) {
            return;
        }
        MerchandiseFullBean merchandiseFullBean = merchandises.get(viewPager.getCurrentItem());
        if (merchandiseFullBean != null && merchandiseFullBean.prices != null && !merchandiseFullBean.prices.isEmpty()) {
            // Only the first price entry is shown and charged. The days label is built as quantity
            // + " days".
            priceText.setText(merchandiseFullBean.prices.get(0).realPrice);
            daysText.setText(merchandiseFullBean.prices.get(0).quantity + " days");
            merchandiseId = merchandiseFullBean.base.id;
            price = merchandiseFullBean.prices.get(0).realPrice;
        }
    }

    // The expiration date is shown only on the tab of the user's current VIP level
    private void updateExpiration() {
        // Example: vipLevel 3 shows the date only while tab index 2 is selected. vipLevel 0 always
        // hides it.
        if (vipLevel > 0 && StringUtils.isMeaningful(expiredTime + "") && viewPager.getCurrentItem() == vipLevel - 1) {
            expirationText.setVisibility(View.VISIBLE);
            expirationText.setText(getString(R.string.vip_expiration, DateUtils2.formatDateDash(expiredTime)));
        } else {
            expirationText.setVisibility(View.GONE);
        }
    }

    /**
     * Created on the first send click and reused for later clicks, so its item listener is
     * attached only once.
     */
    private ReceiverListDialog giftDialog;

    @Override
    @ClickDebounce
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_vip_send) {
            // No package has been resolved yet, so the click is ignored.
            if (TextUtils.isEmpty(merchandiseId)) {
                return;
            }
            // Prices and balance are strings compared as doubles. For example, price "30" and
            // balance "25" give 30 > 25, so the user sees a toast and is sent to the wallet. An
            // empty balance, meaning no COIN wallet was found, counts as insufficient.
            if (TextUtils.isEmpty(balance) || Double.parseDouble(price) > Double.parseDouble(balance)) {
                ToastUtils.showShort(getString(R.string.insufficient_balance));
                WalletActivity.start(getContext());
                return;
            }
            if (giftDialog == null) {
                giftDialog = new ReceiverListDialog(getContext(), "");
                giftDialog.setItemClickListener(new ReceiverListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String userId, String userName) {
                        // The receiver picker closes before the confirmation dialog for the chosen
                        // user opens.
                        giftDialog.dismiss();
                        ConfirmDialog.ConfirmDialogBuilder dialogBuilder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
                        String message = getString(R.string.dialog_title_give_props, userName);
                        dialogBuilder.messageView.setText(message);
                        ConfirmDialog.ConfirmDialogBuilder builder = dialogBuilder
                                .setConfirm(R.string.common_confirm)
                                .setCancel(R.string.common_cancel);
                        builder.listener = new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onCancel(BaseDialog _dialog) {

                            }

                            @Override
                            public void onConfirm(BaseDialog _dialog) {
                                List<String> ids = new ArrayList<>();
                                ids.add(userId);
                                // Gifts to exactly one receiver. The merchandise id, wallet id and
                                // price are read from the fields when Confirm is pressed, not when
                                // the dialog was built.
                                presentMerchandise(ids, merchandiseId, coinWalletId, price);
                            }
                        };
                        builder.show();
                    }
                });
            }
            giftDialog.show();
        } else if (id == R.id.tv_vip_buy) {
            if (TextUtils.isEmpty(merchandiseId)) {
                return;
            }
            // Same balance check as the send branch.
            if (TextUtils.isEmpty(balance) || Double.parseDouble(price) > Double.parseDouble(balance)) {
                ToastUtils.showShort(getString(R.string.insufficient_balance));
                WalletActivity.start(getContext());
                return;
            }
            purchaseMerchandise(merchandiseId, coinWalletId, price);
        }
    }

    /**
     * Orders a quantity of "1" paid from the coin wallet. Only a non-null data payload counts as
     * success; the balance is then reloaded and a UserUpdateEvent is posted to the bus.
     */
    private void purchaseMerchandise(String merchandiseId, String coinWalletId, String price) {
        HttpRequest httpRequest = new HttpRequest(this, 0).api(new OrderPurchaseApi(0)
                .setMerchandiseId(merchandiseId)
                .setCoinWalletId(coinWalletId)
                .setPrice(price).setQuantity("1"));
        httpRequest.request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result != null && result.getData() != null) {
                    ToastUtils.showShort(getString(R.string.tips_success));
                    loadBalance();
                    EventBus.getDefault().post(new UserUpdateEvent(0));
                }
            }
        });
    }

    /**
     * Sends the package to the listed receivers from the "MALL" shelf, quantity "1". On success it
     * reloads the balance but posts no UserUpdateEvent.
     */
    private void presentMerchandise(List<String> userIds, String merchandiseId, String coinWalletId, String price) {
        HttpRequest httpRequest = new HttpRequest(this, 0).api(new OrderPresentApi(0)
                .setReceiverIds(userIds)
                .setMerchandiseId(merchandiseId)
                .setCoinWalletId(coinWalletId)
                .setPrice(price)
                .setShelfPlace("MALL")
                .setQuantity("1"));
        httpRequest.request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result != null && result.getData() != null) {
                    ToastUtils.showShort(getString(R.string.tips_success));
                    loadBalance();
                }
            }
        });
    }

    /**
     * Tab model for CommonTabLayout, holding a title and the selected and unselected icon resource
     * ids.
     */
    class TabEntity implements CustomTabEntity {

        private String title;
        private int selectedIcon;
        private int unSelectedIcon;

        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getUnSelectedIcon() {
            return unSelectedIcon;
        }
    }

    /**
     * Serves pages from the activity's fragments list and titles array, so the page count always
     * equals fragments.size().
     */
    class VipPagerAdapter extends BaseFragmentAdapter {

        public VipPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Delivered on the main thread. It re-runs updatePrice against whichever tab is current.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onVipUpdateEvent(VipUpdateEvent event) {
        if (event != null) {
            updatePrice();
        }
    }
}
