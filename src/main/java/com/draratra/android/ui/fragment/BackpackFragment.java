/*
 * Shows one category of the current user's backpack items in a list and lets the user take off,
 * wear or give an item. Each action is a separate server request, and each success path calls
 * loadBackpack, which refetches the list for the category held in type and replaces the adapter
 * data. Giving runs through two dialogs: a receiver list, then a confirmation whose
 * GiveConfirmListener calls back into sendProp. The fragment is registered on EventBus from
 * onCreate to onDestroy, so a ReceiverBackpackPropEvent also triggers a reload.
 */
package com.draratra.android.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import action.StatusAction;
import status.StatusActions;

import app.ui.adapter.BackpackAdapter;

import androidx.annotation.Nullable;

import base.BaseActivity;
import app.BaseFragment;

import base.BaseListAdapter;

import callback.HttpCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.http.api.BackpackListApi;
import com.draratra.android.http.api.BackpackRemoveApi;
import com.draratra.android.http.api.BackpackSendApi;
import com.draratra.android.http.api.BackpackSetApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.BackpackBean;
import com.draratra.android.ui.dialog.ConfirmDialog;
import com.draratra.android.ui.dialog.ReceiverListDialog;
import com.draratra.android.ui.event.ReceiverBackpackPropEvent;
import com.draratra.android.widget.StatusLayout;
import com.tencent.liteav.basic.UserModelManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import request.HttpRequest;

public class BackpackFragment extends BaseFragment<BaseActivity>
        implements BaseListAdapter.ChildClickListener, StatusAction {

    public StatusLayout statusLayout;
    public WrapRecyclerView recyclerView;
    public BackpackAdapter adapter;
    /**
     * Backpack category, sent as the list request's category name and handed to the adapter. When
     * the fragment is recreated without newInstance, onCreate restores it from the arguments.
     */
    public String type;

    /**
     * type is stored both on the field, for immediate use, and in the arguments Bundle, which
     * survives recreation where the field does not.
     */
    public static BackpackFragment newInstance(String type) {
        BackpackFragment fragment = new BackpackFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static bridge that GiveConfirmListener uses to start the send request on this fragment.
     */
    public static void sendPropFromDialog(BackpackFragment fragment, String id, String receiverId) {
        fragment.sendProp(id, receiverId);
    }

    /**
     * Created lazily by showGiveDialog and reused across taps; only its click listener is replaced
     * each time.
     */
    public ReceiverListDialog giveDialog;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_backpack_detail;
    }

    @Override
    public void initView() {
        statusLayout = (StatusLayout) findViewById(R.id.hl_status_hint);
        recyclerView = (WrapRecyclerView) findViewById(R.id.rv_backpack_list);
        // The adapter receives type along with the context, and the three button ids below all
        // route to onChildClick.
        adapter = new BackpackAdapter(getActivity(), type);
        adapter.setOnChildClickListener(R.id.bt_backpack_remove, this);
        adapter.setOnChildClickListener(R.id.bt_backpack_use, this);
        adapter.setOnChildClickListener(R.id.bt_backpack_give, this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        loadBackpack();
    }

    /**
     * Each status-layout method hands this fragment to StatusActions, which works on the view
     * returned by getStatusLayout. So statusLayout must be found in initView before any of them
     * runs.
     */
    @Override
    public void showLayout(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusActions.showLayout(this, drawable, hint, listener);
    }

    @Override
    public void showEmpty() {
        StatusActions.showEmpty(this);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void showComplete() {
        StatusActions.showComplete(this);
    }

    @Override
    public void showLoading(int iconId) {
        StatusActions.showLoading(this, iconId);
    }

    @Override
    public void showError(StatusLayout.OnRetryListener listener) {
        StatusActions.showError(this, listener);
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View viewType, int position) {
        if (viewType.getId() == R.id.bt_backpack_remove) {
            // Take off the tapped item, using the server id from the adapter row at position.
            BackpackBean backpackBean = adapter.getItem(position);
            removeWearing(backpackBean.id);
        } else if (viewType.getId() == R.id.bt_backpack_use) {
            //更换佩戴
            List<BackpackBean> itemList = adapter.getData();
            // Finds the item currently marked WEARING so the server can swap it for the tapped
            // one; the empty string stays when nothing is worn. For example, with rows [A WEARING,
            // B], tapping B calls setWearing(B.id, A.id), while tapping A sends A.id as both ids.
            String wearingId = "";
            for (BackpackBean backpackBean : itemList) {
                if (TextUtils.equals(backpackBean.giftStatus, "WEARING")) {
                    wearingId = backpackBean.id;
                    break;
                }
            }
            setWearing(adapter.getItem(position).id, wearingId);
        } else if (viewType.getId() == R.id.bt_backpack_give) {
            BackpackBean backpackBean = adapter.getItem(position);
            showGiveDialog(backpackBean);
        }
    }

    @Override
    public void showLayout(int imageTips, int textTips, StatusLayout.OnRetryListener onRetryListener) {
        StatusActions.showLayout(this, imageTips, textTips, onRetryListener);
    }

    @Override
    public void showLoading() {
        StatusActions.showLoading(this);
    }

    public final void loadBackpack() {
        // Requests the list for this category and for the user id of the logged-in user from
        // UserModelManager.
        new HttpRequest(this, 0).api(
                new BackpackListApi(0)
                        .setCategoryName(type)
                        .setUserId(UserModelManager.getInstance().getUserModel().userId)
        )
                .request(new HttpCallback<HttpData<List<BackpackBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<BackpackBean>> data) {

                        // A non-empty list replaces the adapter contents. Null data, a null list
                        // or an empty list all show the empty state, and in that case the
                        // adapter's earlier rows are not cleared.
                        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                            adapter.clearData();
                            adapter.setData(data.getData());
                            showComplete();
                        } else {
                            showEmpty();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // After the base callback handles the error, a failed request also ends in
                        // the empty state.
                        showEmpty();
                    }
                });
    }


    public final void removeWearing(String id) {

        // A null or empty id sends nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        new HttpRequest(this, 0).api(
                new BackpackRemoveApi(0).setId(id)
        )
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {

                        // Reloads only when the server returns exactly true; false or null data
                        // leaves the list untouched.
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            loadBackpack();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    /**
     * id is the item to wear and wearingId is the one currently worn (empty if none), as gathered
     * in onChildClick.
     */
    public final void setWearing(String id, String wearingId) {

        if (TextUtils.isEmpty(id)) {
            return;
        }

        new HttpRequest(this, 0).api(
                new BackpackSetApi(0).setToWearId(id).setWearingId(wearingId)
        )
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {

                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            // Shows a success toast, then reloads so the WEARING flag moves to the
                            // new item in the list.
                            ToastUtils.showShort(getString(R.string.tips_success));
                            loadBackpack();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    public final void showGiveDialog(BackpackBean backpackBean) {
        if (giveDialog == null) {
            giveDialog = new ReceiverListDialog(requireContext(), "");
        }
        // Re-set on every call so the lambda captures the item tapped this time, not one from an
        // earlier tap on the reused dialog.
        giveDialog.setItemClickListener((view, position, data, name) -> {
            confirmGive(backpackBean, view, position, data, name);
        });
        giveDialog.show();
    }

    public final void confirmGive(BackpackBean backpackBean, View view, int position, String data, String name) {
        // The receiver list closes before the confirmation opens. name fills the title text, and
        // data is kept as the receiver id for the send.
        giveDialog.dismiss();
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        builder.titleView.setText(getString(R.string.dialog_title_give_props, name));
        ConfirmDialog.ConfirmDialogBuilder confirmBuilder = builder
                .setConfirm(R.string.common_confirm)
                .setCancel(R.string.common_cancel);
        confirmBuilder.listener = new GiveConfirmListener(this, backpackBean, data);
        confirmBuilder.show();
    }

    /**
     * Reached through the confirmation listener; userId here is the receiver, not the logged-in
     * user.
     */
    public final void sendProp(String id, String userId) {

        new HttpRequest(this, 0).api(
                new BackpackSendApi(0).setId(id).setUserId(userId)
        )
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {

                        // Unlike remove and set, success here is judged by data.isSuccess() rather
                        // than by a true payload.
                        if (data.isSuccess()) {
                            ToastUtils.showShort(getString(R.string.tips_success));
                            loadBackpack();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Restores type from the arguments before super.onCreate when the field is null, as after
        // the system recreates the fragment from saved state.
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate so the bus drops its reference to this
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Delivered on the main thread, so loadBackpack and the adapter update it leads to start on
     * the UI thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiverBackpackPropEvent(ReceiverBackpackPropEvent event) {
        loadBackpack();
    }
}
