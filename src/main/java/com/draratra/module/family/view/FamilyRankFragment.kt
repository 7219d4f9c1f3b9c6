/*
 * One ranking page. It shares the activity's FamilyRankViewModel and uses its page argument to
 * pick which LiveData to observe. show splits each list into three bound top slots and an adapter
 * holding the rest. A row click calls setFamilyId on the shared view model, and FamilyRankActivity
 * observes familyIdLive to open that family's main page.
 */
package com.draratra.module.family.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.family.databinding.FragmentFamilyRankBinding
import base.BaseBindingFragment
import com.draratra.module.family.R
import com.draratra.module.family.viewmodel.FamilyRankViewModel
import family.FamilyInfoBean
import family.adapter.FamilyRankAdapter

/** One page of the family ranking (0 week, 1 month): the top three, then the rest from 4th on. */
class FamilyRankFragment : BaseBindingFragment<FragmentFamilyRankBinding>() {

    /**
     * Scoped to the activity, so both pages and FamilyRankActivity use one instance and a click
     * here reaches the activity's observer.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[FamilyRankViewModel::class.java] }
    private val adapter by lazy { FamilyRankAdapter() }

    override fun getContentLayoutResId(): Int = R.layout.fragment_family_rank

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.recyclerView.adapter = adapter
        // The adapter holds only the entries after the top three, so position 0 here is the
        // fourth-ranked family.
        adapter.setOnItemClickListener { _, _, position -> viewModel.setFamilyId(adapter.data[position].familyId) }
        // Page 0 observes rankItemsLive, and any other page number observes myRankLive.
        val ranks = if (requireArguments().getInt(PAGE) == 0) viewModel.rankItemsLive else viewModel.myRankLive
        // A null value counts as an empty list, which clears all three slots and the adapter.
        ranks.observe(viewLifecycleOwner) { show(it.orEmpty()) }
    }

    /**
     * Example: five families fill slots 0 to 2 and leave the 4th and 5th in the adapter. Two
     * families leave the third slot null and the adapter empty.
     */
    private fun show(list: List<FamilyInfoBean>) {
        binding.setFirstRankItem(list.getOrNull(0))
        binding.setSecondRankItem(list.getOrNull(1))
        binding.setThirdRankItem(list.getOrNull(2))
        adapter.setList(list.drop(3))
    }

    companion object {
        private const val PAGE = "page"

        fun newInstance(page: Int) = FamilyRankFragment().apply { arguments = Bundle().apply { putInt(PAGE, page) } }
    }
}
