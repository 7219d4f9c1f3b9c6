/*
 * Holds typed references to the views of the dialog_user_info layout, so calling code reads fields
 * instead of searching the tree itself. The static inflate methods build the layout from
 * R.layout.dialog_user_info and pass its root to bind. bind looks up each required child id under
 * that root, casts it to its declared class and throws if any is absent; only then does the
 * constructor store every reference in a final field. getRoot and h both return the root
 * ConstraintLayout, which is also stored a second time as clRoot.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final and is set once by the constructor, and the class keeps no other
 * state. An instance therefore stays tied to the one view tree it was built from, and a freshly
 * inflated tree needs a new bind call.
 */
public final class DialogUserInfoBinding implements ViewBinding {
    /**
     * Satisfies ViewBinding by returning the root with its concrete ConstraintLayout type, so
     * callers can use layout-specific methods on it without a cast.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns the very same object as getRoot, only typed as plain View; both read rootView, so
     * the two can never disagree.
     */
    @NonNull
    public View h() {
        return this.rootView;
    }

    /**
     * The top view of the inflated tree; bind passes the cast root both here and as clRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EvaAnimViewV3 bottomMp4;

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final LinearLayout clHonors;

    /**
     * Same object as rootView for instances made by bind, because the root is not looked up by id;
     * a change made through one field is visible through the other.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView imgAddManager;

    @NonNull
    public final ImageView imgBlockOpera;

    @NonNull
    public final ImageView imgInviteSeat;

    @NonNull
    public final ImageView imgMentionOperate;

    @NonNull
    public final ImageView imgRoleTag;

    @NonNull
    public final ImageView imgRoomReport;

    @NonNull
    public final ImageView imgSeatOperate;

    @NonNull
    public final LevelView ivCharmLevel;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final LoadImageView ivRechargeTag;

    @NonNull
    public final AppCompatImageView ivRegionFlag;

    @NonNull
    public final LoadImageView ivSvipTag;

    @NonNull
    public final LevelView ivWealthLevel;

    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final ConstraintLayout llLabel;

    @NonNull
    public final LinearLayout llManagerOperate;

    @NonNull
    public final LinearLayout llTag2;

    @NonNull
    public final RecyclerView rvLabel;

    @NonNull
    public final RecyclerView rvRoomRoleSetting;

    @NonNull
    public final EvaAnimViewV3 topMp4;

    @NonNull
    public final AppCompatTextView tvAddFriend;

    @NonNull
    public final AppCompatTextView tvFollows;

    @NonNull
    public final AppCompatTextView tvGift;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvMute;

    @NonNull
    public final NicknameView tvNickName;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final AvatarView vAvatarView;

    @NonNull
    public final View viewClick;

    @NonNull
    public final View viewClickAvatar;

    @NonNull
    public final FamilyTagView viewFamily;

    /**
     * Stores each argument as given, with no lookup or null check. Seven parameters are ImageView
     * and five are AppCompatTextView, so a call with two same-typed arguments swapped still
     * compiles but points fields at the wrong views; the argument list in bind must track this
     * parameter order exactly.
     */
    public DialogUserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull EvaAnimViewV3 bottomMp4,
            @NonNull ConstraintLayout clBg, @NonNull LinearLayout clHonors,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView imgAddManager,
            @NonNull ImageView imgBlockOpera, @NonNull ImageView imgInviteSeat,
            @NonNull ImageView imgMentionOperate, @NonNull ImageView imgRoleTag,
            @NonNull ImageView imgRoomReport, @NonNull ImageView imgSeatOperate,
            @NonNull LevelView ivCharmLevel, @NonNull ImageView ivGender,
            @NonNull LoadImageView ivRechargeTag, @NonNull AppCompatImageView ivRegionFlag,
            @NonNull LoadImageView ivSvipTag, @NonNull LevelView ivWealthLevel,
            @NonNull LinearLayout llBottomBar, @NonNull ConstraintLayout llLabel,
            @NonNull LinearLayout llManagerOperate, @NonNull LinearLayout llTag2,
            @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvRoomRoleSetting,
            @NonNull EvaAnimViewV3 topMp4, @NonNull AppCompatTextView tvAddFriend,
            @NonNull AppCompatTextView tvFollows, @NonNull AppCompatTextView tvGift,
            @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvMute,
            @NonNull NicknameView tvNickName, @NonNull TextView tvUserId,
            @NonNull AvatarView vAvatarView, @NonNull View viewClick,
            @NonNull View viewClickAvatar, @NonNull FamilyTagView viewFamily) {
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
     * Inflates with no parent, so the root gets no LayoutParams from a container and is returned
     * detached, for the caller to attach.
     */
    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Hands parent to the inflater only so that the root's layout attributes become that parent's
     * LayoutParams; attachment, when asked for, is done by the explicit addView below, and bind
     * runs after it either way.
     */
    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself; with true it would
        // return parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
        // A caller asking for attachment must supply a non-null parent, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups start at root, not at parent, so bind sees the same tree whether or not it was
        // attached.
        return bind(root);
    }

    /**
     * Works on any already-inflated root, not only one from inflate, and either returns a binding
     * with every field set or throws; it never returns a partly filled binding.
     */
    @NonNull
    public static DialogUserInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each step assigns it before searching, so after
        // a break it names exactly the first view that was not found.
        int id;
        // Labeled block used as a single error exit: each failed lookup breaks out to the throw
        // below, while success returns from inside, so the code after the block runs only when a
        // view is missing.
        missingId: {
            id = R.id.bottom_mp4;
            // findChildViewById searches the root's descendants, not the root itself, and yields
            // null when the root has no children to search. The cast throws ClassCastException if
            // the layout puts a different view class at this id.
            EvaAnimViewV3 bottomMp4 = (EvaAnimViewV3) ViewBindings.findChildViewById(rootView, id);
            if (bottomMp4 == null) {
                break missingId;
            }

            id = R.id.clBg;
            ConstraintLayout clBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            id = R.id.cl_honors;
            LinearLayout clHonors = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHonors == null) {
                break missingId;
            }

            // The root is taken directly rather than looked up, because the child search would not
            // match the root's own id. The cast throws ClassCastException if the top element is
            // not a ConstraintLayout, and that check comes only after the first three lookups have
            // passed.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.imgAddManager;
            ImageView imgAddManager = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAddManager == null) {
                break missingId;
            }

            id = R.id.imgBlockOpera;
            ImageView imgBlockOpera = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBlockOpera == null) {
                break missingId;
            }

            id = R.id.imgInviteSeat;
            ImageView imgInviteSeat = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgInviteSeat == null) {
                break missingId;
            }

            id = R.id.imgMentionOperate;
            ImageView imgMentionOperate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMentionOperate == null) {
                break missingId;
            }

            id = R.id.imgRoleTag;
            ImageView imgRoleTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRoleTag == null) {
                break missingId;
            }

            id = R.id.imgRoomReport;
            ImageView imgRoomReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRoomReport == null) {
                break missingId;
            }

            id = R.id.imgSeatOperate;
            ImageView imgSeatOperate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSeatOperate == null) {
                break missingId;
            }

            id = R.id.iv_charm_level;
            LevelView ivCharmLevel = (LevelView) ViewBindings.findChildViewById(rootView, id);
            if (ivCharmLevel == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_recharge_tag;
            LoadImageView ivRechargeTag = (LoadImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeTag == null) {
                break missingId;
            }

            id = R.id.iv_region_flag;
            AppCompatImageView ivRegionFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRegionFlag == null) {
                break missingId;
            }

            id = R.id.iv_svip_tag;
            LoadImageView ivSvipTag = (LoadImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSvipTag == null) {
                break missingId;
            }

            id = R.id.iv_wealth_level;
            LevelView ivWealthLevel = (LevelView) ViewBindings.findChildViewById(rootView, id);
            if (ivWealthLevel == null) {
                break missingId;
            }

            id = R.id.llBottomBar;
            LinearLayout llBottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottomBar == null) {
                break missingId;
            }

            id = R.id.llLabel;
            ConstraintLayout llLabel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.ll_manager_operate;
            LinearLayout llManagerOperate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llManagerOperate == null) {
                break missingId;
            }

            id = R.id.ll_tag_2;
            LinearLayout llTag2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTag2 == null) {
                break missingId;
            }

            id = R.id.rvLabel;
            RecyclerView rvLabel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLabel == null) {
                break missingId;
            }

            id = R.id.rv_room_role_setting;
            RecyclerView rvRoomRoleSetting = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRoomRoleSetting == null) {
                break missingId;
            }

            id = R.id.top_mp4;
            EvaAnimViewV3 topMp4 = (EvaAnimViewV3) ViewBindings.findChildViewById(rootView, id);
            if (topMp4 == null) {
                break missingId;
            }

            id = R.id.tv_add_friend;
            AppCompatTextView tvAddFriend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddFriend == null) {
                break missingId;
            }

            id = R.id.tv_follows;
            AppCompatTextView tvFollows = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFollows == null) {
                break missingId;
            }

            id = R.id.tv_gift;
            AppCompatTextView tvGift = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tv_message;
            AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_mute;
            AppCompatTextView tvMute = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMute == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            NicknameView tvNickName = (NicknameView) ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvUserId;
            TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.vAvatarView;
            AvatarView vAvatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
            if (vAvatarView == null) {
                break missingId;
            }

            id = R.id.view_click;
            // No cast here, so any view class at view_click is accepted; view_click_avatar below
            // is handled the same way.
            View viewClick = ViewBindings.findChildViewById(rootView, id);
            if (viewClick == null) {
                break missingId;
            }

            id = R.id.view_click_avatar;
            View viewClickAvatar = ViewBindings.findChildViewById(rootView, id);
            if (viewClickAvatar == null) {
                break missingId;
            }

            id = R.id.view_family;
            FamilyTagView viewFamily = (FamilyTagView) ViewBindings.findChildViewById(rootView, id);
            if (viewFamily == null) {
                break missingId;
            }

            // clRoot fills both the rootView and clRoot parameters. The remaining arguments must
            // stay in constructor order, because many of them share a type.
            return new DialogUserInfoBinding(clRoot, bottomMp4, clBg, clHonors,
                    clRoot, imgAddManager, imgBlockOpera, imgInviteSeat, imgMentionOperate,
                    imgRoleTag, imgRoomReport, imgSeatOperate, ivCharmLevel, ivGender,
                    ivRechargeTag, ivRegionFlag, ivSvipTag, ivWealthLevel, llBottomBar, llLabel,
                    llManagerOperate, llTag2, rvLabel, rvRoomRoleSetting, topMp4, tvAddFriend,
                    tvFollows, tvGift, tvMessage, tvMute, tvNickName, tvUserId, vAvatarView,
                    viewClick, viewClickAvatar, viewFamily);
        }
        // getResourceName turns the numeric id into a package:type/entry name. For example, if
        // bottom_mp4 and clBg are found but cl_honors is not, id holds R.id.cl_honors at the break
        // and the message reads "Missing required view with ID: package:id/cl_honors".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull return honest, since no binding is ever built with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
