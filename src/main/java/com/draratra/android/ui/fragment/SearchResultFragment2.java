/*
 * Shows a single user card found by a search, filled from SearchResultEvent messages delivered by
 * EventBus on the main thread. Only events with search type 1 that carry user info reach
 * bindUserInfo. There the card is hidden for a null user, or filled with nickname, VIP data, round
 * avatar and country flag. Tapping the card opens the user's detail screen.
 */
package com.draratra.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.draratra.android.R;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.ui.activity.UserDetailActivity;
import com.draratra.android.ui.event.SearchResultEvent;
import com.draratra.support.sources.weight.NicknameView;

import base.BaseActivity;
import app.BaseFragment;
import app.common.ImageLoader;
import app.core.RegionManager;
import log.Logger;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultFragment2 extends BaseFragment<BaseActivity> {

    public ConstraintLayout userContainer;
    public NicknameView nicknameView;
    public ImageView coverImage;
    public ImageView flagImage;

    public static SearchResultFragment2 newInstance() {
        return new SearchResultFragment2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public void initView() {
        userContainer = findViewById(R.id.clUserInfo);
        nicknameView = findViewById(R.id.tv_user_name);
        coverImage = findViewById(R.id.iv_user_cover);
        flagImage = findViewById(R.id.iv_user_flag);
    }

    @Override
    public void initData() {

    }

    /**
     * A null bean hides the whole card, so an earlier result is not left on screen.
     */
    private void bindUserInfo(UserInfoApi.Bean userInfoBean) {
        if (userInfoBean == null) {
            // 空的
            userContainer.setVisibility(View.GONE);
            return;
        }
        userContainer.setVisibility(View.VISIBLE);
        // The lambda keeps this bean, so a tap opens the user bound last, even after later events.
        userContainer.setOnClickListener(v -> onUserClick(userInfoBean, v));
        nicknameView.setText(userInfoBean.getNickname());
        // The light style is set on every bind, and the VIP fields are copied straight from the
        // bean.
        nicknameView.setDarkTheme(false);
        nicknameView.setVipLevel(userInfoBean.getVipLevelType());
        nicknameView.setLevel(userInfoBean.getVipInfo());
        // The avatar is centre-cropped to fill the view, then cut to a circle.
        Glide.with(coverImage.getContext())
                .load(userInfoBean.getAvatar())
                .transform(
                        new MultiTransformation<>(
                                new CenterCrop(),
                                new CircleCrop())
                )
                .into(coverImage);
        // The flag is shown only for a non-empty country code; its image comes from
        // RegionManager's lookup for that code, and otherwise the view is hidden.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(userInfoBean.getCountryCode())) {
            flagImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImageSimple(flagImage.getContext(), RegionManager.getFlagByKey(userInfoBean.getCountryCode()), flagImage);
        } else {
            flagImage.setVisibility(View.GONE);
        }
    }

    private void onUserClick(UserInfoApi.Bean userInfoBean, View v) {
        // The numeric user id is passed as a string.
        UserDetailActivity.start(getContext(), String.valueOf(userInfoBean.getUserId()));
    }

    /**
     * Only events posted after subscription reach here, since sticky is false, and EventBus calls
     * it on the main thread, where the views can be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onSearchResultEvent(SearchResultEvent event) {
        Logger.e("SearchResultEvent:" + event.toString());
        // Any other search type is logged and ignored, and so is a type 1 event with no user info.
        if (event.getSearchTypeId() == 1) {
            // 找到用户
            if (event.getUserInfoBean() != null) {
                bindUserInfo(event.getUserInfoBean().base);
            }
        }
    }

}
