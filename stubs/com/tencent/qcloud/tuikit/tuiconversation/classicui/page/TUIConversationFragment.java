// Stand-in for TUIKit's conversation list page (TUIConversationFragment); TUIKit is not served. Shows the
// conversations that IM holds (ConversationLayout); the old home's message tab pages it as one of the app's fragments.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public class TUIConversationFragment extends app.BaseFragment<base.BaseActivity> {

    public static TUIConversationFragment newInstance() {
        return new TUIConversationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ConversationLayout(inflater.getContext(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ConversationLayout) getView()).loadConversations();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
