/*
 * Shows a received red envelope from three arguments: the sender's avatar URL, the sender's
 * nickname and the amount. onViewCreated fills the views once and wires the confirm button to
 * close the dialog. onStart sizes the window to a fixed width-to-height ratio.
 */
package com.draratra.android.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.draratra.android.R
import kotlin.math.roundToInt

class ReceiveChatRedEnvelopeDialog : DialogFragment() {

    private fun dismissDialog(v: View) {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_receive_chat_red_envelope, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // The width is 78.13% of the screen, and the height keeps a 293:383 ratio. For 1080
            // px, the width is 843.8, which rounds to 844, and the height is 844 / 293 × 383 ≈
            // 1103.
            val ww = (resources.displayMetrics.widthPixels * 0.7813).roundToInt()
            val wh = (ww / 293f * 383).roundToInt()
            setLayout(ww, wh)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments are missing, these give empty strings and an amount of 0, so the views are
        // still filled.
        val avatar = arguments?.getString("avatar") ?: ""
        val nickname = arguments?.getString("nickname") ?: ""
        val amount = arguments?.getInt("amount", 0) ?: 0
        view.findViewById<ImageFilterView>(R.id.receive_chat_red_envelope_avatar)?.apply {
            Glide.with(this).load(avatar).into(this)
        }
        view.findViewById<TextView>(R.id.receive_chat_red_envelope_nickname)?.apply {
            // Inside this apply block, getString resolves to the fragment's method, because
            // TextView has none. The nickname is formatted into the sender-name resource.
            text = getString(R.string.red_wallet_sender_name, nickname)
        }
        view.findViewById<TextView>(R.id.receive_chat_red_envelope_amount)?.apply {
            text = amount.toString()
        }
        view.findViewById<View>(R.id.receive_chat_red_envelope_submit)?.apply {
            setOnClickListener { dismissDialog(it) }
        }
    }

}
