/*
 * Shows a single room found by a search, filled in when an EventBus SearchResultEvent of type 0
 * carrying room info arrives. initView finds the room card and its name, cover and flag views.
 * bindRoom fills them, or hides the card for a null room. A tap on the card asks RoomEntryManager
 * to request audio permission and enter that room.
 */
package com.draratra.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;
import app.BaseFragment;

import com.blankj.utilcode.util.StringUtils;
import com.draratra.android.R;
import com.draratra.android.ui.bean.RoomBaseBean;
import com.draratra.android.ui.event.SearchResultEvent;
import com.draratra.support.sources.weight.NicknameView;

import app.common.ImageLoader;

import org.greenrobot.eventbus.Subscribe;

import app.user.profile.VipLevel;
import app.user.profile.VipLevel2;

import com.bumptech.glide.load.MultiTransformation;

import log.Logger;

import app.core.RegionManager;
import app.core.RoomEntryManager;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class SearchResultFragment extends BaseFragment<BaseActivity> {

    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    public View roomContainer;
    public NicknameView roomNameView;
    public ImageView roomCoverView;
    public ImageView roomFlagView;
    /**
     * Nothing is loaded up front; content arrives only through onSearchResultEvent.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }


    @Override
    public void initView() {
        roomContainer = findViewById(R.id.layout_room);
        // The child views are looked up inside roomContainer, so they all belong to that one card.
        roomNameView = roomContainer.findViewById(R.id.tv_room_name);
        roomCoverView = roomContainer.findViewById(R.id.iv_room_cover);
        roomFlagView = roomContainer.findViewById(R.id.iv_room_flag);
    }

    public final void onRoomClick(RoomBaseBean room, View view) {
        // Uses the room's id and ownerId; the click lambda captures the room passed to bindRoom,
        // so each rebind replaces the room that a tap enters.
        RoomEntryManager.getInstance().requestAudioPermissionAndEnter(getContext(), room.id, room.ownerId);
    }

    public final void bindRoom(RoomBaseBean room) {
        // A null room only hides the card; the previous texts, images and click listener remain
        // set on the hidden views.
        if (room == null) {
            roomContainer.setVisibility(View.GONE);
            return;
        }
        roomContainer.setVisibility(View.VISIBLE);
        roomContainer.setOnClickListener(v -> SearchResultFragment.this.onRoomClick(room, v));
        roomNameView.setText(room.name);
        roomNameView.setDarkTheme(true);
        // vipLevel is mapped through VipLevel2.forLevel and svipLevel through VipLevel.fromLevel
        // before both reach the name view.
        roomNameView.setVipLevel(VipLevel2.Companion.forLevel(room.vipLevel));
        roomNameView.setLevel(VipLevel.Companion.fromLevel(room.svipLevel));

        // The cover is centre-cropped, then rounded with the dp_12 dimension; the int cast
        // truncates the pixel value, so for example 36.75 px becomes 36.
        com.bumptech.glide.Glide.with(roomCoverView.getContext())
                .load(room.coverUrl)
                .transform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCorners(
                                (int) getResources().getDimension(R.dimen.dp_12)
                        )
                ))
                .into(roomCoverView);

        // The flag is shown only when StringUtils.isEmpty(countryCode) is false. Its image comes from
        // RegionManager.getFlagByKey.
        if (!StringUtils.isEmpty(room.countryCode)) {
            roomFlagView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageSimple(roomFlagView.getContext(), RegionManager.getFlagByKey(room.countryCode), roomFlagView);
        } else {
            roomFlagView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onSearchResultEvent(SearchResultEvent event) {
        Logger.error("SearchResultEvent:" + event.toString());
        // Only search type 0 binds here; other types and a null room info are ignored, leaving the
        // card as it was.
        if (event.getSearchTypeId() == 0) {
            if (event.getRoomFullInfoBean() != null) {
                bindRoom(event.getRoomFullInfoBean().base);
            }
        }
    }
}
