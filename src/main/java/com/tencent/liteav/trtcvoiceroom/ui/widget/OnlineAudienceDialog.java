/*
 * Shows the online users of one room in a bottom sheet with pull-to-refresh. Each time the dialog
 * starts, it asks OnlineUserApi for the room's users with a page size of 10000, and on success
 * setList sorts them by VIP level, highest first, and puts them into a MemberListAdapter.
 * Pull-to-refresh sets isRefresh and runs the same request; the refresh indicator is stopped once
 * that request succeeds. Tapping a member opens RoomUserInfoDialog for that user and closes this
 * sheet. The context passed in is cast to LifecycleOwner, HttpLifecycle and BaseActivity, so it
 * must be an activity that is all three. The nested ListAdapter renders UserInfoApi.Bean rows with
 * gender, avatar and a room-role badge.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;
import callback.HttpLifecycle;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.OnlineUserApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.dialog.RoomUserInfoDialog;
import com.draratra.android.widget.NickNameTextview;

import request.HttpRequest;

import paging.PageData;

import ui.overlay.OverlayConfig;

import app.room.bean.UserProfile;

import app.common.AppConstants;
import app.common.ImageLoader;
import app.common.ScreenUtils;

import app.user.profile.VipLevelFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import refresh.RefreshListener;

import log.Logger;

import base.BaseActivity;

import adapter.MemberListAdapter;

/**
 * Implements RefreshListener so that the SmartRefreshLayout pull gesture triggers onRefresh.
 */
public class OnlineAudienceDialog extends BottomSheetDialog implements RefreshListener {
    private Context                         mContext;
    private  SmartRefreshLayout             mRefreshLayout;
    protected View                          mCloseSeat;
    private RecyclerView mPusherListRv;
    private MemberListAdapter              mListAdapter;
    /**
     * Created once and then refilled in place by setList; the item click handler reads the tapped
     * user from it by adapter position.
     */
    private  List<UserProfile> mMemberEntityList = new ArrayList<>();
    private String mRoomId;
    private boolean isRoomOwner;
    private boolean isRoomManager;
    /**
     * True only between a pull-to-refresh and the next successful response, and it tells onSucceed
     * to stop the refresh indicator.
     */
    private boolean isRefresh;
    private String mRoomOwnerId;
    private BottomSheetBehavior bottomSheetBehavior;

    public OnlineAudienceDialog(@NonNull Context context,String roomId,String roomOwnerId, boolean isRoomOwner, boolean isRoomManager) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.dialog_online_audience, null);
        setContentView(view);
        mRoomId = roomId;
        mRoomOwnerId = roomOwnerId;
        this.isRoomOwner = isRoomOwner;
        this.isRoomManager = isRoomManager;
        // Runs after setContentView, because initView looks up views inside the inflated layout.
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mPusherListRv = findViewById(R.id.rv_online_audience_list);
        mCloseSeat = findViewById(R.id.iv_close_dialog);
        mRefreshLayout.setOnRefreshListener(this);

        if (mPusherListRv != null) {
            mPusherListRv.setLayoutManager(new LinearLayoutManager(mContext));
            // Adds 15dp, converted to pixels for this screen, as spacing between rows.
            mPusherListRv.addItemDecoration(new SpaceDecoration(ScreenUtils.dipToPx(mContext, 15), 1));
        }
        mCloseSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Treats a null list as empty. Note that a non-null list passed in is sorted in place, so the
     * caller's list is reordered.
     */
    public void setList(List<UserProfile> bean) {
        if (bean!=null) {
            if (!bean.isEmpty()){
                // Collections.sort is stable, so users with the same VIP level keep the order the
                // server sent.
                Collections.sort(bean, OnlineAudienceDialog::compareMembers);
            }
        }
        // The first call creates the adapter around mMemberEntityList and sets it on the
        // RecyclerView. Later calls clear and refill that same list and then notify the adapter.
        if (mListAdapter == null) {
            if (bean == null)
                bean = new ArrayList<>();
            mMemberEntityList.addAll(bean);
            mListAdapter = new MemberListAdapter();
            mListAdapter.setNewInstance(mMemberEntityList);
            // Looks up the user by position in mMemberEntityList, so this list must stay in step
            // with what the adapter shows.
            mListAdapter.setOnItemClickListener((adapter, view, position) -> {
               try {
                   // The cast to BaseActivity and the dialog launch are inside a try block. Any
                   // exception is logged, and the sheet is still dismissed below.
                   new RoomUserInfoDialog(mContext, mRoomId, mRoomOwnerId, mMemberEntityList.get(position).getUserId(), isRoomOwner, isRoomManager,null).show(((BaseActivity) mContext).getSupportFragmentManager(), OnlineAudienceDialog.class.getSimpleName());
               }catch (Exception e){
                   Logger.f(e);
               }
               dismiss();
            });
            mPusherListRv.setAdapter(mListAdapter);
        } else {
            // Clearing before addAll replaces the old member set instead of appending to it, so
            // refreshing never duplicates users.
            mMemberEntityList.clear();
            if (bean == null)
                bean = new ArrayList<>();
            mMemberEntityList.addAll(bean);
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing until the first setList has created the adapter.
     */
    public void notifyDataSetChanged() {
        if (mListAdapter != null) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog starts, so every showing loads a fresh list.
        getOnlineUserList();
    }

    private void getOnlineUserList() {

        // Casts the dialog's context to LifecycleOwner and HttpLifecycle. A context that is not
        // both throws a ClassCastException here.
        HttpRequest httpRequest = new HttpRequest((LifecycleOwner) mContext);
        // Asks for up to 10000 users of this room in one page. onLoadMore is empty, so no further
        // pages are ever requested.
        HttpRequest postRequest = (HttpRequest) httpRequest.d(new OnlineUserApi().setPageSize(10000).setRoomId(mRoomId));
        postRequest.s(new HttpCallback<HttpData<PageData<UserProfile>>>((HttpLifecycle) mContext) {

            @Override
            public void onSucceed(HttpData<PageData<UserProfile>> data) {
                // A null response or null payload leaves the current list unchanged, but still
                // stops a pending refresh below.
                if (data != null && data.getData() != null) {
                    Logger.e("The getOnlineUserList info: %s", data.toString());
                    setList(data.getData().getList());
                }
                // Stops the pull indicator only for requests started by onRefresh. The load from
                // onStart has nothing to stop.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh();
                    isRefresh = false;
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull OverlayConfig refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull OverlayConfig refreshLayout) {
        // Set before the request so that onSucceed can tell a refresh from the initial load.
        isRefresh = true;
        getOnlineUserList();
    }

    /**
     * Compares m2 with m1, which sorts higher formatted VIP levels first. For example, with m1 at
     * 5 and m2 at 2, Integer.compare(2, 5) is negative, so m1 is placed before m2.
     */
    public static int compareMembers(UserProfile m1, UserProfile m2){
       return Integer.compare(VipLevelFormatter.format(m2.getVipLevelType()), VipLevelFormatter.format(m1.getVipLevelType()));
    }

    /**
     * A standalone RecyclerView adapter for UserInfoApi.Bean items. Row clicks are reported as an
     * adapter position to OnItemClickListener.
     */
    public static class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

        private Context                                  context;
        private List<UserInfoApi.Bean> list;
        private OnItemClickListener onItemClickListener;


        public class ViewHolder extends RecyclerView.ViewHolder {

            private ConstraintLayout mClItemView;
            private NickNameTextview mUserNameTv;
            private TextView                                mUserIdTv;
            private ImageView                               mImageGender;
            private ImageView                               mImageAvatar;
            private LinearLayout layoutRoleTag;
            private ImageView imgRoleOwner;

            public ViewHolder(View itemView) {
                super(itemView);
                initView(itemView);
            }

            private void initView(@NonNull View itemView) {
                mClItemView = itemView.findViewById(R.id.cl_pk_select);
                mUserNameTv = itemView.findViewById(R.id.tv_user_name);
                mUserIdTv = itemView.findViewById(R.id.tv_user_id);
                mImageGender = itemView.findViewById(R.id.iv_gender);
                mImageAvatar = itemView.findViewById(R.id.iv_avatar);
                imgRoleOwner = itemView.findViewById(R.id.imgRoleTag);
                layoutRoleTag = itemView.findViewById(R.id.ll_role_tag);
            }

            /**
             * A null model returns early and leaves the views with whatever content they last
             * showed.
             */
            public void bind(final UserInfoApi.Bean model, final OnItemClickListener listener) {
                if (null == model){
                    return;
                }
                mUserNameTv.applyUserInfo(model);
                // Prefers the lucky number when it is non-empty and falls back to the user code
                // otherwise. For example, an empty lucky number with user code 123 shows "ID:123".
                mUserIdTv.setText("ID:" + (!TextUtils.isEmpty(model.getLuckyNumber())?model.getLuckyNumber():model.getUserCode()));

                // An empty gender hides the icon. The male value shows the male icon, and any
                // other non-empty value shows the female icon.
                if (StringUtils.isEmpty(model.getGender())) {
                    mImageGender.setVisibility(View.GONE);
                } else {
                    mImageGender.setVisibility(View.VISIBLE);
                    if (StringUtils.equals(model.getGender(), AppConstants.Gender.MALE.getValue())) {
                        mImageGender.setBackgroundResource(R.mipmap.ic_user_male);
                    } else {
                        mImageGender.setBackgroundResource(R.mipmap.ic_user_female);
                    }
                }
                ImageLoader.loadAvatar(mImageAvatar.getContext(), model.getAvatar(), mImageAvatar);
                // A null or empty role list hides the badge row.
                if (model.getRoomRoles()!=null&&!model.getRoomRoles().isEmpty()) {
                        boolean isOwner = false;
                        boolean isManager = false;
                        boolean isMember = false;
                        // Scans every role before choosing, so the order of roles in the list does
                        // not matter.
                        for (int result = 0; result < model.getRoomRoles().size(); result++) {
                            if (model.getRoomRoles().get(result).role.equals(AppConstants.RoomRole.OWNER.getValue())) {
                                isOwner = true;
                            } else if (model.getRoomRoles().get(result).role.equals(AppConstants.RoomRole.ADMIN.getValue())) {
                                isManager = true;
                            } else if (model.getRoomRoles().get(result).role.equals(AppConstants.RoomRole.MEMBER.getValue())) {
                                isMember = true;
                            }
                        }
                        // Owner outranks admin, which outranks member. For example, roles [MEMBER,
                        // ADMIN] show the manager badge. If no role matches, the badge row is
                        // hidden.
                        if (isOwner) {
                            layoutRoleTag.setVisibility(View.VISIBLE);
                            imgRoleOwner.setVisibility(View.VISIBLE);
                            imgRoleOwner.setImageResource(R.mipmap.ic_vr_owner);
                        } else if (isManager) {
                            layoutRoleTag.setVisibility(View.VISIBLE);
                            imgRoleOwner.setVisibility(View.VISIBLE);
                            imgRoleOwner.setImageResource(R.mipmap.ic_vr_manager);
                        } else if (isMember) {
                            layoutRoleTag.setVisibility(View.VISIBLE);
                            imgRoleOwner.setVisibility(View.VISIBLE);
                            imgRoleOwner.setImageResource(R.mipmap.ic_vr_member);
                        } else {
                            layoutRoleTag.setVisibility(View.GONE);
                        }

                } else {
                    layoutRoleTag.setVisibility(View.GONE);
                }


                // The row and the avatar both report getLayoutPosition() at the moment of the
                // click, not the position that was bound.
                mClItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         listener.onItemClick(getLayoutPosition());
                    }
                });
                mImageAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(getLayoutPosition());
                    }
                });
            }
        }

        public ListAdapter(Context context, List<UserInfoApi.Bean> list, OnItemClickListener onItemClickListener) {
            this.context = context;
            this.list = list;
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_audience, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.bind(list.get(position), onItemClickListener);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items, so an adapter built with null renders nothing.
            return list != null && list.size() > 0 ? list.size() : 0;
        }

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

    }

}
