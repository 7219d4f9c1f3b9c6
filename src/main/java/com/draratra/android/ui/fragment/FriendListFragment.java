/*
 * Shows the user's friends in a refreshable list and turns a tap on a friend into a BD invitation,
 * an agency invitation or opening that user's profile, depending on an integer passed in the
 * fragment arguments. newInstance stores that integer in the arguments bundle and initView reads
 * it back while wiring the list views and adapter. initData, pull-to-refresh and a
 * FriendUpdateEvent each reload the whole list through loadFriendList. The request callbacks
 * switch the status layout between loading, content and empty states, and both outcomes of a load
 * stop the refresh indicator. Load-more never fetches anything; it only closes its indicator after
 * a delay.
 */
package com.draratra.android.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.AgencyInvitationRequestApi;
import com.draratra.android.http.api.BDInvitationRequestApi;
import com.draratra.android.http.api.UserFriendListApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.UserDetailActivity;
import com.draratra.android.ui.event.FriendUpdateEvent;
import com.draratra.android.widget.StatusLayout;

import app.ui.adapter.AudienceAdapter;

import org.greenrobot.eventbus.Subscribe;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import d9.ApiRequest;
import request.HttpRequest;

import app.common.StringUtils;

import action.StatusAction;
import status.StatusActions;

import aop.ClickDebounce;

import log.Logger;

import base.BaseListAdapter;

import base.BaseActivity;
import app.BaseFragment;

import handler.DelayedRunner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class FriendListFragment extends BaseFragment<BaseActivity> implements OnRefreshLoadMoreListener, BaseListAdapter.OnItemClickListener, StatusAction, BaseListAdapter.OnItemLongClickListener, BaseListAdapter.ChildClickListener {

    public static final String TAG = "FriendListFragment";
    /**
     * Passed to the AudienceAdapter constructor, which decides what the value selects.
     */
    public static final int LAYOUT_TYPE = 3;
    public StatusLayout statusLayout;
    public SmartRefreshLayout refreshLayout;
    public WrapRecyclerView recyclerView;
    public AudienceAdapter adapter;
    /**
     * Set only from the "operationType" argument in initView and checked on every item tap.
     */
    public int operationType;
    public int maxCount = 10000;

    /**
     * Create the fragment through this factory, because initView calls getArguments().getInt and
     * needs the bundle set here.
     */
    public static FriendListFragment newInstance(int operationType) {
        FriendListFragment fragment = new FriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("operationType", operationType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_roomlist_popular;
    }

    @Override
    public void initView() {
        operationType = getArguments().getInt("operationType");

        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.rv_status_list);
        adapter = new AudienceAdapter(getContext(), LAYOUT_TYPE);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // Both pull-down refresh and pull-up load-more events come back to this fragment.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        loadFriendList();
    }

    @ClickDebounce
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads the complete list, because the list has no paging.
        loadFriendList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Nothing is requested here, since loadFriendList already returns every friend at once.
        // The load-more indicator is simply closed 500 ms later through DelayedRunner, which is
        // given the fragment together with the callback.
        DelayedRunner.postDelayed(this, this::finishLoadMore, 500);
    }

    public final void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The cast holds because loadFriendList fills the adapter only with the UserInfoApi.Bean
        // taken from each friend's user.base.
        UserInfoApi.Bean bean = (UserInfoApi.Bean) adapter.getItem(position);
        // Type 1 sends a BD invitation, type 2 an agency invitation, others open the profile
        if (operationType == 1) {
            Logger.print("区域一致，无BD leader、BD、代理身份,发出邀请");
            // Invitations are addressed by user code, while opening the profile below uses the
            // user id.
            sendBdInvitation(bean.getUserCode());
        } else if (operationType == 2) {
            sendAgencyInvitation(bean.getUserCode());
        } else {
            UserDetailActivity.start(getContext(), bean.getUserId());
        }
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position) {
        return false;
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
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onFriendUpdateEvent(FriendUpdateEvent event) {
        Logger.e("FriendUpdateEvent:" + event.toString());
        // Any friend update reloads the full list rather than patching a single row.
        loadFriendList();
    }


    /**
     * Shows the loading state, posts an agency invitation for the given user code, and clears the
     * loading state on either outcome. A toast appears only when the response data is Boolean
     * TRUE. It shows the server message if StringUtils.isMeaningful accepts it, and otherwise the
     * generic success string.
     */
    public final void sendAgencyInvitation(String userCode) {
        StatusActions.showLoading(this);
        new HttpRequest(this, 0).api(new AgencyInvitationRequestApi(0).setUserCode(userCode))
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Clearing the loading state comes first, so it also ends when the data is
                        // false or null and no toast is shown.
                        StatusActions.showComplete(FriendListFragment.this);
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The AgencyInvitationRequestApi info: %s", result.getData().toString());
                            ToastUtils.showShort(StringUtils.isMeaningful(result.getMessage()) ? result.getMessage() : StringUtils.getStringSafe(R.string.tips_success));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The base callback's failure handling runs before the loading state is
                        // cleared.
                        super.onFail(e);
                        StatusActions.showComplete(FriendListFragment.this);
                    }
                });
    }

    /**
     * Follows the same flow as sendAgencyInvitation but posts BDInvitationRequestApi. A false or
     * null result clears the loading state without any message.
     */
    public final void sendBdInvitation(String userCode) {
        StatusActions.showLoading(this);
        new HttpRequest(this, 0).api(new BDInvitationRequestApi(0).setUserCode(userCode))
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        StatusActions.showComplete(FriendListFragment.this);
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The BDInvitationRequestApi info: %s", result.getData().toString());
                            ToastUtils.showShort(StringUtils.isMeaningful(result.getMessage()) ? result.getMessage() : StringUtils.getStringSafe(R.string.tips_success));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        StatusActions.showComplete(FriendListFragment.this);
                    }
                });
    }

    /**
     * Fetches the whole friend list in one request and replaces the adapter contents with each
     * entry's user.base. For example, a response with three friends yields three rows and the
     * content state. A null response, null data or an empty list yields the empty state.
     */
    public final void loadFriendList() {
        ((ApiRequest) new ApiRequest(this, 0).api(new UserFriendListApi(0)))
                .request(new HttpCallback<HttpData<List<UserFriendListApi.Bean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<UserFriendListApi.Bean>> result) {
                        // Clearing before the check means an empty response also removes rows left
                        // from an earlier load.
                        adapter.clearData();
                        if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                            Logger.e("The RoomNewListApi info: %s", result.getData().toString());
                            List<UserInfoApi.Bean> userList = new ArrayList<>();
                            for (int i = 0; i < result.getData().size(); i++) {
                                userList.add(result.getData().get(i).user.base);
                            }

                            adapter.setData(userList);
                            StatusActions.showComplete(FriendListFragment.this);
                        } else {
                            StatusActions.showEmpty(FriendListFragment.this);
                        }

                        // This runs on both branches, so the pull-down indicator stops even on the
                        // first load from initData, where no refresh was started.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed load keeps the adapter's previous rows but switches the status
                        // layout to empty and stops the refresh indicator.
                        StatusActions.showEmpty(FriendListFragment.this);
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row each time the fragment resumes, without fetching new data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        switch (itemView.getId()) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
