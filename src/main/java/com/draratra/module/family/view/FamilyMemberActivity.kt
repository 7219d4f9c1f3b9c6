/*
 * Lists a family's members. The screen reads the familyId and role extras, maps the role string
 * back to a Role, and shows row setting entries only for management roles. A child click on a row
 * opens showRoles, and the chosen target role goes to notifyRole. Results return through two
 * LiveData: memberListLive carries a (more, list) pair that either appends or replaces rows, and
 * roleChangeLive updates one row by userId.
 */
package com.draratra.module.family.view

import android.os.Bundle
import androidx.activity.viewModels
import app.chat.FamilyChat
import app.family.databinding.FamilyMemberBinding
import base.DataBindingActivity
import com.draratra.module.family.R
import com.draratra.module.family.viewmodel.FamilyMemberViewModel
import family.adapter.FamilyMemberListAdapter
import membership.Role
import membership.isManagement

/**
 * The family's members with their roles. The leader and managers get a setting entry on the other
 * members' rows: the leader makes a member a manager or a manager a member, and removes members;
 * a manager removes members.
 */
class FamilyMemberActivity : DataBindingActivity<FamilyMemberBinding>() {

    private val viewModel by viewModels<FamilyMemberViewModel>()
    private val adapter by lazy { FamilyMemberListAdapter() }
    private var familyId = ""
    private var myRole: Role = Role.TouristRole

    override fun getLayoutId(): Int = R.layout.activity_family_member

    override fun initView(savedInstanceState: Bundle?) {
        familyId = intent.getStringExtra(FamilyChat.Keys.FAMILY_ID).orEmpty()
        // The extra is compared with the toString of three roles. A missing or unmatched value
        // becomes TouristRole, which leaves every setting entry hidden.
        myRole = listOf(Role.OwnerRole, Role.ManagerRole, Role.MemberRole)
            .firstOrNull { it.toString() == intent.getStringExtra(FamilyChat.Keys.FAMILY_ROLE) } ?: Role.TouristRole
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { finish() }
        adapter.settingVisible = myRole.isManagement()
        binding.memberList.adapter = adapter
        // The click position indexes adapter.items, and a position outside it is dropped.
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.items.getOrNull(position)?.let { member -> showRoles(member) }
        }
        // more=true appends a further page to the rows already shown. false replaces them with a
        // first page.
        viewModel.memberListLive.observe(this) { (more, list) ->
            if (more) adapter.addData(list) else adapter.setList(list)
        }
        viewModel.roleChangeLive.observe(this) { (userId, role) -> adapter.updateRole(userId, role) }
        viewModel.getMemberList(familyId)
    }

    private fun showRoles(member: family.FamilyMember) {
        val choices = ArrayList<Pair<Int, Role>>()
        // The owner gets one toggle first. A manager row offers "set member", and any other row
        // offers "set manager". Removal, sent as TouristRole, is added for both the owner and
        // managers. Example: the owner on a manager row gets [set member → MemberRole, remove →
        // TouristRole], and picking index 1 sends TouristRole.
        if (myRole == Role.OwnerRole) {
            choices += if (member.memberRoleType == Role.ManagerRole) R.string.family_set_member to Role.MemberRole
            else R.string.family_set_manager to Role.ManagerRole
        }
        choices += R.string.family_remove_member to Role.TouristRole
        // which indexes choices in the same order as the labels built from it.
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setItems(choices.map { getString(it.first) }.toTypedArray()) { _, which ->
                viewModel.notifyRole(member.userAvatarUrl, choices[which].second, familyId, member.memberId)
            }
            .show()
    }
}
