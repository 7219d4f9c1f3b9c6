package com.draratra.main.view.message

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.AppHolder
import app.core.ContextProvider
import app.main.ui.MessageFragmentBindingImpl
import base.BaseBindingFragment
import com.draratra.main.R
import com.draratra.main.viewmodel.MainMessageViewmodel
import com.google.android.material.tabs.TabLayoutMediator
import pager.HomePagerAdapter

/**
 * The message tab of MainActivity: the chat SDK's conversation list (the provider's chat fragment),
 * then the friend list (MainMessageViewmodel).
 */
class MainMessageFragment : BaseBindingFragment<MessageFragmentBindingImpl>() {

    private val viewModel by lazy { ViewModelProvider(this)[MainMessageViewmodel::class.java] }

    override fun getContentLayoutResId(): Int = R.layout.fragment_main_message

    override fun initViews() {
        val friends = FriendListFragment().also { it.setViewModel(viewModel) }
        val chats = AppHolder.get<ContextProvider>()?.createChatFragment()
        binding.idViewPager.adapter = HomePagerAdapter(this, listOfNotNull(chats, friends))
        TabLayoutMediator(binding.idTabLayout, binding.idViewPager) { tab, position ->
            tab.setText(if (chats != null && position == 0) R.string.title_message_conversation else R.string.message_tab_friends)
        }.attach()
        // The bell opens the friend requests: the friend list page, kept alive beside the chats, routes "FRIEND_APPLY".
        binding.idViewPager.offscreenPageLimit = 1
        binding.root.findViewById<View>(R.id.iv_message_notification)?.setOnClickListener { viewModel.setTitle("FRIEND_APPLY") }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.getFriendApplyList()
    }
}
