/*
 * Family main page for the familyId extra. The view model supplies info and members, and
 * navigateToNativeEvent strings are mapped to screens or dialogs in onEvent. The leave entry in
 * the title view starts hidden. joinedCallback shows or hides it whenever joinedFamilyObservable
 * changes, using canLeave. The callback is added in initView and removed in onDestroy.
 * initFamilyInfo runs again on every onRestart, so returning from a child screen reloads the page.
 */
package com.draratra.module.family.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.chat.FamilyChat
import app.chat.navigate
import app.family.databinding.FamilyBinding
import base.DataBindingActivity
import com.draratra.module.family.R
import com.draratra.module.family.viewmodel.FamilyViewmodel
import family.adapter.RoleMemberAdapter
import family.unlock.CommonUnlockDialog
import membership.Role

/**
 * 家族主页 (route FamilyChat.FamilyMain, action com.module.family.main, extra familyId): the
 * family's info, level and members; a tourist applies to join, a member leaves, the leader and
 * managers reach the apply messages and the settings, and the group chat is unlocked (paid) or
 * opened. The view model's events say where to go.
 */
class FamilyMainActivity : DataBindingActivity<FamilyBinding>() {

    private val viewModel by viewModels<FamilyViewmodel>()
    private val memberAdapter by lazy { RoleMemberAdapter() }
    /**
     * Empty until initView reads the extra. Every child screen opened from here receives this id.
     */
    private var familyId = ""
    /**
     * An ObservableField callback runs on whichever thread calls set, so the view change is posted
     * to the UI thread.
     */
    private val joinedCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            runOnUiThread { binding.titleView.isVisible = canLeave() }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_family

    override fun initView(savedInstanceState: Bundle?) {
        familyId = intent.getStringExtra(FamilyChat.Keys.FAMILY_ID).orEmpty()
        binding.setViewModel(viewModel)
        binding.membersList.adapter = memberAdapter
        viewModel.memberListLiveData.observe(this) { memberAdapter.setList(it) }
        viewModel.navigateToNativeEvent.observe(this) { onEvent(it) }
        // leaving is offered to members and managers; the leader stays
        binding.titleView.setText(R.string.family_leave)
        viewModel.joinedFamilyObservable.addOnPropertyChangedCallback(joinedCallback)
        // Stays hidden until the first change to joinedFamilyObservable runs joinedCallback.
        binding.titleView.isVisible = false
        binding.titleView.setOnClickListener { viewModel.leaveFamily() }
        viewModel.initFamilyInfo(familyId)
    }

    /**
     * Examples: joined as ManagerRole gives true, joined as OwnerRole gives false, and not joined
     * gives false whatever the role.
     */
    private fun canLeave() = viewModel.joinedFamilyObservable.get() && viewModel.originFamilyRole != Role.OwnerRole

    override fun onDestroy() {
        // The observable belongs to the view model, which can outlive this activity, so the
        // callback is removed before super to stop it holding the destroyed activity.
        viewModel.joinedFamilyObservable.removeOnPropertyChangedCallback(joinedCallback)
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // back from the edit, member or message screens: show what changed
        viewModel.initFamilyInfo(familyId)
    }

    /**
     * Used for the message list, settings (CreateFamilyActivity in edit mode, because an id is
     * present) and level screens. The member list builds its own intent so it can add the role.
     */
    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen).putExtra(FamilyChat.Keys.FAMILY_ID, familyId))
    }

    /**
     * Events not listed are ignored. UNLOCK_FAMILY calls unlockChat only when the dialog reports
     * true. The member list gets originFamilyRole.toString(), which FamilyMemberActivity matches
     * against the toString of each Role.
     */
    private fun onEvent(event: String) {
        when (event) {
            "UNLOCK_FAMILY" -> CommonUnlockDialog()
                .setText(R.string.family_unlock_chat)
                .setLevel(viewModel.fansLevelPrefix)
                .setUnlockAmount(viewModel.amountObservable.get())
                .setCallback { if (it) viewModel.unlockChat() }
                .show(supportFragmentManager, "unlock")
            "JUMP_TO_FAMILY_CHAT" -> FamilyChat.FamilyGroupChat(
                viewModel.originFamilyCode, viewModel.familyNameObservable.get().orEmpty(), familyId = familyId
            ).navigate(this)
            "JUMP_TO_FAMILY_RANK" -> FamilyChat.FamilyRank(familyId).navigate(this)
            "JUMP_TO_MESSAGE_LIST" -> open(FamilyMsgActivity::class.java)
            "JUMP_TO_QUESTION" -> FamilyChat.FamilyRule.navigate(this)
            "JUMP_TO_FAMILY_SETTING" -> open(CreateFamilyActivity::class.java)
            "JUMP_TO_FAMILY_LEVEL_DETAILS" -> open(FamilyLevelInfoActivity::class.java)
            "JUMP_TO_FAMILY_MEMBER_LIST" -> startActivity(Intent(this, FamilyMemberActivity::class.java)
                .putExtra(FamilyChat.Keys.FAMILY_ID, familyId)
                .putExtra(FamilyChat.Keys.FAMILY_ROLE, viewModel.originFamilyRole.toString()))
            "LEAVE_FAMILY" -> finish()
        }
    }
}
