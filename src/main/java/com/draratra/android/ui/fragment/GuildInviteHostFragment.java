/*
 * Lets a user look up another user by the id typed into a search field and invite that user to a
 * guild. A search click requests the user's info. A successful reply is bound into a result row
 * showing the nickname, a circular avatar and an invite button. The invite click sends a guild
 * invitation using the guild id read from the fragment arguments. The views found in initView and
 * the guildId set in initData are shared fields that the later callbacks read, and a successful
 * invitation hides the invite button until the next user is bound.
 */
package com.draratra.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.HttpCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.hjq.widget.view.ClearEditText;
import com.draratra.android.R;
import com.draratra.android.http.api.GuildPrepareApi;
import com.draratra.android.http.api.GuildSendInvitationApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.UserDetailActivity;
import com.draratra.android.widget.NickNameTextview;

import request.HttpRequest;

import log.Logger;

import base.BaseActivity;
import app.BaseFragment;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class GuildInviteHostFragment extends BaseFragment<BaseActivity> {

    /**
     * Set only in initData from the arguments; sendGuildInvitation reads it at click time, so an
     * empty value stops the flow at the invitation step rather than at the search.
     */
    private String guildId;
    private ClearEditText searchEdit;
    private TextView inviteHostView;
    private TextView searchHostView;
    private ConstraintLayout userInfoLayout;
    private NickNameTextview nickNameView;
    private ImageView userCoverView;

    /**
     * guildId is kept in the arguments, so a page the framework recreates has it too; a null or
     * empty value makes every invite attempt return without a request.
     */
    public static GuildInviteHostFragment newInstance(String guildId) {
        GuildInviteHostFragment fragment = new GuildInviteHostFragment();
        Bundle args = new Bundle();
        args.putString("guildId", guildId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Sends one invitation for the stored guild to receiverId. Only a reply carrying data counts
     * as success: it shows a toast and hides the invite button, so the same bound user is not
     * invited twice from this row. A reply without data leaves the button visible with no toast.
     */
    private void sendGuildInvitation(String receiverId) {
        if (TextUtils.isEmpty(guildId)) {
            Logger.i("guildId is null");
            return;
        }
        new HttpRequest(this, 0)
                .api(new GuildSendInvitationApi(0)
                        .setGuildId(guildId)
                        .setReceiverId(receiverId))
                .request(new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GuildPrepareApi.Bean> data) {
                        if (data == null || data.getData() == null) return;
                        Logger.i("guildSendInvitation success");
                        ToastUtils.showShort(getString(R.string.guild_send_invitation_success));
                        inviteHostView.setVisibility(View.GONE);
                    }
                });
    }


    private void openUserDetail(UserInfoApi.Bean bean, View view) {
        UserDetailActivity.start(getContext(), String.valueOf(bean.getUserId()));
    }

    /**
     * Sends the typed text unchanged as the user id. A reply without data returns early, so the
     * row from the previous search stays as it was, while a reply whose base is null reaches
     * bindUserInfo and hides the row.
     */
    private void requestUserInfo(String userId) {
        new HttpRequest(this, 0)
                .api(new UserInfoApi(0).setUserId(userId))
                .request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UserInfoApi.ResultBean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        Logger.e("The RoomSearchApi info: %s", data.toString());
                        bindUserInfo(data.getData().base);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });

    }

    private void bindUserInfo(final UserInfoApi.Bean bean) {
        if (bean == null) {
            userInfoLayout.setVisibility(View.GONE);
            return;
        } else {
            userInfoLayout.setVisibility(View.VISIBLE);
        }
        // The click listeners capture this bean, so each new bind replaces them and both the
        // detail page and the invitation target the last user shown.
        userInfoLayout.setOnClickListener((View v) -> openUserDetail(bean, v));
        nickNameView.applyUserInfo(bean);
        // CenterCrop runs before CircleCrop, so the avatar first fills the view's box and is then
        // clipped to a circle.
        Glide.with(userCoverView.getContext())
                .load(bean.getAvatar())
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                .into(userCoverView);
        // Shown again on every non-null bind, which undoes the hiding done after a successful
        // invitation for a previous user.
        inviteHostView.setVisibility(View.VISIBLE);
        inviteHostView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGuildInvitation(bean.getUserId());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guild_invite_host;
    }

    @Override
    public void initView() {
        searchEdit = (ClearEditText) findViewById(R.id.et_search_host);
        searchHostView = (TextView) findViewById(R.id.tv_search_host);
        userInfoLayout = (ConstraintLayout) findViewById(R.id.clUserInfo);
        inviteHostView = (TextView) findViewById(R.id.tv_invite_host);
        nickNameView = (NickNameTextview) findViewById(R.id.tv_user_name);
        userCoverView = (ImageView) findViewById(R.id.iv_user_cover);

        searchHostView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that StringUtils.isEmpty finds empty shows a prompt and sends no lookup.
                if (StringUtils.isEmpty(searchEdit.getText().toString())) {
                    toast("Please Input UserId");
                    return;
                }
                requestUserInfo(searchEdit.getText().toString());
            }
        });
    }

    @Override
    public void initData() {
        guildId = getArgument("guildId");
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
