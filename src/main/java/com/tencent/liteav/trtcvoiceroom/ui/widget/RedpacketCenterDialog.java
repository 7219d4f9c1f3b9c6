/*
 * Bottom-sheet dialog in which the user picks a red-envelope amount and count from server-supplied
 * options and sends the envelope to the room given at construction. When the dialog is created it
 * starts two independent requests. The config request fills the two horizontal option lists, and
 * the wallet request stores the COIN balance in fields. Tapping an option marks it as selected
 * inside its adapter. The send button reads both selections, checks the amount against the stored
 * balance and posts the send request. Until the balance response arrives, the stored balance is
 * null, so every send attempt is refused with the insufficient-balance toast.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;
import callback.HttpLifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.draratra.android.R;
import com.draratra.android.http.api.RedEnvelopeConfigApi;
import com.draratra.android.http.api.RedEnvelopeSendApi;
import com.draratra.android.http.api.WalletBalanceApi;
import com.draratra.android.http.model.HttpData;

import d9.ApiRequest;
import request.HttpRequest;

import androidx.annotation.NonNull;

import app.ui.adapter.ConfigNumberAdapter;

import java.util.List;

import app.common.StringUtils;

import log.Logger;

import base.BaseListAdapter;

import action.ActivityHost;

public class RedpacketCenterDialog extends BottomSheetDialog implements ActivityHost, BaseListAdapter.ChildClickListener {

    /**
     * Later cast to LifecycleOwner and HttpLifecycle for every request, so the context passed in
     * must implement both or the cast throws ClassCastException.
     */
    private Context mContext;
    private String roomId;

    private RecyclerView mRvGoldList;
    private RecyclerView mRvNumberList;
    private ConfigNumberAdapter mGoldAdapter;
    private ConfigNumberAdapter mNumberAdapter;

    /**
     * Set from the wallet-balance response. The balance is kept as the server's string and is
     * parsed only when sending.
     */
    private String mWalletCoinId;
    private String mWalletBalance;

    public RedpacketCenterDialog(@NonNull Context context, String roomId) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        // The content view is set before initView so that its findViewById calls can find the
        // layout's views.
        setContentView(R.layout.dialog_redpacket_center);
        mContext = context;
        this.roomId = roomId;
        initView();


    }

    private void initView() {
        mRvGoldList = (RecyclerView) findViewById(R.id.rv_gold_list);
        mRvNumberList = (RecyclerView) findViewById(R.id.rv_number_list);
        // 金额 列表
        mGoldAdapter = new ConfigNumberAdapter(getActivity());
        // Both adapters register the same child id with this dialog as listener, so onChildClick
        // can only tell them apart by the RecyclerView's id.
        mGoldAdapter.addChildClickViewIds(R.id.tv_config_number, this);
        LinearLayoutManager mLayoutManager_gold = new LinearLayoutManager(getActivity());
        mLayoutManager_gold.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvGoldList.setLayoutManager(mLayoutManager_gold);
        mRvGoldList.setAdapter(mGoldAdapter);
        // 数量 列表
        mNumberAdapter = new ConfigNumberAdapter(getActivity());
        mNumberAdapter.addChildClickViewIds(R.id.tv_config_number, this);
        LinearLayoutManager mLayoutManager_number = new LinearLayoutManager(getActivity());
        mLayoutManager_number.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvNumberList.setLayoutManager(mLayoutManager_number);
        mRvNumberList.setAdapter(mNumberAdapter);

        // 帮助
        ImageView mIvHelp = (ImageView) findViewById(R.id.iv_help);
        // Each tap builds and shows a new help dialog.
        mIvHelp.setOnClickListener(view -> new RedpacketHelpDialog(mContext).show());
        // 关闭弹框
        ImageView mIvClose = (ImageView) findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(view -> dismiss());
        // 发出红包
        TextView mTvSend = (TextView) findViewById(R.id.tv_send);
        mTvSend.setOnClickListener(view -> {
            requestRedEnvelopeSend();
        });
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // The selection is stored in the adapter itself and read back from it by
        // requestRedEnvelopeSend.
        switch (recyclerView.getId()) {
            case R.id.rv_gold_list:
                switch (childView.getId()) {
                    case R.id.tv_config_number:
                        mGoldAdapter.setSelectedPosition(position);
                        break;
                }
                break;
            case R.id.rv_number_list:
                switch (childView.getId()) {
                    case R.id.tv_config_number:
                        mNumberAdapter.setSelectedPosition(position);
                        break;
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two requests run in parallel with no ordering between them, and they start on
        // creation rather than in the constructor.
        requestRedEnvelopeConfig();
        requestWalletGold();
    }


    /**
     * 获取配置 可选金额和数量
     */
    private void requestRedEnvelopeConfig() {
        ((ApiRequest)
                new ApiRequest((LifecycleOwner) mContext)
                        .setApi(new RedEnvelopeConfigApi()))
                .request(new HttpCallback<HttpData<RedEnvelopeConfigApi.ResultBean>>((HttpLifecycle) mContext) {
                    @Override
                    public void onSucceed(HttpData<RedEnvelopeConfigApi.ResultBean> data) {
                        // Both lists are cleared first, so a response that lacks a list leaves
                        // that list empty rather than keeping old options.
                        mGoldAdapter.clear();
                        mNumberAdapter.clear();

                        if (data != null && data.getData() != null) {
                            Logger.logError("The RedEnvelopeConfigApi info: %s", data.toString());

                            if(data.getData().amounts!=null){
                                if (data.getData().amounts.size() > 0){
                                    mGoldAdapter.setData(data.getData().amounts);
                                }
                            }

                            if(data.getData().counts!=null){
                                if (data.getData().counts.size() > 0){
                                    mNumberAdapter.setData(data.getData().counts);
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
     * 发送红包
     */
    private void requestRedEnvelopeSend() {
        // Both selected items must be non-null; otherwise the send tap silently does nothing and
        // makes no request.
        if (mGoldAdapter.getData() != null && mGoldAdapter.getItem(mGoldAdapter.getSelectedPosition()) != null) {
            if (mNumberAdapter.getData() != null && mNumberAdapter.getItem(mNumberAdapter.getSelectedPosition()) != null) {
                // 判断余额
                double gold_input = Double.parseDouble((mGoldAdapter.getItem(mGoldAdapter.getSelectedPosition())));
                // Example: selected amount "100" against balance "80" gives 100 > 80, so the toast
                // is shown and no request is sent. An empty or not-yet-loaded balance also stops
                // here.
                if (TextUtils.isEmpty(mWalletBalance) || gold_input > Double.parseDouble(mWalletBalance)) {
                    ToastUtils.showShort(StringUtils.getStringSafe(R.string.insufficient_balance));
                    return;
                }

                // The amount and count are sent as the adapters' original strings, not as the
                // parsed double.
                new HttpRequest((LifecycleOwner) mContext)
                        .setApi(new RedEnvelopeSendApi()
                                .setAmount(mGoldAdapter.getItem(mGoldAdapter.getSelectedPosition()))
                                .setCount(mNumberAdapter.getItem(mNumberAdapter.getSelectedPosition()))
                                .setRoomId(roomId)).request(new HttpCallback<HttpData<RedEnvelopeSendApi.ResultBean>>((HttpLifecycle) mContext) {
                    @Override
                    public void onSucceed(HttpData<RedEnvelopeSendApi.ResultBean> data) {
                        if (data != null && data.getData() != null) {
                            Logger.logError("The RedEnvelopeSendApi info: %s", data.getData().toString());

                            // The success toast appears whenever data is present, but the dialog
                            // closes only when the response carries a meaningful id; otherwise it
                            // stays open.
                            ToastUtils.showShort(StringUtils.getStringSafe(R.string.tips_success));
                            if (StringUtils.isMeaningful(data.getData().id)) {
                                dismiss();
                            }

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
            }
        }
    }


    /**
     * 获取 钱包余额
     */
    private void requestWalletGold() {
        new HttpRequest((LifecycleOwner) mContext)
                .setApi(new WalletBalanceApi())
                .request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>((HttpLifecycle) mContext) {
                    @Override
                    public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> data) {
                        if (data != null && data.getData() != null) {
                            Logger.logError("The WalletBalanceApi info: %s", data.toString());

                            if (data.getData() != null && !data.getData().isEmpty()) {
                                // The loop has no break, so if several entries are COIN the last
                                // one's id and balance are kept.
                                for (WalletBalanceApi.BalanceBean itemBalanceBean : data.getData()) {
                                    if (itemBalanceBean.walletType.equals("COIN")) {
                                        mWalletCoinId = itemBalanceBean.id;
                                        mWalletBalance = itemBalanceBean.balance;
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

}
