/*
 * Hosts a FriendListFragment built from the "operationType" extra, which start() sets and which
 * defaults to 0 when missing. initView adds the fragment with a replace on the container, and
 * initData has nothing to load.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentContainerView;

import com.draratra.android.R;
import com.draratra.android.ui.fragment.FriendListFragment;

import base.BaseActivity;

/**
 * 好友列表
 */
public final class FriendsListActivity extends BaseActivity {

    public FragmentContainerView fragmentContainer;

    public int operationType = 0;

    public FriendsListActivity() {
        super(0);
    }

    public static void start(Context context, int operationType) {
        Intent intent = new Intent(context, FriendsListActivity.class);
        intent.putExtra("operationType", operationType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friends_list;
    }

    @Override
    public void initView() {

        operationType = getIntent().getIntExtra("operationType", 0);
        fragmentContainer = findViewById(R.id.fragment_container);

        // replace swaps out any fragment already in the container instead of stacking a second one
        // on top.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container,
                        FriendListFragment.newInstance(operationType))
                .commit();
    }

    @Override
    public void initData() {
    }
}
