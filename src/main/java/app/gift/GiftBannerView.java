/*
 * Drives one gift banner view. showGift either slides the banner in for a new gift run or extends
 * the run already on screen. It then animates the combo counter from the last shown count to the
 * new one and schedules slideOut DISPLAY_DURATION_MS later. slideOut moves the view left by its
 * width and hides it unless the slide is cancelled, and slideIn cancels any running slide-out
 * before showing the view. hideTask, lastCombo and the two animators carry state between calls,
 * and every scheduled task runs on the Looper of the thread that created the Handler.
 */
package app.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratra.android.R;
import com.draratra.android.ui.bean.VoiceRoomGiftDataBean;

import app.common.ImageLoader;
import app.common.StringUtils;
import app.util.LogUtils;

public class GiftBannerView {
    public static final long DISPLAY_DURATION_MS = 2000;
    public static final long SLIDE_DURATION_MS   = 500;

    public View mView;
    public TextView comboText, senderNameView;
    public ImageView avatarView, giftImageView;
    public VoiceRoomGiftDataBean giftData;
    /**
     * Bound to the Looper of the thread that constructs this object, so the scheduled slideOut
     * runs on that thread.
     */
    public Handler handler = new Handler();
    public Runnable hideTask;
    public AnimatorSet comboAnimator;
    /**
     * Count last shown on the counter and the starting point of the next count-up; it is reset to
     * 0 whenever the banner slides in anew.
     */
    public int lastCombo = 0;
    private ObjectAnimator slideOutAnimator;

    public GiftBannerView(View view) {
        mView = view;
        comboText      = view.findViewById(R.id.tvGiftNum);
        senderNameView = view.findViewById(R.id.tvSenderName);
        avatarView     = view.findViewById(R.id.imgSenderAvatar);
        giftImageView  = view.findViewById(R.id.imgGift);
    }

    /**
     * Removes every pending callback on this handler, including a scheduled slideOut, and clears
     * hideTask so the next showGift slides in afresh; a slide-out animation already running is
     * left to finish.
     */
    public void hideImmediately() {
        // 取消所有待执行的回调
        handler.removeCallbacksAndMessages(null);
        hideTask = null;

        // 立即隐藏view
        if (mView.getVisibility() == View.VISIBLE) {
            mView.setVisibility(View.GONE);
        }
    }

    public void showGift(int syncCount, final VoiceRoomGiftDataBean syncGiftDataBean) {
        this.giftData = syncGiftDataBean;

        // A pending hideTask with no slide-out running means the banner is still showing, so the
        // hide is cancelled and the count continues. Otherwise (first show, already hidden, or mid
        // slide-out) the count restarts from zero and the banner slides in.
        if (hideTask != null && (slideOutAnimator == null || !slideOutAnimator.isRunning())) {
            handler.removeCallbacks(hideTask);
        } else {
            lastCombo = 0;
            slideIn();
        }

        // 启动 combo 动画
        animateCombo(comboText, lastCombo, syncCount, 300);

        // Reschedules the hide so slideOut runs DISPLAY_DURATION_MS after this latest gift; each
        // gift arriving inside that window extends the display.
        hideTask = this::slideOut;
        handler.postDelayed(hideTask, DISPLAY_DURATION_MS);

        // Next call animates from here, e.g. a call with 3 then one with 5 shows x3 counting up to
        // x5, while a fresh slide-in counts from x0.
        lastCombo = syncCount;

        LogUtils.i("TXRoomService :" + syncGiftDataBean.getGiftGiveUserName()
                + " is sending gift " + syncGiftDataBean.getGiftName()
                + " with combo " + syncCount);
    }

    /**
     * Cancels any running combo animation, then plays several effects together: a count-up of the
     * text from "from" to "to" shown as "x" plus the number, a scale pulse to 1.4 and back, and an
     * alpha rise from 0.8 to 1.
     */
    public void animateCombo(final TextView tvCombo, int from, int to, long duration) {
        if (comboAnimator != null && comboAnimator.isRunning()) {
            comboAnimator.cancel();
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            tvCombo.setText("x" + String.valueOf(value));
        });

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(tvCombo, "scaleX", 1f, 1.4f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(tvCombo, "scaleY", 1f, 1.4f, 1f);
        ObjectAnimator alpha  = ObjectAnimator.ofFloat(tvCombo, "alpha", 0.8f, 1f);
        alpha.setDuration(duration / 2);

        comboAnimator = new AnimatorSet();
        comboAnimator.playTogether(valueAnimator, scaleX, scaleY, alpha);
        comboAnimator.setDuration(duration);
        comboAnimator.start();
    }

    /**
     * Slides the banner left by its own width. onAnimationEnd also fires after a cancel, so the
     * cancelled flag keeps a slide-out interrupted by slideIn from hiding the view or clearing
     * hideTask.
     */
    private void slideOut() {
        ObjectAnimator out = ObjectAnimator.ofFloat(mView, "translationX", 0, -mView.getWidth());
        out.setDuration(SLIDE_DURATION_MS);
        out.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                mView.setVisibility(View.GONE);
                hideTask = null;
            }
        });
        // Kept so that showGift and slideIn can tell whether a slide-out is in progress.
        slideOutAnimator = out;
        out.start();
    }

    /**
     * Cancels a running slide-out, makes the view visible and fills the avatar, gift image and
     * sender name from giftData, skipping values that StringUtils.isMeaningful rejects. It then
     * slides the view in from the right by its width.
     */
    private void slideIn() {
        if (slideOutAnimator != null && slideOutAnimator.isRunning()) {
            slideOutAnimator.cancel();
        }
        mView.setVisibility(View.VISIBLE);

        // 安全加载数据
        if (giftData != null) {
            if (StringUtils.isMeaningful(giftData.getGiftGiveUserAvatar())) {
                ImageLoader.loadAvatar(avatarView.getContext(), giftData.getGiftGiveUserAvatar(), avatarView);
            }
            if (StringUtils.isMeaningful(giftData.getGiftImg())) {
                ImageLoader.loadImage(giftImageView.getContext(), giftData.getGiftImg(), giftImageView);
            }
            if (StringUtils.isMeaningful(giftData.getGiftGiveUserName())) {
                senderNameView.setText(giftData.getGiftGiveUserName());
            }
        }

        // If the view has not been laid out yet, getWidth is 0 and the slide shows no motion.
        ObjectAnimator in = ObjectAnimator.ofFloat(mView, "translationX", mView.getWidth(), 0);
        in.setDuration(SLIDE_DURATION_MS);
        in.start();
    }

    /**
     * Cancels a running combo animation and restores scale and alpha to 1; the text keeps whatever
     * count was last set.
     */
    public void resetComboView(TextView tvCombo) {
        if (comboAnimator != null && comboAnimator.isRunning()) {
            comboAnimator.cancel();
        }
        tvCombo.setScaleX(1f);
        tvCombo.setScaleY(1f);
        tvCombo.setAlpha(1f);
    }

}
