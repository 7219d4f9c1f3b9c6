package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.widget.AvatarView;
import com.draratra.android.widget.FamilyTagView;
import com.draratra.android.widget.LevelView;
import com.draratra.support.sources.weight.LoadImageView;
import com.draratra.support.sources.weight.NicknameView;
import com.yy.yyeva.view.EvaAnimViewV3;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the views of R.layout.dialog_user_info, each found once by id in bind. bind never builds
 * an instance holding a null view: it either fills every field or throws.
 */
public final class DialogUserInfoBinding implements b_2 {
    @o0_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same root as getRoot, typed as a plain View for the interface.
     */
    @Override
    @o0_2
    public View h() {
        return this.rootView;
    }

    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final EvaAnimViewV3 bottomMp4;

    @o0_2
    public final ConstraintLayout clBg;

    @o0_2
    public final LinearLayout clHonors;

    /**
     * This is the same object as rootView. bind passes the root into both slots, so clRoot is not
     * a separate child.
     */
    @o0_2
    public final ConstraintLayout clRoot;

    @o0_2
    public final ImageView imgAddManager;

    @o0_2
    public final ImageView imgBlockOpera;

    @o0_2
    public final ImageView imgInviteSeat;

    @o0_2
    public final ImageView imgMentionOperate;

    @o0_2
    public final ImageView imgRoleTag;

    @o0_2
    public final ImageView imgRoomReport;

    @o0_2
    public final ImageView imgSeatOperate;

    @o0_2
    public final LevelView ivCharmLevel;

    @o0_2
    public final ImageView ivGender;

    @o0_2
    public final LoadImageView ivRechargeTag;

    @o0_2
    public final AppCompatImageView ivRegionFlag;

    @o0_2
    public final LoadImageView ivSvipTag;

    @o0_2
    public final LevelView ivWealthLevel;

    @o0_2
    public final LinearLayout llBottomBar;

    @o0_2
    public final ConstraintLayout llLabel;

    @o0_2
    public final LinearLayout llManagerOperate;

    @o0_2
    public final LinearLayout llTag2;

    @o0_2
    public final RecyclerView rvLabel;

    @o0_2
    public final RecyclerView rvRoomRoleSetting;

    @o0_2
    public final EvaAnimViewV3 topMp4;

    @o0_2
    public final AppCompatTextView tvAddFriend;

    @o0_2
    public final AppCompatTextView tvFollows;

    @o0_2
    public final AppCompatTextView tvGift;

    @o0_2
    public final AppCompatTextView tvMessage;

    @o0_2
    public final AppCompatTextView tvMute;

    @o0_2
    public final NicknameView tvNickName;

    @o0_2
    public final TextView tvUserId;

    @o0_2
    public final AvatarView vAvatarView;

    @o0_2
    public final View viewClick;

    @o0_2
    public final View viewClickAvatar;

    @o0_2
    public final FamilyTagView viewFamily;

    /**
     * Stores each view as given and checks nothing. Only bind checks the views before calling
     * this.
     */
    public DialogUserInfoBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 EvaAnimViewV3 bottomMp4,
            @o0_2 ConstraintLayout clBg, @o0_2 LinearLayout clHonors,
            @o0_2 ConstraintLayout clRoot, @o0_2 ImageView imgAddManager,
            @o0_2 ImageView imgBlockOpera, @o0_2 ImageView imgInviteSeat,
            @o0_2 ImageView imgMentionOperate, @o0_2 ImageView imgRoleTag,
            @o0_2 ImageView imgRoomReport, @o0_2 ImageView imgSeatOperate,
            @o0_2 LevelView ivCharmLevel, @o0_2 ImageView ivGender,
            @o0_2 LoadImageView ivRechargeTag, @o0_2 AppCompatImageView ivRegionFlag,
            @o0_2 LoadImageView ivSvipTag, @o0_2 LevelView ivWealthLevel,
            @o0_2 LinearLayout llBottomBar, @o0_2 ConstraintLayout llLabel,
            @o0_2 LinearLayout llManagerOperate, @o0_2 LinearLayout llTag2,
            @o0_2 RecyclerView rvLabel, @o0_2 RecyclerView rvRoomRoleSetting,
            @o0_2 EvaAnimViewV3 topMp4, @o0_2 AppCompatTextView tvAddFriend,
            @o0_2 AppCompatTextView tvFollows, @o0_2 AppCompatTextView tvGift,
            @o0_2 AppCompatTextView tvMessage, @o0_2 AppCompatTextView tvMute,
            @o0_2 NicknameView tvNickName, @o0_2 TextView tvUserId,
            @o0_2 AvatarView vAvatarView, @o0_2 View viewClick,
            @o0_2 View viewClickAvatar, @o0_2 FamilyTagView viewFamily) {
        this.rootView = rootView;
        this.bottomMp4 = bottomMp4;
        this.clBg = clBg;
        this.clHonors = clHonors;
        this.clRoot = clRoot;
        this.imgAddManager = imgAddManager;
        this.imgBlockOpera = imgBlockOpera;
        this.imgInviteSeat = imgInviteSeat;
        this.imgMentionOperate = imgMentionOperate;
        this.imgRoleTag = imgRoleTag;
        this.imgRoomReport = imgRoomReport;
        this.imgSeatOperate = imgSeatOperate;
        this.ivCharmLevel = ivCharmLevel;
        this.ivGender = ivGender;
        this.ivRechargeTag = ivRechargeTag;
        this.ivRegionFlag = ivRegionFlag;
        this.ivSvipTag = ivSvipTag;
        this.ivWealthLevel = ivWealthLevel;
        this.llBottomBar = llBottomBar;
        this.llLabel = llLabel;
        this.llManagerOperate = llManagerOperate;
        this.llTag2 = llTag2;
        this.rvLabel = rvLabel;
        this.rvRoomRoleSetting = rvRoomRoleSetting;
        this.topMp4 = topMp4;
        this.tvAddFriend = tvAddFriend;
        this.tvFollows = tvFollows;
        this.tvGift = tvGift;
        this.tvMessage = tvMessage;
        this.tvMute = tvMute;
        this.tvNickName = tvNickName;
        this.tvUserId = tvUserId;
        this.vAvatarView = vAvatarView;
        this.viewClick = viewClick;
        this.viewClickAvatar = viewClickAvatar;
        this.viewFamily = viewFamily;
    }

    /**
     * Inflates without a parent, so the root element's layout_* attributes have no parent to build
     * layout params from and are dropped.
     */
    @o0_2
    public static DialogUserInfoBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, addView throws a NullPointerException.
     */
    @o0_2
    public static DialogUserInfoBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false for two reasons. The root gets layout params
        // built by parent, and inflate still returns the layout's own root. With true it would
        // return parent, and bind would search from parent instead.
        View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
        // Attaching here, after inflation, keeps the returned view the layout root whichever way
        // the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required view under rootView in a fixed order and stops at the first id that
     * yields null. rootView must itself be a ConstraintLayout. A view found under an id but of
     * another class fails its cast with a ClassCastException, not the missing-view error.
     */
    @o0_2
    public static DialogUserInfoBinding bind(@o0_2 View rootView) {
        int id;
        // Each lookup assigns id before it runs, so a break leaves id naming the view that was not
        // found. The code after this block relies on that to build its message.
        missingId: {
            id = R.id.bottom_mp4;
            EvaAnimViewV3 bottomMp4 = (EvaAnimViewV3) c_2.a(rootView, id);
            if (bottomMp4 == null) {
                break missingId;
            }

            id = R.id.clBg;
            ConstraintLayout clBg = (ConstraintLayout) c_2.a(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            id = R.id.cl_honors;
            LinearLayout clHonors = (LinearLayout) c_2.a(rootView, id);
            if (clHonors == null) {
                break missingId;
            }

            // The root is used directly, not looked up, so it gets no null check. A root that is
            // not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.imgAddManager;
            ImageView imgAddManager = (ImageView) c_2.a(rootView, id);
            if (imgAddManager == null) {
                break missingId;
            }

            id = R.id.imgBlockOpera;
            ImageView imgBlockOpera = (ImageView) c_2.a(rootView, id);
            if (imgBlockOpera == null) {
                break missingId;
            }

            id = R.id.imgInviteSeat;
            ImageView imgInviteSeat = (ImageView) c_2.a(rootView, id);
            if (imgInviteSeat == null) {
                break missingId;
            }

            id = R.id.imgMentionOperate;
            ImageView imgMentionOperate = (ImageView) c_2.a(rootView, id);
            if (imgMentionOperate == null) {
                break missingId;
            }

            id = R.id.imgRoleTag;
            ImageView imgRoleTag = (ImageView) c_2.a(rootView, id);
            if (imgRoleTag == null) {
                break missingId;
            }

            id = R.id.imgRoomReport;
            ImageView imgRoomReport = (ImageView) c_2.a(rootView, id);
            if (imgRoomReport == null) {
                break missingId;
            }

            id = R.id.imgSeatOperate;
            ImageView imgSeatOperate = (ImageView) c_2.a(rootView, id);
            if (imgSeatOperate == null) {
                break missingId;
            }

            id = R.id.iv_charm_level;
            LevelView ivCharmLevel = (LevelView) c_2.a(rootView, id);
            if (ivCharmLevel == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = (ImageView) c_2.a(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_recharge_tag;
            LoadImageView ivRechargeTag = (LoadImageView) c_2.a(rootView, id);
            if (ivRechargeTag == null) {
                break missingId;
            }

            id = R.id.iv_region_flag;
            AppCompatImageView ivRegionFlag = (AppCompatImageView) c_2.a(rootView, id);
            if (ivRegionFlag == null) {
                break missingId;
            }

            id = R.id.iv_svip_tag;
            LoadImageView ivSvipTag = (LoadImageView) c_2.a(rootView, id);
            if (ivSvipTag == null) {
                break missingId;
            }

            id = R.id.iv_wealth_level;
            LevelView ivWealthLevel = (LevelView) c_2.a(rootView, id);
            if (ivWealthLevel == null) {
                break missingId;
            }

            id = R.id.llBottomBar;
            LinearLayout llBottomBar = (LinearLayout) c_2.a(rootView, id);
            if (llBottomBar == null) {
                break missingId;
            }

            id = R.id.llLabel;
            ConstraintLayout llLabel = (ConstraintLayout) c_2.a(rootView, id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.ll_manager_operate;
            LinearLayout llManagerOperate = (LinearLayout) c_2.a(rootView, id);
            if (llManagerOperate == null) {
                break missingId;
            }

            id = R.id.ll_tag_2;
            LinearLayout llTag2 = (LinearLayout) c_2.a(rootView, id);
            if (llTag2 == null) {
                break missingId;
            }

            id = R.id.rvLabel;
            RecyclerView rvLabel = (RecyclerView) c_2.a(rootView, id);
            if (rvLabel == null) {
                break missingId;
            }

            id = R.id.rv_room_role_setting;
            RecyclerView rvRoomRoleSetting = (RecyclerView) c_2.a(rootView, id);
            if (rvRoomRoleSetting == null) {
                break missingId;
            }

            id = R.id.top_mp4;
            EvaAnimViewV3 topMp4 = (EvaAnimViewV3) c_2.a(rootView, id);
            if (topMp4 == null) {
                break missingId;
            }

            id = R.id.tv_add_friend;
            AppCompatTextView tvAddFriend = (AppCompatTextView) c_2.a(rootView, id);
            if (tvAddFriend == null) {
                break missingId;
            }

            id = R.id.tv_follows;
            AppCompatTextView tvFollows = (AppCompatTextView) c_2.a(rootView, id);
            if (tvFollows == null) {
                break missingId;
            }

            id = R.id.tv_gift;
            AppCompatTextView tvGift = (AppCompatTextView) c_2.a(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tv_message;
            AppCompatTextView tvMessage = (AppCompatTextView) c_2.a(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_mute;
            AppCompatTextView tvMute = (AppCompatTextView) c_2.a(rootView, id);
            if (tvMute == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            NicknameView tvNickName = (NicknameView) c_2.a(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvUserId;
            TextView tvUserId = (TextView) c_2.a(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.vAvatarView;
            AvatarView vAvatarView = (AvatarView) c_2.a(rootView, id);
            if (vAvatarView == null) {
                break missingId;
            }

            // Kept as a plain View with no cast, so any view class under this id is accepted.
            id = R.id.view_click;
            View viewClick = c_2.a(rootView, id);
            if (viewClick == null) {
                break missingId;
            }

            id = R.id.view_click_avatar;
            View viewClickAvatar = c_2.a(rootView, id);
            if (viewClickAvatar == null) {
                break missingId;
            }

            id = R.id.view_family;
            FamilyTagView viewFamily = (FamilyTagView) c_2.a(rootView, id);
            if (viewFamily == null) {
                break missingId;
            }

            // clRoot fills both the rootView and clRoot arguments.
            return new DialogUserInfoBinding(clRoot, bottomMp4, clBg, clHonors,
                    clRoot, imgAddManager, imgBlockOpera, imgInviteSeat, imgMentionOperate,
                    imgRoleTag, imgRoomReport, imgSeatOperate, ivCharmLevel, ivGender,
                    ivRechargeTag, ivRegionFlag, ivSvipTag, ivWealthLevel, llBottomBar, llLabel,
                    llManagerOperate, llTag2, rvLabel, rvRoomRoleSetting, topMp4, tvAddFriend,
                    tvFollows, tvGift, tvMessage, tvMute, tvNickName, tvUserId, vAvatarView,
                    viewClick, viewClickAvatar, viewFamily);
        }
        // Reached only through a break. getResourceName gives the full name, such as
        // "package:id/tv_mute" when tvMute is missing. An id the resources do not know makes it
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
