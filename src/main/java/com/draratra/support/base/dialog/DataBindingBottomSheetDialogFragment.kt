/*
 * Bottom-sheet base whose view is created through data binding, keeping the binding for the view's
 * life.
 */
package com.draratra.support.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class DataBindingBottomSheetDialogFragment<DB : ViewDataBinding> :
    BaseBottomSheetDialogFragment() {

    protected lateinit var mBinding: DB
        private set
    protected val binding: DB get() = mBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Replaces the superclass inflation, so the binding is ready before onViewCreated calls
        // initViews.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Access after this point still returns the unbound instance until onCreateView runs
        // again.
        mBinding.unbind()
    }
}
