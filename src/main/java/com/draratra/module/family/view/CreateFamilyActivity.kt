package com.draratra.module.family.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.chat.FamilyChat
import app.family.databinding.CreateFamilyBinding
import app.media.PickImageContract
import base.DataBindingActivity
import com.draratra.module.family.R
import com.draratra.module.family.viewmodel.FamilyCreateViewmodel

/**
 * Creates a family (no familyId extra: the view model's "editMode", priced by family/rules/0) or
 * edits one (familyId extra: its current name, notice and avatar). Closes once the server took it.
 */
class CreateFamilyActivity : DataBindingActivity<CreateFamilyBinding>() {

    private val viewModel by viewModels<FamilyCreateViewmodel>()
    private val pickAvatar = registerForActivityResult(PickImageContract()) { path ->
        path.takeIf { it.isNotBlank() }?.let {
            viewModel.avatarPath.set(it)
            viewModel.updateChangedState()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_create_family

    override fun initView(savedInstanceState: Bundle?) {
        val familyId = intent.getStringExtra(FamilyChat.Keys.FAMILY_ID).orEmpty()
        viewModel.familyId = familyId
        // the view model calls creating "editMode" (its title, price and submit follow it)
        viewModel.editMode.set(familyId.isBlank())
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.avatarView.setOnClickListener { pickAvatar.launch(1) }
        binding.nameInput.doAfterTextChanged { viewModel.updateChangedState() }
        binding.noticeInput.doAfterTextChanged { viewModel.updateChangedState() }
        viewModel.message.observe(this) { finish() }
        if (familyId.isBlank()) viewModel.loadPrice() else viewModel.getFamilyInfo(familyId)
    }
}
