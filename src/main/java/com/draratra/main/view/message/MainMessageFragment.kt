package com.draratra.main.view.message

import androidx.lifecycle.ViewModelProvider
import app.main.ui.MessageFragmentBindingImpl
import base.BaseBindingFragment
import com.draratra.main.R
import com.draratra.main.viewmodel.MainMessageViewmodel
import com.google.android.material.tabs.TabLayoutMediator
import pager.HomePagerAdapter

/**
 * The message tab of MainActivity: the friend list (MainMessageViewmodel). The conversation list
 * of the chat SDK is not part of this build.
 */
class MainMessageFragment : BaseBindingFragment<MessageFragmentBindingImpl>() {

    private val viewModel by lazy { ViewModelProvider(this)[MainMessageViewmodel::class.java] }

    override fun getContentLayoutResId(): Int = R.layout.fragment_main_message

    override fun initViews() {
        val friends = FriendListFragment().also { it.setViewModel(viewModel) }
        binding.idViewPager.adapter = HomePagerAdapter(this, listOf(friends))
        TabLayoutMediator(binding.idTabLayout, binding.idViewPager) { tab, _ ->
            tab.setText(R.string.message_tab_friends)
        }.attach()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.getFriendApplyList()
    }
}
