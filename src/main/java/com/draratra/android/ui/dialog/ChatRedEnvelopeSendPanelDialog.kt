/*
 * Shows a panel where the user types an integer amount and sends a red envelope to the user whose
 * id is passed in the "key_userId" argument. onViewCreated looks up the input and send button,
 * creates the keyboard controller and wires the listeners. The keyboard's editor action and the
 * send button both end in sendRedEnvelope. sendRedEnvelope checks the amount and posts the
 * request. If the reply has an envelope id, a ChatRedEnvelopeSend event is posted and the panel
 * closes; any other outcome shows a tip dialog. onStart sizes the window each time the dialog
 * starts.
 */
package com.draratra.android.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import app.common.postEvent
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils
import com.draratra.android.R
import com.draratra.android.http.api.SendChatRedEnvelopeApi
import com.draratra.android.http.model.HttpData
import com.draratra.android.ui.activity.RedPacketRecordActivity
import com.draratra.android.ui.bean.SendChatRedEnvelopeBean
import com.draratra.android.ui.event.ChatRedEnvelopeSend
import com.draratra.android.ui.dialog.TipsDialog as TipDialog
import okhttp3.Call
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ChatRedEnvelopeSendPanelDialog : DialogFragment() {
    /**
     * Set in onViewCreated; until then it is null and every hide call through the safe call does
     * nothing.
     */
    private var keyboardPanel: WindowInsetsControllerCompat? = null
    /**
     * Both views are looked up in onViewCreated and stay null if the layout lacks the id, so every
     * use goes through a safe call.
     */
    private var inputField: EditText? = null
    private var sendButton: Button? = null

    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onRecordClick(v: View) {
        // The record screen only opens while the fragment has an activity; otherwise the click
        // does nothing.
        activity?.apply {
            val intent = Intent(this, RedPacketRecordActivity::class.java)
            intent.setPackage(packageName)
            startActivity(intent)
        }
    }

    /**
     * Every editor action sends, whatever the actionId; for key events only key down sends.
     * Returning true consumes the action so the editor does not handle it as well.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // A null event comes from a soft-keyboard action; for a hardware key, sending only on
        // ACTION_DOWN means a single press sends once, not once more on ACTION_UP.
        if (event == null || event.action == KeyEvent.ACTION_DOWN) {
            sendButton?.callOnClick()
        }
        // The keyboard is hidden on every action, including the key-up that does not send.
        keyboardPanel?.hide(WindowInsetsCompat.Type.ime())
        return true
    }

    private fun onSendClick(v: View) {
        sendRedEnvelope()
    }

    private fun sendRedEnvelope() {
        // Empty, decimal or out-of-Int text parses to null and falls back to 0, so the check below
        // rejects it; for example "12.5" gives 0.
        val amount = inputField?.text?.toString()?.toIntOrNull() ?: 0
        // 500 is the smallest amount accepted: 499 shows the rule toast and sends no request.
        if (amount < 500) {
            ToastUtils.show(getString(R.string.c2c_chat_red_packet_rule_1))
            return
        }
        // 点击之后统一隐藏软键盘
        keyboardPanel?.hide(WindowInsetsCompat.Type.ime())

        // A missing or blank user id sends nothing and shows nothing, although the keyboard has
        // already been hidden.
        val userId = arguments?.getString("key_userId")
        if (!userId.isNullOrBlank()) {
            EasyHttp.post(this).api(SendChatRedEnvelopeApi(userId, amount))
                .request(object : OnHttpListener<HttpData<SendChatRedEnvelopeBean>?> {
                    override fun onStart(call: Call) {
                    }

                    override fun onSucceed(data: HttpData<SendChatRedEnvelopeBean>?) {
                        val redEnvelopeId = data?.data?.redEnvelopeId
                        // The server value is read as milliseconds, so 30000 becomes 30 seconds; a
                        // missing value gives a zero duration.
                        val expiredTime = data?.data?.expiredTime?.toDuration(DurationUnit.MILLISECONDS)
                            ?: 0.toDuration(DurationUnit.SECONDS)
                        // The event is posted before the panel closes. A blank id is passed to
                        // onFail, so the user sees "null red envelope id".
                        if (!redEnvelopeId.isNullOrBlank()) {
                            ChatRedEnvelopeSend(redEnvelopeId, expiredTime).postEvent()
                            dismissAllowingStateLoss()
                        } else {
                            onFail(NullPointerException("null red envelope id"))
                        }
                    }

                    override fun onFail(throwable: Exception?) {
                        // A null exception becomes the text "null", because toString on a null
                        // String yields that text.
                        TipDialog.TipDialogBuilder(requireContext())
                            .setMessage(throwable?.message.toString())
                            .show()
                    }

                    override fun onEnd(call: Call) {
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_chat_send_red_envelope, container, false)
    }

    override fun onStart() {
        super.onStart()
        // With no dialog window this block is skipped and the default size stays.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val ww: Int = ViewGroup.LayoutParams.MATCH_PARENT
            // The height scales a 351-wide design to 320 high, taken from 93.6% of the screen
            // width: for 1080 px, 1080 × 0.936 / 351 × 320 = 921.6, which rounds to 922.
            val wh: Int = (resources.displayMetrics.widthPixels * 0.936f / 351f * 320).roundToInt()
            setLayout(ww, wh)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is bound to the dialog's window (or the activity's, when there is no
        // dialog) so it can hide the soft keyboard shown for the input.
        keyboardPanel = WindowInsetsControllerCompat(dialog?.window ?: requireActivity().window, view)
        inputField =
            view.findViewById(R.id.chat_red_envelope_panel_input)
        sendButton =
            view.findViewById(R.id.chat_red_envelope_panel_send)
        view.apply {
            view.findViewById<View>(R.id.id_cancel)?.setOnClickListener { onCancelClick(it) }
            view.findViewById<View>(R.id.iv_record)?.setOnClickListener { onRecordClick(it) }
            // Every editor action is passed on unchanged, so onEditorAction decides whether to
            // send.
            inputField?.setOnEditorActionListener { v, actionId, event ->
                onEditorAction(
                    v,
                    actionId,
                    event
                )
            }
            sendButton?.setOnClickListener { onSendClick(it) }
        }
    }

}
