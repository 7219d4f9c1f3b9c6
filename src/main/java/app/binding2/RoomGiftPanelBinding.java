/*
 * Turns the dialog_room_gift_panel layout into an object with one typed field per required view.
 * inflate expands the layout and passes its root to bind. bind searches below that root for each
 * child id in a fixed nested order and stops at the first one missing, throwing a
 * NullPointerException that carries that id's resource name. Only after every lookup succeeds does
 * it call the constructor. The constructor stores the views as final fields, with the root held
 * twice: as rootView and as clGiftPopRoot. getRoot and getRootLayout both expose that root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draratra.android.R;

public final class RoomGiftPanelBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to ConstraintLayout. getRoot and getRootLayout both
     * return this object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.cl_bag_layout, the first id bind searches. A layout lacking it fails before
     * any other child is examined.
     */
    @NonNull
    public final ConstraintLayout clBagLayout;

    /**
     * Found under R.id.cl_bottom_gift_layout, the second lookup in bind.
     */
    @NonNull
    public final ConstraintLayout clBottomGiftLayout;

    @NonNull
    public final ConstraintLayout clGiftActionLayout;

    /**
     * Found under R.id.cl_gift_count_layout. This is the last lookup before bind casts the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout clGiftCountLayout;

    /**
     * Holds the same reference as rootView, because bind passes its cast root for both parameters.
     * Changes made through either field affect the same view.
     */
    @NonNull
    public final ConstraintLayout clGiftPopRoot;

    @NonNull
    public final ConstraintLayout clItemBanner;

    @NonNull
    public final ConstraintLayout clRechargeLayout;

    /**
     * Found under R.id.cl_top_voice_room_member_layout, which must be a ConstraintLayout or the
     * cast in bind throws.
     */
    @NonNull
    public final ConstraintLayout clTopVoiceRoomMemberLayout;

    /**
     * Found under R.id.combo_button and cast to ImageView.
     */
    @NonNull
    public final ImageView comboButton;

    /**
     * Found under R.id.fl_combo_bt and cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout flComboBt;

    /**
     * Found under R.id.giftReceiveAnimationLayout, an id written in the same camel case as the
     * field rather than with underscores.
     */
    @NonNull
    public final FrameLayout giftReceiveAnimationLayout;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgDiamond;

    @NonNull
    public final ImageView imgDropCon;

    @NonNull
    public final ImageView imgGiftBag;

    /**
     * Found under R.id.img_send and typed as TextView, not ImageView. The layout must put a
     * TextView or a subclass there, or the cast in bind throws.
     */
    @NonNull
    public final TextView imgSend;

    @NonNull
    public final ImageView imgToRecharge;

    /**
     * Found under R.id.ivBaggageView, another camel-case id.
     */
    @NonNull
    public final ImageView ivBaggageView;

    /**
     * Typed as plain View. bind takes R.id.ivDivide without any cast, so any view class there is
     * accepted.
     */
    @NonNull
    public final View ivDivide;

    @NonNull
    public final ImageView ivItemBanner;

    @NonNull
    public final ImageView ivLuckyGift;

    @NonNull
    public final ImageView ivLuckyGiftTips;

    /**
     * Found under R.id.ll_bar but typed as ConstraintLayout. The layout must use that class for
     * it.
     */
    @NonNull
    public final ConstraintLayout llBar;

    /**
     * Found under R.id.ll_item_dot_container and cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout llItemDotContainer;

    /**
     * Found under R.id.progress_circle and cast to ProgressBar.
     */
    @NonNull
    public final ProgressBar progressCircle;

    @NonNull
    public final RecyclerView rvGiftCountRecyclerView;

    @NonNull
    public final RecyclerView rvGiftMemberOptionRecyclerView;

    /**
     * One of three RecyclerView fields, bound from R.id.rv_room_member_content. The other two come
     * from rv_gift_count_recycler_view and rv_gift_member_option_recycler_view.
     */
    @NonNull
    public final RecyclerView rvRoomMemberContent;

    /**
     * Found under R.id.tab_gift_box and cast to the Material TabLayout.
     */
    @NonNull
    public final TabLayout tabGiftBox;

    @NonNull
    public final TextView tvCheckGiftMember;

    @NonNull
    public final TextView tvCurrentSelectGiftCount;

    @NonNull
    public final TextView tvGiftBag;

    @NonNull
    public final TextView tvGiftSendAllHint;

    @NonNull
    public final TextView tvLine;

    /**
     * Found under R.id.tv_lucky_title and cast to AppCompatTextView, narrower than the other text
     * fields. A plain TextView under that id would throw ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvLuckyTitle;

    @NonNull
    public final TextView tvPaymentBalance;

    /**
     * Found under R.id.vpager_content, the last id bind searches, so this view is checked only
     * after every other child is present.
     */
    @NonNull
    public final ViewPager2 vpagerContent;

    public RoomGiftPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBagLayout, @NonNull ConstraintLayout clBottomGiftLayout,
            @NonNull ConstraintLayout clGiftActionLayout, @NonNull ConstraintLayout clGiftCountLayout, @NonNull ConstraintLayout clGiftPopRoot,
            @NonNull ConstraintLayout clItemBanner, @NonNull ConstraintLayout clRechargeLayout,
            @NonNull ConstraintLayout clTopVoiceRoomMemberLayout, @NonNull ImageView comboButton, @NonNull FrameLayout flComboBt,
            @NonNull FrameLayout giftReceiveAnimationLayout,
            @NonNull ImageView imgClose, @NonNull ImageView imgDiamond, @NonNull ImageView imgDropCon,
            @NonNull ImageView imgGiftBag, @NonNull TextView imgSend,
            @NonNull ImageView imgToRecharge, @NonNull ImageView ivBaggageView, @NonNull View ivDivide,
            @NonNull ImageView ivItemBanner,
            @NonNull ImageView ivLuckyGift, @NonNull ImageView ivLuckyGiftTips, @NonNull ConstraintLayout llBar,
            @NonNull LinearLayout llItemDotContainer, @NonNull ProgressBar progressCircle,
            @NonNull RecyclerView rvGiftCountRecyclerView, @NonNull RecyclerView rvGiftMemberOptionRecyclerView,
            @NonNull RecyclerView rvRoomMemberContent,
            @NonNull TabLayout tabGiftBox, @NonNull TextView tvCheckGiftMember,
            @NonNull TextView tvCurrentSelectGiftCount, @NonNull TextView tvGiftBag,
            @NonNull TextView tvGiftSendAllHint, @NonNull TextView tvLine, @NonNull AppCompatTextView tvLuckyTitle,
            @NonNull TextView tvPaymentBalance,
            @NonNull ViewPager2 vpagerContent) {
        this.rootView = rootView;
        this.clBagLayout = clBagLayout;
        this.clBottomGiftLayout = clBottomGiftLayout;
        this.clGiftActionLayout = clGiftActionLayout;
        this.clGiftCountLayout = clGiftCountLayout;
        this.clGiftPopRoot = clGiftPopRoot;
        this.clItemBanner = clItemBanner;
        this.clRechargeLayout = clRechargeLayout;
        this.clTopVoiceRoomMemberLayout = clTopVoiceRoomMemberLayout;
        this.comboButton = comboButton;
        this.flComboBt = flComboBt;
        this.giftReceiveAnimationLayout = giftReceiveAnimationLayout;
        this.imgClose = imgClose;
        this.imgDiamond = imgDiamond;
        this.imgDropCon = imgDropCon;
        this.imgGiftBag = imgGiftBag;
        this.imgSend = imgSend;
        this.imgToRecharge = imgToRecharge;
        this.ivBaggageView = ivBaggageView;
        this.ivDivide = ivDivide;
        this.ivItemBanner = ivItemBanner;
        this.ivLuckyGift = ivLuckyGift;
        this.ivLuckyGiftTips = ivLuckyGiftTips;
        this.llBar = llBar;
        this.llItemDotContainer = llItemDotContainer;
        this.progressCircle = progressCircle;
        this.rvGiftCountRecyclerView = rvGiftCountRecyclerView;
        this.rvGiftMemberOptionRecyclerView = rvGiftMemberOptionRecyclerView;
        this.rvRoomMemberContent = rvRoomMemberContent;
        this.tabGiftBox = tabGiftBox;
        this.tvCheckGiftMember = tvCheckGiftMember;
        this.tvCurrentSelectGiftCount = tvCurrentSelectGiftCount;
        this.tvGiftBag = tvGiftBag;
        this.tvGiftSendAllHint = tvGiftSendAllHint;
        this.tvLine = tvLine;
        this.tvLuckyTitle = tvLuckyTitle;
        this.tvPaymentBalance = tvPaymentBalance;
        this.vpagerContent = vpagerContent;
    }

    /**
     * Typed accessor for the same object getRoot returns, so callers can use ConstraintLayout
     * methods without a cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static RoomGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, comes back and is
        // handed to bind. The parent is used only for layout params.
        View root = inflater.inflate(R.layout.dialog_room_gift_panel, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because it is dereferenced
            // here. Attaching before bind means a bind failure still leaves the view in the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomGiftPanelBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the chain stops it names the first missing
        // view in this order. For example, if cl_bag_layout exists but cl_bottom_gift_layout does
        // not, the exception names cl_bottom_gift_layout and no later ids are searched.
        int id = R.id.cl_bag_layout;
        // findChildViewById returns null when no view below rootView carries this id. A view that
        // is found but has another class fails at the cast with ClassCastException instead of the
        // missing-view exception.
        ConstraintLayout clBagLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_bag_layout);
        if (clBagLayout != null) {
            id = R.id.cl_bottom_gift_layout;
            ConstraintLayout clBottomGiftLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_bottom_gift_layout);
            if (clBottomGiftLayout != null) {
                id = R.id.cl_gift_action_layout;
                ConstraintLayout clGiftActionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_gift_action_layout);
                if (clGiftActionLayout != null) {
                    id = R.id.cl_gift_count_layout;
                    ConstraintLayout clGiftCountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_gift_count_layout);
                    if (clGiftCountLayout != null) {
                        // The root view itself is the gift popup root.
                        ConstraintLayout clGiftPopRoot = (ConstraintLayout) rootView;
                        // id is not changed for the root cast just above. A root that is not a
                        // ConstraintLayout therefore throws ClassCastException, and only once the
                        // four earlier lookups have succeeded.
                        id = R.id.cl_item_banner;
                        ConstraintLayout clItemBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_item_banner);
                        if (clItemBanner != null) {
                            id = R.id.cl_recharge_layout;
                            ConstraintLayout clRechargeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_recharge_layout);
                            if (clRechargeLayout != null) {
                                id = R.id.cl_top_voice_room_member_layout;
                                ConstraintLayout clTopVoiceRoomMemberLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_top_voice_room_member_layout);
                                if (clTopVoiceRoomMemberLayout != null) {
                                    // From here the lookups run in the same order as the fields
                                    // and constructor parameters. Reordering a check changes which
                                    // id is reported when several are missing.
                                    id = R.id.combo_button;
                                    ImageView comboButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.combo_button);
                                    if (comboButton != null) {
                                        id = R.id.fl_combo_bt;
                                        FrameLayout flComboBt = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_combo_bt);
                                        if (flComboBt != null) {
                                            id = R.id.giftReceiveAnimationLayout;
                                            FrameLayout giftReceiveAnimationLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.giftReceiveAnimationLayout);
                                            if (giftReceiveAnimationLayout != null) {
                                                id = R.id.img_close;
                                                ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_close);
                                                if (imgClose != null) {
                                                    id = R.id.img_diamond;
                                                    ImageView imgDiamond = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_diamond);
                                                    if (imgDiamond != null) {
                                                        id = R.id.img_drop_con;
                                                        ImageView imgDropCon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_drop_con);
                                                        if (imgDropCon != null) {
                                                            id = R.id.img_gift_bag;
                                                            ImageView imgGiftBag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_gift_bag);
                                                            if (imgGiftBag != null) {
                                                                id = R.id.img_send;
                                                                // img_send is cast to TextView, unlike the
                                                                // neighbouring img_ ids, which are cast to
                                                                // ImageView.
                                                                TextView imgSend = (TextView) ViewBindings.findChildViewById(rootView, R.id.img_send);
                                                                if (imgSend != null) {
                                                                    id = R.id.img_to_recharge;
                                                                    ImageView imgToRecharge = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_to_recharge);
                                                                    if (imgToRecharge != null) {
                                                                        id = R.id.ivBaggageView;
                                                                        ImageView ivBaggageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBaggageView);
                                                                        if (ivBaggageView != null) {
                                                                            id = R.id.ivDivide;
                                                                            // The only child taken without a cast, so no
                                                                            // ClassCastException can arise at this step.
                                                                            View ivDivide = ViewBindings.findChildViewById(rootView, R.id.ivDivide);
                                                                            if (ivDivide != null) {
                                                                                id = R.id.iv_item_banner;
                                                                                ImageView ivItemBanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_item_banner);
                                                                                if (ivItemBanner != null) {
                                                                                    id = R.id.iv_lucky_gift;
                                                                                    ImageView ivLuckyGift = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_lucky_gift);
                                                                                    if (ivLuckyGift != null) {
                                                                                        id = R.id.iv_lucky_gift_tips;
                                                                                        ImageView ivLuckyGiftTips = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_lucky_gift_tips);
                                                                                        if (ivLuckyGiftTips != null) {
                                                                                            id = R.id.ll_bar;
                                                                                            // ll_bar is cast to ConstraintLayout, not
                                                                                            // LinearLayout, despite its prefix.
                                                                                            ConstraintLayout llBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bar);
                                                                                            if (llBar != null) {
                                                                                                id = R.id.ll_item_dot_container;
                                                                                                // ll_item_dot_container, by contrast, is cast to
                                                                                                // LinearLayout.
                                                                                                LinearLayout llItemDotContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_item_dot_container);
                                                                                                if (llItemDotContainer != null) {
                                                                                                    id = R.id.progress_circle;
                                                                                                    ProgressBar progressCircle = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_circle);
                                                                                                    if (progressCircle != null) {
                                                                                                        id = R.id.rv_gift_count_recycler_view;
                                                                                                        RecyclerView rvGiftCountRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_gift_count_recycler_view);
                                                                                                        if (rvGiftCountRecyclerView != null) {
                                                                                                            id = R.id.rv_gift_member_option_recycler_view;
                                                                                                            RecyclerView rvGiftMemberOptionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_gift_member_option_recycler_view);
                                                                                                            if (rvGiftMemberOptionRecyclerView != null) {
                                                                                                                id = R.id.rv_room_member_content;
                                                                                                                RecyclerView rvRoomMemberContent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_room_member_content);
                                                                                                                if (rvRoomMemberContent != null) {
                                                                                                                    id = R.id.tab_gift_box;
                                                                                                                    // The TabLayout comes from the Material components
                                                                                                                    // library, so that library must be on the classpath
                                                                                                                    // for this cast to resolve.
                                                                                                                    TabLayout tabGiftBox = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_gift_box);
                                                                                                                    if (tabGiftBox != null) {
                                                                                                                        id = R.id.tv_check_gift_member;
                                                                                                                        TextView tvCheckGiftMember = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_check_gift_member);
                                                                                                                        if (tvCheckGiftMember != null) {
                                                                                                                            id = R.id.tv_current_select_gift_count;
                                                                                                                            TextView tvCurrentSelectGiftCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_current_select_gift_count);
                                                                                                                            if (tvCurrentSelectGiftCount != null) {
                                                                                                                                id = R.id.tv_gift_bag;
                                                                                                                                TextView tvGiftBag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_gift_bag);
                                                                                                                                if (tvGiftBag != null) {
                                                                                                                                    id = R.id.tv_gift_send_all_hint;
                                                                                                                                    TextView tvGiftSendAllHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_gift_send_all_hint);
                                                                                                                                    if (tvGiftSendAllHint != null) {
                                                                                                                                        id = R.id.tv_line;
                                                                                                                                        TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_line);
                                                                                                                                        if (tvLine != null) {
                                                                                                                                            id = R.id.tv_lucky_title;
                                                                                                                                            // The lucky title is cast to AppCompatTextView,
                                                                                                                                            // while the other text views are cast to TextView.
                                                                                                                                            AppCompatTextView tvLuckyTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_lucky_title);
                                                                                                                                            if (tvLuckyTitle != null) {
                                                                                                                                                id = R.id.tv_payment_balance;
                                                                                                                                                TextView tvPaymentBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_payment_balance);
                                                                                                                                                if (tvPaymentBalance != null) {
                                                                                                                                                    id = R.id.vpager_content;
                                                                                                                                                    // This is the final lookup. Only when it succeeds
                                                                                                                                                    // does bind build the object, so a partly bound
                                                                                                                                                    // instance is never returned.
                                                                                                                                                    ViewPager2 vpagerContent = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vpager_content);
                                                                                                                                                    if (vpagerContent != null) {
                                                                                                                                                        // clGiftPopRoot is passed twice, first as rootView
                                                                                                                                                        // and then as clGiftPopRoot, so both fields point at
                                                                                                                                                        // the inflated root. The argument order must match
                                                                                                                                                        // the constructor's parameter order exactly.
                                                                                                                                                        return new RoomGiftPanelBinding(clGiftPopRoot, clBagLayout, clBottomGiftLayout, clGiftActionLayout, clGiftCountLayout, clGiftPopRoot, clItemBanner, clRechargeLayout, clTopVoiceRoomMemberLayout, comboButton, flComboBt, giftReceiveAnimationLayout, imgClose, imgDiamond, imgDropCon, imgGiftBag, imgSend, imgToRecharge, ivBaggageView, ivDivide, ivItemBanner, ivLuckyGift, ivLuckyGiftTips, llBar, llItemDotContainer, progressCircle, rvGiftCountRecyclerView, rvGiftMemberOptionRecyclerView, rvRoomMemberContent, tabGiftBox, tvCheckGiftMember, tvCurrentSelectGiftCount, tvGiftBag, tvGiftSendAllHint, tvLine, tvLuckyTitle, tvPaymentBalance, vpagerContent);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; id holds the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name of the failing id, which becomes
        // the suffix of the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Implements the ViewBinding contract by returning the same root that getRootLayout returns,
     * typed only as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
