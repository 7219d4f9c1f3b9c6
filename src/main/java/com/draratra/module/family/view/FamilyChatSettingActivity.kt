/*
 * Opens the family group chat settings for the familyId extra, or an empty id if the extra is
 * missing. The view model supplies the member list and string events, and this screen turns each
 * event into navigation, a confirm dialog or closing. Dismissing takes three steps: the
 * SHOW_DISMISS_GROUP_TIP dialog, its positive button calling dismissGroup, then a DISMISSED_GROUP
 * event that broadcasts the group id and closes the screen. The page routes read
 * viewModel.familyId, not the intent extra.
 */
package com.draratra.module.family.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.chat.FamilyChat
import app.chat.navigate
import app.family.databinding.FamilyChatSettingBinding
import base.DataBindingActivity
import bus.LiveEvents
import com.draratra.module.family.R
import com.draratra.module.family.viewmodel.FamilyChatSettingViewModel
import family.adapter.GroupChatMemberAdapter

/**
 * Settings of the family group chat (action com.draratra.chat.family.chat.setting, extra familyId,
 * blank for my own family): its members, the family page, and for the leader dismissing the chat.
 */
class FamilyChatSettingActivity : DataBindingActivity<FamilyChatSettingBinding>() {

    private val viewModel by viewModels<FamilyChatSettingViewModel>()
    private val adapter by lazy { GroupChatMemberAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_family_chat_setting

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.messageList.adapter = adapter
        // Each emission replaces the whole adapter list rather than merging into it.
        viewModel.members.observe(this) { adapter.setList(it) }
        viewModel.titleLiveData.observe(this) { onEvent(it) }
        viewModel.getFamilyInfo(intent.getStringExtra(FamilyChat.Keys.FAMILY_ID).orEmpty())
    }

    /**
     * Strings not listed here fall through the when without an else and do nothing.
     */
    private fun onEvent(event: String) {
        when (event) {
            "FAMILY_MAIN_PAGE" -> FamilyChat.FamilyMain(viewModel.familyId).navigate(this)
            "FAMILY_MEMBER_PAGE" -> startActivity(Intent(this, FamilyMemberActivity::class.java)
                .putExtra(FamilyChat.Keys.FAMILY_ID, viewModel.familyId))
            "SHOW_DISMISS_GROUP_TIP" -> AlertDialog.Builder(this)
                .setMessage(R.string.family_dismiss_chat_tip)
                .setPositiveButton(R.string.family_dismiss_chat) { _, _ -> viewModel.dismissGroup() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            "DISMISSED_GROUP" -> {
                // The group id is posted under EVENT_KEY_FAMILY_DISMISS_CHAT before finish(), so
                // the view model is still reachable when getGroupId is read.
                LiveEvents.get(FamilyChat.Keys.EVENT_KEY_FAMILY_DISMISS_CHAT, Any::class.java).post(viewModel.getGroupId())
                finish()
            }
        }
    }
}
