/*
 * Holds typed references to the views of the activity_user_detail layout, so callers read final
 * fields instead of searching the view tree themselves. An instance comes either from inflate,
 * which inflates that layout and passes its root to bind, or from bind called directly on a root
 * inflated elsewhere. bind looks up each child by resource id in a fixed order and stops at the
 * first id it cannot find, throwing a NullPointerException that names it. Only when every lookup
 * succeeds does it call the constructor, which just stores the references. The root must be a
 * CoordinatorLayout, because bind casts it to that type and stores it twice, as rootView and as
 * idActivityUserDetail.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.widget.AvatarView;
import com.draratra.android.widget.LevelView;
import com.draratra.android.widget.NickNameTextview;

/**
 * Instances are fixed once built: every field is final and set only in the constructor, so a
 * holder always reflects the single view tree it was bound to. To use another tree, call bind or
 * inflate again.
 */
public final class UserDetailBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final SVGAImageView animProfileDecoration;

    @NonNull
    public final TextView btFollow;

    @NonNull
    public final ConstraintLayout clBottomView;

    @NonNull
    public final ConstraintLayout clFollowMe;

    @NonNull
    public final Guideline guideLine1;

    @NonNull
    public final Guideline guideLine2;

    @NonNull
    public final Guideline guideLineData1;

    @NonNull
    public final Guideline guideLineData2;

    @NonNull
    public final Guideline guideLineData3;

    /**
     * Set from the root view itself rather than from a child lookup, so it can never be missing
     * once bind gets past its casts.
     */
    @NonNull
    public final CoordinatorLayout idActivityUserDetail;

    @NonNull
    public final AppBarLayout idAppbarLayout;

    @NonNull
    public final CollapsingToolbarLayout idCollapsingToolbarLayout;

    @NonNull
    public final LinearLayout idNestedLayout;

    @NonNull
    public final Toolbar idToolBar;

    @NonNull
    public final ImageView imgBlurBg;

    /**
     * Typed as plain View, unlike the other image fields, so bind accepts any view class at this
     * id. Callers get only View methods unless they cast it themselves.
     */
    @NonNull
    public final View imgHeaderBg;

    @NonNull
    public final AppCompatImageView ivAgencyTag;

    @NonNull
    public final AvatarView ivAvatar;

    @NonNull
    public final LevelView ivCharmLevel;

    @NonNull
    public final ImageView ivCpDetailDays;

    /**
     * A separate id and type from imgHeaderBg above (AppCompatImageView here, View there), so the
     * two fields are not interchangeable.
     */
    @NonNull
    public final AppCompatImageView ivHeaderBg;

    @NonNull
    public final ImageView ivMyroomCover;

    @NonNull
    public final ImageView ivMyroomEntrance;

    @NonNull
    public final ImageView ivPrettyId;

    @NonNull
    public final AppCompatImageView ivRegionFlag;

    @NonNull
    public final AvatarView ivUserDetailCpAvatar;

    @NonNull
    public final ImageView ivUserGender;

    @NonNull
    public final ImageView ivUserMineRoom;

    @NonNull
    public final ImageView ivVipMedal;

    @NonNull
    public final LevelView ivWealthLevel;

    @NonNull
    public final FrameLayout layoutAddFriend;

    @NonNull
    public final FrameLayout layoutChat;

    @NonNull
    public final FrameLayout layoutFollow;

    @NonNull
    public final ConstraintLayout layoutUserCenterFollows;

    @NonNull
    public final HorizontalScrollView layoutUserCenterHonor;

    @NonNull
    public final RecyclerView rvMedals;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCpDetailDays;

    @NonNull
    public final AppCompatTextView tvFans;

    @NonNull
    public final AppCompatTextView tvFansAction;

    @NonNull
    public final AppCompatTextView tvFollows;

    @NonNull
    public final AppCompatTextView tvFollowsAction;

    @NonNull
    public final NickNameTextview tvNickName;

    @NonNull
    public final AppCompatTextView tvReceived;

    @NonNull
    public final AppCompatTextView tvReceivedAction;

    @NonNull
    public final AppCompatTextView tvSent;

    @NonNull
    public final AppCompatTextView tvSentAction;

    @NonNull
    public final AppCompatTextView tvSignature;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final ViewPager2 vpPager;

    public UserDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SVGAImageView animProfileDecoration, @NonNull TextView btFollow,
            @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clFollowMe,
            @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
            @NonNull Guideline guideLineData1, @NonNull Guideline guideLineData2,
            @NonNull Guideline guideLineData3, @NonNull CoordinatorLayout idActivityUserDetail,
            @NonNull AppBarLayout idAppbarLayout,
            @NonNull CollapsingToolbarLayout idCollapsingToolbarLayout,
            @NonNull LinearLayout idNestedLayout, @NonNull Toolbar idToolBar,
            @NonNull ImageView imgBlurBg, @NonNull View imgHeaderBg,
            @NonNull AppCompatImageView ivAgencyTag, @NonNull AvatarView ivAvatar,
            @NonNull LevelView ivCharmLevel, @NonNull ImageView ivCpDetailDays,
            @NonNull AppCompatImageView ivHeaderBg, @NonNull ImageView ivMyroomCover,
            @NonNull ImageView ivMyroomEntrance, @NonNull ImageView ivPrettyId,
            @NonNull AppCompatImageView ivRegionFlag, @NonNull AvatarView ivUserDetailCpAvatar,
            @NonNull ImageView ivUserGender, @NonNull ImageView ivUserMineRoom,
            @NonNull ImageView ivVipMedal, @NonNull LevelView ivWealthLevel,
            @NonNull FrameLayout layoutAddFriend, @NonNull FrameLayout layoutChat,
            @NonNull FrameLayout layoutFollow,
            @NonNull ConstraintLayout layoutUserCenterFollows,
            @NonNull HorizontalScrollView layoutUserCenterHonor, @NonNull RecyclerView rvMedals,
            @NonNull TabLayout tabLayout, @NonNull TextView tvCpDetailDays,
            @NonNull AppCompatTextView tvFans, @NonNull AppCompatTextView tvFansAction,
            @NonNull AppCompatTextView tvFollows, @NonNull AppCompatTextView tvFollowsAction,
            @NonNull NickNameTextview tvNickName, @NonNull AppCompatTextView tvReceived,
            @NonNull AppCompatTextView tvReceivedAction, @NonNull AppCompatTextView tvSent,
            @NonNull AppCompatTextView tvSentAction, @NonNull AppCompatTextView tvSignature,
            @NonNull TextView tvUserId, @NonNull ViewPager2 vpPager) {
        this.rootView = rootView;
        this.animProfileDecoration = animProfileDecoration;
        this.btFollow = btFollow;
        this.clBottomView = clBottomView;
        this.clFollowMe = clFollowMe;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.guideLineData1 = guideLineData1;
        this.guideLineData2 = guideLineData2;
        this.guideLineData3 = guideLineData3;
        this.idActivityUserDetail = idActivityUserDetail;
        this.idAppbarLayout = idAppbarLayout;
        this.idCollapsingToolbarLayout = idCollapsingToolbarLayout;
        this.idNestedLayout = idNestedLayout;
        this.idToolBar = idToolBar;
        this.imgBlurBg = imgBlurBg;
        this.imgHeaderBg = imgHeaderBg;
        this.ivAgencyTag = ivAgencyTag;
        this.ivAvatar = ivAvatar;
        this.ivCharmLevel = ivCharmLevel;
        this.ivCpDetailDays = ivCpDetailDays;
        this.ivHeaderBg = ivHeaderBg;
        this.ivMyroomCover = ivMyroomCover;
        this.ivMyroomEntrance = ivMyroomEntrance;
        this.ivPrettyId = ivPrettyId;
        this.ivRegionFlag = ivRegionFlag;
        this.ivUserDetailCpAvatar = ivUserDetailCpAvatar;
        this.ivUserGender = ivUserGender;
        this.ivUserMineRoom = ivUserMineRoom;
        this.ivVipMedal = ivVipMedal;
        this.ivWealthLevel = ivWealthLevel;
        this.layoutAddFriend = layoutAddFriend;
        this.layoutChat = layoutChat;
        this.layoutFollow = layoutFollow;
        this.layoutUserCenterFollows = layoutUserCenterFollows;
        this.layoutUserCenterHonor = layoutUserCenterHonor;
        this.rvMedals = rvMedals;
        this.tabLayout = tabLayout;
        this.tvCpDetailDays = tvCpDetailDays;
        this.tvFans = tvFans;
        this.tvFansAction = tvFansAction;
        this.tvFollows = tvFollows;
        this.tvFollowsAction = tvFollowsAction;
        this.tvNickName = tvNickName;
        this.tvReceived = tvReceived;
        this.tvReceivedAction = tvReceivedAction;
        this.tvSent = tvSent;
        this.tvSentAction = tvSentAction;
        this.tvSignature = tvSignature;
        this.tvUserId = tvUserId;
        this.vpPager = vpPager;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to CoordinatorLayout, so callers
     * can use the root without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no parent layout to resolve the root element's
        // layout_ attributes against, and the view is not attached anywhere. Use the
        // three-argument form when a parent is available.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. The parent, when given, still supplies layout
        // params for the root, and the return value is then the inflated root itself rather than
        // the parent, which is what bind needs.
        View root = inflater.inflate(com.draratra.android.R.layout.activity_user_detail, parent, false);
        // Attaches by hand only on request. When attachToParent is true, parent must be non-null,
        // or addView fails on a null receiver.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing child makes this call throw even
        // though the root may already have been added to the parent.
        return bind(root);
    }

    @NonNull
    public static UserDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A labeled block: any break missingId jumps past the return at the end of the block
        // straight to the throw below. The normal path is the return inside the block, and falling
        // out of the block only happens after a failed lookup.
        missingId: {
            // Lookups run in this fixed order, so when several ids are absent, only the first one
            // in this sequence is reported. findChildViewById is generic, so a view found under an
            // id but of another class fails with a ClassCastException at the assignment, not with
            // the missing-view error.
            id = com.draratra.android.R.id.anim_profile_decoration;
            SVGAImageView animProfileDecoration = ViewBindings.findChildViewById(rootView, id);
            if (animProfileDecoration == null) {
                break missingId;
            }

            // Example of the failure path: if anim_profile_decoration was found but bt_follow is
            // absent, id holds R.id.bt_follow when the break on the next lines runs. The message
            // built below then ends in id/bt_follow.
            id = com.draratra.android.R.id.bt_follow;
            TextView btFollow = ViewBindings.findChildViewById(rootView, id);
            if (btFollow == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.cl_bottom_view;
            ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
            if (clBottomView == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.cl_follow_me;
            ConstraintLayout clFollowMe = ViewBindings.findChildViewById(rootView, id);
            if (clFollowMe == null) {
                break missingId;
            }

            // The Guideline lookups are required like every other view: a layout without any one
            // of these ids makes bind throw, even if the caller never reads that field.
            id = com.draratra.android.R.id.guide_line_1;
            Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine1 == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.guide_line_2;
            Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine2 == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.guide_line_data_1;
            Guideline guideLineData1 = ViewBindings.findChildViewById(rootView, id);
            if (guideLineData1 == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.guide_line_data_2;
            Guideline guideLineData2 = ViewBindings.findChildViewById(rootView, id);
            if (guideLineData2 == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.guide_line_data_3;
            Guideline guideLineData3 = ViewBindings.findChildViewById(rootView, id);
            if (guideLineData3 == null) {
                break missingId;
            }

            // No lookup and no null check here: the root itself is cast. A root of any other class
            // throws ClassCastException at this line, after the nine lookups above have already
            // succeeded.
            CoordinatorLayout idActivityUserDetail = (CoordinatorLayout) rootView;

            id = com.draratra.android.R.id.id_appbar_layout;
            AppBarLayout idAppbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idAppbarLayout == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.id_collapsing_toolbar_layout;
            CollapsingToolbarLayout idCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idCollapsingToolbarLayout == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.id_nested_layout;
            LinearLayout idNestedLayout = ViewBindings.findChildViewById(rootView, id);
            if (idNestedLayout == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.id_tool_bar;
            Toolbar idToolBar = ViewBindings.findChildViewById(rootView, id);
            if (idToolBar == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.img_blur_bg;
            ImageView imgBlurBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBlurBg == null) {
                break missingId;
            }

            // Because the local is declared as View, any widget class carrying img_header_bg
            // passes this step.
            id = com.draratra.android.R.id.img_header_bg;
            View imgHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (imgHeaderBg == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_agency_tag;
            AppCompatImageView ivAgencyTag = ViewBindings.findChildViewById(rootView, id);
            if (ivAgencyTag == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_avatar;
            AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_charm_level;
            LevelView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivCharmLevel == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_cp_detail_days;
            ImageView ivCpDetailDays = ViewBindings.findChildViewById(rootView, id);
            if (ivCpDetailDays == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_header_bg;
            AppCompatImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderBg == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_myroom_cover;
            ImageView ivMyroomCover = ViewBindings.findChildViewById(rootView, id);
            if (ivMyroomCover == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_myroom_entrance;
            ImageView ivMyroomEntrance = ViewBindings.findChildViewById(rootView, id);
            if (ivMyroomEntrance == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_pretty_id;
            ImageView ivPrettyId = ViewBindings.findChildViewById(rootView, id);
            if (ivPrettyId == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_region_flag;
            AppCompatImageView ivRegionFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivRegionFlag == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_user_detail_cp_avatar;
            AvatarView ivUserDetailCpAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserDetailCpAvatar == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_user_gender;
            ImageView ivUserGender = ViewBindings.findChildViewById(rootView, id);
            if (ivUserGender == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_user_mine_room;
            ImageView ivUserMineRoom = ViewBindings.findChildViewById(rootView, id);
            if (ivUserMineRoom == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_vip_medal;
            ImageView ivVipMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivVipMedal == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.iv_wealth_level;
            LevelView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivWealthLevel == null) {
                break missingId;
            }

            // The three FrameLayout lookups (add friend, chat, follow) differ only by id. Swapping
            // their positions in the constructor call would still compile.
            id = com.draratra.android.R.id.layout_add_friend;
            FrameLayout layoutAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddFriend == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.layout_chat;
            FrameLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
            if (layoutChat == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.layout_follow;
            FrameLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
            if (layoutFollow == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.layout_user_center_follows;
            ConstraintLayout layoutUserCenterFollows = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserCenterFollows == null) {
                break missingId;
            }

            // Expected to be a HorizontalScrollView, so the cast check at assignment rejects a
            // plain container carrying this id.
            id = com.draratra.android.R.id.layout_user_center_honor;
            HorizontalScrollView layoutUserCenterHonor = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserCenterHonor == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.rv_medals;
            RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
            if (rvMedals == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.tv_cp_detail_days;
            TextView tvCpDetailDays = ViewBindings.findChildViewById(rootView, id);
            if (tvCpDetailDays == null) {
                break missingId;
            }

            // From here through tv_sent_action, each counter text view is paired with an Action
            // text view under its own id. All eight are required, and all are AppCompatTextView,
            // so the cast check cannot catch a mix-up among them.
            id = com.draratra.android.R.id.tv_fans;
            AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.tv_fans_action;
            AppCompatTextView tvFansAction = ViewBindings.findChildViewById(rootView, id);
            if (tvFansAction == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.tv_follows;
            AppCompatTextView tvFollows = ViewBindings.findChildViewById(rootView, id);
            if (tvFollows == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.tv_follows_action;
            AppCompatTextView tvFollowsAction = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowsAction == null) {
                break missingId;
            }

            // Declared with the custom text class rather than AppCompatTextView, so a plain text
            // view at tv_nick_name fails the cast at assignment.
            id = com.draratra.android.R.id.tv_nick_name;
            NickNameTextview tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.tv_received;
            AppCompatTextView tvReceived = ViewBindings.findChildViewById(rootView, id);
            if (tvReceived == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.tv_received_action;
            AppCompatTextView tvReceivedAction = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedAction == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.tv_sent;
            AppCompatTextView tvSent = ViewBindings.findChildViewById(rootView, id);
            if (tvSent == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.tv_sent_action;
            AppCompatTextView tvSentAction = ViewBindings.findChildViewById(rootView, id);
            if (tvSentAction == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.tv_signature;
            AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvSignature == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = com.draratra.android.R.id.vp_pager;
            ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
            if (vpPager == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as idActivityUserDetail. The
            // argument order must mirror the constructor's parameter list.
            return new UserDetailBinding((CoordinatorLayout) rootView, animProfileDecoration,
                    btFollow, clBottomView, clFollowMe, guideLine1, guideLine2, guideLineData1,
                    guideLineData2, guideLineData3, idActivityUserDetail, idAppbarLayout,
                    idCollapsingToolbarLayout, idNestedLayout, idToolBar, imgBlurBg, imgHeaderBg,
                    ivAgencyTag, ivAvatar, ivCharmLevel, ivCpDetailDays, ivHeaderBg,
                    ivMyroomCover, ivMyroomEntrance, ivPrettyId, ivRegionFlag, ivUserDetailCpAvatar,
                    ivUserGender, ivUserMineRoom, ivVipMedal, ivWealthLevel, layoutAddFriend,
                    layoutChat, layoutFollow, layoutUserCenterFollows, layoutUserCenterHonor,
                    rvMedals, tabLayout, tvCpDetailDays, tvFans, tvFansAction, tvFollows,
                    tvFollowsAction, tvNickName, tvReceived, tvReceivedAction, tvSent,
                    tvSentAction, tvSignature, tvUserId, vpPager);
        }
        // Reached only through a break, so id holds the last id assigned, which is the one whose
        // lookup returned null. getResourceName yields a name in the form package:type/entry,
        // which makes the message point to the exact id in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null or a partial holder, so a bind either yields every
        // reference or none. The exception type is NullPointerException, so callers catching other
        // types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
