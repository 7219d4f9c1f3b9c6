/*
 * Shows the fragment_broadcast layout inside the title-bar fragment base. View and data setup are
 * both empty, so nothing beyond the inflated layout is wired here.
 */
package com.draratra.android.ui.fragment

import android.os.Bundle
import base.BaseActivity
import base.TitleBarFragment
import com.draratra.android.R

class BroadcastFragment : TitleBarFragment<BaseActivity>() {
    companion object {
        fun newInstance(): BroadcastFragment {
            return BroadcastFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_broadcast

    override fun initView() {

    }

    override fun initData() {

    }
}
