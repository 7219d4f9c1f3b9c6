/*
 * Shows purchasable gifts as tiles with a price, cover, name and optional tag icon, and marks one
 * selected tile with a pulsing copy of its cover. bind compares each position to selectedPosition.
 * The selected tile swaps the static cover for the animated one, starts a pulse, and uses the
 * highlight background and text color. Every other tile stops any pulse and restores the plain
 * look. Running pulses live in the animators map, which is keyed by position and shared by
 * startPulse, stopAnimation and cancelAll.
 */
package app.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.ui.bean.MerchandiseFullBean;

import java.util.HashMap;

import base.BaseListAdapter;
import app.common.ImageLoader;
import core.BaseAdapter;
import log.Logger;

public final class GiftAdapter extends BaseListAdapter<MerchandiseFullBean> {

    /**
     * Index of the highlighted tile. It is 0 at construction, so the first gift starts out
     * selected.
     */
    public int selectedPosition;

    /**
     * Maps "animator_set" plus a position to the pulse running for that position, such as
     * "animator_set3" for position 3. startPulse adds entries and stopAnimation removes them.
     */
    public HashMap<String, AnimatorSet> animators = new HashMap<>();

    public GiftAdapter(Context context) {
        super(context);
        selectedPosition = 0;
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder();
    }

    @NonNull
    public GiftViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder();
    }

    public final class GiftViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {
        public ConstraintLayout giftLayout;
        public TextView priceText;
        public ImageView picImage;
        public ImageView tagImage;
        public TextView nameText;
        public ImageView animPicImage;


        public GiftViewHolder() {
            super(R.layout.item_gift_detail);
            giftLayout = itemView.findViewById(R.id.cl_gift);
            priceText = itemView.findViewById(R.id.tv_payment_current_amount);
            picImage = itemView.findViewById(R.id.img_gift_pic);
            tagImage = itemView.findViewById(R.id.iv_gift_tag);
            nameText = itemView.findViewById(R.id.tv_gift_name);
            animPicImage = itemView.findViewById(R.id.img_gift_pic_animation);
        }

        @Override
        public void bind(int position) {
            MerchandiseFullBean bean = (MerchandiseFullBean) getItem(position);

            // Only the first price's realPrice is shown.
            if (bean.prices != null && !bean.prices.isEmpty()) {
                priceText.setText(String.valueOf(bean.prices.get(0).realPrice));
            }
            // Both the static and the animated image get the first product's cover, so switching
            // between them on selection shows the same picture. With no products, both are
            // cleared.
            if (bean.products != null && !bean.products.isEmpty()) {

                ImageLoader.loadImageSimple(picImage.getContext(), bean.products.get(0).base.coverUrl, picImage);
                ImageLoader.loadImageSimple(animPicImage.getContext(), bean.products.get(0).base.coverUrl, animPicImage);
            } else {
                picImage.setImageDrawable(null);
                animPicImage.setImageDrawable(null);
            }
            if (bean.base != null) {
                nameText.setText(bean.base.name);
            } else {
                nameText.setText("");
            }
            // The icon is hidden first. The first tag equal to TAG_CP or TAG_WEEKLY_STAR then sets
            // the icon and ends the loop, so tags ["TAG_WEEKLY_STAR", "TAG_CP"] show the weekly
            // star. If no tag matches, the icon stays hidden.
            if (bean.tags != null && !bean.tags.isEmpty()) {
                tagImage.setVisibility(View.GONE);
                for (String tag : bean.tags) {
                    boolean foundStar = false;
                    if (TextUtils.equals(tag, "TAG_CP")) {
                        tagImage.setImageResource(R.drawable.ic_cp_flag);
                        tagImage.setVisibility(View.VISIBLE);
                        foundStar = true;
                    } else if (TextUtils.equals(tag, "TAG_WEEKLY_STAR")) {
                        tagImage.setImageResource(R.drawable.ic_tag_weekly_star);
                        tagImage.setVisibility(View.VISIBLE);
                        foundStar = true;
                    }
                    if (foundStar) break;
                }
            } else {
                tagImage.setVisibility(View.GONE);
            }

            // The animated view is made visible before the pulse starts, so it is on screen when
            // scaling begins. startPulse also hides the static view again itself.
            if (selectedPosition == position) {
                animPicImage.setVisibility(View.VISIBLE);
                picImage.setVisibility(View.INVISIBLE);
                startPulse(position, animPicImage, picImage);
                giftLayout.setBackgroundResource(R.drawable.bg_recharge_balance_select);
                TextColorUtils.setTextColorRes(context, R.color.color_f3a918, priceText);
                TextColorUtils.setTextColorRes(context, R.color.color_f3a918, nameText);
            } else {
                animPicImage.setVisibility(View.GONE);
                picImage.setVisibility(View.VISIBLE);
                // Runs for every unselected row, which cancels a pulse left over from when this
                // position was selected.
                stopAnimation(position, animPicImage, picImage);
                giftLayout.setBackground(null);
                TextColorUtils.setTextColorRes(context, R.color.white, priceText);
                TextColorUtils.setTextColorRes(context, R.color.white, nameText);
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


    /**
     * Replaces any pulse for this position with a new one. If either view is null, nothing
     * happens.
     */
    public void startPulse(int position, View animationView, View viewToHide) {
        if (animationView != null && viewToHide != null) {
            // Cancelling first keeps at most one animator set per key, so repeated binds of the
            // selected row do not stack pulses.
            stopAnimation(position, animationView, viewToHide);

            // 创建缩放动画
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(animationView, "scaleX", 1f, 1.2f, 1f);
            // Each axis goes from 1 to 1.2 and back to 1 over 1000 ms and repeats forever, so the
            // view grows to 120% and shrinks back once per second until cancelled.
            scaleXAnimator.setDuration(1000);
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
            scaleXAnimator.setRepeatMode(ValueAnimator.RESTART); // 每次循环从头开始

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(animationView, "scaleY", 1f, 1.2f, 1f);
            scaleYAnimator.setDuration(1000);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
            scaleYAnimator.setRepeatMode(ValueAnimator.RESTART); // 每次循环从头开始

            // 将两个动画组合在一起
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
            // The set's interpolator applies to both child animators, easing every cycle in and
            // out.
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

            // The listener only logs lifecycle events and changes no state.
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                    Logger.e("click position= onAnimationStart");
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    Logger.e("click position= onAnimationEnd");
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {
                    Logger.e("click position= onAnimationCancel");
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {
                    Logger.e("click position= onAnimationRepeat");
                }
            });
            // The set is stored before it starts, so stopAnimation can find and cancel it by
            // position.
            animators.put("animator_set" + position, animatorSet);

            // 隐藏被动画控件替代的控件
            viewToHide.setVisibility(View.INVISIBLE);
            // 启动动画
            animatorSet.start();
        }
    }

    /**
     * Cancels and forgets the set stored for this position, then clears view animations. Either
     * view may be null, and each null view is skipped.
     */
    public void stopAnimation(int position, View animationView, View viewToHide) {
        // 取消动画
        AnimatorSet animatorSet = animators.get("animator_set" + position);
        if (animatorSet != null) {
            animatorSet.cancel();
            animators.remove("animator_set" + position);
        }
        if (animationView != null) {
            // A recycled view may still be pulsing under the key of the position it showed before.
            GiftBackpackAdapter.cancelPulsesOf(animationView, animators);
            animationView.clearAnimation();
        }
        if (viewToHide != null) {
            viewToHide.clearAnimation();
        }
    }

    /**
     * Cancels every stored pulse set. The entries stay in the map, so a later stopAnimation for a
     * position still finds and cancels its set.
     */
    public void cancelAll() {
        for (String key : animators.keySet()) {
            if (animators.get(key) != null) {
                animators.get(key).cancel();
            }
        }
    }
}
