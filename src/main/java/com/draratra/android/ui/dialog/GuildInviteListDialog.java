/*
 * Shows the user's received guild invitations in a bottom sheet and lets the user accept one.
 * onCreateView builds the list and calls loadInvitations, which refills the adapter from the list
 * request. Tapping a row's apply button sends an accept reply for that invitation. On a true reply
 * it toasts, posts a UserUpdateEvent and reloads.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.draratra.android.R;
import com.draratra.android.http.api.GuildInvitationListApi;
import com.draratra.android.http.api.GuildReplyInvitationApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.event.UserUpdateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.common.AppConstants;
import app.ui.adapter.GuildApplyAdapter;
import base.BaseActivity;
import base.BaseListAdapter;
import callback.HttpCallback;
import d9.ApiRequest;
import request.HttpRequest;

/**
 * The guild invitations the user has received (guild/my-invitations), opened from the guild list's
 * title bar. "Agree" on a row accepts that invitation (guild/invitation/reply) and reloads the list.
 */
public class GuildInviteListDialog extends BottomSheetDialogFragment implements BaseListAdapter.ChildClickListener {

    /**
     * Used by the adapter and layout manager; onCreate overwrites it with requireContext(), so the
     * constructor's value matters only before onCreate.
     */
    public Context context;
    public RecyclerView recyclerView;
    public GuildApplyAdapter adapter;

    /** The form the framework uses to recreate the dialog (rotation, process restore). */
    public GuildInviteListDialog() {
    }

    public GuildInviteListDialog(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the context from the attached host so the no-argument path, used when the
        // framework recreates the dialog, still has one.
        context = requireContext();
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guild_invite_list, container, false);
        recyclerView = rootView.findViewById(R.id.rv_content);
        adapter = new GuildApplyAdapter(context, 0);
        // Only taps on the tv_guild_apply child of a row reach onChildClick.
        adapter.setOnChildClickListener(R.id.tv_guild_apply, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        loadInvitations();
        return rootView;
    }

    public final void loadInvitations() {
        new ApiRequest(this, 0)
                .api(new GuildInvitationListApi(0))
                .request(new HttpCallback<HttpData<List<GuildInvitationListApi.Bean>>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<GuildInvitationListApi.Bean>> data) {
                        // Clears before filling so a reload replaces the old rows; a null body or
                        // a null list leaves the list empty.
                        adapter.clearData();
                        if (data != null && data.getData() != null) {
                            adapter.setData(data.getData());
                        }
                    }
                });
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        GuildInvitationListApi.Bean item = adapter.getItem(position);
        // A position with no item, or an item without an invitation, is ignored, since the reply
        // needs the invitation's id.
        if (item == null || item.invitation == null) {
            return;
        }
        new HttpRequest(this, 0)
                .api(new GuildReplyInvitationApi(0)
                        .setId(item.invitation.id)
                        .setStatus(AppConstants.InviteStatus.ACCEPTED.getValue()))
                .request(new HttpCallback<HttpData<Boolean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Only a non-null true reply counts as accepted; false or missing data
                        // changes nothing and shows no message.
                        if (data == null || data.getData() == null || !data.getData()) {
                            return;
                        }
                        ToastUtils.showShort(getString(R.string.tips_success));
                        // Joining a guild changes the user's roles.
                        EventBus.getDefault().post(new UserUpdateEvent(0));
                        // Reloads so the list reflects the server's state after the acceptance.
                        loadInvitations();
                    }
                });
    }
}
