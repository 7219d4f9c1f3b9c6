/*
 * Collects a feedback report made of a feedback type chosen from a list, a description and a
 * contact field, and sends it when the submit button is pressed. initView wires the views and the
 * ReasonAdapter, and initData fills the adapter with type names read from a string-array resource.
 * Item taps move the adapter's selection, and submitFeedback maps the selected position to an id
 * taken from a parallel string array before sending.
 */
package com.draratra.android.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.draratra.android.R;
import com.draratra.android.http.api.UserFeedbackSubmitApi;
import com.draratra.android.http.model.HttpData;

import request.HttpRequest;

import app.ui.adapter.ReasonAdapter;

import callback.HttpCallback;

import log.Logger;

import base.BaseListAdapter;

import base.BaseActivity;

import helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈界面
 */
public final class FeedbackActivity extends BaseActivity
        implements BaseListAdapter.OnItemClickListener {

    public RecyclerView recyclerView;
    // 描述
    public EditText descInput;
    // 联系方式
    public EditText contactInput;

    public ReasonAdapter adapter;

    public FeedbackActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_problem_list);
        descInput = findViewById(R.id.et_desc);
        contactInput = findViewById(R.id.et_contact);

        // Row taps come back to onItemClick, which only moves the adapter's selection.
        adapter = new ReasonAdapter(ActivityHelper.getContext(this));
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        	// The submit view starts submitFeedback, which checks the description itself before
        	// sending.
        	findViewById(R.id.cl_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitFeedback();
			}
		});
        }

    @Override
    public void initData() {
        adapter.setData(getFeedbackTypes());
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        adapter.setSelectedPosition(position);
    }

    /**
     * 获取反馈类型列表
     */
    public final List<String> getFeedbackTypes() {
        // Copies each string of feedback_type in order, so position i in the list matches index i
        // of feedback_type_id.
        String[] feedbackTypes = getResources().getStringArray(R.array.feedback_type);
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < feedbackTypes.length; i++) {
            contents.add(feedbackTypes[i]);
        }
        return contents;
    }

    public final void submitFeedback() {

        // An empty description stops with a toast and sends no request; the contact field may be
        // left empty.
        if (descInput.getText().toString().isEmpty()) {
            ToastUtils.showShort(getString(R.string.tips_input_desc));
            return;
        }
        // The id array is indexed by adapter.selectedPosition, so it must have at least as many
        // entries as feedback_type, in the same order. For example, selecting the third type
        // (position 2) sends feedback_type_id[2].
        String[] feedbackTypeIds = getResources().getStringArray(R.array.feedback_type_id);
        new HttpRequest(this, 0)
                .api(new UserFeedbackSubmitApi(0)
                        .setType(feedbackTypeIds[adapter.selectedPosition])
                        .setText(descInput.getText().toString())
                        .setContact(contactInput.getText().toString())
                )
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {

                        // On a null response or one that is not true the screen stays open with
                        // the entered text and no message.
                        if (data == null || !Boolean.TRUE.equals(data.getData())) {

                            return;
                        }

                        Logger.e("The UserFeedbackSubmitApi info: %s", data.toString());
                        ToastUtils.showShort(FeedbackActivity.this.getString(R.string.tips_success));
                        // The screen is closed only after a true response.
                        FeedbackActivity.this.finish();
                    }
                });
    }
}
