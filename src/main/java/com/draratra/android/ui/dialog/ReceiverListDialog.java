/*
 * Shows a bottom sheet listing users returned by UserFriendListApi and forwards taps on them to an
 * ItemClickListener. Each onStart sends a new request through the hosting context; on success the
 * adapter is cleared and refilled with each entry's user.base. A null or empty response, or a
 * failure, switches the status layout to its empty view, and every outcome stops the refresh
 * indicator. The StatusAction methods delegate to StatusActionDefaults, and getStatusLayout
 * returns the hint layout bound in initView.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.draratra.android.R;
import com.draratra.android.http.api.UserFriendListApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.widget.StatusLayout;
import com.tencent.liteav.trtcvoiceroom.ui.widget.SpaceDecoration;

import app.ui.adapter.AudienceAdapter;
import core.BaseAdapter;
import callback.HttpCallback;
import callback.HttpLifecycle;
import log.Logger;
import request.GetRequest;
import action.StatusAction;
import status.StatusActionDefaults;
import app.common.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiverListDialog extends BottomSheetDialog implements
        StatusAction, OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    public RecyclerView receiverList;
    public SmartRefreshLayout refreshLayout;
    public AudienceAdapter adapter;  //观众列表适配器
    public View closeView;
    public StatusLayout statusLayout;
    public String roomId;   //房间ID
    public ItemClickListener itemClickListener;
    public boolean refreshRequested;

    /**
     * Context given to the constructor; requestReceivers casts it to LifecycleOwner and
     * HttpLifecycle, so it must implement both or the cast throws ClassCastException.
     */
    public Context context;

    public ReceiverListDialog(@NonNull Context context, String roomId) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.dialog_receiver_list, null);
        setContentView(view);
        this.roomId = roomId;
        initView(context);
    }

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        // Binds the status, refresh, list and close views and wires the adapter; the list gets a
        // linear layout manager and a 15 dp spacing decoration converted to pixels.
        this.context = context;
        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        receiverList = findViewById(R.id.rv_online_audience_list);  //获取观众列表控件
        closeView = this.findViewById(R.id.iv_close_dialog);
        adapter = new AudienceAdapter(getContext(), 1);
        adapter.setOnItemClickListener(this);

        if (receiverList != null) {
            receiverList.setLayoutManager(new LinearLayoutManager(this.context)); //设置RecyclerView布局管理器
            receiverList.addItemDecoration(new SpaceDecoration(ScreenUtils.dipToPx(this.context, 15.0F), 1));
        }
        // 设置适配器
        receiverList.setAdapter(adapter);
        // 点击关闭对话框
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceiverListDialog.this.dismiss();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Requests the list each time the dialog starts, so showing it again reloads the rows.
     */
    @Override
    public void onStart() {
        super.onStart();

        requestReceivers();

    }

    /**
     * Fetches the list with UserFriendListApi(0); the callback is bound to the host context's
     * HttpLifecycle.
     */
    private void requestReceivers() {
        ((GetRequest) new GetRequest((LifecycleOwner) context, 0)
                .api(new UserFriendListApi(0))//关注
        ).request(new HttpCallback<HttpData<List<UserFriendListApi.Bean>>>((HttpLifecycle) context) {

            @Override
            public void onSucceed(HttpData<List<UserFriendListApi.Bean>> data) {
                // A null envelope, null data or an empty list all lead to the same empty view.
                if (data == null
                        || data.getData() == null
                        || data.getData().isEmpty()) {
                    // 显示空页面
                    showEmpty();
                } else {
                    Logger.e("The RoomNewListApi info: %s", data.getData().toString());
                    //清空观众列表适配器
                    getAdapter(ReceiverListDialog.this).clearData();
                    // Keeps the server order, so row i of the adapter is entry i of the response.
                    ArrayList<UserInfoApi.Bean> receivers = new ArrayList<>();
                    for (int i = 0; i < data.getData().size(); i++) {
                        receivers.add(data.getData().get(i).user.base);
                    }
                    adapter.setData(receivers);
                    showComplete(); // 显示成功页面
                }
                // Runs after either branch, so the pull-to-refresh indicator stops once any
                // successful response is handled.
                getRefreshLayout(ReceiverListDialog.this).finishRefresh();
            }

            // A failure shows the same empty view as an empty result and also stops the refresh
            // indicator.
            @Override
            public void onFail(Exception e) {
                showEmpty();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Static accessors for the refresh layout and adapter, called from the anonymous callback.
     */
    public static SmartRefreshLayout getRefreshLayout(ReceiverListDialog dialog) {
        return dialog.refreshLayout;
    }

    public static AudienceAdapter getAdapter(ReceiverListDialog dialog) {
        return dialog.adapter;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * Only records that a refresh was requested; no request is sent here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshRequested = true;
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusActionDefaults.showLayout(this, drawable, hint, listener);
    }

    @Override
    public void showEmpty() {
        StatusActionDefaults.showEmpty(this);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void showComplete() {
        StatusActionDefaults.showComplete(this);
    }

    @Override
    public void showLoading(int id) {
        StatusActionDefaults.showLoading(this, id);
    }

    @Override
    public void showError(StatusLayout.OnRetryListener listener) {
        StatusActionDefaults.showError(this, listener);
    }

    @Override
    public void showLayout(int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        StatusActionDefaults.showLayout(this, drawableId, stringId, listener);
    }

    @Override
    public void showLoading() {
        StatusActionDefaults.showLoading(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Looks up the tapped user in the adapter and passes its id and nickname up; with no listener
     * set, the tap is ignored.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (this.itemClickListener != null) {
            itemClickListener.onItemClick(itemView, position, adapter.getItem(position).getUserId(),
                    adapter.getItem(position).getNickname());  //将点击事件暴露到上层
        }
    }

    public interface ItemClickListener {

        /**
         * 点击事件
         */
        void onItemClick(View view, int position, String userId, String nickname);
    }
}
