package com.draratra.module.family.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chat.FamilyChat
import app.chat.navigate
import app.family.databinding.ActivityFamilyRankBinding
import base.DataBindingActivity
import com.draratra.module.family.R
import com.draratra.module.family.viewmodel.FamilyRankViewModel

/**
 * 家族排行榜 (route FamilyChat.FamilyRank, action com.module.family.ranking): the week and month
 * rankings in two pages; a user without a family gets the "create a family" entry; a family opens
 * its main page.
 */
class FamilyRankActivity : DataBindingActivity<ActivityFamilyRankBinding>() {

    private val viewModel by viewModels<FamilyRankViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_family_rank

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.imageView.setOnClickListener { FamilyChat.FamilyRule.navigate(this) }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment = FamilyRankFragment.newInstance(position)
        }
        viewModel.createdFlagLive.observe(this) { if (it) startActivity(Intent(this, CreateFamilyActivity::class.java)) }
        viewModel.familyIdLive.observe(this) { FamilyChat.FamilyMain(it).navigate(this) }
        viewModel.initFamilyRankData()
        viewModel.changeIsCreated()
    }

    override fun onRestart() {
        super.onRestart()
        // back from creating a family: the entry goes and the new family is ranked
        viewModel.changeIsCreated()
        viewModel.initFamilyRankData()
    }
}
