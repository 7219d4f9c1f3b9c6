package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 带数据绑定的Fragment基类，扩展自[BaseFragment]
 * @param DB 继承自ViewDataBinding的绑定类型
 *
 * 提供功能：
 * - 数据绑定初始化
 * - 视图销毁时自动解绑
 *
 * 子类需实现：
 * - 继承自[BaseFragment]的所有必需实现
 * - 通过[mBinding]属性访问绑定实例
 */
abstract class BaseBindingFragment<DB : ViewDataBinding> : BaseFragment() {

    /** 当前绑定的ViewDataBinding实例 */
    lateinit var mBinding: DB
    val binding: DB get() = mBinding

    /**
     * 重写视图创建方法，初始化数据绑定
     * @param inflater 布局填充器
     * @param container 父容器
     * @param savedInstanceState 保存的实例状态
     * @return 绑定的视图根节点
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding is assigned before the root is returned, so it is ready by onViewCreated and
        // the initViews hooks can use it.
        mBinding = DataBindingUtil.inflate(inflater, getContentLayoutResId(), container, false)
        return mBinding.root
    }

    /**
     * 视图销毁时自动解绑
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The field is not cleared here. A recreated view replaces it in onCreateView.
        mBinding.unbind()
    }
}
