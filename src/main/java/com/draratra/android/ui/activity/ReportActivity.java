/*
 * Report screen for one user, whose id arrives as an intent extra. initView wires the reason list
 * and the submit button, and initData fills the adapter with reasons from a string array. Tapping
 * a reason moves the adapter's selection. Submit sends the selected reason, the typed text and the
 * user id as an "appeal" feedback request, and closes the screen only when the server confirms it.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.draratra.android.http.api.UserFeedbackSubmitApi;
import com.draratra.android.http.model.HttpData;

import helper.ActivityHelper;
import base.BaseActivity;
import callback.HttpCallback;
import base.BaseListAdapter;
import log.Logger;
import request.HttpRequest;

import app.ui.adapter.ReasonAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ReportActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener {

    public RecyclerView reasonList;
    public EditText descEdit;
    public ReasonAdapter reasonAdapter;
    /**
     * Read from the "userId" extra that start puts in the intent.
     */
    public String userId;

    public ReportActivity() {
        super(0);
    }

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.draratra.android.R.layout.activity_report;
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        reasonList = findViewById(com.draratra.android.R.id.rv_reason_list);
        descEdit = findViewById(com.draratra.android.R.id.et_desc);
        reasonAdapter = new ReasonAdapter(ActivityHelper.getActivity(this));
        reasonAdapter.setOnItemClickListener(this);
        reasonList.setAdapter(reasonAdapter);
        ConstraintLayout submit = (ConstraintLayout) findViewById(com.draratra.android.R.id.cl_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitFeedback();
            }
        });
    }

    private List<String> getReasonList() {
        // Copies the report_type array into a list in resource order, which is the order the
        // adapter shows.
        String[] tags = getResources().getStringArray(com.draratra.android.R.array.report_type);
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < tags.length; i++) {
            lists.add(tags[i]);
        }
        return lists;
    }

    private void submitFeedback() {
        String desc = descEdit.getText().toString() ;
        // Only an empty string is rejected; text made of spaces still goes through.
        if (desc.isEmpty()) {
            ToastUtils.showShort(getString(com.draratra.android.R.string.tips_input_desc));
            return;
        }
        new HttpRequest(this, 0)
                .api(new UserFeedbackSubmitApi(0).setType("appeal")
                        .setReason((String) reasonAdapter.getItem(reasonAdapter.selectedPosition))
                        .setText(descEdit.getText().toString()).setUserId(userId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // The screen closes only when the server accepts the report (true).
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Logger.e("The UserFeedbackSubmitApi info: %s", data.toString());
                            ToastUtils.showShort(getString(com.draratra.android.R.string.tips_success));
                            finish();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // Needs reasonAdapter, which initView creates, so initView must run first.
        reasonAdapter.setData(getReasonList());
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        // Selection state lives in the adapter and is read back by position at submit.
        reasonAdapter.setSelectedPosition(position);
    }
}
