package com.draratra.main.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.chat.FamilyChat
import app.chat.Route
import app.chat.SettingsPage
import app.core.AppHolder
import app.core.ContextProvider
import app.main.ui.MineFragmentBinding
import app.user.profile.GroupType
import app.user.profile.VipLevel2
import base.BaseBindingFragment
import com.draratra.main.R
import com.draratra.main.viewmodel.MainViewmodel
import router.navigate

/**
 * The "mine" tab of MainActivity: the signed-in user's profile summary (MainViewmodel, shared with
 * the activity) and the rows that open wallet, store, VIP, level, medals, family, the role centres
 * and settings.
 */
class UserCenterFragment : BaseBindingFragment<MineFragmentBinding>() {

    private val viewModel by lazy { ViewModelProvider(requireActivity())[MainViewmodel::class.java] }

    override fun getContentLayoutResId(): Int = R.layout.fragment_main_mine

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.titleLiveData.observe(viewLifecycleOwner) { page -> open(page) }
        // The customer-service id asked for by the "contact us" row.
        viewModel.levelName.observe(viewLifecycleOwner) { customerId ->
            if (customerId.isNotBlank()) navigate(SettingsPage.ContractUs(customerId), activity)
        }
        // The family asked for by the family row: its page, or the family list to join one.
        viewModel.title.observe(viewLifecycleOwner) { familyId ->
            navigate(if (familyId.isBlank()) FamilyChat.FamilyRank() else FamilyChat.FamilyMain(familyId), activity)
        }
    }

    private fun open(page: String) {
        val info = viewModel.userInfo
        val userId = info?.userId ?: viewModel.getUserIdValue()
        val level = info?.vipLevelType ?: VipLevel2.None
        val expire = info?.vipExpireTime ?: 0L
        val provider = AppHolder.get<ContextProvider>()
        val route = when (page) {
            "MY_USER_CENTER" -> Route.UserCenter(userId)
            "GOTO_FOLLOWS" -> Route.FollowList(1)
            "GOTO_FANS" -> Route.FollowList(2)
            "GOTO_VISITORS" -> Route.VisitorList(level, expire)
            "WALLET" -> Route.Wallet
            "STORE" -> Route.Store
            "BACKPACK" -> Route.Backpack
            "MEDAL" -> Route.Medal
            "LEVEL" -> Route.Level(0, userId)
            "VIP" -> Route.VipStore(level, expire)
            "SVIP" -> SettingsPage.SuperVipStore
            "SETTING" -> SettingsPage.Setting
            // my CP and my moments are on my profile
            "CP", "MOMENT" -> Route.UserCenter(userId)
            // the role centres are web pages whose addresses the system config gave
            "HOST_CENTER" -> provider?.getRoleServiceUrl(GroupType.GuileHost)?.let { Route.BrowseAppWeb(it) }
            "BD_CENTER" -> provider?.getRoleServiceUrl(GroupType.BD)?.let { Route.BrowseAppWeb(it) }
            "COIN_AGENCY" -> provider?.getRoleServiceUrl(GroupType.RechargeAgency)?.let { Route.BrowseAppWeb(it) }
            "SUPER_ADMIN" -> provider?.agencyPanelUrl?.let { Route.BrowseAppWeb(it) }
            "COPY" -> {
                copyAccount()
                null
            }
            else -> null
        }
        route?.let { navigate(it, activity) }
    }

    private fun copyAccount() {
        val account = viewModel.getAccount().get().orEmpty()
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("account", account))
    }
}
