/*
 * A bottom sheet listing games for a room. The constructor fills the list from the records last
 * stored through FileSizeFormatter. onCreate then requests the H5 list from the server, replaces
 * the list with it and stores it again. Both fills put two placeholder entries first, which the
 * click handler treats as fixed shortcuts to the red packet and room broadcast dialogs. Other
 * covers go either to the delegate or to an in-app game browser, and the sheet closes after any
 * cover click.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;
import callback.HttpLifecycle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.draratra.android.R;
import com.draratra.android.http.api.GameListApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.GameCenterBean;
import com.draratra.android.ui.dialog.RoomBroadcastSendDialog;
import com.draratra.android.ui.dialog.GameBrowserDialogHolder;

import request.HttpRequest;

import androidx.annotation.NonNull;

import app.ui.adapter.GameCenterAdapter;

import app.core.FileSizeFormatter;

import app.common.AppConstants;

import log.Logger;

import base.BaseListAdapter;

import helper.ActivityHelper;
import action.ActivityHost;

public class GameCenterDialog extends BottomSheetDialog implements ActivityHost, BaseListAdapter.ChildClickListener {

    private  RecyclerView mRecyclerView;
    private  GameCenterAdapter mAdapter;
    private GameClickDelegate mGameClickDelegate;
    private       Context                  mContext;
    private String  roomId;


    /**
     * The two GameCenterBean(0) items take positions 0 and 1, which onChildClick maps to the
     * shortcuts, so any rebuild of the list must add them first.
     */
    private void initView(){
        mRecyclerView = findViewById(R.id.rv_game_list);
        mAdapter = new GameCenterAdapter(getActivity());
        mAdapter.setOnChildClickListener(R.id.iv_cover,this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addItem(new GameCenterBean(0));
        mAdapter.addItem(new GameCenterBean(0));
        mAdapter.addItems(FileSizeFormatter.getGameList());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The context is cast to LifecycleOwner and HttpLifecycle, so the dialog must be built with a
     * context implementing both, or a ClassCastException is thrown.
     */
    private void requestGameList() {
        new HttpRequest((LifecycleOwner) mContext, 0)
                .api(new GameListApi().setGamePlatform("H5"))
                .request(new HttpCallback<HttpData<GameListApi.ResultBean>>((HttpLifecycle) mContext) {

                    @Override
                    public void onSucceed(HttpData<GameListApi.ResultBean> data) {
                        // Only a fully populated response replaces the list; a null or partial one
                        // leaves the stored list on screen.
                        if (data != null && data.getData() != null && data.getData().ALL != null && data.getData().ALL.records != null) {
                            Logger.e("The SystemConfigApi info: %s", data.toString());
                            mAdapter.clearData();
                            mAdapter.addItem(new GameCenterBean(0));
                            mAdapter.addItem(new GameCenterBean(0));
                            mAdapter.addItems(data.getData().ALL.records);
                            mAdapter.notifyDataSetChanged();
                            // Storing the records lets the next dialog show them before its own
                            // request returns.
                            FileSizeFormatter.saveGameList(data.getData().ALL.records);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    public interface GameClickDelegate {
        void onClickGame(String gameName, String gameUrl);
    }

    public GameCenterDialog(@NonNull Context context, String roomId) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        setContentView(R.layout.dialog_game_center);
        mContext = context;
        this.roomId=roomId;
        // initView runs after setContentView because it looks up the RecyclerView in that layout.
        initView();
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {

        if (childView.getId() == R.id.iv_cover){
            // Positions 0 and 1 are the placeholders added in initView and onSucceed.
            if (position==0){
                RedpacketCenterDialog redpacketCenterDialog=new RedpacketCenterDialog(mContext,roomId);
                redpacketCenterDialog.show();
            }else if (position==1){
                RoomBroadcastSendDialog broadcastSendDialog=new RoomBroadcastSendDialog();
                // This cast holds only if getActivity returns a FragmentActivity.
                broadcastSendDialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager(),"RoomBroadcastSendDialog");

            }else if (TextUtils.equals(AppConstants.RoomMode.LUDO.getValue(), mAdapter.getItem(position).gameName)||TextUtils.equals(AppConstants.RoomMode.JACKAROO.getValue(), mAdapter.getItem(position).gameName)||TextUtils.equals(AppConstants.RoomMode.DOMINOPLUS.getValue(), mAdapter.getItem(position).gameName)) {
                // Games whose name matches the LUDO, JACKAROO or DOMINOPLUS room mode go to the
                // delegate with their name and URL. With no delegate set, the tap only dismisses
                // the sheet.
                if (mGameClickDelegate != null) {
                    mGameClickDelegate.onClickGame(((GameCenterBean) mAdapter.getItem(position)).gameName, mAdapter.getItem(position).gameUrl);
                }
            }else {
                // Any other game opens in a browser dialog with its URL, its cpId and this room's
                // id.
                GameBrowserDialogHolder.GameBrowserDialog dialog;
                dialog =new GameBrowserDialogHolder.GameBrowserDialog(mContext,
                        mAdapter.getItem(position).gameUrl,mAdapter.getItem(position).cpId,roomId);
                dialog.show();
            }
            // Dismissal follows every cover click, including the delegate case.
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The network refresh starts on creation, so the stored list is shown first and then
        // replaced if the response is complete.
        requestGameList();
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass) {
        ActivityHelper.startActivity(this, activityClass);
    }

    @Override
    public Activity getActivity() {
        return ActivityHelper.getActivity(this);
    }

    @Override
    public void startActivity(Intent intent) {
        ActivityHelper.startActivity(this, intent);
    }


    public void setGameClickDelegate(GameClickDelegate gameClickDelegate) {
        mGameClickDelegate = gameClickDelegate;
    }
}
