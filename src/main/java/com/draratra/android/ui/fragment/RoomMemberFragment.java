/*
 * Shows a room's member list and a capacity line for that room. newInstance records the room id,
 * the owner id and the caller's owner and manager flags; initData reads them back from the
 * arguments and starts the member and capacity requests, which run independently. Each member
 * record gets a UserInfoApi.Bean built from its own fields before it goes to RoomMemberAdapter.
 * Tapping a row opens RoomUserInfoDialog for that member with the stored room and role data.
 */
package com.draratra.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;

import com.draratra.android.R;
import com.draratra.android.http.api.RoomCapacityApi;
import com.draratra.android.http.api.RoomMemberListApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.Song;
import com.draratra.android.ui.dialog.RoomUserInfoDialog;

import request.HttpRequest;

import app.ui.adapter.RoomMemberAdapter;
import app.recycler.PaddingDecoration;

import java.util.ArrayList;
import java.util.List;

import log.Logger;
import base.BaseActivity;
import app.BaseFragment;
import base.BaseListAdapter;

/**
 * File: RoomMemberFragment
 * Description: 房间成员列表Frgament
 */
public class RoomMemberFragment extends BaseFragment<BaseActivity> implements BaseListAdapter.OnItemClickListener {

    private RecyclerView memberRecycler;
    private TextView capacityText;

    private RoomMemberAdapter memberAdapter;
    private List<Song> songs = new ArrayList<>();
    /**
     * The room whose members and capacity are requested. initData takes it from the arguments,
     * where a missing key yields null.
     */
    private String roomId;
    private String roomOwnerId;
    /**
     * Passed unchanged to RoomUserInfoDialog; false unless set by newInstance or the arguments.
     */
    private boolean isRoomOwner = false;
    private boolean isRoomManager = false;



    /**
     * Called from initView. It routes the adapter's item clicks to this fragment's onItemClick,
     * which is why the class implements the listener.
     */
    private void initViews() {
        capacityText = findViewById(R.id.tv_room_capacity);
        memberRecycler = findViewById(R.id.rv_content);
        memberAdapter = new RoomMemberAdapter(getContext(), 0);
        memberAdapter.setOnItemClickListener(this);
        memberRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        memberRecycler.addItemDecoration(new PaddingDecoration(4,4,4,4));
        memberRecycler.setAdapter(memberAdapter);
    }


    /**
     * The arguments are stored into fields and into the fragment arguments, which are read back
     * when the fragment is recreated. roomId drives both requests, and the owner
     * and manager flags are only passed on to the member dialog.
     */
    public static RoomMemberFragment newInstance(String roomId, String roomOwnerId,boolean isRoomOwner,boolean isRoomManager) {
        RoomMemberFragment fragment = new RoomMemberFragment();
        fragment.roomId = roomId;
        fragment.roomOwnerId = roomOwnerId;
        fragment.isRoomOwner = isRoomOwner;
        fragment.isRoomManager = isRoomManager;
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("roomOwnerId", roomOwnerId);
        args.putBoolean("isRoomOwner", isRoomOwner);
        args.putBoolean("isRoomManager", isRoomManager);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_member_list;
    }


    @Override
    protected void initData() {
        // The values are reloaded from the bundle because fields set in newInstance are lost when
        // the system recreates the fragment, while the arguments are kept.
        Bundle args = getArguments();
        if (args != null) {
            roomId = args.getString("roomId");
            roomOwnerId = args.getString("roomOwnerId");
            isRoomOwner = args.getBoolean("isRoomOwner", false);
            isRoomManager = args.getBoolean("isRoomManager", false);
        }
        // Both requests need roomId, so they start only after it has been restored.
        loadMembers();
        loadRoomCapacity();
    }

    /**
     * 加载房间容量信息
     */
    private void loadRoomCapacity() {

        HttpRequest httpRequest = new HttpRequest(this, 0)
                .api(new RoomCapacityApi(0).setRoomId(roomId));

        httpRequest.request(new HttpCallback<HttpData<RoomCapacityApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<RoomCapacityApi.Bean> data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                Logger.log("The RoomCapacityApi info: %s", data.getData().toString());
                // Four values fill the room_capacity format in this order: current members, max
                // members, current admins, max admins. The string's placeholders must follow that
                // order.
                capacityText.setText(String.format(getString(R.string.room_capacity), data.getData().currentMembers,data.getData().maxMembers,data.getData().currentAdmins,data.getData().maxAdmins));
            }
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * 加载房间成员列表
     */
    private void loadMembers() {

        // Asks for a single page of up to 500 members; no other page is requested.
        new HttpRequest(this, 0)
                .api(new RoomMemberListApi(0)
                        .setPageSize(500)
                        .setRoomId(roomId))
                .request(new HttpCallback<HttpData<RoomMemberListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RoomMemberListApi.Bean> data) {
                        // Clearing before the checks means a null or empty response leaves an
                        // empty list instead of the previous rows.
                        memberAdapter.clearData();
                        if (data == null || data.getData() == null || data.getData().records == null || data.getData().records.isEmpty()) {
                            return;
                        }
                        Logger.log("The getMemberList info: %s", data.toString());

                        // Each record is given a userInfo copy of its own fields before the list
                        // goes to the adapter.
                        for (RoomMemberListApi.MemberBean bean : data.getData().records){
                            bean.userInfo = toUserInfo(bean);
                        }
                        memberAdapter.setData(data.getData().records);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Copies the member's id, avatar, nickname, user code, gender and VIP level into a new bean.
     * Other fields of the bean keep whatever the constructor called with 0 gives them.
     */
    private UserInfoApi.Bean toUserInfo(RoomMemberListApi.MemberBean memberBean){
        UserInfoApi.Bean tempUserInfo = new UserInfoApi.Bean(0);

        tempUserInfo.setUserId(memberBean.userId);
        tempUserInfo.setAvatar(memberBean.avatar);
        tempUserInfo.setNickname(memberBean.nickname);
        tempUserInfo.setUserCode(memberBean.userCode);
        tempUserInfo.setGender(memberBean.gender);
        tempUserInfo.setVipLevel(memberBean.vipLevel);
        return tempUserInfo;
    }

    @Override
    protected void initView() {
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Reads the clicked row's member from the adapter, so position must be a valid adapter
        // index.
        RoomMemberListApi.MemberBean memberBean = memberAdapter.getItem(position);
        try {
            // 显示弹窗
            RoomUserInfoDialog roomUserInfoDialog = new RoomUserInfoDialog(getContext(),roomId,roomOwnerId,memberBean.userId,isRoomOwner,isRoomManager,null);
            roomUserInfoDialog.show(getActivity().getSupportFragmentManager(), RoomMemberFragment.class.getSimpleName());
        } catch (Exception ex) {
            Logger.logError(ex);
        }
    }
}
