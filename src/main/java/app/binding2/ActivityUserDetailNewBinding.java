/*
 * Holds typed references to the views of the user detail screen layout, plus the view model that
 * layout binds to, as an abstract data-binding class. A concrete subclass implements setViewModel.
 * Callers get an instance from the static inflate or bind methods, and each of these ends in a
 * ViewDataBinding call keyed to R.layout.activity_user_detail_new. The overloads without a
 * component argument pass DataBindingUtil's default component. The constructor receives each view
 * already found and stores it in a final field, so the view fields stay fixed for the life of the
 * binding while mViewModel can change.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.ui.viewmodel.UserDetailViewModel;
import com.draratra.android.widget.AvatarView;
import com.draratra.android.widget.LevelView;
import com.draratra.support.sources.weight.LoadImageView;

/**
 * Abstract because setViewModel has no body here, so any object that inflate or bind returns is an
 * instance of a concrete subclass; the casts in those methods rely on that.
 */
public abstract class ActivityUserDetailNewBinding extends ViewDataBinding {

    @NonNull
    public final SVGAImageView animProfileDecoration;

    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final ConstraintLayout followMeView;

    /**
     * Five Guideline fields, guideline1, guideline2 and guidelineData1 to 3, are ConstraintLayout
     * anchors that draw nothing; they share one type, so a swapped constructor argument would not
     * be caught by the compiler.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guidelineData1;

    @NonNull
    public final Guideline guidelineData2;

    @NonNull
    public final Guideline guidelineData3;

    /**
     * Set from the idActivityUserDetail argument. Field names drop the id, iv, tv, cl, ll, layout,
     * img, rv and vp prefixes that the constructor parameters carry, so match fields to arguments
     * by the assignments below, not by name alone.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final LinearLayout nestedLayout;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final AppCompatImageView blurBg;

    @NonNull
    public final AppCompatImageView agencyTag;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final LevelView charmLevel;

    @NonNull
    public final AppCompatImageView cpDetailDays;

    @NonNull
    public final AppCompatImageView headerBg;

    @NonNull
    public final ShapeableImageView myroomCover;

    @NonNull
    public final AppCompatImageView prettyId;

    @NonNull
    public final LoadImageView profileBackground;

    @NonNull
    public final AppCompatImageView rechargeTag;

    @NonNull
    public final AppCompatImageView regionFlag;

    @NonNull
    public final AvatarView userDetailCpAvatar;

    @NonNull
    public final AppCompatImageView userGender;

    @NonNull
    public final LoadImageView userMineRoom;

    @NonNull
    public final AppCompatImageView vipMedal;

    @NonNull
    public final LevelView wealthLevel;

    @NonNull
    public final LoadImageView addFriend;

    @NonNull
    public final LoadImageView chat;

    @NonNull
    public final LinearLayout userCenterFollows;

    @NonNull
    public final HorizontalScrollView userCenterHonor;

    @NonNull
    public final LinearLayout nickname;

    @NonNull
    public final RecyclerView medals;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Takes the Text suffix to stay distinct from the cpDetailDays image field; this one comes
     * from tvCpDetailDays, the other from ivCpDetailDays.
     */
    @NonNull
    public final AppCompatTextView cpDetailDaysText;

    @NonNull
    public final AppCompatTextView fans;

    @NonNull
    public final AppCompatTextView fansAction;

    @NonNull
    public final AppCompatTextView follows;

    @NonNull
    public final AppCompatTextView followsAction;

    @NonNull
    public final AppCompatTextView received;

    @NonNull
    public final AppCompatTextView receivedAction;

    @NonNull
    public final AppCompatTextView sent;

    @NonNull
    public final AppCompatTextView sentAction;

    @NonNull
    public final AppCompatTextView signature;

    @NonNull
    public final AppCompatTextView userId;

    @NonNull
    public final ViewPager2 pager;

    @Bindable
    public UserDetailViewModel mViewModel;

    /**
     * The arguments after _localFieldCount arrive in a fixed positional order and are copied one
     * to one into fields. Reordering parameters without the matching assignments would attach the
     * wrong view to a field of the same type, for example among the many AppCompatTextViews.
     */
    public ActivityUserDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SVGAImageView animProfileDecoration, ConstraintLayout clBottomView, ConstraintLayout clFollowMe,
            Guideline guideLine1, Guideline guideLine2, Guideline guideLineData1, Guideline guideLineData2,
            Guideline guideLineData3, CoordinatorLayout idActivityUserDetail, AppBarLayout idAppbarLayout,
            CollapsingToolbarLayout idCollapsingToolbarLayout, LinearLayout idNestedLayout, Toolbar idToolBar,
            AppCompatImageView imgBlurBg, AppCompatImageView ivAgencyTag, AvatarView ivAvatar,
            LevelView ivCharmLevel, AppCompatImageView ivCpDetailDays, AppCompatImageView ivHeaderBg,
            ShapeableImageView ivMyroomCover, AppCompatImageView ivPrettyId, LoadImageView ivProfileBackground,
            AppCompatImageView ivRechargeTag, AppCompatImageView ivRegionFlag, AvatarView ivUserDetailCpAvatar,
            AppCompatImageView ivUserGender, LoadImageView ivUserMineRoom, AppCompatImageView ivVipMedal,
            LevelView ivWealthLevel, LoadImageView layoutAddFriend, LoadImageView layoutChat,
            LinearLayout layoutUserCenterFollows, HorizontalScrollView layoutUserCenterHonor,
            LinearLayout llNickname, RecyclerView rvMedals, TabLayout tabLayout,
            AppCompatTextView tvCpDetailDays, AppCompatTextView tvFans, AppCompatTextView tvFansAction,
            AppCompatTextView tvFollows, AppCompatTextView tvFollowsAction, AppCompatTextView tvReceived,
            AppCompatTextView tvReceivedAction, AppCompatTextView tvSent, AppCompatTextView tvSentAction,
            AppCompatTextView tvSignature, AppCompatTextView tvUserId, ViewPager2 vpPager) {
        // Passes the binding component, root view and local field count to ViewDataBinding before
        // any view field is assigned, as Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.animProfileDecoration = animProfileDecoration;
        this.bottomView = clBottomView;
        this.followMeView = clFollowMe;
        this.guideline1 = guideLine1;
        this.guideline2 = guideLine2;
        this.guidelineData1 = guideLineData1;
        this.guidelineData2 = guideLineData2;
        this.guidelineData3 = guideLineData3;
        this.coordinatorLayout = idActivityUserDetail;
        this.appBarLayout = idAppbarLayout;
        this.collapsingToolbarLayout = idCollapsingToolbarLayout;
        this.nestedLayout = idNestedLayout;
        this.toolBar = idToolBar;
        this.blurBg = imgBlurBg;
        this.agencyTag = ivAgencyTag;
        this.avatar = ivAvatar;
        this.charmLevel = ivCharmLevel;
        this.cpDetailDays = ivCpDetailDays;
        this.headerBg = ivHeaderBg;
        this.myroomCover = ivMyroomCover;
        this.prettyId = ivPrettyId;
        this.profileBackground = ivProfileBackground;
        this.rechargeTag = ivRechargeTag;
        this.regionFlag = ivRegionFlag;
        this.userDetailCpAvatar = ivUserDetailCpAvatar;
        this.userGender = ivUserGender;
        this.userMineRoom = ivUserMineRoom;
        this.vipMedal = ivVipMedal;
        this.wealthLevel = ivWealthLevel;
        this.addFriend = layoutAddFriend;
        this.chat = layoutChat;
        this.userCenterFollows = layoutUserCenterFollows;
        this.userCenterHonor = layoutUserCenterHonor;
        this.nickname = llNickname;
        this.medals = rvMedals;
        this.tabLayout = tabLayout;
        this.cpDetailDaysText = tvCpDetailDays;
        this.fans = tvFans;
        this.fansAction = tvFansAction;
        this.follows = tvFollows;
        this.followsAction = tvFollowsAction;
        this.received = tvReceived;
        this.receivedAction = tvReceivedAction;
        this.sent = tvSent;
        this.sentAction = tvSentAction;
        this.signature = tvSignature;
        this.userId = tvUserId;
        this.pager = vpPager;
    }

    public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);

    /**
     * Returns the current field value directly, so it may be null before setViewModel has run.
     */
    @Nullable
    public UserDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Chains to the deprecated (inflater, component) overload with the default component, which
     * inflates with no parent and does not attach.
     */
    @NonNull
    public static ActivityUserDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument overload with the default component; when attachToRoot is true,
     * the new hierarchy is added to root.
     */
    @NonNull
    public static ActivityUserDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate paths end here or in the two-argument variant. inflateInternal inflates
     * activity_user_detail_new, and the cast assumes that layout maps to this binding type.
     */
    @NonNull
    @Deprecated
    public static ActivityUserDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserDetailNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_detail_new, root, attachToRoot, component);
    }

    /**
     * Passes a null root and false, so the returned tree has no parent and no layout params built
     * from one.
     */
    @NonNull
    @Deprecated
    public static ActivityUserDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUserDetailNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_detail_new, null, false, component);
    }

    /**
     * For a view tree already inflated from activity_user_detail_new; uses the default component.
     */
    public static ActivityUserDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind receives this layout id along with the view; the cast assumes the view
     * was inflated from this layout.
     */
    @Deprecated
    public static ActivityUserDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserDetailNewBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_detail_new);
    }
}
