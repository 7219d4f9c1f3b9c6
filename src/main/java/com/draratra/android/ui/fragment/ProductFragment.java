/*
 * Shows one decoration category of store merchandise (theme, frame, ride or bubble) as a list and
 * handles the buttons on each item: choose a price, buy, give, or preview. propsType comes from
 * the newInstance arguments and decides which category loadCategory requests; a successful load
 * replaces the adapter's items and switches the status layout between content and empty. Buy and
 * give compare the selected price with the wallet balance cached on StoreActivity, then post an
 * order and ask that activity to reload the balance. Previews either open an image screen or play
 * a webp, mp4 (EVA) or SVGA effect in an overlay container that hidePreview clears.
 */
package com.draratra.android.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import action.StatusAction;

import adapters.MerchandiseAdapter;

import aop.ClickDebounce;

import base.BaseActivity;
import app.BaseFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.http.api.MerchandiseListApi;
import com.draratra.android.http.api.OrderPresentApi;
import com.draratra.android.http.api.OrderPurchaseApi;
import com.draratra.android.http.api.WalletBalanceApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.manager.svga.PlayStateListener;
import com.draratra.android.manager.svga.SVGASinglePlayerManager;
import com.draratra.android.ui.activity.ImagePreviewActivity;
import com.draratra.android.ui.activity.StoreActivity;
import com.draratra.android.ui.activity.WalletActivity;
import com.draratra.android.ui.bean.CategoryBean;
import com.draratra.android.ui.bean.MerchandiseFullBean;
import com.draratra.android.ui.bean.MerchandisePriceBean;
import com.draratra.android.ui.bean.MerchandiseRespone;
import com.draratra.android.ui.dialog.MenuDialog;
import com.draratra.android.ui.dialog.MessageDialog;
import com.draratra.android.ui.dialog.ReceiverListDialog;
import com.draratra.android.widget.StatusLayout;
import com.draratra.effects.eva.AbstractEvaListener;
import com.yy.yyeva.view.EvaAnimViewV3;

import base.BaseDialog;
import base.BaseListAdapter;

import app.event.Event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import log.Logger;

import app.glide.EffectPlayer;
import app.glide.ImageLoadKt;

import kotlin.Unit;

/**
 * The fragment is both the child-click listener for its own adapter and the StatusAction whose
 * layout is found in initView. The give, use and order paths cast getActivity() to StoreActivity,
 * so the fragment must be hosted in that activity.
 */
public class ProductFragment extends BaseFragment<BaseActivity>
        implements BaseListAdapter.ChildClickListener, StatusAction {



    public StatusLayout statusLayout;
    public WrapRecyclerView recyclerView;
    public MerchandiseAdapter adapter ;
    /**
     * Starts as "frame", then newInstance and initView overwrite it. loadCategory only recognises
     * "theme", "frame", "ride" and "bubble", and the preview branch in onChildClick also compares
     * against these strings.
     */
    public String propsType = "frame";
    /**
     * Overlay shared by the webp, EVA and SVGA renderers. hidePreview checks its visibility to
     * decide whether anything is showing.
     */
    public FrameLayout svgContainer;
    /**
     * Also used as a plain image target: showWebpImage loads webp previews into this view, not
     * into a separate ImageView.
     */
    public SVGAImageView svgaView;
    /**
     * Driven by EffectPlayer.playEva in playEvaAnimation and stopped by hidePreview and playProps.
     */
    public EvaAnimViewV3 evaView; // mp4

    /**
     * Created on the first give click and reused after that. Each give click installs a fresh
     * GiveListener, so the dialog always acts on the latest item and balance.
     */
    public  ReceiverListDialog giveDialog;

    /**
     * The type is stored in the field for immediate use and also in the arguments bundle. The
     * bundle copy is the one initView reads back when the system recreates the fragment, at which
     * point the field has returned to its default.
     */
    public static ProductFragment newInstance(String propsType){
        ProductFragment fragment = new ProductFragment();
        fragment.propsType = propsType;
        Bundle args = new Bundle();
        args.putString("propsType", propsType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the first MerchandiseRespone in the reply is used. The empty state is shown for null
     * data, an empty reply list, a first entry with no merchandises, or a failed request. On
     * success the adapter is cleared before the whole merchandises list is handed to it.
     */
    public final void loadBubbleList() {
        CategoryBean category = new CategoryBean(0);
        category.level1Name = "decoration";
        category.level2Name = "bubble";
        category.level3Name = "mall_bubble";;
        // The list API, carrying the category built above, is passed to the request object, and
        // the callback is attached just below.
        d9.k_2 httpRequest = new d9.k_2(this, 0).d(
                new MerchandiseListApi(0).setCategory(category)
        );
        httpRequest.s(new b9.a_2<HttpData<List<MerchandiseRespone>>>(this) {
            @Override
            public void onSucceed(HttpData<List<MerchandiseRespone>> data) {
                if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                    MerchandiseRespone merchandiseRespone = data.getData().get(0);
                    ArrayList<MerchandiseFullBean> items = merchandiseRespone.merchandises;
                    if (items != null && !items.isEmpty()) {
                        adapter.clearData();
                        adapter.setData(merchandiseRespone.merchandises);
                        showContent();
                    } else {
                        showEmpty();
                    }
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onFail(Exception e) {
                // The base callback's onFail runs first so its own failure handling is kept; the
                // empty state is then shown.
                super.onFail(e);
                showEmpty();
            }
        });
    }

    /**
     * Same flow as loadBubbleList, except the category names are "frame" and "mall_frame". The
     * size() > 0 checks here are equivalent to the !isEmpty() checks used there.
     */
    public final void loadFrameList() {
        CategoryBean category = new CategoryBean(0);
        category.level1Name = "decoration";
        category.level2Name = "frame";
        category.level3Name = "mall_frame";;
        d9.k_2 httpRequest = new d9.k_2(this, 0).d(
                new MerchandiseListApi(0).setCategory(category)
        );
        httpRequest.s(new b9.a_2<HttpData<List<MerchandiseRespone>>>(this) {
            @Override
            public void onSucceed(HttpData<List<MerchandiseRespone>> data) {
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    MerchandiseRespone merchandiseRespone = data.getData().get(0);
                    ArrayList<MerchandiseFullBean> items = merchandiseRespone.merchandises;
                    if (items != null && items.size() > 0) {
                        adapter.clearData();
                        adapter.setData(merchandiseRespone.merchandises);
                        showContent();
                    } else {
                        showEmpty();
                    }
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                showEmpty();
            }
        });
    }

    /**
     * Dispatches on propsType with exact, case-sensitive matches. Any other value matches no
     * branch, so no request is made and the status layout keeps its current state.
     */
    public final void loadCategory(){
        if (propsType.equals("theme")){
            loadThemeList();
        }else if(propsType.equals("frame")){
            loadFrameList();
        }else if(propsType.equals("ride")){
            loadRideList();
        }else if(propsType.equals("bubble")){
            loadBubbleList();
        }

    }

    /**
     * Same flow as the other loaders. Here the third-level name is "vehicle", not a "mall_" name.
     */
    public final void loadRideList() {
        CategoryBean category = new CategoryBean(0);
        category.level1Name = "decoration";
        category.level2Name = "ride";
        category.level3Name = "vehicle";;
        d9.k_2 httpRequest = new d9.k_2(this, 0).d(
                new MerchandiseListApi(0).setCategory(category)
        );
        httpRequest.s(new b9.a_2<HttpData<List<MerchandiseRespone>>>(this) {
            @Override
            public void onSucceed(HttpData<List<MerchandiseRespone>> data) {
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    MerchandiseRespone merchandiseRespone = data.getData().get(0);
                    ArrayList<MerchandiseFullBean> items = merchandiseRespone.merchandises;
                    if (items != null && items.size() > 0) {
                        adapter.clearData();
                        adapter.setData(merchandiseRespone.merchandises);
                        showContent();
                    } else {
                        showEmpty();
                    }
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                showEmpty();
            }
        });
    }

    /**
     * Same flow as the other loaders, using "theme" and "mall_theme" as the category names.
     */
    public final void loadThemeList() {
        CategoryBean category = new CategoryBean(0);
        category.level1Name = "decoration";
        category.level2Name = "theme";
        category.level3Name = "mall_theme";;
        d9.k_2 httpRequest = new d9.k_2(this, 0).d(
                new MerchandiseListApi(0).setCategory(category)
        );
        httpRequest.s(new b9.a_2<HttpData<List<MerchandiseRespone>>>(this) {
            @Override
            public void onSucceed(HttpData<List<MerchandiseRespone>> data) {
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    MerchandiseRespone merchandiseRespone = data.getData().get(0);
                    ArrayList<MerchandiseFullBean> items = merchandiseRespone.merchandises;
                    if (items != null && items.size() > 0) {
                        adapter.clearData();
                        adapter.setData(merchandiseRespone.merchandises);
                        showContent();
                    } else {
                        showEmpty();
                    }
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                showEmpty();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_detail;
    }

    /**
     * The load callbacks write into adapter, which is created in initView. That adapter therefore
     * has to exist before any reply arrives.
     */
    @Override
    public void initData() {
        loadCategory();
    }

    @Override
    public void initView() {
        statusLayout = (StatusLayout) findViewById(R.id.hl_status_hint);
        svgContainer = (FrameLayout) findViewById(R.id.fl_svg_container);
        svgaView = (SVGAImageView) findViewById(R.id.sg_props);
        evaView = (EvaAnimViewV3) findViewById(R.id.eva_view);
        recyclerView = (WrapRecyclerView) findViewById(R.id.rv_store_list);
        ImageView closeButton = (ImageView) findViewById(R.id.iv_close);
        // The close button, a tap on the overlay container and a tap on the SVGA view all end in
        // hidePreview, so any of them dismisses a running preview.
        closeButton.setOnClickListener((v)->onCloseButtonClick(v));
        svgContainer.setOnClickListener((v) -> onFrameClick(v));
        svgaView.setOnClickListener((v) -> hidePreview());
        // Restores the type from the arguments. If the key is missing, the current field value is
        // used as the default.
        if (getArguments() != null) {
            propsType = getArguments().getString("propsType", propsType);
        }
        // The adapter is created after propsType is final for this view, because it receives the
        // type at construction.
        adapter = new MerchandiseAdapter(getActivity(),this.propsType);
        // These five view ids are the only children onChildClick reacts to; its branches test
        // exactly these ids.
        adapter.setOnChildClickListener(R.id.bt_backpack_give,this);
        adapter.setOnChildClickListener(R.id.bt_backpack_use,this);
        adapter.setOnChildClickListener(R.id.iv_preview, this);
        adapter.setOnChildClickListener(R.id.iv_avatar, this);
        adapter.setOnChildClickListener(R.id.tv_valid_period, this);
        recyclerView.setAdapter(adapter);
    }
    @ClickDebounce
    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int childAdapterPosition) {
        // Positions with no item are ignored before any branch reads prices or products.
        MerchandiseFullBean merchandiseFullBean = adapter.getItem(childAdapterPosition);
        if (merchandiseFullBean == null) {
            return;
        }
        // Builds one menu option per price, in the same order as prices, so the chosen menu
        // position can be used directly as currentPriceIndex.
        if (childView.getId() == R.id.tv_valid_period) {
            ArrayList<String> options = new ArrayList<>(merchandiseFullBean.prices.size());
            for (MerchandisePriceBean price : merchandiseFullBean.prices) {
                // String.valueOf makes the expression string concatenation, so the char ' ' is
                // appended as a space. For example, quantity 30 and unitString "days" give "30
                // days". Without it, a numeric quantity plus a char would be added as numbers.
                options.add(String.valueOf(price.quantity) + ' ' + price.unitString);
            }
            MenuDialog.MenuDialogBuilder builder = new MenuDialog.MenuDialogBuilder(getContext())
                    .setGravity(Gravity.CENTER)
                    .setItems(options);
            builder.listener = new MenuDialog.MenuListener<String>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String s) {

                            // The give and use branches later read prices.get(currentPriceIndex),
                            // so this choice sets the price they charge.
                            merchandiseFullBean.currentPriceIndex = position;
                            adapter.setItem(childAdapterPosition, merchandiseFullBean);
                            // The item is written back and the whole list is redrawn so the row
                            // shows the newly chosen price.
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    };
            builder.show();
        } else if (childView.getId() == R.id.bt_backpack_give) {
            WalletBalanceApi.BalanceBean balance = ((StoreActivity) getActivity()).balance;
            if (balance != null && balance.balance != null && Long.valueOf(balance.balance) > 0l) {
                if (Long.valueOf(merchandiseFullBean.prices.get(merchandiseFullBean.currentPriceIndex).realPrice) <=
                        Long.valueOf(balance.balance)) {
                    if (giveDialog == null) {
                        giveDialog = new ReceiverListDialog(getContext(),"");
                    }
                    giveDialog.setItemClickListener(new GiveListener(ProductFragment.this, merchandiseFullBean, balance));
                    giveDialog.show();
                } else {
                    toast.ToastUtils2.show(getString(R.string.insufficient_balance));
                    WalletActivity.start(getContext());
                }
                // Returning here stops the top-up prompt below from also running once the balance
                // check has been handled.
                return;
            }
        } else if(childView.getId() == R.id.bt_backpack_use){
            Logger.debug("使用");
            WalletBalanceApi.BalanceBean balance = ((StoreActivity) getActivity()).balance;
            if (balance != null && balance.balance != null && Long.valueOf(balance.balance) > 0l) {
                if (Long.valueOf(merchandiseFullBean.prices.get(merchandiseFullBean.currentPriceIndex).realPrice) <=
                        Long.valueOf(balance.balance)) {
                    //调用购买接口
                    purchaseMerchandise(merchandiseFullBean.base.id,balance.id,merchandiseFullBean.prices.get(merchandiseFullBean.currentPriceIndex).realPrice);
                } else {
                    toast.ToastUtils2.show(getString(R.string.insufficient_balance));
                    WalletActivity.start(getContext());
                }
                return;
            }
        }else if(childView.getId() == R.id.iv_preview | childView.getId() == R.id.iv_avatar){
            if(propsType.equals("theme")){
                openImagePreview(merchandiseFullBean.products.get(0).base.contentUrl);
            }else if(propsType.equals("bubble")){
                openImagePreview(merchandiseFullBean.products.get(0).base.previewUrl);
            }else {
                String videoUrl = merchandiseFullBean.products.get(0).base.contentUrl;
                playProps(videoUrl);
            }
            return;
        } else {
            // Clicks on any other registered id do nothing.
            return;
        }
        // Reached only when the give or use branch found no positive balance; the user is sent to
        // the wallet to top up.
        toast.ToastUtils2.show(getString(R.string.tips_top_up));
        startActivity(WalletActivity.class);
    }


    /**
     * Static nested class that holds an explicit fragment reference. It captures the clicked item
     * and the balance snapshot so the confirm step can build the order.
     */
    private static class GiveListener implements ReceiverListDialog.ItemClickListener {

          final ProductFragment fragment;
          final MerchandiseFullBean merchandiseFullBean;
          final WalletBalanceApi.BalanceBean balance;

        GiveListener(ProductFragment fragment, MerchandiseFullBean merchandiseFullBean, WalletBalanceApi.BalanceBean balance) {
            this.fragment = fragment;
            this.merchandiseFullBean = merchandiseFullBean;
            this.balance = balance;
        }

        @Override
        public void onItemClick(View v, int position, String receiverId, String receiverName) {
            // The receiver list is closed before the confirmation dialog opens, so only one dialog
            // is on screen.
            fragment.giveDialog.dismiss();
            MessageDialog.Builder builder = new MessageDialog.Builder(fragment.getContext());
            // The confirmation text is the give-props string formatted with the chosen receiver's
            // name.
            builder.messageView.setText(fragment.getString(R.string.dialog_title_give_props, receiverName));
            MessageDialog.Builder buttonBuilder = builder
                    .setConfirm(R.string.common_confirm)
                    .setCancel(R.string.common_cancel);
            buttonBuilder.listener = new GiveConfirmListener(GiveListener.this, receiverId);
            buttonBuilder.show();
        }
    }

    /**
     * On confirm, sends a one-element receiver list. The price is read from currentPriceIndex at
     * confirm time, on the same item object that was clicked.
     */
    private static class GiveConfirmListener implements MessageDialog.ButtonListener {
        final String receiverId;
        final GiveListener giveListener;

        GiveConfirmListener(final GiveListener giveListener, String receiverId) {
            this.giveListener = giveListener;
            this.receiverId = receiverId;
        }

        @Override
        public void onConfirm(BaseDialog dialog) {
            List<String> receiverIds = new ArrayList<String>();
            receiverIds.add(receiverId);
            giveListener.fragment.presentMerchandise(receiverIds, giveListener.merchandiseFullBean.base.id,
                    giveListener.balance.id, giveListener.merchandiseFullBean.prices.get(giveListener.merchandiseFullBean.currentPriceIndex).realPrice);
        }

        @Override
        public void onCancel(BaseDialog dialog) {

        }
    }

    /**
     * Always orders quantity "1". The callback is built from the attached activity cast to b9.e_2,
     * so that activity must be of that type. The success toast and the balance reload happen only
     * when the reply carries non-null data.
     */
    private void purchaseMerchandise(String merchandiseId, String coinWalletId, String price){
        d9.k_2 httpRequest = new d9.k_2(getActivity(), 0).
                d(new OrderPurchaseApi(0)
                .setMerchandiseId(merchandiseId)
                .setCoinWalletId(coinWalletId)
                .setPrice(price)
                .setQuantity("1")
        );
        httpRequest.s(new b9.a_2<HttpData<Boolean>>((b9.e_2) getAttachActivity()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                if (data != null && data.getData() != null){
                    ToastUtils.showShort(getString(R.string.tips_success));
                    //刷新钱包余额
                    ((StoreActivity)getActivity()).loadBalance();
                }
            }
        });
    }

    /**
     * Same as purchaseMerchandise, but the order also carries the receiver ids and the shelf place
     * "MALL".
     */
    private void presentMerchandise(List<String> receiverIds, String merchandiseId, String coinWalletId, String price){
        d9.k_2 httpRequest = new d9.k_2(getActivity(), 0).
                d(new OrderPresentApi(0)
                .setReceiverIds(receiverIds)
                .setMerchandiseId(merchandiseId)
                .setCoinWalletId(coinWalletId)
                .setPrice(price)
                .setShelfPlace("MALL")
                .setQuantity("1")
        );
        httpRequest.s(new b9.a_2<HttpData<Boolean>>((b9.e_2) getAttachActivity()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                if (data != null && data.getData() != null){
                    ToastUtils.showShort(getString(R.string.tips_success));
                    //刷新钱包余额
                    ((StoreActivity)getActivity()).loadBalance();
                }
            }
        });
    }

    /**
     * Chooses the renderer from the lower-cased URL ending. For example, ".../a.MP4" ends in "mp4"
     * and goes to EVA, ".../a.webp" is shown as an image, and anything else, such as ".../a.svga",
     * goes to SVGA. Null or empty URLs are ignored, and a renderer that is already playing is
     * stopped before it restarts.
     */
    public final void playProps(@Nullable String propsUrl){
        if(propsUrl == null || propsUrl.isEmpty()){
            return;
        }
        // The container and SVGA view are made visible first because the webp branch draws into
        // svgaView. The EVA branch then hides svgaView again.
        svgContainer.setVisibility(View.VISIBLE);
        svgaView.setVisibility(View.VISIBLE);
        if(propsUrl.toLowerCase(Locale.CHINA).endsWith("webp")){
            //播放webp图片
            showWebpImage(propsUrl);
        }else if(propsUrl.toLowerCase(Locale.CHINA).endsWith("mp4")){
            if(evaView.isRunning()){
                evaView.stopPlay();
            }
            playEvaAnimation(propsUrl);
        }else{
            if(svgaView.isAnimating()){
                svgaView.stopAnimation();
            }
            //播放svga动画
           playSvgAnimation(propsUrl);
        }
    }

    /**
     * The listener accepts every animation config. Its start and complete callbacks post the
     * visibility changes with runOnUiThread. requireActivity throws once the fragment is detached,
     * and the catch then drops the update.
     */
    public final void playEvaAnimation(@NonNull String url){
        evaView.setVisibility(View.VISIBLE);
        svgaView.setVisibility(View.GONE);
        svgContainer.setVisibility(View.VISIBLE);
        AbstractEvaListener listener = new AbstractEvaListener(0) {
            @Override
            public boolean canPlay(@NonNull config.EvaAnimConfig info) {
                return true;
            }

            @Override
            public void onVideoComplete(boolean reason) {
                try {
                    requireActivity().runOnUiThread(()->{
                        evaView.setVisibility(View.GONE);
                        svgaView.setVisibility(View.GONE);
                        svgContainer.setVisibility(View.GONE);
                    }); // ensure UI work runs on main thread
                }catch (Exception ignore){

                }

            }
            @Override
            public void onVideoStart() {
                try {
                    requireActivity().runOnUiThread(() -> {
                        evaView.setVisibility(View.VISIBLE);
                        svgaView.setVisibility(View.GONE);
                        svgContainer.setVisibility(View.VISIBLE);
                    });
                }catch (Exception ignore){

                }
            }
        };
        // Passes empty maps and the static no-op handlers, so only the listener above reacts to
        // playback.
        EffectPlayer.playEva(
                this.evaView,
                requireContext(),
                url,
                new HashMap<>(),
                new HashMap<>(),
                ProductFragment::ignoreEvent,
                ProductFragment::ignoreCallback,
                listener
        );
    }




    /**
     * Tapping the overlay container hides the preview.
     */
    private void onFrameClick(View v) {
        hidePreview();
    }

    /**
     * Plays the SVGA effect with a fixed loop count of 1. The listener shows the SVGA view on
     * start and hides the whole overlay on finish, so the preview closes itself after one play.
     */
    public final void playSvgAnimation(@NonNull String url) {
        SVGASinglePlayerManager.Companion.getInstance().playWithFixedLoops(
                this.svgaView,
                url,
                1,
                new PlayStateListener() {
                    @Override
                    public void onPlayStart() {
                        Logger.debug("onPlayStart");
                         svgaView.setVisibility(View.VISIBLE);
                         svgContainer.setVisibility(View.VISIBLE);
                         evaView.setVisibility(View.GONE);

                    }

                    @Override
                    public void onPlayFinished() {
                        Logger.debug("onPlayFinished");
                        svgaView.setVisibility(View.GONE);
                        svgContainer.setVisibility(View.GONE);
                        evaView.setVisibility(View.GONE);
                    }
                },
                false
        );
    }


    /**
     * The views are only hidden and cleared if the container is showing. setImageResource(0)
     * removes whatever image a webp preview or SVGA left in svgaView. stopPlay on the EVA view
     * runs every time, even when nothing is visible.
     */
    public final void hidePreview() {
        if(svgContainer.getVisibility() == View.VISIBLE){
            svgContainer.setVisibility(View.GONE);
            evaView.setVisibility(View.GONE);
            svgaView.setImageResource(0);
            svgaView.setVisibility(View.GONE);
        }
        evaView.stopPlay();
    }

    /**
     * A null or empty URL is ignored, so items without an image open nothing.
     */
    public final void openImagePreview(@Nullable String imageUrl) {
       if(imageUrl == null || imageUrl.isEmpty()){
           return;
       }
       ImagePreviewActivity.start(getActivity(),imageUrl);
    }

    private void onCloseButtonClick(View v) {
       hidePreview();
    }

    /**
     * Hides the preview, the same as the close button.
     */
    public final void onPreviewClick(View v) {
       hidePreview();
    }
    public final void previewContentUrl(String url){
         openImagePreview(url);
    }

    /**
     * The image is drawn into svgaView with CENTER_INSIDE. Nothing ends this preview by itself;
     * hidePreview is what clears it.
     */
    public final void showWebpImage(String url) {
        ImageLoadKt.loadScaledImage(svgaView,url, ImageView.ScaleType.CENTER_INSIDE);
    }

    /**
     * Returns the layout found in initView, which is null until that method has run.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * No-op handlers passed to EffectPlayer.playEva; each returns the shared Unit.INSTANCE.
     */
    public static Unit ignoreEvent(Event event) {
        return Unit.INSTANCE;
    }
    public static Unit ignoreCallback() {
        return Unit.INSTANCE;
    }
}
