/*
 * Shows the level table. loadAllLevels fills viewModel.levels, and each emission of loaded
 * rebuilds the tabs, one per level, labelled with its levelTypeKind. Choosing a tab calls show,
 * which applies that level's style in the view model and hands the first levelInfoList entry to
 * the adapter. The tab position is used directly as the index into levels, so tabs must be added
 * in the same order as levels.
 */
package com.draratra.module.family.view

import android.os.Bundle
import androidx.activity.viewModels
import app.family.databinding.FamilyLevelInfoBinding
import base.DataBindingActivity
import com.draratra.module.family.R
import com.draratra.module.family.viewmodel.FamilyLevelViewmodel
import com.google.android.material.tabs.TabLayout
import family.adapter.FamilyLevelAdapter

/** The family level table: one tab per level type; the selected level's rewards below. */
class FamilyLevelInfoActivity : DataBindingActivity<FamilyLevelInfoBinding>() {

    private val viewModel by viewModels<FamilyLevelViewmodel>()
    private val adapter by lazy { FamilyLevelAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_family_level_info

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.adapter = adapter
        // The listener is registered before any tab exists. TabLayout selects the first tab added
        // to an empty layout, so rebuilding the tabs also runs show(0).
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewModel.loaded.observe(this) {
            // Cleared first so that a second loaded emission does not add a duplicate set of tabs.
            binding.tabLayout.removeAllTabs()
            viewModel.levels.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.levelTypeKind.toString())) }
        }
        viewModel.loadAllLevels()
    }

    private fun show(position: Int) {
        // A position outside levels returns without touching the style or the list.
        val level = viewModel.levels.getOrNull(position) ?: return
        viewModel.applyLevelStyle(position)
        // Only the first levelInfoList entry is shown. An empty list leaves the adapter with its
        // previous items.
        level.levelInfoList.firstOrNull()?.let { adapter.buildLevelItems(it) }
    }
}
