/*
 * Shows a bottom-sheet dialog for a room's three-level rocket mission, with one level on screen at
 * a time. The dialog gets its list of per-level mission beans in the constructor, and EventBus
 * update events can replace that list later. updateRocketUI does all the drawing. It picks the
 * bean whose task level matches the chosen level. A finished task shows the top-three contributor
 * panel, and any other state shows the seven-slot prize panel with score progress. Level buttons,
 * box images and avatar clicks go through onClick, which either redraws another level or opens a
 * contributor's profile from the user id stored in the avatar's tag.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import action.ActivityHost;
import action.ClickBinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomRocketMissionApi;
import com.draratra.android.ui.activity.UserDetailActivity;
import com.draratra.android.ui.activity.TextAppendHelper;
import com.draratra.android.ui.event.RocketUpdateEvent;

import app.ui.adapter.TextColorUtils;

import java.util.List;

import log.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.ImageLoader;
import app.common.StringUtils;

/**
 * A bottom-sheet dialog that also takes view clicks through the ClickBinder contract, dispatched
 * by the onClick override below. The layout is inflated in onCreate, and every view field stays
 * null until initView runs there, so updateRocketUI must not be called before the dialog is
 * created.
 */
public class RocketCenterDialog extends BottomSheetDialog implements ActivityHost, ClickBinder {

    /**
     * Small box images for levels 1 to 3, which double as level selectors. A redraw only changes
     * the box image of the level being drawn, so the other two keep whatever image they last had.
     */
    private ImageView   ivBox1;
    private ImageView   ivBox2;
    private ImageView   ivBox3;
    /**
     * The large box image at the top. It always mirrors the open or closed image of the level most
     * recently drawn.
     */
    private ImageView   ivBoxMain;
    /**
     * Prize slot images, one per position in a level's reward list. Position 0 goes to slot 1, and
     * so on up to position 6 in slot 7.
     */
    private ImageView   ivPrize1;
    private ImageView   ivPrize2;
    private ImageView   ivPrize3;
    private ImageView   ivPrize4;
    private ImageView   ivPrize5;
    private ImageView   ivPrize6;
    private ImageView   ivPrize7;
    /**
     * Avatars for the three top contributors. Each one's tag holds that contributor's user id, or
     * null when the slot is empty, and onClick reads that tag to open a profile.
     */
    private ImageView   ivAvatarTop1;
    private ImageView   ivAvatarTop2;
    private ImageView   ivAvatarTop3;
    /**
     * Contributor nicknames, paired by number with the avatars above.
     */
    private TextView    tvTopContributor1;
    private TextView    tvTopContributor2;
    private TextView    tvTopContributor3;
    /**
     * Heading above the lower panel. It is switched between a contributor title and a prize title,
     * depending on whether the level is finished.
     */
    private TextView    tvPrizeTitle;
    /**
     * Captions for prize slots 1 to 7. Merchandise rewards show their duration here and coin
     * rewards show their value.
     */
    private TextView    tvPrize1;
    private TextView    tvPrize2;
    private TextView    tvPrize3;
    private TextView    tvPrize4;
    private TextView    tvPrize5;
    private TextView    tvPrize6;
    private TextView    tvPrize7;
    private TextView    tvLevel;
    /**
     * Score text built from the current score, a slash and the level's target score.
     */
    private TextView    tvLevelProgress;
    /**
     * Level tabs. The selected one is marked with setSelected(true) and its own text color, and
     * the other two get the unselected color.
     */
    private Button      mBtnLevel1;
    private Button      mBtnLevel2;
    private Button      mBtnLevel3;
    /**
     * Progress toward the level target. For an unfinished level its max is the target score; for a
     * finished level it is pinned at 100 of 100.
     */
    private ProgressBar pbLevelBar;
    /**
     * Help icon. It is hidden while the help dialog is open and shown again when that dialog is
     * dismissed.
     */
    private ImageView mIvHelp;
    /**
     * The context passed to the constructor. It is used to open the help dialog and the user
     * detail screen, to resolve colors and dimensions, and to load prize images.
     */
    private Context mContext;
    /**
     * Root layout of the dialog. Its background changes per level.
     */
    private ConstraintLayout layoutRocketCenter;
    /**
     * Prize panel and contributor panel. In every drawn state exactly one of the two is VISIBLE
     * and the other is GONE.
     */
    private ConstraintLayout clPrizeBox;
    private ConstraintLayout clTopContributeBox;
    /**
     * Per-level mission data, matched to a level by task.level. It may be null, in which case
     * nothing is drawn. onRocketUpdateEvent replaces the whole list rather than merging into it.
     */
    private List<RoomRocketMissionApi.Bean> mBean;
    /**
     * The level last asked for. It starts at 1 to match the first draw in initView, and an
     * incoming update event redraws this level.
     */
    private int mCurrrentLevel = 1;

    /**
     * Only stores the context and the bean list here, because the views do not exist yet. A null
     * list is accepted and leaves the dialog with layout defaults until an update event supplies
     * data.
     */
    public RocketCenterDialog (@NonNull Context context, List<RoomRocketMissionApi.Bean> bean) {
        // The dialog theme is applied here, before any content is set.
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        mContext = context;
        mBean = bean;
    }

    /**
     * Runs once from onCreate, after setContentView, because every findViewById here needs the
     * inflated layout. It also sets up the help icon and click routing, then draws level 1.
     */
    private void initView () {
        ivBox1 = findViewById(R.id.iv_box_1);
        ivBox2 = findViewById(R.id.iv_box_2);
        ivBox3 = findViewById(R.id.iv_box_3);
        ivPrize1 = findViewById(R.id.iv_prize_1);
        ivPrize2 = findViewById(R.id.iv_prize_2);
        ivPrize3 = findViewById(R.id.iv_prize_3);
        ivPrize4 = findViewById(R.id.iv_prize_4);
        ivPrize5 = findViewById(R.id.iv_prize_5);
        ivPrize6 = findViewById(R.id.iv_prize_6);
        ivPrize7 = findViewById(R.id.iv_prize_7);
        tvPrize1 = findViewById(R.id.tv_prize_1);
        tvPrize2 = findViewById(R.id.tv_prize_2);
        tvPrize3 = findViewById(R.id.tv_prize_3);
        tvPrize4 = findViewById(R.id.tv_prize_4);
        tvPrize5 = findViewById(R.id.tv_prize_5);
        tvPrize6 = findViewById(R.id.tv_prize_6);
        tvPrize7 = findViewById(R.id.tv_prize_7);
        tvLevel = findViewById(R.id.tv_level);
        tvLevelProgress = findViewById(R.id.tv_level_progress);
        mBtnLevel1 = findViewById(R.id.btn_level_1);
        mBtnLevel2 = findViewById(R.id.btn_level_2);
        mBtnLevel3 = findViewById(R.id.btn_level_3);
        ivBoxMain = findViewById(R.id.iv_box_main);
        tvPrizeTitle = findViewById(R.id.tv_prize);
        ivAvatarTop1 = findViewById(R.id.iv_avatar_top_1);
        ivAvatarTop2 = findViewById(R.id.iv_avatar_top_2);
        ivAvatarTop3 = findViewById(R.id.iv_avatar_top_3);
        tvTopContributor1 = findViewById(R.id.tv_top_contributor_1);
        tvTopContributor2 = findViewById(R.id.tv_top_contributor_2);
        tvTopContributor3 = findViewById(R.id.tv_top_contributor_3);
        pbLevelBar = findViewById(R.id.pb_room_level_bar);
        layoutRocketCenter = findViewById(R.id.dialog_rocket_center);
        mIvHelp = findViewById(R.id.iv_help);
        clPrizeBox = findViewById(R.id.cl_prize_box);
        clTopContributeBox = findViewById(R.id.cl_top_contribute_box);
        // The help icon gets its own listener, not the shared onClick, because it also has to
        // manage its own visibility around the help dialog.
        mIvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new help dialog is built on each tap, so no state carries over between
                // openings.
                RocketCenterHelpDialog dialog = new RocketCenterHelpDialog(mContext);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Puts the icon back once help closes. Without this, the icon would stay
                        // GONE after the first time help is opened.
                        mIvHelp.setVisibility(View.VISIBLE);
                    }
                });
                // The help dialog is shown first and the icon hidden after it. Both steps run in
                // the same click, so the icon is never seen twice.
                dialog.show();
                mIvHelp.setVisibility(View.GONE);
            }
        });
        // The ids passed here are exactly the ones onClick branches on: three boxes, three level
        // buttons and three avatars. If a new clickable view is added, it needs an id here and a
        // branch in onClick.
        bindClickIds(R.id.iv_box_1, R.id.iv_box_2, R.id.iv_box_3, R.id.btn_level_1,
                R.id.btn_level_2, R.id.btn_level_3, R.id.iv_avatar_top_1,
                R.id.iv_avatar_top_2, R.id.iv_avatar_top_3);
        // The first draw uses level 1, which keeps it in step with the initial value of
        // mCurrrentLevel.
        updateRocketUI(1);
    }

    /**
     * Sends clicks to one of two actions. A box or its matching level button redraws that level,
     * and an avatar opens the profile of the user whose id is in its tag.
     */
    @Override
    public void onClick (View view) {
        // A box and its level button share one branch, so tapping either gives the same redraw.
        // For example, tapping iv_box_2 or btn_level_2 both call updateRocketUI(2).
        if (view.getId() == R.id.iv_box_1 || view.getId() == R.id.btn_level_1) {
            updateRocketUI(1);
        } else if (view.getId() == R.id.iv_box_2 || view.getId() == R.id.btn_level_2) {
            updateRocketUI(2);
        } else if (view.getId() == R.id.iv_box_3 || view.getId() == R.id.btn_level_3) {
            updateRocketUI(3);
        } else if (view.getId() == R.id.iv_avatar_top_1) {
            // The instanceof test already rejects null, so the cast only runs on a real String id,
            // which is then handed to the user detail screen.
            if (view.getTag() != null && view.getTag() instanceof String) {
                UserDetailActivity.start(mContext, (String) view.getTag());
            }
        } else if (view.getId() == R.id.iv_avatar_top_2) {
            if (view.getTag() != null && view.getTag() instanceof String) {
                UserDetailActivity.start(mContext, (String) view.getTag());
            }
        } else if (view.getId() == R.id.iv_avatar_top_3) {
            if (view.getTag() != null && view.getTag() instanceof String) {
                UserDetailActivity.start(mContext, (String) view.getTag());
            }
        }
    }

    /**
     * Redraws the whole dialog for one level. It first looks up that level's bean, then chooses
     * either the finished (contributor) layout or the unfinished (prize) layout, and ends by
     * applying level-wide styling. The three level branches are identical apart from the
     * level-specific drawables, strings and which tab is selected.
     */
    private void updateRocketUI (int level) {
        // The level is saved before the data checks. That way, a level picked while data is
        // missing or unmatched is the one redrawn when an update event brings data.
        mCurrrentLevel = level;
        // With no data, all views are left exactly as they were, including the tab selection.
        if (mBean == null) {
            return;
        }
        // Takes the first bean whose task.level equals the requested level. If two beans share a
        // level, any after the first are ignored.
        RoomRocketMissionApi.Bean targetBean = null;
        for (RoomRocketMissionApi.Bean item : mBean) {
            if (item.task.level == level) {
                targetBean = item;
                break;
            }
        }
        // If no bean matches, the method returns without touching any view, so the screen keeps
        // showing the previously drawn level even though mCurrrentLevel has changed.
        if (targetBean == null) {
            return;
        }
        // Only levels 1, 2 and 3 have a branch. Any other level finds its bean but draws nothing.
        if (level == 1) {
            // The contributor layout is used only when task.status is exactly "FINISHED".
            // TextUtils.equals is null-tolerant, so a null status falls through to the prize
            // layout.
            if (targetBean.task != null && TextUtils.equals("FINISHED", targetBean.task.status)) {
                // For a finished level the prize panel is hidden and the contributor panel shown,
                // and the main box and the level's own box both switch to the open image.
                clPrizeBox.setVisibility(View.GONE);
                clTopContributeBox.setVisibility(View.VISIBLE);
                ivBoxMain.setImageResource(R.drawable.ic_rocket_level_1_open);
                ivBox1.setImageResource(R.drawable.ic_rocket_level_1_open);
                tvPrizeTitle.setText(StringUtils.getStringSafe(R.string.title_rocket_contributor));
                // The text still shows the real scores. The builder holds currentScore plus a
                // slash, for example "1200/", and the helper receives levelScore and the progress
                // view.
                TextAppendHelper.appendText(new StringBuilder("").append(targetBean.task.currentScore).append("/"), targetBean.task.levelScore, tvLevelProgress);
                // The bar is forced full on a finished level, whatever the scores are. This also
                // avoids parsing either score on this path.
                pbLevelBar.setMax(100);
                pbLevelBar.setProgress(100);
                // All three contributor slots are reset to the default avatar, an empty name and a
                // null tag before filling. Slots with no user therefore show nothing from an
                // earlier draw and do not respond to taps.
                ivAvatarTop1.setImageResource(R.drawable.ic_default_avatar);
                ivAvatarTop2.setImageResource(R.drawable.ic_default_avatar);
                ivAvatarTop3.setImageResource(R.drawable.ic_default_avatar);
                tvTopContributor1.setText("");
                tvTopContributor2.setText("");
                tvTopContributor3.setText("");
                // Clearing the tag is what disables the avatar click in onClick for an empty slot.
                ivAvatarTop1.setTag(null);
                ivAvatarTop2.setTag(null);
                ivAvatarTop3.setTag(null);
                // Only positions 0 to 2 are used. With two users, the third slot keeps the
                // defaults set above; any users past the third are skipped.
                if (targetBean.top3Users != null && targetBean.top3Users.size() > 0) {
                    for (int i = 0; i < targetBean.top3Users.size(); i++) {
                        if (i == 0) {
                            // Fills the slot with the avatar image, the nickname, and the user id
                            // as a tag for the profile click.
                            ImageLoader.loadAvatar(ivAvatarTop1.getContext(), targetBean.top3Users.get(i).avatar, ivAvatarTop1);
                            tvTopContributor1.setText(targetBean.top3Users.get(i).nickname);
                            ivAvatarTop1.setTag(targetBean.top3Users.get(i).id);
                        } else if (i == 1) {
                            ImageLoader.loadAvatar(ivAvatarTop2.getContext(), targetBean.top3Users.get(i).avatar, ivAvatarTop2);
                            tvTopContributor2.setText(targetBean.top3Users.get(i).nickname);
                            ivAvatarTop2.setTag(targetBean.top3Users.get(i).id);
                        } else if (i == 2) {
                            ImageLoader.loadAvatar(ivAvatarTop3.getContext(), targetBean.top3Users.get(i).avatar, ivAvatarTop3);
                            tvTopContributor3.setText(targetBean.top3Users.get(i).nickname);
                            ivAvatarTop3.setTag(targetBean.top3Users.get(i).id);
                        }
                    }
                }
            } else {
                // For an unfinished level the contributor panel is hidden and the prize panel
                // shown, and the main box and the level's own box switch to the closed image.
                clTopContributeBox.setVisibility(View.GONE);
                clPrizeBox.setVisibility(View.VISIBLE);
                ivBoxMain.setImageResource(R.drawable.ic_rocket_level_1_close);
                ivBox1.setImageResource(R.drawable.ic_rocket_level_1_close);
                // Slots must be cleared before the reward loop, because the loop only writes slots
                // whose reward type it recognises.
                clearPrizeSlots();
                tvPrizeTitle.setText(StringUtils.getStringSafe(R.string.title_rocket_prize));
                // The score defaults to "0" and is replaced by currentScore before being used for
                // both the text and the bar.
                if (targetBean.task != null) {
                    String result = "0";
                    try {
                        result = targetBean.task.currentScore;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The text starts with the score and a slash, for example "350/", and
                    // levelScore is passed to the helper to complete it.
                    TextAppendHelper.appendText(new StringBuilder().append(result).append("/"), targetBean.task.levelScore
                            , tvLevelProgress);
                    // Both scores go through Integer.valueOf, so each must be a decimal integer
                    // string. For example, "1000" and "350" give a bar with max 1000 and progress
                    // 350, about 35% full.
                    pbLevelBar.setMax(Integer.valueOf(targetBean.task.levelScore));
                    pbLevelBar.setProgress(Integer.valueOf(result));
                } else {
                    // This branch is reached only when task is null; the bar is then drawn empty
                    // on a scale of 100.
                    TextAppendHelper.appendText(new StringBuilder("0/"), targetBean.task.levelScore
                            , tvLevelProgress);
                    pbLevelBar.setMax(100);
                    pbLevelBar.setProgress(0);
                }
                // Prize slots are cleared above. Any slot that this level does not write, whether
                // past the end of the list or of a type other than MERCHANDISE or COIN, stays
                // empty.
                if (targetBean.rewards != null && targetBean.rewards.size() > 0) {
                    // The reward's list position picks the slot: position i fills slot i+1. Switch
                    // cases exist only for 0 to 6, so rewards at position 7 or later fall through
                    // without being shown.
                    for (int i = 0; i < targetBean.rewards.size(); i++) {
                        // A MERCHANDISE reward shows its duration in white with no side icon, and
                        // its cover image is loaded from coverUrl.
                        if (TextUtils.equals("MERCHANDISE", targetBean.rewards.get(i).type)) {
                            switch (i) {
                                case 0:
                                    tvPrize1.setText(targetBean.rewards.get(i).duration);
                                    // The side drawable is removed explicitly, so a slot never
                                    // shows the coin icon here. The slot was also cleared just
                                    // before the loop.
                                    tvPrize1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize1);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize1);
                                    break;
                                case 1:
                                    tvPrize2.setText(targetBean.rewards.get(i).duration);
                                    tvPrize2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize2);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize2);
                                    break;
                                case 2:
                                    tvPrize3.setText(targetBean.rewards.get(i).duration);
                                    tvPrize3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize3);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize3);
                                    break;
                                case 3:
                                    tvPrize4.setText(targetBean.rewards.get(i).duration);
                                    tvPrize4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize4);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize4);
                                    break;
                                case 4:
                                    tvPrize5.setText(targetBean.rewards.get(i).duration);
                                    tvPrize5.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize5);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize5);
                                    break;
                                case 5:
                                    tvPrize6.setText(targetBean.rewards.get(i).duration);
                                    tvPrize6.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize6);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize6);
                                    break;
                                case 6:
                                    tvPrize7.setText(targetBean.rewards.get(i).duration);
                                    tvPrize7.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize7);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize7);
                                    break;
                            }
                        } else if (TextUtils.equals("COIN", targetBean.rewards.get(i).type)) {
                            switch (i) {
                                case 0:
                                    tvPrize1.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize1);
                                    tvPrize1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize1.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 1:
                                    tvPrize2.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize2);
                                    tvPrize2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize2.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 2:
                                    tvPrize3.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize3);
                                    tvPrize3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize3.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 3:
                                    tvPrize4.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize4);
                                    tvPrize4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize4.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 4:
                                    tvPrize5.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize5);
                                    tvPrize5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize5.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 5:
                                    tvPrize6.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize6);
                                    tvPrize6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize6.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 6:
                                    tvPrize7.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize7);
                                    tvPrize7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize7.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                            }
                        }
                    }
                }
            }
            // Level-wide styling applied after either layout: the dialog background, the help icon
            // background and the level title, all specific to level 1.
            layoutRocketCenter.setBackgroundResource(R.drawable.bg_rocket_dialog_1);
            mIvHelp.setBackgroundResource(R.drawable.ic_rocket_help1);
            tvLevel.setText(StringUtils.getStringSafe(R.string.title_level_1));
            // Only the button for the drawn level is selected. The selected button gets one text
            // color and the other two share a second color, so the tab row always marks exactly
            // one level.
            mBtnLevel1.setSelected(true);
            mBtnLevel2.setSelected(false);
            mBtnLevel3.setSelected(false);
            // getColor(int) on Resources is resolved against the context's current theme-less
            // resources; the two color resources set here are the selected and unselected tab text
            // colors.
            mBtnLevel1.setTextColor(mContext.getResources().getColor(R.color.color_562206));
            mBtnLevel2.setTextColor(mContext.getResources().getColor(R.color.color_f0af49));
            mBtnLevel3.setTextColor(mContext.getResources().getColor(R.color.color_f0af49));
        } else if (level == 2) {
            // The same "FINISHED" test chooses the contributor layout for level 2.
            if (targetBean.task != null && TextUtils.equals("FINISHED", targetBean.task.status)) {
                clPrizeBox.setVisibility(View.GONE);
                clTopContributeBox.setVisibility(View.VISIBLE);
                // Only the level-2 box and the main box are updated here. The boxes for levels 1
                // and 3 keep their earlier images.
                ivBoxMain.setImageResource(R.drawable.ic_rocket_level_2_open);
                ivBox2.setImageResource(R.drawable.ic_rocket_level_2_open);
                tvPrizeTitle.setText(StringUtils.getStringSafe(R.string.title_rocket_contributor));
                TextAppendHelper.appendText(new StringBuilder("").append(targetBean.task.currentScore).append("/"), targetBean.task.levelScore, tvLevelProgress);
                pbLevelBar.setMax(100);
                pbLevelBar.setProgress(100);
                ivAvatarTop1.setImageResource(R.drawable.ic_default_avatar);
                ivAvatarTop2.setImageResource(R.drawable.ic_default_avatar);
                ivAvatarTop3.setImageResource(R.drawable.ic_default_avatar);
                tvTopContributor1.setText("");
                tvTopContributor2.setText("");
                tvTopContributor3.setText("");
                ivAvatarTop1.setTag(null);
                ivAvatarTop2.setTag(null);
                ivAvatarTop3.setTag(null);
                if (targetBean.top3Users != null && targetBean.top3Users.size() > 0) {
                    for (int i = 0; i < targetBean.top3Users.size(); i++) {
                        if (i == 0) {
                            ImageLoader.loadAvatar(ivAvatarTop1.getContext(), targetBean.top3Users.get(i).avatar, ivAvatarTop1);
                            tvTopContributor1.setText(targetBean.top3Users.get(i).nickname);
                            ivAvatarTop1.setTag(targetBean.top3Users.get(i).id);
                        } else if (i == 1) {
                            ImageLoader.loadAvatar(ivAvatarTop2.getContext(), targetBean.top3Users.get(i).avatar, ivAvatarTop2);
                            tvTopContributor2.setText(targetBean.top3Users.get(i).nickname);
                            ivAvatarTop2.setTag(targetBean.top3Users.get(i).id);
                        } else if (i == 2) {
                            ImageLoader.loadAvatar(ivAvatarTop3.getContext(), targetBean.top3Users.get(i).avatar, ivAvatarTop3);
                            tvTopContributor3.setText(targetBean.top3Users.get(i).nickname);
                            ivAvatarTop3.setTag(targetBean.top3Users.get(i).id);
                        }
                    }
                }
            } else {
                // The unfinished path for level 2: prize panel shown, closed box images, slots
                // cleared.
                clTopContributeBox.setVisibility(View.GONE);
                clPrizeBox.setVisibility(View.VISIBLE);
                ivBoxMain.setImageResource(R.drawable.ic_rocket_level_2_close);
                ivBox2.setImageResource(R.drawable.ic_rocket_level_2_close);
                clearPrizeSlots();
                tvPrizeTitle.setText(StringUtils.getStringSafe(R.string.title_rocket_prize));
                // The score is built by string concatenation before being parsed. As on level 1,
                // both currentScore and levelScore must read as integers for the bar.
                if (targetBean.task != null) {
                    String result = "0";
                    try {
                        result = "" + targetBean.task.currentScore;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    TextAppendHelper.appendText(new StringBuilder().append(result).append("/"), targetBean.task.levelScore
                            , tvLevelProgress);
                    // Example: a levelScore of "5000" and a score of "1250" set the bar to max
                    // 5000 and progress 1250.
                    pbLevelBar.setMax(Integer.valueOf(targetBean.task.levelScore));
                    pbLevelBar.setProgress(Integer.valueOf(result));
                } else {
                    TextAppendHelper.appendText(new StringBuilder("0/"), targetBean.task.levelScore
                            , tvLevelProgress);
                    pbLevelBar.setMax(100);
                    pbLevelBar.setProgress(0);
                }
                // Reward slots are filled by list position, with the same MERCHANDISE and COIN
                // rules as level 1.
                if (targetBean.rewards != null && targetBean.rewards.size() > 0) {
                    for (int i = 0; i < targetBean.rewards.size(); i++) {
                        if (TextUtils.equals("MERCHANDISE", targetBean.rewards.get(i).type)) {
                            switch (i) {
                                case 0:
                                    tvPrize1.setText(targetBean.rewards.get(i).duration);
                                    tvPrize1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize1);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize1);
                                    break;
                                case 1:
                                    tvPrize2.setText(targetBean.rewards.get(i).duration);
                                    tvPrize2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize2);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize2);
                                    break;
                                case 2:
                                    tvPrize3.setText(targetBean.rewards.get(i).duration);
                                    tvPrize3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize3);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize3);
                                    break;
                                case 3:
                                    tvPrize4.setText(targetBean.rewards.get(i).duration);
                                    tvPrize4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize4);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize4);
                                    break;
                                case 4:
                                    tvPrize5.setText(targetBean.rewards.get(i).duration);
                                    tvPrize5.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize5);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize5);
                                    break;
                                case 5:
                                    tvPrize6.setText(targetBean.rewards.get(i).duration);
                                    tvPrize6.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize6);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize6);
                                    break;
                                case 6:
                                    tvPrize7.setText(targetBean.rewards.get(i).duration);
                                    tvPrize7.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize7);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize7);
                                    break;
                            }
                        } else if (TextUtils.equals("COIN", targetBean.rewards.get(i).type)) {
                            switch (i) {
                                case 0:
                                    tvPrize1.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize1);
                                    tvPrize1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize1.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 1:
                                    tvPrize2.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize2);
                                    tvPrize2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize2.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 2:
                                    tvPrize3.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize3);
                                    tvPrize3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize3.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 3:
                                    tvPrize4.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize4);
                                    tvPrize4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0 ,0);
                                    ivPrize4.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 4:
                                    tvPrize5.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize5);
                                    tvPrize5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize5.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 5:
                                    tvPrize6.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize6);
                                    tvPrize6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize6.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 6:
                                    tvPrize7.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize7);
                                    tvPrize7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize7.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                            }
                        }
                    }
                }
            }
            // Level-2 styling: background, help icon and title. Button 2 becomes the selected tab.
            layoutRocketCenter.setBackgroundResource(R.drawable.bg_rocket_dialog_2);
            mIvHelp.setBackgroundResource(R.drawable.ic_rocket_help2);
            tvLevel.setText(StringUtils.getStringSafe(R.string.title_level_2));
            mBtnLevel1.setSelected(false);
            // Only the second level button is marked selected, and it alone gets the selected text
            // color.
            mBtnLevel2.setSelected(true);
            mBtnLevel3.setSelected(false);
            mBtnLevel1.setTextColor(mContext.getResources().getColor(R.color.color_f0af49));
            mBtnLevel2.setTextColor(mContext.getResources().getColor(R.color.color_562206));
            mBtnLevel3.setTextColor(mContext.getResources().getColor(R.color.color_f0af49));
        } else if (level == 3) {
            // A "FINISHED" level-3 task switches to the contributor panel, with the bar pinned
            // full.
            if (targetBean.task != null && TextUtils.equals("FINISHED", targetBean.task.status)) {
                clPrizeBox.setVisibility(View.GONE);
                clTopContributeBox.setVisibility(View.VISIBLE);
                // The main box and the level-3 box show the open image; the boxes for levels 1 and
                // 2 are not touched.
                ivBoxMain.setImageResource(R.drawable.ic_rocket_level_3_open);
                ivBox3.setImageResource(R.drawable.ic_rocket_level_3_open);
                tvPrizeTitle.setText(StringUtils.getStringSafe(R.string.title_rocket_contributor));
                TextAppendHelper.appendText(new StringBuilder("").append(targetBean.task.currentScore).append("/"), targetBean.task.levelScore, tvLevelProgress);
                pbLevelBar.setMax(100);
                pbLevelBar.setProgress(100);
                ivAvatarTop1.setImageResource(R.drawable.ic_default_avatar);
                ivAvatarTop2.setImageResource(R.drawable.ic_default_avatar);
                ivAvatarTop3.setImageResource(R.drawable.ic_default_avatar);
                tvTopContributor1.setText("");
                tvTopContributor2.setText("");
                tvTopContributor3.setText("");
                ivAvatarTop1.setTag(null);
                ivAvatarTop2.setTag(null);
                ivAvatarTop3.setTag(null);
                if (targetBean.top3Users != null && targetBean.top3Users.size() > 0) {
                    for (int i = 0; i < targetBean.top3Users.size(); i++) {
                        if (i == 0) {
                            ImageLoader.loadAvatar(ivAvatarTop1.getContext(), targetBean.top3Users.get(i).avatar, ivAvatarTop1);
                            tvTopContributor1.setText(targetBean.top3Users.get(i).nickname);
                            ivAvatarTop1.setTag(targetBean.top3Users.get(i).id);
                        } else if (i == 1) {
                            ImageLoader.loadAvatar(ivAvatarTop2.getContext(), targetBean.top3Users.get(i).avatar, ivAvatarTop2);
                            tvTopContributor2.setText(targetBean.top3Users.get(i).nickname);
                            ivAvatarTop2.setTag(targetBean.top3Users.get(i).id);
                        } else if (i == 2) {
                            ImageLoader.loadAvatar(ivAvatarTop3.getContext(), targetBean.top3Users.get(i).avatar, ivAvatarTop3);
                            tvTopContributor3.setText(targetBean.top3Users.get(i).nickname);
                            ivAvatarTop3.setTag(targetBean.top3Users.get(i).id);
                        }
                    }
                }
            } else {
                // The unfinished path for level 3: prize panel, closed box images, cleared slots,
                // then score and rewards.
                clTopContributeBox.setVisibility(View.GONE);
                clPrizeBox.setVisibility(View.VISIBLE);
                ivBoxMain.setImageResource(R.drawable.ic_rocket_level_3_close);
                ivBox3.setImageResource(R.drawable.ic_rocket_level_3_close);
                clearPrizeSlots();
                tvPrizeTitle.setText(StringUtils.getStringSafe(R.string.title_rocket_prize));
                // Score handling is the same as on the other levels: the text is built from the
                // score and levelScore, and both are parsed as integers for the bar.
                if (targetBean.task != null) {
                    String result = "0";
                    try {
                        result = "" + targetBean.task.currentScore;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    TextAppendHelper.appendText(new StringBuilder().append(result).append("/"), targetBean.task.levelScore
                            , tvLevelProgress);
                    // Example: a levelScore of "20000" and a score of "0" give an empty bar on a
                    // scale of 20000.
                    pbLevelBar.setMax(Integer.valueOf(targetBean.task.levelScore));
                    pbLevelBar.setProgress(Integer.valueOf(result));
                } else {
                    TextAppendHelper.appendText(new StringBuilder("0/"), targetBean.task.levelScore
                            , tvLevelProgress);
                    pbLevelBar.setMax(100);
                    pbLevelBar.setProgress(0);
                }
                // Rewards fill slots 1 to 7 by position, and only MERCHANDISE and COIN types are
                // drawn.
                if (targetBean.rewards != null && targetBean.rewards.size() > 0) {
                    for (int i = 0; i < targetBean.rewards.size(); i++) {
                        if (TextUtils.equals("MERCHANDISE", targetBean.rewards.get(i).type)) {
                            switch (i) {
                                case 0:
                                    tvPrize1.setText(targetBean.rewards.get(i).duration);
                                    tvPrize1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize1);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize1);
                                    break;
                                case 1:
                                    tvPrize2.setText(targetBean.rewards.get(i).duration);
                                    tvPrize2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize2);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize2);
                                    break;
                                case 2:
                                    tvPrize3.setText(targetBean.rewards.get(i).duration);
                                    tvPrize3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize3);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize3);
                                    break;
                                case 3:
                                    tvPrize4.setText(targetBean.rewards.get(i).duration);
                                    tvPrize4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize4);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize4);
                                    break;
                                case 4:
                                    tvPrize5.setText(targetBean.rewards.get(i).duration);
                                    tvPrize5.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize5);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize5);
                                    break;
                                case 5:
                                    tvPrize6.setText(targetBean.rewards.get(i).duration);
                                    tvPrize6.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize6);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize6);
                                    break;
                                case 6:
                                    tvPrize7.setText(targetBean.rewards.get(i).duration);
                                    tvPrize7.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    TextColorUtils.setTextColorRes(mContext, R.color.white, tvPrize7);
                                    ImageLoader.loadImage(mContext, targetBean.rewards.get(i).coverUrl, ivPrize7);
                                    break;
                            }
                        } else if (TextUtils.equals("COIN", targetBean.rewards.get(i).type)) {
                            switch (i) {
                                case 0:
                                    tvPrize1.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize1);
                                    tvPrize1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize1.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 1:
                                    tvPrize2.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize2);
                                    tvPrize2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize2.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 2:
                                    tvPrize3.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize3);
                                    tvPrize3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize3.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 3:
                                    tvPrize4.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize4);
                                    tvPrize4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize4.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 4:
                                    tvPrize5.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize5);
                                    tvPrize5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize5.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 5:
                                    tvPrize6.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize6);
                                    tvPrize6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize6.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                                case 6:
                                    tvPrize7.setText(targetBean.rewards.get(i).value);
                                    TextColorUtils.setTextColorRes(mContext, R.color.color_ffea77, tvPrize7);
                                    tvPrize7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_small, 0, 0, 0);
                                    ivPrize7.setImageResource(R.drawable.ic_coins_pack);
                                    break;
                            }
                        }
                    }
                }
            }
            // Level-3 styling: background, help icon and title. Button 3 becomes the selected tab.
            layoutRocketCenter.setBackgroundResource(R.drawable.bg_rocket_dialog_3);
            mIvHelp.setBackgroundResource(R.drawable.ic_rocket_help3);
            tvLevel.setText(StringUtils.getStringSafe(R.string.title_level_3));
            mBtnLevel1.setSelected(false);
            mBtnLevel2.setSelected(false);
            // Exactly one tab, the third, is selected for this level.
            mBtnLevel3.setSelected(true);
            mBtnLevel1.setTextColor(mContext.getResources().getColor(R.color.color_f0af49));
            mBtnLevel2.setTextColor(mContext.getResources().getColor(R.color.color_f0af49));
            mBtnLevel3.setTextColor(mContext.getResources().getColor(R.color.color_562206));
        }
    }

    /**
     * Resets all seven prize slots to blank text, no side icon and no image. Text colors are not
     * reset, because every reward write sets its own color.
     */
    private void clearPrizeSlots () {
        // The arrays list slots in order 1 to 7, matching the reward positions used in
        // updateRocketUI.
        TextView[] texts = {tvPrize1, tvPrize2, tvPrize3, tvPrize4, tvPrize5, tvPrize6, tvPrize7};
        ImageView[] images = {ivPrize1, ivPrize2, ivPrize3, ivPrize4, ivPrize5, ivPrize6, ivPrize7};
        // Removing the compound drawable here clears a coin icon left over from a level previously
        // drawn.
        for (TextView tv : texts) {
            tv.setText("");
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // A null drawable blanks the image, so slots without a reward show nothing from an earlier
        // level.
        for (ImageView iv : images) {
            iv.setImageDrawable(null);
        }
    }

    /**
     * Registers for update events, inflates the layout, builds the views, and then fixes the
     * bottom sheet's height and drag behavior. setContentView must come before initView, because
     * initView looks up views in the inflated layout.
     */
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration check prevents the duplicate-registration error EventBus raises when
        // the same subscriber is registered twice. onStop removes the registration, so events are
        // received only while the dialog is between creation and stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Inflation happens after registration, but the subscriber runs on the main thread, the
        // same thread that runs this method, so no event handler can run while the views are still
        // missing.
        setContentView(R.layout.dialog_rocket_center);
        initView();
        try {
            // design_bottom_sheet is the frame that BottomSheetDialog wraps the content in. If it
            // cannot be found, the dialog keeps the default sheet size and behavior.
            FrameLayout bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // The same pixel height is used for both the sheet's layout height and its peek
                // height, so the sheet opens at its full height with no partly collapsed state.
                int handHeight = mContext.getResources().getDimensionPixelSize(R.dimen.dp_600);
                bottomSheet.getLayoutParams().height = handHeight;
                // The second argument animates the change to the new peek height.
                behavior.setPeekHeight(handHeight, true);
                // The branch depends on the device's Android version: version R (API 30) and above
                // take the first path, and older versions register a callback instead.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Dragging is turned off outright, so the sheet cannot be pulled down by
                    // touch.
                    behavior.setDraggable(false);
                } else {
                    // Snap back to expanded whenever the user starts dragging the sheet
                    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged (@NonNull View bottomSheet, int newState) {
                            // Only STATE_DRAGGING triggers the snap back. Other state changes,
                            // including a programmatic dismiss, pass through unchanged.
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }

                        @Override
                        public void onSlide (@NonNull View bottomSheet, float slideOffset) {

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not sticky, so events posted before registration are not delivered. MAIN thread mode means
     * the handler runs on the UI thread, where it can safely change views.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onRocketUpdateEvent (RocketUpdateEvent event) {
        if (event != null && event.getRocketItem() != null) {
            // The incoming list replaces the stored one whole. Later clicks on other levels also
            // read from this new list.
            mBean = event.getRocketItem();
            // Redraws the level the user last chose instead of resetting to level 1. For example,
            // if level 3 is showing, an update redraws level 3 with the new data.
            updateRocketUI(mCurrrentLevel);
        }
    }

    /**
     * Only logs the start through the project logger, at error level.
     */
    @Override
    public void onStart () {
        super.onStart();
        Logger.e("onStart");
    }

    /**
     * Logs the stop, then drops the EventBus registration so this dialog receives no more updates
     * once it is stopped.
     */
    @Override
    public void onStop () {
        super.onStop();
        Logger.e("onStop");
        // The registration check keeps unregister from running when the dialog was never
        // registered or has already been removed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
