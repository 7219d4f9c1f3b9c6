/*
 * Lists guild applications and lets the user approve one. initView wires a vertical list to the
 * GuildInvitationAdapter, and initData fetches GuildApplicationListApi into it. Tapping a row
 * opens the applicant's profile. Tapping the row's info view asks for confirmation and then sends
 * an APPROVED review for that row's id. A successful approval shows a toast, posts
 * GuildUpdateEvent on EventBus and fetches the list again.
 */
package com.draratra.android.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.ToastUtils;
import com.draratra.android.R;
import com.draratra.android.http.api.GuildApplicationListApi;
import com.draratra.android.http.api.GuildHostApplyReviewApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.UserDetailActivity;
import com.draratra.android.ui.dialog.MessageDialog;
import com.draratra.android.ui.event.GuildUpdateEvent;

import d9.ApiRequest;
import request.HttpRequest;

import app.ui.adapter.GuildInvitationAdapter;

import java.util.List;

import log.Logger;

import base.BaseDialog;
import base.BaseListAdapter;

import base.BaseActivity;
import app.BaseFragment;

import app.recycler.PaddingDecoration;

/**
 * 说明：定义公会申请页面。
 */
public class GuildApplicationFragment extends BaseFragment<BaseActivity> implements BaseListAdapter.OnItemClickListener,
        BaseListAdapter.ChildClickListener {

    public GuildInvitationAdapter adapter;

    public RecyclerView recyclerView;

    /**
     * New instance.
     */
    public static GuildApplicationFragment newInstance() {
        return new GuildApplicationFragment();
    }

    public final void loadApplications() {

        GuildApplicationListApi loadingRougeUsers = new GuildApplicationListApi(0);

        new ApiRequest(this, 0).api(loadingRougeUsers).request(new HttpCallback<HttpData<List<GuildApplicationListApi.ApplyBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<GuildApplicationListApi.ApplyBean>> result) {
                // Cleared first, so a null or empty reply shows an empty list instead of stale
                // rows.
                adapter.clearData();

                if (result == null || result.getData() == null || result.getData().isEmpty()) {
                    return;
                }
                Logger.i("GuildApplicationListApi success");

                adapter.addData(result.getData());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);

                // On failure the rows from an earlier load are dropped rather than kept.
                adapter.clearData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

        GuildApplicationListApi.ApplyBean item = adapter.getItem(position);
        // Opens the profile keyed by applicantId, not by the row id that approval uses.
        UserDetailActivity.start(getContext(), item.applicantId);
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // Only the info view registered in setupRecyclerView leads here; it opens a confirm/cancel
        // dialog whose texts come from string resources.
        if (childView.getId() == R.id.tv_guild_invitation_info) {
            MessageDialog.Builder builder = new MessageDialog.Builder(getActivity());
            builder.messageView.setText(getString(R.string.guild_appove_host_tips));
            builder.confirmView.setText(getString(R.string.common_confirm));
            MessageDialog.Builder dialogBuilder = builder.setCancelText(getString(R.string.common_cancel));
            dialogBuilder.listener = new MessageDialog.ButtonListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {

                    // Reads the row at the position captured when the dialog was opened and sends
                    // that row's id for approval; cancelling does nothing.
                    approveApplication(adapter.getItem(position).id);
                }

                @Override
                public void onCancel(BaseDialog dialog) {

                }
            };
            dialogBuilder.show();
        }
    }

    private void approveApplication(String guildId) {

        // A null or empty id is logged and no request is made.
        if (TextUtils.isEmpty(guildId)) {
            Logger.i("guildId is null");
            return;
        }

        GuildHostApplyReviewApi loadingRougeUsers = new GuildHostApplyReviewApi(0)
                .setId(guildId)
                .setStatus("APPROVED");

        new HttpRequest(this, 0).api(loadingRougeUsers).request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {

                // Success requires the reply's data to be exactly Boolean.TRUE; a null or false
                // reply ends without any message.
                if (result == null || !Boolean.TRUE.equals(result.getData())){
                    return;
                }

                ToastUtils.showShort(getString(R.string.tips_success));
                // Posts GuildUpdateEvent so other subscribers can refresh, then reloads this list.
                EventBus.getDefault().post(new GuildUpdateEvent(0));

                loadApplications();
            }

        });
    }

    public final void setupRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);

        // Child clicks are limited to tv_guild_invitation_info; clicks on the whole row go to
        // onItemClick.
        adapter = new GuildInvitationAdapter(getContext(), 0);
        adapter.setOnChildClickListener(R.id.tv_guild_invitation_info, this);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new PaddingDecoration(4, 4, 4, 4));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {

        // Reuses the fragment_localmusic_list layout; setupRecyclerView expects that layout to
        // contain rv_content.
        return R.layout.fragment_localmusic_list;
    }

    @Override
    public void initView() {


        setupRecyclerView();
    }

    @Override
    public void initData() {

        loadApplications();
    }
}
