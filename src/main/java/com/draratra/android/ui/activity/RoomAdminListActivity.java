/*
 * Shows the admins of one room and lets the user open an admin's profile or remove an admin after
 * confirming. initView must run before initData, because loadAdmins reads the roomId and adapter
 * that initView sets. After a removal the server reports as done, the list is reloaded and a
 * custom room message announces the changed rights. The matching UserInfoEvent is posted on the
 * MessageBus only once that message has been sent.
 */
package com.draratra.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomAdminListApi;
import com.draratra.android.http.api.RoomRoleRemoveApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.dialog.ConfirmDialog;
import com.draratra.android.ui.event.UserInfoEvent;
import com.draratra.android.widget.StatusLayout;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;

import app.common.AppConstants;
import app.core.ActivityStack;
import app.ui.adapter.BlockListAdapter;

import bus.MessageBus;
import callback.HttpCallback;
import request.HttpRequest;
import action.StatusAction;
import log.Logger;
import base.BaseDialog;
import base.BaseListAdapter;
import base.BaseActivity;
import helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public final class RoomAdminListActivity extends BaseActivity implements StatusAction, BaseListAdapter.ChildClickListener {

    /**
     * Replaced in initView by the "roomId" intent extra; this is null when the activity was
     * started without going through start.
     */
    public String roomId = "";
    public BlockListAdapter adapter;
    public StatusLayout statusLayout;

    public int pageNo = 1;
    /**
     * Asks for page 1 with up to 10000 entries so the whole list comes back in one request; no
     * later page is ever requested.
     */
    public int pageSize = 10000;

    public WrapRecyclerView recyclerView;

    public RoomAdminListActivity() {
        super(0);
    }

    /**
     * Puts the room id under the "roomId" extra key, which initView reads back.
     */
    public static void start(Context context, String mRoomId) {
        Intent intent = new Intent(context, RoomAdminListActivity.class);
        intent.putExtra("roomId",  mRoomId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_roomadmin_list;
    }

    @Override
    public void initView() {
        roomId =  getIntent().getStringExtra("roomId");

        statusLayout = findViewById(R.id.hl_status_hint);
        recyclerView = findViewById(R.id.rv_block_list);

        // The adapter holds UserInfoApi.Bean items; onChildClick reads each row's user id and
        // nickname from it by position.
        adapter = new BlockListAdapter(ActivityHelper.getContext(this));
        // All three child views go to onChildClick, which tells them apart by view id.
        adapter.setOnChildClickListener(R.id.iv_remove_block, this);
        adapter.setOnChildClickListener(R.id.tv_nick_name, this);
        adapter.setOnChildClickListener(R.id.iv_avatar, this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
       loadAdmins();
    }



    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Also called again after each successful removal, so every reply fully replaces the rows on
     * screen.
     */
    public final void loadAdmins() {
        new HttpRequest(this, 0)
                .api(new RoomAdminListApi(0)
                        .setPageNo(pageNo)
                        .setPageSize(pageSize)
                        .setRoomId(roomId))
                .request(new HttpCallback<HttpData<List<RoomAdminListApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<RoomAdminListApi.Bean>> data) {
                        // Clears before the null check so that an empty reply cannot leave old
                        // rows showing under the empty state.
                        adapter.clearData();
                        if (data == null || data.getData() == null) {
                            RoomAdminListActivity.this.showEmpty();
                            return;
                        }
                        Logger.e("The RoomAdminListApi info: %s", data.toString());

                        if (data.getData() == null || data.getData().isEmpty()) {
                            RoomAdminListActivity.this.showEmpty();
                        } else {
                            List<UserInfoApi.Bean> dataList = new ArrayList<>();

                            // Keeps only entries that have a user and whose role equals the ADMIN
                            // value. For example, from an ADMIN entry with a user, an ADMIN entry
                            // whose user is null and an entry with another role, only the first
                            // becomes a row.
                            for (RoomAdminListApi.Bean user : data.getData()) {
                                if (user.user != null && TextUtils.equals(user.role, AppConstants.RoomRole.ADMIN.getValue())) {
                                    dataList.add(user.user);
                                }
                            }
                            adapter.setData(dataList);
                            RoomAdminListActivity.this.showComplete();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed load clears the list as well, so stale admins are not shown
                        // beside the empty state.
                        adapter.clearData();
                        RoomAdminListActivity.this.showEmpty();
                    }
                });
    }


    /**
     * Only a reply whose data is Boolean.TRUE counts as success. A false or null reply, or a
     * failure, changes nothing and sends no room message.
     */
    public final void requestRemoveAdmin(String userId ) {
        new HttpRequest(this, 0)
                .api(new RoomRoleRemoveApi(0)
                        .setRoomId(roomId)
                        .setUserId(userId)
                        .setRole(AppConstants.RoomRole.ADMIN.getValue()))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The UserFollowApi info: %s", result.getData().toString());
                            ToastUtils.showShort(getString(R.string.tips_success));

                            // The reload is started and not awaited; it runs alongside the room
                            // message below.
                            loadAdmins();

                            UserInfoEvent event = new UserInfoEvent(roomId, userId);
                            // The same event is both serialized for other room members and, on a
                            // send result of 0, posted locally.
                            String message = IMProtocol.parseRoomUserMsg(event);
                            // Tell the room about the changed rights, then update locally once it was sent
                            TRTCVoiceRoom.sharedInstance(getContext()).sendRoomCustomMsg("updateRoomUserRightsMsg", message, new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    Logger.i("发送更新消息 code = " + code + " msg = " + msg);
                                    if (code == 0) {
                                        MessageBus.getInstance().post(event);
                                    }
                                }
                            });

                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * The dialog is built on the activity that ActivityStack holds as current, which need not be
     * this one. If that activity is null, finishing or destroyed, nothing is shown and the tap is
     * dropped.
     */
    public void confirmRemove( String userId, String nickName) {
        Activity activity = ActivityStack.getInstance().currentActivity;

        if (activity != null && !activity.isFinishing()
                && !activity.isDestroyed()) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
            // The admin's nickname is filled into the room_remove_admin string as its format
            // argument.
            builder.messageView.setText(getString(R.string.room_remove_admin,nickName));
            // The dialog cannot be cancelled, so it only closes through a button; cancel does
            // nothing.
            builder = builder.setConfirmText(R.string.common_ok).setCancelText(R.string.common_cancel).setCancelable(false);
            builder.listener = new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            requestRemoveAdmin(userId);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    };
            builder.show();
        }
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // The position indexes the adapter's current data, which loadAdmins replaces on each
        // reload.
        if (childView.getId() == R.id.iv_remove_block) {
            confirmRemove(adapter.getItem(position).getUserId(), adapter.getItem(position).getNickname());
        } else if (childView.getId() == R.id.iv_avatar
                || childView.getId() == R.id.tv_nick_name) {
            UserDetailActivity.start(this,  adapter.getItem(position).getUserId());
        }
    }
}
