/*
 * Lets the user choose up to ten medals to wear and saves that choice. loadMedals fills the
 * selectable list with every owned medal, then builds a ten-slot preview grid from the medals
 * whose isUseProps is true. Tapping a checkbox, icon or name in the selectable list calls
 * onChildClick, which toggles that entry and rebuilds the preview from the adapter's current data.
 * submitMedals sends the badge ids found in the preview, and on success shows a tip, posts
 * UpdateMedalEvent and finishes. containerLayout holds the selectable list; a tap on a preview
 * item toggles it, and a tap on the container itself hides it.
 */
package com.draratra.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.http.api.MedalPutonApi;
import com.draratra.android.http.api.MyMedalListApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.MedalBean;
import com.draratra.android.ui.dialog.TipsDialog;
import com.draratra.android.ui.event.UpdateMedalEvent;
import com.draratra.android.widget.StatusLayout;

import app.ui.adapter.MedalAdapter;
import app.ui.adapter.MedalSelectAdapter;

import request.HttpRequest;

import callback.HttpCallback;

import support.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import action.StatusAction;

import aop.SingleClick;

import base.BaseDialog;
import base.BaseListAdapter;

import base.BaseActivity;

import helper.ActivityHelper;

public final class MyHonorActivity extends BaseActivity implements StatusAction, BaseListAdapter.OnItemClickListener, BaseListAdapter.ChildClickListener {
    public StatusLayout statusLayout;
    public FrameLayout containerLayout;
    public WrapRecyclerView medalList;
    public RecyclerView myMedalList;
    public MedalSelectAdapter medalAdapter;
    public MedalAdapter myMedalAdapter;

    public MyHonorActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_honor;
    }

    @Override
    public void initView() {

        containerLayout = findViewById(R.id.fl_container);
        statusLayout = findViewById(R.id.hl_status_hint);
        medalList = findViewById(R.id.rv_medal_list);
        // Child clicks are registered for three views, and onChildClick treats all three the same
        // way.
        medalAdapter = new MedalSelectAdapter(ActivityHelper.getActivity(this));
        medalAdapter.setOnChildClickListener(R.id.select_checkbox, this);
        medalAdapter.setOnChildClickListener(R.id.iv_medal, this);
        medalAdapter.setOnChildClickListener(R.id.tv_medal_name, this);
        medalList.setAdapter(medalAdapter);
        myMedalList = findViewById(R.id.rv_medal_mine);
        // Five columns, so the ten preview slots fill two rows.
        myMedalList.setLayoutManager(new GridLayoutManager(this, 5));

        myMedalList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_6)));
        myMedalAdapter = new MedalAdapter(ActivityHelper.getActivity(this));
        myMedalAdapter.setOnItemClickListener(this);
        myMedalList.setAdapter(myMedalAdapter);
        // Ten empty slots until the worn medals are loaded
        List<MedalBean> localMedalList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            localMedalList.add(new MedalBean());
        }
        myMedalAdapter.setData(localMedalList);

        setOnClickListener(this, findViewById(R.id.fl_container));
    }

    @Override
    public void initData() {
        loadMedals();
    }

    private void loadMedals() {
        HttpRequest request = new HttpRequest(this, 0);
        // Only a non-empty list counts as success; a null body, null data or an empty list all go
        // to showError, just like a failed request.
        request.api(new MyMedalListApi(0)).request(new HttpCallback<HttpData<List<MedalBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<MedalBean>> result) {
                if (result != null && result.getData() != null && result.getData().size() > 0) {
                    // Copies the list before the filtering loop below removes entries from
                    // result.getData(), so the selectable list keeps every medal.
                    List<MedalBean> medalBeans = new ArrayList<>(result.getData());
                    medalAdapter.clearData();
                    medalAdapter.setData(medalBeans);
                    containerLayout.setVisibility(View.VISIBLE);
                    // Removes the medals whose isUseProps is false in place, so from here on
                    // result.getData() holds only the worn ones.
                    Iterator<MedalBean> itr = result.getData().iterator();
                    while (itr.hasNext()) {
                        if (!itr.next().isUseProps()) itr.remove();
                    }

                    List<MedalBean> localMedalList = new ArrayList<>();
                    // Pads or trims the preview to exactly ten slots. For example, 3 worn medals
                    // plus 7 blank MedalBeans make 10, and 12 worn medals keep only the first 10.
                    if (result.getData().size() < 10) {
                        localMedalList.addAll(result.getData());
                        for (int i = 0; i < 10 - result.getData().size(); i++) {
                            localMedalList.add(new MedalBean());
                        }
                    } else if (result.getData().size() > 10) {
                        for (int i = 0; i < 10; i++) {
                            localMedalList.add(result.getData().get(i));
                        }
                    } else {
                        localMedalList.addAll(result.getData());
                    }
                    myMedalAdapter.clearData();
                    myMedalAdapter.setData(localMedalList);
                    showContent();
                } else {
                    showError();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                showError();
            }
        });
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Hides the selection overlay only when the tap lands on the container itself and the
        // overlay is showing.
        if (v.getId() == R.id.fl_container && containerLayout.getVisibility() == View.VISIBLE) {
            containerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Any tap on a preview slot, blank or filled, opens or closes the selection overlay.
        containerLayout.setVisibility(containerLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.select_checkbox || childView.getId() == R.id.iv_medal || childView.getId() == R.id.tv_medal_name) {
            medalAdapter.toggleSelected(position);
            // Rebuilds the preview from all medals whose isUseProps is true after the toggle,
            // padded or trimmed to ten slots as in loadMedals.
            List<MedalBean> medalList = filterObtained(medalAdapter.getData());
            List<MedalBean> localMedalList = new ArrayList<>();
            if (medalList.size() < 10) {
                localMedalList.addAll(medalList);
                for (int i = 0; i < 10 - medalList.size(); i++) {
                    localMedalList.add(new MedalBean());
                }
            } else if (medalList.size() > 10) {
                for (int i = 0; i < 10; i++) {
                    localMedalList.add(medalList.get(i));
                }
            } else {
                localMedalList.addAll(medalList);
            }
            myMedalAdapter.clearData();
            myMedalAdapter.setData(localMedalList);
        }
    }

    /**
     * Returns a new list holding only the isUseProps entries, in their original order, and leaves
     * the input list untouched.
     */
    public final List<MedalBean> filterObtained(List<MedalBean> medalList) {
        List<MedalBean> localMedalList = new ArrayList<>();
        for (MedalBean medalBean : medalList) {
            if (medalBean.isUseProps()) localMedalList.add(medalBean);
        }
        return localMedalList;
    }

    @Override
    public void onRightClick(View view) {
        if (medalAdapter != null) {
            List<MedalBean> medalList = medalAdapter.getData();
            // Nothing is submitted until the medal list has loaded at least one entry.
            if (medalList == null || medalList.size() == 0) return;
            submitMedals();
        }
    }

    public final void submitMedals() {
        // Reads the preview rather than the full list, so at most the ten medals shown there can
        // be sent.
        List<MedalBean> medalBeans = myMedalAdapter.getData();
        List<String> idBean = new ArrayList<>();
        for (MedalBean medalBean : medalBeans) {
            if (medalBean.isUseProps()) idBean.add(medalBean.getBadgeId());
        }
        HttpRequest request = new HttpRequest(this, 0);
        request.api(new MedalPutonApi(0).setBadgeIds(idBean)).request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Only an explicit true result counts as saved. Any other result leaves the screen
                // open without a message.
                if (result != null && Boolean.TRUE.equals(result.getData())) {
                    if (containerLayout.getVisibility() == View.VISIBLE) containerLayout.setVisibility(View.GONE);
                    TipsDialog.TipDialogBuilder builder = new TipsDialog.TipDialogBuilder(ActivityHelper.getActivity(MyHonorActivity.this));
                    builder.iconView.setImageResource(R.drawable.tips_finish_ic);
                    builder = builder.setMessage(R.string.save_success);
                    builder.duration = 2000;
                    builder.dismissListeners.add(new BaseDialog.OnDismissListener() {
                        @Override
                        public void onDismiss(BaseDialog dialog) {
                            // The event is posted before finish, so listeners learn of the change
                            // while this screen closes.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateMedalEvent(0));
                            finish();
                        }
                    });
                    builder.show();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }
}
