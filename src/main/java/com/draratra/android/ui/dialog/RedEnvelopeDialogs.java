/*
 * Drives a red-envelope claim dialog: construction binds the views and immediately sends a claim
 * request with the envelope id and room id. The response is stored in claimResult and picks one of
 * four layouts, checked in order: expired, claimed, still open, and all claimed. In the still-open
 * case the unopened panel stays visible while the claimed panel is filled in advance, and a tap on
 * the open button swaps the two. The click handler reads the stored result, so taps before a
 * usable response arrives do nothing.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.http.api.RedEnvelopeClaimApi;
import com.draratra.android.http.api.RedEnvelopeSendApi;
import com.draratra.android.http.model.HttpData;

import action.AnimAction;
import app.ui.adapter.RedEnvelopeAdapter;
import aop.ClickDebounce;
import base.BaseDialog;
import callback.HttpCallback;
import callback.HttpLifecycle;
import log.Logger;
import request.HttpRequest;
import app.common.ImageLoader;
import app.common.StringUtils;

public final class RedEnvelopeDialogs {

    /**
     * The constructor starts the network call, so the context passed in must already be both a
     * LifecycleOwner and an HttpLifecycle.
     */
    public final static class ClaimDialog extends BaseDialog.CommonDialogBuilder<ClaimDialog> {

        public TextView openButton, claimStatusText, amountText, senderName, receiverName, claimNumberText, claimTipsText;

        public ConstraintLayout unclaimedContainer, claimedContainer;

        public ImageView senderAvatar, receiverAvatar;
        public LinearLayout claimAmountLayout;
        public RecyclerView historyList;
        public RedEnvelopeAdapter historyAdapter;
        /**
         * Last response body; null until a successful response with data arrives, and read by
         * onClick.
         */
        public RedEnvelopeSendApi.ResultBean claimResult;

        public Context context;
        public String redEnvelopeId;
        public String roomId;

        public ClaimDialog(Context context, String id, String roomId) {
            super(context);

            this.context = context;
            this.redEnvelopeId = id;
            this.roomId = roomId;

            setContentView(R.layout.fd_redenvelope_claim);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setCancelable(true);

            unclaimedContainer = findViewById(R.id.clContainerUnclaim);
            claimedContainer = findViewById(R.id.clContainer);

            openButton = findViewById(R.id.iv_redenvelope_open);
            senderAvatar = findViewById(R.id.iv_redenvelope_sender);
            senderName = findViewById(R.id.tv_sender_name);
            receiverAvatar = findViewById(R.id.iv_redenvelope_receiver);
            receiverName = findViewById(R.id.tv_redenvelope_receiver);
            amountText = findViewById(R.id.tv_redenvelope_amount);
            historyList = findViewById(R.id.rv_receive_history);
            claimAmountLayout = findViewById(R.id.ll_claim_amount);
            claimTipsText = findViewById(R.id.tv_claim_tips);
            claimNumberText = findViewById(R.id.tv_claim_number);
            claimStatusText = findViewById(R.id.tv_redenvelope_claim_status);

            setOnClickListener(this, openButton);

            // Shows the claimedRedEnvelopes entries from the response.
            historyAdapter = new RedEnvelopeAdapter(super.context, 0);
            historyList.setLayoutManager(new LinearLayoutManager(this.context));
            historyList.setAdapter(historyAdapter);

            // Runs after every view is bound, because the callback writes to these views.
            claimRedEnvelope();
        }

        /**
         * A null result ignores the tap; when claimed is true the claimed panel is already
         * showing, so only the still-open case changes anything visible.
         */
        @Override
        @ClickDebounce
        public void onClick(View view) {
            if (view == openButton) {
                if (claimResult == null) return;
                if (!claimResult.claimed) {
                    unclaimedContainer.setVisibility(View.GONE);
                    claimedContainer.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Sends the claim for this envelope in this room and updates the views from the response;
         * a response with null data leaves every view and claimResult unchanged.
         */
        public final void claimRedEnvelope() {
            new HttpRequest((LifecycleOwner) context, 0)
                    .api(new RedEnvelopeClaimApi(0).setId(redEnvelopeId).setRoomId(roomId))
            .request(new HttpCallback<HttpData<RedEnvelopeSendApi.ResultBean>>((HttpLifecycle) context) {
                @Override
                public void onSucceed(HttpData<RedEnvelopeSendApi.ResultBean> data) {
                    Logger.i("RedEnvelopeClaimApi success");
                    if (data != null && data.getData() != null) {
                        claimResult = data.getData();
                        // Expired is checked first, so an envelope that is both expired and
                        // claimed shows the expired message, with the amount, tips, count and
                        // history hidden.
                        if (claimResult.expired) {
                            // 红包已过期
                            unclaimedContainer.setVisibility(View.GONE);
                            claimedContainer.setVisibility(View.VISIBLE);
                            if (data.getData().sender != null) {
                                receiverName.setText(StringUtils.formatString(R.string.red_wallet_sender_name, data.getData().sender.getNickname()));
                                ImageLoader.loadAvatar(receiverAvatar.getContext(), data.getData().sender.getAvatar(), receiverAvatar);
                            }
                            claimStatusText.setVisibility(View.VISIBLE);
                            claimStatusText.setText(StringUtils.getString(R.string.room_red_envelope_expired));
                            historyList.setVisibility(View.GONE);
                            claimAmountLayout.setVisibility(View.GONE);
                            claimTipsText.setVisibility(View.GONE);
                            claimNumberText.setVisibility(View.GONE);
                        } else if (data.getData().claimed) {
                            unclaimedContainer.setVisibility(View.GONE);
                            claimedContainer.setVisibility(View.VISIBLE);
                            if (data.getData().claimedRedEnvelopes != null && !data.getData().claimedRedEnvelopes.isEmpty()) {
                                historyAdapter.setData(data.getData().claimedRedEnvelopes);
                            }
                            // The format receives claimedCount, totalCount and totalAmount in that
                            // order.
                            claimNumberText.setText(StringUtils.formatString(R.string.room_red_envelope_receive_status, data.getData().claimedCount, data.getData().totalCount, data.getData().totalAmount));
                            if (data.getData().sender != null) {
                                receiverName.setText(StringUtils.formatString(R.string.red_wallet_sender_name, data.getData().sender.getNickname()));
                                ImageLoader.loadAvatar(receiverAvatar.getContext(), data.getData().sender.getAvatar(), receiverAvatar);
                            }
                            amountText.setText(data.getData().amount + "");
                        } else {
                            // Not claimed and not all taken: the unopened panel is shown, and the
                            // claimed panel's amount, count and history are set now, so the open
                            // button only has to swap visibility.
                            if (!claimResult.allClaimed) {
                                claimedContainer.setVisibility(View.GONE);
                                unclaimedContainer.setVisibility(View.VISIBLE);
                                if (data.getData().claimedRedEnvelopes != null && !data.getData().claimedRedEnvelopes.isEmpty()) {
                                    historyAdapter.setData(data.getData().claimedRedEnvelopes);
                                }
                                claimNumberText.setText(StringUtils.formatString(R.string.room_red_envelope_receive_status, data.getData().claimedCount, data.getData().totalCount, data.getData().totalAmount));
                                if (data.getData().sender != null) {
                                    senderName.setText(StringUtils.formatString(R.string.red_wallet_sender_name, data.getData().sender.getNickname()));
                                    receiverName.setText(StringUtils.formatString(R.string.red_wallet_sender_name, data.getData().sender.getNickname()));
                                    ImageLoader.loadAvatar(senderAvatar.getContext(), data.getData().sender.getAvatar(), senderAvatar);
                                    ImageLoader.loadAvatar(receiverAvatar.getContext(), data.getData().sender.getAvatar(), receiverAvatar);
                                }
                                amountText.setText(data.getData().amount + "");
                                // Hidden so the claimed panel, once opened, shows the amount and
                                // history instead of a status message.
                                claimStatusText.setVisibility(View.GONE);
                            } else {
                                unclaimedContainer.setVisibility(View.GONE);
                                claimedContainer.setVisibility(View.VISIBLE);
                                claimStatusText.setVisibility(View.VISIBLE);
                                claimStatusText.setText(StringUtils.getString(R.string.room_red_envelope_allclaimed));
                                if (data.getData().sender != null) {
                                    receiverName.setText(StringUtils.formatString(R.string.red_wallet_sender_name, data.getData().sender.getNickname()));
                                    ImageLoader.loadAvatar(receiverAvatar.getContext(), data.getData().sender.getAvatar(), receiverAvatar);
                                }
                                historyList.setVisibility(View.GONE);
                                claimAmountLayout.setVisibility(View.GONE);
                                claimTipsText.setVisibility(View.GONE);
                                claimNumberText.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            });
        }
    }
}
