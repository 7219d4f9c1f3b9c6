package com.draratra.main.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.chat.SettingsPage
import app.common.TextFormatter
import app.core.AppHolder
import app.core.ContextProvider
import app.core.UserSession
import app.main.ui.SettingActivityBinding
import base.DataBindingActivity
import com.draratra.main.R
import com.draratra.main.viewmodel.SettingViewmodel
import router.navigate
import support.data.DataCache

/**
 * The settings screen of the new home (route SettingsPage.Setting, action
 * "com.draratra.main.setting"): each row posts an event from SettingViewmodel, handled here.
 */
class SettingActivity : DataBindingActivity<SettingActivityBinding>() {

    private val viewModel by viewModels<SettingViewmodel>()

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        viewModel.eventLiveData.observe(this) { event -> onEvent(event) }
        viewModel.signOutSuccess.observe(this) { endSession() }
        // the gift-ribbon switch shows and keeps the provider's setting
        AppHolder.get<ContextProvider>()?.let { provider ->
            viewModel.enabled.value = provider.isGiftRibbonNoticeEnabled
            viewModel.enabled.observe(this) { provider.setGiftRibbonNotice(it) }
        }
    }

    private fun onEvent(event: String) {
        val provider = AppHolder.get<ContextProvider>()
        when (event) {
            "SECURITY" -> navigate(SettingsPage.Security, this)
            "BLACKLIST" -> navigate(SettingsPage.Blacklist, this)
            "LANGUAGE" -> navigate(SettingsPage.Language, this)
            "FEEDBACK" -> navigate(SettingsPage.Feedback, this)
            "ABOUT_US" -> navigate(SettingsPage.AboutUs, this)
            "POLICY" -> navigate(SettingsPage.Policy, this)
            "CONTACT_US" -> provider?.getContactUsUrl()?.takeIf { it.isNotBlank() }
                ?.let { navigate(SettingsPage.ContractUs(it), this) }
            "INVITE_FRIENDS" -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)), null
                )
            )
            "CLEAR_CACHE" -> TextFormatter.clearCaches()
            // Deleting an account only ends the session, as in the old settings screen.
            "DELETE_ACCOUNT", "SIGN_OUT" -> viewModel.signOut()
        }
    }

    /** After the server's logout: the cached profile is cleared and the app's logout ends the session (sign-in next). */
    private fun endSession() {
        DataCache.clear()
        UserSession.logout(this)
    }
}
