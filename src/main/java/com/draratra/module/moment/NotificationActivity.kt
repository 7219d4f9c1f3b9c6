/*
 * Shows the moment comment notifications. Page 1 is loaded on open and again on every
 * pull-to-refresh. Each messagesLive emission stops the refresh spinner and replaces the list.
 * Tapping a row opens MomentDetailActivity with the row's postId under "key_moment".
 */
package com.draratra.module.moment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import base.DataBindingActivity
import com.draratra.module.moment.adapter.NotificationAdapter
import com.draratra.modules.moment.R
import moment.binding.ActivityNotificationBinding

/**
 * 功能：动态通知 (the comments on my moments). "Clear" empties the list here and on the server;
 * a row opens the moment it was written on.
 */
class NotificationActivity : DataBindingActivity<ActivityNotificationBinding>() {

    private val viewModel by viewModels<MomentMessageVM>()
    private val adapter by lazy { NotificationAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_notification

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val message = adapter.data[position]
            startActivity(Intent(this, MomentDetailActivity::class.java).putExtra("key_moment", message.postId))
        }
        // Refresh always reloads page 1. No later pages are requested from this screen.
        binding.swipeRefresh.setOnRefreshListener { viewModel.getMessageList(1) }
        binding.titleMenu.setOnClickListener {
            viewModel.deleteAllMessage()
            // The list is emptied at once, without waiting for deleteAllMessage's result.
            adapter.setList(emptyList())
        }
        viewModel.messagesLive.observe(this) { messages ->
            binding.swipeRefresh.isRefreshing = false
            adapter.setList(messages)
        }
        viewModel.getMessageList(1)
    }
}
