/*
 * Shows guild invitations, taken from the invitations list in the GuildGetInfoApi reply. initView
 * sets up a vertical list with the ImageKeyText adapter, and initData fetches the data once.
 * Tapping a row opens the profile of that invitation's receiver.
 */
package com.draratra.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;

import com.draratra.android.R;
import com.draratra.android.http.api.GuildGetInfoApi;
import com.draratra.android.http.api.GuildPrepareApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.UserDetailActivity;

import d9.ApiRequest;

import app.ui.adapter.ImageKeyText;

import log.Logger;

import base.BaseListAdapter;

import base.BaseActivity;
import app.BaseFragment;

import app.recycler.PaddingDecoration;

/**
 * 说明：定义公会申请邀请页面。.
 */
public class GuildInvitationFragment extends BaseFragment<BaseActivity> implements BaseListAdapter.OnItemClickListener {


    public ImageKeyText adapter;

    public RecyclerView recyclerView;

    /**
     * New instance.
     */
    public static GuildInvitationFragment newInstance() {
        return new GuildInvitationFragment();
    }

    private void loadInvitations() {

        GuildGetInfoApi loadingRougeUsers = new GuildGetInfoApi(0);
        new ApiRequest(this, 0).api(loadingRougeUsers).request(new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<GuildPrepareApi.Bean> result) {
                // Cleared before any check, so a null reply, missing data or an empty invitations
                // list all end with an empty list.
                adapter.clearData();

                if (result == null || result.getData() == null || result.getData().invitations == null || result.getData().invitations.isEmpty()) {
                    return;
                }
                Logger.i("GuildGetInfoApi success");

                // 填充数据.
                adapter.addData(result.getData().invitations);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);

                // A failed request also drops the invitations loaded earlier.
                adapter.clearData();
            }
        });
    }

    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);

        // ImageKeyText serves as the adapter here; onItemClick reads its items as
        // GuildPrepareApi.GuildInvitationBean.
        adapter = new ImageKeyText(getContext(), 0);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new PaddingDecoration(4, 4, 4, 4));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {

        // Shares fragment_localmusic_list with the application page; the layout must provide
        // rv_content.
        return R.layout.fragment_localmusic_list;
    }

    @Override
    public void initView() {


        setupRecyclerView();
    }

    @Override
    public void initData() {

        loadInvitations();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

        GuildPrepareApi.GuildInvitationBean item = adapter.getItem(position);
        // Uses receiverId to open the invited user's profile.
        UserDetailActivity.start(getContext(), item.receiverId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
