/*
 * Shows the result of a room rocket reward. A null reward bean means failure: the image is hidden,
 * and a lose animation from the app's assets plays with the fail texts. Otherwise the success
 * title shows. A MERCHANDISE reward loads its cover and appends its duration to the tips, while a
 * COIN reward shows the gold icon and appends its value. The close button dismisses, and back
 * press or an outside tap also closes the dialog.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import action.DialogTheme;
import base.BaseDialog;
import app.common.ImageLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.http.api.DailyCheckInApi;
import com.draratra.android.http.api.RoomRocketRewardApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.manager.svga.SVGASinglePlayerManager;
import com.draratra.android.ui.activity.TextAppendHelper;

import callback.HttpCallback;
import callback.HttpLifecycle;
import aop.ClickDebounce;
import log.Logger;
import request.HttpRequest;

/**
 * 火箭奖励弹窗
 */
public final class RocketRewardDialog {

    public static final class RocketRewardDialogBuilder
            extends BaseDialog.Builder<RocketRewardDialogBuilder> {

        public TextView titleView;
        public TextView tipsView;
        public ImageView rewardImage;

        public SVGAImageView animView;
        public RoomRocketRewardApi.Bean rewardBean;
        public Context context;


        public RocketRewardDialogBuilder(Context context, RoomRocketRewardApi.Bean rewardBean) {
            super(context);

            this.context = context;
            this.rewardBean = rewardBean;

            setContentView(R.layout.fd_rocket_reward);

            setAnimStyle(DialogTheme.DEFAULT);

            setCancelable(true);
            setCanceledOnTouchOutside(true);


            titleView = findViewById(R.id.tv_rocket_result_title);
            tipsView = findViewById(R.id.tv_result_tips);

            animView = findViewById(R.id.anim_success);
            rewardImage = findViewById(R.id.iv_reward_result);
            // Only the close id gets this builder as its listener, so onClick handles just that
            // id.
            setOnClickListenerById(this, R.id.tv_rocket_close);

            //如果没有奖励数据, 代表失败了, 播放emoji_lose.svga
            if (rewardBean == null) {
                rewardImage.setVisibility(View.GONE);
                animView.setVisibility(View.VISIBLE);
                // Plays from app assets rather than a URL; the view is made visible just before,
                // so the animation can be seen.
                SVGASinglePlayerManager.Companion.getInstance().playAssetAnimation(builderContext, animView, "vip/emoji_lose.svga", -1);

                titleView.setText(R.string.title_rocket_result_fail_title);

                tipsView.setText(R.string.title_rocket_result_fail_tips);


            } else {
                rewardImage.setVisibility(View.VISIBLE);
                animView.setVisibility(View.GONE);

                titleView.setText(R.string.title_rocket_result_success_title);
                // A reward of any other type keeps the visible image view and the success title,
                // but sets no image and no tips text.
                if (TextUtils.equals("MERCHANDISE", this.rewardBean.type)) {
                    ImageLoader.loadImage(context, this.rewardBean.coverUrl, rewardImage);
                    TextAppendHelper.appendText(new StringBuilder(""), this.rewardBean.duration, tipsView);
                } else if (TextUtils.equals("COIN", this.rewardBean.type)) {
                    rewardImage.setImageResource(R.drawable.ic_gold);
                    TextAppendHelper.appendText(new StringBuilder(""), this.rewardBean.value, tipsView);
                }
            }


        }


        /**
         * Sends the daily check-in with the context as both LifecycleOwner and HttpLifecycle, so a
         * context lacking either type fails with ClassCastException. Success only logs and does
         * not change the dialog.
         */
        public final void requestCheckIn() {
            new HttpRequest((LifecycleOwner) context, 0)
                    .api(new DailyCheckInApi(0))
                    .request(new HttpCallback<HttpData<Integer>>((HttpLifecycle) context) {
                        @Override
                        public void onSucceed(HttpData<Integer> data) {
                            if (data == null) return;

                            Logger.i("DailyCheckInApi success");
                        }
                    });
        }


        @ClickDebounce
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_rocket_close) {
                dismiss();
            }

        }


    }
}
