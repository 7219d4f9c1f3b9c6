/*
 * Shows the daily sign-in dialog: a four-column grid of reward days, a sign button and a close
 * button. Construction loads the reward list and only then the count of days already signed, so
 * the adapter holds data before its current day is set. Tapping sign posts the check-in and, on
 * success, reveals the current day's reward with a success animation. Every request reports
 * failures through a DailySignCallback bound to this builder. Every request needs the context to
 * be a LifecycleOwner, or the cast throws ClassCastException.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import action.DialogTheme;
import app.ui.adapter.DailySignAdapter;
import base.BaseDialog;
import app.recycler.PaddingDecoration;
import app.exception.DataException;
import app.common.AppConstants;
import app.common.ImageLoader;
import app.common.ScreenUtils;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.http.api.DailyCheckArrivedApi;
import com.draratra.android.http.api.DailyCheckInApi;
import com.draratra.android.http.api.DailyCheckInDataApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.manager.svga.SVGASinglePlayerManager;
import com.draratra.android.widget.MaxHeightRecyclerview;

import callback.HttpCallback;
import callback.HttpLifecycle;
import aop.ClickDebounce;
import log.Logger;
import d9.ApiRequest;
import request.HttpRequest;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日签到弹窗
 */
public final class DailySignDialog {

    public static final class DailySignDialogBuilder
            extends BaseDialog.Builder<DailySignDialogBuilder> {

        public final TextView signButton;
        public final ImageView closeButton;
        public LinearLayout successLayout;


        /**
         * Backing list handed to the adapter at construction; the server list arrives later
         * through signAdapter.setData.
         */
        public List<DailyCheckInDataApi.Bean> signDays = new ArrayList<>();
        public Context context;

        public MaxHeightRecyclerview signRecycler;
        public DailySignAdapter signAdapter;
        public final ImageView resultImage;
        public SVGAImageView successAnim;


        public DailySignDialogBuilder(Context context) {
            super(context);

            this.context = context;

            setContentView(R.layout.fd_daily_sign);
            setAnimStyle(DialogTheme.DEFAULT);
            // Not cancelable, so back press and outside taps do not close it; the close button is
            // the exit path.
            setCancelable(false);

            signButton = findViewById(R.id.tv_post_sign_daily);
            closeButton = findViewById(R.id.imgClose);
            setOnClickListener(this, signButton, closeButton);

            successLayout = findViewById(R.id.llSignSuccess);
            successAnim = findViewById(R.id.anim_success);
            resultImage = findViewById(R.id.iv_sign_result);

            signRecycler = findViewById(R.id.rvDailySign);
            signAdapter = new DailySignAdapter(context, signDays);
            GridLayoutManager manager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);

            // Span rule for a grid of four. Positions 0–3 fill row one, positions 4 and 5 take one
            // cell each, and position 6 takes two, so the seventh day fills the rest of row two.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //第七个需要跨两列,占两个元素的位置,所以返回2
                    if (position == 6) {
                        return 2;
                    }
                    //默认返回1
                    return 1;
                }
            });


            signRecycler.setAdapter(signAdapter);
            signRecycler.addItemDecoration(new PaddingDecoration(ScreenUtils.dipToPx(context, 5), ScreenUtils.dipToPx(context, 5), ScreenUtils.dipToPx(context, 5), ScreenUtils.dipToPx(context, 5)));
            signRecycler.setLayoutManager(manager);

            // Started last, after the adapter and layout manager are attached, so the results land
            // in a ready list.
            requestCheckInData();
        }


        /**
         * Asks for the signed-day count and passes it to the adapter as the current day; a null
         * body or null data leaves the adapter unchanged. It is called only from
         * requestCheckInData's success, after the day list is set.
         */
        public final void requestArrivedData() {
            ((ApiRequest) new ApiRequest((LifecycleOwner) context, 0)
                    .api(new DailyCheckArrivedApi(0)))
                    .request(new HttpCallback<HttpData<DailyCheckArrivedApi.Bean>>(createCallback()) {
                        @Override
                        public void onSucceed(HttpData<DailyCheckArrivedApi.Bean> data) {
                            if (data == null || data.getData() == null) return;
                            Logger.i("DailyCheckArrivedApi success");
                            signAdapter.setCurrentDay(data.getData().count);

                        }
                    });

        }


        /**
         * Loads the reward days. A null, missing or empty list stops here, so the arrived count is
         * never requested and the grid stays empty.
         */
        public final void requestCheckInData() {
            ((ApiRequest) new ApiRequest((LifecycleOwner) context, 0)
                    .api(new DailyCheckInDataApi(0)))
                    .request(new HttpCallback<HttpData<List<DailyCheckInDataApi.Bean>>>(new HttpCallback(createCallback()) {}) {
                        @Override
                        public void onSucceed(HttpData<List<DailyCheckInDataApi.Bean>> data) {
                            if (data == null || data.getData() == null || data.getData().isEmpty()) return;

                            Logger.i("DailyCheckInDataApi success");

                            signAdapter.setData(data.getData());
                            requestArrivedData();
                        }
                    });
        }



        /**
         * Each call returns a new callback bound to this builder, so failures of any request route
         * to showError or a toast.
         */
        public final HttpLifecycle createCallback() {
            return new DailySignCallback(this);
        }

        /**
         * 提示错误信息
         */
        public final void showError(DataException e) {
            ToastUtils2.show(e.getMessage());
        }

        public final void requestCheckIn() {
            new HttpRequest((LifecycleOwner) context, 0)
                    .api(new DailyCheckInApi(0))
                    .request(new HttpCallback<HttpData<Integer>>(createCallback()) {
                        @Override
                        public void onSucceed(HttpData<Integer> data) {
                            // Any non-null response counts as success; the Integer payload itself
                            // is not read.
                            if (data == null) return;

                            Logger.i("DailyCheckInApi success");

                            showRewardResult();

                        }
                    });
        }


        /**
         * Picks the reward at the current day position, treating -1 as position 0; for example, a
         * current day of 2 shows the third item's reward. COIN and DIAMOND use fixed drawables,
         * and any other type shows the first product's cover when one is present. If the position
         * is past the end of the list, only the success layout appears, and the grid, button and
         * animation stay as they were.
         */
        public final void showRewardResult() {
            successLayout.setVisibility(View.VISIBLE);

            int index = signAdapter.getCurrentDay() == -1 ? 0 : signAdapter.getCurrentDay();
            if (index < signAdapter.data.size()) {

                DailyCheckInDataApi.Bean item = signAdapter.data.get(index);

                if (TextUtils.equals(item.reward.type, "COIN")) {
                    resultImage.setImageResource(R.drawable.ic_gold_small);
                } else if (TextUtils.equals(item.reward.type, "DIAMOND")) {
                    resultImage.setImageResource(R.drawable.ic_diamond);
                } else {
                    if (item.merchandise != null && item.merchandise.products != null && !item.merchandise.products.isEmpty() && item.merchandise.products.get(0).base != null) {
                        ImageLoader.loadCenterCropped(builderContext, "" + item.merchandise.products.get(0).base.coverUrl, resultImage);
                    }
                }

                // INVISIBLE keeps the grid's space so the dialog size does not change. The sign
                // button is removed entirely, so it can no longer be tapped.
                signRecycler.setVisibility(View.INVISIBLE);
                signButton.setVisibility(View.GONE);

                SVGASinglePlayerManager.Companion.getInstance().restartPlay(successAnim, AppConstants.signInBgUrl, 3, null, null, false);
            }


        }


        @ClickDebounce
        @Override
        public void onClick(View v) {
            // Close dismisses at once; sign only sends the request, and the visible result waits
            // for its success callback.
            if (v == closeButton) {
                dismiss();
            } else if (v == signButton) {
                requestCheckIn();
            }

        }


    }
}
