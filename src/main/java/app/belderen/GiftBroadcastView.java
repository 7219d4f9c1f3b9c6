/*
 * Shows one gift or chat banner at a time. The view registers with the GiftMessageQueue singleton
 * when it is built, and each message it is sent goes through onMessage to showGift. showGift
 * chooses a layout from the gift type: lucky and rocket share one, red envelope shows only the
 * SVGA background, a user speech message shows a text row, and any other type shows the regular
 * gift row. It then calls playAnimation, whose start callback picks the SVGA asset from the same
 * giftData field. Taps on the lucky layout and on the red-envelope animation are passed to clGift,
 * whose listener may offer to move the user into the gift's room.
 */
package app.belderen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.manager.svga.SVGASinglePlayerManager;
import com.draratra.android.ui.bean.VoiceRoomGiftDataBean;
import com.draratra.android.ui.dialog.MessageDialog;
import com.draratra.support.sources.utils.ImageViewExtKt;

import app.common.AppConstants;
import app.common.AppGlobals;
import app.common.ImageLoader;
import app.common.StringUtils;
import app.core.RoomEntryManager;
import base.BaseDialog;
import log.Logger;

public class GiftBroadcastView extends FrameLayout implements GiftMessageQueue.MessageListener {

    /**
     * These are the getGiftType values that choose a layout and an animation. Any other type,
     * including null, falls to the regular gift row, because TextUtils.equals with null never
     * matches.
     */
    private static final String TYPE_LUCKY = "lucky";
    private static final String TYPE_ROCKET = "rocket";
    private static final String TYPE_USER_SPEAK = "USER_SPEAK_MSG";
    private static final String TYPE_ROOM_REDENVELOPE = "roomRedenvelope";
    private final ImageView ivBroadcastAvatar;

    private final View inflatedView;
    private final ViewGroup clContainer;
    private final TextView tvBroadcastContent;
    private ConstraintLayout clGift;
    private ImageView ivSenderAvatar;
    private ImageView ivGift;
    private TextView tvSenderName;
    private TextView tvReceiver;
    private TextView tvGiftNum;
    private SVGAImageView svgaBg;
    private ConstraintLayout clLuckyGift;
    private ImageView ivLuckySenderAvatar;
    private TextView tvLuckySenderName;
    private TextView tvLuckySendTips;
    private TextView tvLuckyGiftCoins;
    /**
     * When false, no click ever opens the enter-room dialog. It is changed only through
     * setSupportJump.
     */
    private boolean supportJump = true;
    /**
     * Holds the last gift passed to showGift. playAnimation's start callback reads it to choose
     * the SVGA asset, so it must be assigned before playAnimation runs.
     */
    private VoiceRoomGiftDataBean giftData;
    /**
     * Optional. It is told about a click only when the jump conditions in clGift's listener hold,
     * and it is told before the dialog appears.
     */
    private GiftClickListener clickListener;

    public GiftBroadcastView(@NonNull Context context) {
        this(context, null);
    }

    public GiftBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent and then added with width MATCH_PARENT (-1) and
        // height WRAP_CONTENT (-2). Without a root, the layout's own root params are not applied,
        // so these values decide the size.
        inflatedView = inflate(context, R.layout.view_broadcast_gift, null);
        addView(inflatedView, -1, -2);
        clContainer = inflatedView.findViewById(R.id.cl_broadcast);
        tvBroadcastContent = inflatedView.findViewById(R.id.tv_broadcast_content);
        ivBroadcastAvatar = inflatedView.findViewById(R.id.iv_broadcast_avatar);
        clGift = inflatedView.findViewById(R.id.cl_gift);
        ivSenderAvatar = inflatedView.findViewById(R.id.imgSenderAvatar);
        ivGift = inflatedView.findViewById(R.id.imgGift);
        tvSenderName = inflatedView.findViewById(R.id.tvSenderName);
        tvReceiver = inflatedView.findViewById(R.id.tvReceiver);
        tvGiftNum = inflatedView.findViewById(R.id.tvGiftNum);
        svgaBg = inflatedView.findViewById(R.id.anim_bg_gift);
        clLuckyGift = inflatedView.findViewById(R.id.cl_lucky_gift);
        ivLuckySenderAvatar = inflatedView.findViewById(R.id.imgLuckySenderAvatar);
        tvLuckySenderName = inflatedView.findViewById(R.id.tvLuckySenderName);
        tvLuckySendTips = inflatedView.findViewById(R.id.tvLuckySendTips);
        tvLuckyGiftCoins = inflatedView.findViewById(R.id.tvLuckyGiftCoins);

        // The view starts hidden and fully transparent. playAnimation's start callback makes it
        // visible, and its end callback hides it again. Because it is clickable, it takes taps on
        // its own area even where no child handles them.
        setClickable(true);
        setAlpha(0f);
        setVisibility(INVISIBLE);

        int dp = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        setPadding(dp, dp, dp, dp);

        // The queue keeps a single listener, so the newest view built replaces any earlier one.
        // attachListener also starts dispatching if the queue is idle.
        register();
    }


    /**
     * The queue sends null when it runs empty. showGift returns at once on null, so the banner on
     * screen finishes its own animation.
     */
    @Override
    public void onMessage(VoiceRoomGiftDataBean messages) {
        showGift(messages);
    }

    /**
     * Runs three animators one after another, 4200 ms in total. The view slides in from
     * translationX 1000 to 0 over 350 ms, holds for 3500 ms, then slides out to -1000 over 350 ms,
     * after which the end callback sets it INVISIBLE. With isShow false, this method never makes
     * the view visible.
     */
    private void playAnimation(final boolean isShow) {
        ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(this, "translationX", 1000, 0);
        animatorTranslationX.setDuration(350);

        // Both values are 1, so this step only keeps alpha at 1. Its real job is to place the
        // slide-out 3500 ms after the slide-in.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 1f);
        animatorAlpha.setDuration(3500);

        ObjectAnimator animatorTranslationX2 = ObjectAnimator.ofFloat(this, "translationX", 0f, -1000f);
        animatorTranslationX2.setDuration(350);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Logger.i(animation.getDuration() + "==2==" + System.currentTimeMillis());
                setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                Logger.i(animation.getDuration() + "==1==" + System.currentTimeMillis());
                // The previous SVGA playback is stopped and cleared before a new asset is chosen,
                // so the new one does not play over it.
                if (isShow) {
                    setVisibility(VISIBLE);
                    svgaBg.stopAnimation(true);
                    svgaBg.clearAnimation();
                    svgaBg.clear();
                    if (giftData != null && TextUtils.equals(giftData.getGiftType() ,TYPE_LUCKY)) {
                        // Lucky and rocket gifts use the same asset. Right-to-left layouts get the
                        // _ar file, judged from the application context's configuration rather
                        // than this view's.
                        if (AppGlobals.appContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            SVGASinglePlayerManager.Companion.getInstance().playAssetAnimation(getContext(), svgaBg, "vip/gift_broadcast_lucky_ar.svga", 1);
                        } else {
                            SVGASinglePlayerManager.Companion.getInstance().playAssetAnimation(getContext(), svgaBg, "vip/gift_broadcast_lucky.svga", 1);
                        }
                    } else if (giftData != null && TextUtils.equals(giftData.getGiftType(), TYPE_ROCKET)) {
                        if (AppGlobals.appContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            SVGASinglePlayerManager.Companion.getInstance().playAssetAnimation(getContext(), svgaBg, "vip/gift_broadcast_lucky_ar.svga", 1);
                        } else {
                            SVGASinglePlayerManager.Companion.getInstance().playAssetAnimation(getContext(), svgaBg, "vip/gift_broadcast_lucky.svga", 1);
                        }
                    } else  if (giftData != null && TextUtils.equals(giftData.getGiftType(), TYPE_ROOM_REDENVELOPE)){
                        // Red envelopes fill two named slots in the SVGA. key_number gets the
                        // price as white centred text, but only when the price is above 0, and
                        // key_avatar gets the sender's avatar bitmap. If there is no avatar URL,
                        // playback starts at once; otherwise it waits for Glide.
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        dynamicEntity.clearDynamicObjects();
                        if( giftData.getPrice() > 0){
                            TextPaint textPaint = new TextPaint();
                            textPaint.setTextSize(getResources().getDimension(R.dimen.sp_12));
                            textPaint.setColor(Color.WHITE);
                            textPaint.setTextAlign(Paint.Align.CENTER);
                            textPaint.setAntiAlias(true);
                            textPaint.setStyle(Paint.Style.FILL);
                            dynamicEntity.setDynamicText(giftData.getPrice() + "", textPaint,"key_number");
                        }
                        //SVGA异步加载图片
                        if(StringUtils.isMeaningful(giftData.getGiftGiveUserAvatar())){
                            // Glide delivers the bitmap later, and the callback uses the
                            // dynamicEntity captured here. That entity was built from the gift
                            // that started this load, even if giftData has changed since.
                            Glide.with(svgaBg.getContext())
                                    .asBitmap()
                                    .load(giftData.getGiftGiveUserAvatar())
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource,
                                                                    @Nullable Transition<? super Bitmap> transition) {
                                            // If setting the image or starting playback throws,
                                            // the exception is only printed and this load starts
                                            // no animation.
                                            try{
                                                dynamicEntity.setDynamicImage(resource, "key_avatar");
                                                // 使用处理后的 dynamicEntity 播放动画
                                                SVGASinglePlayerManager.Companion.getInstance().playAssetWithDynamicItem(getContext(), svgaBg,"vip/anim_room_redenvelope.svga", 1,dynamicEntity);
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }

                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            // If the avatar fails to load, the animation still
                                            // plays, with only the price slot filled (when the
                                            // price is above 0).
                                            SVGASinglePlayerManager.Companion.getInstance().playAssetWithDynamicItem(getContext(), svgaBg,"vip/anim_room_redenvelope.svga", 1,dynamicEntity);
                                        }
                                    });
                        } else {
                            SVGASinglePlayerManager.Companion.getInstance().playAssetWithDynamicItem(getContext(), svgaBg,"vip/anim_room_redenvelope.svga", 1,dynamicEntity);
                        }


                    } else {
                        // Every other type, including USER_SPEAK_MSG, plays the default background
                        // here. For speech messages, showGift then hides svgaBg.
                        SVGASinglePlayerManager.Companion.getInstance().playAssetAnimation(getContext(), svgaBg, "vip/gift_broadcast_bg.svga", 1);
                    }
                }
            }
        });
        // Each animator starts when the one before it ends. Every call builds a new set and leaves
        // any earlier set running.
        animatorSet.playSequentially(animatorTranslationX, animatorAlpha, animatorTranslationX2);
        animatorSet.start();
    }

    /**
     * The constructor is the only caller in this class, and onDetachedFromWindow unregisters the
     * view. So a view added again after being detached receives nothing until register is called.
     */
    public void register() {
        GiftMessageQueue.getInstance().attachListener(this);
    }

    public void setOnClickBroadcast(GiftClickListener onClickBroadcast) {
        clickListener = onClickBroadcast;
    }

    public void setSupportJump(boolean supportJump){
        this.supportJump = supportJump;
    }

    /**
     * Returns on null before changing anything. Otherwise giftData is stored first, so the
     * animation's start callback sees the new type, and then the branch for that type decides
     * which container shows. Text and images are written only when the incoming value is
     * meaningful or positive. Otherwise the reused view keeps what the previous gift left in it.
     */
    @SuppressLint("SetTextI18n")
    public void showGift(VoiceRoomGiftDataBean gift) {
        if (gift == null)
            return;
        this.giftData = gift;
        playAnimation(true);
        // svgaBg is set back to VISIBLE for every gift because the speech branch sets it GONE.
        svgaBg.setVisibility(VISIBLE);

        if (this.giftData != null && TextUtils.equals(this.giftData.getGiftType(), TYPE_LUCKY)) {
            clGift.setVisibility(GONE);
            clLuckyGift.setVisibility(VISIBLE);
            clContainer.setVisibility(GONE);
            // Taps on the lucky layout are passed on to clGift, whose listener is set at the end
            // of this method, so all the jump checks happen in one place.
            clLuckyGift.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clGift.performClick();
                }
            });
            if (StringUtils.isMeaningful(gift.getGiftGiveUserAvatar())) {
                ImageLoader.loadAvatar(ivLuckySenderAvatar.getContext(), gift.getGiftGiveUserAvatar(), ivLuckySenderAvatar);
            }
            if (StringUtils.isMeaningful(gift.getGiftGiveUserName())) {
                tvLuckySenderName.setText(gift.getGiftGiveUserName());
            }
            // The label shows won coins, not the gift count; for example, getWonCoins of 50 shows
            // X50. The check is on getGiftNum, so a count of 0 leaves the previous text in place.
            if (gift.getGiftNum() > 0) {
                tvLuckyGiftCoins.setText(String.format("X%s", gift.getWonCoins()));
            }
            tvLuckySendTips.setText(StringUtils.getStringSafe(R.string.title_lucky_gift_banner_tips));
        } else if (this.giftData != null && TextUtils.equals(this.giftData.getGiftType(), TYPE_ROCKET)) {
            clGift.setVisibility(GONE);
            clLuckyGift.setVisibility(VISIBLE);
            clContainer.setVisibility(GONE);
            clLuckyGift.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clGift.performClick();
                }
            });
            if (StringUtils.isMeaningful(gift.getGiftGiveUserAvatar())) {
                ImageLoader.loadAvatar(ivLuckySenderAvatar.getContext(), gift.getGiftGiveUserAvatar(), ivLuckySenderAvatar);
            }
            if (StringUtils.isMeaningful(gift.getGiftGiveUserName())) {
                tvLuckySenderName.setText(gift.getGiftGiveUserName());
            }
            tvLuckySendTips.setText(StringUtils.getStringSafe(R.string.title_rocket_banner_tips));
            // The label starts with the literal 4000 and is replaced on the timer's first tick by
            // whole seconds.
            tvLuckyGiftCoins.setText(StringUtils.getFormattedString(
                    com.draratra.android.R.string.title_rocket_banner_countdown,"4000"));

            // Counts 4000 ms down in 1000 ms steps. Integer division truncates, so 2999 ms left
            // shows 2. onFinish does nothing, so the last value stays on screen.
            new CountDownTimer(4000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;
                    tvLuckyGiftCoins.setText(StringUtils.getFormattedString(R.string.title_rocket_banner_countdown
                            ,seconds + ""));
                }

                @Override
                public void onFinish() {

                }
            }.start();

        } else if (this.giftData != null && TextUtils.equals(this.giftData.getGiftType() ,TYPE_ROOM_REDENVELOPE)){
            // All three containers are hidden, so only the SVGA, which carries the price and the
            // avatar, is seen. Taps on it are passed to clGift.
            clGift.setVisibility(GONE);
            clLuckyGift.setVisibility(GONE);
            clContainer.setVisibility(GONE);

            svgaBg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clGift.performClick();
                }
            });

        } else if(this.giftData != null && TextUtils.equals(this.giftData.getGiftType(),TYPE_USER_SPEAK)){
            // Speech messages carry their avatar and text as JSON in getExtra, under the keys
            // userAvatar and content. Both keys must be present: JsonObject.get returns null for a
            // missing key, and getAsString on that null throws.
            clGift.setVisibility(GONE);
            clLuckyGift.setVisibility(GONE);
            clContainer.setVisibility(VISIBLE);
            svgaBg.setVisibility(GONE);
            //解析
            JsonObject jsonObject = new Gson().fromJson(gift.getExtra() , JsonObject.class);
            String userAvatar = jsonObject.get("userAvatar").getAsString();
            String content = jsonObject.get("content").getAsString();

            ImageViewExtKt.loadImage(ivBroadcastAvatar,userAvatar);
            tvBroadcastContent.setText(content);
        } else {
            clLuckyGift.setVisibility(GONE);
            clGift.setVisibility(VISIBLE);
            clContainer.setVisibility(GONE);
            if (StringUtils.isMeaningful(gift.getGiftGiveUserAvatar())) {
                ImageLoader.loadAvatar(ivSenderAvatar.getContext(), gift.getGiftGiveUserAvatar(), ivSenderAvatar);
            }
            if (StringUtils.isMeaningful(gift.getGiftImg())) {
                ImageLoader.loadImage(ivGift.getContext(), gift.getGiftImg(), ivGift);
            }
            if (StringUtils.isMeaningful(gift.getGiftGiveUserName())) {
                tvSenderName.setText(gift.getGiftGiveUserName());
            }
            // For example, a count of 3 shows X3. A count of 0 or less keeps the previous text.
            if (gift.getGiftNum() > 0) {
                tvGiftNum.setText(String.format("X%d", gift.getGiftNum()));
            }
            // One receiver shows that receiver's name, and two or more show the fixed word others.
            // A null or empty list leaves the previous text.
            if (gift.getReceiveGiftUserInfos() != null && gift.getReceiveGiftUserInfos().size() > 0) {
                tvReceiver.setText(gift.getReceiveGiftUserInfos().size() > 1 ? "others" : gift.getReceiveGiftUserInfos().get(0).getGiftReceiveUserName());
            }
        }

        // This listener is replaced on every showGift and holds this call's gift, so a tap acts on
        // the latest banner. It reacts only when jumping is allowed, the gift has a room id, and
        // that room differs from RoomEntryManager's current roomId. When it does, the click
        // listener is told first, then a dialog that cannot be cancelled asks for confirmation.
        clGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(supportJump && StringUtils.isMeaningful(gift.getRoomId()) && !TextUtils.equals(gift.getRoomId(), RoomEntryManager.getInstance().roomId)){
                    if(clickListener != null){
                        clickListener.onGiftClick(gift);
                    }
                    MessageDialog.Builder builder = (MessageDialog.Builder) new MessageDialog.Builder(getContext())
                            .setMessageRes(R.string.dialog_title_enter_room)
                            .setConfirmText(R.string.common_confirm)
                            .setCancelText(R.string.common_cancel)
                            .setCancelable(false);
                    builder.listener = new MessageDialog.ButtonListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    //设置房间密码
                                    if(gift != null && TextUtils.equals(gift.getGiftType(),TYPE_ROOM_REDENVELOPE)
                                    && gift.getGiftId() > 0){
                                        AppConstants.lastRoomPassword = String.valueOf(gift.getGiftId());
                                        AppConstants.lastRoomTitle = gift.getRoomId();
                                    }
                                    RoomEntryManager.getInstance().requestAudioPermissionAndEnter(getContext(), gift.getRoomId(), null);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            };
                    builder.show();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // The queue clears its listener only if it is still this view, so detaching an older view
        // does not cut off a newer one.
        GiftMessageQueue.getInstance().detachListener(this);
        super.onDetachedFromWindow();
    }

    public interface GiftClickListener {
        void onGiftClick(VoiceRoomGiftDataBean gift);
    }
}
