/*
 * Shows a centered confirmation dialog and reports the user's choice through one Boolean callback.
 * Chained setters only store the message resource, tier and unlock amount. onViewCreated reads
 * those fields once to fill the binding and wire the buttons, so every setter must be called
 * before the view is created. Each button invokes the callback, true for confirm and false for
 * cancel, and then dismisses the dialog.
 */
package family.unlock

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.annotation.StringRes
import app.family.databinding.DialogCommonUnlockBinding
import com.draratra.module.family.R
import com.draratra.support.base.dialog.DataBindingDialogFragment
import com.draratra.support.sources.utils.exts.getScreenWidth
import com.draratra.support.sources.utils.exts.setOnSingleClickListener
import membership.Tier
import membership.toRank
import kotlin.math.floor

internal class CommonUnlockDialog :
    DataBindingDialogFragment<DialogCommonUnlockBinding>() {

    @StringRes
    private var textResId: Int = 0

    /**
     * This tier is used when setLevel is never called, and onViewCreated ranks it with toRank() to
     * decide whether the amount is kept.
     */
    private var level: Tier =
        Tier.BlackIronTier

    private var unlockAmount: Int = 0

    private var callback: ((Boolean) -> Unit)? = null

    override fun getContentLayoutResId(): Int = R.layout.dialog_common_unlock

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDialogHeight(): Int = LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int {
        // Takes a fixed share of the screen width and rounds down, so a 1080 px screen gives
        // floor(826.52) = 826 px.
        return floor(getScreenWidth() * 0.7653f).toInt()
    }

    private fun cancelClick(clickView: View) {
        // The callback is optional; when it is null, the button only dismisses.
        callback?.invoke(false)
        dismissAllowingStateLoss()
    }

    private fun confirmClick(clickView: View) {
        callback?.invoke(true)
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields and callback are not kept across recreation, so a restored dialog is closed.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Levels ranked above 2 unlock without an amount
        unlockAmount = if (level.toRank() > 2) 0 else unlockAmount
        binding.setRank( unlockAmount)
        binding.cancelButton.setOnClickListener { cancelClick(it) }
        binding.submitContainer.setOnSingleClickListener { confirmClick(it) }
        binding.messageView.setText(textResId)
    }

    fun setText(@StringRes resId: Int): CommonUnlockDialog {
        this.textResId = resId
        return this
    }

    fun setLevel(level: Tier): CommonUnlockDialog {
        this.level = level
        return this
    }

    fun setUnlockAmount(amount: Int): CommonUnlockDialog {
        this.unlockAmount = amount
        return this
    }

    fun setCallback(callback: ((Boolean) -> Unit)): CommonUnlockDialog {
        this.callback = callback
        return this
    }
}
