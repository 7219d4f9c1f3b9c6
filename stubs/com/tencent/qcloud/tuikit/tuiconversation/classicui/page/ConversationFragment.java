// Stand-in for TUIKit's conversation list fragment (ConversationFragment); TUIKit is not served. Shows the
// conversations that IM holds (ConversationLayout).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public class ConversationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ConversationLayout(inflater.getContext(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ConversationLayout) getView()).loadConversations();
    }
}
