/*
 * Shows the signed-in user's own room in a header and the rooms they follow in a two-column grid.
 * From here the user can create or enter their own room, or enter a followed one. loadMineRoom
 * finds the room by the user's code and stores its id in roomId and in RoomEntryManager's
 * pendingRoomId, while loadFollowList fills the grid from one large page. roomId decides whether a
 * header tap enters a room and whether the create button creates a room first. Pull-to-refresh
 * sets the refreshing flag and runs both loads; a FollowRoomEvent reloads the grid and a
 * RoomInfoUpdateEvent rebinds the header.
 */
package com.draratra.android.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hjq.permissions.XXPermissions;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomCreateApi;
import com.draratra.android.http.api.RoomFollowListApi;
import com.draratra.android.http.api.RoomInfoApi;
import com.draratra.android.http.api.RoomRecommendApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.RoomFullInfoBean;
import com.draratra.android.ui.event.FollowRoomEvent;
import com.draratra.android.ui.event.RoomInfoUpdateEvent;
import com.draratra.android.widget.StatusLayout;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;

import app.ui.adapter.RoomListAdapter;

import org.greenrobot.eventbus.Subscribe;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import request.HttpRequest;

import app.core.RoomEntryManager;

import permission.BasePermissionCallback;
import support.SpaceItemDecoration;

import action.StatusAction;
import status.StatusActions;

import log.Logger;

import base.BaseListAdapter;

import base.ActivityFragment;
import base.BaseActivity;

import handler.DelayedRunner;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class MineRoomListFragment extends ActivityFragment<BaseActivity>
        implements OnRefreshLoadMoreListener, BaseListAdapter.OnItemClickListener, StatusAction,
        BaseListAdapter.ChildClickListener {

    public StatusLayout statusLayout;
    public SmartRefreshLayout refreshLayout;
    public WrapRecyclerView recyclerView;
    public ImageView createRoomView;
    public ImageView avatarView;
    public TextView roomNameView;
    public RoomListAdapter adapter;
    /**
     * Never changed in this class, so every follow-list request asks for page 1.
     */
    public int page = 1;
    /**
     * With a page of 1000 entries, that single first page stands for the whole follow list.
     */
    public int pageSize = 1000;
    /**
     * Set only by onRefresh. The first of the two load callbacks to finish, on success or failure,
     * stops the refresh indicator and clears this flag, so the later one skips that call.
     */
    public boolean refreshing = false;

    /**
     * Null or empty until loadMineRoom or room creation supplies the user's room id. blankj's
     * StringUtils.isEmpty treats null and "" alike.
     */
    public String roomId;

    public static MineRoomListFragment newInstance() {
        return new MineRoomListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_room_list;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.rv_status_list);
        adapter = new RoomListAdapter(getAttachActivity(), 0);
        adapter.setOnItemClickListener(this);
        // A tap on a cover image goes to onChildClick and a tap elsewhere on a row goes to
        // onItemClick; both enter that room.
        adapter.setOnChildClickListener(R.id.iv_room_cover,this);

        recyclerView.setAdapter(adapter);

        // The header is a view already in the fragment layout and is found by id; it is not added
        // to the list as a header.
        View headerView = findViewById(R.id.header_mineroom);
        createRoomView = headerView.findViewById(R.id.iv_create_room);
        createRoomView.setOnClickListener(view -> createRoom());
        avatarView = headerView.findViewById(R.id.iv_mine_room_avatar);
        roomNameView = headerView.findViewById(R.id.tv_room_name);
        headerView.findViewById(R.id.ll_myroom_layout).setOnClickListener(view -> onMyRoomClick(view));

        // Two columns, with dp_5 of spacing applied between items by SpaceItemDecoration.
        recyclerView.setLayoutManager(new GridLayoutManager(getAttachActivity(), 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_5)));

        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // The two requests run concurrently and may finish in either order. loadMineRoom updates
        // only the header, while loadFollowList updates the grid and the status layout.
        loadMineRoom();
        loadFollowList();
    }


    /**
     * Does nothing until a room id is known, so a tap before loadMineRoom answers is ignored.
     */
    public final void onMyRoomClick(View view) {
        if(!StringUtils.isEmpty(roomId)){
            enterRoom();
        }
    }

    /**
     * Requests RECORD_AUDIO first and continues only when every requested permission is granted.
     * With no roomId yet, it creates a room, stores the new id in roomId and pendingRoomId, binds
     * the header and then enters the room. If roomId is already set, it enters the existing room
     * directly.
     */
    private void createRoom() {
        XXPermissions.with(MineRoomListFragment.this.getContext())
                .permission("android.permission.RECORD_AUDIO")
                .request(new BasePermissionCallback(0) {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only one permission is requested, so all is true exactly when
                        // RECORD_AUDIO was granted.
                        if (all) {
                            // Without an own room yet, create one before entering
                            if (StringUtils.isEmpty(roomId)) {
                                new HttpRequest(MineRoomListFragment.this, 0).api(new RoomCreateApi(0))
                                        .request(new HttpCallback<HttpData<RoomFullInfoBean>>(MineRoomListFragment.this) {

                                            @Override
                                            public void onSucceed(HttpData<RoomFullInfoBean> result) {
                                                if (result != null && result.getData() != null) {
                                                    Logger.e("The RoomCreateApi info: %s", result.getData().toString());
                                                    if (result.getData().base != null) {
                                                        roomId = result.getData().base.id;
                                                        // Kept in step with roomId, just as loadMineRoom
                                                        // does.
                                                        RoomEntryManager.getInstance().pendingRoomId = result.getData().base.id;
                                                        bindRoomInfo(result.getData().base.coverUrl, result.getData().base.name);
                                                        // enterRoom reads roomId, so the assignment above
                                                        // must happen first.
                                                        enterRoom();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                super.onFail(e);
                                            }
                                        });
                            } else {
                                enterRoom();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When permission is denied, only the base callback runs and no room is
                        // created or entered.
                        super.onDenied(permissions, never);
                    }
                });
    }

    /**
     * Enters the room held in roomId. In the argument position where item taps pass a room's
     * ownerId, this passes the signed-in user's id.
     */
    public final void enterRoom() {
        String userId = UserModelManager.getInstance().getUserModel().userId;
        RoomEntryManager.getInstance().requestAudioPermissionAndEnter(getContext(),
                roomId, userId);
    }


    /**
     * Looks up the room owned by the current user's userCode. When a room with base data comes
     * back, roomId and pendingRoomId are set and the header shows its cover and name. If no room
     * comes back, roomId keeps its old value, the create button stays visible, and createRoom will
     * create a room.
     */
    private void loadMineRoom() {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        new HttpRequest(this, 0).api(new RoomInfoApi(0).setOwnerCode(userModel.userCode))
                .request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<RoomFullInfoBean> result) {
                        if (result != null && result.getData() != null) {
                            Logger.e("The RoomInfoApi info: %s", result.toString());
                            if (result.getData() != null && result.getData().base != null) {
                                roomId = result.getData().base.id;
                                RoomEntryManager.getInstance().pendingRoomId = roomId;
                                bindRoomInfo(result.getData().base.coverUrl, result.getData().base.name);
                            }
                        }
                        // The indicator is stopped here only when a pull-down started it; on the
                        // initial load, refreshing is false.
                        if (refreshing) {
                            refreshLayout.finishRefresh();
                            refreshing = false;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (refreshing) {
                            refreshLayout.finishRefresh();
                            refreshing = false;
                        }
                    }
                });
    }

    /**
     * A null cover or name leaves the previous image or text in place. The cover is center-cropped
     * and then rounded with the dp_12 dimension as the corner radius.
     */
    public final void bindRoomInfo(String cover, String name) {
        if (cover != null) {
            ((RequestBuilder) Glide.with(getContext())
                    .load(cover)
                    .transform(new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) getResources().getDimension(R.dimen.dp_12)))))
                    .into(avatarView);
        }
        if (name != null) {
            roomNameView.setText(name);
        }
        // The user owns a room now, so creating another is not offered
        createRoomView.setVisibility(View.GONE);
    }

    /**
     * Requests page 1 with up to 1000 followed rooms. Non-empty records replace the grid and show
     * the content state. Null data, null records or an empty list show the empty state without
     * clearing the adapter, so older rows remain in it.
     */
    public final void loadFollowList() {
        new HttpRequest(this, 0).api(new RoomFollowListApi(0).setPageNo(page).setPageSize(pageSize))
                .request(new HttpCallback<HttpData<RoomFollowListApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<RoomFollowListApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            Logger.e("The RoomFollowListApi info: %s", result.toString());
                            if(result.getData().records == null || result.getData().records.isEmpty()) {
                                StatusActions.showEmpty(MineRoomListFragment.this);
                            } else {
                                // Clearing before setting means a reload replaces the rows instead
                                // of appending to them.
                                adapter.clearData();
                                adapter.setData(result.getData().records);
                                StatusActions.showComplete(MineRoomListFragment.this);
                            }
                        } else {
                            StatusActions.showEmpty(MineRoomListFragment.this);
                        }
                        if (refreshing) {
                            refreshLayout.finishRefresh();
                            refreshing = false;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (refreshing) {
                            refreshLayout.finishRefresh();
                            refreshing = false;
                        }
                        // A failure also shows the empty state and leaves the adapter's rows in
                        // place.
                        StatusActions.showEmpty(MineRoomListFragment.this);
                    }
                });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flag is set before either load starts, so whichever callback returns first can close
        // the indicator.
        refreshing = true;
        loadFollowList();
        loadMineRoom();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Nothing is fetched, because the single 1000-entry page is already loaded. The load-more
        // indicator is closed after 1000 ms.
        DelayedRunner.postDelayed(this, this::finishLoadMore, 1000);
    }

    public final void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Enters the tapped followed room, passing its id and its ownerId.
        RoomEntryManager.getInstance().requestAudioPermissionAndEnter(getContext(),
                adapter.getItem(position).base.id,
                adapter.getItem(position).base.ownerId);
    }

    @Override
    public void showLoadingRes(int iconId) {
        StatusActions.showLoadingRes(this, iconId);
    }

    @Override
    public void showEmpty() {
        StatusActions.showEmpty(this);
    }

    @Override
    public void showComplete() {
        StatusActions.showComplete(this);
    }

    @Override
    public void showLayout(Drawable icon, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusActions.showLayout(this, icon, hint, listener);
    }

    @Override
    public void showLayoutRes(int iconId, int hintId, StatusLayout.OnRetryListener listener) {
        StatusActions.showLayoutRes(this, iconId, hintId, listener);
    }

    @Override
    public void showLoading() {
        StatusActions.showLoading(this);
    }

    @Override
    public void showError(StatusLayout.OnRetryListener listener) {
        StatusActions.showError(this, listener);
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        switch (itemView.getId()) {
            // A cover tap behaves exactly like a tap on the row.
            case R.id.iv_room_cover:
                RoomEntryManager.getInstance().requestAudioPermissionAndEnter(getContext(),
                        adapter.getItem(position).base.id,
                        adapter.getItem(position).base.ownerId);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onFollowEvent(FollowRoomEvent event) {
        Logger.e("FollowRoomEvent");
        // A follow change reloads only the grid; the header is left unchanged.
        loadFollowList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onRoomInfoUpdateEvent(RoomInfoUpdateEvent event) {
        Logger.e("RoomInfoUpdateEvent:" + event.toString());
        // Updates the header from the event's cover and name. roomId stays unchanged, and the
        // create button is hidden even when both values are null.
        bindRoomInfo(event.getRoomCover(), event.getRoomName());
    }
}
