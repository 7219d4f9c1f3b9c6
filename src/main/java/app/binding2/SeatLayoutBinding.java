/*
 * Binds the seat item layout, a ConstraintLayout holding fifteen required descendants: two nested
 * layouts, a guideline, several images, an SVGA animation view, charm and name rows, a nickname
 * view, an avatar view and two game animator views. bind resolves them one by one in a fixed
 * order, tracking the id in progress, and builds the instance only if all fifteen are found;
 * otherwise it throws naming the first missing id. inflate and inflateWithParent inflate
 * item_seat_layout and route it through bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.widget.LuckyNumberView;
import com.draratra.android.widget.VoiceSeatAvatarView;
import com.draratra.support.sources.weight.NicknameView;

/**
 * All sixteen fields are final and set once in the constructor, so a binding always reflects the
 * views found at bind time.
 */
public final class SeatLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clAvatarViewLayout;
    @NonNull
    public final ConstraintLayout clSeat;
    /**
     * A Guideline only positions its ConstraintLayout siblings, yet bind treats it as required
     * like any other child.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final ImageView ivCharmTips;
    /**
     * Typed as the SVGA player's image view, so bind's cast requires iv_emoji to be that class
     * rather than a plain ImageView.
     */
    @NonNull
    public final SVGAImageView ivEmoji;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView ivRole;
    @NonNull
    public final LinearLayout llCharm;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCharmValue;
    @NonNull
    public final NicknameView tvName;
    @NonNull
    public final VoiceSeatAvatarView vAvatar;
    @NonNull
    public final AppCompatImageView viewSeatDiceGameAnimator;
    @NonNull
    public final LuckyNumberView viewSeatLuckyDigitGameAnimator;

    /**
     * Arguments are positional and several share a type, so swapping two of them, such as the
     * first two ImageViews, still compiles but crosses imgHead and ivCharmTips; bind must pass
     * them in exactly this order, with the root first.
     */
    public SeatLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull SVGAImageView sVGAImageView, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull NicknameView NicknameView, @NonNull VoiceSeatAvatarView voiceSeatAvatarView, @NonNull AppCompatImageView appCompatImageView, @NonNull LuckyNumberView luckyNumberView) {
        this.rootView = constraintLayout;
        this.clAvatarViewLayout = constraintLayout2;
        this.clSeat = constraintLayout3;
        this.guideline = guideline;
        this.imgHead = imageView;
        this.ivCharmTips = imageView2;
        this.ivEmoji = sVGAImageView;
        this.ivMute = imageView3;
        this.ivRole = imageView4;
        this.llCharm = linearLayout;
        this.llName = linearLayout2;
        this.tvCharmValue = textView;
        this.tvName = NicknameView;
        this.vAvatar = voiceSeatAvatarView;
        this.viewSeatDiceGameAnimator = appCompatImageView;
        this.viewSeatLuckyDigitGameAnimator = luckyNumberView;
    }

    @NonNull
    public static SeatLayoutBinding bind(@NonNull View view) {
        // id is reassigned before each lookup; if the first eleven views resolve but tv_name does
        // not, id still holds R.id.tv_name when the chain falls through to the throw.
        int id = R.id.cl_avatar_view_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_avatar_view_layout);
        if (constraintLayout != null) {
            id = R.id.clSeat;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clSeat);
            if (constraintLayout2 != null) {
                id = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
                if (guideline != null) {
                    id = R.id.img_head;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_head);
                    if (imageView != null) {
                        id = R.id.iv_charm_tips;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_charm_tips);
                        if (imageView2 != null) {
                            id = R.id.iv_emoji;
                            // A view with this id but of another class would throw
                            // ClassCastException here instead of the missing-view exception.
                            SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(view, R.id.iv_emoji);
                            if (sVGAImageView != null) {
                                id = R.id.iv_mute;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_mute);
                                if (imageView3 != null) {
                                    id = R.id.iv_role;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_role);
                                    if (imageView4 != null) {
                                        id = R.id.ll_charm;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_charm);
                                        if (linearLayout != null) {
                                            id = R.id.ll_name;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_name);
                                            if (linearLayout2 != null) {
                                                id = R.id.tv_charm_value;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_charm_value);
                                                if (textView != null) {
                                                    id = R.id.tv_name;
                                                    // The cast to the app's nickname widget means a
                                                    // plain TextView with this id would fail here rather
                                                    // than bind.
                                                    NicknameView NicknameView = (NicknameView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                    if (NicknameView != null) {
                                                        id = R.id.vAvatar;
                                                        // The avatar view is also an app widget type, so the
                                                        // layout must declare that exact class under
                                                        // vAvatar.
                                                        VoiceSeatAvatarView voiceSeatAvatarView = (VoiceSeatAvatarView) ViewBindings.findChildViewById(view, R.id.vAvatar);
                                                        if (voiceSeatAvatarView != null) {
                                                            id = R.id.view_seat_dice_game_animator;
                                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.view_seat_dice_game_animator);
                                                            if (appCompatImageView != null) {
                                                                id = R.id.view_seat_lucky_digit_game_animator;
                                                                // Last of the fifteen lookups; only its success
                                                                // reaches the constructor call.
                                                                LuckyNumberView luckyNumberView = (LuckyNumberView) ViewBindings.findChildViewById(view, R.id.view_seat_lucky_digit_game_animator);
                                                                if (luckyNumberView != null) {
                                                                    // The root is cast only here, after every child
                                                                    // resolved, so a root of another type fails with
                                                                    // ClassCastException only for an otherwise complete
                                                                    // layout.
                                                                    return new SeatLayoutBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, guideline, imageView, imageView2, sVGAImageView, imageView3, imageView4, linearLayout, linearLayout2, textView, NicknameView, voiceSeatAvatarView, appCompatImageView, luckyNumberView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id left from the failed lookup into a readable
        // qualified name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SeatLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static SeatLayoutBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters but the view is not added yet; addView below runs
        // only for attachToParent true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_seat_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root cast in bind, so callers attach or measure the whole seat through this one
     * view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
