/*
 * Shows the diamond wallet balance and sends an entered diamond amount to an exchange request.
 * onResume fetches the balances and copies the entry whose walletType is "DIAMOND" into the
 * header's balance view and walletId. The input watcher uses that balance text as the upper limit
 * and mirrors the accepted amount into coinsView. The exchange button accepts only a positive
 * multiple of 1000, sends the input text as typed, and reloads the balance after a successful
 * exchange.
 */
package com.draratra.android.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.hjq.widget.view.ClearEditText;
import com.draratra.android.R;
import com.draratra.android.http.api.WalletBalanceApi;
import com.draratra.android.http.api.WalletExchangeDiamondApi;
import com.draratra.android.http.model.HttpData;

import app.ui.adapter.WalletAdapter;

import request.HttpRequest;

import app.common.StringUtils;

import log.Logger;

import base.BaseListAdapter;

import base.BaseActivity;
import app.BaseFragment;

import java.util.List;

public class WalletCrystalsFragment extends BaseFragment<BaseActivity> implements BaseListAdapter.ChildClickListener {
    public WrapRecyclerView recyclerView;
    public WalletAdapter adapter;
    public TextView diamondBalanceView;
    public TextView diamondExchangeButton;
    public ClearEditText diamondInput;
    public TextView coinsView;
    /**
     * Null until the first balance load finds a DIAMOND entry; it is read through getWalletId.
     */
    public String walletId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_crystals;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_list);
        adapter = new WalletAdapter(getAttachActivity(), 0);
        adapter.setOnChildClickListener(R.id.layout_diamond, this);
        recyclerView.setAdapter(adapter);

        // The balance and FAQ views live in the header added to the list, while the input, coins
        // and exchange views are looked up from the fragment's own layout.
        View headerView = recyclerView.addHeaderView(R.layout.header_wallet_crystals);
        diamondBalanceView = headerView.findViewById(R.id.tv_diamod);
        headerView.findViewById(R.id.tv_faq).setOnClickListener(v -> onFaqClick(v));
        diamondInput = findViewById(R.id.et_diamond);
        coinsView = findViewById(R.id.tv_coins);
        diamondExchangeButton = findViewById(R.id.tv_diamond_exchange);
        diamondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank input shows 0 in coinsView.
                if (StringUtils.isBlank(s.toString())) {
                    coinsView.setText("0");
                    return;
                }
                // With no balance loaded yet, any input is wiped because there is nothing to cap
                // it against. The setText("") call re-enters this watcher and stops at the blank
                // check above.
                if (StringUtils.isBlank(diamondBalanceView.getText().toString())) {
                    coinsView.setText("0");
                    diamondInput.setText("");
                    return;
                }
                // An amount above the balance is capped to the balance
                if (Double.parseDouble(s.toString()) > Double.parseDouble(diamondBalanceView.getText().toString())) {
                    // For example, with a balance of "2500" and input "3000", both views become
                    // "2500". Setting the input re-enters this watcher, which then takes the else
                    // branch because 2500 is not above 2500.
                    coinsView.setText(diamondBalanceView.getText().toString());
                    diamondInput.setText(diamondBalanceView.getText().toString());
                } else {
                    coinsView.setText(s.toString());
                }
            }
        });
        setOnClickListener(
                R.id.tv_diamond_exchange
        );
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is refetched every time the fragment resumes, so the cap always uses a fresh
        // value.
        loadBalance();
    }

    private void onFaqClick(View v) {
        toast(StringUtils.getStringSafe(R.string.wallet_receive_diamond));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_diamond_exchange:
                if (StringUtils.isBlank(diamondInput.getText().toString())) {
                    toast(StringUtils.getStringSafe(R.string.wallet_input_diamond));
                    return;
                }
                // For example, 3000 is sent, while 0, 999 and 1500 show the exchange tips instead.
                if (Double.parseDouble(diamondInput.getText().toString()) > 0 && isWholeThousand(Double.parseDouble(diamondInput.getText().toString()))) {
                    exchangeDiamond(diamondInput.getText().toString());
                } else {
                    toast(StringUtils.getStringSafe(R.string.wallet_exchange_tips));
                }
                break;
        }
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        switch (itemView.getId()) {

        }
    }

    public static WalletCrystalsFragment newInstance() {
        return new WalletCrystalsFragment();
    }

    public final void loadBalance() {
        new HttpRequest(this, 0).api(new WalletBalanceApi(0))
                .request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> result) {
                        if (result != null && result.getData() != null) {
                            Logger.e("The WalletBalanceApi info: %s", result.toString());
                            if (result.getData() != null && !result.getData().isEmpty()) {
                                for (WalletBalanceApi.BalanceBean balanceBean : result.getData()) {
                                    if (balanceBean.walletType.equals("DIAMOND")) {
                                        // If several entries are of type DIAMOND, the last one in
                                        // the list sets both the balance view and walletId.
                                        diamondBalanceView.setText(balanceBean.balance);
                                        walletId = balanceBean.id;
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
     * Sends the amount text unchanged. Only a Boolean TRUE result shows the success toast and
     * reloads the balance; a false or null result shows nothing.
     */
    public final void exchangeDiamond(String amount) {
        new HttpRequest(this, 0).api(new WalletExchangeDiamondApi(0).setAmount(amount))
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The WalletExchangeDiamondApi info: %s", result.toString());
                            ToastUtils.showShort(R.string.tips_success);
                            // The reload lowers the displayed balance, which the input watcher
                            // then uses as its new cap.
                            loadBalance();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    public String getWalletId() {
        return walletId;
    }

    /**
     * Uses a double remainder, so 2000.0 counts as whole while 2000.5 does not. Zero and negative
     * multiples such as -1000 also pass, which is why onClick checks for a value above zero first.
     */
    public boolean isWholeThousand(double num) {
        return num % 1000 == 0;
    }
}
