/*
 * Lists backpack gifts with price, cover, owned count and name, and marks one selected row with a
 * background, a text color and an endlessly pulsing copy of the cover. Binding the selected row
 * calls startPulseAnimation and binding any other row calls stopAnimation. setSelectedPosition
 * rebinds every row, so the old pulse stops and the new one starts. Running pulses are kept in the
 * animators map under a key built from the row position, which is how stopAnimation and
 * cancelAllAnimations reach them later.
 */
package app.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import com.draratra.android.ui.bean.GiftbackpackBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.common.ImageLoader;
import app.common.StringUtils;
import log.Logger;
import base.BaseListAdapter;

/**
 * 礼物背包适配器
 */
public final class GiftBackpackAdapter extends BaseListAdapter<GiftbackpackBean> {
    
    /**
     * Position of the highlighted gift, 0 by default. The field is public, so a direct write skips
     * the redraw that setSelectedPosition performs.
     */
    public int selectedPosition = 0;
    /**
     * Running pulse sets keyed by "animator_set" plus the row position, e.g. "animator_set3" for
     * row 3. There is at most one entry per position, since put replaces an older one.
     */
    HashMap<String, AnimatorSet> animators = new HashMap<>();
    
    public GiftBackpackAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder();
    }
    
    public final class GiftViewHolder extends BaseListAdapter<?>.BaseViewHolder2 {

        private final ConstraintLayout giftContainer;
        private final TextView amountText;
        private final ImageView giftPic;
        private final ImageView giftTag;
        private final TextView nameText;
        private final ImageView giftPicAnimation;
        private final TextView quantityText;
        
        public GiftViewHolder() {
            super(R.layout.item_gift_backpack_detail);
            giftContainer = itemView.findViewById(R.id.cl_gift);
            amountText = itemView.findViewById(R.id.tv_payment_current_amount);
            giftPic = itemView.findViewById(R.id.img_gift_pic);
            giftTag = itemView.findViewById(R.id.iv_gift_tag);
            nameText = itemView.findViewById(R.id.tv_gift_name);
            giftPicAnimation = itemView.findViewById(R.id.img_gift_pic_animation);
            quantityText = itemView.findViewById(R.id.tv_gift_quantity);
        }

        @Override
        public void bind(int position) {
            GiftbackpackBean item = getItem(position);

            // 设置金额
            if (item.price !=null) {
                amountText.setText(String.valueOf(item.price));
            }
            if(item.coverUrl != null){
                ImageLoader.loadImageSimple(giftPic.getContext(), item.coverUrl, giftPic);
                ImageLoader.loadImageSimple(giftPicAnimation.getContext(), item.coverUrl, giftPicAnimation);
            }
            //显示拥有的数量
            if(item.quantity > 0){
                quantityText.setVisibility(View.VISIBLE);
                // The owned count is shown as an x prefix plus the number, e.g. quantity 5 gives
                // "x5". Zero or a negative count hides the label.
                quantityText.setText("x"+item.quantity);
            }else{
                quantityText.setVisibility(View.GONE);
            }

            // 设置名称
            if (StringUtils.isMeaningful(item.merchandiseName)) {
                nameText.setText(item.merchandiseName);
            } else {
                nameText.setText("");
            }

            // 设置选中状态
            if (selectedPosition == position) {
                // The animated copy stands in for the static cover while the row is selected. Both
                // views load the same coverUrl above, so swapping them changes no picture.
                giftPicAnimation.setVisibility(View.VISIBLE);
                giftPic.setVisibility(View.INVISIBLE);
                startPulseAnimation(position,giftPicAnimation, giftPic);
                giftContainer.setBackgroundResource(R.drawable.bg_recharge_balance_select);
                TextColorUtils.setTextColorRes(context, R.color.color_f3a918, amountText);
            } else {
                giftPicAnimation.setVisibility(View.GONE);
                giftPic.setVisibility(View.VISIBLE);
                // Called for every unselected row, so a recycled holder that used to show the
                // selected gift stops pulsing.
                stopAnimation(position, giftPicAnimation, giftPic);
                giftContainer.setBackground(null);
                TextColorUtils.setTextColorRes(context, R.color.white, amountText);
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 设置选中位置
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
    /**
     *
     * @param position item位置
     * @param pulseView 执行动画的图标
     * @param pulseView2 动画期间隐藏的图标
     */
    public void startPulseAnimation(int position, View pulseView, View pulseView2) {
        // 检查视图是否有效
        if (pulseView != null && pulseView2 != null) {
            // Stopping first means a rebind of the same position, or of a view already pulsing
            // under another key, cannot leave a set running whose map entry was replaced by the
            // put below.
            stopAnimation(position, pulseView, pulseView2);
            // 创建缩放动画
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(pulseView, "scaleX", 1f, 1.2f, 1f);
            scaleXAnimator.setDuration(1000); // 设置动画时长
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
            scaleXAnimator.setRepeatMode(ValueAnimator.RESTART); // 重复模式

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(pulseView, "scaleY", 1f, 1.2f, 1f);
            scaleYAnimator.setDuration(1000); // 设置动画时长
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
            scaleYAnimator.setRepeatMode(ValueAnimator.RESTART); // 重复模式

            // 创建动画集合
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator()); // 设置插值器

            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animator) {
                    Logger.e("click position= onAnimationStart");
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animator) {
                    Logger.e("click position= onAnimationEnd");
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animator) {
                    Logger.e("click position= onAnimationCancel");
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animator) {
                    Logger.e("click position= onAnimationRepeat");
                }
            });

            // Stored before starting so stopAnimation can find and cancel this set by position.
            animators.put("animator_set"+position, animatorSet);
            // The static icon stays hidden while the copy pulses, matching the visibility set in
            // bind.
            pulseView2.setVisibility(View.INVISIBLE);
            // 开始动画
            animatorSet.start();
        }
    }
    /**
     * 停止指定位置的缩放动画
     */
    public void stopAnimation(int position, View pulseView, View pulseView2) {
        AnimatorSet set = animators.get("animator_set"+position);
        if (set != null) {
            set.cancel();
            animators.remove("animator_set"+position);
        }
        if (pulseView != null) {
            // A recycled view may still be pulsing under the key of the position it showed before.
            cancelPulsesOf(pulseView, animators);
            // clearAnimation removes any view Animation attached to these views. The property
            // animators above are stopped only by the cancel calls.
            pulseView.clearAnimation();
        }
        if (pulseView2 != null) {
            pulseView2.clearAnimation();
        }

    }
    /** Cancels and drops each pulse in animators that animates view (GiftAdapter's too). */
    static void cancelPulsesOf(View view, Map<String, AnimatorSet> animators) {
        // An explicit iterator is needed because entries are removed during the walk. Removing
        // through the map inside a for-each loop would throw ConcurrentModificationException.
        Iterator<Map.Entry<String, AnimatorSet>> it = animators.entrySet().iterator();
        while (it.hasNext()) {
            AnimatorSet other = it.next().getValue();
            for (Animator child : other.getChildAnimations()) {
                if (child instanceof ObjectAnimator && ((ObjectAnimator) child).getTarget() == view) {
                    // The first child that targets the view is enough to cancel the whole set,
                    // since both scale animators belong to it. The break then moves on to the next
                    // entry.
                    other.cancel();
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * 停止所有缩放动画
     */
    public void cancelAllAnimations() {
        // 取消HashMap中的所有动画
        for (String key : animators.keySet()) {
            // Each set is cancelled but left in the map. A later stopAnimation for that position
            // removes the entry, and startPulseAnimation replaces it.
            AnimatorSet animator = animators.get(key);
            if (animator != null) {
                animator.cancel();
            }
        }
    }
}
