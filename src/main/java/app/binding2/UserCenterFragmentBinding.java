/*
 * Binds a user profile screen to a UserDetailViewModel with Android data binding. Views are pulled
 * out of the inflated layout once, observable values from the view model are pushed into them, and
 * taps are sent back to view-model actions. All pending work is tracked in one 64-bit mask,
 * mDirtyFlags: bits 0 to 36 each stand for one observable, bit 37 for a new view model and bit 38
 * for a full refresh. Change handlers and setters only set bits under a lock and ask for a rebind;
 * executeBindings later takes and clears the mask, re-reads the observables whose bits are set,
 * re-registers listeners on them and writes the results to views. Click listeners are attached
 * only on a full refresh and carry numeric ids that onClick maps to view-model methods.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.user.profile.VipLevel;
import app.user.profile.VipLevel2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.ui.viewmodel.UserDetailViewModel;
import com.draratra.android.widget.AvatarView;
import com.draratra.android.widget.LevelView;
import com.draratra.support.sources.weight.LoadImageView;
import com.draratra.support.sources.weight.NicknameView;

import adapters.TextBindingAdapter;
import listener.BindingClickListener;

/**
 * Gets its view fields and mViewModel from ActivityUserDetailNewBinding and adds eight views of
 * its own. As a BindingClickHandler it receives the clicks of the eight BindingClickListener
 * objects it builds. The binding's own lock, taken with synchronized (this), guards mDirtyFlags in
 * every method that touches it.
 */
public class UserCenterFragmentBinding extends ActivityUserDetailNewBinding implements BindingClickListener.BindingClickHandler {

    /**
     * Always null, as the static block sets it, so mapBindings expands no included sub-layouts for
     * this screen.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block; maps each view resource id to the slot, from 30 to 55,
     * where mapBindings stores that view in the bindings array.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-update mask. Bit n, for n from 0 to 36, is set by the change handler for local field
     * id n; bit 37 (0x2000000000) is set by setViewModel and bit 38 (0x4000000000) by
     * invalidateAll; executeBindings clears the mask. It starts as -1, all bits set, until the
     * constructor's closing invalidateAll call replaces it with bit 38 alone.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 11 of the bindings array. Its setVisible flag is true unless getSvipTag() yields an
     * empty string, and it loads that same string through setImageUrl.
     */
    @androidx.annotation.NonNull
    public final LoadImageView mIvFollowBadge;

    /**
     * Slot 2. Loads getProfileDecoration()'s value, with null replaced by the text "NO_LOAD"
     * before setImageUrl is called.
     */
    @androidx.annotation.NonNull
    public final LoadImageView mIvUserBg;

    /**
     * Slot 22. Shows the text from getStarCount().
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView mTvGiftSent;

    /**
     * Slot 23. Shows the same getFollowingCount() text that is written to follows.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView mTvGiftReceive;

    /**
     * Slot 24. Shows the same getFansCount() text that is written to fans.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView mTvCpDays;

    /**
     * Slot 26. Loads the image string from getFollowButton(), gets the negation of
     * getFollowedState() as its setVisible flag, and its click (id 5) calls onFollowClick.
     */
    @androidx.annotation.NonNull
    public final LoadImageView mIvChatBg;

    /**
     * Slot 27. Loads the image string from getUnfollowButton() and gets getFollowedState() itself
     * as its setVisible flag. Its click (id 6) also calls onFollowClick, so of this view and
     * mIvChatBg exactly one is flagged visible after each pass.
     */
    @androidx.annotation.NonNull
    public final LoadImageView mIvFollowBtnBg;

    /**
     * Slot 5. Receives text from getRankText(), setLevel from getFamilyMember() and setVipLevel
     * from getVipLevelInfo(), each refreshed by its own dirty bit.
     */
    @androidx.annotation.NonNull
    public final NicknameView mNicknameView;

    /**
     * Id 7: attached to chat; onClick turns it into onChatClick.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickCallback7;

    /**
     * Id 6: attached to mIvFollowBtnBg; onClick calls onFollowClick.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickCallback6;

    /**
     * Id 5: attached to mIvChatBg; onClick calls onFollowClick, the same action as id 6.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickCallback5;

    /**
     * Id 4: attached to userMineRoom; onClick calls onMyRoomClick.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickCallback4;

    /**
     * Id 3: attached to userDetailCpAvatar; onClick calls onCpAvatarClick.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickCallback3;

    /**
     * Id 2: attached to followMeView; onClick calls onFollowMeClick.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickCallback2;

    /**
     * Id 8: attached to addFriend; onClick calls addCurrentFriend.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickCallback8;

    /**
     * Id 1: attached to avatar; onClick calls onAvatarClick.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickCallback1;

    /**
     * Entry point for an inflated root. mapBindings walks the view tree and returns a 56-slot
     * array, placing the views listed in sViewsWithIds by their id; the other constructor then
     * unpacks the array by fixed index.
     */
    public UserCenterFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the superclass 37, the count of local observable ids 0 to 36 that onFieldChange
     * handles, plus the inherited views, each cast from a fixed slot. A slot that holds a view of
     * another type fails here with ClassCastException, so slot numbers must match sViewsWithIds
     * and the layout. The body then clears view tags, stores this binding on the root, builds the
     * click listeners and ends with invalidateAll, so the first executeBindings does a full
     * refresh.
     */
    public UserCenterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 37, (SVGAImageView) bindings[55], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[4], (Guideline) bindings[54], (Guideline) bindings[33], (Guideline) bindings[42], (Guideline) bindings[43], (Guideline) bindings[44], (CoordinatorLayout) bindings[0], (AppBarLayout) bindings[30], (CollapsingToolbarLayout) bindings[31], (LinearLayout) bindings[51], (Toolbar) bindings[50], (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[12], (AvatarView) bindings[3], (LevelView) bindings[41], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[34], (ShapeableImageView) bindings[35], (AppCompatImageView) bindings[39], (LoadImageView) bindings[1], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[37], (AvatarView) bindings[7], (AppCompatImageView) bindings[6], (LoadImageView) bindings[15], (AppCompatImageView) bindings[14], (LevelView) bindings[40], (LoadImageView) bindings[29], (LoadImageView) bindings[28], (LinearLayout) bindings[49], (HorizontalScrollView) bindings[38], (LinearLayout) bindings[36], (RecyclerView) bindings[21], (TabLayout) bindings[52], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[10], (ViewPager2) bindings[53]);
        // Clears the tag each bound view carried from the layout, the marker used to locate it, so
        // the views keep no tag once the binding owns them.
        this.bottomView.setTag(null);
        this.followMeView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.agencyTag.setTag(null);
        this.avatar.setTag(null);
        this.cpDetailDays.setTag(null);
        this.profileBackground.setTag(null);
        this.rechargeTag.setTag(null);
        this.userDetailCpAvatar.setTag(null);
        this.userGender.setTag(null);
        this.userMineRoom.setTag(null);
        this.vipMedal.setTag(null);
        this.addFriend.setTag(null);
        this.chat.setTag(null);
        // This class's own eight views come from fixed slots too; each is cast, stored in its
        // final field and has its tag cleared the same way.
        this.mIvFollowBadge = (LoadImageView) bindings[11];
        this.mIvFollowBadge.setTag(null);
        this.mIvUserBg = (LoadImageView) bindings[2];
        this.mIvUserBg.setTag(null);
        this.mTvGiftSent = (AppCompatTextView) bindings[22];
        this.mTvGiftSent.setTag(null);
        this.mTvGiftReceive = (AppCompatTextView) bindings[23];
        this.mTvGiftReceive.setTag(null);
        this.mTvCpDays = (AppCompatTextView) bindings[24];
        this.mTvCpDays.setTag(null);
        this.mIvChatBg = (LoadImageView) bindings[26];
        this.mIvChatBg.setTag(null);
        this.mIvFollowBtnBg = (LoadImageView) bindings[27];
        this.mIvFollowBtnBg.setTag(null);
        this.mNicknameView = (NicknameView) bindings[5];
        this.mNicknameView.setTag(null);
        this.medals.setTag(null);
        this.cpDetailDaysText.setTag(null);
        this.fans.setTag(null);
        this.follows.setTag(null);
        this.followsAction.setTag(null);
        this.received.setTag(null);
        this.signature.setTag(null);
        this.userId.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mClickCallback7 = new BindingClickListener(this, 7);
        // The listeners are created once, before the closing invalidateAll call. Because that call
        // sets bit 38, the first executeBindings attaches all of them, and later full refreshes
        // reattach the same instances.
        mClickCallback6 = new BindingClickListener(this, 6);
        mClickCallback5 = new BindingClickListener(this, 5);
        mClickCallback4 = new BindingClickListener(this, 4);
        mClickCallback3 = new BindingClickListener(this, 3);
        mClickCallback2 = new BindingClickListener(this, 2);
        mClickCallback8 = new BindingClickListener(this, 8);
        mClickCallback1 = new BindingClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    static {
        // No included layouts, so mapBindings gets null.
        sIncludes = null;
        // Slots 30 to 55 are reserved for views found by id. The constructor's casts rely on these
        // exact slot numbers, so changing an entry here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_appbar_layout, 30);
        sViewsWithIds.put(R.id.id_collapsing_toolbar_layout, 31);
        sViewsWithIds.put(R.id.img_blur_bg, 32);
        sViewsWithIds.put(R.id.guide_line_2, 33);
        sViewsWithIds.put(R.id.iv_header_bg, 34);
        sViewsWithIds.put(R.id.iv_myroom_cover, 35);
        sViewsWithIds.put(R.id.ll_nickname, 36);
        sViewsWithIds.put(R.id.iv_region_flag, 37);
        sViewsWithIds.put(R.id.layout_user_center_honor, 38);
        sViewsWithIds.put(R.id.iv_pretty_id, 39);
        sViewsWithIds.put(R.id.iv_wealth_level, 40);
        sViewsWithIds.put(R.id.iv_charm_level, 41);
        sViewsWithIds.put(R.id.guide_line_data_1, 42);
        sViewsWithIds.put(R.id.guide_line_data_2, 43);
        sViewsWithIds.put(R.id.guide_line_data_3, 44);
        sViewsWithIds.put(R.id.tv_follows_action, 45);
        sViewsWithIds.put(R.id.tv_fans_action, 46);
        sViewsWithIds.put(R.id.tv_received_action, 47);
        sViewsWithIds.put(R.id.tv_sent_action, 48);
        sViewsWithIds.put(R.id.layout_user_center_follows, 49);
        sViewsWithIds.put(R.id.id_tool_bar, 50);
        sViewsWithIds.put(R.id.id_nested_layout, 51);
        sViewsWithIds.put(R.id.tab_layout, 52);
        sViewsWithIds.put(R.id.vp_pager, 53);
        sViewsWithIds.put(R.id.guide_line_1, 54);
        sViewsWithIds.put(R.id.anim_profile_decoration, 55);
    }


    /**
     * Runs one update pass in two phases. First, each read section whose mask overlaps the dirty
     * bits calls its view-model getter, re-registers the observable under its local id and copies
     * its current value into a local. Then each write section with the same mask pushes those
     * locals into views. Every read mask is the section's own bit plus bits 37 and 38, so a new
     * view model or a full refresh re-reads everything, while a single observable change touches
     * only its own section.
     */
    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock before any view is touched, so a change
        // that arrives during this pass sets a fresh bit in mDirtyFlags and is handled by the next
        // pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, and a write section runs only together with its read
        // section, so these defaults reach the views only when mViewModel or an observable is
        // null. Derived flags differ: with nothing read, userGenderVisible, svipTagIconNotEmpty,
        // isNotFollowValue and myRoomEntranceVisibleInVisible1 all end up true.
        androidx.databinding.ObservableField<Drawable> agencyTagDrawable = null;
        Drawable agencyTagDrawableValue = null;
        androidx.databinding.ObservableField<java.lang.String> svipCardBackground = null;
        java.lang.String svipCardBackgroundValue = null;
        boolean svipCardBackgroundIsNull = false;
        java.lang.String svipCardBackgroundUrl = null;
        androidx.databinding.ObservableBoolean bottomViewVisible = null;
        boolean bottomViewVisibleBoolean = false;
        androidx.databinding.ObservableBoolean rechargeTagVisible = null;
        boolean rechargeTagVisibleValue = false;
        androidx.databinding.ObservableField<java.lang.Integer> userCodeTextColor = null;
        java.lang.Integer userCodeTextColorValue = null;
        int userCodeTextColorInt = 0;
        androidx.databinding.ObservableField<java.lang.String> unFollowBackground = null;
        java.lang.String unFollowBackgroundValue = null;
        LiveData<UserInfoApi.ResultBean> userInfo = null;
        UserInfoApi.ResultBean userInfoValue = null;
        UserInfoApi.Bean userInfoValueBase = null;
        java.lang.String userInfoValueBaseGender = null;
        boolean userInfoBaseGenderBlank = false;
        boolean userGenderVisible = false;
        androidx.databinding.ObservableBoolean myRoomEntranceVisible = null;
        boolean myRoomEntranceVisibleInVisible = false;
        boolean myRoomEntranceVisibleInVisible1 = false;
        androidx.databinding.ObservableField<java.lang.String> signature = null;
        java.lang.String signatureValue = null;
        androidx.databinding.ObservableBoolean rvMedalsVisible = null;
        boolean rvMedalsVisibleValue = false;
        androidx.databinding.ObservableBoolean cpHeaderVisible = null;
        boolean cpHeaderVisibleValue = false;
        androidx.databinding.ObservableField<java.lang.String> fansCount = null;
        java.lang.String fansCountValue = null;
        androidx.databinding.ObservableBoolean isFollow = null;
        boolean isFollowValue = false;
        boolean isNotFollowValue = false;
        androidx.databinding.ObservableField<java.lang.String> userNickname = null;
        java.lang.String userNicknameValue = null;
        androidx.databinding.ObservableField<Drawable> userGenderBackDrawable = null;
        Drawable userGenderBackDrawableValue = null;
        androidx.databinding.ObservableBoolean followMeVisible = null;
        boolean followMeVisibleValue = false;
        androidx.databinding.ObservableInt vipMedalIcon = null;
        int vipMedalIconValue = 0;
        androidx.databinding.ObservableField<java.lang.String> userCode = null;
        java.lang.String userCodeValue = null;
        androidx.databinding.ObservableField<java.lang.String> svipCardTopBackground = null;
        java.lang.String svipCardTopBackgroundValue = null;
        boolean svipCardTopBackgroundIsNull = false;
        java.lang.String svipCardTopBackgroundUrl = null;
        androidx.databinding.ObservableBoolean agencyTagVisible = null;
        boolean agencyTagVisibleValue = false;
        androidx.databinding.ObservableField<java.lang.String> followCount = null;
        java.lang.String followCountValue = null;
        androidx.databinding.ObservableField<VipLevel2> vipLevel = null;
        VipLevel2 vipLevelValue = null;
        androidx.databinding.ObservableInt userCodeDrawableStart = null;
        int userCodeDrawableStartValue = 0;
        androidx.databinding.ObservableField<java.lang.String> followBackground = null;
        java.lang.String followBackgroundValue = null;
        androidx.databinding.ObservableField<java.lang.String> chatBackground = null;
        java.lang.String chatBackgroundValue = null;
        androidx.databinding.ObservableBoolean chatVisible = null;
        boolean chatVisibleValue = false;
        androidx.databinding.ObservableField<java.lang.String> roomBackground = null;
        java.lang.String roomBackgroundValue = null;
        androidx.databinding.ObservableField<java.lang.String> cpHeaderDays = null;
        java.lang.String cpHeaderDaysValue = null;
        androidx.databinding.ObservableField<java.lang.String> addFriendBackground = null;
        java.lang.String addFriendBackgroundValue = null;
        androidx.databinding.ObservableField<VipLevel> svipLevel = null;
        VipLevel svipLevelValue = null;
        androidx.databinding.ObservableBoolean vipMedalVisible = null;
        boolean vipMedalVisibleValue = false;
        androidx.databinding.ObservableField<java.lang.String> giftReceive = null;
        java.lang.String giftReceiveValue = null;
        androidx.databinding.ObservableField<java.lang.String> giftSent = null;
        java.lang.String giftSentValue = null;
        androidx.databinding.ObservableField<java.lang.String> svipTagIcon = null;
        java.lang.String svipTagIconValue = null;
        boolean svipTagIconEmpty = false;
        boolean svipTagIconNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> visitorsCount = null;
        java.lang.String visitorsCountValue = null;
        androidx.databinding.ObservableField<Drawable> userGenderDrawable = null;
        Drawable userGenderDrawableValue = null;
        androidx.databinding.ObservableBoolean addFriendVisible = null;
        boolean addFriendVisibleValue = false;

        // Read once so the whole pass uses one view model even if mViewModel is replaced during
        // it; the replacement sets bit 37 and is bound on the next pass.
        UserDetailViewModel viewModel = mViewModel;
        // Bits 0 to 38 cover every read section. A pass with none of them set skips all reads, and
        // since every write mask lies inside the same range, nothing is written either.
        if (((dirtyFlags & 0x7fffffffffL) != 0)) {


            // Pattern shared by all read sections: the mask is one observable bit plus bits 37 and
            // 38. For example, a change to the agency drawable sets bit 0, so 0x1 & 0x6000000001
            // is nonzero and this section runs, while 0x1 & 0x6000000002 is 0 and the next section
            // is skipped.
            if (((dirtyFlags & 0x6000000001L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldAgencyTagDrawable
                    agencyTagDrawable = viewModel.getAgencyIcon();
                }
                // Registers this observable under local id 0, so a later change reaches
                // onFieldChange with id 0. Passing null drops any listener held for that id, and
                // registering a different observable under the id replaces the old listener.
                updateRegistration(0, agencyTagDrawable);


                if (agencyTagDrawable != null) {
                    // read viewModel.fieldAgencyTagDrawable.get()
                    agencyTagDrawableValue = agencyTagDrawable.get();
                }
            }
            // Reads getProfileBackground() for profileBackground. A null value is remembered in
            // svipCardBackgroundIsNull so that the URL step after all reads can substitute
            // "NO_LOAD".
            if (((dirtyFlags & 0x6000000002L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.svipCardBackground
                    svipCardBackground = viewModel.getProfileBackground();
                }
                updateRegistration(1, svipCardBackground);


                if (svipCardBackground != null) {
                    // read viewModel.svipCardBackground.get()
                    svipCardBackgroundValue = svipCardBackground.get();
                }


                // read viewModel.svipCardBackground.get() == null
                svipCardBackgroundIsNull = (svipCardBackgroundValue) == (null);
                // Records the null or non-null outcome as bit 44 or bit 43 of the local copy only;
                // mDirtyFlags is not changed, and the later substitution tests
                // svipCardBackgroundIsNull directly.
                if (((dirtyFlags & 0x6000000002L) != 0)) {
                    if (svipCardBackgroundIsNull) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // getShowActions() supplies bottomView's setVisible flag under local id 2.
            if (((dirtyFlags & 0x6000000004L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldBottomVisible
                    bottomViewVisible = viewModel.getShowActions();
                }
                updateRegistration(2, bottomViewVisible);


                if (bottomViewVisible != null) {
                    // read viewModel.fieldBottomVisible.get()
                    bottomViewVisibleBoolean = bottomViewVisible.get();
                }
            }
            // getHasMerchantTag() supplies rechargeTag's setVisible flag under local id 3.
            if (((dirtyFlags & 0x6000000008L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldRechargeTagVisible
                    rechargeTagVisible = viewModel.getHasMerchantTag();
                }
                updateRegistration(3, rechargeTagVisible);


                if (rechargeTagVisible != null) {
                    // read viewModel.fieldRechargeTagVisible.get()
                    rechargeTagVisibleValue = rechargeTagVisible.get();
                }
            }
            // getLuckyNumberColor() supplies the userId text color. The safeUnbox call below turns
            // a null Integer into 0, so an unset color field yields color value 0 rather than a
            // NullPointerException.
            if (((dirtyFlags & 0x6000000010L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldUserCodeTextColor
                    userCodeTextColor = viewModel.getLuckyNumberColor();
                }
                updateRegistration(4, userCodeTextColor);


                if (userCodeTextColor != null) {
                    // read viewModel.fieldUserCodeTextColor.get()
                    userCodeTextColorValue = userCodeTextColor.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.fieldUserCodeTextColor.get())
                userCodeTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(userCodeTextColorValue);
            }
            // getUnfollowButton() gives the image string that mIvFollowBtnBg loads, under local id
            // 5.
            if (((dirtyFlags & 0x6000000020L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldUnFollowBackground
                    unFollowBackground = viewModel.getUnfollowButton();
                }
                updateRegistration(5, unFollowBackground);


                if (unFollowBackground != null) {
                    // read viewModel.fieldUnFollowBackground.get()
                    unFollowBackgroundValue = unFollowBackground.get();
                }
            }
            // getUserInfoLive() is LiveData, not an Observable, so it is registered through
            // updateLiveDataRegistration. Its only use here is the gender string that decides
            // userGender's visibility flag.
            if (((dirtyFlags & 0x6000000040L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    userInfo = viewModel.getUserInfoLive();
                }
                updateLiveDataRegistration(6, userInfo);


                if (userInfo != null) {
                    // read viewModel.userInfo.getValue()
                    userInfoValue = userInfo.getValue();
                }


                // Each step of the chain userInfo, value, base, gender is null-checked, so a
                // missing value at any level simply leaves the gender null.
                if (userInfoValue != null) {
                    // read viewModel.userInfo.getValue().base
                    userInfoValueBase = userInfoValue.base;
                }


                if (userInfoValueBase != null) {
                    // read viewModel.userInfo.getValue().base.getGender()
                    userInfoValueBaseGender = userInfoValueBase.getGender();
                }

                // read viewModel.userInfo.getValue().base.getGender().isBlank()
                if (userInfoValueBaseGender != null) {
                    // isBlank is true for an empty or whitespace-only string. Traced: gender " "
                    // gives blank true, so userGenderVisible is false. Gender null leaves blank
                    // false, so userGenderVisible is true and the icon stays flagged visible even
                    // with no user info.
                    userInfoBaseGenderBlank = userInfoValueBaseGender.isBlank();
                }
                // As with the profile background, the branch is noted as bit 42 or bit 41 of the
                // local copy only.
                if (((dirtyFlags & 0x6000000040L) != 0)) {
                    if (userInfoBaseGenderBlank) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }

                // read !(viewModel.userInfo.getValue().base.getGender().isBlank())
                userGenderVisible = !(userInfoBaseGenderBlank);
            }
            // getHasOpenRoom() is read and then negated, and userMineRoom's setInvisible receives
            // the negation, so true from the view model becomes false there.
            if (((dirtyFlags & 0x6000000080L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldMyRoomEntranceVisible
                    myRoomEntranceVisible = viewModel.getHasOpenRoom();
                }
                updateRegistration(7, myRoomEntranceVisible);


                if (myRoomEntranceVisible != null) {
                    // read viewModel.fieldMyRoomEntranceVisible.get()
                    myRoomEntranceVisibleInVisible = myRoomEntranceVisible.get();
                }


                // read !(viewModel.fieldMyRoomEntranceVisible.get())
                myRoomEntranceVisibleInVisible1 = !(myRoomEntranceVisibleInVisible);
            }
            // getSignature() supplies the signature text under local id 8.
            if (((dirtyFlags & 0x6000000100L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldSignature
                    signature = viewModel.getSignature();
                }
                updateRegistration(8, signature);


                if (signature != null) {
                    // read viewModel.fieldSignature.get()
                    signatureValue = signature.get();
                }
            }
            // getHasMedals() supplies the medals setVisible flag under local id 9.
            if (((dirtyFlags & 0x6000000200L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldRvMedalsVisible
                    rvMedalsVisible = viewModel.getHasMedals();
                }
                updateRegistration(9, rvMedalsVisible);


                if (rvMedalsVisible != null) {
                    // read viewModel.fieldRvMedalsVisible.get()
                    rvMedalsVisibleValue = rvMedalsVisible.get();
                }
            }
            // getHasCpUser() is one flag shared by three views: cpDetailDays, userDetailCpAvatar
            // and cpDetailDaysText.
            if (((dirtyFlags & 0x6000000400L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldCpHeaderVisible
                    cpHeaderVisible = viewModel.getHasCpUser();
                }
                updateRegistration(10, cpHeaderVisible);


                if (cpHeaderVisible != null) {
                    // read viewModel.fieldCpHeaderVisible.get()
                    cpHeaderVisibleValue = cpHeaderVisible.get();
                }
            }
            // The getFansCount() text is written to two views, fans and mTvCpDays, in one write
            // section.
            if (((dirtyFlags & 0x6000000800L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldFansCount
                    fansCount = viewModel.getFansCount();
                }
                updateRegistration(11, fansCount);


                if (fansCount != null) {
                    // read viewModel.fieldFansCount.get()
                    fansCountValue = fansCount.get();
                }
            }
            // getFollowedState() yields both isFollowValue and its negation, which go to
            // mIvFollowBtnBg and mIvChatBg. A null observable leaves isFollowValue false and so
            // flags mIvChatBg visible.
            if (((dirtyFlags & 0x6000001000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldIsFollow
                    isFollow = viewModel.getFollowedState();
                }
                updateRegistration(12, isFollow);


                if (isFollow != null) {
                    // read viewModel.fieldIsFollow.get()
                    isFollowValue = isFollow.get();
                }

                // read !(viewModel.fieldIsFollow.get())
                isNotFollowValue = !(isFollowValue);
            }
            // getRankText() becomes the text given to mNicknameView, under local id 13.
            if (((dirtyFlags & 0x6000002000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.userNickname
                    userNickname = viewModel.getRankText();
                }
                updateRegistration(13, userNickname);


                if (userNickname != null) {
                    // read viewModel.userNickname.get()
                    userNicknameValue = userNickname.get();
                }
            }
            // getAvatarBackground() becomes userGender's background drawable, under local id 14.
            if (((dirtyFlags & 0x6000004000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldUserGenderBackDrawable
                    userGenderBackDrawable = viewModel.getAvatarBackground();
                }
                updateRegistration(14, userGenderBackDrawable);


                if (userGenderBackDrawable != null) {
                    // read viewModel.fieldUserGenderBackDrawable.get()
                    userGenderBackDrawableValue = userGenderBackDrawable.get();
                }
            }
            // getShowRoomEntry() supplies followMeView's setVisible flag, under local id 15.
            if (((dirtyFlags & 0x6000008000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldFollowMeVisible
                    followMeVisible = viewModel.getShowRoomEntry();
                }
                updateRegistration(15, followMeVisible);


                if (followMeVisible != null) {
                    // read viewModel.fieldFollowMeVisible.get()
                    followMeVisibleValue = followMeVisible.get();
                }
            }
            // getVipIcon() is an ObservableInt passed to vipMedal.setImageResource; with no view
            // model the value stays 0.
            if (((dirtyFlags & 0x6000010000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldVipMedalIcon
                    vipMedalIcon = viewModel.getVipIcon();
                }
                updateRegistration(16, vipMedalIcon);


                if (vipMedalIcon != null) {
                    // read viewModel.fieldVipMedalIcon.get()
                    vipMedalIconValue = vipMedalIcon.get();
                }
            }
            // getDisplayId() is the userId text; the text color and start drawable of the same
            // view come from ids 4 and 22.
            if (((dirtyFlags & 0x6000020000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldUserCode
                    userCode = viewModel.getDisplayId();
                }
                updateRegistration(17, userCode);


                if (userCode != null) {
                    // read viewModel.fieldUserCode.get()
                    userCodeValue = userCode.get();
                }
            }
            // getProfileDecoration() feeds mIvUserBg with the same null-to-"NO_LOAD" handling as
            // the profile background.
            if (((dirtyFlags & 0x6000040000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.svipCardTopBackground
                    svipCardTopBackground = viewModel.getProfileDecoration();
                }
                updateRegistration(18, svipCardTopBackground);


                if (svipCardTopBackground != null) {
                    // read viewModel.svipCardTopBackground.get()
                    svipCardTopBackgroundValue = svipCardTopBackground.get();
                }


                // read viewModel.svipCardTopBackground.get() == null
                svipCardTopBackgroundIsNull = (svipCardTopBackgroundValue) == (null);
                // Notes bit 40 or bit 39 of the local copy only; the substitution after the reads
                // uses svipCardTopBackgroundIsNull itself.
                if (((dirtyFlags & 0x6000040000L) != 0)) {
                    if (svipCardTopBackgroundIsNull) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // isAgency() supplies agencyTag's setVisible flag, kept separate from the drawable
            // read under id 0.
            if (((dirtyFlags & 0x6000080000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldAgencyTagVisible
                    agencyTagVisible = viewModel.isAgency();
                }
                updateRegistration(19, agencyTagVisible);


                if (agencyTagVisible != null) {
                    // read viewModel.fieldAgencyTagVisible.get()
                    agencyTagVisibleValue = agencyTagVisible.get();
                }
            }
            // The getFollowingCount() text goes to both follows and mTvGiftReceive.
            if (((dirtyFlags & 0x6000100000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldFollowCount
                    followCount = viewModel.getFollowingCount();
                }
                updateRegistration(20, followCount);


                if (followCount != null) {
                    // read viewModel.fieldFollowCount.get()
                    followCountValue = followCount.get();
                }
            }
            // getVipLevelInfo() gives the VipLevel2 that mNicknameView.setVipLevel receives.
            if (((dirtyFlags & 0x6000200000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.vipLevel
                    vipLevel = viewModel.getVipLevelInfo();
                }
                updateRegistration(21, vipLevel);


                if (vipLevel != null) {
                    // read viewModel.vipLevel.get()
                    vipLevelValue = vipLevel.get();
                }
            }
            // getLuckyNumberStyle() gives the int handed to setDrawableStart for userId.
            if (((dirtyFlags & 0x6000400000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldUserCodeDrawableStart
                    userCodeDrawableStart = viewModel.getLuckyNumberStyle();
                }
                updateRegistration(22, userCodeDrawableStart);


                if (userCodeDrawableStart != null) {
                    // read viewModel.fieldUserCodeDrawableStart.get()
                    userCodeDrawableStartValue = userCodeDrawableStart.get();
                }
            }
            // getFollowButton() gives the image string loaded by mIvChatBg, under local id 23.
            if (((dirtyFlags & 0x6000800000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldFollowBackground
                    followBackground = viewModel.getFollowButton();
                }
                updateRegistration(23, followBackground);


                if (followBackground != null) {
                    // read viewModel.fieldFollowBackground.get()
                    followBackgroundValue = followBackground.get();
                }
            }
            // getChatButton() gives the image string for chat; chat's visibility is a separate
            // section under id 25.
            if (((dirtyFlags & 0x6001000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldChatBackground
                    chatBackground = viewModel.getChatButton();
                }
                updateRegistration(24, chatBackground);


                if (chatBackground != null) {
                    // read viewModel.fieldChatBackground.get()
                    chatBackgroundValue = chatBackground.get();
                }
            }
            // getShowChat() supplies chat's setVisible flag.
            if (((dirtyFlags & 0x6002000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldChatVisible
                    chatVisible = viewModel.getShowChat();
                }
                updateRegistration(25, chatVisible);


                if (chatVisible != null) {
                    // read viewModel.fieldChatVisible.get()
                    chatVisibleValue = chatVisible.get();
                }
            }
            // getRoomButton() gives the image string for userMineRoom; its invisibility comes from
            // id 7.
            if (((dirtyFlags & 0x6004000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldRoomBackground
                    roomBackground = viewModel.getRoomButton();
                }
                updateRegistration(26, roomBackground);


                if (roomBackground != null) {
                    // read viewModel.fieldRoomBackground.get()
                    roomBackgroundValue = roomBackground.get();
                }
            }
            // getCpDaysText() becomes cpDetailDaysText's text.
            if (((dirtyFlags & 0x6008000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldCpHeaderDays
                    cpHeaderDays = viewModel.getCpDaysText();
                }
                updateRegistration(27, cpHeaderDays);


                if (cpHeaderDays != null) {
                    // read viewModel.fieldCpHeaderDays.get()
                    cpHeaderDaysValue = cpHeaderDays.get();
                }
            }
            // getFriendButton() gives the image string for addFriend.
            if (((dirtyFlags & 0x6010000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldAddFriendBackground
                    addFriendBackground = viewModel.getFriendButton();
                }
                updateRegistration(28, addFriendBackground);


                if (addFriendBackground != null) {
                    // read viewModel.fieldAddFriendBackground.get()
                    addFriendBackgroundValue = addFriendBackground.get();
                }
            }
            // getFamilyMember() returns the VipLevel passed to mNicknameView.setLevel.
            if (((dirtyFlags & 0x6020000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.svipLevel
                    svipLevel = viewModel.getFamilyMember();
                }
                updateRegistration(29, svipLevel);


                if (svipLevel != null) {
                    // read viewModel.svipLevel.get()
                    svipLevelValue = svipLevel.get();
                }
            }
            // getShowVipBadge() supplies vipMedal's setVisible flag; the icon itself comes from
            // the separate id 16.
            if (((dirtyFlags & 0x6040000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldVipMedalVisible
                    vipMedalVisible = viewModel.getShowVipBadge();
                }
                updateRegistration(30, vipMedalVisible);


                if (vipMedalVisible != null) {
                    // read viewModel.fieldVipMedalVisible.get()
                    vipMedalVisibleValue = vipMedalVisible.get();
                }
            }
            // getCharmText() becomes followsAction's text.
            if (((dirtyFlags & 0x6080000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldGiftReceive
                    giftReceive = viewModel.getCharmText();
                }
                updateRegistration(31, giftReceive);


                if (giftReceive != null) {
                    // read viewModel.fieldGiftReceive.get()
                    giftReceiveValue = giftReceive.get();
                }
            }
            // getWealthText() becomes received's text.
            if (((dirtyFlags & 0x6100000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldGiftSent
                    giftSent = viewModel.getWealthText();
                }
                updateRegistration(32, giftSent);


                if (giftSent != null) {
                    // read viewModel.fieldGiftSent.get()
                    giftSentValue = giftSent.get();
                }
            }
            // getSvipTag() gives one string used twice: as mIvFollowBadge's image and, through the
            // empty test, as its setVisible flag.
            if (((dirtyFlags & 0x6200000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.svipTagIcon
                    svipTagIcon = viewModel.getSvipTag();
                }
                updateRegistration(33, svipTagIcon);


                if (svipTagIcon != null) {
                    // read viewModel.svipTagIcon.get()
                    svipTagIconValue = svipTagIcon.get();
                }


                // read viewModel.svipTagIcon.get().isEmpty()
                if (svipTagIconValue != null) {
                    // Only an empty string hides the badge. Traced: "" gives empty true and flag
                    // false. Null skips isEmpty, leaves empty false and so the flag true, with
                    // null passed to setImageUrl.
                    svipTagIconEmpty = svipTagIconValue.isEmpty();
                }

                // read !(viewModel.svipTagIcon.get().isEmpty())
                svipTagIconNotEmpty = !(svipTagIconEmpty);
            }
            // The getStarCount() text goes to mTvGiftSent.
            if (((dirtyFlags & 0x6400000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldVisitorsCount
                    visitorsCount = viewModel.getStarCount();
                }
                updateRegistration(34, visitorsCount);


                if (visitorsCount != null) {
                    // read viewModel.fieldVisitorsCount.get()
                    visitorsCountValue = visitorsCount.get();
                }
            }
            // getGenderIcon() becomes userGender's image drawable; its background comes from id 14
            // and its visibility from the user info under id 6.
            if (((dirtyFlags & 0x6800000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldUserGenderDrawable
                    userGenderDrawable = viewModel.getGenderIcon();
                }
                updateRegistration(35, userGenderDrawable);


                if (userGenderDrawable != null) {
                    // read viewModel.fieldUserGenderDrawable.get()
                    userGenderDrawableValue = userGenderDrawable.get();
                }
            }
            // getShowAddFriend() supplies addFriend's setVisible flag. This mask, 0x7000000000, is
            // bit 36 plus bits 37 and 38.
            if (((dirtyFlags & 0x7000000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fieldAddFriendVisible
                    addFriendVisible = viewModel.getShowAddFriend();
                }
                updateRegistration(36, addFriendVisible);


                if (addFriendVisible != null) {
                    // read viewModel.fieldAddFriendVisible.get()
                    addFriendVisibleValue = addFriendVisible.get();
                }
            }
        }
        // Runs after all reads under the read section's own mask, so the IsNull flag and value are
        // fresh. Null becomes the literal "NO_LOAD"; any other string passes through unchanged.
        if (((dirtyFlags & 0x6000040000L) != 0)) {
            // read viewModel.svipCardTopBackground.get() == null ? "NO_LOAD" : viewModel.svipCardTopBackground.get()
            svipCardTopBackgroundUrl = ((svipCardTopBackgroundIsNull) ? ("NO_LOAD") : (svipCardTopBackgroundValue));
        }
        // Same substitution for the profile background: a null from getProfileBackground() reaches
        // profileBackground.setImageUrl as "NO_LOAD".
        if (((dirtyFlags & 0x6000000002L) != 0)) {
            // read viewModel.svipCardBackground.get() == null ? "NO_LOAD" : viewModel.svipCardBackground.get()
            svipCardBackgroundUrl = ((svipCardBackgroundIsNull) ? ("NO_LOAD") : (svipCardBackgroundValue));
        }
        // batch finished
        if ((((dirtyFlags & 0x6000000001L) == 0 ? 0 : 1) != 0)) {

            // Write phase: each section tests the same mask its read section used, so a view is
            // touched only when its source was re-read. The ternary form is equivalent to a plain
            // nonzero test of the masked bits.
            this.agencyTag.setImageDrawable(agencyTagDrawableValue);
        }
        // agencyTag takes its drawable and its visibility flag from two independent sections, ids
        // 0 and 19, so either can change without the other being resent.
        if ((((dirtyFlags & 0x6000080000L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.agencyTag, agencyTagVisibleValue);
        }
        // profileBackground receives either the URL or "NO_LOAD", never null.
        if ((((dirtyFlags & 0x6000000002L) == 0 ? 0 : 1) != 0)) {

            this.profileBackground.setImageUrl(svipCardBackgroundUrl);
        }
        if ((((dirtyFlags & 0x6000000004L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.bottomView, bottomViewVisibleBoolean);
        }
        // vipMedal's resource id comes straight from the ObservableInt; 0 is passed through when
        // nothing was read.
        if ((((dirtyFlags & 0x6000010000L) == 0 ? 0 : 1) != 0)) {

            this.vipMedal.setImageResource(vipMedalIconValue);
        }
        if ((((dirtyFlags & 0x6000000008L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.rechargeTag, rechargeTagVisibleValue);
        }
        // userId can receive three updates in one pass, start drawable, text color and text, each
        // guarded by its own bit (22, 4 and 17).
        if ((((dirtyFlags & 0x6000400000L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.TextViewExtKt.setDrawableStart(this.userId, userCodeDrawableStartValue);
        }
        if ((((dirtyFlags & 0x6000000010L) == 0 ? 0 : 1) != 0)) {

            this.userId.setTextColor(userCodeTextColorInt);
        }
        // Mask 0x4000000000 is bit 38 alone, set only by invalidateAll, so listeners are attached
        // on the first pass and after each full refresh. setViewModel's bit 37 does not reattach
        // them; that is enough because onClick reads mViewModel at click time.
        if ((((dirtyFlags & 0x4000000000L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.avatar, this.mClickCallback1, 0);
            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.addFriend, this.mClickCallback8, 0);
            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.chat, this.mClickCallback7, 0);
            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.followMeView, this.mClickCallback2, 0);
            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.mIvChatBg, this.mClickCallback5, 0);
            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.mIvFollowBtnBg, this.mClickCallback6, 0);
            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.userDetailCpAvatar, this.mClickCallback3, 0);
            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setOnClickEvent(this.userMineRoom, this.mClickCallback4, 0);
        }
        // mIvChatBg loads the follow-button string from id 23, while its visibility comes from id
        // 12.
        if ((((dirtyFlags & 0x6000800000L) == 0 ? 0 : 1) != 0)) {

            this.mIvChatBg.setImageUrl(followBackgroundValue);
        }
        if ((((dirtyFlags & 0x6001000000L) == 0 ? 0 : 1) != 0)) {

            this.chat.setImageUrl(chatBackgroundValue);
        }
        if ((((dirtyFlags & 0x6002000000L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.chat, chatVisibleValue);
        }
        if ((((dirtyFlags & 0x6004000000L) == 0 ? 0 : 1) != 0)) {

            this.userMineRoom.setImageUrl(roomBackgroundValue);
        }
        // setInvisible receives the negated open-room flag: getHasOpenRoom() true arrives here as
        // false.
        if ((((dirtyFlags & 0x6000000080L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setInvisible(this.userMineRoom, myRoomEntranceVisibleInVisible1);
        }
        if ((((dirtyFlags & 0x6008000000L) == 0 ? 0 : 1) != 0)) {

            TextBindingAdapter.setText(this.cpDetailDaysText, cpHeaderDaysValue);
        }
        // One flag drives three views, and all three are updated together whenever bit 10 is set.
        if ((((dirtyFlags & 0x6000000400L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.cpDetailDays, cpHeaderVisibleValue);
            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.userDetailCpAvatar, cpHeaderVisibleValue);
            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.cpDetailDaysText, cpHeaderVisibleValue);
        }
        if ((((dirtyFlags & 0x6040000000L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.vipMedal, vipMedalVisibleValue);
        }
        // mNicknameView gets its text, level and vip level in three separate sections (ids 13, 29
        // and 21), so a change to one does not resend the others.
        if ((((dirtyFlags & 0x6000002000L) == 0 ? 0 : 1) != 0)) {

            TextBindingAdapter.setText(this.mNicknameView, userNicknameValue);
        }
        if ((((dirtyFlags & 0x6020000000L) == 0 ? 0 : 1) != 0)) {

            this.mNicknameView.setLevel(svipLevelValue);
        }
        if ((((dirtyFlags & 0x6000200000L) == 0 ? 0 : 1) != 0)) {

            this.mNicknameView.setVipLevel(vipLevelValue);
        }
        // userGender takes its image, background and visibility from ids 35, 14 and 6, written in
        // separate sections.
        if ((((dirtyFlags & 0x6800000000L) == 0 ? 0 : 1) != 0)) {

            this.userGender.setImageDrawable(userGenderDrawableValue);
        }
        if ((((dirtyFlags & 0x6000004000L) == 0 ? 0 : 1) != 0)) {

            this.userGender.setBackground(userGenderBackDrawableValue);
        }
        if ((((dirtyFlags & 0x6000000200L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.medals, rvMedalsVisibleValue);
        }
        if ((((dirtyFlags & 0x6000000100L) == 0 ? 0 : 1) != 0)) {

            TextBindingAdapter.setText(this.signature, signatureValue);
        }
        if ((((dirtyFlags & 0x6000020000L) == 0 ? 0 : 1) != 0)) {

            TextBindingAdapter.setText(this.userId, userCodeValue);
        }
        if ((((dirtyFlags & 0x6000000020L) == 0 ? 0 : 1) != 0)) {

            this.mIvFollowBtnBg.setImageUrl(unFollowBackgroundValue);
        }
        // The same fans string is written to both mTvCpDays and fans.
        if ((((dirtyFlags & 0x6000000800L) == 0 ? 0 : 1) != 0)) {

            TextBindingAdapter.setText(this.mTvCpDays, fansCountValue);
            TextBindingAdapter.setText(this.fans, fansCountValue);
        }
        // The same following string is written to both follows and mTvGiftReceive.
        if ((((dirtyFlags & 0x6000100000L) == 0 ? 0 : 1) != 0)) {

            TextBindingAdapter.setText(this.follows, followCountValue);
            TextBindingAdapter.setText(this.mTvGiftReceive, followCountValue);
        }
        if ((((dirtyFlags & 0x6080000000L) == 0 ? 0 : 1) != 0)) {

            TextBindingAdapter.setText(this.followsAction, giftReceiveValue);
        }
        if ((((dirtyFlags & 0x6100000000L) == 0 ? 0 : 1) != 0)) {

            TextBindingAdapter.setText(this.received, giftSentValue);
        }
        if ((((dirtyFlags & 0x6400000000L) == 0 ? 0 : 1) != 0)) {

            TextBindingAdapter.setText(this.mTvGiftSent, visitorsCountValue);
        }
        if ((((dirtyFlags & 0x6000008000L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.followMeView, followMeVisibleValue);
        }
        // Both follow images are set from one flag in one section, so after each pass their flags
        // are opposite: getFollowedState() true gives mIvChatBg false and mIvFollowBtnBg true.
        if ((((dirtyFlags & 0x6000001000L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.mIvChatBg, isNotFollowValue);
            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.mIvFollowBtnBg, isFollowValue);
        }
        // The visibility flag is set before the image URL; both come from the same getSvipTag()
        // value.
        if ((((dirtyFlags & 0x6200000000L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.mIvFollowBadge, svipTagIconNotEmpty);
            this.mIvFollowBadge.setImageUrl(svipTagIconValue);
        }
        if ((((dirtyFlags & 0x6010000000L) == 0 ? 0 : 1) != 0)) {

            this.addFriend.setImageUrl(addFriendBackgroundValue);
        }
        // Bit 36 is the highest observable bit; its handler sets 0x1000000000.
        if ((((dirtyFlags & 0x7000000000L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.addFriend, addFriendVisibleValue);
        }
        // userGender's visibility depends only on the LiveData user info read under id 6.
        if ((((dirtyFlags & 0x6000000040L) == 0 ? 0 : 1) != 0)) {

            com.draratra.support.sources.utils.exts.DataBindingMethodsKt.setVisible(this.userGender, userGenderVisible);
        }
        // mIvUserBg is the last view written; like profileBackground, it never receives null.
        if ((((dirtyFlags & 0x6000040000L) == 0 ? 0 : 1) != 0)) {

            this.mIvUserBg.setImageUrl(svipCardTopBackgroundUrl);
        }
    }


    /**
     * Generic setter for callers that only know variable ids. Id 12 is cast to UserDetailViewModel
     * and passed to setViewModel, returning true; any other id is ignored and returns false. A
     * non-null value of another type with id 12 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((UserDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model, then sets bit 37 under the lock so the next executeBindings
     * re-reads and re-registers every observable from it. notifyPropertyChanged(12) informs
     * observers of this binding, and requestRebind schedules the pass. Null is accepted: the next
     * pass drops every registration and writes the default values.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable UserDetailViewModel ViewModel) {
        // The field is written outside the lock; executeBindings reads it once per pass into a
        // local.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Reports true while any bit of mDirtyFlags is set, for example right after a change handler
     * or setViewModel and before the next executeBindings clears the mask. There are no included
     * bindings, so nothing else needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns bit 38 rather than ORing it in, so any pending observable bits are replaced. Nothing
     * is lost, because bit 38 is in every read and write mask and forces every section to run,
     * plus the click-listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000000000L;
        }
        requestRebind();
    }

    /**
     * Called with the local id given to updateRegistration. The switch casts the object to the
     * type registered for that id and forwards it to the matching handler. A true return means a
     * dirty bit was set and the base class should rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAgencyTagDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onChangeSvipCardBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeBottomVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeRechargeTagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeUserCodeTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeUnFollowBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeUserInfo((androidx.lifecycle.LiveData<com.draratra.android.http.api.UserInfoApi.ResultBean>) object, fieldId);
            case 7:
                return onChangeMyRoomEntranceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeRvMedalsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeCpHeaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeIsFollow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13:
                return onChangeUserNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeUserGenderBackDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 15:
                return onChangeFollowMeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16:
                return onChangeVipMedalIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 17:
                return onChangeUserCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeSvipCardTopBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19:
                return onChangeAgencyTagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20:
                return onChangeFollowCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21:
                return onChangeVipLevel((androidx.databinding.ObservableField<VipLevel2>) object, fieldId);
            case 22:
                return onChangeUserCodeDrawableStart((androidx.databinding.ObservableInt) object, fieldId);
            case 23:
                return onChangeFollowBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24:
                return onChangeChatBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25:
                return onChangeChatVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26:
                return onChangeRoomBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27:
                return onChangeCpHeaderDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28:
                return onChangeAddFriendBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29:
                return onChangeSvipLevel((androidx.databinding.ObservableField<VipLevel>) object, fieldId);
            case 30:
                return onChangeVipMedalVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 31:
                return onChangeGiftReceive((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32:
                return onChangeGiftSent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33:
                return onChangeSvipTagIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34:
                return onChangeVisitorsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35:
                return onChangeUserGenderDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 36:
                return onChangeAddFriendVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 36 matches no case and reports no change.
        return false;
    }

    /**
     * Pattern for all 37 handlers: only fieldId 0, the whole-object change that ObservableField,
     * ObservableBoolean and ObservableInt report, sets the bit; any other fieldId returns false
     * and no rebind follows. This one sets bit 0 (0x1), which re-runs the agency drawable section.
     */
    public final boolean onChangeAgencyTagDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AgencyTagDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 (0x2): re-reads getProfileBackground() and reloads profileBackground.
     */
    public final boolean onChangeSvipCardBackground(androidx.databinding.ObservableField<java.lang.String> SvipCardBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2 (0x4): refreshes bottomView's visibility flag.
     */
    public final boolean onChangeBottomVisible(androidx.databinding.ObservableBoolean BottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 3 (0x8): refreshes rechargeTag's visibility flag.
     */
    public final boolean onChangeRechargeTagVisible(androidx.databinding.ObservableBoolean RechargeTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 (0x10): refreshes userId's text color.
     */
    public final boolean onChangeUserCodeTextColor(androidx.databinding.ObservableField<java.lang.Integer> UserCodeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 5 (0x20): reloads mIvFollowBtnBg's image.
     */
    public final boolean onChangeUnFollowBackground(androidx.databinding.ObservableField<java.lang.String> UnFollowBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 6 (0x40). Changes to the user-info LiveData arrive here through the LiveData
     * registration and refresh only userGender's visibility.
     */
    public final boolean onChangeUserInfo(androidx.lifecycle.LiveData<com.draratra.android.http.api.UserInfoApi.ResultBean> UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 7 (0x80): refreshes userMineRoom's invisibility flag.
     */
    public final boolean onChangeMyRoomEntranceVisible(androidx.databinding.ObservableBoolean MyRoomEntranceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8 (0x100): rewrites the signature text.
     */
    public final boolean onChangeSignature(androidx.databinding.ObservableField<java.lang.String> Signature, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 9 (0x200): refreshes the medals visibility flag.
     */
    public final boolean onChangeRvMedalsVisible(androidx.databinding.ObservableBoolean RvMedalsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 10 (0x400): refreshes the visibility of the three CP views together.
     */
    public final boolean onChangeCpHeaderVisible(androidx.databinding.ObservableBoolean CpHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 11 (0x800): rewrites both fans and mTvCpDays.
     */
    public final boolean onChangeFansCount(androidx.databinding.ObservableField<java.lang.String> FansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 12 (0x1000): swaps the visibility flags of mIvChatBg and mIvFollowBtnBg.
     */
    public final boolean onChangeIsFollow(androidx.databinding.ObservableBoolean IsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 13 (0x2000): rewrites mNicknameView's text.
     */
    public final boolean onChangeUserNickname(androidx.databinding.ObservableField<java.lang.String> UserNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 14 (0x4000): replaces userGender's background.
     */
    public final boolean onChangeUserGenderBackDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UserGenderBackDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 15 (0x8000): refreshes followMeView's visibility flag.
     */
    public final boolean onChangeFollowMeVisible(androidx.databinding.ObservableBoolean FollowMeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16 (0x10000): reloads vipMedal's image resource.
     */
    public final boolean onChangeVipMedalIcon(androidx.databinding.ObservableInt VipMedalIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 17 (0x20000): rewrites userId's text.
     */
    public final boolean onChangeUserCode(androidx.databinding.ObservableField<java.lang.String> UserCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 18 (0x40000): reloads mIvUserBg, again with the "NO_LOAD" substitution for null.
     */
    public final boolean onChangeSvipCardTopBackground(androidx.databinding.ObservableField<java.lang.String> SvipCardTopBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 19 (0x80000): refreshes agencyTag's visibility flag.
     */
    public final boolean onChangeAgencyTagVisible(androidx.databinding.ObservableBoolean AgencyTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 20 (0x100000): rewrites both follows and mTvGiftReceive.
     */
    public final boolean onChangeFollowCount(androidx.databinding.ObservableField<java.lang.String> FollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 21 (0x200000): resends the VipLevel2 to mNicknameView.
     */
    public final boolean onChangeVipLevel(androidx.databinding.ObservableField<VipLevel2> VipLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 22 (0x400000): resets userId's start drawable.
     */
    public final boolean onChangeUserCodeDrawableStart(androidx.databinding.ObservableInt UserCodeDrawableStart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 23 (0x800000): reloads mIvChatBg's image.
     */
    public final boolean onChangeFollowBackground(androidx.databinding.ObservableField<java.lang.String> FollowBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 24 (0x1000000): reloads chat's image.
     */
    public final boolean onChangeChatBackground(androidx.databinding.ObservableField<java.lang.String> ChatBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 25 (0x2000000): refreshes chat's visibility flag.
     */
    public final boolean onChangeChatVisible(androidx.databinding.ObservableBoolean ChatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 26 (0x4000000): reloads userMineRoom's image.
     */
    public final boolean onChangeRoomBackground(androidx.databinding.ObservableField<java.lang.String> RoomBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 27 (0x8000000): rewrites cpDetailDaysText.
     */
    public final boolean onChangeCpHeaderDays(androidx.databinding.ObservableField<java.lang.String> CpHeaderDays, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 28 (0x10000000): reloads addFriend's image.
     */
    public final boolean onChangeAddFriendBackground(androidx.databinding.ObservableField<java.lang.String> AddFriendBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 29 (0x20000000): resends the VipLevel to mNicknameView.setLevel.
     */
    public final boolean onChangeSvipLevel(androidx.databinding.ObservableField<VipLevel> SvipLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 30 (0x40000000): refreshes vipMedal's visibility flag.
     */
    public final boolean onChangeVipMedalVisible(androidx.databinding.ObservableBoolean VipMedalVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 31 (0x80000000): rewrites followsAction.
     */
    public final boolean onChangeGiftReceive(androidx.databinding.ObservableField<java.lang.String> GiftReceive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 32 (0x100000000), the first bit above the int range, which is why every mask is a
     * long; rewrites received.
     */
    public final boolean onChangeGiftSent(androidx.databinding.ObservableField<java.lang.String> GiftSent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 33 (0x200000000): refreshes both the visibility flag and the image of
     * mIvFollowBadge.
     */
    public final boolean onChangeSvipTagIcon(androidx.databinding.ObservableField<java.lang.String> SvipTagIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 34 (0x400000000): rewrites mTvGiftSent.
     */
    public final boolean onChangeVisitorsCount(androidx.databinding.ObservableField<java.lang.String> VisitorsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 35 (0x800000000): replaces userGender's image drawable.
     */
    public final boolean onChangeUserGenderDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UserGenderDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 36 (0x1000000000), the last observable bit: refreshes addFriend's visibility flag.
     */
    public final boolean onChangeAddFriendVisible(androidx.databinding.ObservableBoolean AddFriendVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the id each listener was built with. Every case reads mViewModel at click time
     * and does nothing when it is null, so taps before a view model is set are ignored. An id
     * outside 1 to 8 matches no case and is also ignored.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                UserDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAvatarClick();
                }
                break;
            }
            case 2: {
                UserDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFollowMeClick();
                }
                break;
            }
            case 3: {
                UserDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCpAvatarClick();
                }
                break;
            }
            case 4: {
                UserDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMyRoomClick();
                }
                break;
            }
            // mIvChatBg and mIvFollowBtnBg share this action; which of the two is flagged visible
            // depends on getFollowedState(), not on the id.
            case 5: {
                UserDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFollowClick();
                }
                break;
            }
            case 6: {
                UserDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFollowClick();
                }
                break;
            }
            case 7: {
                UserDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChatClick();
                }
                break;
            }
            // Attached to addFriend, whose visibility flag comes from getShowAddFriend().
            case 8: {
                UserDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addCurrentFriend();
                }
                break;
            }
        }
    }
}
