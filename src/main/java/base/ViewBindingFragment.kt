/*
 * Fragment base that builds its view from a ViewBinding the subclass inflates, bypassing
 * BaseFragment's layout id path.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<VB : ViewBinding> : BaseFragment() {

    /**
     * Returns 0 because onCreateView here never reads a layout id.
     */
    override fun getContentLayoutResId(): Int = 0
    abstract fun inflateBinding(inflater: LayoutInflater): VB
    lateinit var mBinding: VB
    val binding: VB get() = mBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = inflateBinding(inflater)
        return mBinding.root
    }
}
