/*
 * Presents a bottom sheet of actions for one moment, whose id comes from the "key_moment" argument
 * and whose owner comes from "user_id". The sheet deletes and reports nothing itself: Delete and
 * Report post the id on LiveEvents channels for observers to act on. Hide also records the id in
 * BlockedMomentStore and shows a success toast. The owner check in initViews decides which rows
 * appear, so create the dialog through newInstance so that both arguments exist.
 */
package com.draratra.module.moment.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import bus.LiveEvents
import com.draratra.modules.moment.R
import com.draratra.support.base.dialog.DataBindingBottomSheetDialogFragment
import com.draratra.support.sources.utils.exts.setRoundedBackground
import com.draratra.support.sources.utils.exts.setRoundedBackgroundCorners
import com.draratra.support.sources.utils.exts.getStringArgument as stringArgument
import moment.binding.DialogDynamicMoreBinding
import app.moment.BlockedMomentStore
import app.moment.MomentSettings
import toast.ts

class MoreOptionDialog : DataBindingBottomSheetDialogFragment<DialogDynamicMoreBinding>() {
    override fun getLayoutResId(): Int = R.layout.dialog_dynamic_more

    companion object {
        fun newInstance(dynamicId: String, userId: String): MoreOptionDialog {
            val bundle = Bundle().apply {
                putString("key_moment", dynamicId)
                putString("user_id", userId)
            }
            val dialog = MoreOptionDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismissAllowingStateLoss()
    }

    fun onHideClick(@Suppress("UNUSED_PARAMETER") view: View) {
        hideMoment()
    }

    fun onReportClick(@Suppress("UNUSED_PARAMETER") view: View) {
        reportDynamic()
    }

    /**
     * dynamicId is read once in initViews and captured by the click listener, not re-read from the
     * arguments on click.
     */
    fun onDeleteClick(dynamicId: String, @Suppress("UNUSED_PARAMETER") view: View) {
        LiveEvents.get("dynamic_delete", Any::class.java).post(dynamicId)
        dismissAllowingStateLoss()
    }

    fun reportDynamic() {
        dismissAllowingStateLoss()
        val arg = stringArgument("key_moment")
        LiveEvents.get("dynamic_report", Any::class.java).post(arg)
    }

    /**
     * The id is stored as blocked before the event is posted, so observers that consult
     * BlockedMomentStore already see it.
     */
    fun hideMoment() {
        val dynamicId = stringArgument("key_moment")
        BlockedMomentStore.block(dynamicId)
        LiveEvents.get("event_hide_moment", Any::class.java).post(dynamicId)
        dismissAllowingStateLoss()
        R.string.successful.ts()
    }

    override fun initViews() {
        val dynamicId = stringArgument("key_moment")
        // Rounds only the top corners of the Material bottom sheet container, the edges that show
        // above the screen bottom.
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setRoundedBackgroundCorners(
            topLeft = 14, topRight = 14, colorRes = R.color.white, alpha = 255
        )

        binding.idSubmit.setRoundedBackground(R.color.color_f6, radius = 23)
        binding.idSubmit.setOnClickListener { onCloseClick(it) }
        binding.layoutDialogDynamicShield.setOnClickListener { onHideClick(it) }
        binding.layoutDialogDynamicComplain.setOnClickListener { onReportClick(it) }
        binding.layoutDialogDynamicDelete.setOnClickListener { onDeleteClick(dynamicId, it) }
        val isAuthor = MomentSettings.isCurrentMoment(stringArgument("user_id"))
        // Delete is shown for the author's own moment, or for anyone while hideMoment is set
        binding.layoutDialogDynamicDelete.isVisible = !isAuthor && MomentSettings.hideMoment || isAuthor
        // Report and Hide are offered only on other users' moments, so the author sees just Delete
        // and the close button.
        binding.layoutDialogDynamicComplain.isVisible = !isAuthor
        binding.layoutDialogDynamicShield.isVisible = !isAuthor
    }
}
