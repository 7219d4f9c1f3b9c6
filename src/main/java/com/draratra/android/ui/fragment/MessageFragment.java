/*
 * Hosts two message pages, conversations and friends, in a ViewPager kept in step with a
 * RecyclerView tab bar: picking a tab moves the pager, and a page change moves the tab highlight.
 * Each onResume asks the server for pending friend requests. A non-empty list shows the friend dot
 * and starts a swinging animation on the notification frame, while an empty list hides the dot and
 * stops the swing. onPause stops the swing, and tapping the bell opens the friend-request screen.
 */
package com.draratra.android.ui.fragment;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.TabAdapter;

import base.ActivityFragment;
import app.BaseFragment;

import aop.ClickDebounce;

import base.BaseFragmentAdapter;

import callback.HttpCallback;

import com.draratra.android.R;
import com.draratra.android.http.api.UserFriendRequestListApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.FriendApplyActivity;
import com.draratra.android.ui.activity.HomeActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import java.util.List;

import log.Logger;

import d9.ApiRequest;

import statusbar.StatusBarConfig;

import app.common.StringUtils;

public final class MessageFragment extends ActivityFragment<HomeActivity>
        implements TabAdapter.OnTabSelectListener,
        ViewPager.OnPageChangeListener {

    public TabAdapter tabAdapter;
    public RecyclerView tabRecyclerView;
    public ViewPager viewPager;

    public BaseFragmentAdapter<BaseFragment<?>> pagerAdapter;
    public FrameLayout notificationLayout;
    public ImageView notificationIcon;
    /**
     * Dot shown only while the last friend-request check found at least one request.
     */
    public View friendNotification;



    /**
     * Swings a view back and forth about its top-centre point, like a bell hanging from its top
     * edge.
     */
    public class RotationAnimator {
        public final View target;
        public ValueAnimator animator;

        public RotationAnimator(View target) {
            this.target = target;
        }

        public void start() {
            // Calling start while the swing is already running does nothing, so repeated onResume
            // checks do not stack animators.
            if (animator != null && animator.isRunning()) {
                return;
            }


            // Puts the pivot at the horizontal centre and top edge, so the bottom of the view
            // moves most. The view must already be laid out; a zero width puts the pivot at the
            // left edge.
            target.setPivotX(target.getWidth() / 2f);
            target.setPivotY(0f);


            // Swings between -8 and +8 degrees. With REVERSE and INFINITE repeat each pass takes
            // 1000 ms, so one full left-right-left cycle lasts 2 seconds, easing in and out at
            // each end.
            float startRotation = -8f;
            float endRotation = 8f;


            // Sets the start angle at once so the first frame does not jump from the current
            // rotation.
            target.setRotation(startRotation);


            animator = ValueAnimator.ofFloat(startRotation, endRotation);
            animator.setDuration(1000);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);

            animator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                target.setRotation(value);
            });

            animator.start();
        }

        public void stop() {
            if (animator != null) {
                animator.cancel();
                // Dropping the reference lets the next start build a fresh animator instead of
                // returning early. The view keeps whatever angle it had when cancelled.
                animator = null;
            }
        }
    }

    // 定义动画管理器实例
    public RotationAnimator rotationAnimator;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }



    @Override
    public int getLayoutId() {
        return R.layout.message_fragment;
    }

    @Override
    public void initView() {
        tabRecyclerView = (RecyclerView) findViewById(R.id.rv_home_tab);
        viewPager = (ViewPager) findViewById(R.id.vp_home_pager);
        notificationLayout = (FrameLayout) findViewById(R.id.layout_message_notification);
        notificationIcon = (ImageView) findViewById(R.id.iv_message_notification);
        friendNotification = (View) findViewById(R.id.iv_friend_notification);

        // Page order here (conversations at 0, friends at 1) must match the tab titles added in
        // initData, because tab and page positions are used interchangeably.
        pagerAdapter = new BaseFragmentAdapter<>(this);
        pagerAdapter.addFragment(TUIConversationFragment.newInstance(), StringUtils.getStringSafe(R.string.title_message_conversation));
        pagerAdapter.addFragment(FriendListFragment.newInstance(0), StringUtils.getStringSafe(R.string.title_message_friend));
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);

        tabAdapter = new TabAdapter(getAttachActivity());
        tabRecyclerView.setAdapter(tabAdapter);

        StatusBarConfig.setTitleBar(getAttachActivity(), tabRecyclerView, notificationLayout);

        viewPager.setCurrentItem(0);

        setOnClickListener(this, R.id.iv_message_notification);

        // The animator swings the whole notification frame, not only the icon inside it.
        rotationAnimator = new RotationAnimator(notificationLayout);
    }

    @Override
    public void initData() {
        tabAdapter.addItem(StringUtils.getStringSafe(R.string.title_message_conversation));
        tabAdapter.addItem(StringUtils.getStringSafe(R.string.title_message_friend));
        // The listener is set after the titles are added, and onDestroy clears it again.
        tabAdapter.listener = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the pager adapter and the listeners so the destroyed fragment stops receiving
        // page and tab callbacks.
        viewPager.setAdapter(null);
        viewPager.removeOnPageChangeListener(this);
        tabAdapter.listener = null;
    }

    @Override
    public boolean onTabSelected(RecyclerView adapter, int position) {
        viewPager.setCurrentItem(position);
        return true;
    }

    @Override
    @ClickDebounce
    public void onClick(View view) {
        if (view.getId() == R.id.iv_message_notification) {
            FriendApplyActivity.start(getContext());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Guards against page callbacks that arrive before initView has built the tab adapter.
        if (tabAdapter == null) {
            return;
        }
        tabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void checkFriendRequests() {
        ((ApiRequest) new ApiRequest(this, 0).api(new UserFriendRequestListApi(0)))
                .request(new HttpCallback<HttpData<List<UserFriendRequestListApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<UserFriendRequestListApi.Bean>> data) {
                        // Null data, a null list and an empty list all count as no pending
                        // requests.
                        if (data == null || data.getData() == null || data.getData().isEmpty()) {
                            friendNotification.setVisibility(View.GONE);
                            if (rotationAnimator != null) {
                                rotationAnimator.stop();
                            }
                            return;
                        }
                        // 加载数据，显示通知
                        Logger.e("The UserFriendRequestListApi info: %s", data.getData().toString());
                        friendNotification.setVisibility(View.VISIBLE);
                        if (rotationAnimator != null) {
                            rotationAnimator.start();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure only the dot is hidden; the swing is left as it was.
                        friendNotification.setVisibility(View.GONE);
                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the swing while the screen is hidden; onResume checks requests again and restarts
        // it only if some remain.
        if (rotationAnimator != null) {
            rotationAnimator.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkFriendRequests();
    }
}
