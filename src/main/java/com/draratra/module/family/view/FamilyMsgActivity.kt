/*
 * Lists the join applications for the familyId extra, which is set on the view model before
 * getMsgList runs. Each row's agree or reject passes the flag, messageId and userId to handlerMsg.
 * handleResultLive then returns the handled messageId, and the matching row is removed.
 */
package com.draratra.module.family.view

import android.os.Bundle
import androidx.activity.viewModels
import app.chat.FamilyChat
import app.family.databinding.ActivityFamilyMsgBinding
import base.DataBindingActivity
import com.draratra.module.family.R
import com.draratra.module.family.viewmodel.FamilyMsgViewmodel
import family.adapter.FamilyMsgAdapter

/** The family's join applications: the leader or a manager agrees or rejects each. */
class FamilyMsgActivity : DataBindingActivity<ActivityFamilyMsgBinding>() {

    private val viewModel by viewModels<FamilyMsgViewmodel>()
    private val adapter by lazy { FamilyMsgAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_family_msg

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.familyId = intent.getStringExtra(FamilyChat.Keys.FAMILY_ID).orEmpty()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.adapter = adapter
        adapter.setListener { agree, messageId, userId -> viewModel.handlerMsg(messageId, agree, userId) }
        // Replaces the whole list with each emission.
        viewModel.messageListLive.observe(this) { adapter.setList(it) }
        // The second pair value is ignored, so the row goes whatever it holds. If no row has the
        // id, indexOfFirst gives -1 and nothing is removed.
        viewModel.handleResultLive.observe(this) { (messageId, _) ->
            adapter.items.indexOfFirst { it.messageId == messageId }.takeIf { it >= 0 }?.let { adapter.removeAt(it) }
        }
        viewModel.getMsgList()
    }
}
